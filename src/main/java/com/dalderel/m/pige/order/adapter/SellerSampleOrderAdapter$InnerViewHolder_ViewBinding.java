/*
 * Attaches the views of one seller sample-order list row to a
 * SellerSampleOrderAdapter.InnerViewHolder and detaches them again. The constructor looks up each
 * required view in the row's source view by id, casts it to the expected type and stores it in the
 * holder's matching field. unbind later nulls those same fields and clears the stored target, so
 * it can run only once for each binding.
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

public class SellerSampleOrderAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SellerSampleOrderAdapter.InnerViewHolder target;

  public SellerSampleOrderAdapter$InnerViewHolder_ViewBinding(
      SellerSampleOrderAdapter.InnerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view has another type, so the row layout must contain all twelve views.
    target.mCriv_ProductImg = Utils.findRequiredViewAsType(source, R.id.criv_item_seller_sampleorder_productImg, "field 'mCriv_ProductImg'", CircleRadiusImageView.class);
    target.mTv_ProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_seller_sampleorder_productTitle, "field 'mTv_ProductTitle'", TextView.class);
    target.mTv_ProductName = Utils.findRequiredViewAsType(source, R.id.tv_item_seller_sampleorder_productName, "field 'mTv_ProductName'", TextView.class);
    target.mTv_ProductNum = Utils.findRequiredViewAsType(source, R.id.tv_item_seller_sampleorder_productNum, "field 'mTv_ProductNum'", TextView.class);
    target.mTv_ColorCardNum = Utils.findRequiredViewAsType(source, R.id.tv_item_seller_sampleorder_colorCardNum, "field 'mTv_ColorCardNum'", TextView.class);
    target.mGv_List = Utils.findRequiredViewAsType(source, R.id.gv_item_sampleorder_list, "field 'mGv_List'", GridView.class);
    target.mBtn_CloseOrder = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_CloseOrder, "field 'mBtn_CloseOrder'", Button.class);
    target.mBtn_Delete = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_Delete, "field 'mBtn_Delete'", Button.class);
    target.mBtn_SendConfirm = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_SendConfirm, "field 'mBtn_SendConfirm'", Button.class);
    target.mBtn_DeliveryInfo = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_DeliveryInfo, "field 'mBtn_DeliveryInfo'", Button.class);
    target.mBtn_RemindReceive = Utils.findRequiredViewAsType(source, R.id.btn_item_seller_sampleorder_footer_RemindReceive, "field 'mBtn_RemindReceive'", Button.class);
    // go2Detail holds the row's container layout, not a button; the holder uses it as the tap
    // target that opens the detail screen.
    target.go2Detail = Utils.findRequiredViewAsType(source, R.id.rl_item_seller_sampleorder_contaner, "field 'go2Detail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SellerSampleOrderAdapter.InnerViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer refers to the holder.
    this.target = null;

    target.mCriv_ProductImg = null;
    target.mTv_ProductTitle = null;
    target.mTv_ProductName = null;
    target.mTv_ProductNum = null;
    target.mTv_ColorCardNum = null;
    target.mGv_List = null;
    target.mBtn_CloseOrder = null;
    target.mBtn_Delete = null;
    target.mBtn_SendConfirm = null;
    target.mBtn_DeliveryInfo = null;
    target.mBtn_RemindReceive = null;
    target.go2Detail = null;
  }
}
