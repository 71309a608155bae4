/*
 * Looks up the image and number views of the TextureListHolder in ReleasePaperSubAdapter and
 * assigns them to its fields. unbind releases the holder and nulls both fields.
 */
package com.dalderel.m.pige.textureList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class ReleasePaperSubAdapter$TextureListHolder_ViewBinding implements Unbinder {
  private ReleasePaperSubAdapter.TextureListHolder target;

  public ReleasePaperSubAdapter$TextureListHolder_ViewBinding(
      ReleasePaperSubAdapter.TextureListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the holder never
    // gets a null or mistyped field.
    target.imageTexture = Utils.findRequiredViewAsType(source, R.id.image_texture, "field 'imageTexture'", PPNetImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleasePaperSubAdapter.TextureListHolder target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTexture = null;
    target.tvTextureNumber = null;
  }
}
