/*
 * Finds the circle_radius_img_view view in the row, casts it to CircleRadiusImageView and stores
 * it in the holder; unbind drops the holder reference and nulls that field.
 */
package com.dalderel.m.pige.publishBuy.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class PPPubBuyAdapter$InnerHolder_ViewBinding implements Unbinder {
  private PPPubBuyAdapter.InnerHolder target;

  public PPPubBuyAdapter$InnerHolder_ViewBinding(PPPubBuyAdapter.InnerHolder target,
      View source) {
    this.target = target;

    target.mCircleRadiusImageView = Utils.findRequiredViewAsType(source, R.id.circle_radius_img_view, "field 'mCircleRadiusImageView'", CircleRadiusImageView.class);
  }

  @Override
  public void unbind() {
    PPPubBuyAdapter.InnerHolder target = this.target;
    // Unbinding twice throws because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleRadiusImageView = null;
  }
}
