/*
 * Binds and releases the six views of a DCOrderDetailPropertyAdapter row holder: the constructor
 * finds each view by id under the row view and stores it on the holder, and unbind nulls them,
 * failing on a second call.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCOrderDetailPropertyAdapter$CgSampleColorCardHolder_ViewBinding implements Unbinder {
  private DCOrderDetailPropertyAdapter.CgSampleColorCardHolder target;

  public DCOrderDetailPropertyAdapter$CgSampleColorCardHolder_ViewBinding(DCOrderDetailPropertyAdapter.CgSampleColorCardHolder target,
      View source) {
    this.target = target;

    // The order of the lookups does not matter, because each one stands alone; any id that is
    // absent from the row layout fails here.
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    DCOrderDetailPropertyAdapter.CgSampleColorCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.llItem = null;
    target.tvProName = null;
    target.tvColor = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvMoney = null;
  }
}
