/*
 * Logs a user in by phone number and password against /user/loginUser, after first filling the
 * category, technics and area caches if they are empty. doLogin handles navigation itself. It
 * either opens the profile-completion screen for accounts the server flags, or it stores the user,
 * saves the credentials, registers the push device and leaves through actionFinish. doLogin2 does
 * the same bookkeeping but reports to a Handler.Callback instead of opening the home screen. Both
 * depend on the activity, fragment and notActivityContext fields of PPBaseController to decide how
 * screens change.
 */
package com.dalderel.m.pige.launcher.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.DeviceInfo;
import com.dalderel.m.pige.common.model.SysAreaInfo;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.AreaUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.jpush.DeviceInfoController;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.userManage.view.activity.FillInfomationActivity;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class LoginController extends PPBaseController {

    public LoginController(Context context) {
        super(context);
    }

    public LoginController(PPBaseActivity activity) {
        super(activity);
    }

    public void doLogin(final String userName, final String password) {
        initialCache();
        RequestParams params = new RequestParams();
        params.add("telephone", userName);
        params.add("password", password);
        NetUtil.get("/user/loginUser", params, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User object, Header[] headers, String rawJsonResponse) {
                if (NetUtil.requestSuccess(rawJsonResponse, "登录失败")) {
                    User loginUser = object;
                    // A flagged account is never stored as the logged-in user and actionFinish is
                    // not called. The key and credentials travel to FillInfomationActivity as
                    // extras instead, so the login screen stays underneath it.
                    if (loginUser.isNeedSupplementForBbsUser()) {
                        Intent intent = new Intent(getContext(), FillInfomationActivity.class);
                        intent.putExtra("userkey", loginUser.getKeys());
                        intent.putExtra("userID", userName);
                        intent.putExtra("password", password);
                        getContext().startActivity(intent);

                        if(activity != null && activity instanceof LoginActivity) {
                            ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));
                        }
                    } else {
                        PPApplication.app().setLoginUser(loginUser);
                        // Name and password are joined with the full-width comma "，", not an ASCII
                        // comma, so any reader of "loginUser" must split on that character.
                        PrefUtil.write("loginUser", userName + "，" + password);
                        // registerDevice reads the user back from PPApplication, so setLoginUser
                        // must run before it.
                        registerDevice();
                        actionFinish(true);
                    }
                } else {
                    actionFinish(false);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {
                NetUtil.requestSuccess(rawJsonResponse, "登录失败");
                actionFinish(false);
            }
        });
    }

    /**
     * The callback gets what = 1 with the User in obj whenever the server accepts the login, even
     * for accounts that still need supplementing, so the caller must check
     * isNeedSupplementForBbsUser itself. Rejected or failed requests send what = -999 with no obj,
     * and they still go through actionFinish(false).
     */
    public void doLogin2(final String userName, final String password, final Handler.Callback cb) {
        initialCache();
        RequestParams params = new RequestParams();
        params.add("telephone", userName);
        params.add("password", password);
        NetUtil.get("/user/loginUser", params, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User object, Header[] headers, String rawJsonResponse) {
                if (NetUtil.requestSuccess(rawJsonResponse, "登录失败")) {
                    User loginUser = object;
                    if (!loginUser.isNeedSupplementForBbsUser()) {
                        PPApplication.app().setLoginUser(loginUser);
                        PrefUtil.write("loginUser", userName + "，" + password);
                        registerDevice();
                    }
                    Message message = new Message();
                    message.what = 1;
                    message.obj = loginUser;
                    cb.handleMessage(message);
                } else {
                    Message message = new Message();
                    message.what = -999;
                    cb.handleMessage(message);
                    actionFinish(false);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {
                NetUtil.requestSuccess(rawJsonResponse, "登录失败");
                Message message = new Message();
                message.what = -999;
                cb.handleMessage(message);
                actionFinish(false);
            }
        });
    }

    // 注册设备
    private void registerDevice() {
        // Nothing happens when no push registration id has been saved. Otherwise a device record
        // is inserted if the user has none, or updated only when its channel id differs from the
        // saved id.
        User loginUser = PPApplication.app().getLoginUser();
        String jPushRegistration = PrefUtil.readString("jPushRegistration");
        if (!TextUtils.isEmpty(jPushRegistration)) {
            if (loginUser.getDeviceInfo() == null) {
                DeviceInfo di = getDeviceInfo(jPushRegistration, loginUser);
                new DeviceInfoController().insertDeviceInfo(di);
            } else if (!jPushRegistration.equals(loginUser.getDeviceInfo().getChannelId())) {
                DeviceInfo di = getDeviceInfo(jPushRegistration, loginUser);
                new DeviceInfoController().updateDeviceInfo(di);
            }
        }
    }

    /**
     * If a login fails while the caller is LoginActivity, the progress bar is only hidden and the
     * user stays on that screen. Every other case starts PPHomeActivity on success or
     * LoginActivity on failure.
     */
    private void actionFinish(boolean loginSuccess) {
        Intent intent = null;
        if (loginSuccess) {
            intent = new Intent(getContext(), PPHomeActivity.class);
        } else {
            intent = new Intent(getContext(), LoginActivity.class);
        }

        // When the controller was built from a plain Context, Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it; CLEAR_TOP is added alongside.
        if (notActivityContext != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        if(!loginSuccess && activity!=null && activity instanceof LoginActivity) {
            ViewUtil.hideProgressBar((AVLoadingIndicatorView) getActivity().findViewById(R.id.aVLoadingIndicatorView));
        }else {
            getContext().startActivity(intent);
            // A fragment-hosted caller has its activity finished after the new screen starts, so
            // going back does not return to it.
            if (fragment != null && fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }

            // After a successful login from LoginActivity, every activity in its activity list is
            // finished, which leaves the home screen as the one in front.
            if (loginSuccess && activity != null && activity instanceof LoginActivity) {
                if (!CommonUtil.isEmptyList(activity.getActivityList())) {
                    for (PPBaseActivity pa : activity.getActivityList()) {
                        pa.finish();
                    }
                }
            }
        }
    }

    /**
     * Builds the record sent to DeviceInfoController from the push registration id, the device's
     * Android release string and the user's key.
     */
    private DeviceInfo getDeviceInfo(String jPushRegistration, User user) {
        DeviceInfo di = new DeviceInfo();
        di.setChannelId(jPushRegistration);
        di.setOsType(1);
        di.setOsVersion(Build.VERSION.RELEASE);
        di.setUserKey(user.getKeys());
        return di;
    }

    /**
     * Each cache is requested only when its list is null or empty. This method does not wait for
     * the results, so the login request in doLogin starts right after the cache requests are
     * issued.
     */
    public void initialCache() {
        if (CategoryUtils.categoryInfolist == null || CategoryUtils.categoryInfolist.size() == 0) {
            loadCategoryInfo();
        }
        if (CategoryUtils.technicsList == null || CategoryUtils.technicsList.size() == 0) {
            loadTechnical();
        }
        if (AreaUtils.list == null || AreaUtils.list.size() == 0) {
            loadAreaInfo();
        }
    }

    private void loadCategoryInfo() {
        NetUtil.get("/category/categoryInfoList", null, CategoryInfo.class, new JsonSerializerProxyForList<CategoryInfo>() {
            @Override
            public void success(List<CategoryInfo> list, Header[] headers, String rawJsonResponse) {
                // sortCategory runs only after the field is assigned, so it works on the freshly
                // received list.
                CategoryUtils.categoryInfolist = list;
                CategoryUtils.sortCategory();
            }
        });
    }

    private void loadTechnical() {
        // Technics entries are parsed as CategoryInfo, the same model as categories, and
        // initAllTechnicsHashMap runs once the list is in place.
        NetUtil.get("/technics/getAllTechnicsInfoList", null, CategoryInfo.class, new JsonSerializerProxyForList<CategoryInfo>() {
            @Override
            public void success(List<CategoryInfo> list, Header[] headers, String rawJsonResponse) {
                CategoryUtils.technicsList = list;
                CategoryUtils.initAllTechnicsHashMap();
            }
        });
    }

    private void loadAreaInfo() {
        NetUtil.get("/sysArea/getAllSysAreaInfoList", null, SysAreaInfo.class, new JsonSerializerProxyForList<SysAreaInfo>() {
            @Override
            public void success(List<SysAreaInfo> list, Header[] headers, String rawJsonResponse) {
                // Area data is handed straight to AreaUtils.initialAreaInfo rather than assigned
                // here. initialCache tests AreaUtils.list to decide whether this load is needed.
                AreaUtils.initialAreaInfo(list);
            }
        });
    }
}
