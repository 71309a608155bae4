/*
 * Sends actions on the logged-in user's own buy requests (采购) to the server and routes the results
 * back to the screen. Deleting posts the id and hands the raw response to the caller's
 * OnLoadingCompleted once NetUtil.requestSuccess accepts it. Loading details posts the id with the
 * user's key. When the hosting activity is one of two known screens, it then goes through
 * CommonUtil's company-info dialog before opening the publish screen prefilled with the loaded
 * data. Both calls are asynchronous, so results reach the caller only through callbacks, never as
 * return values.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import android.content.Intent;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserBuysActivityNew;

import cz.msebera.android.httpclient.Header;

public class UserBuyController extends PPBaseController {

    public UserBuyController(PPBaseActivity activity) {
        super(activity);
    }

    /**
     * 删除采购信息
     *
     * @param cgId      采购id
     * @param completed 完成后刷新页面状态
     */
    public void deleteMyBuyInfo(int cgId, final OnLoadingCompleted completed) {
        RequestParams rp = new RequestParams();
        // Only the id is sent; unlike the detail request below, no user key is added.
        rp.put("cgId", cgId);
        NetUtil.post("/buyer/deleteBuy", rp, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean bean, Header[] headers, String responseString) {
                // completed runs only when requestSuccess returns true for the response body; a
                // rejected body leaves the page untouched.
                if (NetUtil.requestSuccess(responseString, "删除采购信息失败")) {
                    completed.onCompleted(responseString);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The boolean result is dropped here; the call is made only for requestSuccess's
                // own handling of the body with the failure message, and completed is never
                // called.
                NetUtil.requestSuccess(responseString, "删除采购信息失败");
            }
        });
    }

    /**
     * 加载采购详情信息
     *
     * @param cgId   采购信息id
     * @param actionType 操作类型
     */
    public void requestBDetailInfo(final int cgId, final int actionType) {
        RequestParams rp = new RequestParams();
        rp.put("cgId", cgId);
        // The key is read from the logged-in user when the request is built, so a logged-in user
        // must exist at this point or getKeys() fails with a NullPointerException.
        rp.put("userKey", PPApplication.app().getLoginUser().getKeys());
        NetUtil.post("/buyer/buyDetailInfo", rp, PPBDetailInfoModel.class, new JsonSerializerProxy<PPBDetailInfoModel>() {
            @Override
            public void success(final PPBDetailInfoModel ppvDetailInfoModel, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载采购信息失败，请重新打开此画面")) {
                    // Any other host activity gets no navigation at all, even when the load
                    // succeeds.
                    if (activity instanceof UserBuysActivityNew || activity instanceof PPHomeActivity) {
                        NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack() {
                            @Override
                            public void onCallBack(boolean isCompleted, String msg) {
                                // The publish screen opens only when the dialog callback reports
                                // isCompleted as false; when it is true nothing happens.
                                if (isCompleted) {
                                    return;
                                }
                                Intent intent = new Intent(activity, PPPubBuyActivity.class);
                                // Copies the requested id into the loaded model, so the model
                                // passed to the publish screen carries the same id that was asked
                                // for.
                                ppvDetailInfoModel.getPubBuyInfoMdl().setCgId(cgId);
                                intent.putExtra("PubBuyInfoMdl", ppvDetailInfoModel.getPubBuyInfoMdl());
                                intent.putExtra("Enter_Param", actionType);
                                // actionType serves both as the "Enter_Param" extra and as the
                                // request code, so the host's onActivityResult receives it as
                                // requestCode; Android returns no result for a negative request
                                // code.
                                activity.startActivityForResult(intent, actionType);
                            }

                            @Override
                            public void onFinishCallBack() {

                            }
                        };
                        //判断datamodel里是否含有公司信息（即公司认证信息是否完整）
                        CommonUtil.showDialogWhenCompanyInfoNotComleted(activity, callBack);
                        return;
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "加载采购信息失败，请重新打开此画面");
            }
        });
    }

}
