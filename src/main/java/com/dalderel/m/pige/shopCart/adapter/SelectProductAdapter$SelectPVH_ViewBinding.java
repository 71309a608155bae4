/*
 * Wires the row views of a SelectPVH holder to its fields by resource id and clears them again.
 * The constructor looks up seven views in the given source view and stores them on the holder.
 * unbind then nulls the same seven fields and can succeed only once per binding.
 */
package com.dalderel.m.pige.shopCart.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.swipe.SwipeLayout;
import com.dalderel.m.pige.R;

public class SelectProductAdapter$SelectPVH_ViewBinding implements Unbinder {
  private SelectProductAdapter.SelectPVH target;

  public SelectProductAdapter$SelectPVH_ViewBinding(SelectProductAdapter.SelectPVH target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row layout or the view has another type,
    // so the layout and these field types must change together.
    target.txtLeatherColor = Utils.findRequiredViewAsType(source, R.id.txtLeatherColor, "field 'txtLeatherColor'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.recyclerview_swipe = Utils.findRequiredViewAsType(source, R.id.recyclerview_swipe, "field 'recyclerview_swipe'", SwipeLayout.class);
    target.eMinus = Utils.findRequiredViewAsType(source, R.id.e_minus, "field 'eMinus'", TextView.class);
    target.tvBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_amount, "field 'tvBuyAmount'", TextView.class);
    target.eAdd = Utils.findRequiredViewAsType(source, R.id.e_add, "field 'eAdd'", TextView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SelectProductAdapter.SelectPVH target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of quietly
    // repeating, so each binding unbinds once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeatherColor = null;
    target.txtTotalPrice = null;
    target.recyclerview_swipe = null;
    target.eMinus = null;
    target.tvBuyAmount = null;
    target.eAdd = null;
    target.delete_tv = null;
  }
}
