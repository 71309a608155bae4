/*
 * Connects the activity's annotated fields to views in its layout by id and wires the back button
 * to onBackClick. unbind reverses this: it nulls the fields and removes the listener, and a second
 * call throws.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPBaoJiaListActivity_ViewBinding implements Unbinder {
  private PPBaoJiaListActivity target;

  /**
   * Kept so unbind can detach the listener that holds a reference to the activity.
   */
  private View viewBack;

  public PPBaoJiaListActivity_ViewBinding(PPBaoJiaListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PPBaoJiaListActivity_ViewBinding(final PPBaoJiaListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that names the field if the id is missing or the view has
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.tvBaojiaAmount = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count, "field 'tvBaojiaAmount'", TextView.class);
    target.tvBrowseAmount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'tvBrowseAmount'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
    viewBack = view;
    // The debouncing listener filters out rapid repeated taps, so onBackClick cannot be run twice
    // in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PPBaoJiaListActivity target = this.target;
    // Clearing this.target marks the binding as spent, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.tvBaojiaAmount = null;
    target.tvBrowseAmount = null;
    target.aVLoadingIndicatorView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
