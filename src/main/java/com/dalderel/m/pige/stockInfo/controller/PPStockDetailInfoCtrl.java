/*
 * Sends the stock detail screen's server requests and writes each answer back into its activity.
 * Every method builds RequestParams, posts them through NetUtil, and in the callback checks the
 * reply with NetUtil.requestSuccess before touching the view. The collect calls also keep the
 * loaded model's userCollectId in step with the star shown.
 */
package com.dalderel.m.pige.stockInfo.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.stockInfo.model.PPSDetailInfoModel;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.model.PPUserCollectionProductInfo;

import cz.msebera.android.httpclient.Header;

public class PPStockDetailInfoCtrl extends PPBaseController {

    /**
     * The same activity passed to the base constructor, kept with its concrete type so callbacks
     * can reach its fields and methods such as aVLoadingIndicatorView and setCollectStar.
     */
    PPStockDetailInfoActivity view;


    public PPStockDetailInfoCtrl(PPStockDetailInfoActivity activity) {
        super(activity);
        this.view = activity;
    }

    /**
     * Posts the stock id as kcId together with the logged-in user's key. On a checked success it
     * fills the screen from the model. The loading indicator is hidden on every answer.
     */
    public void requestStockDetailInfo(String stockId) {
        RequestParams params = new RequestParams();
        params.put("kcId", stockId);
        // Expects a logged-in user; a null from getLoginUser() would throw here before any request
        // is sent.
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());

        NetUtil.post("/stock/stockDetailInfo", params, PPSDetailInfoModel.class, new JsonSerializerProxy<PPSDetailInfoModel>() {
            @Override
            public void success(PPSDetailInfoModel serializerObject, Header[] headers, String msg) {
                if (NetUtil.requestSuccess(msg, "加载尾货信息失败，请稍候重试")) {
                    view.setValueByModel(serializerObject);
                }
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }

            @Override
            public void failure(int i, Header[] headers, String msg, Throwable throwable) {
                // Called for its side effect only; the boolean it returns is ignored on this path.
                NetUtil.requestSuccess(msg, "加载尾货信息失败，请稍候重试");
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }
        });
    }

    public void addCollect(int productId) {
        //添加收藏信息
        RequestParams params = new RequestParams();
        params.put("proType", 1);
        params.put("proId", productId);

        NetUtil.post("/order/addCollection", params, PPUserCollectionProductInfo.class, new JsonSerializerProxy<PPUserCollectionProductInfo>() {
            @Override
            public void success(PPUserCollectionProductInfo serializerObject, Header[] headers, String msg) {
                if (NetUtil.requestSuccess(msg, "添加收藏失败，请稍候重试")) {
                    MsgUtil.toast("添加收藏成功");
                    // Stores the returned keys as the model's userCollectId, so a later removal
                    // has a key to send; deleteCollect resets it to 0.
                    view.getDetailMdl().setUserCollectId(serializerObject.getKeys());
                    view.setCollectStar(true);
                }
            }

            @Override
            public void failure(int i, Header[] headers, String msg, Throwable throwable) {
                NetUtil.requestSuccess(msg, "添加收藏失败，请稍候重试");
            }
        });
    }

    public void deleteCollect(int collectionKey) {
        RequestParams params = new RequestParams();
        params.put("collectionKey", collectionKey);

        // Uses the plain callback form with no result class; success is judged from msg alone, and
        // isSuccess is not read.
        NetUtil.post("/order/deleteCollection", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String msg) {
                if (NetUtil.requestSuccess(msg, "删除收藏失败，请稍候重试")) {
                    // Zero is the value written after removal, the counterpart of the keys stored
                    // by addCollect.
                    view.getDetailMdl().setUserCollectId(0);
                    view.setCollectStar(false);
                    MsgUtil.toast("删除收藏成功");
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }
}
