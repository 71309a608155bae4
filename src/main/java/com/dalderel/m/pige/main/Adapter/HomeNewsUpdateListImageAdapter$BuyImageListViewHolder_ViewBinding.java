/*
 * Binds the single rounded product image of an image grid cell holder by id, and clears it on
 * unbind so the holder keeps no view reference after release.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class HomeNewsUpdateListImageAdapter$BuyImageListViewHolder_ViewBinding implements Unbinder {
  private HomeNewsUpdateListImageAdapter.BuyImageListViewHolder target;

  public HomeNewsUpdateListImageAdapter$BuyImageListViewHolder_ViewBinding(
      HomeNewsUpdateListImageAdapter.BuyImageListViewHolder target, View source) {
    this.target = target;

    // Fails at once if the cell layout has no product_image view, or if that view is not a
    // CircleRadiusImageView.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", CircleRadiusImageView.class);
  }

  @Override
  public void unbind() {
    HomeNewsUpdateListImageAdapter.BuyImageListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
  }
}
