/*
 * Connects a TextureSearchResultActivity to the views in its window. The constructor looks up each
 * required view by id, stores four of them in the activity's fields, and attaches debounced click
 * listeners that forward to the activity's handlers. Both pp_img_bottom and pp_textView call
 * publishBuy, so either view triggers the same action. unbind reverses all of this and may run
 * only once.
 */
package com.dalderel.m.pige.textureSearch.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TextureSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private TextureSearchResultActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below do the
   * same for their views.
   */
  private View view2131296294;

  private View view2131296289;

  private View view2131296802;

  private View view2131296654;

  private View view2131296835;

  /**
   * Uses the activity's decor view as the search root, so every bound id must exist somewhere in
   * the window's view hierarchy.
   */
  public TextureSearchResultActivity_ViewBinding(TextureSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextureSearchResultActivity_ViewBinding(final TextureSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the click method for that error message.
    view = Utils.findRequiredView(source, R.id.pp_ab_camera, "field 'pp_ab_camera' and method 'onTextureSearch'");
    target.pp_ab_camera = Utils.castView(view, R.id.pp_ab_camera, "field 'pp_ab_camera'", ImageButton.class);
    view2131296294 = view;
    // The debouncing wrapper stops quick repeated taps from all reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; the others take no arguments.
        target.onTextureSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'pp_ab_action' and method 'onFilterLeatherProperty'");
    target.pp_ab_action = Utils.castView(view, R.id.pp_ab_action, "field 'pp_ab_action'", TextView.class);
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterLeatherProperty();
      }
    });
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The close view is bound for clicks only, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.pp_ab_close, "method 'onClose'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_img_bottom, "method 'publishBuy'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_textView, "method 'publishBuy'");
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishBuy();
      }
    });
  }

  @Override
  public void unbind() {
    TextureSearchResultActivity target = this.target;
    // A second call to unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pp_ab_camera = null;
    target.pp_ab_action = null;
    target.pp_ab_title = null;
    target.aVLoadingIndicatorView = null;

    // Removing the listeners stops later clicks from reaching the activity and drops the anonymous
    // listeners that hold the target.
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
