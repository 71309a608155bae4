/*
 * Talks to the server for account registration and the checks around it. These are registering a
 * user, checking whether a phone or WeChat id is already registered, checking a phone number, and
 * attaching a WeChat id and then logging in. Each method builds RequestParams, sends them through
 * NetUtil, and in its callback proceeds only when `NetUtil.requestSuccess` returns true. Follow-up
 * steps go to the host activity: `IdtfCodeInterface.getIdtfCode(tel)` continues to code
 * verification, and LoginController performs login. `checkUserRegister` stores a found user on
 * RegisterActivity1, and `updateWxId` later reads that user's telephone and password.
 */
package com.dalderel.m.pige.userManage.Controller;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.launcher.controller.LoginController;
import com.dalderel.m.pige.userManage.common.IdtfCodeInterface;
import com.dalderel.m.pige.userManage.view.activity.RegisterActivity1;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class RegisterController extends PPBaseController {

    /**
     * Set only by the activity constructor. When the controller is built from a fragment this
     * stays null, the `instanceof RegisterActivity1` branches are skipped, and LoginController
     * receives null.
     */
    PPBaseActivity activity;

    public RegisterController(PPBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public RegisterController(PPBaseFragment fragment) {
        super(fragment);
    }

    /**
     * 注册用户
     */
    public void register(final String tel,
                         final String password,
                         final String nick,
                         final String company,
                         final String userType,
                         final String wxId,
                         final int areaId,
                         final String address,
                         final Runnable finishCallback) {

        String url = "/user/registerUser";

        // The whole user is serialized with Gson into one JSON form field, `userInfo`, instead of
        // separate parameters.
        final User user = new User();
        user.setTelephone(tel);
        user.setUserLgPwd(password);
        user.setUserName(nick);
        user.setCompany(company);
        // `userType` must be decimal integer text, for example "2" becomes level 2. Otherwise
        // `parseInt` throws NumberFormatException before any request is sent.
        user.setUserLevelId(Integer.parseInt(userType));
        user.setWxLoginId(wxId);
        user.setAreaId(areaId);
        user.setAddress(address);

        String userInfo = new Gson().toJson(user);

        RequestParams params = new RequestParams();
        params.add("userInfo", userInfo);

        JsonSerializerProxy<User> responseHandler = new JsonSerializerProxy<User>() {
            @Override
            public void success(User user1, Header[] headers, String responseString) {
                // Both branches log in with the plain `tel` and `password` just registered. Only
                // the path without a WeChat id also finishes the current activity.
                if(NetUtil.requestSuccess(responseString,"验证注册失败，请联系客服")) {
                    if (!TextUtils.isEmpty(wxId)) {
                        new LoginController(activity).doLogin(tel,password);
                    }else {
                        new LoginController(activity).doLogin(tel,password);
                        getActivity().finish();
                    }
                }

                // `finishCallback` runs on success and failure alike, whether or not the server
                // accepted the registration, so it must not be null.
                finishCallback.run();
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"验证注册失败，请联系客服");

                finishCallback.run();
            }
        };

        // Sent with POST, unlike the other requests in this class, which use GET.
        NetUtil.post(url, params, User.class,responseHandler);
    }

    /**
     *验证手机、微信号是否已被注册
     */
    public void checkUserRegister(final String tel,final String openid) {

        String url = "/user/checkUser";

        RequestParams requestParams = new RequestParams();
        requestParams.add("telephone", tel);
        requestParams.add("wxLoginId", openid);

        NetUtil.get(url, requestParams, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User user, Header[] headers, String responseString) {
                if(NetUtil.requestSuccess(responseString,"验证注册失败，请联系客服")) {

                    // A null `openid` means a phone-only check. If no user comes back, the flow
                    // continues to code verification. If a user comes back, the spinner is hidden
                    // and the user is told the account already exists.
                    if(openid==null) {
                        if (user == null) {
                            //该用户未注册
                            ((IdtfCodeInterface) getActivity()).getIdtfCode(tel);
                        } else {
                            ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));
                            MsgUtil.toast("该用户已经存在");
                        }
                    }else if (activity instanceof RegisterActivity1) {

                        // This local variable shadows the field, and the cast is safe only because
                        // of the `instanceof` check above.
                        RegisterActivity1 activity = (RegisterActivity1) RegisterController.this.activity;

                        if (user==null){
                            activity.setIsWxAlreadyLogin(false);
                        }else {
                            activity.setIsWxAlreadyLogin(true);
                            activity.user = user;
                        }

                        ((IdtfCodeInterface) getActivity()).getIdtfCode(tel);
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"验证注册失败，请联系客服");

                // The spinner is hidden on failure. Success paths that continue to `getIdtfCode`
                // do not hide it in this method.
                ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));
            }
        });
    }

    /**
     *通过手机号验证用户是否已经存在
     */
    public void checkUserExit(final String tel) {

        String url = "/user/checkUserExit";

        RequestParams requestParams = new RequestParams();
        requestParams.add("telephone", tel);
        NetUtil.get(url, requestParams, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User user, Header[] headers, String responseString) {
                // Only a true result moves on to code verification for this phone number.
                if(NetUtil.requestSuccess(responseString,"验证用户失败")) {
                    ((IdtfCodeInterface) getActivity()).getIdtfCode(tel);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));

                NetUtil.requestSuccess(responseString,"验证用户失败");

            }
        });
    }

    /**
     * 修改微信Id 微信登陆
     */
    public void updateWxId(final int keys, final String wxId){

        String url = "/user/updateWxId";

        RequestParams requestParams = new RequestParams();
        // The integer key is converted to text with StringUtils, since RequestParams.add takes
        // strings.
        requestParams.add("userKey", StringUtils.toStr(keys));
        requestParams.add("wxID", wxId);

        NetUtil.get(url, requestParams, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User user, Header[] headers, String responseString) {
                if(NetUtil.requestSuccess(responseString,"微信登录失败，请联系客服")) {
                    // Login uses the telephone and `userLgPwd` stored in `activity.user`.
                    // `checkUserRegister` sets that value when the server returns an existing
                    // user, so that check must run before this request.
                    if (activity instanceof RegisterActivity1) {

                        RegisterActivity1 activity = (RegisterActivity1) RegisterController.this.activity;
                        new LoginController(activity)
                                .doLogin(activity.user.getTelephone(), activity.user.getUserLgPwd());
                    }

                    // Here the spinner is hidden only after `requestSuccess` returns true, once
                    // the login call has been started.
                    ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));
                }


            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On failure the spinner is hidden first, then the response is passed to
                // `requestSuccess` and its result is discarded.
                ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));

                NetUtil.requestSuccess(responseString,"微信登录失败，请联系客服");
            }
        });
    }

}
