/*
 * Wires a SendPropertyVH to its row view and releases it again: the constructor looks up each view
 * by id in source and stores it in the holder's field, and unbind nulls those fields so the holder
 * no longer references the views.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCFOSendPropertyAdapter$SendPropertyVH_ViewBinding implements Unbinder {
  private DCFOSendPropertyAdapter.SendPropertyVH target;

  public DCFOSendPropertyAdapter$SendPropertyVH_ViewBinding(DCFOSendPropertyAdapter.SendPropertyVH target,
      View source) {
    this.target = target;

    // Butter Knife's findRequired lookups throw IllegalStateException naming the field when the id
    // is absent or the view has the wrong type.
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind() {
    DCFOSendPropertyAdapter.SendPropertyVH target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProName = null;
    target.tvColor = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
