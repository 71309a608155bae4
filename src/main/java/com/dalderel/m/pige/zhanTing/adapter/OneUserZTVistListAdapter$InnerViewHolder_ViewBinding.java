/*
 * Binds the three view fields of the single-date row holder from an inflated item view and clears
 * them on unbind. Each lookup goes through ButterKnife's required-view helper, so a layout lacking
 * one of these ids, or holding a view of another type, fails when the holder is built rather than
 * later.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OneUserZTVistListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private OneUserZTVistListAdapter.InnerViewHolder target;

  public OneUserZTVistListAdapter$InnerViewHolder_ViewBinding(
      OneUserZTVistListAdapter.InnerViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OneUserZTVistListAdapter.InnerViewHolder target = this.target;
    // Unbinding is one-shot: the target is dropped first, so a second call throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tvVisitTime = null;
    target.recyclerView = null;
  }
}
