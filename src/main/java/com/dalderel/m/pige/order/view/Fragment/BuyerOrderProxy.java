/*
 * Handles taps on a buyer's order, coming either from the buyer order list fragment or from the
 * order detail screen. Each tap becomes a confirmation dialog, a server call through
 * BuyerOrderController, or a new screen. onItemClick takes the order from the tapped row's footer
 * object and dispatches on the adapter's update type. After a server-backed action succeeds, the
 * calling list is refreshed, or, with no adapter, the detail screen reloads and a preference flag
 * is written. The refund-reason and appeal screens are started for result with request code 9 on
 * the hosting activity, so their result arrives there.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.order.adapter.BuyOrderInfoListAdapter;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.controller.BuyerOrderController;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.Fragment.comm.OrderBaseProxy;
import com.dalderel.m.pige.order.view.activity.AppealActivity;
import com.dalderel.m.pige.order.view.activity.LogisticDetailInfoActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderReviewActivity;
import com.dalderel.m.pige.order.view.activity.RefundReasonActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;

public class BuyerOrderProxy extends OrderBaseProxy {

    /**
     * Set only when built from a list fragment and stays null on the detail screen; doCancelRefund
     * uses that to choose its path.
     */
    private PPBuyOrderFrag frag;
    /**
     * The activity that every dialog, intent and result request here is tied to.
     */
    private Activity mContext;

    /**
     * With a fragment, its activity becomes the context and the passed activity is ignored;
     * frag.getActivity() is read once, so the fragment must already be attached. Without a
     * fragment, the detail activity is used and frag stays null.
     */
    public BuyerOrderProxy(PPBuyOrderFrag frag, PPOrderDetailActivity context) {
        super(frag, context);
        if (frag != null) {
            this.frag = frag;
            mContext = frag.getActivity();
        }else{
            mContext = context;
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position, OrderBaseAdapter adapter) {
        // The cast expects the buyer list adapter; any other OrderBaseAdapter subclass throws
        // ClassCastException here.
        BuyOrderInfoListAdapter buyAdapter = (BuyOrderInfoListAdapter) adapter;
        PPOrderViewModel model = adapter.getDataSource().get(position);
        // When the tapped row is not a footer, the handlers below receive this empty model rather
        // than null.
        PPOrderInfoModel orderInfo = new PPOrderInfoModel();
        if(model.getObj() instanceof OrderFooterMdl){
            orderInfo = ((OrderFooterMdl) model.getObj()).getOrderInfo();
        }

        final PPOrderInfoModel finalOrderInfo = orderInfo;
        // The action comes from the adapter's update type, not from the tapped view; a value
        // matching no case does nothing.
        switch (buyAdapter.getUpdateType()) {
            case Const.GOTO_ORDER_DETAIL://浏览订单（浏览产品）
                // Passes the position rather than the order, because the detail screen is keyed by
                // the footer at or after this row.
                go2OrderDetailActivity(position, adapter);
                break;
            case Const.BUTTON_CLOSE_ORDER://关闭订单（未付款）
                closeOrder(position, buyAdapter, finalOrderInfo, BUYER);
                break;
            case Const.BUTTON_REMIND_SEND://提醒发货
                remindSend(finalOrderInfo.getKeys(), finalOrderInfo.getSellUserInfo().getKeys());
                break;
            case Const.BUTTON_APPLY_REFUND://申请退货
                doApplyRefund(finalOrderInfo);
                break;
            case Const.BUTTON_EXTEND_RECEIVE://延长收货
                doExtendReceive(position, buyAdapter, finalOrderInfo);
                break;
            case Const.BUTTON_CHECK_LOGISTICS://查看物流
                doCheckLogistics(finalOrderInfo);
                break;
            case Const.BUTTON_CONFIRM_RECEIVE://确认收货
                confirmReceive(position, buyAdapter, finalOrderInfo);
                break;
            case Const.BUTTON_COMMENT_ORDER://评价
                doCommentOrder(finalOrderInfo);
                break;
            case Const.BUTTON_DELETE_ORDER://删除
                deleteOrder(position, buyAdapter, finalOrderInfo.getKeys());
                break;
            case Const.BUTTON_CHECK_APPLY_DETAIL://查看售后
                go2OrderCheckApplyDetailActivity(finalOrderInfo);
                break;
            case Const.BUTTON_APPEAL://申请介入
                doAppeal(finalOrderInfo);
                break;
            case Const.BUTTON_APPLY_REFUND_WHEN_SELLER_REFUSE://再次申请
                doApplyRefundWhenSellerRefuse(finalOrderInfo);
                break;
            case Const.BUTTON_CHECK_APPEAL_DETAIL://查看介入申请
                go2OrderCheckAppealDetailActivity(finalOrderInfo);
                break;
            case Const.BUTTON_CANCEL_REFUND://撤销售后
                doCancelRefund(finalOrderInfo);
                break;
        }
    }

    /**
     * Sends nothing and shows no dialog when CommonUtil.checkRemindTime returns false for this
     * order id.
     */
    public void remindSend(int paiOrderId, int sellerId) {
        if (!CommonUtil.checkRemindTime(paiOrderId, 1)) {
            return;
        }
        // The progress dialog is dismissed only in onFinishCallBack, not in onCallBack.
        final ProgressDialog progressDialog = MsgUtil.show(mContext);
        BuyerOrderController.remindSend(paiOrderId, sellerId, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String response) {
                // requestSuccess receives the message to show on failure; only a true result leads
                // to the success toast.
                if (NetUtil.requestSuccess(response, "提醒发货失败，请稍候重试")) {
                    MsgUtil.toast("提醒发货成功");
                }
            }

            @Override
            public void onFinishCallBack() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Starts the first after-sales request. It passes the order key, the paid amount as plain
     * decimal text from BigDecimalUtils, and isFirstTimeService true.
     */
    public void doApplyRefund(PPOrderInfoModel model) {
        Intent intent = new Intent(mContext, RefundReasonActivity.class);
        intent.putExtra("orderKeys", model.getKeys());
        intent.putExtra("orderMoney", BigDecimalUtils.toPlainStr(model.getPaidMoney()));
        intent.putExtra("isFirstTimeService", true);
        mContext.startActivityForResult(intent, 9);
    }

    /**
     * Picks one of three outcomes from the order's after-sales counters. Example: apply 2 of max 2
     * with appeal 1 of max 1 shows an info-only dialog. Apply 2 of 2 with appeal 0 of 1 offers an
     * appeal. Apply 1 of 2 opens the refund reason screen again. getOrderServiceInfo must be
     * non-null for any of these.
     */
    public void doApplyRefundWhenSellerRefuse(PPOrderInfoModel orderInfo) {
        int applyCount = orderInfo.getOrderServiceInfo().getApplyCount();
        int applyMaxCount = orderInfo.getOrderServiceInfo().getApplyMaxCount();

        //申请介入与申请售后的次数都已达到最大次数
        if (orderInfo.getOrderServiceInfo().getAppealCount() >= orderInfo.getOrderServiceInfo().getAppealCountMax() &&
                applyCount >= applyMaxCount) {
            CustomAlertDialog dialog = new CustomAlertDialog(mContext, "申请售后次数已用完，如果您对卖家的售后处理不满意，" +
                    "您可以再次联系平台客服或者通过法律途径解决交易纠纷。", "我知道了", true, false, "");
            dialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
            dialog.show();
        } else if (applyCount >= applyMaxCount) {
            CustomAlertDialog dialog = new CustomAlertDialog(mContext, "申请售后次数已用完，如果您对卖家的售后处理不满意，您可以申请平台介入调解。",
                    "取消", "申请平台介入", true, false, "");

            dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    // The appeal limit is read again when confirm is pressed, rather than relying
                    // on the test made before the dialog opened.
                    if (orderInfo.getOrderServiceInfo().getAppealCount() < orderInfo.getOrderServiceInfo().getAppealCountMax())
                        doAppeal(orderInfo);
                    else
                        MsgUtil.toast("您的申请介入次数已用完。如需帮助,请联系客服");
                }
            });
            dialog.show();
        } else {
            // Unlike doApplyRefund, this sends the after-sales record's serviceKey instead of
            // orderKeys, and isFirstTimeService false.
            Intent intent = new Intent(mContext, RefundReasonActivity.class);
            intent.putExtra("serviceKey", orderInfo.getOrderServiceInfo().getKeys());
            intent.putExtra("orderMoney", BigDecimalUtils.toPlainStr(orderInfo.getPaidMoney()));
            intent.putExtra("isFirstTimeService", false);
            mContext.startActivityForResult(intent, 9);
        }
    }

    /**
     * Asks for confirmation, then calls BuyerOrderController.updateDelayReceivedTime with the
     * order key. On success it marks the order as already delayed in the local model instead of
     * fetching it again.
     */
    public void doExtendReceive(final int position,
                                final BuyOrderInfoListAdapter adapter,
                                final PPOrderInfoModel orderInfo) {
        CustomAlertDialog dialog = new CustomAlertDialog(mContext, "确定要延长收货吗？", "取消", "确定", true, false, "");

        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                BuyerOrderController.updateDelayReceivedTime(orderInfo.getKeys(), new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean success, String response) {
                        if (NetUtil.requestSuccess(response, "延长收货失败，请稍候重试")) {
                            // Both checks must pass. A response that requestSuccess accepts but
                            // with success false shows the failure toast instead.
                            if (success) {
                                MsgUtil.toast("延长成功");
                                if (adapter != null) {
                                    // Scans forward from the tapped row to the first footer row,
                                    // which holds this order's model, then stops; rows before the
                                    // tap are never visited.
                                    for (int i = position; i < adapter.getDataSource().size(); i++) {
                                        PPOrderViewModel orderViewModel = adapter.getDataSource().get(i);
                                        // 6: 订单底部视图
                                        if (orderViewModel.getViewType() == OrderBaseAdapter.VT_FOOTER) {
                                            OrderFooterMdl orderFooterMdl = (OrderFooterMdl) adapter.getDataSource().get(i).getObj();
                                            // The shared model is changed in place, so no order
                                            // data is fetched again.
                                            orderFooterMdl.getOrderInfo().setHasAlreadyDelayTime(true);
                                            adapter.notifyItemChanged(position);
                                            break;
                                        }
                                    }
                                }else if(mContext!=null && mContext instanceof PPOrderDetailActivity){
                                    ((PPOrderDetailActivity)mContext).frag.updateOrderDetail();
                                    PrefUtil.write("is_update_buyer_order", true);
                                }
                            } else {
                                MsgUtil.toast("延长失败");
                            }
                        }
                    }

                    // This request shows no progress dialog, so there is nothing to close here.
                    @Override
                    public void onFinishCallBack() {

                    }
                });
            }
        });
        dialog.show();
    }

    public void doCheckLogistics(final PPOrderInfoModel model) {
        Intent intent = new Intent(mContext, LogisticDetailInfoActivity.class);
        intent.putExtra("orderKey", model.getKeys());
        mContext.startActivity(intent);
    }

    public void confirmReceive(final int position,
                               final BuyOrderInfoListAdapter adapter,
                               final PPOrderInfoModel orderInfo) {
        String message = "";
        // Any non-zero payType gets the short prompt; payType 0 gets the longer warning about the
        // money being transferred.
        if (orderInfo.getPayType() != 0) {
            message = "是否确认收货？";
        } else {
            message = "是否确认收货？确认后钱款将转入卖家账户，线上将不再提供退货服务！";
        }

        CustomAlertDialog dialog = new CustomAlertDialog(mContext, message, "返回", "确定", true, false, "");

        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // The progress dialog appears only after the user confirms, not when the prompt
                // opens.
                final ProgressDialog progressDialog = MsgUtil.show(mContext);
                BuyerOrderController.updateOrderStatus(orderInfo.getKeys(), new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean success, String response) {
                        if (NetUtil.requestSuccess(response, "确认收货失败，请稍候重试")) {
                            if (success) {
                                if (adapter != null) {
                                    // In the list case, updateList handles the tapped rows. Then,
                                    // when hosted in PPOrderActivity, whichever fragment it holds,
                                    // buyer or seller, reloads its whole list.
                                    updateList(position, adapter);
                                    if(mContext instanceof PPOrderActivity){
                                        if(((PPOrderActivity) mContext).frag instanceof PPBuyOrderFrag){
                                            ((PPBuyOrderFrag)((PPOrderActivity) mContext).frag).updateOrderList();
                                        }else if(((PPOrderActivity) mContext).frag instanceof PPSellOrderFrag){
                                            ((PPSellOrderFrag)((PPOrderActivity) mContext).frag).updateOrderList();
                                        }
                                    }
                                } else if (mContext != null && mContext instanceof PPOrderDetailActivity) {
                                    ((PPOrderDetailActivity) mContext).frag.updateOrderDetail();
                                    PrefUtil.write("is_update_buyer_order", true);
                                }
                                // Runs on both paths after a successful confirm, adjusting the
                                // cached counts on the logged-in user.
                                setUserOrderCount(orderInfo);
                            }
                        }
                    }

                    @Override
                    public void onFinishCallBack() {
                        progressDialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }

    public void doCommentOrder(PPOrderInfoModel model) {
        Intent intent = new Intent(mContext, PPOrderReviewActivity.class);
        intent.putExtra("orderKey", model.getKeys());
        // The whole model travels in the intent, which putExtra accepts only as a Serializable or
        // Parcelable.
        intent.putExtra("orderInfoModel", model);
        mContext.startActivity(intent);
    }

    public void doCancelRefund(PPOrderInfoModel orderInfo) {
        CustomAlertDialog dialog = new CustomAlertDialog(mContext, "撤销后订单将转为待收货状态并且无法再次申请售后，" +
                "请尽快确认收货。", "取消", "好的", true, false, "");

        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // Falls back to key 0 when the order has no after-sales record; the cancel request
                // is still sent with that key.
                int orderServiceKeys = 0;
                if (orderInfo.getOrderServiceInfo() != null) {
                    orderServiceKeys = orderInfo.getOrderServiceInfo().getKeys();
                }
                BuyerOrderController.cancelRefund(orderServiceKeys, new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean success, String response) {

                        if (NetUtil.requestSuccess(response, "撤销售后申请失败，请稍候重试")) {
                            if (success) {
                                // With a list fragment, the screen stays open and its rbWfReceive
                                // button is checked. On the detail screen, the cancel_apply_refund
                                // preference is saved and the activity is finished.
                                if (frag != null){
                                    frag.rbWfReceive.setChecked(true);
                                }else{
                                    PrefUtil.write("cancel_apply_refund",true);
                                    mContext.finish();
                                }
                                MsgUtil.toast("撤销售后申请成功");
                            } else {
                                MsgUtil.toast("撤销售后申请失败");
                            }
                        }
                    }

                    @Override
                    public void onFinishCallBack() {

                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Does nothing when the order has no after-sales record, since the appeal screen is keyed by
     * that record.
     */
    public void doAppeal(PPOrderInfoModel model) {
        if (model.getOrderServiceInfo() != null) {
            Intent intent = new Intent(mContext, AppealActivity.class);
            intent.putExtra("serviceKey", model.getOrderServiceInfo().getKeys());
            mContext.startActivityForResult(intent, 9);
        }
    }

    /**
     * Opens a web page in WebViewActivity whose address ends with the record's customerEvidenceId;
     * getOrderServiceInfo must be non-null.
     */
    public void go2OrderCheckApplyDetailActivity(final PPOrderInfoModel model) {
        int serviceId = model.getOrderServiceInfo().getCustomerEvidenceId();
        Intent intent = new Intent(mContext, WebViewActivity.class);
        String url = "https://user.shop.example:443/app/html/orderServiceReturnApply.html?customerEvidenceId=" + serviceId;
        intent.putExtra("WebViewActivity_URL", url);
        mContext.startActivity(intent);
    }

    /**
     * Same pattern as the after-sales page, but keyed by the record's appealEvidenceId.
     */
    public void go2OrderCheckAppealDetailActivity(final PPOrderInfoModel model) {
        int serviceId = model.getOrderServiceInfo().getAppealEvidenceId();
        Intent intent = new Intent(mContext, WebViewActivity.class);
        String url = "https://user.shop.example:443/app/html/orderServiceAppeal.html?appealEvidenceId=" + serviceId;
        intent.putExtra("WebViewActivity_URL", url);
        mContext.startActivity(intent);
    }

    private void go2OrderDetailActivity(int position, OrderBaseAdapter adapter) {
        PPOrderInfoModel footer = getFooter(position, adapter);
        int orderKeys = footer.getKeys();
        Intent intent = new Intent(mContext, PPOrderDetailActivity.class);
        intent.putExtra("orderKeys", orderKeys);
        // isShowCustomer is true only for frame status 6 or 56, and false for every other status.
        if(footer.getOrderFrameStatus() == 6
                || footer.getOrderFrameStatus() == 56){
            intent.putExtra("isShowCustomer", true);
        }else{
            intent.putExtra("isShowCustomer", false);
        }
        mContext.startActivity(intent);
    }

    /**
     * Decrements the cached waiting-to-receive count, clamped at zero, so 3 becomes 2 and 0 stays
     * 0. The already-received count grows only when payType is 4. Only the shared login user in
     * PPApplication is changed; nothing is sent to the server.
     */
    private void setUserOrderCount(PPOrderInfoModel model) {
        User loginUser = PPApplication.app().getLoginUser();
        loginUser.setBuyWfReceiveCount(Math.max(0, loginUser.getBuyWfReceiveCount() - 1));

        if (model.getPayType() == 4) {
            loginUser.setBuyAlreadyReceiveCount(loginUser.getBuyAlreadyReceiveCount() + 1);
        }
    }

    // 从当前位置向后查找订单底部项
    private PPOrderInfoModel getFooter(int position, OrderBaseAdapter adapter) {
        // The data source must hold a footer at or after position, or get throws
        // IndexOutOfBoundsException once the index passes the end.
        while (!(adapter.getDataSource().get(position).getObj() instanceof OrderFooterMdl)){
            position ++;
        }
        PPOrderViewModel orderViewModel = adapter.getDataSource().get(position);
        if(orderViewModel.getObj() instanceof OrderFooterMdl){
            return ((OrderFooterMdl)orderViewModel.getObj()).getOrderInfo();
        }else{
            return (PPOrderInfoModel)orderViewModel.getObj();
        }
    }
}
