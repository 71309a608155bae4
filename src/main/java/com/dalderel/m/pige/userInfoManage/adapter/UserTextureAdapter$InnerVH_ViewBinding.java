/*
 * Wires the row views of a UserTextureAdapter.InnerVH to its fields and later clears them. The
 * constructor looks up each of the seven views by id in the row view and stores it on the holder.
 * unbind sets the same fields back to null and drops the holder reference, so it can run once per
 * binding.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class UserTextureAdapter$InnerVH_ViewBinding implements Unbinder {
  private UserTextureAdapter.InnerVH target;

  /**
   * Each lookup throws, naming the field, when its id is missing from the row view or the view
   * found has the wrong type, so the row layout must contain all seven ids.
   */
  public UserTextureAdapter$InnerVH_ViewBinding(UserTextureAdapter.InnerVH target, View source) {
    this.target = target;

    target.imgTexture = Utils.findRequiredViewAsType(source, R.id.image_texture, "field 'imgTexture'", PPNetImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
    target.tvTextureCategory = Utils.findRequiredViewAsType(source, R.id.tv_texture_category, "field 'tvTextureCategory'", TextView.class);
    target.tvCraftCategory = Utils.findRequiredViewAsType(source, R.id.tv_craft_category, "field 'tvCraftCategory'", TextView.class);
    target.tvNoPassReason = Utils.findRequiredViewAsType(source, R.id.tv_not_pass_reason, "field 'tvNoPassReason'", TextView.class);
    target.iconAlertTextureInfo = Utils.findRequiredViewAsType(source, R.id.icon_alert_texture_info, "field 'iconAlertTextureInfo'", ImageView.class);
    target.iconDeleteTextureInfo = Utils.findRequiredViewAsType(source, R.id.icon_delete_texture_info, "field 'iconDeleteTextureInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserTextureAdapter.InnerVH target = this.target;
    // A second call finds the reference already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTexture = null;
    target.tvTextureNumber = null;
    target.tvTextureCategory = null;
    target.tvCraftCategory = null;
    target.tvNoPassReason = null;
    target.iconAlertTextureInfo = null;
    target.iconDeleteTextureInfo = null;
  }
}
