/*
 * Finds the refund picture view in the source view and assigns it to the holder's imagePicture
 * field; unbind clears that field and the stored holder and can succeed only once.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class RefundReasonPictureAdapter$InnerHolder_ViewBinding implements Unbinder {
  private RefundReasonPictureAdapter.InnerHolder target;

  public RefundReasonPictureAdapter$InnerHolder_ViewBinding(
      RefundReasonPictureAdapter.InnerHolder target, View source) {
    this.target = target;

    // Throws if image_refund_reason_picture is missing or is not a CircleRadiusImageView.
    target.imagePicture = Utils.findRequiredViewAsType(source, R.id.image_refund_reason_picture, "field 'imagePicture'", CircleRadiusImageView.class);
  }

  @Override
  public void unbind() {
    RefundReasonPictureAdapter.InnerHolder target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePicture = null;
  }
}
