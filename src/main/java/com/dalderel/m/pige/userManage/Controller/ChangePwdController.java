/*
 * Sends a change-password request for a phone number and, when the server reports success, sends
 * the user back to the login screen. Both the old and the new password go as MD5 hashes produced
 * by MD5Util, together with the logged-in user's key when there is one. The callbacks act through
 * `getContext` and `getActivity` of the host given to the constructor.
 */
package com.dalderel.m.pige.userManage.Controller;

import android.content.Intent;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.MD5Util;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class ChangePwdController extends PPBaseController {

    public ChangePwdController(PPBaseActivity activity) {
        super(activity);
    }

    public ChangePwdController(PPBaseFragment fragment) {
        super(fragment);
    }

    /**
     * 修改密码
     */
    public void changePassword(String tel,String primitivePwd,String newPwd) {

        String url = "/user/changePwd";

        RequestParams requestParams = new RequestParams();
        requestParams.put("telephone", tel);
        // Both passwords are hashed the same way, so the server compares hashes and never receives
        // the plain text.
        requestParams.put("password", MD5Util.string2MD5(primitivePwd));
        requestParams.put("newPassword", MD5Util.string2MD5(newPwd));
        // When no user is logged in, `userKey` is left out and the request is still sent.
        if(PPApplication.app().getLoginUser()!= null) {
            requestParams.put("userKey", PPApplication.app().getLoginUser().getKeys());
        }

        NetUtil.get(url, requestParams, User.class, new JsonSerializerProxy<User>() {

            @Override
            public void success(User user, Header[] headers, String responseString) {
                // The boolean from `requestSuccess` is the only gate for the redirect. The message
                // passed with it is the same text the failure path uses.
                if(NetUtil.requestSuccess(responseString,"原密码输入不正确")) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    MsgUtil.toast("密码修改成功，请重新登录");
                    // A fresh LoginActivity is started and the current activity is finished, so
                    // after a password change the user must log in again and cannot go back to
                    // this screen.
                    getContext().startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The progress indicator is looked up by id in the host activity and hidden only
                // on failure. On success the activity is finished instead.
                ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));

                // The returned value is discarded here, because this path always ends after the
                // call.
                NetUtil.requestSuccess(responseString,"原密码输入不正确");

            }
        });
    }


}
