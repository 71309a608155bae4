/*
 * ButterKnife binding for the order content row: the constructor looks up each annotated view in
 * the source view and assigns it to the holder's public fields, and unbind clears those fields so
 * the holder stops referencing the views. Each lookup is required, so a missing id or a view of
 * the wrong class throws while the binding is built.
 */
package com.dalderel.m.pige.order.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class OrderBaseContentVH_ViewBinding implements Unbinder {
  private OrderBaseContentVH target;

  public OrderBaseContentVH_ViewBinding(OrderBaseContentVH target, View source) {
    this.target = target;

    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", CircleRadiusImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPingming = Utils.findRequiredViewAsType(source, R.id.txtPingming, "field 'txtPingming'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtBuyAmountUnit = Utils.findRequiredViewAsType(source, R.id.txtBuyAmountUnit, "field 'txtBuyAmountUnit'", TextView.class);
    target.txtBuyAmount = Utils.findRequiredViewAsType(source, R.id.txtBuyAmount, "field 'txtBuyAmount'", TextView.class);
    // This field is a plain View, so only the id's presence is checked, not its class.
    target.rl_orderContent = Utils.findRequiredView(source, R.id.rl_txttitleandimg, "field 'rl_orderContent'");
  }

  @Override
  public void unbind() {
    OrderBaseContentVH target = this.target;
    // A second unbind fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pImage = null;
    target.txtTitle = null;
    target.txtPingming = null;
    target.txtPrice = null;
    target.txtBuyAmountUnit = null;
    target.txtBuyAmount = null;
    target.rl_orderContent = null;
  }
}
