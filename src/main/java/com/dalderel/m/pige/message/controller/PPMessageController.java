/*
 * Sends the message endpoints' POST requests through NetUtil and delivers the results to the
 * fragment that built the controller. requestMessages parses a list and passes it to
 * PPMessageActivityFragment.resetRecyclerView. requestClassifyMessages shows
 * PPClassifyMessageFragment's loading indicator, hides it in either callback, and passes the list
 * to that fragment's resetRecyclerView. A list is applied only when NetUtil.requestSuccess accepts
 * the response and the parsed list is non-null. The read and delete methods build or forward
 * parameters and leave the outcome to the caller's callback.
 */
package com.dalderel.m.pige.message.controller;

import android.content.Context;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.message.model.PPMessageDetailInfo;
import com.dalderel.m.pige.message.view.Fragment.PPClassifyMessageFragment;
import com.dalderel.m.pige.message.view.Fragment.PPMessageActivityFragment;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PPMessageController extends PPBaseController{

    /**
     * Set only by the PPClassifyMessageFragment constructor. requestClassifyMessages dereferences
     * it, so that method needs a controller built with that constructor.
     */
    private PPClassifyMessageFragment pPClassifyFragment;

    public PPMessageController(Context context){
        super (context);
    }

    public PPMessageController(PPBaseActivity activity){
        super(activity);
    }

    public PPMessageController(PPMessageActivityFragment ppMessageFragment){
        super(ppMessageFragment);
    }

    // 获取消息
    public void requestMessages(RequestParams params) {
        // The success callback casts the inherited fragment to PPMessageActivityFragment, so this
        // method expects a controller created with that fragment's constructor.
        NetUtil.post("/message/getMessageList", params, PPMessageDetailInfo.class, new JsonSerializerProxyForList<PPMessageDetailInfo>() {
            @Override
            public void success(List<PPMessageDetailInfo> ppMessageDetailInfoList, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载消息失败，请重新打开此画面") && ppMessageDetailInfoList != null){
                    ((PPMessageActivityFragment)fragment).resetRecyclerView(ppMessageDetailInfoList);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // On failure the list is left as it was; the response and error text are only
                // passed to NetUtil.requestSuccess, and its result is ignored.
                NetUtil.requestSuccess(response, "加载消息失败，请重新打开此画面");
            }
        });
    }

    // 标记消息已阅读
    public void readMessages(RequestParams params, NetUtil.RequestCallBack callBack) {
        NetUtil.post("/message/readMessage", params, callBack);
    }

    /**
     * Same shape as readMessages but posts to the one-by-one endpoint; PPClassifyMessageFragment
     * calls it with a single "messageId".
     */
    public void readMessagesOneByOne(RequestParams params, NetUtil.RequestCallBack callBack) {
        NetUtil.post("/message/readMessageOneByOne", params, callBack);
    }

    // 标记消息已删除
    public void deleteMessages(int messageKeys, NetUtil.RequestCallBack callBack) {
        // A single int key is sent under the parameter name "messageKeys".
        RequestParams params = new RequestParams();
        params.put("messageKeys", messageKeys);
        NetUtil.post("/message/deleteMessage", params, callBack);
    }

    public PPMessageController(PPClassifyMessageFragment pPClassifyFragment){
        super(pPClassifyFragment);
        this.pPClassifyFragment = pPClassifyFragment;
    }

    // 获取分类消息
    public void requestClassifyMessages(RequestParams params) {
        // The indicator is shown before posting and hidden first thing in both callbacks, so it
        // stays visible for the whole request.
        pPClassifyFragment.aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        NetUtil.post("/message/getClassifyMessageList", params, PPMessageDetailInfo.class, new JsonSerializerProxyForList<PPMessageDetailInfo>() {
            @Override
            public void success(List<PPMessageDetailInfo> ppMessageDetailInfoList, Header[] headers, String response) {
                ViewUtil.hideProgressBar(pPClassifyFragment.aVLoadingIndicatorView);
                if (NetUtil.requestSuccess(response, "加载消息失败，请重新打开此画面") && ppMessageDetailInfoList != null){
                    pPClassifyFragment.resetRecyclerView(ppMessageDetailInfoList);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                ViewUtil.hideProgressBar(pPClassifyFragment.aVLoadingIndicatorView);
                NetUtil.requestSuccess(response, "加载消息失败，请重新打开此画面");
            }
        });
    }
}
