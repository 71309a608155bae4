/*
 * Connects each view field of a HisQuotationAdapter.InnerVH holder to the matching child of a row
 * view, and later releases those references. The constructor looks every view up by resource id
 * and checks its widget type at once. unbind clears them again and can run only once per binding
 * object.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class HisQuotationAdapter$InnerVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private HisQuotationAdapter.InnerVH target;

  public HisQuotationAdapter$InnerVH_ViewBinding(HisQuotationAdapter.InnerVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the given class. A row layout must therefore contain all nine ids with these
    // widget types.
    target.imageHisQuotation = Utils.findRequiredViewAsType(source, R.id.image_his_quotation, "field 'imageHisQuotation'", CircleRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_his_quotation, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_his_quotation, "field 'tvTime'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length_his_quotation, "field 'tvLength'", TextView.class);
    target.tvExpectPrice = Utils.findRequiredViewAsType(source, R.id.tv_expect_price_his_quotation, "field 'tvExpectPrice'", TextView.class);
    target.iconAddress = Utils.findRequiredViewAsType(source, R.id.icon_address, "field 'iconAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_his_quotation, "field 'tvAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company_name_his_quotation, "field 'tvCompany'", TextView.class);
    target.imgTradeSuccess = Utils.findRequiredViewAsType(source, R.id.image_trade_success, "field 'imgTradeSuccess'", ImageView.class);
  }

  @Override
  public void unbind() {
    HisQuotationAdapter.InnerVH target = this.target;
    // A repeated unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so the holder is
    // not kept alive through this object.
    this.target = null;

    target.imageHisQuotation = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvLength = null;
    target.tvExpectPrice = null;
    target.iconAddress = null;
    target.tvAddress = null;
    target.tvCompany = null;
    target.imgTradeSuccess = null;
  }
}
