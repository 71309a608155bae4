/*
 * Renders the bottom part of a seller order card for the order's current status and reports button
 * taps to the adapter. changedFooterLayoutStatus picks one of three bottom panels (payment,
 * closed, service) and one of five button rows, then fills the texts for that status. For an
 * after-sale service order it also sets the visibility of single buttons from the service status.
 * Every button shares one click listener, which records a button-specific update type in the
 * adapter before calling the adapter's item listener with this holder and its position, so the
 * listener reads the type to know which action was asked for.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.order.adapter.SellerOrderInfoListAdapter;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderBaseFooterVH;
import com.dalderel.m.pige.order.model.OrderServiceInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;

public class SellerOrderInfoFooterVH extends OrderBaseFooterVH {

    /**
     * The views must be bound before the listener is created and attached below, because the
     * listener compares the clicked view against the bound button fields.
     */
    public SellerOrderInfoFooterVH(View footerView, SellerOrderInfoListAdapter adapter, Context context) {
        super(footerView);
        ButterKnife.bind(this, footerView);
        this.adapter = adapter;
        // The branches use the constructor's adapter parameter captured by the listener, not a
        // field, so they act on the adapter passed in here.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The update type is set before onItemClick so the listener can act on it.
                if (v == btnCloseWfSend) {
                    // 关闭订单
                    adapter.setUpdateType(Const.BUTTON_CLOSE_ORDER);
                } else if (v == btnConfirmSend) {
                    // 确认发货
                    adapter.setUpdateType(Const.BUTTON_CONFIRM_SEND);
                } else if (v == btnCheckLogistics) {
                    // 查看物流信息
                    adapter.setUpdateType(Const.BUTTON_CHECK_LOGISTICS);
                } else if (v == btnCheckComment) {
                    // 查看评价内容
                    adapter.setUpdateType(Const.BUTTON_CHECK_COMMENT);
                } else if (v == btnNotCommented) {
                    // 买家未评价
                    adapter.setUpdateType(Const.BUTTON_NOT_COMMENT);
                } else if (v == btnDelete || v == btnDelete2) {
                    // 删除
                    adapter.setUpdateType(Const.BUTTON_DELETE_ORDER);
                }
                // refund
                else if (v == btnRefuseRefund) {
                    // 拒绝
                    adapter.setUpdateType(Const.BUTTON_REFUSE_REFUND);
                } else if (v == btnConfirmRefund) {
                    // 同意退款
                    adapter.setUpdateType(Const.BUTTON_CONFIRM_REFUND);
                } else if (v == btnCheckApplyDetail) {
                    // 退款申请详情
                    adapter.setUpdateType(Const.BUTTON_CHECK_APPLY_DETAIL);
                } else if (v == btnCheckAppealDetail) {
                    // 申诉详情
                    adapter.setUpdateType(Const.BUTTON_CHECK_APPEAL_DETAIL);
                }

                // Each of the eleven buttons wired below has its own branch above, so each click
                // reaches the listener with a matching update type; with no listener the tap only
                // changes the update type.
                if (adapter.getListener() != null) {
                    adapter.getListener().onItemClick(SellerOrderInfoFooterVH.this, getAdapterPosition());
                }
            }
        };
        // layout open
        btnCloseWfSend.setOnClickListener(listener);
        // layout Sent
        btnConfirmSend.setOnClickListener(listener);
        btnCheckLogistics.setOnClickListener(listener);
        // layout Completed
        btnCheckComment.setOnClickListener(listener);
        btnNotCommented.setOnClickListener(listener);
        // btnDelete sits in the completed row and btnDelete2 in the closed row, and both map to
        // BUTTON_DELETE_ORDER in the listener.
        btnDelete.setOnClickListener(listener);
        // layout Closed
        btnDelete2.setOnClickListener(listener);
        // layout refund
        btnCheckApplyDetail.setOnClickListener(listener);
        btnCheckAppealDetail.setOnClickListener(listener);
        btnRefuseRefund.setOnClickListener(listener);
        btnConfirmRefund.setOnClickListener(listener);
    }

    /**
     * layoutPayment, layoutClosed and layoutService are the three bottom panels;
     * changedBottomLayoutStatus leaves exactly one of them visible.
     */
    @BindView(R.id.layout_payment)
    LinearLayout layoutPayment;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * The label's text is set from code on each bind through setTotalMoney, not taken only from
     * the layout.
     */
    @BindView(R.id.tv_total_money_label)
    TextView tvTotalMoneyLabel;
    // 等待发货
    @BindView(R.id.ll_wf_send)
    LinearLayout llWfSend;
    @BindView(R.id.btn_close_wf_send)
    Button btnCloseWfSend;
    // 已发货
    @BindView(R.id.ll_wf_receive)
    LinearLayout llWfReceive;
    @BindView(R.id.btn_confirm_send)
    Button btnConfirmSend;
    @BindView(R.id.btn_check_logistics)
    Button btnCheckLogistics;
    // 已完成
    @BindView(R.id.ll_received)
    LinearLayout llReceived;
    @BindView(R.id.btn_check_comment)
    Button btnCheckComment;
    @BindView(R.id.btn_not_commented)
    Button btnNotCommented;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    // 已关闭
    @BindView(R.id.layout_closed)
    LinearLayout layoutClosed;
    /**
     * Filled only for closing roles 1 to 3; for any other role the text from an earlier bind
     * stays.
     */
    @BindView(R.id.tv_who_closed)
    TextView tvClosedUser;
    @BindView(R.id.tv_closed_reason)
    TextView tvClosedReason;
    @BindView(R.id.ll_closed)
    LinearLayout llClosed;
    @BindView(R.id.btn_delete2)
    Button btnDelete2;
    // service
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.btn_check_apply_detail)
    Button btnCheckApplyDetail;
    @BindView(R.id.btn_check_appeal_detail)
    Button btnCheckAppealDetail;
    /**
     * Holds the service status text, the refund amount row and the refuse reason row shown while
     * an after-sale service is open.
     */
    @BindView(R.id.layout_service)
    LinearLayout layoutService;
    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.layout_refuse_reason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.btn_refuse_refund)
    Button btnRefuseRefund;
    @BindView(R.id.btn_confirm_refund)
    Button btnConfirmRefund;

    /**
     * Example: SELL_ALREADY_CLOSE shows layoutClosed and llClosed, hides the other panels and
     * rows, and fills the closing role and reason. A status with no case changes nothing, so a
     * recycled holder keeps the layout of its previous order. obj and its order info must not be
     * null for any handled status.
     */
    public void changedFooterLayoutStatus(int status, OrderFooterMdl obj) {
        PPOrderInfoModel orderInfo = obj.getOrderInfo();
        switch (status) {
            case CodeBook.OrderStatus2.SELL_WF_SEND:
                changedBottomLayoutStatus(layoutPayment);
                setPaymentWay(orderInfo);
                setTotalMoney(orderInfo);
                setButtonVisible(llWfSend);
                break;
            case CodeBook.OrderStatus2.SELL_SENDED:
                changedBottomLayoutStatus(layoutPayment);
                setPaymentWay(orderInfo);
                setTotalMoney(orderInfo);
                setButtonVisible(llWfReceive);
                break;
            case CodeBook.OrderStatus2.SELL_ALREADY_RECEIVER:
                changedBottomLayoutStatus(layoutPayment);
                setPaymentWay(orderInfo);
                setTotalMoney(orderInfo);
                setButtonVisible(llReceived);
                // Only the completed status chooses between the check-comment and not-commented
                // buttons; the other rows do not contain them.
                setCommentStatus(orderInfo);
                break;
            case CodeBook.OrderStatus2.SELL_ALREADY_CLOSE:
                changedBottomLayoutStatus(layoutClosed);
                setCloseUserAndReason(orderInfo);
                setButtonVisible(llClosed);
                break;
            case CodeBook.OrderStatus2.SELL_SERVICE:
                changedBottomLayoutStatus(layoutService);
                // setButtonVisible must run first, because setServiceButtonVisible hides llService
                // again for the finished service states; in the reverse order those states would
                // show the row.
                setButtonVisible(llService);
                setServiceButtonVisible(orderInfo);
                break;
        }
    }


    /**
     * All three panels are hidden before the target is shown, so whichever panel a recycled holder
     * showed before cannot stay visible next to the new one.
     */
    private void changedBottomLayoutStatus(View targetBottomView) {
        layoutPayment.setVisibility(View.GONE);
        layoutClosed.setVisibility(View.GONE);
        layoutService.setVisibility(View.GONE);
        targetBottomView.setVisibility(View.VISIBLE);
    }

    /**
     * The numeric pay type is turned into display text through CodeBook.SettlementType.
     */
    private void setPaymentWay(PPOrderInfoModel orderInfo) {
        int payType = orderInfo.getPayType();
        tvPayType.setText(CodeBook.SettlementType.get(payType));
    }

    /**
     * The paid money is formatted with the flag set to true here, while the service refund amount
     * uses false.
     */
    private void setTotalMoney(PPOrderInfoModel orderInfo) {
        String finalPrice = StringUtils.formatPrice(orderInfo.getPaidMoney(), true);
        tvTotalMoneyLabel.setText("订单金额");
        tvTotalMoney.setText(finalPrice);
    }

    /**
     * Exactly one of the two buttons is left visible: evaluate status 0 shows btnCheckComment, and
     * any other value, such as 1, shows btnNotCommented.
     */
    private void setCommentStatus(PPOrderInfoModel orderInfo) {
        if (orderInfo.getEvaluateStatus() == 0) {
            btnCheckComment.setVisibility(View.VISIBLE);
            btnNotCommented.setVisibility(View.GONE);
        } else {
            btnNotCommented.setVisibility(View.VISIBLE);
            btnCheckComment.setVisibility(View.GONE);
        }
    }

    /**
     * Roles 1, 2 and 3 are each looked up in CodeBook.CloseRole under the same number; the reason
     * is written on every call, even when the role is unknown.
     */
    private void setCloseUserAndReason(PPOrderInfoModel orderInfo) {
        int closeIdentity = orderInfo.getOrderCloseIdentity();
        if (closeIdentity == 1) {
            tvClosedUser.setText(CodeBook.CloseRole.get(1));
        } else if (closeIdentity == 2) {
            tvClosedUser.setText(CodeBook.CloseRole.get(2));
        } else if (closeIdentity == 3) {
            tvClosedUser.setText(CodeBook.CloseRole.get(3));
        }
        String reason = orderInfo.getCloseReason();
        tvClosedReason.setText(reason);
    }

    /**
     * Same pattern as changedBottomLayoutStatus, applied to the five button rows, so a recycled
     * holder never shows two rows.
     */
    private void setButtonVisible(View target) {
        llWfSend.setVisibility(View.GONE);
        llWfReceive.setVisibility(View.GONE);
        llReceived.setVisibility(View.GONE);
        llClosed.setVisibility(View.GONE);
        llService.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * The order must carry service info while in the service status, or the first call below
     * throws. The status text is written for every service status, while the refund amount and
     * refuse reason are computed up front and written only in the cases that show them.
     */
    private void setServiceButtonVisible(PPOrderInfoModel orderInfo) {
        OrderServiceInfo orderServiceInfo = orderInfo.getOrderServiceInfo();
        int serviceStatus = orderServiceInfo.getOrderServiceStatus();
        String status = orderServiceInfo.getServiceStatusDescription();
        String moneyRefund = StringUtils.formatPrice(orderServiceInfo.getReturnMoney(), false);
        String refuseReason = orderServiceInfo.getSellerRefuseReason();
        tvServiceStatus.setText(status);
        switch (serviceStatus) {
            // 仅退款不需要退货的情况
            case CodeBook.OrderCustomerStatus.CUSTOMER_ING:
                // Open refund request: the amount is shown, and the seller gets the apply-detail,
                // refuse and confirm buttons but not appeal detail.
                llRefundMoney.setVisibility(View.VISIBLE);
                llRefuseReason.setVisibility(View.GONE);
                tvRefundMoney.setText(moneyRefund);
                // buttons
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnRefuseRefund.setVisibility(View.VISIBLE);
                btnConfirmRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetail.setVisibility(View.GONE);
                break;
            // 卖家同意退货
            case CodeBook.OrderCustomerStatus.CUSTOMER_AGREE:
                llRefundMoney.setVisibility(View.VISIBLE);
                llRefuseReason.setVisibility(View.GONE);
                tvRefundMoney.setText(moneyRefund);
                // Hiding the whole llService row hides all four service buttons at once; their own
                // visibility is left as it was and is set again by the next bind that shows the
                // row.
                llService.setVisibility(View.GONE);
                break;
            // 卖家不同意
            case CodeBook.OrderCustomerStatus.CUSTOMER_REFUSE:
                // The refund amount and the refuse and confirm buttons are hidden; the appeal-detail
                // button keeps whatever visibility a previous bind left.
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.VISIBLE);
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnRefuseRefund.setVisibility(View.GONE);
                btnConfirmRefund.setVisibility(View.GONE);
                // data
                tvRefuseReason.setText(refuseReason);
                break;
            // 等待平台处理
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATION_ING:
                // While the platform handles the case, only the apply-detail and appeal-detail
                // buttons stay, so the seller can no longer refuse or confirm.
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.GONE);
                // buttons
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnRefuseRefund.setVisibility(View.GONE);
                btnConfirmRefund.setVisibility(View.GONE);
                btnCheckAppealDetail.setVisibility(View.VISIBLE);
                break;
            // 平台已拒绝
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATIO_COMPLETED:
                // A finished platform decision shows no amount, no reason and no buttons, only the
                // status text.
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
            // 平台同意买家退款申请
            case CodeBook.OrderCustomerStatus.CUSTOMER_COMPLETED:
                // A completed refund shows the returned amount, and, like CUSTOMER_AGREE, hides
                // the whole button row.
                llRefundMoney.setVisibility(View.VISIBLE);
                llRefuseReason.setVisibility(View.GONE);
                tvRefundMoney.setText(moneyRefund);
                llService.setVisibility(View.GONE);
                break;
            default:
                // An unrecognised service status hides the amount, the reason and the button row,
                // so nothing from an earlier bind stays visible.
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
        }
    }
}
