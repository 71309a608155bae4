/*
 * Finds the image view with id image_texture in the item view and stores it in the
 * TextureListHolder of ReleasePaperListAdapter. unbind later clears both the holder reference and
 * that field.
 */
package com.dalderel.m.pige.textureList.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;

public class ReleasePaperListAdapter$TextureListHolder_ViewBinding implements Unbinder {
  private ReleasePaperListAdapter.TextureListHolder target;

  public ReleasePaperListAdapter$TextureListHolder_ViewBinding(
      ReleasePaperListAdapter.TextureListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a NetworkImageView, so a
    // layout mismatch fails when the holder is built.
    target.imageTexture = Utils.findRequiredViewAsType(source, R.id.image_texture, "field 'imageTexture'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    ReleasePaperListAdapter.TextureListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTexture = null;
  }
}
