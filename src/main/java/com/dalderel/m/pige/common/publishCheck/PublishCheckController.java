/*
 * Before the user publishes, asks the server how many items of one kind the logged-in user may
 * publish and how many they already have. If the limit has been reached, it shows a dialog and
 * reports false to the callback. Otherwise it hands the raw response string to the callback with
 * true. Authenticated users, those with authStatus 1, get a plain notice. Everyone else gets a
 * dialog offering a route to authentication, with its wording chosen per type. Every path through
 * the response handlers ends in exactly one callBack.onCallBack call.
 */
package com.dalderel.m.pige.common.publishCheck;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;

import cz.msebera.android.httpclient.Header;

public class PublishCheckController {

    /**
     * 发布数量超出上限时的弹窗提示
     * @param type 0 供应   1 尾货    3 纹路    6 报价
     */
    public void publishMaxCountCheck(final int type, final Context context, final NetUtil.RequestCallBack callBack){

        RequestParams params = new RequestParams();
        // The count is requested for the logged-in user's keys, so a logged-in user must exist
        // when this runs.
        params.put("userKeys", PPApplication.app().getLoginUser().getKeys());

        String url = null;
        // Type codes 0, 1, 3 and 6 each map to their own endpoint; the same codes choose the
        // dialog wording further down.
        if(type == 0){
            url = "/vendor/getPublishMaxCount";
        }else if(type == 1){
            url = "/stock/getPublishMaxCount";
        }else if(type == 3){
            url = "/texture/getPublishMaxCount";
        }else if(type == 6){
            url = "/buyer/getBaojiaMaxCount";
        }

        NetUtil.post(url, params, String.class, new JsonSerializerProxy<String>() {
            @Override
            public void success(String o, Header[] headers, String responseString) {
                // The payload is parsed only when NetUtil.requestSuccess accepts the response
                // string; otherwise the else branch reports failure.
                if(NetUtil.requestSuccess(responseString, "获取发布最大数量失败")){
                    String data = o;
                    // The string payload is kept unchanged in data so it can be passed on to the
                    // caller, and it is also parsed into counts for the check below.
                    PublishCountBean publishCountBean = new Gson().fromJson(data, PublishCountBean.class);

                    //判断发布总数是否达到上限
                    if(publishCountBean.getMaxCount() <= publishCountBean.getPublishedCount()){
                        // Status 1 counts as authenticated here: the dialog only states the limit
                        // and a contact line, with a single acknowledge button that dismisses it.
                        if(PPApplication.app().getLoginUser().getAuthStatus() == 1){
                            //已认证
                            final CustomAlertDialog jumpAuthDialog = new CustomAlertDialog(context,
                                    "您上传的" + CodeBook.ProType.get(type) + "已达上限(" + publishCountBean.getMaxCount() + "个),若要继续上传\n请联系客服或咨询 0000-00000000", null, null, true, false, "");
                            jumpAuthDialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
                            jumpAuthDialog.setMesTextSize(14);
                            jumpAuthDialog.setOnClickIKnowListener(new CustomAlertDialog.OnClickIKnowListener() {
                                @Override
                                public void doIKnow() {
                                    jumpAuthDialog.dismiss();
                                }
                            });
                            jumpAuthDialog.show();
                        }else{
                            //未认证
                            String mesText = "通过认证可无限发布！";
                            String reason;
                            if(type == 0){
                                reason = "发布供应数量已达到上限";
                            }else if(type == 1){
                                reason = "发布尾货数量已达到上限";
                            }else if(type == 3){
                                // For type 3 the message quotes the maximum returned by the
                                // server, e.g. "…提高上限至20张！" when getMaxCount() is 20.
                                mesText = "通过认证可提高上限至" + publishCountBean.getMaxCount() + "张！";
                                reason = "发布纹路数量已达到上限";
                            }else if(type == 6){
                                mesText = "通过认证可无限次报价！";
                                reason = "报价次数已达到上限";
                            }else{
                                mesText = null;
                                reason = null;
                            }
                            final CustomAlertDialog jumpAuthDialog = new CustomAlertDialog(context,
                                    mesText, "以后再说", "现在去申请认证", true, true, reason);
                            jumpAuthDialog.setMesTextSize(14);
                            jumpAuthDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                                @Override
                                public void doConfirm() {
                                    // The authentication route uses the auth status and type from
                                    // the server response, not from the cached login user.
                                    CommonUtil.gotoIdentification(publishCountBean.getAuthStatus(), publishCountBean.getAuthType(), context);
                                }
                            });
                            jumpAuthDialog.show();
                        }
                        // Runs as soon as either dialog is shown, without waiting for the user to
                        // respond; the caller only learns that publishing is blocked.
                        callBack.onCallBack(false, null);
                    }else{
                        // Under the limit: the caller receives the raw JSON string and can reuse
                        // the counts without another request.
                        callBack.onCallBack(true, data);
                    }
                }else {
                    // The response was not accepted, so the user sees a generic toast and the
                    // caller is told not to proceed.
                    MsgUtil.toast("取得用户权限信息失败，请稍后再试！");
                    callBack.onCallBack(false, null);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The result is ignored and the call is made only for its side effects; the caller
                // is always told false on transport failure.
                NetUtil.requestSuccess(responseString, "取得用户权限信息失败，请稍后再试！");
                callBack.onCallBack(false, null);
            }
        });
    }

}
