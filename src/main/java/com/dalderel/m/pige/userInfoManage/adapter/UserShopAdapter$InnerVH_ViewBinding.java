/*
 * Binds and releases the four views of a UserShopAdapter grid cell holder. The constructor looks
 * each one up by id under the given root and assigns it to the matching holder field, and unbind
 * clears all four so the holder no longer refers to them.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserShopAdapter$InnerVH_ViewBinding implements Unbinder {
  private UserShopAdapter.InnerVH target;

  public UserShopAdapter$InnerVH_ViewBinding(UserShopAdapter.InnerVH target, View source) {
    this.target = target;

    target.iconButton = Utils.findRequiredViewAsType(source, R.id.img_user_center_button, "field 'iconButton'", ImageView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButton'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'tvRedPoint'", TextView.class);
    target.iconNew = Utils.findRequiredViewAsType(source, R.id.icon_new, "field 'iconNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserShopAdapter.InnerVH target = this.target;
    // Unbinding works only once: target is nulled before the fields are cleared, so a repeat call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconButton = null;
    target.tvButton = null;
    target.tvRedPoint = null;
    target.iconNew = null;
  }
}
