/*
 * Binds a OneProZhanTingVistListAdapter.InnerViewHolder to its item layout. The constructor finds
 * the row container, the visit-time text and the nested RecyclerView by id. A missing id, or a
 * view of the wrong class, throws with the field name in the message. unbind clears the three
 * fields.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OneProZhanTingVistListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private OneProZhanTingVistListAdapter.InnerViewHolder target;

  public OneProZhanTingVistListAdapter$InnerViewHolder_ViewBinding(
      OneProZhanTingVistListAdapter.InnerViewHolder target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OneProZhanTingVistListAdapter.InnerViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tvVisitTime = null;
    target.recyclerView = null;
  }
}
