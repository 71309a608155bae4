/*
 * Connects the three views of a texture result row to the holder's fields by resource id. Each
 * lookup fails if the view is missing or has the wrong type, and unbind clears the same fields
 * again.
 */
package com.dalderel.m.pige.textureSearch.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class PPTextureInfoAdpater$InnerViewHolder_ViewBinding implements Unbinder {
  private PPTextureInfoAdpater.InnerViewHolder target;

  public PPTextureInfoAdpater$InnerViewHolder_ViewBinding(PPTextureInfoAdpater.InnerViewHolder target,
      View source) {
    this.target = target;

    target.image_result = Utils.findRequiredViewAsType(source, R.id.image_result, "field 'image_result'", PPNetImageView.class);
    target.image_targeter = Utils.findRequiredViewAsType(source, R.id.image_targeter, "field 'image_targeter'", ImageView.class);
    target.label_weihuo = Utils.findRequiredViewAsType(source, R.id.label_weihuo, "field 'label_weihuo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PPTextureInfoAdpater.InnerViewHolder target = this.target;
    // A second unbind is an error, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_result = null;
    target.image_targeter = null;
    target.label_weihuo = null;
  }
}
