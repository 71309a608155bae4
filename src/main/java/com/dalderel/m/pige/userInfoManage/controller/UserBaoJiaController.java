/*
 * Deletes one of the user's BaoJia entries by posting its key to "/buyer/deleteBaojia". The
 * caller's OnLoadingCompleted receives the raw response only when requestSuccess accepts it.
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

public class UserBaoJiaController extends PPBaseController{

    public UserBaoJiaController(PPBaseActivity activity) {
        super(activity);
    }

    public void deleteMyBaoJiaInfo(int key, final OnLoadingCompleted completed) {
        RequestParams params = new RequestParams();
        // A single int key is sent under the parameter name "keys".
        params.put("keys", key);
        NetUtil.post("/buyer/deleteBaojia", params, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean object, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "删除我的报价失败")) {
                    completed.onCompleted(response);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable error) {
                // A failed request only goes through requestSuccess with the error text and
                // completed is not called, so the caller's list stays as it was.
                NetUtil.requestSuccess(response, "删除我的报价失败");
            }
        });
    }
}
