/*
 * Fills the four view fields of a DCOSendCountDetailAdapter.CgSampleColorCardHolder from its item
 * view and clears them on unbind. The holder's constructor triggers this through ButterKnife.bind.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCOSendCountDetailAdapter$CgSampleColorCardHolder_ViewBinding implements Unbinder {
  private DCOSendCountDetailAdapter.CgSampleColorCardHolder target;

  public DCOSendCountDetailAdapter$CgSampleColorCardHolder_ViewBinding(
      DCOSendCountDetailAdapter.CgSampleColorCardHolder target, View source) {
    this.target = target;

    // A missing id or a wrongly typed view throws here with the description string in the message,
    // so the shared count-detail layout must keep all four ids.
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProRollCount = Utils.findRequiredViewAsType(source, R.id.tv_pro_roll_count, "field 'tvProRollCount'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Only the id is checked for llItem, since it is bound as a plain View.
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind() {
    DCOSendCountDetailAdapter.CgSampleColorCardHolder target = this.target;
    // The first call nulls target, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProName = null;
    target.tvProRollCount = null;
    target.tvDetail = null;
    target.llItem = null;
  }
}
