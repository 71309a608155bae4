/*
 * Connects GalleryAlphaFragment to its inflated layout. The constructor looks up the pager and
 * target image into the fragment's fields and wires the body, left and right views to onClose and
 * onViewPageMove through debouncing click listeners. It keeps the three clicked views so that
 * unbind can detach their listeners and clear every reference. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.dalderel.m.pige.common.customView;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class GalleryAlphaFragment_ViewBinding implements Unbinder {
  private GalleryAlphaFragment target;

  private View view2131230856;

  private View view2131231683;

  private View view2131232189;

  public GalleryAlphaFragment_ViewBinding(final GalleryAlphaFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is raised when the view is missing
    // or has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.texturePager, "field 'viewPager'", ViewPager.class);
    target.targetImg = Utils.findRequiredViewAsType(source, R.id.targetImg, "field 'targetImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.body, "method 'onClose'");
    view2131230856 = view;
    // The debouncing listener stops rapid repeated clicks from calling the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewPageMove'");
    view2131231683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewPageMove can tell left from right by its id.
        target.onViewPageMove(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewPageMove'");
    view2131232189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPageMove(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleryAlphaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released for the guard above.
    this.target = null;

    target.viewPager = null;
    target.targetImg = null;

    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131231683.setOnClickListener(null);
    view2131231683 = null;
    view2131232189.setOnClickListener(null);
    view2131232189 = null;
  }
}
