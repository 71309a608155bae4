/*
 * Binds and releases the image, number text and delete icon fields of a released-paper grid
 * holder. Each id is looked up in the item view and cast; a missing or wrongly typed view throws,
 * naming the field. unbind clears all three fields and rejects a second call with
 * IllegalStateException.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class UserReleasePaperAdapter$InnerVH_ViewBinding implements Unbinder {
  private UserReleasePaperAdapter.InnerVH target;

  public UserReleasePaperAdapter$InnerVH_ViewBinding(UserReleasePaperAdapter.InnerVH target,
      View source) {
    this.target = target;

    target.imgTexture = Utils.findRequiredViewAsType(source, R.id.image_texture, "field 'imgTexture'", PPNetImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
    target.iconDeleteTextureInfo = Utils.findRequiredViewAsType(source, R.id.icon_delete_texture_info, "field 'iconDeleteTextureInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserReleasePaperAdapter.InnerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes the check above reject any repeated unbind.
    this.target = null;

    target.imgTexture = null;
    target.tvTextureNumber = null;
    target.iconDeleteTextureInfo = null;
  }
}
