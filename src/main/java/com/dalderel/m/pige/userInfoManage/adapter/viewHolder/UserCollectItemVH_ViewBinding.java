/*
 * Connects a UserCollectItemVH to its row views. The constructor finds each annotated field's id
 * inside source, casts it and stores it on the holder, and unbind later nulls those same fields.
 * The holder is kept in target in between, and a null target marks that unbind has already run.
 * ButterKnife's Utils throws an IllegalStateException quoting the field description when a lookup
 * finds no view or a view of another type.
 */
package com.dalderel.m.pige.userInfoManage.adapter.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class UserCollectItemVH_ViewBinding implements Unbinder {
  private UserCollectItemVH target;

  /**
   * Fields are assigned in declaration order. If one lookup throws, the fields after it stay null.
   */
  public UserCollectItemVH_ViewBinding(UserCollectItemVH target, View source) {
    this.target = target;

    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.imageProduct, "field 'imageProduct'", CircleRadiusImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.vendorPrice = Utils.findRequiredViewAsType(source, R.id.vendor_price, "field 'vendorPrice'", TextView.class);
    // The untyped lookup matches the View-typed rlStockPriceInfo field, so no cast is checked.
    target.rlStockPriceInfo = Utils.findRequiredView(source, R.id.rl_stock_price_info, "field 'rlStockPriceInfo'");
    target.newPriceStock = Utils.findRequiredViewAsType(source, R.id.new_price_stock, "field 'newPriceStock'", TextView.class);
    target.oldPriceStock = Utils.findRequiredViewAsType(source, R.id.old_price_stock, "field 'oldPriceStock'", TextView.class);
    target.tvTextureIdTitle = Utils.findRequiredViewAsType(source, R.id.tv_texture_id_title, "field 'tvTextureIdTitle'", TextView.class);
    target.tvTextureTechTitle = Utils.findRequiredViewAsType(source, R.id.tv_texture_tech_title, "field 'tvTextureTechTitle'", TextView.class);
    target.tvTextureId = Utils.findRequiredViewAsType(source, R.id.tv_texture_id, "field 'tvTextureId'", TextView.class);
    target.tvTextureTech = Utils.findRequiredViewAsType(source, R.id.tv_texture_tech, "field 'tvTextureTech'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.iconUserId = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserId'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserCollectItemVH target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding stops referring to the holder.
    this.target = null;

    // After these assignments the holder's views are null, so code that touches them after unbind
    // fails with a NullPointerException.
    target.imageProduct = null;
    target.title = null;
    target.txtCompany = null;
    target.tvProName = null;
    target.tvTime = null;
    target.vendorPrice = null;
    target.rlStockPriceInfo = null;
    target.newPriceStock = null;
    target.oldPriceStock = null;
    target.tvTextureIdTitle = null;
    target.tvTextureTechTitle = null;
    target.tvTextureId = null;
    target.tvTextureTech = null;
    target.cbSelect = null;
    target.iconUserId = null;
    target.iconAuth = null;
  }
}
