/*
 * Connects the activity's action bar views to its fields and click handlers. The back button is
 * wired to onAbBackButtonClick and the action text to onAbNextButtonClick, and unbind undoes this.
 */
package com.dalderel.m.pige.publishVendor.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubVendorActivity_ViewBinding implements Unbinder {
  private PPPubVendorActivity target;

  private View view7f0804c5;

  private View view7f0804c4;

  /**
   * Uses the window's decor view as the root for looking up the views.
   */
  public PPPubVendorActivity_ViewBinding(PPPubVendorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPPubVendorActivity_ViewBinding(final PPPubVendorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the activity layout must contain the
    // back, title and action views.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'ppAbBack' and method 'onAbBackButtonClick'");
    target.ppAbBack = Utils.castView(view, R.id.pp_ab_back, "field 'ppAbBack'", ImageButton.class);
    view7f0804c5 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // go back or forward twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbBackButtonClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvAction' and method 'onAbNextButtonClick'");
    target.tvAction = Utils.castView(view, R.id.pp_ab_action, "field 'tvAction'", TextView.class);
    view7f0804c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbNextButtonClick(p0);
      }
    });
  }

  /**
   * Can run only once: a second call throws IllegalStateException, because target has already been
   * cleared.
   */
  @Override
  public void unbind() {
    PPPubVendorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbBack = null;
    target.tvTitle = null;
    target.tvAction = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f0804c4.setOnClickListener(null);
    view7f0804c4 = null;
  }
}
