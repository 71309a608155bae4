/*
 * Shows the stored personal authentication record without any way to submit it. onCreate binds the
 * views, sets the title, and posts the login user's key to selectUserAuth. A response that
 * NetUtil.requestSuccess accepts fills the name, a masked ID code, the company, and the area text
 * followed by the address. On failure the message is passed to requestSuccess and the fields keep
 * their layout values.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.personalAuthentication.data.PersonalAuthenticationDataBean;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.StringUtils;

import cz.msebera.android.httpclient.Header;

/**
 * 显示个人认证资料详情，不提供提交
 */
public class PersonalAuthenticationDetailInfoActivity extends PPBaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_idCode)
    TextView tv_idCode;

    @BindView(R.id.tv_company)
    TextView tv_company;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.pp_ab_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_authentication_detail_info);
        unbinder = ButterKnife.bind(this);
        title.setText("实名认证资料");
        initialView();
    }

    /**
     * No spinner is used here, and onFinish only defers to the parent handler.
     */
    private void initialView(){
        RequestParams requestParams=new RequestParams();
        requestParams.put("userKey", PPApplication.app().getLoginUser().getKeys());
        NetUtil.post("/user/auth/user/selectUserAuth",
                requestParams, PersonalAuthenticationDataBean.class,new JsonSerializerProxy<PersonalAuthenticationDataBean>(){
                    @Override
                    public void success(PersonalAuthenticationDataBean returnObj, Header[] headers, String response) {
                        if (NetUtil.requestSuccess(response, "加载个人认证资料失败，请稍候重试")) {
                            // Only an accepted response reaches setView, so setView never sees a
                            // failed load.
                            setView(returnObj);
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers
                            , String responseString, Throwable throwable) {
                        NetUtil.requestSuccess(responseString, "加载个人认证资料失败，请稍候重试");
                        super.failure(statusCode, headers, responseString, throwable);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }

    /**
     * The area text from StringUtils.getAddressNoPoint and the street address are joined with no
     * separator.
     */
    private void setView(PersonalAuthenticationDataBean returnObj) {
        tv_name.setText(returnObj.getName());
        tv_idCode.setText(secretidCode(returnObj.getIdCode()));
        tv_company.setText(returnObj.getCompanyName());
        tv_address.setText(StringUtils.getAddressNoPoint(returnObj.getAreaId()) + returnObj.getAddress());
    }

    /**
     * Keeps the first four and last four characters with ten asterisks between them. An
     * 18-character code stays 18 characters long (4 + 10 + 4). A null code, or one shorter than
     * four characters, gives "".
     */
    private String secretidCode(String code){
        // For codes of four to seven characters the two kept parts overlap. "ABCDEF" gives
        // "ABCD**********CDEF", and "ABCD" gives "ABCD**********ABCD".
        if (!TextUtils.isEmpty(code) && code.length() >= 4){
            return code.substring(0,4) + "**********" + code.substring(code.length()-4);
        }
        return "";
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackClick(){
        // Back just closes the screen; there is no state to save.
        finish();
    }
}
