/*
 * Finds the circular image view in a logo row and assigns it to InnerHolder.circleImageView. On
 * unbind it clears that field and the binder's own target reference.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class BaojiaUserLogoAdapter$InnerHolder_ViewBinding implements Unbinder {
  private BaojiaUserLogoAdapter.InnerHolder target;

  public BaojiaUserLogoAdapter$InnerHolder_ViewBinding(BaojiaUserLogoAdapter.InnerHolder target,
      View source) {
    this.target = target;

    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_radius_img_view, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    BaojiaUserLogoAdapter.InnerHolder target = this.target;
    // Calling unbind a second time throws, since target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
  }
}
