/*
 * Binds the four TextView fields of an OrderSelectPVH to views found by id in its item view, and
 * nulls them again on unbind. The lookups are required, so a layout without one of these ids fails
 * at bind time.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OrderSelectProductAdapter$OrderSelectPVH_ViewBinding implements Unbinder {
  private OrderSelectProductAdapter.OrderSelectPVH target;

  public OrderSelectProductAdapter$OrderSelectPVH_ViewBinding(
      OrderSelectProductAdapter.OrderSelectPVH target, View source) {
    this.target = target;

    target.txtLeatherColor = Utils.findRequiredViewAsType(source, R.id.txtLeatherColor, "field 'txtLeatherColor'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.etBuyAmount = Utils.findRequiredViewAsType(source, R.id.etBuyAmount, "field 'etBuyAmount'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSelectProductAdapter.OrderSelectPVH target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeatherColor = null;
    target.txtPrice = null;
    target.etBuyAmount = null;
    target.txtTotalPrice = null;
  }
}
