/*
 * Posts a change of attention toward another user, sending beAttentionUserKey and attentionType as
 * given to "/user/addUserAttention". The caller's OnLoadingCompleted receives the raw response
 * only when requestSuccess accepts it.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;

import cz.msebera.android.httpclient.Header;

public class UserAttentionController extends PPBaseController{

    public UserAttentionController(PPBaseActivity activity) {
        super(activity);
    }

    public void postAttentionChange(int beAttentionUserKey, int attentionType, final OnLoadingCompleted completed) {
        RequestParams params = new RequestParams();
        params.put("beAttentionUserKey", beAttentionUserKey);
        params.put("attentionType", attentionType);
        // completed is called without a null check, so callers must pass one.
        NetUtil.post("/user/addUserAttention", params, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean object, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "添加关注失败")) {
                    completed.onCompleted(response);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable error) {
                // On failure the error text goes through requestSuccess and completed is never
                // called, so the caller gets no signal.
                NetUtil.requestSuccess(response, "添加关注失败");
            }
        });
    }
}
