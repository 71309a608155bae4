/*
 * Binds TraceActivity's list, title and loading indicator fields to views in its layout, and
 * routes back-button taps to onViewClicked. The constructor finds each required view by id under a
 * root view and assigns it straight into the activity's fields. unbind undoes this and must run at
 * most once: it nulls the target first, so a second call throws.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("ALL")
public class TraceActivity_ViewBinding implements Unbinder {
  private TraceActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View view7f0804c5;

  @UiThread
  public TraceActivity_ViewBinding(TraceActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceActivity_ViewBinding(final TraceActivity target, View source) {
    this.target = target;

    View view;
    target.rvTrace = Utils.findRequiredViewAsType(source, R.id.rv_trace, "field 'rvTrace'", RecyclerView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tittle'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view7f0804c5 = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrace = null;
    target.tittle = null;
    target.aVLoadingIndicatorView = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
