/*
 * Binds the order detail screen's title field and routes debounced taps on the back button to
 * onClickBack; unbind clears both and may run only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPOrderDetailActivity_ViewBinding implements Unbinder {
  private PPOrderDetailActivity target;

  private View ppAbBackView;

  public PPOrderDetailActivity_ViewBinding(PPOrderDetailActivity target) {
    // Uses the window's decor view, so setContentView has to have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public PPOrderDetailActivity_ViewBinding(final PPOrderDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    View view;
    // Fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    PPOrderDetailActivity target = this.target;
    // Catches a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
