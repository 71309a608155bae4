/*
 * Fills the footer of an order detail screen and routes its buttons to order actions. It writes
 * the payment, logistics, order number and timeline rows, then shows the one button panel that
 * matches the viewer's role and the order's status. The constructor binds every child view once
 * and wires two shared click listeners. setupOrderDetailFooterView must run before any tap,
 * because it stores the order in the orderInfo field and creates the proxy that those listeners
 * call. Within a role, a status switch picks one of five panels, and in the service state a second
 * switch on the customer-service status picks single buttons. Each non-default status branch ends
 * in changeOrderBottomTime, which shows a timeline row only when its date exists.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.OrderDetailInfo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.order.model.OrderServiceInfo;
import com.dalderel.m.pige.order.model.PPOrderDetailInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.view.Fragment.BuyerOrderProxy;
import com.dalderel.m.pige.order.view.Fragment.PPOrderDetailFrag;
import com.dalderel.m.pige.order.view.Fragment.SellerOrderProxy;
import com.dalderel.m.pige.order.view.Fragment.comm.OrderBaseProxy;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;

public class OrderDetailFooter {
    /**
     * Role codes compared with the role argument of setupOrderDetailFooterView; any other value
     * makes neither button area visible.
     */
    private final static int BUYER = 1;
    private final static int SELLER = 2;

    /**
     * Set once by the constructor; when true, the whole button area is hidden for the buyer's
     * BUY_WF_RECEIVE status and the seller's SELL_SENDED status.
     */
    private boolean isShowCustomer = false;

    /**
     * Taken from the fragment's host activity and handed to each proxy that setup creates; stays
     * null when the constructor gets a null fragment.
     */
    private PPOrderDetailActivity mActivity;
    /**
     * Created afresh on each setup call, and only for the matching role, so the listener of the
     * other role has no proxy of its own to call.
     */
    private BuyerOrderProxy buyerOrderProxy;
    private SellerOrderProxy sellerOrderProxy;
    /**
     * The order last passed to setup; changeOrderBottomTime and both click listeners read it, so
     * they act on whichever order was rendered most recently.
     */
    private PPOrderInfoModel orderInfo;

    private TextView tvBuyerMessage; //买家留言
    private TextView tvPayWay;      //支付方式
    private TextView tvOrderMoney;  //订单金额
    private TextView tvLogistics;   //物流方式

    /**
     * Shown only for the four raw status codes tested in setPaymentAndLogistics, hidden for every
     * other status.
     */
    private View layoutLogistics; //物流

    private TextView tvOrderNumber; //订单编号
    private TextView tvCreateOrderTime; //订单创建时间（订单创建即有该项）
    /**
     * Each layoutXxxTime row wraps the matching time text view, and changeOrderBottomTime shows it
     * only when that date is present.
     */
    private View layoutPayTime;
    private TextView tvPayTime; // 支付时间
    private View layoutSendTime;
    private TextView tvSendTime; // 发货时间
    private View layoutReceivedTime;
    private TextView tvReceivedTime;     // 收货时间
    private View layoutClosedTime;
    private TextView tvClosedTime;  //订单关闭时间
    private View layoutCustomerTime;
    private TextView tvCustomerTime; //客服介入时间

    private View layoutBuyer;
    private View layoutSeller;

    /**
     * Bound to the same view id as layoutBuyer, so hiding it removes the entire buyer button area,
     * not just one panel.
     */
    private View llBuyer;

    //买家底部状态
    private View layoutBuyerWFSend; //待发货
    private View layoutBuyerWFReceive;  //待收货
    private View layoutBuyerAlreadyReceive;     //已收货
    private View layoutBuyerAlreadyClosed;      //已关闭
    private View layoutBuyerService;            //服务中
    // 买家订单底部状态按钮
    private Button btnBuyerApplyRefund;// 买家申请退款（待收货）
    private Button btnBuyerExtendReceive;// 买家延长收货（待收货）
    private Button btnBuyerCommentOrder;//买家-去评价（已收货）
    private Button btnBuyerAlreadyComment; //已评价(禁用状态)

    private Button btnCheckApplyDetailBuyer; //查看申请详情（服务中）
    private Button btnCheckAppealDetailBuyer;//查看仲裁详情（服务中）
    private Button btnApplyRefund2; //申请退款（服务中）
    private Button btnCancelRefund;//取消退款（服务中）
    private Button btnAppeal;   //申请仲裁（服务中）

    //卖家底部状态
    private View llSeller;
    private View layoutSellerWFSend;                                 //待发货
    private View layoutSellerWFReceive;                              //待收货
    private View layoutSellerAlreadyReceive;                         //已收货
    private View layoutSellerAlreadyClosed;                          //已关闭
    private View layoutSellerService;                                //服务中
    private Button btnSellerCheckCommet; //查看评价（卖家）
    private Button btnSellerNotComment; //未评价（已收货） 卖家 禁用状态

    private Button btnCheckApplyDetail; //查看申请详情
    private Button btnRefuseRefund; //拒绝退款（卖家）（服务中）
    private Button btnConfirmRefund; //确定退款（卖家）（服务中）
    private Button btnCheckAppealDetail; //查看仲裁详情（服务中）

    /**
     * Views are bound before the flag is stored. The click listener fields are instance
     * initializers, which Java runs before the constructor body, so they already exist when
     * doBindChildView attaches them.
     */
    public OrderDetailFooter(Fragment fragment, View convertView, boolean isShowCustomer) {
        // setup needs the views bound here; with a null view every text and layout field stays
        // null.
        if (convertView != null) {
            doBindChildView(convertView);
        }
        if (fragment != null) {
            // The fragment must be a PPOrderDetailFrag whose activity is a PPOrderDetailActivity;
            // any other type makes these casts throw ClassCastException.
            mActivity = (PPOrderDetailActivity) ((PPOrderDetailFrag) fragment).getActivity();
        }
        this.isShowCustomer = isShowCustomer;
    }

    /**
     * Renders one order; role picks the buyer or seller controls and orderStatus picks the panel.
     * Nothing is drawn when the detail or its order model is null. The model is stored in the
     * field first because every helper below reads that field.
     */
    public void setupOrderDetailFooterView(PPOrderDetailInfo ppOrderDetailInfo, int role, int orderStatus) {
        if (ppOrderDetailInfo != null) {
            orderInfo = ppOrderDetailInfo.getOrderInfoModel();
            if (orderInfo != null) { //订单数据不为空
                // Payment and timeline text are written for any role, including one that matches
                // neither case below.
                setPaymentAndLogistics(orderStatus, ppOrderDetailInfo);
                setOrderNumberAndTime(orderInfo);
                switch (role) {
                    case BUYER:
                        // Only this role's area is made visible; the other area keeps whatever
                        // visibility the layout or an earlier call left it with.
                        layoutBuyer.setVisibility(View.VISIBLE);
                        // A new proxy replaces any earlier one on each call, and it must exist
                        // before a buyer button is tapped.
                        buyerOrderProxy = new BuyerOrderProxy(null, mActivity);
                        this.changeBuyerButtonStatus(orderStatus, orderInfo);
                        break;
                    case SELLER:
                        layoutSeller.setVisibility(View.VISIBLE);
                        sellerOrderProxy = new SellerOrderProxy(null, mActivity);
                        this.changeSellerButtonStatus(orderStatus, orderInfo);
                        break;
                    default: // 未能区分是买家还是卖家则暂不显示
                        break;
                }
            }
        }
    }

    /**
     * Writes the buyer's remark, the label that CodeBook.SettlementType gives for the pay type
     * code, and the formatted paid amount, all from the orderInfo field. The info argument is used
     * only for the logistics lookup.
     */
    private void setPaymentAndLogistics(int orderStatus, PPOrderDetailInfo info) {
        tvBuyerMessage.setText(orderInfo.getOrderRemarks());
        tvPayWay.setText(CodeBook.SettlementType.get(orderInfo.getPayType()));
        tvOrderMoney.setText(StringUtils.formatPrice(orderInfo.getPaidMoney(), true));
        // Without logistic detail the row shows fixed text saying no logistics is specified, in
        // place of a company name.
        if (info.getLogisticDetailInfo() != null) {
            String logisticCompany = info.getLogisticDetailInfo().getLogisticCompanyName();
            tvLogistics.setText(logisticCompany);
        } else {
            tvLogistics.setText("不指定物流");
        }
        // Raw status codes are compared here, not CodeBook constants; for example, a status of 57
        // shows the row and a status of 5 hides it.
        if (orderStatus == 7 || orderStatus == 4 || orderStatus == 57 || orderStatus == 54) { //待收货、已收货状态才显示
            layoutLogistics.setVisibility(View.VISIBLE);
        } else {
            layoutLogistics.setVisibility(View.GONE);
        }
    }

    /**
     * Formats each stored date with the same year-to-minute pattern and writes it even when
     * changeOrderBottomTime later hides its row. The create time row has no visibility toggle in
     * this class.
     */
    private void setOrderNumberAndTime(PPOrderInfoModel orderInfo) {
        String key = String.valueOf(orderInfo.getKeys());
        String createDate = DateUtils.formattoStr(orderInfo.getCreateDate(), DateUtils.DF_YYYYMMDDHHMM);
        String payDate = DateUtils.formattoStr(orderInfo.getPayDate(), DateUtils.DF_YYYYMMDDHHMM);
        String sendDate = DateUtils.formattoStr(orderInfo.getSendDate(), DateUtils.DF_YYYYMMDDHHMM);
        String receivedDate = DateUtils.formattoStr(orderInfo.getReceiveDate(), DateUtils.DF_YYYYMMDDHHMM);
        String closedDate = DateUtils.formattoStr(orderInfo.getClosedDate(), DateUtils.DF_YYYYMMDDHHMM);
        String orderServiceDate;
        // Service info may be absent, so its create date falls back to empty text and is not read
        // from a missing object.
        if (orderInfo.getOrderServiceInfo() != null) {
            orderServiceDate = DateUtils.formattoStr(orderInfo.getOrderServiceInfo().getCreateDate(), DateUtils.DF_YYYYMMDDHHMM);
        } else {
            orderServiceDate = "";
        }
        tvOrderNumber.setText(key);
        tvCreateOrderTime.setText(createDate);
        tvPayTime.setText(payDate);
        tvSendTime.setText(sendDate);
        tvReceivedTime.setText(receivedDate);
        tvClosedTime.setText(closedDate);
        tvCustomerTime.setText(orderServiceDate);
    }

    /**
     * Each case first shows exactly one panel, then adjusts its buttons, then sets the timeline
     * rows. An unknown status changes nothing, so panels and rows stay as they were.
     */
    private void changeBuyerButtonStatus(int orderStatus, PPOrderInfoModel orderInfo) {
        switch (orderStatus) {
            case CodeBook.OrderStatus2.BUY_WF_SEND: //待发货
                this.showButtonLayoutBuyer(layoutBuyerWFSend);
                changeOrderBottomTime();
                break;
            case CodeBook.OrderStatus2.BUY_WF_RECEIVE: //待收货
                this.showButtonLayoutBuyer(layoutBuyerWFReceive);
                // After the receipt deadline has been extended once, the extend button stays
                // visible but no longer responds and takes the disabled background.
                if (orderInfo.isHasAlreadyDelayTime()) { //已延迟过收货
                    btnBuyerExtendReceive.setClickable(false);
                    btnBuyerExtendReceive.setBackgroundResource(R.drawable.bg_ca_clickable_false_shape);
                }
                // Either pay type 4 or an isCustomer value of 2 hides the refund button; INVISIBLE
                // keeps its space, so the neighboring buttons do not shift.
                if (orderInfo.getPayType() == 4) { //不显示申请退款按钮
                    btnBuyerApplyRefund.setVisibility(View.INVISIBLE);
                }
                if (orderInfo.getIsCustomer() == 2) { //不显示申请退款按钮
                    btnBuyerApplyRefund.setVisibility(View.INVISIBLE);
                }
                // llBuyer is the whole buyer area, so with isShowCustomer set, the panel chosen
                // above is hidden along with every other buyer control.
                if (isShowCustomer) {
                    llBuyer.setVisibility(View.GONE);
                }
                changeOrderBottomTime();
                break;
            case CodeBook.OrderStatus2.BUY_SERVICE: //服务中
                this.showButtonLayoutBuyer(layoutBuyerService);
                // The helper reads the order's service info directly, so orders in this state must
                // carry it.
                changeBuyerServiceButtonVisible(orderInfo);
                changeOrderBottomTime();
                break;
            case CodeBook.OrderStatus2.BUY_ALREADY_RECEIVER: //已收货
                this.showButtonLayoutBuyer(layoutBuyerAlreadyReceive);
                // Evaluate status 0 shows the already-commented button and 1 shows the comment
                // button; any other value leaves both as they were.
                if (orderInfo.getEvaluateStatus() == 0) {
                    btnBuyerCommentOrder.setVisibility(View.GONE);
                    btnBuyerAlreadyComment.setVisibility(View.VISIBLE);
                } else if (orderInfo.getEvaluateStatus() == 1) {
                    btnBuyerCommentOrder.setVisibility(View.VISIBLE);
                    btnBuyerAlreadyComment.setVisibility(View.GONE);
                }
                changeOrderBottomTime();
                break;
            case CodeBook.OrderStatus2.BUY_ALREADY_CLOSE: //已关闭
                this.showButtonLayoutBuyer(layoutBuyerAlreadyClosed);
                changeOrderBottomTime();
                break;
            default:
                break;
        }
    }

    /**
     * Hides all five buyer panels before showing the chosen one. This leaves only that panel
     * visible, even when the footer is rendered again for a different status.
     */
    private void showButtonLayoutBuyer(View layout) {
        layoutBuyerWFSend.setVisibility(View.GONE);
        layoutBuyerWFReceive.setVisibility(View.GONE);
        layoutBuyerAlreadyReceive.setVisibility(View.GONE);
        layoutBuyerAlreadyClosed.setVisibility(View.GONE);
        layoutBuyerService.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the service-state buttons from the customer-service status. Each case that shows
     * buttons sets all five explicitly. CUSTOMER_AGREE, CUSTOMER_COMPLETED and any unknown status
     * instead hide the whole buyer area.
     */
    private void changeBuyerServiceButtonVisible(PPOrderInfoModel orderInfo) {
        OrderServiceInfo serviceInfo = orderInfo.getOrderServiceInfo();
        int status = serviceInfo.getOrderServiceStatus();
        int appealCount = serviceInfo.getAppealCount();
        int fixedAppealCount = serviceInfo.getAppealCountMax();
        switch (status) {
            case CodeBook.OrderCustomerStatus.CUSTOMER_ING: // 查看、取消申请
                btnCheckApplyDetailBuyer.setVisibility(View.VISIBLE);
                btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.GONE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetailBuyer.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_AGREE: //无按钮
                llBuyer.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_REFUSE: // 查看申请详情、再次申请退款、取消申请、申请仲裁
                btnCheckApplyDetailBuyer.setVisibility(View.VISIBLE);
                // Appeal is offered only while the appeals used stay below the allowed maximum:
                // with a count of 1 and a maximum of 2 the button shows, and at 2 of 2 it is
                // hidden.
                if (appealCount < fixedAppealCount) //申请仲裁次数小于规定次数
                    btnAppeal.setVisibility(View.VISIBLE); //申请仲裁，根据次数控制是否显示
                else
                    btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.VISIBLE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetailBuyer.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATION_ING: // 查看申请详情、查看仲裁详情、取消申请
                btnCheckApplyDetailBuyer.setVisibility(View.VISIBLE);
                btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.GONE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetailBuyer.setVisibility(View.VISIBLE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATIO_COMPLETED: // 再次申请退款、取消申请
                btnCheckApplyDetailBuyer.setVisibility(View.GONE);
                btnAppeal.setVisibility(View.GONE);
                btnApplyRefund2.setVisibility(View.VISIBLE);
                btnCancelRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetailBuyer.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_COMPLETED: //无按钮
                llBuyer.setVisibility(View.GONE);
                break;
            default:
                llBuyer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Mirrors the buyer switch with the seller status codes. SELL_SENDED uses the pending-receipt
     * panel, for which no buttons are bound, and an unknown status changes nothing.
     */
    private void changeSellerButtonStatus(int orderStatus, PPOrderInfoModel orderInfo) {
        switch (orderStatus) {
            case CodeBook.OrderStatus2.SELL_WF_SEND:
                this.showButtonLayoutSeller(layoutSellerWFSend);
                changeOrderBottomTime();
                break;
            case CodeBook.OrderStatus2.SELL_SENDED:
                this.showButtonLayoutSeller(layoutSellerWFReceive);
                // As on the buyer side, hiding llSeller removes the entire seller area, including
                // the panel just shown.
                if (isShowCustomer) {
                    llSeller.setVisibility(View.GONE);
                }
                changeOrderBottomTime();
                break;
            case CodeBook.OrderStatus2.SELL_SERVICE:
                this.showButtonLayoutSeller(layoutSellerService);
                changeSellerServiceButtonVisible(orderInfo);
                changeOrderBottomTime();
                break;
            case CodeBook.OrderStatus2.SELL_ALREADY_RECEIVER:
                this.showButtonLayoutSeller(layoutSellerAlreadyReceive);
                changeOrderBottomTime();
                // Evaluate status 0 offers viewing the comment and 1 shows the not-commented
                // button, the reverse pairing of the buyer side; other values leave both
                // unchanged.
                if (orderInfo.getEvaluateStatus() == 0) {
                    btnSellerCheckCommet.setVisibility(View.VISIBLE);
                    btnSellerNotComment.setVisibility(View.GONE);
                } else if (orderInfo.getEvaluateStatus() == 1) {
                    btnSellerCheckCommet.setVisibility(View.GONE);
                    btnSellerNotComment.setVisibility(View.VISIBLE);
                }
                break;
            case CodeBook.OrderStatus2.SELL_ALREADY_CLOSE:
                this.showButtonLayoutSeller(layoutSellerAlreadyClosed);
                changeOrderBottomTime();
                break;
            default:
                break;
        }
    }

    /**
     * Same single-panel rule as showButtonLayoutBuyer, applied to the five seller panels.
     */
    private void showButtonLayoutSeller(View layout) {
        layoutSellerWFSend.setVisibility(View.GONE);
        layoutSellerWFReceive.setVisibility(View.GONE);
        layoutSellerAlreadyReceive.setVisibility(View.GONE);
        layoutSellerAlreadyClosed.setVisibility(View.GONE);
        layoutSellerService.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * CUSTOMER_ING offers the detail, refuse and confirm buttons, while the refusal and mediation
     * states keep only detail buttons. CUSTOMER_AGREE, both completed statuses and USER_CANCLE
     * hide the whole seller area. An unknown status hides only the service panel. Service info is
     * read directly, as on the buyer side.
     */
    private void changeSellerServiceButtonVisible(PPOrderInfoModel orderInfo) {
        OrderServiceInfo serviceInfo = orderInfo.getOrderServiceInfo();
        int status = serviceInfo.getOrderServiceStatus();
        switch (status) {
            case CodeBook.OrderCustomerStatus.CUSTOMER_ING: //查看申请详情、拒绝退款、确定退款
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnRefuseRefund.setVisibility(View.VISIBLE);
                btnConfirmRefund.setVisibility(View.VISIBLE);
                btnCheckAppealDetail.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_AGREE:
                llSeller.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_REFUSE: //仅查看申请详情
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnRefuseRefund.setVisibility(View.GONE);
                btnConfirmRefund.setVisibility(View.GONE);
                btnCheckAppealDetail.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATION_ING: //查看申请详情、查看仲裁详情
                btnCheckApplyDetail.setVisibility(View.VISIBLE);
                btnRefuseRefund.setVisibility(View.GONE);
                btnConfirmRefund.setVisibility(View.GONE);
                btnCheckAppealDetail.setVisibility(View.VISIBLE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATIO_COMPLETED:
                llSeller.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_COMPLETED:
                llSeller.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.USER_CANCLE:
                llSeller.setVisibility(View.GONE);
                break;
            default:
                layoutSellerService.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the orderInfo field, so it must run after setup has stored the order. For example, an
     * order with only a pay date shows the pay row and hides the send, receive, close and
     * customer-service rows.
     */
    private void changeOrderBottomTime() {
        if (orderInfo.getPayDate() != null) {
            layoutPayTime.setVisibility(View.VISIBLE);
        } else {
            layoutPayTime.setVisibility(View.GONE);
        }
        if (orderInfo.getSendDate() != null) {
            layoutSendTime.setVisibility(View.VISIBLE);
        } else {
            layoutSendTime.setVisibility(View.GONE);
        }
        if (orderInfo.getReceiveDate() != null) {
            layoutReceivedTime.setVisibility(View.VISIBLE);
        } else {
            layoutReceivedTime.setVisibility(View.GONE);
        }
        if (orderInfo.getClosedDate() != null) {
            layoutClosedTime.setVisibility(View.VISIBLE);
        } else {
            layoutClosedTime.setVisibility(View.GONE);
        }
        // The customer-service row needs both the service info and its create date, which matches
        // the empty-text fallback in setOrderNumberAndTime.
        if (orderInfo.getOrderServiceInfo() != null && orderInfo.getOrderServiceInfo().getCreateDate() != null) {
            layoutCustomerTime.setVisibility(View.VISIBLE);
        } else {
            layoutCustomerTime.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view by id under the footer's root view and attaches the role
     * listeners. Buttons whose visibility is never changed later are kept only as locals, because
     * the listeners tell buttons apart by view id.
     */
    private void doBindChildView(View convertView) {
        // 订单主体信息相关
        tvBuyerMessage = (TextView) convertView.findViewById(R.id.tv_buyerMessage);
        tvPayWay = (TextView) convertView.findViewById(R.id.tv_payWay);
        tvOrderMoney = (TextView) convertView.findViewById(R.id.tv_orderdetail_money);
        layoutLogistics = convertView.findViewById(R.id.rl_logistics);
        tvLogistics = (TextView) convertView.findViewById(R.id.tv_logistics);

        // 订单时间相关
        tvOrderNumber = (TextView) convertView.findViewById(R.id.tv_orderdetail_ordernum);
        tvCreateOrderTime = (TextView) convertView.findViewById(R.id.tv_orderdetail_order_creattime);
        layoutPayTime = convertView.findViewById(R.id.ll_pay_time);
        tvPayTime = (TextView) convertView.findViewById(R.id.tv_orderdetail_order_paytime);
        layoutSendTime = convertView.findViewById(R.id.ll_send_time);
        tvSendTime = (TextView) convertView.findViewById(R.id.tv_orderdetail_order_sendtime);
        layoutReceivedTime = convertView.findViewById(R.id.ll_received_time);
        tvReceivedTime = (TextView) convertView.findViewById(R.id.tv_orderdetail_order_received_time);
        layoutClosedTime = convertView.findViewById(R.id.ll_closed_time);
        tvClosedTime = (TextView) convertView.findViewById(R.id.tv_orderdetail_order_closed_time);
        layoutCustomerTime = convertView.findViewById(R.id.ll_customer_time);
        tvCustomerTime = (TextView) convertView.findViewById(R.id.tv_orderdetail_order_customer_time);

        //角色界面id
        layoutBuyer = convertView.findViewById(R.id.rl_buyer_button_layout);
        // layoutSeller and llSeller both bind rl_seller_button_layout, just as layoutBuyer and
        // llBuyer both bind rl_buyer_button_layout, so the ll fields hide the same area that setup
        // makes visible.
        layoutSeller = convertView.findViewById(R.id.rl_seller_button_layout);

        //买家当前状态
        llBuyer = convertView.findViewById(R.id.rl_buyer_button_layout);
        layoutBuyerWFSend = convertView.findViewById(R.id.ll_wf_send_buyer);
        layoutBuyerWFReceive = convertView.findViewById(R.id.ll_wf_receive_buyer);
        layoutBuyerAlreadyReceive = convertView.findViewById(R.id.ll_received_buyer);
        layoutBuyerAlreadyClosed = convertView.findViewById(R.id.ll_closed_buyer);
        layoutBuyerService = convertView.findViewById(R.id.ll_service_buyer);

        //买家按钮（待发货）
        Button btnCloseWfSendBuyer = (Button) convertView.findViewById(R.id.btn_close_wf_send_buyer);
        Button btnRemindSendBuyer = (Button) convertView.findViewById(R.id.btn_remind_send_buyer);
        //买家按钮（待收货）
        btnBuyerApplyRefund = (Button) convertView.findViewById(R.id.btn_apply_refund_buyer);
        btnBuyerExtendReceive = (Button) convertView.findViewById(R.id.btn_extend_receive_buyer);
        Button btnCheckLogisticsBuyer = (Button) convertView.findViewById(R.id.btn_check_logistics_buyer);
        Button btnConfirmReceivedBuyer = (Button) convertView.findViewById(R.id.btn_confirm_received_buyer);
        //买家按钮（已收货）
        btnBuyerCommentOrder = (Button) convertView.findViewById(R.id.btn_comment_buyer);
        btnBuyerAlreadyComment = (Button) convertView.findViewById(R.id.btn_already_comment_buyer);
        //买家按钮（已关闭）
        Button btnDeleteBuyer = (Button) convertView.findViewById(R.id.btn_delete_buyer);
        //买家按钮（服务中）
        Button btnDelete2Buyer = (Button) convertView.findViewById(R.id.btn_delete2_buyer);
        btnCheckApplyDetailBuyer = (Button) convertView.findViewById(R.id.btn_check_apply_detail_buyer);
        btnCheckAppealDetailBuyer = (Button) convertView.findViewById(R.id.btn_check_appeal_detail_buyer);
        btnApplyRefund2 = (Button) convertView.findViewById(R.id.btn_apply_refund2);
        btnCancelRefund = (Button) convertView.findViewById(R.id.btn_cancel_refund);
        btnAppeal = (Button) convertView.findViewById(R.id.btn_appeal);

        //卖家当前状态
        llSeller = convertView.findViewById(R.id.rl_seller_button_layout);
        layoutSellerWFSend = convertView.findViewById(R.id.ll_wf_send_seller);
        layoutSellerWFReceive = convertView.findViewById(R.id.ll_wf_receive_seller);
        layoutSellerAlreadyReceive = convertView.findViewById(R.id.ll_received_seller);
        layoutSellerAlreadyClosed = convertView.findViewById(R.id.ll_closed_seller);
        layoutSellerService = convertView.findViewById(R.id.ll_service_seller);

        //卖家按钮（待发货）
        Button btnCloseWfSendSeller = (Button) convertView.findViewById(R.id.btn_close_wf_send_seller);
        Button btnConfirmSendSeller = (Button) convertView.findViewById(R.id.btn_confirm_send_seller);
        Button btnCheckLogisticsSeller = (Button) convertView.findViewById(R.id.btn_check_logistics_seller);
        //卖家按钮（待收货）无
        //卖家按钮（已收货）
        btnSellerCheckCommet = (Button) convertView.findViewById(R.id.btn_check_comment_seller);
        btnSellerNotComment = (Button) convertView.findViewById(R.id.btn_not_commented_seller);
        //卖家按钮（已关闭）
        Button btnDeleteSeller = (Button) convertView.findViewById(R.id.btn_delete_seller);
        //卖家按钮（服务中）
        Button btnDelete2Seller = (Button) convertView.findViewById(R.id.btn_delete2_seller);
        btnCheckApplyDetail = (Button) convertView.findViewById(R.id.btn_check_apply_detail_seller);
        btnRefuseRefund = (Button) convertView.findViewById(R.id.btn_refuse_refund);
        btnConfirmRefund = (Button) convertView.findViewById(R.id.btn_confirm_refund);
        btnCheckAppealDetail = (Button) convertView.findViewById(R.id.btn_check_appeal_detail_seller);

        // 买家按钮侦听设置
        btnCloseWfSendBuyer.setOnClickListener(buyerOnclick);
        // Every buyer button shares buyerOnclick, which dispatches on view id;
        // btnBuyerAlreadyComment gets no listener.
        btnRemindSendBuyer.setOnClickListener(buyerOnclick);
        btnBuyerApplyRefund.setOnClickListener(buyerOnclick);
        btnBuyerExtendReceive.setOnClickListener(buyerOnclick);
        btnCheckLogisticsBuyer.setOnClickListener(buyerOnclick);
        btnConfirmReceivedBuyer.setOnClickListener(buyerOnclick);
        btnBuyerCommentOrder.setOnClickListener(buyerOnclick);
        btnDeleteBuyer.setOnClickListener(buyerOnclick);
        btnDelete2Buyer.setOnClickListener(buyerOnclick);
        btnCheckApplyDetailBuyer.setOnClickListener(buyerOnclick);
        btnCheckAppealDetailBuyer.setOnClickListener(buyerOnclick);
        btnApplyRefund2.setOnClickListener(buyerOnclick);
        btnCancelRefund.setOnClickListener(buyerOnclick);
        btnAppeal.setOnClickListener(buyerOnclick);
        // 卖家按钮侦听设置
        btnCloseWfSendSeller.setOnClickListener(sellerOnclick);
        // Seller buttons share sellerOnclick; btnSellerNotComment gets no listener.
        btnConfirmSendSeller.setOnClickListener(sellerOnclick);
        btnCheckLogisticsSeller.setOnClickListener(sellerOnclick);
        btnSellerCheckCommet.setOnClickListener(sellerOnclick);
        btnDeleteSeller.setOnClickListener(sellerOnclick);
        btnDelete2Seller.setOnClickListener(sellerOnclick);
        btnCheckApplyDetail.setOnClickListener(sellerOnclick);
        btnRefuseRefund.setOnClickListener(sellerOnclick);
        btnConfirmRefund.setOnClickListener(sellerOnclick);
        btnCheckAppealDetail.setOnClickListener(sellerOnclick);
    }

    /**
     * Sends each buyer button to a buyerOrderProxy action on the current orderInfo. It relies on
     * setup having run with the buyer role, the only place that creates this proxy.
     */
    private View.OnClickListener buyerOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //待发货
                case R.id.btn_close_wf_send_buyer:
                    // Close, extend receipt, confirm receipt and delete all pass 0 and null as
                    // their first two arguments; close also passes OrderBaseProxy.BUYER.
                    buyerOrderProxy.closeOrder(0, null, orderInfo, OrderBaseProxy.BUYER);
                    break;
                case R.id.btn_remind_send_buyer:
                    // The reminder uses both the order key and the seller's user key, so the order
                    // must carry seller user info.
                    buyerOrderProxy.remindSend(orderInfo.getKeys(), orderInfo.getSellUserInfo().getKeys());
                    break;
                //待收货
                case R.id.btn_apply_refund_buyer:
                    buyerOrderProxy.doApplyRefund(orderInfo);
                    break;
                case R.id.btn_extend_receive_buyer:
                    buyerOrderProxy.doExtendReceive(0, null, orderInfo);
                    break;
                case R.id.btn_check_logistics_buyer:
                    buyerOrderProxy.doCheckLogistics(orderInfo);
                    break;
                case R.id.btn_confirm_received_buyer:
                    buyerOrderProxy.confirmReceive(0, null, orderInfo);
                    break;
                //已收货
                case R.id.btn_comment_buyer:
                    buyerOrderProxy.doCommentOrder(orderInfo);
                    break;
                //已关闭
                case R.id.btn_delete_buyer:
                    buyerOrderProxy.deleteOrder(0, null, orderInfo.getKeys());
                    break;
                //服务中
                case R.id.btn_delete2_buyer:
                    // Deleting from the service panel makes the same call as deleting from the
                    // closed panel.
                    buyerOrderProxy.deleteOrder(0, null, orderInfo.getKeys());
                    break;
                case R.id.btn_check_apply_detail_buyer:
                    buyerOrderProxy.go2OrderCheckApplyDetailActivity(orderInfo);
                    break;
                case R.id.btn_check_appeal_detail_buyer:
                    buyerOrderProxy.go2OrderCheckAppealDetailActivity(orderInfo);
                    break;
                case R.id.btn_apply_refund2:
                    buyerOrderProxy.doApplyRefundWhenSellerRefuse(orderInfo);
                    break;
                case R.id.btn_cancel_refund:
                    buyerOrderProxy.doCancelRefund(orderInfo);
                    break;
                case R.id.btn_appeal:
                    buyerOrderProxy.doAppeal(orderInfo);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Seller counterpart of buyerOnclick; it calls sellerOrderProxy, which only a seller-role
     * setup creates.
     */
    private View.OnClickListener sellerOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //待发货
                case R.id.btn_close_wf_send_seller:
                    // Close passes OrderBaseProxy.SELLER where the buyer listener passes
                    // OrderBaseProxy.BUYER.
                    sellerOrderProxy.closeOrder(0, null, orderInfo, OrderBaseProxy.SELLER);
                    break;
                case R.id.btn_confirm_send_seller:
                    sellerOrderProxy.doConfirmSend(orderInfo);
                    break;
                case R.id.btn_check_logistics_seller:
                    sellerOrderProxy.doCheckLogistics(orderInfo);
                    break;
                //已收货
                case R.id.btn_check_comment_seller:
                    sellerOrderProxy.doCheckComment(orderInfo);
                    break;
                //已关闭
                case R.id.btn_delete_seller:
                    sellerOrderProxy.deleteOrder(0, null, orderInfo.getKeys());
                    break;
                //服务中
                case R.id.btn_delete2_seller:
                    sellerOrderProxy.deleteOrder(0, null, orderInfo.getKeys());
                    // Same delete call as the closed-panel delete button above.
                    break;
                case R.id.btn_check_apply_detail_seller:
                    sellerOrderProxy.go2OrderApplyDetailActivity(orderInfo);
                    break;
                case R.id.btn_refuse_refund:
                    sellerOrderProxy.doRefuseRefund(orderInfo);
                    break;
                case R.id.btn_confirm_refund:
                    sellerOrderProxy.doConfirmRefund(orderInfo);
                    break;
                case R.id.btn_check_appeal_detail_seller:
                    sellerOrderProxy.go2OrderAppealDetailActivity(orderInfo);
                    break;
                default:
                    break;
            }
        }
    };
}
