/*
 * Binds a ShopDetailTextureInfoAdapter.InnerHolder to its row. The constructor resolves the image,
 * texture number, texture category and craft views by id and stores them on the holder. unbind
 * clears those four fields and releases the holder, and it throws if called again.
 */
package com.dalderel.m.pige.shopManage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;

public class ShopDetailTextureInfoAdapter$InnerHolder_ViewBinding implements Unbinder {
  private ShopDetailTextureInfoAdapter.InnerHolder target;

  public ShopDetailTextureInfoAdapter$InnerHolder_ViewBinding(
      ShopDetailTextureInfoAdapter.InnerHolder target, View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'imgProduct'", NetworkImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
    target.tvTextureCategory = Utils.findRequiredViewAsType(source, R.id.tv_texture_category, "field 'tvTextureCategory'", TextView.class);
    // The craft field reads R.id.tv_texture_craft; a layout without that id, or with a
    // non-TextView under it, fails when the holder is bound.
    target.tvCraftCategory = Utils.findRequiredViewAsType(source, R.id.tv_texture_craft, "field 'tvCraftCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailTextureInfoAdapter.InnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // holder even if a later line failed.
    this.target = null;

    target.imgProduct = null;
    target.tvTextureNumber = null;
    target.tvTextureCategory = null;
    target.tvCraftCategory = null;
  }
}
