/*
 * Looks up each view that SellerOrderContentVH marks with @BindView in the given source view and
 * writes it into the holder's public fields, then clears those fields again on unbind. Each lookup
 * is required, so a layout lacking any of the seven ids fails here with an error that names the
 * field, instead of leaving a null that would break later.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class SellerOrderContentVH_ViewBinding implements Unbinder {
  private SellerOrderContentVH target;

  public SellerOrderContentVH_ViewBinding(SellerOrderContentVH target, View source) {
    this.target = target;

    target.pImage = Utils.findRequiredViewAsType(source, R.id.image_order_product, "field 'pImage'", CircleRadiusImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.txtPingming = Utils.findRequiredViewAsType(source, R.id.tv_ping_ming, "field 'txtPingming'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'txtPrice'", TextView.class);
    target.txtBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'txtBuyAmount'", TextView.class);
    target.txtBuyAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'txtBuyAmountUnit'", TextView.class);
    // rl_orderContent is looked up without a type, so any View with that id is accepted.
    target.rl_orderContent = Utils.findRequiredView(source, R.id.rl_buyer_order_content, "field 'rl_orderContent'");
  }

  @Override
  public void unbind() {
    SellerOrderContentVH target = this.target;
    // Unbinding works once per binding: target is cleared before the fields, so a second call
    // finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pImage = null;
    target.txtTitle = null;
    target.txtPingming = null;
    target.txtPrice = null;
    target.txtBuyAmount = null;
    target.txtBuyAmountUnit = null;
    target.rl_orderContent = null;
  }
}
