/*
 * Connects PPProductCommentActivity's title text to its ppAbTitle field and routes back-button
 * clicks to its onClick method through a debouncing listener. The constructor does both lookups,
 * failing at once if either id is missing. unbind, allowed once, clears the field and detaches the
 * listener.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPProductCommentActivity_ViewBinding implements Unbinder {
  private PPProductCommentActivity target;

  private View view7f0804c5;

  public PPProductCommentActivity_ViewBinding(PPProductCommentActivity target) {
    // Searches the whole window, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PPProductCommentActivity_ViewBinding(final PPProductCommentActivity target, View source) {
    this.target = target;

    View view;
    target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
    // The back view is kept only in view7f0804c5 so unbind can remove its listener; no activity
    // field stores it.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPProductCommentActivity target = this.target;
    // A repeat call finds target already null and throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbTitle = null;

    // The listener holds target, so it is detached before the reference is dropped.
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
