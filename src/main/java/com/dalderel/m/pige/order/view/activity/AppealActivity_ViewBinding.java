/*
 * Wires AppealActivity to its layout. It finds the required text field, grid and loading indicator
 * and stores them in the activity's fields. It then attaches debouncing click listeners to the
 * back, camera and commit views, all of which route to onViewClicked. unbind clears the same
 * fields and listeners and may run only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  private View view2131230914;

  private View view2131231941;

  private View view2131231795;

  /**
   * The window's decor view is the root of the search, so the content view must already be set, as
   * onCreate does before binding.
   */
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    target.edtAppealReason = Utils.findRequiredViewAsType(source, R.id.edt_appeal_reason, "field 'edtAppealReason'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // Each clickable view is kept in its own field so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_camera, "method 'onViewClicked'");
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppealActivity target = this.target;
    // Clearing target first makes a second unbind find null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAppealReason = null;
    target.recyclerView = null;
    target.aVLoadingIndicatorView = null;

    // Detaching the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
  }
}
