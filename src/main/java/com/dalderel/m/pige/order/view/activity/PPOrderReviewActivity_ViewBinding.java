/*
 * Binds the review screen's title, submit action and list. Debounced taps on both the submit
 * action and the back button go to the single onViewClicked handler, which tells them apart by
 * view id. unbind detaches both listeners, clears the three fields and may run only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPOrderReviewActivity_ViewBinding implements Unbinder {
  private PPOrderReviewActivity target;

  private View ppAbActionView;

  private View ppAbBackView;

  public PPOrderReviewActivity_ViewBinding(PPOrderReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPOrderReviewActivity_ViewBinding(final PPOrderReviewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    View view;
    // One view is both stored as tvCommit and given the click listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.pp_ab_action, "field 'tvCommit'", TextView.class);
    ppAbActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_order_comment, "field 'listView'", ListView.class);
    // Back shares the same handler; the id of the clicked view decides the action.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPOrderReviewActivity target = this.target;
    // Guards against a second unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCommit = null;
    target.listView = null;

    ppAbActionView.setOnClickListener(null);
    ppAbActionView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
