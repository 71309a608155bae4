/*
 * Binds TimeSelectActivity to its views. The title, action, start and end text views are assigned
 * to the activity's fields, and the action view, the two date views and the back view get click
 * listeners that call onDone, onTimeClick or back. unbind clears the fields, detaches each
 * listener, and throws if it is run a second time.
 */
package com.dalderel.m.pige.common.customView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class TimeSelectActivity_ViewBinding implements Unbinder {
  private TimeSelectActivity target;

  private View view2131233086;

  private View view2131232895;

  private View view2131231941;

  private View view2131231940;

  public TimeSelectActivity_ViewBinding(TimeSelectActivity target) {
    // With no explicit root, lookups search the window's decor view, so views anywhere in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSelectActivity_ViewBinding(final TimeSelectActivity target, View source) {
    this.target = target;

    View view;
    // The title view has no click handler, so it is only cast and assigned, and no view field
    // keeps it for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvDone' and method 'onDone'");
    target.tvDone = Utils.castView(view, R.id.pp_ab_action, "field 'tvDone'", TextView.class);
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone(p0);
      }
    });
    // Start and end share onTimeClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onTimeClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131233086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onTimeClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131232895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'back'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDone = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Each listener is set to null before its view reference is dropped, so the views no longer
    // hold a listener that refers back to the activity.
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131233086.setOnClickListener(null);
    view2131233086 = null;
    view2131232895.setOnClickListener(null);
    view2131232895 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
