/*
 * Wires DCFMainActivity's annotated fields and its back-button click to views found under a given
 * root, and undoes that wiring in unbind.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCFMainActivity_ViewBinding implements Unbinder {
  private DCFMainActivity target;

  private View ppAbBackView;

  public DCFMainActivity_ViewBinding(DCFMainActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DCFMainActivity_ViewBinding(final DCFMainActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.rvCgSampleList = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_list, "field 'rvCgSampleList'", RecyclerView.class);
    // Required lookups throw if the view is absent, so a layout lacking any of these ids fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    ppAbBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DCFMainActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvCgSampleList = null;

    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
