/*
 * Binds the views of a PPPubStockStep2 layout into the fragment's fields and connects two click
 * handlers, and unbind undoes all of it. The constructor finds each required view in the inflated
 * source view, casts it and stores it on the target. For the upload image and the delete button it
 * also keeps the view, so unbind can remove that view's click listener later. unbind works once; a
 * second call throws because target is already null.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class PPPubStockStep2_ViewBinding implements Unbinder {
  private PPPubStockStep2 target;

  /**
   * Kept only so unbind can detach the click listener; the matching field on the target is cleared
   * separately.
   */
  private View imgUploadTextureView;

  private View btnDeleteTextureImgView;

  public PPPubStockStep2_ViewBinding(final PPPubStockStep2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_upload_texture, "field 'imgUploadTexture' and method 'onClickUpload'");
    target.imgUploadTexture = Utils.castView(view, R.id.img_upload_texture, "field 'imgUploadTexture'", CircleRadiusImageView.class);
    imgUploadTextureView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has handled the
    // current one, so a quick double tap calls onClickUpload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_texture_img, "field 'btnDeleteTextureImg' and method 'deleteTextureImg'");
    target.btnDeleteTextureImg = Utils.castView(view, R.id.btn_delete_texture_img, "field 'btnDeleteTextureImg'", Button.class);
    btnDeleteTextureImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteTextureImg();
      }
    });
    // findRequiredViewAsType throws when the id is missing or has another type, so these fields
    // are never left null after a successful bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tackPhoto, "field 'recyclerView'", RecyclerView.class);
    target.tvPictureDescription = Utils.findRequiredViewAsType(source, R.id.tv_picture_description, "field 'tvPictureDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PPPubStockStep2 target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails instead of clearing state
    // that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUploadTexture = null;
    target.btnDeleteTextureImg = null;
    target.recyclerView = null;
    target.tvPictureDescription = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer keep it reachable.
    imgUploadTextureView.setOnClickListener(null);
    imgUploadTextureView = null;
    btnDeleteTextureImgView.setOnClickListener(null);
    btnDeleteTextureImgView = null;
  }
}
