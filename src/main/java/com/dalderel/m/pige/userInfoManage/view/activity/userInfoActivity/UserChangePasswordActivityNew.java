/*
 * Screen for changing a password. In onCreate, ButterKnife binds three password fields, three eye
 * toggles and a title. When the submit button is clicked, the input is checked and the old and new
 * passwords go to a ChangePwdController. Each eye toggle switches its own field between masked and
 * plain text. A tap that ViewUtil judges to be away from the focused input closes the soft
 * keyboard before the touch is dispatched as usual.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userManage.Controller.ChangePwdController;

/**
 * Activity class for change password.
 */
public class UserChangePasswordActivityNew extends PPBaseActivity {

    /**
     * The binding class fills these views in onCreate and sets them back to null on unbind, so
     * they may be used only between those two points.
     */
    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.reset_pwd)
    EditText resetPwd;
    @BindView(R.id.confirm_pwd)
    EditText confirmPwd;
    @BindView(R.id.img_but_old_eye)
    ImageButton oldEye;
    @BindView(R.id.img_but_new_eye)
    ImageButton newEye;
    /**
     * This toggle is declared as ImageView, unlike the other two, and the binding casts the layout
     * view to that type, so the field and the layout must agree.
     */
    @BindView(R.id.img_but_confirm_new_eye)
    ImageView confirmNewEye;
    @BindView(R.id.pp_ab_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding has to come after setContentView so the views already exist. The returned handle
        // is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        title.setText("修改密码");
    }

    /**
     * Only ACTION_DOWN gets the keyboard check, so a tap is judged once at its start and not again
     * on every move or up event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            // ViewUtil uses the focused view and the touch to decide whether the keyboard should
            // close. The event is still passed on afterwards, so the tap also reaches its target.
            if (ViewUtil.isShowldHideInput(v, ev)) {
                ViewUtil.hiddenSoftKeyboard(v);
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other actions take Activity's default path: the window's view tree first, then
        // onTouchEvent if nothing consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast: any empty
     * field, then a new password shorter than six characters (5 characters is rejected, 6 is
     * accepted), then a new password that differs from the confirmation.
     */
    @OnClick(R.id.find_passwrod_btn)
    public void savePassword(View view) {

        String oldPasswordStr = oldPwd.getText().toString();
        String resetPasswordStr = resetPwd.getText().toString();
        String confirmPasswordStr = confirmPwd.getText().toString();

        if (TextUtils.isEmpty(oldPasswordStr) ||
                TextUtils.isEmpty(resetPasswordStr) ||
                TextUtils.isEmpty(confirmPasswordStr)) {
            MsgUtil.toast("新旧密码不能为空");
            return;
        }

        if (resetPasswordStr.length() < 6) {
            MsgUtil.toast("请设置6-20位的密码");
            return;
        }

        // The comparison is exact, so a difference in case or in trailing spaces counts as a
        // mismatch.
        if ((!TextUtils.isEmpty(oldPasswordStr)) && !resetPasswordStr.equals(confirmPasswordStr)) {
            MsgUtil.toast("两次输入的密码不一致，请确认");
            return;
        }

        // A new controller is created on each valid submit and stored in the inherited controller
        // field, which is why the next call needs a cast.
        controller = new ChangePwdController(this);

        // Call controller to callback business logic code.
        ((ChangePwdController)controller).changePassword("", oldPasswordStr, resetPasswordStr);

    }

    /**
     * The state is read by identity against the shared singleton instances. A masked field becomes
     * plain and shows the seen icon, a plain field becomes masked and shows the unseen icon, and
     * any other transformation leaves the field unchanged.
     */
    @OnClick(R.id.img_but_old_eye)
    public void onOldEyeClick(View view) {
        if (oldPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            oldEye.setImageResource(R.drawable.login_seen);
            oldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else if (oldPwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            oldEye.setImageResource(R.drawable.login_unseen);
            oldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Works like onOldEyeClick, applied to the new-password field and its icon.
     */
    @OnClick(R.id.img_but_new_eye)
    public void onNewEyeClick(View view) {
        if (resetPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            newEye.setImageResource(R.drawable.login_seen);
            resetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else if (resetPwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            newEye.setImageResource(R.drawable.login_unseen);
            resetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Works like onOldEyeClick, applied to the confirmation field and its icon.
     */
    @OnClick(R.id.img_but_confirm_new_eye)
    public void onConfirmNewEyeClick(View view) {
        if (confirmPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            confirmNewEye.setImageResource(R.drawable.login_seen);
            confirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else if (confirmPwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            confirmNewEye.setImageResource(R.drawable.login_unseen);
            confirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Closes the screen without submitting anything.
     */
    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View view) {
        finish();
    }
}
