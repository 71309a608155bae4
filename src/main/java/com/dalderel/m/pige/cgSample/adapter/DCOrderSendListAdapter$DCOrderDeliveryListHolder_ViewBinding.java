/*
 * Binds the seven views of one delivery card holder: the constructor looks each id up in the row
 * view, casts it to the declared type and stores it in the matching holder field, and unbind
 * clears those fields again. Binding must happen before the holder is used, and unbind may run
 * only once, since a second call finds no target and throws.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCOrderSendListAdapter$DCOrderDeliveryListHolder_ViewBinding implements Unbinder {
  private DCOrderSendListAdapter.DCOrderDeliveryListHolder target;

  public DCOrderSendListAdapter$DCOrderDeliveryListHolder_ViewBinding(
      DCOrderSendListAdapter.DCOrderDeliveryListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type; the quoted field name only appears in that error message.
    target.textDeliverIndex = Utils.findRequiredViewAsType(source, R.id.text_deliver_index, "field 'textDeliverIndex'", TextView.class);
    target.rvDCOrderDeliverProperty = Utils.findRequiredViewAsType(source, R.id.rv_dc_order_deliver_prop_list, "field 'rvDCOrderDeliverProperty'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.rvDCOrderDeliverCountDetail = Utils.findRequiredViewAsType(source, R.id.rv_dc_order_deliver_count_detail, "field 'rvDCOrderDeliverCountDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DCOrderSendListAdapter.DCOrderDeliveryListHolder target = this.target;
    // Clearing the target first makes a repeated unbind fail instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDeliverIndex = null;
    target.rvDCOrderDeliverProperty = null;
    target.tvTotalCount = null;
    target.tvTotalMoney = null;
    target.tvRemark = null;
    target.tvSendCount = null;
    target.rvDCOrderDeliverCountDetail = null;
  }
}
