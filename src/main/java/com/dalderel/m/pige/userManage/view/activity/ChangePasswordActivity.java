/*
 * Password-reset screen where the user enters a phone number, requests an SMS code, types a new
 * password twice and submits. The code button validates the number, shows a spinner and passes
 * this activity to RegisterController.checkUserExit. getIdtfCode starts a 60-second button
 * countdown, then stores the code and phone number returned by SmsIdentfyCodeController. A Timer
 * expires that code after ten minutes by posting message 2 to the main-thread handler. Below API
 * 23, a broadcast receiver takes the first four digits of each incoming SMS and posts message 1 to
 * fill the code field. Submitting checks the entered code and number against the stored ones
 * before calling ChangePwdController.changePassword.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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
import com.dalderel.m.pige.common.smsIdentfyCode.SmsIdentfyCodeController;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.TimeCountUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userManage.Controller.ChangePwdController;
import com.dalderel.m.pige.userManage.Controller.RegisterController;
import com.dalderel.m.pige.userManage.common.IdtfCodeInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 找回密码
 */
public class ChangePasswordActivity extends PPBaseActivity implements IdtfCodeInterface {
    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;
    @BindView(R.id.login_edit_account)
    EditText login_edit_account;//手机号
    @BindView(R.id.login_edit_idtf)
    EditText login_edit_idtf;//验证码
    @BindView(R.id.edit_psd)
    EditText edit_psd;//密码
    @BindView(R.id.edit_confirm_psd)
    EditText edit_confirm_psd;//确认密码
    @BindView(R.id.bt_idtf)
    Button bt_idtf;//发送验证码
    @BindView(R.id.img_but_x)
    ImageButton img_but_x;//清空手机框里的内容
    @BindView(R.id.img_but_eye_psd)
    ImageButton img_but_eye_psd;//查看密码
    @BindView(R.id.img_but_eye_confirm)
    ImageButton img_but_eye_confirm;//查看密码
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Stays null until a request succeeds, so submitting before any request fails the equals check
     * with the "incorrect code" toast.
     */
    private String idft_code = null;//获取后台给的验证码
    /**
     * Submit requires the account field to still equal this number, so editing the number after
     * requesting a code makes that code fail.
     */
    private String idft_tel = null;//获取验证码时的手机号
    /**
     * Holds the expiry timer for the latest code only; a successful request cancels the old one
     * before creating a new one.
     */
    private Timer timer;
    /**
     * Starts true, becomes false through message 2 after ten minutes, and is set back to true by
     * each successful code request.
     */
    private boolean isIdtfVaid = true;
    /**
     * Created eagerly but registered and unregistered only on API levels below 23.
     */
    private SMSReceiver smsReceiver = new SMSReceiver();
    /**
     * A Handler built without a Looper binds to the constructing thread, here the main thread, so
     * both the timer thread and the receiver change state and views through it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:
                    // The key must match the one written in writeToEditText, or the field is set
                    // to null text.
                    String messageCode = msg.getData().getString("messageCode");
                    login_edit_idtf.setText(messageCode);//赋值给验证码 输入框

                    break;

                case 2:
                    // From now on submit shows the "expired" toast until a new code request
                    // succeeds.
                    isIdtfVaid = false;
                    break;

            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        // The views are bound here, and every @BindView field is null before this call.
        unbinder = ButterKnife.bind(this);
        pp_ab_title.setText("找回密码");
        login_edit_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The clear button is shown only while the account field has text and is hidden again
            // when it becomes empty.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(login_edit_account.getText())) {
                    img_but_x.setVisibility(View.VISIBLE);
                } else {
                    img_but_x.setVisibility(View.GONE);
                }
            }
        });
        // onDestroy repeats this same version check to unregister, so the two conditions must stay
        // identical.
        if (Build.VERSION.SDK_INT < 23) {
            doRegisterReceiver();
        }

    }

    @OnClick({R.id.bt_idtf, R.id.img_but_x, R.id.img_but_eye_psd, R.id.img_but_eye_confirm, R.id.next_btn, R.id.pp_ab_back})
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.bt_idtf:

                // A number passes only if it has 11 characters and starts with '1'; no other
                // characters are checked, so "2" followed by ten digits fails and a 10-character
                // string fails.
                String strAccount = login_edit_account.getText().toString();
                if (TextUtils.isEmpty(strAccount)) {
                    MsgUtil.toast("手机号码不能为空");
                } else if (strAccount.length() != 11 || !strAccount.startsWith("1")) {
                    MsgUtil.toast("手机号码无效");
                } else {
                    // The spinner is hidden in the getIdtfCode callback.
                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    // Replaces the inherited controller field on every tap.
                    controller = new RegisterController(this);
                    ((RegisterController) controller).checkUserExit(strAccount);//查询当前手机号码是否已经注册

                }

                break;
            case R.id.img_but_x:
                login_edit_account.setText("");
                img_but_x.setVisibility(View.GONE);
                break;

            case R.id.img_but_eye_psd:

                // This compares against the shared singleton instances by identity; if the field
                // has neither method, the tap changes nothing.
                if (edit_psd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    edit_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_but_eye_psd.setImageResource(R.drawable.login_seen);
                } else if (edit_psd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    edit_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_but_eye_psd.setImageResource(R.drawable.login_unseen);
                }
                break;
            case R.id.img_but_eye_confirm:

                if (edit_confirm_psd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    edit_confirm_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_but_eye_confirm.setImageResource(R.drawable.login_seen);
                } else if (edit_confirm_psd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    edit_confirm_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_but_eye_confirm.setImageResource(R.drawable.login_unseen);
                }
                break;

            case R.id.next_btn:

                String strAccount2 = login_edit_account.getText().toString();
                String strPsd = edit_psd.getText().toString();
                String strConfirm = edit_confirm_psd.getText().toString();
                String strIdtf = login_edit_idtf.getText().toString();

                // Checks run in order and only the first failing one's toast is shown.
                if (TextUtils.isEmpty(strAccount2) || TextUtils.isEmpty(strPsd) || TextUtils.isEmpty(strConfirm) || TextUtils.isEmpty(strIdtf)) {
                    MsgUtil.toast("手机号码、短信验证码和密码不能为空");
                } else if (strAccount2.length() != 11 || !strAccount2.startsWith("1")) {
                    MsgUtil.toast("手机号码无效");
                } else if (strPsd.length() < 6) {
                    MsgUtil.toast("请设置6-20位的密码");
                } else if (!strConfirm.equals(strPsd)) {
                    MsgUtil.toast("两次输入的密码不一致");
                } else if (TextUtils.isEmpty(strIdtf)) {
                    MsgUtil.toast("请获取短信验证码");
                } else if (!isIdtfVaid) {
                    MsgUtil.toast("短信验证码已失效，请重新获取");
                } else if (!strIdtf.equals(idft_code) || !strAccount2.equals(idft_tel)) {
                    MsgUtil.toast("短信验证码不正确");
                } else {

                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    controller = new ChangePwdController(this);
                    ((ChangePwdController) controller).changePassword(strAccount2, strPsd, "");
                }
                break;

        }

    }

    @Override
    public void getIdtfCode(String strAccount) {

        // The countdown starts before the request and runs whatever the result: 60000 ms in total,
        // ticking every 1000 ms.
        new TimeCountUtil(this, 60000, 1000, bt_idtf, false).start();//倒计时60秒

        new SmsIdentfyCodeController().getSMSCodeToken(strAccount, 1, new NetUtil.RequestCallBack() {

            @Override
            public void onCallBack(boolean b, String s) {

                // Hides the spinner that the code button made visible.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                if (b && !TextUtils.isEmpty(s)) {
                    idft_code = s;
                    idft_tel = strAccount;
                    if (!TextUtils.isEmpty(idft_code)) {
                        isIdtfVaid = true;
                        // Cancelling first stops an older timer from expiring the newly received
                        // code early.
                        if (timer != null) {
                            timer.cancel();
                        }
                        startTimer();
                        MsgUtil.toast("获取短信验证码成功，请稍后");
                    } else {
                        MsgUtil.toast("获取短信验证码失败");
                    }
                } else {
                    MsgUtil.toast("获取短信验证码失败");
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }


    /**
     * 验证码过期倒计时，用户也可以重新获取
     */
    private void startTimer() {

        // A one-shot timer fires once after 600000 ms (10 × 60 × 1000) on the Timer's background
        // thread, which is why it posts to the handler instead of touching state directly.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 600000);//10分钟

    }

    /*注册广播*/

    private void doRegisterReceiver() {
        // Receiving this platform broadcast requires the RECEIVE_SMS permission; maximum priority
        // places this receiver first among ordered-broadcast receivers.
        IntentFilter filter = new IntentFilter();
        filter.addAction(SMSReceiver.SMS_RECEIVED_ACTION);
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsReceiver, filter);

    }

    /**
     * A non-static inner class, so it can reach the activity's handler.
     */
    public class SMSReceiver extends BroadcastReceiver {

        public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SMS_RECEIVED_ACTION)) {
                // Holds one byte array per message part; each part is parsed separately, so a
                // later part that contains digits overwrites what an earlier part wrote.
                Object[] pdus = (Object[]) intent.getExtras().get("pdus");
                if (pdus != null) {
                    for (Object pdu : pdus) {
                        SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
                        String content = sms.getMessageBody();
                        Log.d("log", "from == " + sms.getOriginatingAddress());
                        analysisVerify(content);
                    }

                }

            }
        }

        /**
         * Collects every digit in body order and keeps the first four. For example, "Code 5821,
         * valid 10 min" gives "582110" and then "5821", while "1 code 5821" gives "1582".
         */
        private void analysisVerify(String content) {
            char[] characs = content.toCharArray();
            String strNum = "";
            StringBuilder sb = new StringBuilder();
            for (char charac : characs) {
                if ('0' <= charac && charac <= '9') {
                    sb.append(charac);
                }
            }
            strNum = sb.toString();

            // Shorter digit strings are kept whole; a body with no digits yields an empty string,
            // which writeToEditText ignores.
            if (strNum.length() > 4) {
                strNum = strNum.substring(0, 4);
            }

            writeToEditText(strNum);
        }

        /**
         * Posts message 1 carrying the digits under "messageCode", so the code field is set on the
         * handler's thread.
         */
        public void writeToEditText(String content) {

            if (!TextUtils.isEmpty(content)) {
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putString("messageCode", content);
                message.setData(bundle);
                handler.sendMessage(message);
            }


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending ten-minute task from posting to the handler after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }

        //关闭广播接口
        if (Build.VERSION.SDK_INT < 23) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException;
            // nulling the field prevents a second unregister.
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        }
    }
}
