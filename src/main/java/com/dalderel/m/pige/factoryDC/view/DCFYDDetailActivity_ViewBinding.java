/*
 * Connects DCFYDDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id in source, which is the window's decor view when only the activity is
 * given. It checks each view's type and stores it in the matching field. For the image, call
 * button, trace row and back button it also attaches a debouncing listener that forwards to
 * target.onClick. It must run after setContentView, because the required lookups fail when an id
 * is missing. unbind reverses this: it clears every field and detaches the four listeners, and a
 * second call throws.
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

public class DCFYDDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private DCFYDDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View imgImageView;

  private View btnCallClerkView;

  private View layoutTraceView;

  private View ppAbBackView;

  public DCFYDDetailActivity_ViewBinding(DCFYDDetailActivity target) {
    // Searching the decor view lets lookups reach any view in the window that setContentView
    // filled.
    this(target, target.getWindow().getDecorView());
  }

  public DCFYDDetailActivity_ViewBinding(final DCFYDDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
    // The image needs both a field and a click listener, so it is found untyped first and then
    // cast, and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_image, "field 'imgImage' and method 'onClick'");
    target.imgImage = Utils.castView(view, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    imgImageView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // previous one, so rapid taps call onClick once.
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
    target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
    target.rvCgSampleColorCard = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_color_card, "field 'rvCgSampleColorCard'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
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
    // The check-order button and ll_button are bound as fields only, with no listener attached.
    target.btnCheckOrder = Utils.findRequiredViewAsType(source, R.id.btn_check_order, "field 'btnCheckOrder'", Button.class);
    target.llButton = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'textViewPrice'", TextView.class);
    target.rlUse = Utils.findRequiredView(source, R.id.rl_use, "field 'rlUse'");
    target.rlMaterial = Utils.findRequiredView(source, R.id.rl_material, "field 'rlMaterial'");
    target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlHeight = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight'");
    target.rlTexture = Utils.findRequiredView(source, R.id.rl_texture, "field 'rlTexture'");
    target.rlRemark = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'");
    target.rlCompany = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany'");
    target.rlClerk = Utils.findRequiredView(source, R.id.rl_clerk, "field 'rlClerk'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The trace row and back button have no fields in the activity, so these lookups exist only to
    // attach listeners, and only this class keeps their views.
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
    DCFYDDetailActivity target = this.target;
    // The target is read into a local and cleared first, so a repeat call fails fast instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any later use of them in
    // the activity would throw a NullPointerException.
    target.title = null;
    target.tvTrace = null;
    target.tvTraceDate = null;
    target.imgImage = null;
    target.tvUse = null;
    target.tvMaterial = null;
    target.tvBottom = null;
    target.tvHeight = null;
    target.tvTexture = null;
    target.rvCgSampleColorCard = null;
    target.tvRemark = null;
    target.tvCompany = null;
    target.tvClerk = null;
    target.btnCallClerk = null;
    target.btnCheckOrder = null;
    target.llButton = null;
    target.textViewPrice = null;
    target.rlUse = null;
    target.rlMaterial = null;
    target.rlBottom = null;
    target.rlHeight = null;
    target.rlTexture = null;
    target.rlRemark = null;
    target.rlCompany = null;
    target.rlClerk = null;
    target.aVLoadingIndicatorView = null;

    // Removing the listeners stops the views from holding the inner listener objects, which
    // reference the activity.
    imgImageView.setOnClickListener(null);
    imgImageView = null;
    btnCallClerkView.setOnClickListener(null);
    btnCallClerkView = null;
    layoutTraceView.setOnClickListener(null);
    layoutTraceView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
