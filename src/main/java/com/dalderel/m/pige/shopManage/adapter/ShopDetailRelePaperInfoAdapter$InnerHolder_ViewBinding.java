/*
 * Connects an InnerHolder of ShopDetailRelePaperInfoAdapter to its row views. The constructor
 * finds the product image and texture number views by id and stores them on the holder. unbind
 * clears both fields and drops the holder reference. ButterKnife.bind in the holder constructor
 * creates it.
 */
package com.dalderel.m.pige.shopManage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;

public class ShopDetailRelePaperInfoAdapter$InnerHolder_ViewBinding implements Unbinder {
  private ShopDetailRelePaperInfoAdapter.InnerHolder target;

  public ShopDetailRelePaperInfoAdapter$InnerHolder_ViewBinding(
      ShopDetailRelePaperInfoAdapter.InnerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or holds a view of another
    // type, so the layout must contain both ids.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'imgProduct'", NetworkImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailRelePaperInfoAdapter.InnerHolder target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvTextureNumber = null;
  }
}
