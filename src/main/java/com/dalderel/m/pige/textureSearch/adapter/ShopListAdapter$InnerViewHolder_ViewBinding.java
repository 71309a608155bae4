/*
 * Wires the views of one shop list row into a ShopListAdapter.InnerViewHolder and releases them
 * again. The constructor looks up each id in the given row view and stores the type-checked result
 * in the holder field of the same name. unbind nulls those eight fields. Each lookup is required,
 * so a row layout lacking one of these ids, or holding a view of another type, fails when the
 * holder is built rather than when a row is bound.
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

public class ShopListAdapter$InnerViewHolder_ViewBinding implements Unbinder
{
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private ShopListAdapter.InnerViewHolder target;

  public ShopListAdapter$InnerViewHolder_ViewBinding(ShopListAdapter.InnerViewHolder target, View view)
  {
    this.target = target;
    // The quoted string names the holder field being filled and appears in the failure message if
    // the lookup fails.
    target.imgSort = ((ImageView)Utils.findRequiredViewAsType(view, R.id.img_sort, "field 'imgSort'", ImageView.class));
    target.tvSort = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_sort, "field 'tvSort'", TextView.class));
    target.shopImg = ((CircleImageView)Utils.findRequiredViewAsType(view, R.id.iv_shopsearch, "field 'shopImg'", CircleImageView.class));
    target.shopName = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_shopsearch_name, "field 'shopName'", TextView.class));
    target.iconAuth = ((ImageView)Utils.findRequiredViewAsType(view, R.id.icon_auth, "field 'iconAuth'", ImageView.class));
    target.shopMainProduct = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_shopsearch_mainproduct, "field 'shopMainProduct'", TextView.class));
    target.llAddress = ((LinearLayout)Utils.findRequiredViewAsType(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class));
    target.shopAddress = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_shopsearch_address, "field 'shopAddress'", TextView.class));
  }

  public void unbind()
  {
    ShopListAdapter.InnerViewHolder target = this.target;
    // A second unbind call lands here, so each binding object can be unbound only once.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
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
