/*
 * Fills the view fields of one StockListInfoAdapter.StockListHolder from a list row's layout and
 * clears them on unbind. The holder's fields can be read only after this constructor has run.
 * unbind works once, since it nulls target first and a second call throws.
 */
package com.dalderel.m.pige.stockList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class StockListInfoAdapter$StockListHolder_ViewBinding implements Unbinder {
  private StockListInfoAdapter.StockListHolder target;

  public StockListInfoAdapter$StockListHolder_ViewBinding(StockListInfoAdapter.StockListHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Field and id names differ here: oldPrice is bound from txtOldPrice, and material comes from
    // tv_material.
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'oldPrice'", TextView.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'material'", TextView.class);
    target.buyCountUnit = Utils.findRequiredViewAsType(source, R.id.buyCountUnit, "field 'buyCountUnit'", TextView.class);
    target.publishAddress = Utils.findRequiredViewAsType(source, R.id.publishAddress, "field 'publishAddress'", TextView.class);
    // container is looked up without a type check, so any View with that id is accepted. The
    // adapter attaches the row click listener to it.
    target.container = Utils.findRequiredView(source, R.id.rl_txttitleandimg, "field 'container'");
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", PPNetImageView.class);
  }

  @Override
  public void unbind() {
    StockListInfoAdapter.StockListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.oldPrice = null;
    target.buyPrice = null;
    target.material = null;
    target.buyCountUnit = null;
    target.publishAddress = null;
    target.container = null;
    target.pImage = null;
  }
}
