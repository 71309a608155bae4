/*
 * Connects PPAuthImageExplainActivity's annotated members to its views: the constructor finds the
 * title text view and the back button under a root view and routes back clicks to onClickBack
 * through a debouncing listener, and unbind undoes both.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPAuthImageExplainActivity_ViewBinding implements Unbinder {
  private PPAuthImageExplainActivity target;

  private View view7f0804c5;

  public PPAuthImageExplainActivity_ViewBinding(PPAuthImageExplainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PPAuthImageExplainActivity_ViewBinding(final PPAuthImageExplainActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    PPAuthImageExplainActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
