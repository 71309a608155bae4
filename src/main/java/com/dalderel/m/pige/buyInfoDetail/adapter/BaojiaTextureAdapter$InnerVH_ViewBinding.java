/*
 * Looks up the two views that an InnerVH row displays and stores them in the holder's fields.
 * unbind later clears those fields and this binder's reference to the holder.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class BaojiaTextureAdapter$InnerVH_ViewBinding implements Unbinder {
  private BaojiaTextureAdapter.InnerVH target;

  public BaojiaTextureAdapter$InnerVH_ViewBinding(BaojiaTextureAdapter.InnerVH target, View source) {
    this.target = target;

    target.imgTexture = Utils.findRequiredViewAsType(source, R.id.image_texture, "field 'imgTexture'", PPNetImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BaojiaTextureAdapter.InnerVH target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTexture = null;
    target.tvTextureNumber = null;
  }
}
