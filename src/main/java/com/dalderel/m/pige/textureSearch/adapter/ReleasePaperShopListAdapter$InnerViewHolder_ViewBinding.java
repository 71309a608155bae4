/*
 * Connects the eight views of a shop list row to the holder's fields by resource id, and each
 * lookup fails if the view is absent or not of the expected type. Unbinding sets all the same
 * fields to null and drops the holder reference. A binding can therefore be cleared only once, and
 * a second unbind throws IllegalStateException.
 */
package com.dalderel.m.pige.textureSearch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class ReleasePaperShopListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private ReleasePaperShopListAdapter.InnerViewHolder target;

  public ReleasePaperShopListAdapter$InnerViewHolder_ViewBinding(ReleasePaperShopListAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // The iv_shopsearch view must be a CircleImageView for this typed lookup to succeed; a plain
    // ImageView there would fail.
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.iv_shopsearch, "field 'shopImg'", CircleImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_name, "field 'shopName'", TextView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.shopMainProduct = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_mainproduct, "field 'shopMainProduct'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_address, "field 'shopAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleasePaperShopListAdapter.InnerViewHolder target = this.target;
    // After the first unbind target is null, so this check turns any further unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSort = null;
    target.tvSort = null;
    target.shopImg = null;
    target.shopName = null;
    target.iconAuth = null;
    target.shopMainProduct = null;
    target.llAddress = null;
    target.shopAddress = null;
  }
}
