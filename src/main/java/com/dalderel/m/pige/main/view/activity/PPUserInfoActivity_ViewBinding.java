/*
 * Binds PPUserInfoActivity's title TextView and wires its back button to onClickBack through a
 * debounced listener. unbind() clears the field and detaches that listener.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPUserInfoActivity_ViewBinding implements Unbinder {
  private PPUserInfoActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener.
   */
  private View backView;

  public PPUserInfoActivity_ViewBinding(PPUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPUserInfoActivity_ViewBinding(final PPUserInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    // The back view is looked up only for its click handler and is not assigned to any activity
    // field.
    View view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    PPUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Detaching the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
