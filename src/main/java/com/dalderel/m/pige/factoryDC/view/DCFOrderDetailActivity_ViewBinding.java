/*
 * Binds the order detail screen's views into fields of a DCFOrderDetailActivity and wires its
 * clickable views to that activity's onClick. The constructor looks up each view by resource id
 * under a root view and casts it to the expected widget type. Every view that gets a click
 * listener is also kept in a private field here. unbind reverses this: it nulls every field it set
 * on the activity, removes the listeners it added and forgets the activity, so it can succeed only
 * once per binding.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class DCFOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set in the constructor and cleared by unbind, which uses
   * null here to detect a second call.
   */
  private DCFOrderDetailActivity target;

  /**
   * Clickable views are held here, apart from the activity's own fields, so unbind can detach
   * their listeners; layoutTrace and ppAbBack are held only here because the activity gets no
   * field for them.
   */
  private View imgImageView;

  private View btnCallClerkView;

  private View btnSendInfoView;

  private View btnBackInfoView;

  private View layoutTraceView;

  private View ppAbBackView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * activity's content when this runs.
   */
  public DCFOrderDetailActivity_ViewBinding(DCFOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DCFOrderDetailActivity_ViewBinding(final DCFOrderDetailActivity target, View source) {
    this.target = target;

    // Reused to hold each clickable view between its lookup and the registration of its listener.
    View view;
    // Each findRequired lookup throws if the id is missing or the view has the wrong type; the
    // quoted description names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, then cast for
    // the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.img_image, "field 'imgImage' and method 'onClick'");
    target.imgImage = Utils.castView(view, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    imgImageView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // then forwards to doClick; every click source here ends in the same target.onClick, which
    // receives the clicked view so it can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvRollLength = Utils.findRequiredViewAsType(source, R.id.tv_roll_length, "field 'tvRollLength'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.rvCgSampleColorCard = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_color_card, "field 'rvCgSampleColorCard'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContactUser = Utils.findRequiredViewAsType(source, R.id.tv_contact_user, "field 'tvContactUser'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvClerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_clerk, "field 'btnCallClerk' and method 'onClick'");
    target.btnCallClerk = Utils.castView(view, R.id.btn_call_clerk, "field 'btnCallClerk'", Button.class);
    btnCallClerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_info, "field 'btnSendInfo' and method 'onClick'");
    target.btnSendInfo = Utils.castView(view, R.id.btn_send_info, "field 'btnSendInfo'", Button.class);
    btnSendInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_info, "field 'btnBackInfo' and method 'onClick'");
    target.btnBackInfo = Utils.castView(view, R.id.btn_back_info, "field 'btnBackInfo'", Button.class);
    btnBackInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two confirm buttons get no click listener from this binding, only their fields.
    target.btnConfirmOrder = Utils.findRequiredViewAsType(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
    target.btnConfirmReceive = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receive, "field 'btnConfirmReceive'", Button.class);
    // Rows and containers are bound as plain View, so no type is checked; only their presence is
    // required.
    target.llButton = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.rlUse = Utils.findRequiredView(source, R.id.rl_use, "field 'rlUse'");
    target.rlMaterial = Utils.findRequiredView(source, R.id.rl_material, "field 'rlMaterial'");
    target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlHeight = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight'");
    target.rlRollLength = Utils.findRequiredView(source, R.id.rl_roll_length, "field 'rlRollLength'");
    target.rlDeliveryDate = Utils.findRequiredView(source, R.id.rl_delivery_date, "field 'rlDeliveryDate'");
    target.rlRemark = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'");
    target.rlAddress = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlContactUser = Utils.findRequiredView(source, R.id.rl_contact_user, "field 'rlContactUser'");
    target.rlClerk = Utils.findRequiredView(source, R.id.rl_clerk, "field 'rlClerk'");
    // Bound only for clicks; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.layout_trace, "method 'onClick'");
    layoutTraceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClick'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    DCFOrderDetailActivity target = this.target;
    // A second unbind finds target already null and fails at once instead of touching released
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree; any later use of
    // these fields in the activity sees null.
    target.title = null;
    target.tvTrace = null;
    target.tvTraceDate = null;
    target.imgImage = null;
    target.tvUse = null;
    target.tvMaterial = null;
    target.tvBottom = null;
    target.tvHeight = null;
    target.tvRollLength = null;
    target.tvDeliveryDate = null;
    target.rvCgSampleColorCard = null;
    target.tvTotalCount = null;
    target.tvTotalMoney = null;
    target.tvRemark = null;
    target.tvAddress = null;
    target.tvContactUser = null;
    target.tvCompany = null;
    target.tvClerk = null;
    target.btnCallClerk = null;
    target.btnSendInfo = null;
    target.btnBackInfo = null;
    target.btnConfirmOrder = null;
    target.btnConfirmReceive = null;
    target.llButton = null;
    target.aVLoadingIndicatorView = null;
    target.rlUse = null;
    target.rlMaterial = null;
    target.rlBottom = null;
    target.rlHeight = null;
    target.rlRollLength = null;
    target.rlDeliveryDate = null;
    target.rlRemark = null;
    target.rlAddress = null;
    target.rlContactUser = null;
    target.rlClerk = null;

    // Listeners are removed before the held views are dropped because each listener captures the
    // activity, so a view that outlives this binding no longer keeps the activity reachable.
    imgImageView.setOnClickListener(null);
    imgImageView = null;
    btnCallClerkView.setOnClickListener(null);
    btnCallClerkView = null;
    btnSendInfoView.setOnClickListener(null);
    btnSendInfoView = null;
    btnBackInfoView.setOnClickListener(null);
    btnBackInfoView = null;
    layoutTraceView.setOnClickListener(null);
    layoutTraceView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
