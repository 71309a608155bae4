/*
 * Signs users in with a phone number and password, lets them enter as a guest, and routes them to
 * registration or password recovery. initView prefills the id from the "loginUser" preference and
 * attaches a watcher that enables the login button only while both fields have text. doNormalLogin
 * hashes the password with MD5 and passes it to LoginController.doLogin2. Its callback sends users
 * with an incomplete profile to FillInfomationActivity with that hashed password, and sends others
 * to the home screen after finishing each activity in the base list. The back key exits only on a
 * second press within two seconds, timed by a Timer task that clears isQuit.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MD5Util;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.launcher.controller.LoginController;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends PPBaseActivity implements View.OnTouchListener {
    @BindView(R.id.edt_user_id)
    EditText edtUserId;
    @BindView(R.id.icon_clear)
    ImageView iconClear;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.icon_eye)
    ImageView iconEye;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * volatile because the Timer task clears it on the timer's thread while onBackPressed reads it
     * on the main thread.
     */
    private volatile boolean isQuit = false;
    /**
     * Cancelled in onDestroy so a pending reset task does not outlive the activity.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String loginUser = PrefUtil.readString("loginUser");
        if (!TextUtils.isEmpty(loginUser)) {
            // The stored value is split on a full-width comma and only the first piece is used as
            // the id; a value without that comma is used whole.
            String[] s = loginUser.split("，");
            edtUserId.setText(s[0]);
            // With a remembered user the password starts visible and the eye shows the "seen"
            // image, matching the state that doIsShowPassword toggles from.
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iconEye.setImageResource(R.drawable.login_seen);
        }
        // The watcher field is already set here because field initializers run when the activity
        // is constructed, before onCreate.
        edtUserId.addTextChangedListener(watcher);
        edtPassword.addTextChangedListener(watcher);
    }

    //登录监听手机号和密码是否为空
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit of either field and recomputes both states from the current
            // text of both fields rather than from s, so one watcher serves both.
            if (!TextUtils.isEmpty(edtUserId.getText())) {
                iconClear.setVisibility(View.VISIBLE);
            } else {
                iconClear.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(edtUserId.getText()) && !TextUtils.isEmpty(edtPassword.getText())) {
                // Only when both fields have text does the button get the highlighted background
                // and become clickable.
                btnLogin.setBackgroundResource(R.drawable.bg_ca_yellow_light_to_deep_default);
                btnLogin.setClickable(true);
            } else {
                btnLogin.setBackgroundResource(R.drawable.bg_ca_transparent_to_gray_pressed);
                btnLogin.setClickable(false);
            }
        }
    };

    @OnClick({R.id.btn_login, R.id.btn_forgot_password, R.id.btn_regiter, R.id.icon_clear, R.id.icon_eye, R.id.btn_guest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_guest:
                doGuestLogin();
                break;
            case R.id.btn_login:
                doNormalLogin();
                break;
            case R.id.btn_regiter:
                doRegister();
                break;
            case R.id.icon_clear:
                doClearUserId();
                break;
            case R.id.icon_eye:
                doIsShowPassword();
                break;
            case R.id.btn_forgot_password:
                doRetrievePassword();
                break;
        }
    }

    //清空用户名
    private void doClearUserId() {
        edtUserId.setText("");
        iconClear.setVisibility(View.GONE);
    }

    //密码是否可见
    private void doIsShowPassword() {
        // Compares against the shared singleton instances; when the field uses neither, nothing
        // changes.
        if (edtPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iconEye.setImageResource(R.drawable.login_seen);
        } else if (edtPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iconEye.setImageResource(R.drawable.login_unseen);
        }
    }

    //找回密码
    private void doRetrievePassword() {
        startActivity(new Intent(LoginActivity.this, ChangePasswordActivity.class));
    }

    //登录界面登录按钮
    private void doNormalLogin() {
        String userId = edtUserId.getText().toString();
        String password = edtPassword.getText().toString();
        //点击按钮前判断账号密码输入项是否为空
        if (TextUtils.isEmpty(userId)) {
            MsgUtil.toast("请输入手机号码");

        } else if (TextUtils.isEmpty(password)) {
            MsgUtil.toast("请输入密码");

        } else {
            // Shown until the login callback runs.
            progressBar.setVisibility(View.VISIBLE);
            controller = new LoginController(LoginActivity.this);
            ((LoginController) controller).doLogin2(userId, MD5Util.string2MD5(password), message -> {
                progressBar.setVisibility(View.GONE);
                if (message.what == 1) {
                    User user = (User) message.obj;
                    // A user flagged as needing extra information goes to FillInfomationActivity
                    // with the user keys, the typed id and the hashed password, so that screen can
                    // log in again after saving; this screen stays open beneath it.
                    if (user.isNeedSupplementForBbsUser()) {
                        Intent intent = new Intent(this, FillInfomationActivity.class);
                        intent.putExtra(FillInfomationActivity.KEY, user.getKeys());
                        intent.putExtra(FillInfomationActivity.USER_ID, userId);
                        intent.putExtra(FillInfomationActivity.PASSWORD, MD5Util.string2MD5(password));
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(this, PPHomeActivity.class));
                        // After home starts, every activity in the base list is finished so back
                        // does not return to the login flow.
                        if (!CommonUtil.isEmptyList(getActivityList())) {
                            for (PPBaseActivity activity : getActivityList()) {
                                activity.finish();
                            }
                        }
                    }
                }
                return true;
            });
        }
    }

    //注册按钮
    private void doRegister() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity1.class);
        startActivity(intent);
    }

    //游客身份进入系统
    private void doGuestLogin() {
        if (NetUtil.isNetworkConnected(LoginActivity.this)) {
            // The controller's cache is set up before role selection; without a network connection
            // neither happens and only a toast is shown.
            controller = new LoginController(this);
            ((LoginController) controller).initialCache();
            startActivity(new Intent(LoginActivity.this, RoleSelectActivity.class));
        } else {
            MsgUtil.toast("网络连接不可用");
        }
    }

    //返回判断是否要退出应用
    @Override
    public void onBackPressed() {
        // With more than one activity tracked, the key just closes this screen. Otherwise a first
        // press sets isQuit and schedules its reset after 2000 ms. A second press before then, say
        // at 1500 ms, finishes and calls deleteActivity; one at 2500 ms starts the cycle again.
        if (getActivityList() != null && getActivityList().size() > 1) {
            finish();
        } else if (!isQuit) {
            isQuit = true;
            MsgUtil.toast("再按一次退出程序");
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isQuit = false;
                }
            };
            timer.schedule(task, 2000);

        } else {
            finish();
            deleteActivity();
        }
    }

    //按下时显示密码，抬起时隐藏密码
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the password while the touched view is held down and masks it on release;
        // returning true consumes the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discards any scheduled reset; the base class's unbinder then clears the view fields.
        timer.cancel();
        unbinder.unbind();
    }
}
