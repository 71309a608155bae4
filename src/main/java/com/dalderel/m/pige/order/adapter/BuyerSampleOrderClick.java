/*
 * Handles the buyer-side actions on one sample order row of the list screen: closing it with a
 * chosen reason, deleting it, reminding the seller to ship, confirming receipt, and opening the
 * logistics or detail screens. Each network action shows the shared progress overlay, posts the
 * order key through NetUtil, and hides the overlay again from its callbacks. On success a handler
 * adjusts the login user's sample-order counters in memory and asks the list activity to refresh.
 * Closing takes two requests in order: the reason list is fetched and shown in a dialog, and the
 * picked reason's code is then sent with the close request.
 */
package com.dalderel.m.pige.order.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.SelectAdapterModel;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.order.model.SampleOrderListInfo;
import com.dalderel.m.pige.order.view.activity.BuyerSampleOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.LogisticDetailInfoActivity;
import com.dalderel.m.pige.order.view.activity.PPSampleOrderListActivity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class BuyerSampleOrderClick {
    private PPSampleOrderListActivity activity;
    private final SampleOrderListInfo mListInfo;
    private final RelativeLayout mRl_progress;

    /**
     * Step of one applied to the login user's counters when an order moves between them; BUYER
     * reuses the same value 1 as the role sent in buySellType and closeRole.
     */
    private static final int SAMPLEORDER = 1;
    private static final int BUYER = SAMPLEORDER;

    /**
     * Intent extra keys for the buyer detail screen; go2Detail and go2ProductDetail both put these
     * same two extras.
     */
    public static final String SAMPLEORDERSTATE = "sampleOrderState";
    public static final String SAMPLEORDERKEY = "sampleOrderKey";

    public BuyerSampleOrderClick(PPSampleOrderListActivity activity, SampleOrderListInfo mListInfo, RelativeLayout mRl_progress) {
        this.activity = activity;
        this.mListInfo = mListInfo;
        this.mRl_progress = mRl_progress;
    }

    /**
     * 关闭订单
     */
    public void closeSamplerOrder() {
        // A reason code must be chosen before anything is closed, so this only starts the reason
        // fetch, and closeOrder runs later from the dialog's click.
        getCloseReason();
    }

    private void getCloseReason() {
        // The overlay is shown before the request and hidden in success, failure and onFinish, so
        // it goes away whichever way the call ends.
        mRl_progress.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("buySellType", BUYER);
        NetUtil.post("/order/selectCloseReason",params,SelectAdapterModel.class, new JsonSerializerProxyForList<SelectAdapterModel>() {
            @Override
            public void success(List<SelectAdapterModel> responseResult, Header[] headers, String response) {
                // The dialog opens only when requestSuccess accepts the response body; otherwise
                // no dialog appears and the error text given here is the one passed for this case.
                if (NetUtil.requestSuccess(response,"加载关闭理由失败，请稍候重试")) {
                    mRl_progress.setVisibility(View.GONE);
                    showCloseReason(responseResult);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                mRl_progress.setVisibility(View.GONE);
                NetUtil.requestSuccess(response,"加载关闭理由失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                mRl_progress.setVisibility(View.GONE);
            }
        });
    }

    private void showCloseReason(final List<SelectAdapterModel> listReason) {
        // The adapter lays out listReason in order with sp_list_item, so the clicked index maps
        // straight back to the same entry in listReason.
        final ArrayAdapter adapter = new  ArrayAdapter(activity, R.layout.sp_list_item, listReason);


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("选择关闭理由") ;
        // Item 0 starts checked, but nothing is sent until a row is clicked; a click closes the
        // order with that reason and dismisses the dialog, while dismissing it without a click
        // closes nothing.
        builder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int index) {
                SelectAdapterModel selectAdapterModel = listReason.get(index);
                closeOrder(selectAdapterModel);
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    private void closeOrder(SelectAdapterModel selectAdapterModel) {
        mRl_progress.setVisibility(View.VISIBLE);

        RequestParams params = new RequestParams();
        // The sample order key goes under the name cardOrderKey, and the reason is sent as the
        // chosen model's code.
        params.put("cardOrderKey", mListInfo.getSampleOrderKey());
        params.put("closeRole", BUYER);
        params.put("closeReason", selectAdapterModel.getCode());

        NetUtil.post("/cardOrder/closeCardOrder",params,new NetUtil.RequestCallBack(){

            @Override
            public void onCallBack(boolean success, String result) {
                if (NetUtil.requestSuccess(result,"关闭样单失败，请稍候重试")) {
                    User user = PPApplication.app().getLoginUser();
                    // On success one order moves from BuySampleWfSendCount to BuySampleClosedCount
                    // on the in-memory user, so the counts change without reloading the user.
                    user.setBuySampleWfSendCount(user.getBuySampleWfSendCount() - SAMPLEORDER);
                    user.setBuySampleClosedCount(user.getBuySampleClosedCount() + SAMPLEORDER);

                    activity.refreshList();

                    MsgUtil.toast("关闭样单成功");
                }
                mRl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onFinishCallBack() {
                mRl_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 物流详情
     */
    public void logistics() {
        Intent intent = new Intent(activity, LogisticDetailInfoActivity.class);
        intent.putExtra("orderKey", mListInfo.getSampleOrderKey());
        // The key travels under orderKey here, not under SAMPLEORDERKEY as for the detail screen,
        // together with an orderType of 1.
        intent.putExtra("orderType", 1);
        activity.startActivity(intent);
    }

    /**
     * 删除订单
     */
    public void delete() {
        mRl_progress.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("cardOrderKey", mListInfo.getSampleOrderKey());
        NetUtil.post("/cardOrder/deleteCardOrder", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String result) {
                if (NetUtil.requestSuccess(result,"删除样单失败，请稍候重试")) {
                    // Which counter drops depends on the state the list row held when it was
                    // loaded: 4 lowers the closed count by one, 3 lowers the complete count, and
                    // any other state changes no counter.
                    if (mListInfo .getSampleOrderState() == 4) {
                        User user = PPApplication.app().getLoginUser();
                        user.setBuySampleClosedCount(user.getBuySampleClosedCount() - 1);
                    } else if (mListInfo.getSampleOrderState() == 3) {
                        User user = PPApplication.app().getLoginUser();
                        user.setBuySampleCompleteCount(user.getBuySampleCompleteCount() - 1);
                    }
                    activity.refreshList();
                    MsgUtil.toast("删除样单成功");
                }
            }

            @Override
            public void onFinishCallBack() {
                mRl_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 提醒发货
     */
    public void remindSend() {
        // CommonUtil.checkRemindTime decides from the order key and 102 whether a reminder is sent
        // now; when it returns false, no overlay is shown and no request is made.
        if (CommonUtil.checkRemindTime(mListInfo.getSampleOrderKey(), 102)) {
            mRl_progress.setVisibility(View.VISIBLE);
            RequestParams params = new RequestParams();
            // The seller id is sent as shopId alongside the order key.
            params.put("shopId", mListInfo.getSellerId());
            params.put("cardOrderKey", mListInfo.getSampleOrderKey());
            NetUtil.post("/cardOrder/remindCardOrderSend",params, new NetUtil.RequestCallBack() {
                @Override
                public void onCallBack(boolean success, String result) {
                    if (NetUtil.requestSuccess(result,"提醒卖家发货失败，请稍候重试")) {
                        MsgUtil.toast("提醒卖家发货成功");
                    }
                    mRl_progress.setVisibility(View.GONE);
                }

                @Override
                public void onFinishCallBack() {
                    mRl_progress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 确认收货
     */
    public void confirmReceive() {
        mRl_progress.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("cardOrderKey", mListInfo.getSampleOrderKey());
        NetUtil.post("/cardOrder/confirmReceive",params,new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String result) {
                // Unlike the other handlers, this also requires the success flag before checking
                // the result; the overlay is hidden only in onFinishCallBack here.
                if (success && NetUtil.requestSuccess(result,"确认收样失败，请稍候重试")) {
                    User user = PPApplication.app().getLoginUser();
                    // One order moves from BuySampleWfReceiveCount to BuySampleCompleteCount on
                    // the in-memory user.
                    user.setBuySampleWfReceiveCount(user.getBuySampleWfReceiveCount() - SAMPLEORDER);
                    user.setBuySampleCompleteCount(user.getBuySampleCompleteCount() + SAMPLEORDER);

                    activity.refreshList();
                    MsgUtil.toast("确认收样成功");
                }
            }

            @Override
            public void onFinishCallBack() {
                mRl_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the buyer detail screen for this order, passing its state and key under
     * SAMPLEORDERSTATE and SAMPLEORDERKEY.
     */
    public void go2Detail() {
        Intent intent = new Intent(activity, BuyerSampleOrderDetailActivity.class);
        intent.putExtra(SAMPLEORDERSTATE, mListInfo.getSampleOrderState());
        intent.putExtra(SAMPLEORDERKEY, mListInfo.getSampleOrderKey());
        activity.startActivity(intent);
    }

    /**
     * Starts the same activity with the same two extras as go2Detail; only the order of the
     * putExtra calls differs, and extras are keyed, so the Intent carries the same data.
     */
    public void go2ProductDetail() {
        Intent intent = new Intent(activity, BuyerSampleOrderDetailActivity.class);
        intent.putExtra(SAMPLEORDERKEY, mListInfo.getSampleOrderKey());
        intent.putExtra(SAMPLEORDERSTATE, mListInfo.getSampleOrderState());
        activity.startActivity(intent);
    }
}
