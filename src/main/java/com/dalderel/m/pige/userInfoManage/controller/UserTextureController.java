/*
 * Deletes one texture (纹路) entry by its key and, once NetUtil.requestSuccess accepts the response
 * body, hands the raw response to the caller's OnLoadingCompleted. It can be built from an
 * activity or a fragment, and the delete call is the same either way.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;

import cz.msebera.android.httpclient.Header;

public class UserTextureController extends PPBaseController {

    public UserTextureController(PPBaseActivity activity) {
        super(activity);
    }

    public UserTextureController(PPBaseFragment frag){
        super(frag);
    }

    public void deleteTextureListInfo(int keys, final OnLoadingCompleted completed) {
        RequestParams rp = new RequestParams();
        // The single int is sent under the parameter name "keys".
        rp.put("keys", keys);
        NetUtil.post("/texture/deleteTextureInfo", rp, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean param, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "删除纹路失败，请稍候重试")) {
                    completed.onCompleted(responseString);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On failure completed is not called, so the list is left as it was.
                NetUtil.requestSuccess(responseString, "删除纹路失败，请稍候重试");
            }
        });
    }

}
