/*
 * Carries out the seller's actions on one sample order picked on PPSampleOrderListActivity.
 * Closing first loads the close reasons from the server, then lets the user pick one in a
 * single-choice dialog, then posts the close request. Deleting posts a delete request. After a
 * successful close or delete, the order counts cached on the logged-in User are adjusted and the
 * activity is asked to reload its list. The shared progress layout is shown before each request
 * and hidden when the request ends, and the other methods only open the logistics or detail screen
 * with the order's key.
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
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.order.model.SampleOrderListInfo;
import com.dalderel.m.pige.order.view.activity.LogisticDetailInfoActivity;
import com.dalderel.m.pige.order.view.activity.PPSampleOrderListActivity;
import com.dalderel.m.pige.order.view.activity.SellerSampleOrderDetailActivity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/*
    卖家卡版订单点击
 */

public class SellerSampleOrderClick {

    //当前activity对象
    private PPSampleOrderListActivity activity;
    //进度条
    private RelativeLayout mRl_progress;
    //卖家卡版订单 页面对象
    private SampleOrderListInfo mListInfo;

    /**
     * Public extra keys under which go2Detail and go2ProductDetail pass the order key and the
     * order state.
     */
    public static final String SAMPLEORDERKEY = "sampleOrderKey";
    public static final String SAMPLEORDERSTATE = "samplerOrderState";
    private static final int SAMPLEORDER = 1;
    private static final int SELLER = 2;

    /**
     * Each instance is tied to one order, so a new instance is needed for each order acted on.
     */
    public SellerSampleOrderClick(PPSampleOrderListActivity activity, SampleOrderListInfo listInfo, RelativeLayout rl_progress) {
        mRl_progress = rl_progress;
        this.activity = activity;
        mListInfo = listInfo;
    }

    /**
     * 关闭卡版订单
     */
    public void closeSamplerOrder() {
        //获取关闭的原因
        getCloseReason();
    }

    private void getCloseReason() {
        // Shown before the request and hidden again by the success, failure or onFinish callback,
        // whichever runs.
        mRl_progress.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("buySellType", 2);
        NetUtil.post("/order/selectCloseReason", params, SelectAdapterModel.class, new JsonSerializerProxyForList<SelectAdapterModel>() {
            @Override
            public void success(List<SelectAdapterModel> selectAdapterModels, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载关闭样单的理由失败，请稍候重试")) {
                    mRl_progress.setVisibility(View.GONE);
                    // The dialog is shown only when requestSuccess accepts the response; otherwise
                    // the close flow stops here.
                    showCloseReason(selectAdapterModels);
                }
            }

            @Override
            public void failure(int i, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "加载关闭样单的理由失败，请稍候重试");
                mRl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                mRl_progress.setVisibility(View.GONE);
            }
        });
    }

    private void showCloseReason(final List<SelectAdapterModel> models) {
        // ArrayAdapter shows each SelectAdapterModel using its toString text.
        final ArrayAdapter<SelectAdapterModel> adapter = new ArrayAdapter<>(activity, R.layout.sp_list_item, models);
        new AlertDialog.Builder(activity)
                .setTitle("选择关闭理由")
                .setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index in models, the same list the dialog shows.
                        SelectAdapterModel selectAdapterModel = models.get(which);
                        closeOrder(selectAdapterModel);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * 卖家关闭订单
     *
     * @param selectedInfo 关闭的理由实体类
     */
    private void closeOrder(SelectAdapterModel selectedInfo) {
        mRl_progress.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        //样单单号
        params.put("cardOrderKey", mListInfo.getSampleOrderKey());
        //卖家
        params.put("closeRole", 2);
        //关闭理由
        params.put("closeReason", selectedInfo.getCode());
        NetUtil.post("/cardOrder/closeCardOrder", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String responseString) {
                if (NetUtil.requestSuccess(responseString, "关闭样单失败，请稍候重试")) {
                    // The User's counters are changed locally rather than reloaded. For example, 3
                    // waiting and 5 closed become 2 and 6.
                    User loginUser = PPApplication.app().getLoginUser();
                    //利用一次请求，更改两个状态值
                    loginUser.setSellerSampleWfSendCount(loginUser.getSellerSampleWfSendCount() - 1);
                    loginUser.setSellerSampleClosedCount(loginUser.getSellerSampleClosedCount() + 1);
                    activity.refreshList();
                    MsgUtil.toast("关闭样单成功");
                }
                // The progress layout is hidden here and again in onFinishCallBack.
                mRl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onFinishCallBack() {
                mRl_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 查看物流
     */
    public void logistics() {
        Intent intent = new Intent(activity, LogisticDetailInfoActivity.class);
        // This screen gets the order key under "orderKey", not under SAMPLEORDERKEY as the detail
        // screens do.
        intent.putExtra("orderKey", mListInfo.getSampleOrderKey());
        intent.putExtra("orderType", 1);
        activity.startActivity(intent);
    }

    /**
     * 删除卡版
     */
    public void delete() {
        mRl_progress.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("cardOrderKey", mListInfo.getSampleOrderKey());
        NetUtil.post("/cardOrder/deleteCardOrder", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String responseString) {
                if (NetUtil.requestSuccess(responseString, "删除样单失败，请稍候重试")) {
                    // 54 已关闭，53 已完成
                    if (mListInfo.getSampleOrderState() == 54) {
                        User loginUser = PPApplication.app().getLoginUser();
                        loginUser.setSellerSampleClosedCount(loginUser.getSellerSampleClosedCount() - 1);
                    } else if (mListInfo.getSampleOrderState() == 53) {
                        User loginUser = PPApplication.app().getLoginUser();
                        loginUser.setSellerSampleCompleteCount(loginUser.getSellerSampleCompleteCount() - 1);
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
     * 去详情
     */
    public void go2Detail() {
        Intent intent = new Intent(activity, SellerSampleOrderDetailActivity.class);
        intent.putExtra(SAMPLEORDERKEY, mListInfo.getSampleOrderKey());
        intent.putExtra(SAMPLEORDERSTATE, mListInfo.getSampleOrderState());
        activity.startActivity(intent);
    }

    /**
     * Opens the same screen with the same extras as go2Detail.
     */
    public void go2ProductDetail() {
        Intent intent = new Intent(activity, SellerSampleOrderDetailActivity.class);
        intent.putExtra(SAMPLEORDERKEY, mListInfo.getSampleOrderKey());
        intent.putExtra(SAMPLEORDERSTATE, mListInfo.getSampleOrderState());
        activity.startActivity(intent);
    }
}
