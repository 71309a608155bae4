/*
 * Binds the five views of a shop list row into LXZShopListAdapter.InnerViewHolder by id within the
 * row view, writing straight into the holder's package-private fields; unbind() clears them once
 * and throws on a second call.
 */
package com.dalderel.m.pige.texture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class LXZShopListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private LXZShopListAdapter.InnerViewHolder target;

  public LXZShopListAdapter$InnerViewHolder_ViewBinding(LXZShopListAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout, naming the field in the
    // message, so a layout change fails as soon as a holder is created.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.iv_shopsearch, "field 'shopImg'", CircleImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_name, "field 'shopName'", TextView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_address, "field 'shopAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    LXZShopListAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.shopImg = null;
    target.shopName = null;
    target.iconAuth = null;
    target.shopAddress = null;
  }
}
