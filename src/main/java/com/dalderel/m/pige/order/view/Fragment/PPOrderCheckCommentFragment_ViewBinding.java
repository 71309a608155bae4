/*
 * Binds PPOrderCheckCommentFragment's title view and back-button click from its layout, and clears
 * both in unbind, which throws if called a second time.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPOrderCheckCommentFragment_ViewBinding implements Unbinder {
  private PPOrderCheckCommentFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view7f0804c5;

  @UiThread
  public PPOrderCheckCommentFragment_ViewBinding(final PPOrderCheckCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view7f0804c5 = view;
    // The anonymous listener holds target, so unbind must detach it to release the fragment.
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
    PPOrderCheckCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
