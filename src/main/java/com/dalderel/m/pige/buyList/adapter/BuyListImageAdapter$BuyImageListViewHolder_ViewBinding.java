/*
 * Connects a BuyImageListViewHolder to its layout. The constructor finds the product_image view in
 * the given root and stores it in the holder, and unbind clears that field again.
 */
package com.dalderel.m.pige.buyList.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class BuyListImageAdapter$BuyImageListViewHolder_ViewBinding implements Unbinder {
  private BuyListImageAdapter.BuyImageListViewHolder target;

  public BuyListImageAdapter$BuyImageListViewHolder_ViewBinding(
      BuyListImageAdapter.BuyImageListViewHolder target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", CircleRadiusImageView.class);
  }

  /**
   * This works only once per binding. A second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    BuyListImageAdapter.BuyImageListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
  }
}
