/*
 * Sends texture search requests to the server and opens the result screen when the reply holds a
 * non-empty list. Both search methods post the caller's fcString through NetUtil and hide the
 * optional loading indicator in either callback. They let NetUtil.requestSuccess judge the raw
 * JSON, then pack the parsed list, the target picture path and a searchType code (1 for products,
 * 2 for textures) into an Intent. If the current activity is already a TextureSearchResultActivity
 * it is finished before the new one starts, so a repeated search replaces the result screen
 * instead of stacking another on top.
 */
package com.dalderel.m.pige.textureSearch.Controller;

import android.content.Intent;
import android.os.Bundle;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.model.PPCategoryProductModel;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.textureSearch.view.activity.TextureSearchResultActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class TextureSearchController extends PPBaseController {
    /**
     * Either constructor hands its owner to PPBaseController, which supplies the getContext() and
     * getActivity() used inside the response callbacks.
     */
    public TextureSearchController(PPBaseActivity activity)
    {
        super(activity);
    }

    public TextureSearchController(PPBaseFragment fragment)
    {
        super(fragment);
    }

    /**
     * Posts fcString to the product search endpoint; targetFilePath is only forwarded to the
     * result screen, and loadingView may be null.
     */
    public void textureSearchForProduct(String fcString, final String targetFilePath,
                                        final AVLoadingIndicatorView loadingView) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("fcString", fcString);

        NetUtil.post("/textureSearch/textureSearchForProduct", requestParams, PPCategoryProductModel.class,
                new JsonSerializerProxyForList<PPCategoryProductModel>(){
                    @Override
                    public void success(List<PPCategoryProductModel> result, Header[] headers, String rawJsonResponse) {
                        // The indicator is hidden before the response check, so it stops even when
                        // requestSuccess rejects the response and the method returns early.
                        if (loadingView != null)
                            ViewUtil.hideProgressBar(loadingView);
                        // requestSuccess decides from the raw JSON whether the call succeeded and
                        // is given the failure message to use; on false nothing else happens.
                        if (!NetUtil.requestSuccess(rawJsonResponse, "搜索失败，请稍候重试"))
                            return;
                        // A null or empty list opens no screen and only shows a toast.
                        if (result != null && result.size() > 0) {
                            Intent intent = new Intent(getContext(), TextureSearchResultActivity.class);
                            intent.putExtra("targetPicPath", targetFilePath);

                            // 1: product search
                            intent.putExtra("searchType", 1);

                            Bundle bundle = new Bundle();
                            // The raw cast lets the List be stored as a parcelable ArrayList; at
                            // runtime the list must really be an ArrayList, or a
                            // ClassCastException is thrown here.
                            bundle.putParcelableArrayList("resultInfo", (ArrayList) result);

                            intent.putExtras(bundle);

                            MsgUtil.toast("搜索成功");

                            // Finishing the current result screen first means a search started
                            // from it replaces it instead of leaving the old results underneath.
                            if (getActivity() instanceof TextureSearchResultActivity)
                                getActivity().finish();
                            getContext().startActivity(intent);
                        }
                        else {
                            MsgUtil.toast("没有找到相似的纹路，发个采购试试？");
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                        // The boolean result is ignored here; the call applies the same handling
                        // and failure message to the error body as the success path does.
                        NetUtil.requestSuccess(rawJsonData, "搜索失败，请稍候重试");
                        if (loadingView != null)
                            ViewUtil.hideProgressBar(loadingView);
                    }
                });
    }

    /**
     * Same flow as the product search, but it also posts userId and zhanTingId and parses
     * PPTextureInfo items instead of products.
     */
    public void textureSearchForTexture(String fcString, final int userKey, int zhanTingId, final String targetFilePath,
                                        final AVLoadingIndicatorView loadingView) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("fcString", fcString);
        requestParams.put("userId", userKey);
        requestParams.put("zhanTingId", zhanTingId);

        NetUtil.post("/textureSearch/textureSearchForTexture", requestParams, PPTextureInfo.class,
                new JsonSerializerProxyForList<PPTextureInfo>(){
                    @Override
                    public void success(List<PPTextureInfo> result, Header[] headers, String rawJsonResponse) {
                        if (loadingView != null)
                            ViewUtil.hideProgressBar(loadingView);
                        if (!NetUtil.requestSuccess(rawJsonResponse, "搜索失败，请稍候重试"))
                            return;
                        if (result != null && result.size() > 0) {
                            Intent intent = new Intent(getContext(), TextureSearchResultActivity.class);
                            intent.putExtra("targetPicPath", targetFilePath);

                            // 2: texture search
                            intent.putExtra("searchType", 2);

                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("resultInfo", (ArrayList)result);
                            // userKey travels in the bundle so the result screen can read the same
                            // key that was sent as userId.
                            bundle.putInt("userKey", userKey);

                            intent.putExtras(bundle);

                            MsgUtil.toast("搜索成功");

                            if (getActivity() instanceof TextureSearchResultActivity)
                                getActivity().finish();
                            getContext().startActivity(intent);
                        }
                        else {
                            MsgUtil.toast("没有找到相似的纹路，发个采购试试？");
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                        NetUtil.requestSuccess(rawJsonData, "搜索失败，请稍候重试");
                        if (loadingView != null)
                            ViewUtil.hideProgressBar(loadingView);
                    }
                });
    }

    /**
     * Maps a product type to the searchType codes used above: proType 0 or 1 gives 1 (product),
     * and any other value gives 2, so proType 3 gives 2.
     */
    private int proType2SearchType(int proType) {
        if (proType == 1 || proType == 0)
            return 1;
        else
            return 2;
    }
}
