/*
 * Assigns the image_texture and tv_texture_number views of an item to the TextureListAdapter
 * holder's fields. unbind drops the holder reference and nulls those fields.
 */
package com.dalderel.m.pige.textureList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class TextureListAdapter$TextureListHolder_ViewBinding implements Unbinder {
  private TextureListAdapter.TextureListHolder target;

  public TextureListAdapter$TextureListHolder_ViewBinding(
      TextureListAdapter.TextureListHolder target, View source) {
    this.target = target;

    // The lookup throws at once if a view is absent or has the wrong class, rather than leaving a
    // field null.
    target.imageTexture = Utils.findRequiredViewAsType(source, R.id.image_texture, "field 'imageTexture'", PPNetImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    TextureListAdapter.TextureListHolder target = this.target;
    // Only the first unbind succeeds. Any later call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTexture = null;
    target.tvTextureNumber = null;
  }
}
