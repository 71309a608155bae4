/*
 * Binds DCMainActivity's title text, grid list and back button to views found under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each required view by id and wraps the back button's
 * click in a DebouncingOnClickListener that calls onViewClicked.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCMainActivity_ViewBinding implements Unbinder {
  private DCMainActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view7f0804c5;

  @UiThread
  public DCMainActivity_ViewBinding(DCMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCMainActivity_ViewBinding(final DCMainActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.rvCgSampleList = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_list, "field 'rvCgSampleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view7f0804c5 = view;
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
    DCMainActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvCgSampleList = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
