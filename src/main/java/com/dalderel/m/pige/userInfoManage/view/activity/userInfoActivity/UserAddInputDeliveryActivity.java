/*
 * Takes a company name typed by the user and posts it to the server as a self-entered common
 * logistics entry. When the reply is accepted, the activity reports RESULT_OK and closes, and
 * UserAddDeliveryActivity checks for that result with its request code.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;

import cz.msebera.android.httpclient.Header;

public class UserAddInputDeliveryActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.ed_company)
    EditText edCompany;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_input_delivery);
        unbinder = ButterKnife.bind(this);

        initChildViews();
    }

    public void initChildViews() {
        title.setText("新增常用物流");
    }

    @OnClick(R.id.btn_add)
    public void onAddClick() {
        String company = edCompany.getText().toString();
        // An empty box only shows a prompt and sends no request; text made of spaces still passes
        // this check.
        if (TextUtils.isEmpty(company)){
            MsgUtil.toast("请输入物流公司");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("selfInputCompanyName", company);
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        //提交
        NetUtil.post("/order/addDeliveryForSelfInput", params, UserLogisticsInfo.class, new JsonSerializerProxy<UserLogisticsInfo>() {
            @Override
            public void success(UserLogisticsInfo obj, Header[] headers, String jsonStr) {
                // The screen closes only if requestSuccess accepts the response body, so a success
                // callback alone does not close it.
                if (NetUtil.requestSuccess(jsonStr, "检索物流公司失败，请稍候重试")) {
                    MsgUtil.toast("添加成功");
                    UserAddInputDeliveryActivity.this.setResult(RESULT_OK);
                    UserAddInputDeliveryActivity.this.finish();
                }
            }

            @Override
            public void failure(int errorCode, Header[] headers, String jsonStr, Throwable throwable) {
                // The return value is ignored, and the screen stays open so the user can try
                // again.
                NetUtil.requestSuccess(jsonStr, "检索物流公司失败，请稍候重试");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackClick() {
        finish();
    }
}
