/*
 * Binds the PPNetImageView of a UserAddReleasePaperMainListAdapter.TextureListHolder to its
 * imageTexture field and clears it on unbind. A second unbind throws because the target is already
 * null.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class UserAddReleasePaperMainListAdapter$TextureListHolder_ViewBinding implements Unbinder {
  private UserAddReleasePaperMainListAdapter.TextureListHolder target;

  public UserAddReleasePaperMainListAdapter$TextureListHolder_ViewBinding(
      UserAddReleasePaperMainListAdapter.TextureListHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name when the row lacks this id or the view is not a
    // PPNetImageView.
    target.imageTexture = Utils.findRequiredViewAsType(source, R.id.image_texture, "field 'imageTexture'", PPNetImageView.class);
  }

  @Override
  public void unbind() {
    UserAddReleasePaperMainListAdapter.TextureListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTexture = null;
  }
}
