/*
 * Binds UserZhanTingContentActivity's title and recycler view fields and wires a debounced
 * back-button listener to onBackButtonClick. unbind clears both fields, detaches the listener and
 * throws if it is called a second time.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserZhanTingContentActivity_ViewBinding implements Unbinder {
  private UserZhanTingContentActivity target;

  private View view7f0804c5;

  public UserZhanTingContentActivity_ViewBinding(UserZhanTingContentActivity target) {
    // Roots the lookups at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserZhanTingContentActivity_ViewBinding(final UserZhanTingContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back view is kept only so unbind can remove its listener.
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
    UserZhanTingContentActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
