/*
 * Fetches an SMS verification code in two chained GET requests. getSMSCodeToken first asks the
 * server for a token for the phone number and handleType. Only when that token is non-empty does
 * it call getSMSCode, which sends the same number and type plus the token. Every path ends in one
 * call to the caller's callback: true with the code, or false with an empty string or the error
 * message after a toast is shown.
 */
package com.dalderel.m.pige.common.smsIdentfyCode;

import android.text.TextUtils;
import android.util.Log;

import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.calrovan.net.NetHelper;
import com.calrovan.net.base.BasicResponse;
import com.calrovan.net.listener.IObjectResponseListener;

public class SmsIdentfyCodeController {

    public void getSMSCodeToken(final String telephone, final int handleType, final NetUtil.RequestCallBack callBack) {
        String url = "https://user.shop.example:443/pigeMessagePush/smsIdentfyCode/getSMSToken?cellPhone=" + telephone
                + "&handleType=" + handleType;
        NetHelper.get(url,
                BasicResponse.class,
                new IObjectResponseListener<BasicResponse>() {

                    @Override
                    public void success(BasicResponse basicResponse) {
                        Log.d("getSMSCodeToken", "success");
                        // An absent or empty "data" field counts as failure, and the caller then
                        // gets false with an empty message.
                        String token = basicResponse.response.optString("data", "");
                        if (TextUtils.isEmpty(token)) {
                            MsgUtil.toast("获取验证码失败");
                            callBack.onCallBack(false, "");
                        } else {
                            // Control passes to the second request, and the callback is called
                            // there rather than here.
                            getSMSCode(telephone, handleType, token, callBack);
                        }
                    }

                    @Override
                    public void error(int errorCode, String errorMsg, Error error) {
                        MsgUtil.toastL("获取验证码出错");
                        // Network errors pass the error message through, unlike the empty-data
                        // branch, which passes "".
                        callBack.onCallBack(false, errorMsg);
                    }
                }
        );
    }

    /**
     * Reached only after a token has been obtained; the token travels as a query parameter
     * alongside the number and type.
     */
    private static void getSMSCode(final String telephone, final int handleType, final String token, final NetUtil.RequestCallBack callBack) {
        String url = "https://user.shop.example:443/pigeMessagePush/smsIdentfyCode/getSMSIdentfyCode?cellPhone=" + telephone
                + "&handleType=" + handleType + "&token=" + token;
        NetHelper.get(url,
                BasicResponse.class,
                new IObjectResponseListener<BasicResponse>() {
                    @Override
                    public void success(BasicResponse basicResponse) {
                        Log.d("getSMSCode", "success");
                        String smsCode = basicResponse.response.optString("data", "");
                        if (TextUtils.isEmpty(smsCode)) {
                            MsgUtil.toast("获取验证码失败");
                            callBack.onCallBack(false, "");
                        } else {
                            // This is the only branch that reports true, and it hands the code
                            // string from "data" to the caller.
                            callBack.onCallBack(true, smsCode);
                        }
                    }

                    @Override
                    public void error(int errorCode, String errorMsg, Error error) {
                        MsgUtil.toastL("获取验证码出错");
                        callBack.onCallBack(false, errorMsg);
                    }
                }
        );
    }
}
