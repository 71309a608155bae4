/*
 * Connects the footer views of a buyer order-info row to the fields of a BuyerOrderInfoFooterVH.
 * The constructor looks up each view by resource id inside the given source view and stores it in
 * the matching field of the target holder. unbind later nulls the same fields. The target must be
 * passed in before any of its view fields are read, and unbind may run only once per instance. No
 * listeners are attached here, so clearing the fields is all the release work there is.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Implements Unbinder so whoever owns this object can release the holder's views through unbind.
 */
public class BuyerOrderInfoFooterVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null in unbind, which is how a second unbind call
   * is detected.
   */
  private BuyerOrderInfoFooterVH target;

  /**
   * The source view must contain every id used below. If one is missing or has another widget
   * type, the lookup throws and the holder is left partly filled.
   */
  public BuyerOrderInfoFooterVH_ViewBinding(BuyerOrderInfoFooterVH target, View source) {
    this.target = target;

    // The third argument only names the field in the exception message. The first group covers
    // payment information: the container, total label, total amount and pay type.
    target.layoutPayment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'layoutPayment'", LinearLayout.class);
    target.tvTotalMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_money_label, "field 'tvTotalMoneyLabel'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The closed-order group: its container plus the views for who closed the order and why.
    target.layoutClosed = Utils.findRequiredViewAsType(source, R.id.layout_closed, "field 'layoutClosed'", LinearLayout.class);
    target.tvClosedUser = Utils.findRequiredViewAsType(source, R.id.tv_who_closed, "field 'tvClosedUser'", TextView.class);
    target.tvClosedReason = Utils.findRequiredViewAsType(source, R.id.tv_closed_reason, "field 'tvClosedReason'", TextView.class);
    // The service container is looked up as a RelativeLayout, unlike the other containers here,
    // which are LinearLayouts. The layout must declare it with that type, or the lookup throws.
    target.layoutService = Utils.findRequiredViewAsType(source, R.id.layout_service, "field 'layoutService'", RelativeLayout.class);
    target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
    // Refund amount and refusal reason views, each a LinearLayout container paired with a
    // TextView.
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.layout_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    // From here on the fields are action rows and their buttons. Each lookup is independent, so
    // their order does not matter.
    target.llWfSend = Utils.findRequiredViewAsType(source, R.id.ll_wf_send, "field 'llWfSend'", LinearLayout.class);
    target.btnCloseWfSend = Utils.findRequiredViewAsType(source, R.id.btn_close_wf_send, "field 'btnCloseWfSend'", Button.class);
    target.btnRemindSend = Utils.findRequiredViewAsType(source, R.id.btn_remind_send, "field 'btnRemindSend'", Button.class);
    target.llWfReceive = Utils.findRequiredViewAsType(source, R.id.ll_wf_receive, "field 'llWfReceive'", LinearLayout.class);
    target.btnApplyRefund = Utils.findRequiredViewAsType(source, R.id.btn_apply_refund, "field 'btnApplyRefund'", Button.class);
    target.btnExtendReceive = Utils.findRequiredViewAsType(source, R.id.btn_extend_receive, "field 'btnExtendReceive'", Button.class);
    target.btnCheckLogistics = Utils.findRequiredViewAsType(source, R.id.btn_check_logistics, "field 'btnCheckLogistics'", Button.class);
    target.btnConfirmReceived = Utils.findRequiredViewAsType(source, R.id.btn_confirm_received, "field 'btnConfirmReceived'", Button.class);
    target.llReceived = Utils.findRequiredViewAsType(source, R.id.ll_received, "field 'llReceived'", LinearLayout.class);
    // btnDelete2 uses its own id, btn_delete2, separate from btnDelete's btn_delete below, so the
    // layout must contain both.
    target.btnDelete2 = Utils.findRequiredViewAsType(source, R.id.btn_delete2, "field 'btnDelete2'", Button.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", Button.class);
    target.btnAlreadyComment = Utils.findRequiredViewAsType(source, R.id.btn_already_comment, "field 'btnAlreadyComment'", Button.class);
    target.llClosed = Utils.findRequiredViewAsType(source, R.id.ll_closed, "field 'llClosed'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.btnCheckApplyDetail = Utils.findRequiredViewAsType(source, R.id.btn_check_apply_detail, "field 'btnCheckApplyDetail'", Button.class);
    target.btnCheckAppealDetail = Utils.findRequiredViewAsType(source, R.id.btn_check_appeal_detail, "field 'btnCheckAppealDetail'", Button.class);
    // btnApplyRefund2 is bound to btn_apply_refund2, which is distinct from btn_apply_refund used
    // for btnApplyRefund, so both buttons must exist in the layout.
    target.btnApplyRefund2 = Utils.findRequiredViewAsType(source, R.id.btn_apply_refund2, "field 'btnApplyRefund2'", Button.class);
    target.btnCancelRefund = Utils.findRequiredViewAsType(source, R.id.btn_cancel_refund, "field 'btnCancelRefund'", Button.class);
    target.btnAppeal = Utils.findRequiredViewAsType(source, R.id.btn_appeal, "field 'btnAppeal'", Button.class);
  }

  /**
   * Releases the holder's references to its views. A second call throws IllegalStateException
   * instead of doing nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the holder's fields
    // are nulled.
    BuyerOrderInfoFooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here makes any later unbind hit the check above.
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping the view tree
    // reachable. The holder's fields are unusable after this point.
    target.layoutPayment = null;
    target.tvTotalMoneyLabel = null;
    target.tvTotalMoney = null;
    target.tvPayType = null;
    target.layoutClosed = null;
    target.tvClosedUser = null;
    target.tvClosedReason = null;
    target.layoutService = null;
    target.tvServiceStatus = null;
    target.llRefundMoney = null;
    target.tvRefundMoney = null;
    target.llRefuseReason = null;
    target.tvRefuseReason = null;
    target.llWfSend = null;
    target.btnCloseWfSend = null;
    target.btnRemindSend = null;
    target.llWfReceive = null;
    target.btnApplyRefund = null;
    target.btnExtendReceive = null;
    target.btnCheckLogistics = null;
    target.btnConfirmReceived = null;
    target.llReceived = null;
    target.btnDelete2 = null;
    target.btnComment = null;
    target.btnAlreadyComment = null;
    target.llClosed = null;
    target.btnDelete = null;
    target.llService = null;
    target.btnCheckApplyDetail = null;
    target.btnCheckAppealDetail = null;
    target.btnApplyRefund2 = null;
    target.btnCancelRefund = null;
    target.btnAppeal = null;
  }
}
