/*
 * Fills CgTraceHolder's three text views and its three marker views rlFirst, rlMid and rlLast,
 * then nulls all six on unbind. Each required lookup throws when its id is absent or has the wrong
 * type. After the first unbind the target is null, so any further unbind throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class TraceAdapter$CgTraceHolder_ViewBinding implements Unbinder {
  private TraceAdapter.CgTraceHolder target;

  public TraceAdapter$CgTraceHolder_ViewBinding(TraceAdapter.CgTraceHolder target, View source) {
    this.target = target;

    target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
    target.tvTraceInfo = Utils.findRequiredViewAsType(source, R.id.tv_trace_info, "field 'tvTraceInfo'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    // The three marker views are plain Views because the adapter only toggles their visibility.
    target.rlFirst = Utils.findRequiredView(source, R.id.rl_first, "field 'rlFirst'");
    target.rlMid = Utils.findRequiredView(source, R.id.rl_mid, "field 'rlMid'");
    target.rlLast = Utils.findRequiredView(source, R.id.rl_last, "field 'rlLast'");
  }

  @Override
  public void unbind() {
    TraceAdapter.CgTraceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTraceDate = null;
    target.tvTraceInfo = null;
    target.tvAction = null;
    target.rlFirst = null;
    target.rlMid = null;
    target.rlLast = null;
  }
}
