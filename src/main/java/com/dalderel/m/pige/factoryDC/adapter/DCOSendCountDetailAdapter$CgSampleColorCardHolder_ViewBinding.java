/*
 * Binds the four views of a DCOSendCountDetailAdapter row holder by id from the row view and
 * releases them on unbind, which throws if it runs a second time.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCOSendCountDetailAdapter$CgSampleColorCardHolder_ViewBinding implements Unbinder {
  private DCOSendCountDetailAdapter.CgSampleColorCardHolder target;

  public DCOSendCountDetailAdapter$CgSampleColorCardHolder_ViewBinding(DCOSendCountDetailAdapter.CgSampleColorCardHolder target,
      View source) {
    this.target = target;

    // Missing ids or mismatched view types fail here, and the quoted field name appears in the
    // error.
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProRollCount = Utils.findRequiredViewAsType(source, R.id.tv_pro_roll_count, "field 'tvProRollCount'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind() {
    DCOSendCountDetailAdapter.CgSampleColorCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.tvProName = null;
    target.tvProRollCount = null;
    target.tvDetail = null;
    target.llItem = null;
  }
}
