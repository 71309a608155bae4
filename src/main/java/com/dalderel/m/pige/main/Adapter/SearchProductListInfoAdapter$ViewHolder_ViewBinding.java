/*
 * Finds the title, material, price, unit, address, container and image views of a
 * SearchProductListInfoAdapter.ViewHolder by id and assigns them to its fields; unbind sets the
 * same seven fields to null. Unbinding works only once: the first call clears target, and a second
 * then throws IllegalStateException.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class SearchProductListInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchProductListInfoAdapter.ViewHolder target;

  public SearchProductListInfoAdapter$ViewHolder_ViewBinding(SearchProductListInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'material'", TextView.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.buyCountUnit = Utils.findRequiredViewAsType(source, R.id.buyCountUnit, "field 'buyCountUnit'", TextView.class);
    target.publishAddress = Utils.findRequiredViewAsType(source, R.id.publishAddress, "field 'publishAddress'", TextView.class);
    // container uses findRequiredView with no class check because the field is a plain View; every
    // other lookup checks the view against its declared class.
    target.container = Utils.findRequiredView(source, R.id.rl_txttitleandimg, "field 'container'");
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", PPNetImageView.class);
  }

  @Override
  public void unbind() {
    SearchProductListInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.material = null;
    target.buyPrice = null;
    target.buyCountUnit = null;
    target.publishAddress = null;
    target.container = null;
    target.pImage = null;
  }
}
