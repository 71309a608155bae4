/*
 * Binds UserZhanTingListActivity's title view and its back-button click to the activity's layout,
 * and undoes both in unbind.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserZhanTingListActivity_ViewBinding implements Unbinder {
  private UserZhanTingListActivity target;

  private View view7f0804c5;

  public UserZhanTingListActivity_ViewBinding(UserZhanTingListActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserZhanTingListActivity_ViewBinding(final UserZhanTingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or of another view type, rather
    // than leaving title null.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserZhanTingListActivity target = this.target;
    // unbind may run only once; a second call throws. Clearing the listener drops the view's
    // reference back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
