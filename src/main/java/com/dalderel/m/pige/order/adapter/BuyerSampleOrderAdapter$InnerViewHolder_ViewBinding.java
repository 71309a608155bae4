/*
 * Binds the views of one sample-order row to the matching fields of
 * BuyerSampleOrderAdapter.InnerViewHolder, and releases them again on unbind. The constructor
 * looks up each view by its ID in the inflated row and stores it in the holder. unbind nulls those
 * fields and can run only once.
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

public class BuyerSampleOrderAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null to mark the bindings as cleared.
   */
  private BuyerSampleOrderAdapter.InnerViewHolder target;

  public BuyerSampleOrderAdapter$InnerViewHolder_ViewBinding(BuyerSampleOrderAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the row or the view has another
    // type. The quoted field name is only used in that error message.
    target.mCriv_ProductImg = Utils.findRequiredViewAsType(source, R.id.criv_item_buyer_sampleorder_productImg, "field 'mCriv_ProductImg'", CircleRadiusImageView.class);
    target.mTv_ProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_buyer_sampleorder_productTitle, "field 'mTv_ProductTitle'", TextView.class);
    target.mTv_ProductNum = Utils.findRequiredViewAsType(source, R.id.tv_item_buyer_sampleorder_productNum, "field 'mTv_ProductNum'", TextView.class);
    target.mTv_ColorCardNum = Utils.findRequiredViewAsType(source, R.id.tv_item_buyer_sampleorder_colorCardNum, "field 'mTv_ColorCardNum'", TextView.class);
    target.mGv_List = Utils.findRequiredViewAsType(source, R.id.gv_item_buyer_sampleorder_list, "field 'mGv_List'", GridView.class);
    target.mBtn_CloseOrder = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_CloseOrder, "field 'mBtn_CloseOrder'", Button.class);
    target.mBtn_RemindSend = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_remindSend, "field 'mBtn_RemindSend'", Button.class);
    target.mBtn_ConfirmReceiver = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_ConfirmReceiver, "field 'mBtn_ConfirmReceiver'", Button.class);
    target.mBtn_TransferDetailInfo = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_TransferDetailInfo, "field 'mBtn_TransferDetailInfo'", Button.class);
    target.mBtn_Delete = Utils.findRequiredViewAsType(source, R.id.btn_item_buyer_sampleorder_Delete, "field 'mBtn_Delete'", Button.class);
    // The whole row container is bound to rl_go2Detail, so the row itself can be clicked.
    target.rl_go2Detail = Utils.findRequiredViewAsType(source, R.id.rl_item_buyer_sampleorder_container, "field 'rl_go2Detail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BuyerSampleOrderAdapter.InnerViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mCriv_ProductImg = null;
    target.mTv_ProductTitle = null;
    target.mTv_ProductNum = null;
    target.mTv_ColorCardNum = null;
    target.mGv_List = null;
    target.mBtn_CloseOrder = null;
    target.mBtn_RemindSend = null;
    target.mBtn_ConfirmReceiver = null;
    target.mBtn_TransferDetailInfo = null;
    target.mBtn_Delete = null;
    target.rl_go2Detail = null;
  }
}
