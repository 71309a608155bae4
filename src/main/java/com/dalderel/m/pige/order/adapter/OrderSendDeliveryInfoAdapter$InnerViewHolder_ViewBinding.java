/*
 * Looks up the row's name TextView and action RelativeLayout in the given source view and stores
 * them in the holder's fields; unbind later clears both fields and drops the stored holder.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OrderSendDeliveryInfoAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private OrderSendDeliveryInfoAdapter.InnerViewHolder target;

  public OrderSendDeliveryInfoAdapter$InnerViewHolder_ViewBinding(
      OrderSendDeliveryInfoAdapter.InnerViewHolder target, View source) {
    this.target = target;

    // Throws if name_tv is absent or is not a TextView, and the quoted field name appears in that
    // error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderSendDeliveryInfoAdapter.InnerViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.actionLayout = null;
  }
}
