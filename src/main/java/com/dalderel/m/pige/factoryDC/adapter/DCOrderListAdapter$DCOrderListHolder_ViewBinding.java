/*
 * Connects each view field of a DCOrderListAdapter.DCOrderListHolder to its child view in the row,
 * and clears those fields again on unbind. The constructor looks up twelve ids through
 * ButterKnife's Utils, which throws when an id is absent or the view has the wrong type. The
 * stored target marks the binding as live, so unbind may run only once per binding.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class DCOrderListAdapter$DCOrderListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, and null afterwards means
   * the binding has been cleared.
   */
  private DCOrderListAdapter.DCOrderListHolder target;

  public DCOrderListAdapter$DCOrderListHolder_ViewBinding(DCOrderListAdapter.DCOrderListHolder target, View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    target.rvColorCard = Utils.findRequiredViewAsType(source, R.id.rv_color_card, "field 'rvColorCard'", RecyclerView.class);
    // layoutTrace and rlCgSampleContent are used only as click targets, so they are looked up as
    // plain View with no type check.
    target.layoutTrace = Utils.findRequiredView(source, R.id.layout_trace, "field 'layoutTrace'");
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
    target.btnCallClerk = Utils.findRequiredViewAsType(source, R.id.btn_call_clerk, "field 'btnCallClerk'", Button.class);
    target.btnSendInfo = Utils.findRequiredViewAsType(source, R.id.btn_send_info, "field 'btnSendInfo'", Button.class);
    target.btnBackInfo = Utils.findRequiredViewAsType(source, R.id.btn_back_info, "field 'btnBackInfo'", Button.class);
    target.btnConfirmOrder = Utils.findRequiredViewAsType(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
    target.btnConfirmReceive = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receive, "field 'btnConfirmReceive'", Button.class);
    target.rlCgSampleContent = Utils.findRequiredView(source, R.id.rl_cg_sample_content, "field 'rlCgSampleContent'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view is cleared. A second
    // unbind therefore hits the null check and throws instead of running again.
    DCOrderListAdapter.DCOrderListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer points at the row's views once the binding
    // ends.
    target.tvCompany = null;
    target.imgImage = null;
    target.rvColorCard = null;
    target.layoutTrace = null;
    target.tvTrace = null;
    target.tvTraceDate = null;
    target.btnCallClerk = null;
    target.btnSendInfo = null;
    target.btnBackInfo = null;
    target.btnConfirmOrder = null;
    target.btnConfirmReceive = null;
    target.rlCgSampleContent = null;
  }
}
