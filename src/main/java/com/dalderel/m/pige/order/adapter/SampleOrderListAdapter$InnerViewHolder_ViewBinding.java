/*
 * Connects a SampleOrderListAdapter.InnerViewHolder to the views of one inflated list row. The
 * constructor looks up each of the seventeen views by its resource id inside the source view and
 * stores it in the matching holder field. Typed lookups also cast the found view to the field's
 * class. The instance keeps the target until unbind clears every field, and unbind may be called
 * only once.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class SampleOrderListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private SampleOrderListAdapter.InnerViewHolder target;

  /**
   * source must contain every id looked up below. Each Utils lookup throws an
   * IllegalStateException naming the field from its description string if an id is absent, so a
   * layout that drops one of these views fails when the holder is created, not on first use.
   */
  public SampleOrderListAdapter$InnerViewHolder_ViewBinding(SampleOrderListAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // The two footer containers, this one and the seller one below, are kept as plain View, so no
    // cast is made. All other lookups cast to the field type and fail if the widget in the layout
    // has a different class.
    target.buyer_sampleorder_footer_layout = Utils.findRequiredView(source, R.id.buyer_sampleorder_footer_layout, "field 'buyer_sampleorder_footer_layout'");
    target.mCriv_ProductImg = Utils.findRequiredViewAsType(source, R.id.criv_item_buyer_sampleorder_productImg, "field 'mCriv_ProductImg'", CircleRadiusImageView.class);
    target.mTv_ProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_buyer_sampleorder_productTitle, "field 'mTv_ProductTitle'", TextView.class);
    target.mTv_ColorCardNum = Utils.findRequiredViewAsType(source, R.id.tv_item_buyer_sampleorder_colorCardNum, "field 'mTv_ColorCardNum'", TextView.class);
    target.mGv_List = Utils.findRequiredViewAsType(source, R.id.gv_item_buyer_sampleorder_list, "field 'mGv_List'", GridView.class);
    target.mBtn_BuyCloseOrder = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_CloseOrder, "field 'mBtn_BuyCloseOrder'", Button.class);
    target.mBtn_BuyRemindSend = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_remindSend, "field 'mBtn_BuyRemindSend'", Button.class);
    target.mBtn_BuyConfirmReceiver = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_ConfirmReceiver, "field 'mBtn_BuyConfirmReceiver'", Button.class);
    target.mBtn_BuyTransferDetailInfo = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_TransferDetailInfo, "field 'mBtn_BuyTransferDetailInfo'", Button.class);
    target.mBtn_BuyDelete = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_Delete, "field 'mBtn_BuyDelete'", Button.class);
    target.rl_go2Detail = Utils.findRequiredViewAsType(source, R.id.rl_item_buyer_sampleorder_container, "field 'rl_go2Detail'", RelativeLayout.class);
    target.seller_sampleorder_footer_layout = Utils.findRequiredView(source, R.id.seller_sampleorder_footer_layout, "field 'seller_sampleorder_footer_layout'");
    target.mBtn_SellCloseOrder = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_CloseOrder, "field 'mBtn_SellCloseOrder'", Button.class);
    target.mBtn_SellDelete = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_Delete, "field 'mBtn_SellDelete'", Button.class);
    target.mBtn_SellSendConfirm = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_SendConfirm, "field 'mBtn_SellSendConfirm'", Button.class);
    target.mBtn_SellDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_DeliveryInfo, "field 'mBtn_SellDeliveryInfo'", Button.class);
    target.mTv_Time = Utils.findRequiredViewAsType(source, R.id.tv_time_sample_order, "field 'mTv_Time'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the holder's fields are
    // nulled, so a second call finds null and throws instead of running again.
    SampleOrderListAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder must not
    // use them after unbind.
    target.buyer_sampleorder_footer_layout = null;
    target.mCriv_ProductImg = null;
    target.mTv_ProductTitle = null;
    target.mTv_ColorCardNum = null;
    target.mGv_List = null;
    target.mBtn_BuyCloseOrder = null;
    target.mBtn_BuyRemindSend = null;
    target.mBtn_BuyConfirmReceiver = null;
    target.mBtn_BuyTransferDetailInfo = null;
    target.mBtn_BuyDelete = null;
    target.rl_go2Detail = null;
    target.seller_sampleorder_footer_layout = null;
    target.mBtn_SellCloseOrder = null;
    target.mBtn_SellDelete = null;
    target.mBtn_SellSendConfirm = null;
    target.mBtn_SellDeliveryInfo = null;
    target.mTv_Time = null;
  }
}
