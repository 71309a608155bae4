/*
 * Loads a texture's detail for TextureDetailFragment and adds it to or removes it from the user's
 * collection over HTTP, writing the results back into the fragment. selectTextureDetailInfo shows
 * the fragment's loading indicator and posts the texture id with an extra header taken from
 * preferences. On success it stores the parsed info in fragment.textureInfo and calls initViews.
 * addCollect and deleteCollect update the collect star and textureInfo's collect id, so they rely
 * on textureInfo having been set, as a successful detail load does.
 */
package com.dalderel.m.pige.texture.controller;

import android.view.View;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.texture.view.fragment.TextureDetailFragment;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.userInfoManage.model.PPUserCollectionProductInfo;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class TextureDetailController extends PPBaseController {

    private TextureDetailFragment fragment;

    public TextureDetailController(TextureDetailFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    public void selectTextureDetailInfo(int textureId, int isCollect, int isPublish) {
        fragment.aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        try {
            RequestParams params = new RequestParams();
            params.put("textureId", textureId);
            JSONObject customerHeader = new JSONObject();
            // The header value is read from preferences on each call, so the request carries
            // whatever was last stored under that key.
            customerHeader.put("ppg-exh-header", PrefUtil.readString("zhanTingProRecord"));
            NetUtil.post("/texture/getTextureDetailInfo", params, customerHeader, PPTextureInfo.class,
                    new JsonSerializerProxy<PPTextureInfo>() {
                        @Override
                        public void success(PPTextureInfo textureInfo, Header[] headers, String responseString) {
                            // The indicator is hidden in both callbacks, before the response is
                            // checked, so it does not stay on once either callback runs.
                            ViewUtil.hideProgressBar(fragment.aVLoadingIndicatorView);
                            // Only when requestSuccess accepts the response body is the fragment
                            // updated; a body it rejects leaves the previous textureInfo and views
                            // as they were.
                            boolean success = NetUtil.requestSuccess(responseString, "检索数据失败，请稍候重试");
                            if (success) {
                                fragment.textureInfo = textureInfo;
                                fragment.initViews();
                            }
                        }

                        @Override
                        public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            ViewUtil.hideProgressBar(fragment.aVLoadingIndicatorView);
                            // The result is ignored here; the call is kept for whatever
                            // requestSuccess does with the response and the message.
                            NetUtil.requestSuccess(responseString, "检索数据失败，请稍候重试");
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void addCollect(int proId) {
        RequestParams params = new RequestParams();
        params.put("proType", 3);
        params.put("proId", proId);
        NetUtil.post("/order/addCollection", params, PPUserCollectionProductInfo.class,
                new JsonSerializerProxy<PPUserCollectionProductInfo>() {
                    @Override
                    public void success(PPUserCollectionProductInfo PPUserCollectionProductInfo, Header[] headers, String responseString) {
                        boolean success = NetUtil.requestSuccess(responseString, "添加收藏失败，请稍候重试");
                        if (success) {
                            MsgUtil.toast("添加收藏成功");

                            // 设置为已收藏状态
                            fragment.setCollectStar(true);
                            // The returned keys become the collect id, the same field that
                            // deleteCollect resets to 0.
                            fragment.textureInfo.setUserCollectId(PPUserCollectionProductInfo.getKeys());
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        NetUtil.requestSuccess(responseString, "添加收藏失败，请稍候重试");
                    }
                });
    }

    public void deleteCollect(int collectionKey) {
        RequestParams params = new RequestParams();
        params.put("collectionKey", collectionKey);
        NetUtil.post("/order/deleteCollection", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String responseString) {
                // The callback's own success flag is replaced by the result of checking the
                // response body, so the body decides whether the star and collect id are cleared.
                success = NetUtil.requestSuccess(responseString, "删除收藏失败，请稍候重试");
                if (success) {
                    fragment.setCollectStar(false);
                    fragment.textureInfo.setUserCollectId(0);
                    MsgUtil.toast("删除收藏成功");
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }
}
