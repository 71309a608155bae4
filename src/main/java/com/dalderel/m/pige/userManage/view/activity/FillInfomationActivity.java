/*
 * Collects the profile a newly registered user must complete (contact name, company, address and
 * role), posts it to the server, then logs the user in. onCreate reads the user key, user id and
 * password passed in the Intent. The address row opens InputAddressActivity, and onActivityResult
 * stores the chosen area id and detail text. The register button runs doRegister, which checks the
 * form in a fixed order and then calls register. When the response passes its check, register logs
 * in through LoginController, saves the user id under "loginUser" (which LoginActivity.initView
 * reads to prefill its field) and closes this screen.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.inputAddress.InputAddressActivity;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.launcher.controller.LoginController;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class FillInfomationActivity extends PPBaseActivity {
    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.edit_user_name)
    EditText edtUserName;
    @BindView(R.id.edit_company_name)
    EditText edtCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rbBuyer)
    RadioButton rbBuyer;
    @BindView(R.id.layout_v_m)
    LinearLayout linearLayout;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.cbVendor)
    CheckBox cbVendor;
    @BindView(R.id.cbManufacturer)
    CheckBox cbManufacturer;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Set from the Intent in onCreate and sent as "userKey"; it is -1 when the extra is missing.
     */
    private int userKey;
    /**
     * Filled from the address picker; doRegister treats any value of 0 or less as no address
     * chosen.
     */
    private int areaID;
    private String detailAddress;
    public final static String KEY = "userkey";
    public final static String USER_ID = "userID";
    public final static String PASSWORD = "password";
    /**
     * Request code that onActivityResult matches to recognise the address picker's result.
     */
    private final static int REQUEST_AREA_INFO = 11;
    /**
     * userId and password are kept only to log in again once the profile update succeeds;
     * LoginActivity passes the password already MD5-hashed.
     */
    private String userId;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_infomation);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("完善资料");
        userKey = getIntent().getIntExtra(KEY, -1);
        userId = getIntent().getStringExtra(USER_ID);
        password = getIntent().getStringExtra(PASSWORD);
        initListener();
    }

    private void initListener() {
        // Choosing rbVendor0 reveals the vendor/manufacturer boxes. Any other choice hides them
        // and unchecks both, so a hidden box cannot leave a role that doRegister would still read.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbVendor0) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                    cbVendor.setChecked(false);
                    cbManufacturer.setChecked(false);
                }
            }
        });
        // These two handlers make the boxes act like radio buttons: the clicked box is forced
        // checked and the other cleared, so clicking an already checked box does not uncheck it.
        cbVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbVendor.setChecked(true);
                cbManufacturer.setChecked(false);
            }
        });
        cbManufacturer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbManufacturer.setChecked(true);
                cbVendor.setChecked(false);
            }
        });
    }

    @OnClick({R.id.rl_address, R.id.btn_register, R.id.pp_ab_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                doRegister();
                break;
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.rl_address:
                doChooseArea();
                break;
        }
    }

    private void doChooseArea() {
        Intent intent = new Intent(this, InputAddressActivity.class);
        startActivityForResult(intent, REQUEST_AREA_INFO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result is used; a cancelled picker leaves areaID and detailAddress unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_AREA_INFO) {
                Bundle areaData = data.getExtras();
                areaID = areaData.getInt("area_id");
                // The label shows the region text looked up from the area id followed by the
                // detail text, while only the detail text is kept for the request.
                tvAddress.setText(StringUtils.getFullAddress(areaID) + areaData.getString("area_address"));
                detailAddress = areaData.getString("area_address");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doRegister() {
        String userName = edtUserName.getText().toString();
        String companyName = edtCompanyName.getText().toString();
        boolean isBuyer = rbBuyer.isChecked();
        boolean isVendor = cbVendor.isChecked();
        boolean isManufacturer = cbManufacturer.isChecked();
        // Roles are tested in the order buyer, vendor, manufacturer and give level "1", "2" or
        // "3". With nothing chosen the method toasts and returns before any other check.
        String level;
        if (isBuyer) {
            level = "1";
        } else if (isVendor) {
            level = "2";
        } else if (isManufacturer) {
            level = "3";
        } else {
            MsgUtil.toast("请选择您的身份");
            return;
        }
        // Checks run in order and only the first failure is toasted: contact name present; for a
        // vendor or manufacturer, company not empty; company passes StringUtils.checkName; a
        // non-empty company has at least 4 characters; detail address set and area id positive.
        // For example, a vendor entering "ABC" passes the first two checks and, if checkName
        // accepts it, fails on length 3 < 4.
        if (TextUtils.isEmpty(userName)) {
            MsgUtil.toast("联系人不能为空");
        } else if (!isVendor && !isManufacturer || !TextUtils.isEmpty(companyName)) {
            if (!StringUtils.checkName(companyName)) {
                MsgUtil.toast("公司名称只能用汉字或英文字母");
            } else if (!TextUtils.isEmpty(companyName) && companyName.length() < 4) {
                MsgUtil.toast("公司名称不能少于四个字");
            } else if (TextUtils.isEmpty(detailAddress) || areaID <= 0) {
                MsgUtil.toast("请输入公司地址");
            } else {
                // The indicator is hidden again in the request's onFinish.
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                register(userKey, userName, companyName, detailAddress, areaID, level);
            }
        } else {
            MsgUtil.toast("公司不能为空");
        }
    }

    public void register(int userKey, String userName, String company, String address, int areaId, String level) {
        RequestParams params = new RequestParams();
        params.put("userKey", userKey);
        params.put("userName", userName);
        params.put("company", company);
        params.put("address", address);
        params.put("areaId", areaId);
        params.put("userLevelId", level);
        // The body is still checked through NetUtil.requestSuccess, with the given text as the
        // failure message, before anything else happens.
        NetUtil.post("/user/basic/updateBbsUserInfo", params, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User user, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "验证注册失败，请联系客服")) {
                    // Logs in with the id and password received from the launching screen, then
                    // stores the id so the login screen can prefill it.
                    LoginController loginController = new LoginController(FillInfomationActivity.this);
                    loginController.doLogin(userId, password);
                    PrefUtil.write("loginUser", userId);
                    finish();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // Reuses requestSuccess for its message handling; its result is ignored here.
                NetUtil.requestSuccess(response, "验证注册失败，请联系客服");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the indicator that doRegister made visible.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }
}
