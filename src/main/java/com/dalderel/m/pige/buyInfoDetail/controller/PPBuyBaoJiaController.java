/*
 * Sends BaoJia requests: accepting one for a cgId, creating one and updating one. Each of the
 * three constructors sets exactly one activity field. postBaoJia and updateBaoJia need view, while
 * acceptBaoJia uses detailView or else pPBaoJiaDetailInfoActivity. Creating and updating split the
 * model's texture images into URLs that are kept as they are and local files that are uploaded
 * through NetUtil.uploadQNFile. Its constructParams callback then merges both sets of URLs back
 * into the model, and the model is posted as JSON under "params". On success the callbacks toast,
 * write preference flags, set the activity result and finish.
 */
package com.dalderel.m.pige.buyInfoDetail.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaModel;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaDetailInfoActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PPBuyBaoJiaController extends PPBaseController {

    /**
     * Only the field matching the constructor used is non-null; the other two stay null.
     */
    PPBaoJiaActivity view;
    PPBuyDetailInfoActivity detailView;
    PPBaoJiaDetailInfoActivity pPBaoJiaDetailInfoActivity;

    public PPBuyBaoJiaController(PPBaoJiaActivity view) {
        super(view);
        this.view = view;
    }

    public PPBuyBaoJiaController(PPBuyDetailInfoActivity detailView) {
        super(detailView);
        this.detailView = detailView;
    }
    public PPBuyBaoJiaController(PPBaoJiaDetailInfoActivity pPBaoJiaDetailInfoActivity) {
        super(pPBaoJiaDetailInfoActivity);
        this.pPBaoJiaDetailInfoActivity = pPBaoJiaDetailInfoActivity;
    }

    /**
     * The server keys are "cgId" and "baojiaId"; note the lowercase j in the second.
     */
    public void acceptBaoJia(int cgId, int baoJiaId){
        RequestParams params = new RequestParams();
        params.put("cgId", cgId);
        params.put("baojiaId", baoJiaId);

        NetUtil.post("/buyer/acceptBaojia", params, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean responseMsg, Header[] headers, String responseString) {
                if(NetUtil.requestSuccess(responseString,"接受报价失败，请稍候重试")){
                    MsgUtil.toast("接受报价成功。");
                    // Stores updateUserBuy=true in preferences once acceptance succeeds.
                    PrefUtil.write("updateUserBuy", true);
                    // When detailView is null this branch uses pPBaoJiaDetailInfoActivity
                    // directly. The controller must therefore have been built from
                    // PPBuyDetailInfoActivity or PPBaoJiaDetailInfoActivity.
                    if(detailView != null)
                        detailView.requestBDetailInfoData();
                    else
                    {
                        pPBaoJiaDetailInfoActivity.setResult(Activity.RESULT_OK);
                        pPBaoJiaDetailInfoActivity.finish();
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Called only to report the failure; its return value is not needed here.
                NetUtil.requestSuccess(responseString,"接受报价失败，请稍候重试");
            }
        });
    }

    /**
     * Needs a controller built from PPBaoJiaActivity, since view is used without a null check.
     */
    public void postBaoJia(final PPBaoJiaModel mdl){
        List<String> localFileList = new ArrayList<>();
        // Final because the constructParams callback reads it after the upload.
        final List<String> netFileList = new ArrayList<>();
        // Local paths are uploaded first; remote URLs are kept as they are
        if(mdl.getTextureImages()!=null&&mdl.getTextureImages().size()>0){
            for(String path: mdl.getTextureImages()){
                // A null or empty path also counts as a kept URL. A path starting with "http" is
                // kept as is, while one like "/storage/x.jpg" is uploaded.
                if(TextUtils.isEmpty(path)||path.startsWith("http"))
                    netFileList.add(path);
                else
                    localFileList.add(path);
            }
        }
        // Rewrites the description on mdl itself before serialisation.
        mdl.setDescription(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getDescription()));
        // Shown here and hidden again in each callback below, on success and on failure alike.
        view.aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        NetUtil.uploadQNFile("/buyer/customBaojia", localFileList, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"报价失败，请稍候重试");
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if(NetUtil.requestSuccess(responseString,"报价失败，请稍候重试")){
                    MsgUtil.toast("报价成功");
                    Intent intent = new Intent();
                    // baojiaSucessType 1 is sent back to the calling activity; baojiaSucessStatus
                    // is also written to preferences.
                    intent.putExtra("baojiaSucessType", 1);
                    view.setResult(Activity.RESULT_OK,intent);
                    PrefUtil.write("baojiaSucessStatus", true);
                    view.finish();
                }
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> netUrlGotten) {
                List<String> textureImages = new ArrayList<>();
                if(netFileList!=null)
                    textureImages.addAll(netFileList);
                if(netUrlGotten!=null&&!netUrlGotten.isEmpty()){
                    Set<String> keySet = netUrlGotten.keySet();
                    for(String key: keySet)
                        textureImages.add(netUrlGotten.get(key));
                }
                // Overwrites the caller's model, so after the call mdl holds only URLs, not local
                // paths.
                mdl.setTextureImages(textureImages);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(mdl);
                RequestParams params = new RequestParams();
                params.put("params",jsonStr);
                // Creation also sends the logged-in user's key, so getLoginUser must return a user
                // here.
                params.put("userKey",PPApplication.app().getLoginUser().getKeys());
                return params;
            }
        });

    }

    /**
     * Follows the same upload-then-post flow as postBaoJia against /buyer/updateBaoJia. It sends
     * no userKey, no result extra and no preference flag.
     */
    public void updateBaoJia(final PPBaoJiaModel mdl){
        List<String> localFileList = new ArrayList<>();
        final List<String> netFileList = new ArrayList<>();
        // Local paths are uploaded first; remote URLs are kept as they are
        if(mdl.getTextureImages()!=null&&mdl.getTextureImages().size()>0){
            for(String path: mdl.getTextureImages()){
                if(TextUtils.isEmpty(path)||path.startsWith("http"))
                    netFileList.add(path);
                else
                    localFileList.add(path);
            }
        }
        mdl.setDescription(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getDescription()));
        view.aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        NetUtil.uploadQNFile("/buyer/updateBaoJia", localFileList, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"更新报价失败，请稍候重试");
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if(NetUtil.requestSuccess(responseString,"更新报价失败，请稍候重试")){
                    MsgUtil.toast("更新报价成功");
                    Intent intent = new Intent();
                    // The result carries an empty intent with no extras.
                    view.setResult(Activity.RESULT_OK,intent);
                    view.finish();
                }
                ViewUtil.hideProgressBar(view.aVLoadingIndicatorView);
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> netUrlGotten) {
                List<String> textureImages = new ArrayList<>();
                if(netFileList!=null)
                    textureImages.addAll(netFileList);
                if(netUrlGotten!=null&&!netUrlGotten.isEmpty()){
                    Set<String> keySet = netUrlGotten.keySet();
                    for(String key: keySet)
                        textureImages.add(netUrlGotten.get(key));
                }
                mdl.setTextureImages(textureImages);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(mdl);
                RequestParams params = new RequestParams();
                params.put("params",jsonStr);
                return params;
            }
        });

    }

}
