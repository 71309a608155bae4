/*
 * Second registration step: collects password, contact name, company, role and address, checks
 * them locally, then sends them through RegisterController. The phone number and WeChat id come
 * from RegisterActivity1 as intent extras in onCreate. The address comes back from
 * InputAddressActivity through onActivityResult and is held in areaID and detailAddress until
 * submit. doRegister reads every field and shows a toast for the first failed check; when all
 * checks pass, it shows the loading indicator and calls register with the MD5 of the password.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.inputAddress.InputAddressActivity;
import com.dalderel.m.pige.common.utils.MD5Util;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userManage.Controller.RegisterController;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 注册第二步: 密码、联系人、公司、身份、地址
 */
public class RegisterActivity2 extends PPBaseActivity {
    @BindView(R.id.edit_psd)
    EditText edit_psd;//密码
    @BindView(R.id.edit_confirm_psd)
    EditText edit_confirm_psd;//确认密码
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;//联系人
    @BindView(R.id.edit_company_name)
    EditText edit_company_name;//公司名称
    @BindView(R.id.img_but_eye_psd)
    ImageButton img_but_eye_psd;
    @BindView(R.id.img_but_eye_confirm)
    ImageButton img_but_eye_confirm;
    @BindView(R.id.rg_user_type)
    RadioGroup rg_user_type;
    @BindView(R.id.rbBuyer)
    RadioButton rbBuye;
    @BindView(R.id.rbVendor)
    RadioButton rbVendor;
    @BindView(R.id.rbManufacturer)
    RadioButton rbManufacturer;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    private final static int REQUEST_AREA_INFO = 11;
    private String tel;
    private String wxId;
    /**
     * Stays 0 until an address result arrives, and doRegister treats areaID <= 0 as no address
     * chosen.
     */
    private int areaID;
    private String detailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        unbinder = ButterKnife.bind(this);
        pp_ab_title.setText("注册");
        // Both extras are read once here and passed unchanged to register; a missing extra leaves
        // the field null.
        tel = getIntent().getStringExtra(RegisterActivity1.TEL);
        wxId = getIntent().getStringExtra(RegisterActivity1.WX_ID);
    }

    @OnClick({R.id.img_but_eye_psd, R.id.img_but_eye_confirm, R.id.tv_address, R.id.register_btn, R.id.pp_ab_back, R.id.rl_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.img_but_eye_psd:
                switchPasswordVisible(edit_psd, img_but_eye_psd);
                break;
            case R.id.img_but_eye_confirm:
                switchPasswordVisible(edit_confirm_psd, img_but_eye_confirm);
                break;
            case R.id.tv_address:
            case R.id.rl_address:
                startActivityForResult(new Intent(this, InputAddressActivity.class), REQUEST_AREA_INFO);
                break;
            case R.id.register_btn:
                doRegister();
                break;
        }
    }

    private void switchPasswordVisible(EditText editText, ImageButton eye) {
        // The comparison is by identity with the shared instance. Any other transformation goes to
        // the else branch, so the first tap on such a field masks it.
        if (editText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(R.drawable.login_seen);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.drawable.login_unseen);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK reply to REQUEST_AREA_INFO changes the address, so a cancelled pick keeps the
        // previous areaID and detailAddress.
        if (resultCode == RESULT_OK && requestCode == REQUEST_AREA_INFO) {
            Bundle areaData = data.getExtras();
            areaID = areaData.getInt("area_id");
            detailAddress = areaData.getString("area_address");
            // The label joins the area name built from areaID with the typed detail and puts no
            // separator between them.
            tvAddress.setText(StringUtils.getFullAddress(areaID) + detailAddress);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doRegister() {
        String strPsd = edit_psd.getText().toString();
        String strConfirm = edit_confirm_psd.getText().toString();
        String userName = edit_user_name.getText().toString();
        String companyName = edit_company_name.getText().toString();
        String level;
        // The role becomes a level code: buyer "1", vendor "2", manufacturer "3". The test checks
        // the vendor case as userLevelId 2. With no role checked, the method returns before any
        // other check runs.
        if (rbBuye.isChecked()) {
            level = "1";
        } else if (rbVendor.isChecked()) {
            level = "2";
        } else if (rbManufacturer.isChecked()) {
            level = "3";
        } else {
            MsgUtil.toast("请选择您的身份");
            return;
        }
        // Checks run in this order and only the first failure is toasted. For example, a
        // 5-character password shows the length message even when the confirmation also differs.
        if (strPsd.length() < 6 || strPsd.length() > 20) {
            MsgUtil.toast("请设置6-20位的密码");
        } else if (!strConfirm.equals(strPsd)) {
            MsgUtil.toast("两次输入的密码不一致");
        } else if (TextUtils.isEmpty(userName)) {
            MsgUtil.toast("联系人不能为空");
        } else if (!level.equals("1") && TextUtils.isEmpty(companyName)) {
            MsgUtil.toast("公司不能为空");
        } else if (!StringUtils.checkName(companyName)) {
            MsgUtil.toast("公司名称只能用汉字或英文字母");
        } else if (!TextUtils.isEmpty(companyName) && companyName.length() < 4) {
            MsgUtil.toast("公司名称不能少于四个字");
        } else if (TextUtils.isEmpty(detailAddress) || areaID <= 0) {
            MsgUtil.toast("请输入公司地址");
        } else {
            // The indicator stays visible until the callback passed to register hides it.
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            // controller is not declared in this class; each submit that passes the checks assigns
            // it a new RegisterController.
            controller = new RegisterController(this);
            //登录接口要 MD5 后的密码, 注册后自动登录并保存
            ((RegisterController) controller).register(tel, MD5Util.string2MD5(strPsd), userName, companyName,
                    level, wxId, areaID, detailAddress, () -> ViewUtil.hideProgressBar(aVLoadingIndicatorView));
        }
    }
}
