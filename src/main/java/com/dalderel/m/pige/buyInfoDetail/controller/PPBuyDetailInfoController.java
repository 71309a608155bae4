/*
 * Loads data for PPBuyDetailInfoActivity and changes its collection state through four POST
 * requests. Detail info and buyer info are fetched by cgId and handed to the activity through
 * setViewByModel and setBuyInfoValue. addCollect and deleteCollect keep view.detailInfoModel's
 * userCollectId in step, setting it to the returned key after an add and to 0 after a delete.
 */
package com.dalderel.m.pige.buyInfoDetail.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Model.PPBuyInfo;
import com.dalderel.m.pige.userInfoManage.model.PPUserCollectionProductInfo;

import cz.msebera.android.httpclient.Header;

public class PPBuyDetailInfoController extends PPBaseController {

    PPBuyDetailInfoActivity view;

    public PPBuyDetailInfoController(PPBuyDetailInfoActivity view) {
        super(view);
        this.view = view;
    }

    public void requestBDetailInfo(int cgId){
        RequestParams params = new RequestParams();
        params.put("cgId", cgId);
        // getLoginUser must return a user, since its key is read without a null check.
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());

        NetUtil.post("/buyer/buyDetailInfo", params, PPBDetailInfoModel.class, new JsonSerializerProxy<PPBDetailInfoModel>() {
            @Override
            public void success(PPBDetailInfoModel pPBDetailInfoModel, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString,"加载采购信息失败，请重新打开此画面")) {
                    // The loading indicator is hidden here only after requestSuccess passes; the
                    // failure callback also hides it.
                    view.setViewByModel(pPBDetailInfoModel);
                    ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"加载采购信息失败，请重新打开此画面");
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }
        });
    }

    public void requestBInfo(int cgId){
        RequestParams params = new RequestParams();
        params.put("cgId", cgId);

        NetUtil.post("/buyer/getBuyerInfo", params, PPBuyInfo.class, new JsonSerializerProxy<PPBuyInfo>() {
            @Override
            public void success(PPBuyInfo pPBuyInfo, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString,"加载采购信息失败，请重新打开此画面")) {
                    // This request does not hide the loading indicator on success, only in its
                    // failure callback.
                    view.setBuyInfoValue(pPBuyInfo);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"加载采购信息失败，请重新打开此画面");
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }
        });
    }

    public void addCollect(int proId){
        RequestParams params = new RequestParams();
        params.put("proType",2);
        params.put("proId",proId);

        NetUtil.post("/order/addCollection", params, PPUserCollectionProductInfo.class, new JsonSerializerProxy<PPUserCollectionProductInfo>() {
            @Override
            public void success(PPUserCollectionProductInfo responseMsg, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString,"添加收藏失败，请稍候重试")) {
                    MsgUtil.toast("添加收藏成功");
                    // Needs view.detailInfoModel to be set already, usually by requestBDetailInfo.
                    // The returned key is stored so deleteCollect can be called with it later.
                    view.detailInfoModel.setUserCollectId(responseMsg.getKeys());
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"添加收藏失败，请稍候重试");
            }
        });
    }

    public void deleteCollect(int collectionKey){
        RequestParams params = new RequestParams();
        params.put("collectionKey", collectionKey);

        // This overload uses RequestCallBack; resultOK is not read, and success is judged from
        // responseString alone.
        NetUtil.post("/order/deleteCollection", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean resultOK, String responseString) {
                if(NetUtil.requestSuccess(responseString,"删除收藏失败，请稍候重试")){
                    // After a delete, userCollectId is reset to 0 on the same model that
                    // addCollect writes to.
                    view.detailInfoModel.setUserCollectId(0);
                    MsgUtil.toast("删除收藏成功");
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

}
