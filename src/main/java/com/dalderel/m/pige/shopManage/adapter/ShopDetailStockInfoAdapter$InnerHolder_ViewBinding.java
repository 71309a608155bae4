/*
 * Connects a ShopDetailStockInfoAdapter.InnerHolder to its four row views. The constructor finds
 * the image, name, old price and price views by id and assigns them to the holder's fields. unbind
 * nulls the same four fields and forgets the holder. ButterKnife.bind in the holder constructor
 * creates it.
 */
package com.dalderel.m.pige.shopManage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;

public class ShopDetailStockInfoAdapter$InnerHolder_ViewBinding implements Unbinder {
  private ShopDetailStockInfoAdapter.InnerHolder target;

  public ShopDetailStockInfoAdapter$InnerHolder_ViewBinding(
      ShopDetailStockInfoAdapter.InnerHolder target, View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'imgProduct'", NetworkImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // The old price field maps to R.id.tv_old_price and the deal price to R.id.tv_price; a missing
    // or wrongly typed view throws at this point.
    target.tvProductOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvProductOldPrice'", TextView.class);
    target.tvProductDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvProductDealPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailStockInfoAdapter.InnerHolder target = this.target;
    // target is nulled right after this check, so any second call always reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvProductName = null;
    target.tvProductOldPrice = null;
    target.tvProductDealPrice = null;
  }
}
