/*
 * Resolves the nine views of a purchase-history row by id, casting each to its declared type, and
 * stores them in the matching InnerVH fields. unbind clears all nine fields and the binder's
 * target, so the holder no longer references its views.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class HisPurchaseAdapter$InnerVH_ViewBinding implements Unbinder {
  private HisPurchaseAdapter.InnerVH target;

  public HisPurchaseAdapter$InnerVH_ViewBinding(HisPurchaseAdapter.InnerVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or names a view of a different type, so
    // the layout must contain all nine views.
    target.imageHisQuotation = Utils.findRequiredViewAsType(source, R.id.image_his_purchase, "field 'imageHisQuotation'", CircleRadiusImageView.class);
    target.imgQuoting = Utils.findRequiredViewAsType(source, R.id.img_quotation_ing, "field 'imgQuoting'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_his_purchase, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_his_purchase, "field 'tvTime'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length_his_purchase, "field 'tvLength'", TextView.class);
    target.tvExpectPrice = Utils.findRequiredViewAsType(source, R.id.tv_expect_price_his_purchase, "field 'tvExpectPrice'", TextView.class);
    target.tvQuotationAmount = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count_his_purchase, "field 'tvQuotationAmount'", TextView.class);
    target.tvBrowseAmount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count_his_purchase, "field 'tvBrowseAmount'", TextView.class);
    target.imgTradeSuccess = Utils.findRequiredViewAsType(source, R.id.image_trade_success, "field 'imgTradeSuccess'", ImageView.class);
  }

  @Override
  public void unbind() {
    HisPurchaseAdapter.InnerVH target = this.target;
    // Unbinding twice throws because target is nulled on the first call. The holder is first read
    // into a local so its fields can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHisQuotation = null;
    target.imgQuoting = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvLength = null;
    target.tvExpectPrice = null;
    target.tvQuotationAmount = null;
    target.tvBrowseAmount = null;
    target.imgTradeSuccess = null;
  }
}
