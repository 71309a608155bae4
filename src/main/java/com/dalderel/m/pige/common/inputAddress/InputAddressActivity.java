/*
 * Lets the user pick a province, city and district through SelectAddressActivity, type a detailed
 * address, and return both to the caller as an activity result. The detail field stays hidden
 * until onActivityResult receives a positive area id and stores it in areaID. The done action
 * validates before setResult and finish; back finishes with no result.
 */
package com.dalderel.m.pige.common.inputAddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.SelectAddressActivity;

public class InputAddressActivity extends PPBaseActivity {

    public static final int REQUEST_AREA_INFO = 11;
    /**
     * Result extra keys: AREA_ADDRESS carries only the typed detail text, not the picked area
     * label.
     */
    public static final String AREA_ADDRESS = "area_address";
    public static final String AREA_ID = "area_id";

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    TextView done;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;

    /**
     * Stays 0 until a picker result arrives; 0 or below fails the first check in doUploadUserInfo.
     */
    private int areaID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_address);
        // Must follow setContentView so the bound views already exist.
        unbinder = ButterKnife.bind(this);
        initViewsWithIntent();
    }

    private void initViewsWithIntent() {
        done.setVisibility(View.VISIBLE);
        done.setText("完成");
        tvTitle.setText("地址");
        edtDetailAddress.setHint("请继续填写详细地址");
        edtDetailAddress.setVisibility(View.GONE);
    }

    @OnClick({R.id.pp_ab_back, R.id.rl_address, R.id.pp_ab_action})
    public void onClickEachView(View v) {
        switch (v.getId()) {
            case R.id.pp_ab_back:
                goBack();
                break;

            case R.id.pp_ab_action:
                doUploadUserInfo();
                break;

            case R.id.rl_address:
                doChooseArea();
                break;
        }
    }

    private void goBack() {
        finish();
    }

    private void doChooseArea() {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        startActivityForResult(intent, REQUEST_AREA_INFO);
    }

    /**
     * Checks stop at the first failure and show a toast: no area, empty text, then under five
     * characters, so "abcd" is rejected while "abcde" returns with the id under RESULT_OK.
     */
    private void doUploadUserInfo() {
        String detailAddress = edtDetailAddress.getText().toString();
        if (areaID <= 0) {
            MsgUtil.toast("请设置所在的择省/市/区");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            MsgUtil.toast("请设置详细地址");
            return;
        } else if (detailAddress.length() < 5) {
            MsgUtil.toast("详细地址不能少于五个字");
            return;
        }
        Intent data = new Intent();
        data.putExtra(AREA_ADDRESS, detailAddress);
        data.putExtra(AREA_ID, areaID);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // Cancelled picks and replies to other request codes leave the previous areaID and label
        // untouched.
        if (responseCode == RESULT_OK && requestCode == REQUEST_AREA_INFO) {
            Bundle bundle = intent.getExtras();
            areaID = bundle.getInt(SelectAddressActivity.AREA_INFO_AREA_ID);
            tvAddress.setText(bundle.getString(SelectAddressActivity.AREA_INFO_ALL));
            // A non-positive id hides the field again.
            if (areaID > 0) {
                edtDetailAddress.setVisibility(View.VISIBLE);
            } else {
                edtDetailAddress.setVisibility(View.GONE);
            }
        }
        super.onActivityResult(requestCode, responseCode, intent);
    }
}
