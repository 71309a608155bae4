/*
 * Wires the seven views of one shop search row into a ShopSearchAdapter.InnerViewHolder and
 * releases them. The constructor stores each required, type-checked lookup from the row view into
 * the holder field of the same name. It fails at once if an id is absent or holds another view
 * type. unbind nulls those fields and drops the holder.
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

public class ShopSearchAdapter$InnerViewHolder_ViewBinding implements Unbinder
{
  /**
   * Nulled by unbind; a null value means the bindings were already released.
   */
  private ShopSearchAdapter.InnerViewHolder target;

  public ShopSearchAdapter$InnerViewHolder_ViewBinding(ShopSearchAdapter.InnerViewHolder target, View view)
  {
    this.target = target;
    // The quoted string names the field and appears in the failure message if this lookup fails.
    target.shopImg = ((CircleImageView)Utils.findRequiredViewAsType(view, R.id.iv_shopsearch, "field 'shopImg'", CircleImageView.class));
    target.shopName = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_shopsearch_name, "field 'shopName'", TextView.class));
    target.iconCompanyId = ((ImageView)Utils.findRequiredViewAsType(view, R.id.icon_user_id, "field 'iconCompanyId'", ImageView.class));
    target.iconAuth = ((ImageView)Utils.findRequiredViewAsType(view, R.id.icon_auth, "field 'iconAuth'", ImageView.class));
    target.shopMainProduct = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_shopsearch_mainproduct, "field 'shopMainProduct'", TextView.class));
    target.llAddress = ((LinearLayout)Utils.findRequiredViewAsType(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class));
    target.shopAddress = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_shopsearch_address, "field 'shopAddress'", TextView.class));
  }

  public void unbind()
  {
    ShopSearchAdapter.InnerViewHolder target = this.target;
    // Calling unbind a second time reaches this throw.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.shopImg = null;
    target.shopName = null;
    target.iconCompanyId = null;
    target.iconAuth = null;
    target.shopMainProduct = null;
    target.llAddress = null;
    target.shopAddress = null;
  }
}
