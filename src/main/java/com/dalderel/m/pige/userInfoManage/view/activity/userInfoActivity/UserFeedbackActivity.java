/*
 * Collects free-text feedback from an edit box and posts it to the server, closing the screen only
 * after the server reports success. ButterKnife fills the two view fields and routes the upload
 * and back buttons to onUpload and onBackClick. NetUtil reports the result asynchronously through
 * a RequestCallBack.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;

import cz.msebera.android.httpclient.util.TextUtils;

public class UserFeedbackActivity extends PPBaseActivity {

    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.pp_ab_title)
    TextView tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates. The Unbinder goes into the inherited field.
        unbinder = ButterKnife.bind(this);

        tittle.setText("意见反馈");
    }

    @OnClick(R.id.but_upload)
    public void onUpload() {

        String contentStr = content.getText().toString();
        // Only a zero-length text is refused; whitespace such as three spaces passes the check and
        // is sent as is.
        if (TextUtils.isEmpty(contentStr)) {
            MsgUtil.toast("请填写意见反馈");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("feedBackContent", contentStr);

        NetUtil.post("/user/addUserFeedbackInfo",  params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String responseString) {
                // On failure the screen stays open with the typed text kept, so the user can press
                // upload again.
                if (!isSuccess) {
                    MsgUtil.toast("提交失败，请稍后重试");
                    return;
                }
                MsgUtil.toast("提交成功，谢谢您宝贵的意见！");
                finish();
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackClick() {
        finish();
    }
}
