/*
 * Wires the nine views of a recommended-product row into a VendorListHolder. Each field is found
 * by its id in the source view and cast to its declared type, while container is kept as a plain
 * View. Unbind releases the holder, nulls every field, and may run only once.
 */
package com.dalderel.m.pige.publishBuy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class ProductRecommendListInfoAdapter$VendorListHolder_ViewBinding implements Unbinder {
  private ProductRecommendListInfoAdapter.VendorListHolder target;

  public ProductRecommendListInfoAdapter$VendorListHolder_ViewBinding(ProductRecommendListInfoAdapter.VendorListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so the row layout must contain all nine ids.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'material'", TextView.class);
    target.buyCountUnit = Utils.findRequiredViewAsType(source, R.id.buyCountUnit, "field 'buyCountUnit'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.rl_txttitleandimg, "field 'container'");
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", PPNetImageView.class);
  }

  @Override
  public void unbind() {
    ProductRecommendListInfoAdapter.VendorListHolder target = this.target;
    // A null target means the bindings were already released, so a repeat call fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.buyPrice = null;
    target.material = null;
    target.buyCountUnit = null;
    target.tvUse = null;
    target.tvBottom = null;
    target.tvHeight = null;
    target.container = null;
    target.pImage = null;
  }
}
