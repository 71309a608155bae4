/*
 * Connects an InnerVH holder to the four views of its inflated cell and later detaches them. The
 * constructor looks up each id under the source view and assigns the view to the matching holder
 * field, and unbind nulls those fields again. Each lookup fails at once if the id is absent or the
 * view has another type.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserCenterAdapter$InnerVH_ViewBinding implements Unbinder {
  private UserCenterAdapter.InnerVH target;

  public UserCenterAdapter$InnerVH_ViewBinding(UserCenterAdapter.InnerVH target,
      View source) {
    this.target = target;

    target.iconButton = Utils.findRequiredViewAsType(source, R.id.img_user_center_button, "field 'iconButton'", ImageView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButton'", TextView.class);
    target.iconNew = Utils.findRequiredViewAsType(source, R.id.icon_new, "field 'iconNew'", ImageView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'tvRedPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCenterAdapter.InnerVH target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconButton = null;
    target.tvButton = null;
    target.iconNew = null;
    target.tvRedPoint = null;
  }
}
