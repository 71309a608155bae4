/*
 * Attaches a ShopDetailVendorInfoAdapter.InnerHolder to its three row views. The constructor finds
 * the image, name and price views by id and assigns them to the holder. unbind nulls those fields
 * and drops the holder, and it fails on a second call.
 */
package com.dalderel.m.pige.shopManage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;

public class ShopDetailVendorInfoAdapter$InnerHolder_ViewBinding implements Unbinder {
  private ShopDetailVendorInfoAdapter.InnerHolder target;

  public ShopDetailVendorInfoAdapter$InnerHolder_ViewBinding(
      ShopDetailVendorInfoAdapter.InnerHolder target, View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'imgProduct'", NetworkImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // The price uses R.id.tv_price, the same id the stock row uses for its deal price; a missing
    // or non-TextView view throws here.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailVendorInfoAdapter.InnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the exception above instead of touching
    // the holder again.
    this.target = null;

    target.imgProduct = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
