/*
 * Receives WeChat SDK callbacks for login and sharing. onCreate builds a Volley queue, then hands
 * the launching intent to the application-wide api, which calls back onReq or onResp on this
 * activity. A successful auth response sends its code in a POST to WeChat's OAuth access-token
 * endpoint. A successful share finishes the activity. On any other error code, the first
 * LoginActivity in the activity list has its progress bar hidden, and the activity finishes.
 * Requests are tagged with this activity, so onDestroy can cancel them before it stops the queue.
 */
package com.dalderel.m.pige.wxapi;

import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends PPBaseActivity implements IWXAPIEventHandler {
    /**
     * Holds the most recent LoginActivity found by scanning getActivityList; it is used only to
     * hide that screen's progress bar.
     */
    private LoginActivity loginActivity;
    /**
     * Owned by this activity: created in onCreate and stopped in onDestroy, so getOpenid only
     * works between those two calls.
     */
    public RequestQueue mQueue = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(this);
        }
        // Must come after the queue is created, because dispatch may reach onResp and then
        // getOpenid, which adds to mQueue.
        PPApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        if (mQueue != null) {
            // Matches the tag set in getOpenid, so a pending token request cannot deliver its
            // callbacks into a destroyed activity.
            mQueue.cancelAll(this);
            mQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests from WeChat are only shown as a toast carrying the request's openId.
        MsgUtil.toast("BaseReq" + baseReq.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        // ERR_OK is split by response type; an ERR_OK response that is neither an auth nor a share
        // response reaches the break without finishing.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //发送成功
                if (resp instanceof SendAuth.Resp) {

                    String code = ((SendAuth.Resp) resp).code;
                    getOpenid(code);
                } else if (resp instanceof SendMessageToWX.Resp) {
                    //微信分享
                    finish();
                }
                break;
            // User cancel, auth denied and every other code share one path: hide the login spinner
            // and close.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            default:
                // The loop stops at the first LoginActivity; if none is open, nothing is hidden
                // but finish still runs.
                for (PPBaseActivity activity : getActivityList()) {
                    if (activity instanceof LoginActivity) {
                        loginActivity = (LoginActivity) activity;
                        loginActivity.progressBar.setVisibility(View.GONE);
                        break;
                    }
                }
                finish();
                break;
        }

    }

    /**
     * The code is appended to the query string as given, and the request goes out as a POST;
     * success and error both hide the login progress bar and finish.
     */
    public void getOpenid(String code) {
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?&appid=YOUR_WECHAT_APP_ID&secret=" +
                "YOUR_WECHAT_APP_SECRET&code=" + code
                + "&grant_type=authorization_code";

        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(Request.Method.POST, url,
                response -> {
                    for (PPBaseActivity activity : getActivityList()) {
                        if (activity instanceof LoginActivity) {
                            loginActivity = (LoginActivity) activity;
                            loginActivity.progressBar.setVisibility(View.GONE);
                            break;
                        }
                    }
                    finish();
                }, error -> {
            // Shows two toasts: a fixed login-failed message, then the Volley error's own message.
            MsgUtil.toast("微信登录失败");
            MsgUtil.toastL(error.getMessage());
            for (PPBaseActivity activity : getActivityList()) {
                if (activity instanceof LoginActivity) {
                    loginActivity = (LoginActivity) activity;
                    loginActivity.progressBar.setVisibility(View.GONE);
                    break;
                }
            }
            finish();
        });
        // The tag lets onDestroy's cancelAll(this) find this request.
        stringRequest.setTag(this);
        mQueue.add(stringRequest);
        mQueue.start();
    }
}
