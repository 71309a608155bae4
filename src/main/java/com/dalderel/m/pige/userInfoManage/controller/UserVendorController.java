/*
 * Changes the state of the user's supply (供应) listings: listing or delisting, deleting, and
 * submitting for review. Each method posts the gyId, plus the status for a listing change. It
 * calls the caller's OnLoadingCompleted with the raw response only when NetUtil.requestSuccess
 * accepts it. The controller keeps no state, and the passed callback is the only way results reach
 * the page.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;

import cz.msebera.android.httpclient.Header;

public class UserVendorController extends PPBaseController {

    public UserVendorController(PPBaseActivity activity) {
        super(activity);
    }

    /**
     * 切换供应信息上下架状态
     *
     * @param gyId      供应信息id
     * @param status    供应信息状态
     * @param completed 完成后改变页面显示状态
     */
    public void postMyVendorChange(final int gyId, final int status, final OnLoadingCompleted completed) {
        RequestParams rp = new RequestParams();
        // status is forwarded unchanged as "shopStatus"; no range is checked here.
        rp.put("shopStatus", status);
        rp.put("gyId", gyId);
        NetUtil.post("/vendor/onOffVendor", rp, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean dataBean, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载我的供应信息失败")) {
                    // The shared "updateUserShop" preference flag is written before the callback
                    // runs, and only for listing changes; delete and review submission leave it
                    // alone.
                    PrefUtil.write("updateUserShop", true);
                    completed.onCompleted(responseString);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failures never reach completed, so the page keeps its previous state; the
                // requestSuccess result is ignored.
                NetUtil.requestSuccess(responseString, "加载我的供应信息失败");
            }
        });
    }

    /**
     * 删除我的供应信息
    * @param gyId 供应信息id
     * @param completed 完成后改变页面显示效果
     */
    public void deleteMyVendor(final int gyId, final OnLoadingCompleted completed) {
        RequestParams rp = new RequestParams();
        rp.put("gyId", gyId);
        NetUtil.post("/vendor/deleteVendor", rp, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean dataBean, Header[] headers, String responseString) {
                // Only a response accepted by requestSuccess lets the page remove the entry.
                if (NetUtil.requestSuccess(responseString, "删除我的供应信息失败")) {
                    completed.onCompleted(responseString);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "删除我的供应信息失败");
            }
        });
    }

    /**
     * 提交审核
     *
     * @param gyId      供应信息id
     * @param completed 提交审核后改变页面显示状态
     */
    public void verifyMyVendor(final int gyId, final OnLoadingCompleted completed) {
        RequestParams rp = new RequestParams();
        rp.put("gyId", gyId);
        NetUtil.post("/vendor/applyCheck", rp, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean dataBean, Header[] headers, String responseString) {
                // completed receives the raw response string, so the caller can read any extra
                // fields itself.
                if (NetUtil.requestSuccess(responseString, "提交审核失败")) {
                    completed.onCompleted(responseString);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "提交审核失败");
                // Unlike the other two failure paths, this one also shows a toast with the same
                // message after requestSuccess.
                MsgUtil.toast("提交审核失败");
            }
        });
    }

}
