/*
 * Finds the row's name TextView and action RelativeLayout inside the source view and puts them in
 * the holder's fields; unbind clears both fields and forgets the holder.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OrderSendselectDeliveryInfoAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private OrderSendselectDeliveryInfoAdapter.InnerViewHolder target;

  public OrderSendselectDeliveryInfoAdapter$InnerViewHolder_ViewBinding(
      OrderSendselectDeliveryInfoAdapter.InnerViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming field 'name' if name_tv is missing or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderSendselectDeliveryInfoAdapter.InnerViewHolder target = this.target;
    // Unbinding twice throws, since target became null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.actionLayout = null;
  }
}
