/*
 * Looks up the back button, title and action views in PPPubStockActivity's layout and stores them
 * in the activity's fields. Clicks on the back and action views go through debouncing listeners to
 * the activity's onAbBackButtonClick and onAbNextButtonClick handlers. The two clickable views are
 * also kept here so that unbind can detach their listeners and clear every reference. After
 * unbind, this binding cannot be used again.
 */
package com.dalderel.m.pige.publishStock.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubStockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PPPubStockActivity target;

  private View view2131232841;

  private View view2131232843;

  public PPPubStockActivity_ViewBinding(PPPubStockActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PPPubStockActivity_ViewBinding(final PPPubStockActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing from the
    // layout or has the wrong view type.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'ppAbBack' and method 'onAbBackButtonClick'");
    target.ppAbBack = Utils.castView(view, R.id.pp_ab_back, "field 'ppAbBack'", ImageButton.class);
    view2131232841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbBackButtonClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvAction' and method 'onAbNextButtonClick'");
    target.tvAction = Utils.castView(view, R.id.pp_ab_action, "field 'tvAction'", TextView.class);
    view2131232843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbNextButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPPubStockActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbBack = null;
    target.tvTitle = null;
    target.tvAction = null;

    view2131232841.setOnClickListener(null);
    view2131232841 = null;
    view2131232843.setOnClickListener(null);
    view2131232843 = null;
  }
}
