/*
 * Runs the first registration step: the user enters a phone number, requests an SMS code and types
 * it back. A tap on bt_idtf validates the number and hands it to RegisterController, and
 * getIdtfCode then starts a 60-second button countdown and fetches the code. It stores the code,
 * the number it was sent to and a validity flag that a main-thread timer clears. doNext checks the
 * input against this stored state, then either binds wxId to an existing account through
 * RegisterController or passes the number and wxId on to RegisterActivity2.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.smsIdentfyCode.SmsIdentfyCodeController;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.TimeCountUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userManage.Controller.RegisterController;
import com.dalderel.m.pige.userManage.common.IdtfCodeInterface;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 注册第一步: 手机号 + 短信验证码
 */
public class RegisterActivity1 extends PPBaseActivity implements IdtfCodeInterface {
    /**
     * Intent extra keys: RegisterActivity2 receives the phone number under TEL, and wxId travels
     * under WX_ID into both steps.
     */
    public final static String TEL = "tel";
    public final static String WX_ID = "wxId";

    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;
    @BindView(R.id.login_edit_account)
    EditText login_edit_account;//手机号
    @BindView(R.id.login_edit_idtf)
    EditText login_edit_idtf;//验证码
    @BindView(R.id.bt_idtf)
    Button bt_idtf;//发送验证码
    @BindView(R.id.img_but_x)
    ImageButton img_but_x;//清空手机号
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    public User user;//微信号已绑定的账号, 由 RegisterController 填入
    private String wxId;
    /**
     * Changed only through setIsWxAlreadyLogin. When it is true, a doNext that passes every check
     * binds wxId to user instead of moving on to RegisterActivity2.
     */
    private boolean isWxAlreadyLogin = false;
    private String idft_code = null;//后台给的验证码
    private String idft_tel = null;//获取验证码时的手机号
    /**
     * Starts as true, but doNext first rejects the input when no code has been received, so the
     * flag only matters after a fetch; idtfExpire sets it to false.
     */
    private boolean isIdtfVaid = true;
    /**
     * Bound to the main looper, so idtfExpire runs on the UI thread, the same thread that reads
     * isIdtfVaid in doNext.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable idtfExpire = () -> isIdtfVaid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register1);
        unbinder = ButterKnife.bind(this);
        pp_ab_title.setText("注册");
        // Null when the intent has no wxId extra; it is passed on unchanged either way.
        wxId = getIntent().getStringExtra(WX_ID);
        login_edit_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the phone field has text.
                img_but_x.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void setIsWxAlreadyLogin(boolean isWxAlreadyLogin) {
        this.isWxAlreadyLogin = isWxAlreadyLogin;
    }

    @OnClick({R.id.bt_idtf, R.id.img_but_x, R.id.next_btn, R.id.pp_ab_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.img_but_x:
                login_edit_account.setText("");
                break;
            case R.id.bt_idtf:
                String strAccount = login_edit_account.getText().toString();
                if (TextUtils.isEmpty(strAccount)) {
                    MsgUtil.toast("手机号码不能为空");
                } else if (strAccount.length() != 11 || !strAccount.startsWith("1")) {
                    MsgUtil.toast("手机号码无效");
                } else {
                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    // A new controller is made for each request; the spinner shown just above is
                    // hidden in getIdtfCode.
                    controller = new RegisterController(this);
                    //手机号未注册时回调 getIdtfCode
                    ((RegisterController) controller).checkUserRegister(strAccount, wxId);
                }
                break;
            case R.id.next_btn:
                doNext();
                break;
        }
    }

    private void doNext() {
        String strAccount = login_edit_account.getText().toString();
        String strIdtf = login_edit_idtf.getText().toString();
        // The checks run in a fixed order, and the first one that fails shows its message and
        // stops.
        if (TextUtils.isEmpty(strAccount) || TextUtils.isEmpty(strIdtf)) {
            MsgUtil.toast("手机号码和短信验证码不能为空");
        } else if (strAccount.length() != 11 || !strAccount.startsWith("1")) {
            MsgUtil.toast("手机号码无效");
        } else if (TextUtils.isEmpty(idft_code)) {
            MsgUtil.toast("请获取短信验证码");
        } else if (!isIdtfVaid) {
            MsgUtil.toast("短信验证码已失效，请重新获取");
        } else if (!strIdtf.equals(idft_code) || !strAccount.equals(idft_tel)) {
            MsgUtil.toast("短信验证码不正确");
        } else if (isWxAlreadyLogin) {
            //微信号已有账号: 绑定后直接登录
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            controller = new RegisterController(this);
            ((RegisterController) controller).updateWxId(user.getKeys(), wxId);
        } else {
            Intent intent = new Intent(this, RegisterActivity2.class);
            intent.putExtra(TEL, strAccount);
            intent.putExtra(WX_ID, wxId);
            startActivity(intent);
            // finish takes this step off the back stack, so backing out of step two does not
            // return here.
            finish();
        }
    }

    @Override
    public void getIdtfCode(String strAccount) {
        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        new TimeCountUtil(this, 60000, 1000, bt_idtf, false).start();//倒计时60秒
        new SmsIdentfyCodeController().getSMSCodeToken(strAccount, 0, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean b, String s) {
                // A success flag that comes with an empty code counts as failure, so idft_code is
                // never set to an empty string here.
                if (b && !TextUtils.isEmpty(s)) {
                    idft_code = s;
                    idft_tel = strAccount;
                    isIdtfVaid = true;
                    //验证码10分钟内有效
                    handler.removeCallbacks(idtfExpire);
                    handler.postDelayed(idtfExpire, 600000);
                    MsgUtil.toast("获取短信验证码成功，请稍后");
                } else {
                    MsgUtil.toast("获取短信验证码失败");
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending expiry keeps the handler from holding on to this activity until the
        // timer fires.
        handler.removeCallbacks(idtfExpire);
        super.onDestroy();
    }
}
