/*
 * Looks up each view of the seller order footer row by resource id inside a source view and stores
 * it in the matching field of a SellerOrderInfoFooterVH, then sets those fields back to null on
 * unbind. The constructor does all the binding at once, and unbind may be called only once,
 * because it drops the target reference and throws on a second call. Utils.findRequiredViewAsType
 * throws if an id is absent from the source view or the view found is not of the requested class,
 * and the quoted field name is passed for that error.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SellerOrderInfoFooterVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. Unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private SellerOrderInfoFooterVH target;

  /**
   * The source view must contain every id below, since each lookup is required. A layout that
   * lacks any one of them fails here rather than later when the field is used.
   */
  public SellerOrderInfoFooterVH_ViewBinding(SellerOrderInfoFooterVH target, View source) {
    this.target = target;

    // The first group binds the containers and labels for payment, closing and after-sale service
    // details.
    target.layoutPayment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'layoutPayment'", LinearLayout.class);
    target.tvTotalMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_money_label, "field 'tvTotalMoneyLabel'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.layoutClosed = Utils.findRequiredViewAsType(source, R.id.layout_closed, "field 'layoutClosed'", LinearLayout.class);
    // Field and id names differ here (tvClosedUser is bound to tv_who_closed). The quoted string
    // names the field, not the id.
    target.tvClosedUser = Utils.findRequiredViewAsType(source, R.id.tv_who_closed, "field 'tvClosedUser'", TextView.class);
    target.tvClosedReason = Utils.findRequiredViewAsType(source, R.id.tv_closed_reason, "field 'tvClosedReason'", TextView.class);
    target.layoutService = Utils.findRequiredViewAsType(source, R.id.layout_service, "field 'layoutService'", LinearLayout.class);
    target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // llRefuseReason is bound to the id layout_refuse_reason, not an ll_ id.
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.layout_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    // From here each LinearLayout id is followed by the Button ids bound just after it.
    target.llWfSend = Utils.findRequiredViewAsType(source, R.id.ll_wf_send, "field 'llWfSend'", LinearLayout.class);
    target.btnCloseWfSend = Utils.findRequiredViewAsType(source, R.id.btn_close_wf_send, "field 'btnCloseWfSend'", Button.class);
    target.btnConfirmSend = Utils.findRequiredViewAsType(source, R.id.btn_confirm_send, "field 'btnConfirmSend'", Button.class);
    target.llWfReceive = Utils.findRequiredViewAsType(source, R.id.ll_wf_receive, "field 'llWfReceive'", LinearLayout.class);
    target.btnCheckLogistics = Utils.findRequiredViewAsType(source, R.id.btn_check_logistics, "field 'btnCheckLogistics'", Button.class);
    target.llReceived = Utils.findRequiredViewAsType(source, R.id.ll_received, "field 'llReceived'", LinearLayout.class);
    target.btnDelete2 = Utils.findRequiredViewAsType(source, R.id.btn_delete2, "field 'btnDelete2'", Button.class);
    target.btnCheckComment = Utils.findRequiredViewAsType(source, R.id.btn_check_comment, "field 'btnCheckComment'", Button.class);
    target.btnNotCommented = Utils.findRequiredViewAsType(source, R.id.btn_not_commented, "field 'btnNotCommented'", Button.class);
    target.llClosed = Utils.findRequiredViewAsType(source, R.id.ll_closed, "field 'llClosed'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.btnCheckApplyDetail = Utils.findRequiredViewAsType(source, R.id.btn_check_apply_detail, "field 'btnCheckApplyDetail'", Button.class);
    target.btnRefuseRefund = Utils.findRequiredViewAsType(source, R.id.btn_refuse_refund, "field 'btnRefuseRefund'", Button.class);
    target.btnConfirmRefund = Utils.findRequiredViewAsType(source, R.id.btn_confirm_refund, "field 'btnConfirmRefund'", Button.class);
    target.btnCheckAppealDetail = Utils.findRequiredViewAsType(source, R.id.btn_check_appeal_detail, "field 'btnCheckAppealDetail'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the holder's fields can still be cleared after this.target is set
    // to null.
    SellerOrderInfoFooterVH target = this.target;
    // A second unbind on the same binding object ends here with an exception instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder stop referring to the views once they are unbound. Any
    // field added to the constructor needs a matching line here.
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
    target.btnConfirmSend = null;
    target.llWfReceive = null;
    target.btnCheckLogistics = null;
    target.llReceived = null;
    target.btnDelete2 = null;
    target.btnCheckComment = null;
    target.btnNotCommented = null;
    target.llClosed = null;
    target.btnDelete = null;
    target.llService = null;
    target.btnCheckApplyDetail = null;
    target.btnRefuseRefund = null;
    target.btnConfirmRefund = null;
    target.btnCheckAppealDetail = null;
  }
}
