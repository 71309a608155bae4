/*
 * Handles the seller's actions on order rows, both in the order list fragment and on the order
 * detail screen. onItemClick takes the order from the tapped row's footer model and uses the
 * adapter's update type to choose a handler. Each handler either opens another screen with the
 * order's keys as extras, or shows a dialog and then sends a request through
 * SellerOrderController. After a successful request the handler redraws the row, reloads the list
 * fragment and, inside PPOrderDetailActivity, reloads its detail and sets the
 * is_update_seller_order preference. The constructor's choice of host decides which of these
 * refresh paths can run.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.CustomWithEditTextDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.adapter.SellerOrderInfoListAdapter;
import com.dalderel.m.pige.order.controller.SellerOrderController;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.Fragment.comm.OrderBaseProxy;
import com.dalderel.m.pige.order.view.activity.CheckApplyDetailActivity;
import com.dalderel.m.pige.order.view.activity.LogisticDetailInfoActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderCheckCommentActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderConfirmSendActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;

import java.math.BigDecimal;

/**
 * Seller side of OrderBaseProxy; the row click handling from the base type is routed here through
 * onItemClick.
 */
public class SellerOrderProxy extends OrderBaseProxy {

    /**
     * Host used to build dialogs and intents, and checked with instanceof to tell whether the
     * detail screen is the host.
     */
    private Activity mActivity;
    /**
     * Set only when built from the list fragment; it stays null for the detail activity, so
     * callbacks check it before reloading the list.
     */
    private PPSellOrderFrag fragment;

    /**
     * When a fragment is given, its activity is read once here, so the fragment should already be
     * attached; otherwise the activity argument is used.
     */
    public SellerOrderProxy(PPSellOrderFrag fragment,PPOrderDetailActivity activity) {
        super(fragment,activity);
        if (fragment != null) {
            this.fragment = fragment;
            mActivity = fragment.getActivity();
        } else {
            mActivity = activity;
        }
    }

    /**
     * @param pos 点击item的位置
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, final int pos, OrderBaseAdapter baseAdapter) {
        // The cast requires a SellerOrderInfoListAdapter; any other adapter throws
        // ClassCastException here.
        SellerOrderInfoListAdapter adapter = (SellerOrderInfoListAdapter) baseAdapter;
        PPOrderViewModel mdl = baseAdapter.getDataSource().get(pos);
        // An empty model is the fallback when the tapped row is not a footer, so the handlers
        // below then see an order with default fields.
        PPOrderInfoModel orderInfo = new PPOrderInfoModel();
        if (mdl.getObj() instanceof OrderFooterMdl) {
            OrderFooterMdl footer = (OrderFooterMdl) mdl.getObj();
            orderInfo = footer.getOrderInfo();
        }
        // Any update type not listed falls to default and does nothing.
        switch (adapter.getUpdateType()) {
            case Const.BUTTON_DELETE_ORDER:
                deleteOrder(pos, adapter, orderInfo.getKeys());
                break;
            case Const.BUTTON_CONFIRM_SEND:
                doConfirmSend(orderInfo);
                break;
            case Const.BUTTON_ALTER_MONEY:
                changeOrderPayMoney(pos, orderInfo, adapter);
                break;
            case Const.BUTTON_CHECK_LOGISTICS:
                doCheckLogistics(orderInfo);
                break;
            case Const.BUTTON_CHECK_COMMENT:
                doCheckComment(orderInfo);
                break;
            case Const.GOTO_ORDER_DETAIL:
                // Gets the adapter itself rather than orderInfo, because the detail handler
                // searches for the footer on its own.
                go2OrderDetailActivity(pos, baseAdapter);
                break;
            case Const.BUTTON_CLOSE_ORDER:
                closeOrder(pos, adapter, orderInfo,SELLER);
                break;
            case Const.BUTTON_REFUSE_REFUND:
                doRefuseRefund(orderInfo);
                break;
            case Const.BUTTON_CONFIRM_REFUND:
                doConfirmRefund(orderInfo);
                break;
            case Const.BUTTON_CHECK_APPLY_DETAIL:
                go2OrderApplyDetailActivity(orderInfo);
                break;
            case Const.BUTTON_CHECK_APPEAL_DETAIL:
                go2OrderAppealDetailActivity(orderInfo);
                break;
            default:
                break;
        }
    }

    public static final String ENTRANCE_KEY = "SellerOrderKey";
    public static final String UPDATE_TYPE_OTHER_PAY_KEY = "key";

    /**
     * 调整交易金额
     *
     * @param pos
     * @param orderInfo
     * @param adapter
     */
    public void changeOrderPayMoney(final int pos, final PPOrderInfoModel orderInfo, final SellerOrderInfoListAdapter adapter) {
        // Pay status 1 or 2 blocks editing, and per the toast these mean the payment result is
        // still being processed.
        int payType = orderInfo.getPipgePayStatus();
        if (payType == 1 || payType == 2) {
            MsgUtil.toastL("当前订单支付结果正在处理中,不能修改订单信息");
            return;
        }
        LayoutInflater factory = LayoutInflater.from(mActivity);
        // Inflated with no parent; the dialog supplies the container through setView.
        final View textEntryView = factory.inflate(R.layout.dialog_order_money_layout, null);/*文本输入框*/
        final EditText editText = (EditText) textEntryView.findViewById(R.id.input);
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("订单金额")
                .setView(textEntryView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String text = editText.getText().toString();
                        // Starting at zero makes unparsable text fail the positive-amount check
                        // below. For example, "abc" throws, stays 0 and is rejected; "-5" is
                        // rejected; "12.50" passes.
                        BigDecimal newMoney = BigDecimal.ZERO;
                        try {
                            newMoney = new BigDecimal(text);
                        } catch (Exception e) {
                            Log.d("修改金额", "金额格式化出错");
                        }
                        // compareTo returns 0 or more when the amount is at most zero, so only
                        // amounts strictly above zero go on to the request.
                        if (BigDecimal.ZERO.compareTo(newMoney) >= 0) {
                            MsgUtil.toast("请输入正确的订单金额");
                            return;
                        }
                        // The builder's button closes the dialog after this listener returns,
                        // whether or not the amount was accepted.
                        changeOrderMoney(newMoney, orderInfo, adapter, pos);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 变更交易金额请求
     *
     * @param newPayMoney
     * @param orderInfo
     * @param adapter
     * @param pos
     */
    private void changeOrderMoney(final BigDecimal newPayMoney, final PPOrderInfoModel orderInfo, final SellerOrderInfoListAdapter adapter, final int pos) {
        // Shown before the request and dismissed only in onFinishCallBack, which runs after the
        // result callback.
        final ProgressDialog progressDialog = MsgUtil.show(mActivity);
        // The paid money sent here is the old amount, because the model is updated only after
        // success.
        SellerOrderController.changeOrderPayMoney(orderInfo.getKeys(), newPayMoney, orderInfo.getPaidMoney(), new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String result) {
                // A result that NetUtil.requestSuccess rejects stops the update, and the string is
                // the failure text given to that helper.
                if (!NetUtil.requestSuccess(result, "修改订单金额失败，请稍候重试")) {
                    return;
                }
                // The model is updated in place so that notifyItemChanged can rebind just this row
                // from the new amount without reloading the list.
                orderInfo.setPaidMoney(newPayMoney);
                if (adapter != null) {
                    adapter.notifyItemChanged(pos);
                }
                // In the detail screen, its fragment reloads the order, and the preference flag
                // records that a seller order changed.
                if (mActivity instanceof PPOrderDetailActivity) {
                    ((PPOrderDetailActivity) mActivity).frag.updateOrderDetail();
                    PrefUtil.write("is_update_seller_order", true);
                }
            }
            @Override
            public void onFinishCallBack() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 卖家确认发货
     *
     * @param orderInfo
     */
    public void doConfirmSend(PPOrderInfoModel orderInfo) {
        // Opens the ship confirmation screen with the order key as bizId, together with a fixed
        // proType extra.
        Intent intent = new Intent(mActivity, PPOrderConfirmSendActivity.class);
        intent.putExtra("bizId", orderInfo.getKeys());
        intent.putExtra("proType", 5);
        mActivity.startActivity(intent);
    }

    /**
     * 卖家查看物流
     * @param orderInfo
     */
    public void doCheckLogistics(PPOrderInfoModel orderInfo) {
        Intent intent = new Intent(mActivity, LogisticDetailInfoActivity.class);
        intent.putExtra("orderKey", orderInfo.getKeys());
        mActivity.startActivity(intent);
    }

    /**
     * 查看评价内容
     * @param orderInfo
     */
    public void doCheckComment(PPOrderInfoModel orderInfo) {
        Intent intent = new Intent(mActivity, PPOrderCheckCommentActivity.class);
        // The whole model is passed as an extra, so PPOrderInfoModel must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("orderInfoModel", orderInfo);
        mActivity.startActivity(intent);
    }

    /**
     * Opens a dialog that asks for a refusal reason, and sends the refusal only after the seller
     * confirms inside it.
     */
    public void doRefuseRefund(final PPOrderInfoModel orderInfo) {
        final CustomWithEditTextDialog dialog = new CustomWithEditTextDialog(mActivity, "您拒绝后,买家可能会申请易货通介入处理,为了不影响您的店铺信誉,请尽量与买家协商解决~");
        dialog.setOnClickRefuseListener(new CustomWithEditTextDialog.OnClickRefuseListener() {
            @Override
            public void doRefuse() {
                // The key stays 0 when the order has no service record.
                int serviceKey = 0;
                if (orderInfo.getOrderServiceInfo() != null)
                    serviceKey = orderInfo.getOrderServiceInfo().getKeys(); // 订单服务单信息
                // The reason is read from the dialog at tap time, and empty text is rejected
                // before any request is made.
                String refuseReason = dialog.edtContent;
                if (TextUtils.isEmpty(refuseReason)) {
                    MsgUtil.toast("请输入拒绝理由");
                    return;
                }
                SellerOrderController.refuseRefund(serviceKey, refuseReason, new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean isSuccess, String result) {
                        if (!NetUtil.requestSuccess(result, "拒绝退款失败，请稍候重试")) {
                            return;
                        }
                        // Both checks must pass: the result must satisfy requestSuccess and the
                        // isSuccess flag must be true.
                        if (isSuccess) {
                            // The list reloads only when the proxy was built from the fragment.
                            if (fragment != null) {
                                fragment.updateOrderList();
                            }
                            if (mActivity instanceof PPOrderDetailActivity) {
                                ((PPOrderDetailActivity) mActivity).frag.updateOrderDetail();
                                PrefUtil.write("is_update_seller_order", true);
                            }
                            MsgUtil.toast("拒绝退款成功");
                        } else {
                            MsgUtil.toast("拒绝退款失败");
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
     * Asks for confirmation first, and no request is sent if the seller cancels.
     */
    public void doConfirmRefund(final PPOrderInfoModel orderInfo) {
        final CustomAlertDialog dialog = new CustomAlertDialog(mActivity,
                "点击确认退款后货款将按约定金额退还给买家,请确认您已经收到买家的退货并确认货物完好~",
                "取消", "确认退款", true, false, "");
        dialog.setOnClickNoListener(new CustomAlertDialog.OnClickNoListener() {
            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // Sends the key of the order's service record as the refund target.
                SellerOrderController.confirmRefund(orderInfo.getOrderServiceInfo().getKeys(), new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean isSuccess, String result) {
                        if (!NetUtil.requestSuccess(result, "确认退款失败，请稍候重试")) {
                            return;
                        }
                        // The same refresh steps run here as after a refusal: the list, then the
                        // detail screen and the preference flag.
                        if (isSuccess) {
                            if (fragment != null) {
                                fragment.updateOrderList();
                            }
                            if (mActivity instanceof PPOrderDetailActivity) {
                                ((PPOrderDetailActivity) mActivity).frag.updateOrderDetail();
                                PrefUtil.write("is_update_seller_order", true);
                            }
                            MsgUtil.toast("确认退款成功");
                        } else {
                            MsgUtil.toast("确认退款失败");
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
     * Passes the service key, service status and customer evidence id to the apply detail screen.
     */
    public void go2OrderApplyDetailActivity(PPOrderInfoModel orderInfo) { // 跳转到申请详情页面
        int customerEvidenceId = orderInfo.getOrderServiceInfo().getCustomerEvidenceId();
        Intent intent = new Intent(mActivity, CheckApplyDetailActivity.class);
        intent.putExtra("serviceKey", orderInfo.getOrderServiceInfo().getKeys());
        intent.putExtra("customerStatus", orderInfo.getOrderServiceInfo().getOrderServiceStatus());
        intent.putExtra("customerEvidenceId", customerEvidenceId);
        // Because this uses startActivityForResult, the host activity's onActivityResult receives
        // the result with request code 9.
        mActivity.startActivityForResult(intent, 9);
    }

    public void go2OrderAppealDetailActivity(PPOrderInfoModel orderInfo) { // 跳转到申诉详情页面
        // The appeal evidence id is added as the query value of a fixed web page address, which
        // WebViewActivity then loads.
        int appealEvidenceId = orderInfo.getOrderServiceInfo().getAppealEvidenceId();
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("WebViewActivity_URL", "https://user.shop.example:443/shop/html/orderServiceAppeal.html?appealEvidenceId=" + appealEvidenceId);
        mActivity.startActivity(intent);
    }

    /**
     * The tapped row may be a header or a body row, so the order is found through getFooter
     * instead of the tapped position.
     */
    private void go2OrderDetailActivity(int pos, OrderBaseAdapter adapter) {
        PPOrderInfoModel orderInfo = getFooter(pos, adapter);
        int orderKey = orderInfo.getKeys();
        Intent intent = new Intent(mActivity, PPOrderDetailActivity.class);
        if (orderInfo.getOrderFrameStatus() == 6 || orderInfo.getOrderFrameStatus() == 56) // 订单有售后
            intent.putExtra("isShowCustomer", true);
        else
            intent.putExtra("isShowCustomer", false);
        // The order key is passed as orderKeys, and the detail screen loads the order from it.
        intent.putExtra("orderKeys", orderKey);
        mActivity.startActivity(intent);
    }

    /**
     * Walks forward from pos until a footer row is found, and returns that footer's order.
     */
    private PPOrderInfoModel getFooter(int pos, OrderBaseAdapter adapter) {
        PPOrderViewModel mdl = adapter.getDataSource().get(pos);
        // Trace: if pos is 3 and the footer is at 5, the loop reads index 3 again, then 4, then 5,
        // and stops there. A footer must follow pos, or get runs past the end of the list.
        while (!(mdl.getObj() instanceof OrderFooterMdl)) {
            mdl = adapter.getDataSource().get(pos);
            pos++;
        }
        OrderFooterMdl footer = (OrderFooterMdl) mdl.getObj();
        return footer.getOrderInfo();
    }
}
