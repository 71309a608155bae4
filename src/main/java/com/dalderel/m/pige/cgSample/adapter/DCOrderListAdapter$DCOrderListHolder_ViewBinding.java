/*
 * Connects an order card holder to the fourteen views of its row layout and later releases them.
 * The constructor resolves every id from the row view. Views the holder needs as TextView, Button,
 * RecyclerView or CircleRadiusImageView are looked up typed, and the rest as plain View. unbind
 * nulls each of the same fields.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class DCOrderListAdapter$DCOrderListHolder_ViewBinding implements Unbinder {
  private DCOrderListAdapter.DCOrderListHolder target;

  public DCOrderListAdapter$DCOrderListHolder_ViewBinding(DCOrderListAdapter.DCOrderListHolder target,
      View source) {
    // target is kept so unbind can reach the holder, and it is the only state this binding holds.
    this.target = target;

    // A missing id throws with the quoted field name, and a typed lookup also throws if the view
    // has another class, so the layout must match every field set here.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    target.rlColorCard = Utils.findRequiredView(source, R.id.rl_color_card, "field 'rlColorCard'");
    target.rvColorCard = Utils.findRequiredViewAsType(source, R.id.rv_color_card, "field 'rvColorCard'", RecyclerView.class);
    target.layoutTrace = Utils.findRequiredView(source, R.id.layout_trace, "field 'layoutTrace'");
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
    target.btnCallClerk = Utils.findRequiredViewAsType(source, R.id.btn_call_clerk, "field 'btnCallClerk'", Button.class);
    target.btnConfirmOrder = Utils.findRequiredViewAsType(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
    target.btnSendInfo = Utils.findRequiredViewAsType(source, R.id.btn_send_info, "field 'btnSendInfo'", Button.class);
    target.btnConfirmReceive = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receive, "field 'btnConfirmReceive'", Button.class);
    target.btnBackInfo = Utils.findRequiredViewAsType(source, R.id.btn_back_info, "field 'btnBackInfo'", Button.class);
    target.llButton = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.rlCgSampleContent = Utils.findRequiredView(source, R.id.rl_cg_sample_content, "field 'rlCgSampleContent'");
  }

  @Override
  public void unbind() {
    DCOrderListAdapter.DCOrderListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat unbind throws "Bindings already cleared."
    // rather than clearing twice.
    this.target = null;

    target.tvCompany = null;
    target.imgImage = null;
    target.rlColorCard = null;
    target.rvColorCard = null;
    target.layoutTrace = null;
    target.tvTrace = null;
    target.tvTraceDate = null;
    target.btnCallClerk = null;
    target.btnConfirmOrder = null;
    target.btnSendInfo = null;
    target.btnConfirmReceive = null;
    target.btnBackInfo = null;
    target.llButton = null;
    target.rlCgSampleContent = null;
  }
}
