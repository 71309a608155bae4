/*
 * Issues the vendor detail page's network calls and pushes the results into
 * PPVendorDetailInfoActivity: loading the vendor's details, adding the vendor to the user's
 * collection and removing that collection entry. Every call posts RequestParams through NetUtil
 * and checks the response with NetUtil.requestSuccess and a message string before touching the
 * view. addCollect stores the returned collection key on the activity's detail model and lights
 * the star; deleteCollect resets that key to 0 and clears the star, so the model and the star stay
 * in step.
 */
package com.dalderel.m.pige.vendorInfo.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.model.PPUserCollectionProductInfo;
import com.dalderel.m.pige.vendorInfo.model.PPVDetailInfoModel;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import cz.msebera.android.httpclient.Header;

public class PPVendorDetailInfoCtrl extends PPBaseController {
    PPVendorDetailInfoActivity view;

    public PPVendorDetailInfoCtrl(PPVendorDetailInfoActivity activity) {
        super(activity);
        view = activity;
    }

    /**
     * Sends the vendor id with the logged-in user's key; getLoginUser must return a user, because
     * its result is dereferenced directly.
     */
    public void  requestVendorDetailInfo(String gyId) {
        RequestParams params = new RequestParams();
        params.put("gyId", gyId);
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());

        NetUtil.post("/vendor/vendorDetailInfo", params, PPVDetailInfoModel.class,
                new JsonSerializerProxy<PPVDetailInfoModel>() {
                    @Override
                    public void success(PPVDetailInfoModel mdl, Header[] headers, String jsonString) {
                        // The model is applied only when requestSuccess accepts the response, and
                        // the spinner is hidden either way. The second argument is the message
                        // string for a rejected response.
                        if (NetUtil.requestSuccess(jsonString, "\u52a0\u8f7d\u4f9b\u5e94\u8be6\u7ec6\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u6b64\u753b\u9762")) {
                            view.setValueByModel(mdl);
                        }
                        ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String jsonString, Throwable e) {
                        // On transport failure, requestSuccess is still called with the response
                        // text and the same message string, its boolean ignored, and the spinner
                        // is hidden just as on success.
                        NetUtil.requestSuccess(jsonString, "\u52a0\u8f7d\u4f9b\u5e94\u8be6\u7ec6\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u6b64\u753b\u9762");
                        ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
                    }
                });
    }

    /**
     * 添加收藏
     */
    public void addCollect(int gyId) {
        RequestParams params = new RequestParams();
        // proType 0 and proId together name the item to collect; here proId is the vendor id.
        params.put("proType", 0);
        params.put("proId", gyId);

        NetUtil.post("/order/addCollection", params, PPUserCollectionProductInfo.class,
                new JsonSerializerProxy<PPUserCollectionProductInfo>() {
            @Override
            public void success(PPUserCollectionProductInfo model, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "\u6dfb\u52a0\u6536\u85cf\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5")) {
                    MsgUtil.toast("\u6dfb\u52a0\u6536\u85cf\u6210\u529f");
                    // The collection key from the response is saved before the star is set, so the
                    // model already holds the key when the star shows the vendor as collected.
                    view.getDetailMdl().setUserCollectId(model.getKeys());
                    view.setCollectStar(true);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "\u6dfb\u52a0\u6536\u85cf\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
            }
        });
    }

    /**
     * 删除收藏
     */
    public void deleteCollect(int key) {
        RequestParams params = new RequestParams();
        params.put("collectionKey", key);

        // Uses the plain callback form of NetUtil.post: no model is parsed, and the raw JSON goes
        // straight to requestSuccess.
        NetUtil.post("/order/deleteCollection", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean succeed, String jsonData) {
                if (NetUtil.requestSuccess(jsonData, "\u5220\u9664\u6536\u85cf\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5")) {
                    // 0 marks the model as having no collection entry, the state that addCollect
                    // replaces with a real key.
                    view.getDetailMdl().setUserCollectId(0);
                    view.setCollectStar(false);
                    MsgUtil.toast("\u5220\u9664\u6536\u85cf\u6210\u529f");
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }
}
