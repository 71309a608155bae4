/*
 * Connects a seller sample-order detail screen to the views of its inflated layout. Construction
 * looks up each required view by resource id, stores it in a field of the activity, and attaches
 * click listeners for the screen's buttons. Seven clickable views report to the activity's shared
 * onClick(View), and the back icon reports to onBackClick(). unbind() reverses this by clearing
 * the activity's view fields and detaching every listener; it may run only once per binding.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

/**
 * Holds the activity and the clickable views between binding and unbinding, so that unbind() can
 * find what it must detach.
 */
public class SellerSampleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). A null value marks the binding as
   * already released, which is how a second unbind() call is detected.
   */
  private SellerSampleOrderDetailActivity target;

  /**
   * Each view* field keeps one clickable view only so unbind() can remove its listener. The
   * remind, phone and back views have no field on the activity, so these are the only references
   * to them.
   */
  private View viewProductImg;

  private View viewCloseOrder;

  private View viewDelete;

  private View viewSendConfirm;

  private View viewDeliveryInfo;

  private View viewRemindReceive;

  private View viewPhone;

  private View viewBack;

  /**
   * Binds against the window's decor view, so the search covers the whole content hierarchy. The
   * activity's layout must already be set; otherwise the required lookups below find nothing and
   * throw.
   */
  public SellerSampleOrderDetailActivity_ViewBinding(SellerSampleOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted field or method text goes into its message. Binding
   * therefore fails as a whole rather than leaving some fields null.
   */
  public SellerSampleOrderDetailActivity_ViewBinding(final SellerSampleOrderDetailActivity target,
      View source) {
    this.target = target;

    // Temporary reused for each clickable view, so the same found instance is both cast into a
    // field and given a listener.
    View view;
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    target.rl_activity_s_sampleOrder_detial_status = Utils.findRequiredViewAsType(source, R.id.rl_activity_s_sampleOrder_detial_status, "field 'rl_activity_s_sampleOrder_detial_status'", ImageView.class);
    target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
    target.tvReceiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone_number, "field 'tvReceiverPhoneNumber'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_addressdetail, "field 'tvReceiverAddress'", TextView.class);
    // Looks the view up once as a plain View; the text names both the field and the handler so an
    // error message points at either use.
    view = Utils.findRequiredView(source, R.id.criv_activity_s_sampleOrder_detial_productImg, "field 'mCriv_ProductImg' and method 'onClick'");
    // The cast checks the already-found view against CircleRadiusImageView rather than searching
    // again, and throws if the layout declares another type under this id.
    target.mCriv_ProductImg = Utils.castView(view, R.id.criv_activity_s_sampleOrder_detial_productImg, "field 'mCriv_ProductImg'", CircleRadiusImageView.class);
    viewProductImg = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so quick double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because seven different views share this one handler
        // and it must tell them apart, for example by id.
        target.onClick(p0);
      }
    });
    target.mTv_ProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_productTitle, "field 'mTv_ProductTitle'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_logistic = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_logistic, "field 'tv_activity_s_sampleOrder_detial_logistic'", TextView.class);
    target.mTv_ColorCardNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_colorCardNum, "field 'mTv_ColorCardNum'", TextView.class);
    target.mGv_List = Utils.findRequiredViewAsType(source, R.id.gv_activity_s_sampleOrder_detial_list, "field 'mGv_List'", GridView.class);
    target.mTv_OrderNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_ordernum, "field 'mTv_OrderNum'", TextView.class);
    target.mTv_CreatTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_order_creattime, "field 'mTv_CreatTime'", TextView.class);
    target.mTv_SendTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_order_sendtime, "field 'mTv_SendTime'", TextView.class);
    // The four footer buttons below follow the same pattern: find, cast to Button, remember for
    // unbind(), and route to the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_item_seller_sampleorder_footer_CloseOrder, "field 'mBtn_CloseOrder' and method 'onClick'");
    target.mBtn_CloseOrder = Utils.castView(view, R.id.btn_item_seller_sampleorder_footer_CloseOrder, "field 'mBtn_CloseOrder'", Button.class);
    viewCloseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_seller_sampleorder_footer_Delete, "field 'mBtn_Delete' and method 'onClick'");
    target.mBtn_Delete = Utils.castView(view, R.id.btn_item_seller_sampleorder_footer_Delete, "field 'mBtn_Delete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_seller_sampleorder_footer_SendConfirm, "field 'mBtn_SendConfirm' and method 'onClick'");
    target.mBtn_SendConfirm = Utils.castView(view, R.id.btn_item_seller_sampleorder_footer_SendConfirm, "field 'mBtn_SendConfirm'", Button.class);
    viewSendConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_seller_sampleorder_footer_DeliveryInfo, "field 'mBtn_DeliveryInfo' and method 'onClick'");
    target.mBtn_DeliveryInfo = Utils.castView(view, R.id.btn_item_seller_sampleorder_footer_DeliveryInfo, "field 'mBtn_DeliveryInfo'", Button.class);
    viewDeliveryInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm-send, close-order and send-time title and value pairs are bound as plain
    // TextViews; whether they are shown is left to the activity.
    target.tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl, "field 'tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_confirm_order_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_confirm_order_sendtime, "field 'tv_activity_s_sampleOrder_detial_confirm_order_sendtime'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_close_order_time_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_close_order_time_title, "field 'tv_activity_s_sampleOrder_detial_close_order_time_title'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_close_order_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_close_order_time, "field 'tv_activity_s_sampleOrder_detial_close_order_time'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_close_order_role_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_close_order_role_title, "field 'tv_activity_s_sampleOrder_detial_close_order_role_title'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_close_order_role = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_close_order_role, "field 'tv_activity_s_sampleOrder_detial_close_order_role'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_close_order_reason_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_close_order_reason_title, "field 'tv_activity_s_sampleOrder_detial_close_order_reason_title'", TextView.class);
    target.tv_activity_s_sampleOrder_detial_close_order_reason = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_close_order_reason, "field 'tv_activity_s_sampleOrder_detial_close_order_reason'", TextView.class);
    target.mTv_SendTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_s_sampleOrder_detial_order_sendtime_titl, "field 'mTv_SendTimeTitle'", TextView.class);
    // Bound with no type, so the field receives the view as a plain View and no class check is
    // made.
    target.select_logstic_layout = Utils.findRequiredView(source, R.id.select_logstic_layout, "field 'select_logstic_layout'");
    // The loading, error and change containers must each be a RelativeLayout, or the cast throws.
    target.loading = Utils.findRequiredViewAsType(source, R.id.rl_activity_s_sampleOrder_detial_loading, "field 'loading'", RelativeLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.rl_activity_s_sampleOrder_detial_error, "field 'error'", RelativeLayout.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.rl_activity_s_sampleOrder_detial_change, "field 'change'", RelativeLayout.class);
    target.seller_sampleorder_footer_layout = Utils.findRequiredView(source, R.id.seller_sampleorder_footer_layout, "field 'seller_sampleorder_footer_layout'");
    target.tvSampleOrderBuyer = Utils.findRequiredViewAsType(source, R.id.tv_sample_order_buyer, "field 'tvSampleOrderBuyer'", TextView.class);
    // Binds only a handler, with no activity field, so the text mentions just the method and the
    // view is kept solely in viewRemindReceive.
    view = Utils.findRequiredView(source, R.id.btn_item_seller_sampleorder_footer_RemindReceive, "method 'onClick'");
    viewRemindReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone icon also goes only to the shared onClick; viewPhone is its sole stored reference.
    view = Utils.findRequiredView(source, R.id.img_phone, "method 'onClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon uses a separate handler, so it is not one of the cases the shared onClick has
    // to handle.
    view = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBackClick takes no argument, so the clicked view p0 is dropped here.
        target.onBackClick();
      }
    });
  }

  /**
   * Meant to be called once, when the activity is torn down; after it returns, the activity's
   * bound fields are null and must not be used.
   */
  @Override
  public void unbind() {
    SellerSampleOrderDetailActivity target = this.target;
    // A second call, or a call on a binding whose target is already cleared, fails here before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so even if a later step throws, the binding already
    // counts as released.
    this.target = null;

    // Nulling the activity's fields lets the activity stop holding the view tree through these
    // references; code that runs after unbind() and reads them will get null.
    target.pp_ab_title = null;
    target.rl_activity_s_sampleOrder_detial_status = null;
    target.tvReceiverCompany = null;
    target.tvReceiverPhoneNumber = null;
    target.tvReceiverAddress = null;
    target.mCriv_ProductImg = null;
    target.mTv_ProductTitle = null;
    target.tv_activity_s_sampleOrder_detial_logistic = null;
    target.mTv_ColorCardNum = null;
    target.mGv_List = null;
    target.mTv_OrderNum = null;
    target.mTv_CreatTime = null;
    target.mTv_SendTime = null;
    target.mBtn_CloseOrder = null;
    target.mBtn_Delete = null;
    target.mBtn_SendConfirm = null;
    target.mBtn_DeliveryInfo = null;
    target.tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl = null;
    target.tv_activity_s_sampleOrder_detial_confirm_order_sendtime = null;
    target.tv_activity_s_sampleOrder_detial_close_order_time_title = null;
    target.tv_activity_s_sampleOrder_detial_close_order_time = null;
    target.tv_activity_s_sampleOrder_detial_close_order_role_title = null;
    target.tv_activity_s_sampleOrder_detial_close_order_role = null;
    target.tv_activity_s_sampleOrder_detial_close_order_reason_title = null;
    target.tv_activity_s_sampleOrder_detial_close_order_reason = null;
    target.mTv_SendTimeTitle = null;
    target.select_logstic_layout = null;
    target.loading = null;
    target.error = null;
    target.change = null;
    target.seller_sampleorder_footer_layout = null;
    target.tvSampleOrderBuyer = null;

    // Removing each listener breaks the link from view to anonymous listener to activity. Each
    // stored view is then dropped so this binding holds nothing either.
    viewProductImg.setOnClickListener(null);
    viewProductImg = null;
    viewCloseOrder.setOnClickListener(null);
    viewCloseOrder = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSendConfirm.setOnClickListener(null);
    viewSendConfirm = null;
    viewDeliveryInfo.setOnClickListener(null);
    viewDeliveryInfo = null;
    viewRemindReceive.setOnClickListener(null);
    viewRemindReceive = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    // The back view is detached last, in the same way as the seven onClick views above.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
