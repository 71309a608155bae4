/*
 * Binds DCFTraceActivity's list, title and loading indicator to their views, and sends back-button
 * clicks to onViewClicked through a debounced listener. unbind clears all of this once and throws
 * on a repeat call.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DCFTraceActivity_ViewBinding implements Unbinder {
  private DCFTraceActivity target;

  /**
   * The back button, held so unbind can remove its listener.
   */
  private View view2131231941;

  public DCFTraceActivity_ViewBinding(DCFTraceActivity target) {
    // Searches the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DCFTraceActivity_ViewBinding(final DCFTraceActivity target, View source) {
    this.target = target;

    View view;
    target.rvTrace = Utils.findRequiredViewAsType(source, R.id.rv_trace, "field 'rvTrace'", RecyclerView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tittle'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DCFTraceActivity target = this.target;
    // A repeat unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrace = null;
    target.tittle = null;
    target.aVLoadingIndicatorView = null;

    // Detaching the listener drops the view's reference to the activity.
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
