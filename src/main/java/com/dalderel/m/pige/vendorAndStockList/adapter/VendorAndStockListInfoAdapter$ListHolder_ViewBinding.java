/*
 * Fills the eleven view fields of a VendorAndStockListInfoAdapter.ListHolder from its item view
 * and clears them again on unbind. No listeners are attached here, so unbinding only nulls fields;
 * the item click handler lives in the holder itself. A binding can be unbound once, and a repeat
 * call throws.
 */
package com.dalderel.m.pige.vendorAndStockList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class VendorAndStockListInfoAdapter$ListHolder_ViewBinding implements Unbinder {
  private VendorAndStockListInfoAdapter.ListHolder target;

  /**
   * ButterKnife.bind(this, itemView) in the holder reaches this constructor with the item view as
   * source.
   */
  public VendorAndStockListInfoAdapter$ListHolder_ViewBinding(VendorAndStockListInfoAdapter.ListHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Field names and ids need not match, as here; the quoted text names the field in the error
    // thrown when the id is missing or holds another view type.
    target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.buyCountUnit = Utils.findRequiredViewAsType(source, R.id.buyCountUnit, "field 'buyCountUnit'", TextView.class);
    target.publishAddress = Utils.findRequiredViewAsType(source, R.id.publishAddress, "field 'publishAddress'", TextView.class);
    // The container row is kept as a plain View, so no cast or type check applies.
    target.container = Utils.findRequiredView(source, R.id.rl_txttitleandimg, "field 'container'");
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", CircleRadiusImageView.class);
    target.iconStockLabel = Utils.findRequiredViewAsType(source, R.id.icon_stock, "field 'iconStockLabel'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeat unbind throws at the check
    // below while the fields are still reached through the local.
    VendorAndStockListInfoAdapter.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.iconUserType = null;
    target.iconAuth = null;
    target.txtCompany = null;
    target.buyPrice = null;
    target.oldPrice = null;
    target.buyCountUnit = null;
    target.publishAddress = null;
    target.container = null;
    target.pImage = null;
    target.iconStockLabel = null;
  }
}
