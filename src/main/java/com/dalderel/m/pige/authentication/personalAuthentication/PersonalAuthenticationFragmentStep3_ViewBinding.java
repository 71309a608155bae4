/*
 * Binds the fragment's image list, a clickable image and an upload-count label from an inflated
 * view, and sends clicks on that image to the fragment's onClick. unbind then undoes all of it.
 * The constructor must run before unbind, and unbind may run only once.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PersonalAuthenticationFragmentStep3_ViewBinding implements Unbinder {
  private PersonalAuthenticationFragmentStep3 target;

  private View circleImageView;

  public PersonalAuthenticationFragmentStep3_ViewBinding(final PersonalAuthenticationFragmentStep3 target, View source) {
    this.target = target;

    target.rvProductImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_image, "field 'rvProductImage'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.circle_img_publish_buy, "field 'circleImageView' and method 'onClick'");
    target.circleImageView = Utils.castView(view, R.id.circle_img_publish_buy, "field 'circleImageView'", ImageView.class);
    // Kept here so unbind can still detach the click listener after the fragment's own field has
    // been nulled.
    circleImageView = view;
    // Clicks that arrive in quick succession are filtered before they reach the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvUploadCount = Utils.findRequiredViewAsType(source, R.id.tv_upload_count, "field 'tvUploadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalAuthenticationFragmentStep3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a second unbind call throws above instead of
    // touching views that are already gone.
    this.target = null;

    target.rvProductImage = null;
    target.circleImageView = null;
    target.tvUploadCount = null;

    circleImageView.setOnClickListener(null);
    circleImageView = null;
  }
}
