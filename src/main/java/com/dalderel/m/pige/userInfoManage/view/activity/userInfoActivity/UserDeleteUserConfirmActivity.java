/*
 * Lets the logged-in user delete their own account after re-entering the password. confirm rejects
 * an empty field and shows a confirmation dialog, and only the dialog's yes button calls
 * deleteUser. deleteUser sends the telephone, the digest of the password and the user key to the
 * delete endpoint. On success it clears the logged-in user in memory and in preferences, starts
 * the login screen and finishes every activity in getActivityList. The eye button switches the
 * field between masked and plain text.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.MD5Util;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class UserDeleteUserConfirmActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.img_but_old_eye)
    ImageButton oldEye;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_user);
        unbinder = ButterKnife.bind(this);
        title.setText("注销确认");

    }
    //隐藏键盘以及处理点击空白部分隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The keyboard check runs only on a press; the focused view and the touch point decide
        // whether to hide the keyboard, and the event still goes through the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtil.isShowldHideInput(v, ev)) {
                ViewUtil.hiddenSoftKeyboard(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        // For moves and releases the window gets the event first, and the activity's onTouchEvent
        // handles only what the window does not consume.
        return onTouchEvent(ev);

    }



    @OnClick(R.id.confirm_button)
    public void confirm (View v) {
        String pwd = oldPwd.getText().toString();
        // Empty text stops here with a toast and no dialog; text made only of spaces is not empty
        // and is sent on.
        if (TextUtils.isEmpty(pwd)) {
            MsgUtil.toast("密码不能为空");
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(this,"是否确定注销当前用户? \n 注销后无法恢复，您无法再使用当前账号登录示例的App、网站; 关联数据，如上传的皮革、离型纸、企业资料等，都将被删除，请谨慎操作。\n 如有疑问，可拨打人工服务电话：000-00000000",
                "",true, false,"注销确认");
        // pwd is the text as it was when confirm was pressed, so anything typed while the dialog
        // is open is not sent.
        dialog.setOnClickYesListener(() -> {
            deleteUser(pwd);
        });
        dialog.show();

    }

    private void deleteUser(String pwd) {
        // The indicator shown here is hidden again in onFinish below.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        aVLoadingIndicatorView.show();
        RequestParams params = new RequestParams();
        params.put("telephone", PPApplication.app().getLoginUser().getTelephone());
        // The password goes out as the MD5Util digest of the typed text, not as typed.
        params.put("password", MD5Util.string2MD5(pwd));
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        NetUtil.get("/user/delete", params, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User user, Header[] headers, String s) {
                // A parsed User alone does not count as success; NetUtil.requestSuccess decides
                // from the raw response text, given a fallback error message.
                if (NetUtil.requestSuccess(s, "发生错误，请稍后重试")) {
                    MsgUtil.toastL("注销成功");
                    // Both the in-memory user and the saved "loginUser" entry are cleared, so
                    // neither still holds the deleted account.
                    PPApplication.app().setLoginUser(null);
                    PrefUtil.write("loginUser","");

                    Intent intent  = new Intent(UserDeleteUserConfirmActivity.this, LoginActivity.class);
                    UserDeleteUserConfirmActivity.this.startActivity(intent);
                    // The login screen is started before the loop finishes every listed activity.
                    for (PPBaseActivity activity : getActivityList()) {
                        activity.finish();
                    }
                }

            }

            @Override
            public void failure(int statusCode, Header[] headers, String s, Throwable throwable) {
                // On failure the response still goes through requestSuccess, but its boolean
                // result is ignored and nothing else happens.
                NetUtil.requestSuccess(s, "发生错误，请稍后重试");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });


    }

    @OnClick(R.id.img_but_old_eye)
    public void onOldEyeClick(View view) {
        // Both checks compare against the shared instances by identity, so a field using any other
        // transformation method is left as it is by the click.
        if (oldPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            oldEye.setImageResource(R.drawable.login_seen);
            oldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else if (oldPwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            oldEye.setImageResource(R.drawable.login_unseen);
            oldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View view) {
        finish();
    }
}
