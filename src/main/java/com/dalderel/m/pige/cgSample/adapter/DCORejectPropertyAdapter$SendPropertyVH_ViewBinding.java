/*
 * Fills the six view fields of a DCORejectPropertyAdapter.SendPropertyVH from its item view and
 * clears them on unbind. The holder's constructor triggers this through ButterKnife.bind.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCORejectPropertyAdapter$SendPropertyVH_ViewBinding implements Unbinder {
  private DCORejectPropertyAdapter.SendPropertyVH target;

  public DCORejectPropertyAdapter$SendPropertyVH_ViewBinding(
      DCORejectPropertyAdapter.SendPropertyVH target, View source) {
    this.target = target;

    // Each lookup throws, quoting its description string, if the id is missing or the view is not
    // a TextView. The row layout must therefore provide all five text ids.
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Bound as a plain View, so only the id matters, not the view class.
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind() {
    DCORejectPropertyAdapter.SendPropertyVH target = this.target;
    // The first call nulls target, so any later call throws here instead of clearing the fields
    // twice.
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
