/*
 * Binds and releases the views of one DCORejectCountDetailAdapter row holder: the constructor
 * looks up four views under the row's root view and stores them on the holder, and unbind clears
 * them again, so each instance serves a single holder and can be unbound once.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCORejectCountDetailAdapter$CgSampleColorCardHolder_ViewBinding implements Unbinder {
  private DCORejectCountDetailAdapter.CgSampleColorCardHolder target;

  public DCORejectCountDetailAdapter$CgSampleColorCardHolder_ViewBinding(DCORejectCountDetailAdapter.CgSampleColorCardHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row or has the wrong type, and
    // the quoted field name identifies the culprit in the error.
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProRollCount = Utils.findRequiredViewAsType(source, R.id.tv_pro_roll_count, "field 'tvProRollCount'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind() {
    DCORejectCountDetailAdapter.CgSampleColorCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call trips the null check above and
    // throws.
    this.target = null;

    target.tvProName = null;
    target.tvProRollCount = null;
    target.tvDetail = null;
    target.llItem = null;
  }
}
