/*
 * Connects a DCOrderSendListHolder to its shipment card. The constructor finds the heading,
 * remark, totals and express text views, the express container and the two nested RecyclerViews by
 * id in source and stores them in the holder, and unbind clears those references.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCFOrderSendListAdapter$DCOrderSendListHolder_ViewBinding implements Unbinder {
  private DCFOrderSendListAdapter.DCOrderSendListHolder target;

  public DCFOrderSendListAdapter$DCOrderSendListHolder_ViewBinding(
      DCFOrderSendListAdapter.DCOrderSendListHolder target, View source) {
    // target is kept so that unbind clears the same holder it filled.
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view is not the expected class, so the layout must contain all nine views.
    target.textDeliverIndex = Utils.findRequiredViewAsType(source, R.id.text_deliver_index, "field 'textDeliverIndex'", TextView.class);
    target.rvDCOrderDeliverProperty = Utils.findRequiredViewAsType(source, R.id.rv_dc_order_deliver_prop_list, "field 'rvDCOrderDeliverProperty'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.rvDCOrderDeliverCountDetail = Utils.findRequiredViewAsType(source, R.id.rv_dc_order_deliver_count_detail, "field 'rvDCOrderDeliverCountDetail'", RecyclerView.class);
    target.expressContainer = Utils.findRequiredViewAsType(source, R.id.rl_send_express, "field 'expressContainer'", RelativeLayout.class);
    target.textExpress = Utils.findRequiredViewAsType(source, R.id.tv_send_express, "field 'textExpress'", TextView.class);
  }

  @Override
  public void unbind() {
    DCFOrderSendListAdapter.DCOrderSendListHolder target = this.target;
    // Clearing target first makes any later unbind call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDeliverIndex = null;
    target.rvDCOrderDeliverProperty = null;
    target.tvTotalCount = null;
    target.tvTotalMoney = null;
    target.tvRemark = null;
    target.tvSendCount = null;
    target.rvDCOrderDeliverCountDetail = null;
    target.expressContainer = null;
    target.textExpress = null;
  }
}
