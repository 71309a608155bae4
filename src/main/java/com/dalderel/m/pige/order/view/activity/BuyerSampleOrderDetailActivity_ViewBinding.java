/*
 * Binds the views of a buyer sample-order detail screen into fields of
 * BuyerSampleOrderDetailActivity and wires twelve views to click handlers on that activity. The
 * constructor runs once, after the layout is set, and looks up every view by id from a root view.
 * Eleven of the twelve listeners forward the clicked view to target.onClick, and the last one
 * calls target.onBackClick. Each view that gets a listener is also kept in a field of this class,
 * so unbind can detach the listener later. unbind then clears every activity field and every
 * listener, and it may be called only once.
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

public class BuyerSampleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind treats null here as "already unbound" and
   * uses it to reject a second call.
   */
  private BuyerSampleOrderDetailActivity target;

  /**
   * This field and the eleven below each keep one view that was given a click listener, only so
   * unbind can remove that listener; views that get no listener are not tracked here.
   */
  private View view7f0807eb;

  private View view7f0805cf;

  private View view7f080198;

  private View view7f0800ea;

  private View view7f0800ee;

  private View view7f0800eb;

  private View view7f0800ed;

  private View view7f0800ec;

  private View view7f080368;

  private View view7f080336;

  private View view7f0a00f1;

  private View view7f0804c5;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found; setContentView must already have run, or the required lookups below will fail.
   */
  public BuyerSampleOrderDetailActivity_ViewBinding(BuyerSampleOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyerSampleOrderDetailActivity_ViewBinding(final BuyerSampleOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, or only a listener, since such
    // a view has to be held before it is cast and stored.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has the wrong type, and the quoted description names the field in the message;
    // every id below must therefore exist in the inflated layout.
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    target.rl_activity_b_sampleOrder_detail_status = Utils.findRequiredViewAsType(source, R.id.rl_activity_b_sampleOrder_detail_status, "field 'rl_activity_b_sampleOrder_detail_status'", ImageView.class);
    target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
    target.tvReceiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone_number, "field 'tvReceiverPhoneNumber'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_addressdetail, "field 'tvReceiverAddress'", TextView.class);
    // Lookup and cast are split here because the same view is first stored as a field and then
    // given a listener; the description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_activity_b_sampleOrder_detial_shopname, "field 'mTv_ShopName' and method 'onClick'");
    target.mTv_ShopName = Utils.castView(view, R.id.tv_activity_b_sampleOrder_detial_shopname, "field 'mTv_ShopName'", TextView.class);
    // Keeping the view lets unbind clear this listener; without it the listener, which captures
    // target, would stay attached to the view.
    view7f0807eb = view;
    // The anonymous listener captures the final target parameter and passes the clicked view, so
    // the activity's single onClick has to branch on the view's id to tell these sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the shop name: the field is cast to RelativeLayout, and clicks go to the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.rl_activity_b_sampleOrder_detial_goToShop, "field 'mRl_Go2Shop' and method 'onClick'");
    target.mRl_Go2Shop = Utils.castView(view, R.id.rl_activity_b_sampleOrder_detial_goToShop, "field 'mRl_Go2Shop'", RelativeLayout.class);
    view7f0805cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The product image is cast to the custom CircleRadiusImageView type, so a plain ImageView
    // with this id in the layout would make castView throw.
    view = Utils.findRequiredView(source, R.id.criv_activity_b_sampleOrder_detial_productImg, "field 'mCriv_ProductImg' and method 'onClick'");
    target.mCriv_ProductImg = Utils.castView(view, R.id.criv_activity_b_sampleOrder_detial_productImg, "field 'mCriv_ProductImg'", CircleRadiusImageView.class);
    view7f080198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups only fill fields and add no listener, so unbind just nulls them and tracks
    // nothing else for them.
    target.mTv_ProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_productTitle, "field 'mTv_ProductTitle'", TextView.class);
    target.mTv_ColorCardNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_colorCardNum, "field 'mTv_ColorCardNum'", TextView.class);
    target.mGv_List = Utils.findRequiredViewAsType(source, R.id.gv_activity_b_sampleOrder_detial_list, "field 'mGv_List'", GridView.class);
    target.mTv_OrderNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_ordernum, "field 'mTv_OrderNum'", TextView.class);
    target.mTv_CreatTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_order_creattime, "field 'mTv_CreatTime'", TextView.class);
    target.mTv_SendTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_order_sendtime, "field 'mTv_SendTime'", TextView.class);
    target.mTv_SendTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_order_sendtime_titl, "field 'mTv_SendTimeTitle'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl, "field 'tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_confirm_order_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_confirm_order_sendtime, "field 'tv_activity_b_sampleOrder_detial_confirm_order_sendtime'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_close_order_time_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_close_order_time_title, "field 'tv_activity_b_sampleOrder_detial_close_order_time_title'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_close_order_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_close_order_time, "field 'tv_activity_b_sampleOrder_detial_close_order_time'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_close_order_role_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_close_order_role_title, "field 'tv_activity_b_sampleOrder_detial_close_order_role_title'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_close_order_role = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_close_order_role, "field 'tv_activity_b_sampleOrder_detial_close_order_role'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_close_order_reason_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_close_order_reason_title, "field 'tv_activity_b_sampleOrder_detial_close_order_reason_title'", TextView.class);
    target.tv_activity_b_sampleOrder_detial_close_order_reason = Utils.findRequiredViewAsType(source, R.id.tv_activity_b_sampleOrder_detial_close_order_reason, "field 'tv_activity_b_sampleOrder_detial_close_order_reason'", TextView.class);
    // The five order buttons below all share target.onClick, so adding a button means adding a
    // case there as well as a binding here.
    view = Utils.findRequiredView(source, R.id.btn_item_buyer_sampleorder_CloseOrder, "field 'mBtn_CloseOrder' and method 'onClick'");
    target.mBtn_CloseOrder = Utils.castView(view, R.id.btn_item_buyer_sampleorder_CloseOrder, "field 'mBtn_CloseOrder'", Button.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_buyer_sampleorder_remindSend, "field 'mBtn_RemindSend' and method 'onClick'");
    target.mBtn_RemindSend = Utils.castView(view, R.id.btn_item_buyer_sampleorder_remindSend, "field 'mBtn_RemindSend'", Button.class);
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_buyer_sampleorder_ConfirmReceiver, "field 'mBtn_ConfirmReceiver' and method 'onClick'");
    target.mBtn_ConfirmReceiver = Utils.castView(view, R.id.btn_item_buyer_sampleorder_ConfirmReceiver, "field 'mBtn_ConfirmReceiver'", Button.class);
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_buyer_sampleorder_TransferDetailInfo, "field 'mBtn_TransferDetailInfo' and method 'onClick'");
    target.mBtn_TransferDetailInfo = Utils.castView(view, R.id.btn_item_buyer_sampleorder_TransferDetailInfo, "field 'mBtn_TransferDetailInfo'", Button.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_buyer_sampleorder_Delete, "field 'mBtn_Delete' and method 'onClick'");
    target.mBtn_Delete = Utils.castView(view, R.id.btn_item_buyer_sampleorder_Delete, "field 'mBtn_Delete'", Button.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loading, error and change are containers the activity toggles itself; here they are only
    // looked up and cast.
    target.loading = Utils.findRequiredViewAsType(source, R.id.rl_activity_b_sampleOrder_detial_loading, "field 'loading'", RelativeLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.rl_activity_b_sampleOrder_detial_error, "field 'error'", RelativeLayout.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.rl_activity_b_sampleOrder_detial_change, "field 'change'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.buyer_sampleorder_footer_layout = Utils.findRequiredView(source, R.id.buyer_sampleorder_footer_layout, "field 'buyer_sampleorder_footer_layout'");
    // Bound only for its click, with no activity field; the tracking field is the only reference
    // this class keeps.
    view = Utils.findRequiredView(source, R.id.iv_orderdetail_right, "method 'onClick'");
    view7f080368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shop phone image and the shop phone text below both forward to onClick, each under its
    // own id.
    view = Utils.findRequiredView(source, R.id.img_sample_order_detail_shop_phone, "method 'onClick'");
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sample_order_detail_shop_phone, "method 'onClick'");
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control calls onBackClick with no argument, so the clicked view p0 is dropped,
    // unlike the other listeners.
    view = Utils.findRequiredView(source, R.id.ll_pp_ab_back, "method 'onBackClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Calling unbind twice throws, because the first call nulls target; it must also follow the
   * constructor, since the tracking fields are read without null checks.
   */
  @Override
  public void unbind() {
    BuyerSampleOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    // Clearing every bound field leaves the activity with no references to its views once unbound.
    target.pp_ab_title = null;
    target.rl_activity_b_sampleOrder_detail_status = null;
    target.tvReceiverCompany = null;
    target.tvReceiverPhoneNumber = null;
    target.tvReceiverAddress = null;
    target.mTv_ShopName = null;
    target.mRl_Go2Shop = null;
    target.mCriv_ProductImg = null;
    target.mTv_ProductTitle = null;
    target.mTv_ColorCardNum = null;
    target.mGv_List = null;
    target.mTv_OrderNum = null;
    target.mTv_CreatTime = null;
    target.mTv_SendTime = null;
    target.mTv_SendTimeTitle = null;
    target.tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl = null;
    target.tv_activity_b_sampleOrder_detial_confirm_order_sendtime = null;
    target.tv_activity_b_sampleOrder_detial_close_order_time_title = null;
    target.tv_activity_b_sampleOrder_detial_close_order_time = null;
    target.tv_activity_b_sampleOrder_detial_close_order_role_title = null;
    target.tv_activity_b_sampleOrder_detial_close_order_role = null;
    target.tv_activity_b_sampleOrder_detial_close_order_reason_title = null;
    target.tv_activity_b_sampleOrder_detial_close_order_reason = null;
    target.mBtn_CloseOrder = null;
    target.mBtn_RemindSend = null;
    target.mBtn_ConfirmReceiver = null;
    target.mBtn_TransferDetailInfo = null;
    target.mBtn_Delete = null;
    target.loading = null;
    target.error = null;
    target.change = null;
    target.buyer_sampleorder_footer_layout = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity; nulling the field then releases the view from this object.
    view7f0807eb.setOnClickListener(null);
    view7f0807eb = null;
    view7f0805cf.setOnClickListener(null);
    view7f0805cf = null;
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f080368.setOnClickListener(null);
    view7f080368 = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
