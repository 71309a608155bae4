/*
 * Shows the action area under one buyer order and reports which action button was tapped.
 * changeFooterLayoutStatus overrides the base footer holder. For each of its five handled order
 * statuses it picks one of three info panels (payment, after-sales service, closed) and one button
 * row. It then fills in texts and per-button visibility from the order model. Because holders are
 * recycled, each picking helper hides all siblings before showing its choice, so nothing from a
 * previously bound order stays visible. Taps on the registered buttons go through one shared
 * listener, which stores an update type on the adapter and then calls the adapter's item listener
 * with this holder and its position.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.order.adapter.BuyOrderInfoListAdapter;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderBaseFooterVH;
import com.dalderel.m.pige.order.model.OrderServiceInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;

public class BuyerOrderInfoFooterVH extends OrderBaseFooterVH {

    /**
     * Three info panels; for each handled status, alterRedLayout leaves exactly one of them
     * visible.
     */
    @BindView(R.id.layout_payment)
    LinearLayout layoutPayment;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @BindView(R.id.tv_total_money_label)
    TextView tvTotalMoneyLabel;

    @BindView(R.id.layout_closed)
    LinearLayout layoutClosed;

    @BindView(R.id.tv_who_closed)
    TextView tvClosedUser;

    @BindView(R.id.tv_closed_reason)
    TextView tvClosedReason;

    @BindView(R.id.layout_service)
    RelativeLayout layoutService;

    /**
     * Text and sub-rows of the after-sales panel, filled only by setServiceButtonVisible.
     */
    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;

    @BindView(R.id.layout_refuse_reason)
    LinearLayout llRefuseReason;

    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;

    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;

    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;

    /**
     * Five button rows, one per handled status; setButtonVisible shows one and hides the other
     * four.
     */
    @BindView(R.id.ll_wf_send)
    LinearLayout llWfSend;

    @BindView(R.id.btn_close_wf_send)
    Button btnCloseWfSend;

    @BindView(R.id.btn_remind_send)
    Button btnRemindSend;

    @BindView(R.id.ll_wf_receive)
    LinearLayout llWfReceive;
    @BindView(R.id.btn_apply_refund)
    Button btnApplyRefund;
    @BindView(R.id.btn_extend_receive)
    Button btnExtendReceive;
    @BindView(R.id.btn_check_logistics)
    Button btnCheckLogistics;
    @BindView(R.id.btn_confirm_received)
    Button btnConfirmReceived;

    @BindView(R.id.ll_received)
    LinearLayout llReceived;
    @BindView(R.id.btn_comment)
    Button btnComment;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_already_comment)
    Button btnAlreadyComment;

    @BindView(R.id.ll_closed)
    LinearLayout llClosed;
    @BindView(R.id.btn_delete2)
    Button btnDelete2;

    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.btn_check_apply_detail)
    Button btnCheckApplyDetail;
    @BindView(R.id.btn_apply_refund2)
    Button btnApplyRefund2;
    @BindView(R.id.btn_cancel_refund)
    Button btnCancelRefund;
    @BindView(R.id.btn_appeal)
    Button btnAppeal;
    @BindView(R.id.btn_check_appeal_detail)
    Button btnCheckAppealDetail;

    /**
     * Binds the views, stores the adapter in the inherited adapter field and registers one shared
     * listener on fourteen action buttons.
     */
    public BuyerOrderInfoFooterVH(View itemView, final BuyOrderInfoListAdapter adapter, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;

        // Maps the tapped button to an update type and then notifies the item listener. The type
        // has to be set first, because it travels on the shared adapter rather than with the
        // click. Example: tapping btnDelete2 sets BUTTON_DELETE_ORDER, the same as btnDelete, and
        // onItemClick then receives this holder and its position.
        View.OnClickListener footerBtnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == btnRemindSend) {
                    adapter.setUpdateType(Const.BUTTON_REMIND_SEND);
                } else if (v == btnApplyRefund) {
                    adapter.setUpdateType(Const.BUTTON_APPLY_REFUND);
                } else if (v == btnApplyRefund2) {
                    adapter.setUpdateType(Const.BUTTON_APPLY_REFUND_WHEN_SELLER_REFUSE);
                } else if (v == btnExtendReceive) {
                    adapter.setUpdateType(Const.BUTTON_EXTEND_RECEIVE);
                } else if (v == btnCheckLogistics) {
                    adapter.setUpdateType(Const.BUTTON_CHECK_LOGISTICS);
                } else if (v == btnConfirmReceived) {
                    adapter.setUpdateType(Const.BUTTON_CONFIRM_RECEIVE);
                } else if (v == btnComment) {
                    adapter.setUpdateType(Const.BUTTON_COMMENT_ORDER);
                } else if (v == btnDelete || v == btnDelete2) {
                    adapter.setUpdateType(Const.BUTTON_DELETE_ORDER);
                } else if (v == btnCancelRefund) {
                    adapter.setUpdateType(Const.BUTTON_CANCEL_REFUND);
                } else if (v == btnCheckApplyDetail) {
                    adapter.setUpdateType(Const.BUTTON_CHECK_APPLY_DETAIL);
                } else if (v == btnCheckAppealDetail) {
                    adapter.setUpdateType(Const.BUTTON_CHECK_APPEAL_DETAIL);
                } else if (v == btnAppeal) {
                    adapter.setUpdateType(Const.BUTTON_APPEAL);
                } else if (v == btnCloseWfSend) {
                    adapter.setUpdateType(Const.BUTTON_CLOSE_ORDER);
                }
                if (adapter.getListener() != null) {
                    adapter.getListener().onItemClick(BuyerOrderInfoFooterVH.this, getAdapterPosition());
                }
            }
        };

        btnCloseWfSend.setOnClickListener(footerBtnListener);
        btnRemindSend.setOnClickListener(footerBtnListener);
        btnApplyRefund.setOnClickListener(footerBtnListener);
        btnExtendReceive.setOnClickListener(footerBtnListener);
        btnCheckLogistics.setOnClickListener(footerBtnListener);
        btnConfirmReceived.setOnClickListener(footerBtnListener);
        btnCheckAppealDetail.setOnClickListener(footerBtnListener);
        btnComment.setOnClickListener(footerBtnListener);
        btnDelete.setOnClickListener(footerBtnListener);
        btnDelete2.setOnClickListener(footerBtnListener);
        btnCheckApplyDetail.setOnClickListener(footerBtnListener);
        btnApplyRefund2.setOnClickListener(footerBtnListener);
        btnCancelRefund.setOnClickListener(footerBtnListener);
        btnAppeal.setOnClickListener(footerBtnListener);
    }

    /**
     * Panel and button row depend on orderStatus alone; the footer model only supplies data. A
     * status outside the five cases changes nothing, so the views keep whatever the order last
     * bound to this recycled holder left.
     */
    @Override
    public void changeFooterLayoutStatus(int orderStatus, OrderFooterMdl orderInfo) {
        PPOrderInfoModel model = orderInfo.getOrderInfo();

        switch (orderStatus) {
            case CodeBook.OrderStatus2.BUY_WF_SEND: // wf_send
                alterRedLayout(layoutPayment);
                setPaymentWay(model);
                setTotalMoney(model);
                setButtonVisible(llWfSend);
                break;
            // Besides the common payment panel, this case also refreshes btnExtendReceive and
            // btnApplyRefund from the order.
            case CodeBook.OrderStatus2.BUY_WF_RECEIVE: // wf_receive
                alterRedLayout(layoutPayment);
                setPaymentWay(model);
                setTotalMoney(model);
                setButtonVisible(llWfReceive);
                setBtnExtendReceiveStatus(orderInfo);
                isShowRefundButton(model);
                break;
            // The row is shown before setServiceButtonVisible runs, because that method hides
            // llService again for several service states. Swapping the two calls would leave the
            // row visible in those states.
            case CodeBook.OrderStatus2.BUY_SERVICE: // 售后
                alterRedLayout(layoutService);
                setButtonVisible(llService);
                setServiceButtonVisible(model);
                break;
            case CodeBook.OrderStatus2.BUY_ALREADY_RECEIVER: // received
                alterRedLayout(layoutPayment);
                setPaymentWay(model);
                setTotalMoney(model);
                // For received orders, setCommentStatus decides which of the two comment buttons
                // shows.
                setCommentStatus(model);
                setButtonVisible(llReceived);
                break;
            case CodeBook.OrderStatus2.BUY_ALREADY_CLOSE: // closed
                alterRedLayout(layoutClosed);
                setCloseUserAndReason(model);
                setButtonVisible(llClosed);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all three panels before showing the chosen one, since another order bound earlier may
     * have left a different panel visible.
     */
    private void alterRedLayout(View page) {
        layoutPayment.setVisibility(View.GONE);
        layoutClosed.setVisibility(View.GONE);
        layoutService.setVisibility(View.GONE);
        page.setVisibility(View.VISIBLE);
    }

    private void setPaymentWay(PPOrderInfoModel model) {
        int settleType = model.getPayType();
        tvPayType.setText(CodeBook.SettlementType.get(settleType));
    }

    /**
     * Shows the paid amount, formatted by StringUtils.formatPrice with its flag set to true, under
     * a fixed label.
     */
    private void setTotalMoney(PPOrderInfoModel model) {
        String money = StringUtils.formatPrice(model.getPaidMoney(), true);
        tvTotalMoneyLabel.setText("订单金额");
        tvTotalMoney.setText(money);
    }

    /**
     * An evaluateStatus of 0 shows btnAlreadyComment and hides btnComment; any other value does
     * the reverse, so exactly one of the two is visible.
     */
    private void setCommentStatus(PPOrderInfoModel model) {
        if (model.getEvaluateStatus() == 0) {
            btnAlreadyComment.setVisibility(View.VISIBLE);
            btnComment.setVisibility(View.GONE);
        } else {
            btnAlreadyComment.setVisibility(View.GONE);
            btnComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Close identities 1, 2 and 3 map to CodeBook.CloseRole labels; any other value leaves
     * tvClosedUser as an earlier binding set it. The reason text is always overwritten, and a null
     * reason shows as empty.
     */
    private void setCloseUserAndReason(PPOrderInfoModel model) {
        int closedIdentity = model.getOrderCloseIdentity();
        if (closedIdentity == 1) {
            tvClosedUser.setText(CodeBook.CloseRole.get(1));
        } else if (closedIdentity == 2) {
            tvClosedUser.setText(CodeBook.CloseRole.get(2));
        } else if (closedIdentity == 3) {
            tvClosedUser.setText(CodeBook.CloseRole.get(3));
        }
        String closedReason = model.getCloseReason();
        tvClosedReason.setText(closedReason);
    }

    /**
     * Hides all five button rows and then shows the given one, for the same recycling reason as
     * alterRedLayout.
     */
    private void setButtonVisible(View view) {
        llWfSend.setVisibility(View.GONE);
        llWfReceive.setVisibility(View.GONE);
        llReceived.setVisibility(View.GONE);
        llClosed.setVisibility(View.GONE);
        llService.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * When the delay was already used, the button becomes unclickable and gets the disabled shape.
     * Otherwise both are restored, which matters because a recycled holder may carry the disabled
     * state from another order.
     */
    private void setBtnExtendReceiveStatus(OrderFooterMdl orderInfo) {
        if (orderInfo.getOrderInfo().isHasAlreadyDelayTime()) { // true: 不可点击
            btnExtendReceive.setClickable(false);
            btnExtendReceive.setBackgroundResource(R.drawable.bg_ca_clickable_false_shape);
        } else {
            btnExtendReceive.setClickable(true);
            btnExtendReceive.setBackgroundResource(R.drawable.bg_ca_clickable_true_or_false_selector);
        }
    }

    /**
     * Pay type 4 hides the refund button whatever isCustomer is; otherwise the button shows only
     * when isCustomer is 0. Example: pay type 2 with isCustomer 0 shows it, and pay type 2 with
     * isCustomer 1 hides it.
     */
    private void isShowRefundButton(PPOrderInfoModel model) {
        if (model.getPayType() == 4) {
            btnApplyRefund.setVisibility(View.GONE);
        } else if (model.getIsCustomer() == 0) {
            btnApplyRefund.setVisibility(View.VISIBLE);
        } else {
            btnApplyRefund.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the service info, which has to be non-null, and sets the status description. Then, per
     * service status, it toggles the refund amount row, the refuse reason row and the service
     * buttons. States that hide the whole llService row leave its buttons as they were, since they
     * are not shown.
     */
    private void setServiceButtonVisible(PPOrderInfoModel model) {
        OrderServiceInfo orderServiceInfo = model.getOrderServiceInfo();
        int orderServiceStatus = orderServiceInfo.getOrderServiceStatus();
        int appealCount = orderServiceInfo.getAppealCount();    // 已申诉次数
        int appealCountMax = orderServiceInfo.getAppealCountMax();  // 申诉最大次数
        String statusDes = orderServiceInfo.getServiceStatusDescription();
        // Formatted with the flag false, unlike the true used for the order total.
        String returnMoney = StringUtils.formatPrice(orderServiceInfo.getReturnMoney(), false);
        String refuseReason = orderServiceInfo.getSellerRefuseReason();
        tvServiceStatus.setText(statusDes);

        switch (orderServiceStatus) {
            // This state shows the refund amount and keeps only the apply-detail and cancel
            // buttons visible.
            case CodeBook.OrderCustomerStatus.CUSTOMER_ING:      // 申请退款
                llRefundMoney.setVisibility(View.VISIBLE);
                tvRefundMoney.setText(returnMoney);
                llRefuseReason.setVisibility(View.GONE);
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.GONE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetail.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.USER_CANCLE:
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATIO_COMPLETED:
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.GONE);
                btnCheckApplyDetail.setVisibility(View.GONE);
                btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.VISIBLE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetail.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_REFUSE:            // 拒绝退款
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.VISIBLE);
                tvRefuseReason.setText(refuseReason);
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                // Appeal stays available while appeals remain. With appealCount 1 and
                // appealCountMax 2 the button shows; at 2 of 2 it hides.
                if (appealCount < appealCountMax)
                    btnAppeal.setVisibility(View.VISIBLE);
                else
                    btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.VISIBLE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetail.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_AGREE:
                llRefundMoney.setVisibility(View.VISIBLE);
                tvRefundMoney.setText(returnMoney);
                llRefuseReason.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATION_ING:
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.GONE);
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.GONE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetail.setVisibility(View.VISIBLE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_COMPLETED:
                llRefundMoney.setVisibility(View.VISIBLE);
                tvRefundMoney.setText(returnMoney);
                llRefuseReason.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
            // Unknown service states hide both detail rows and the whole service button row.
            default:
                llRefundMoney.setVisibility(View.GONE);
                llRefuseReason.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
        }
    }
}
