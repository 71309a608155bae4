/*
 * Read-only screen showing a company's authentication details. On creation it posts the user's key
 * to the company-auth endpoint. On a successful response it copies the returned fields into text
 * views, mapping code values through the code book and formatting the dates. It then hides the
 * rows that do not apply to the user's type. A failed check or request shows the same load-failure
 * message and leaves the fields empty.
 */
package com.dalderel.m.pige.authentication.companyAuthentication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.companyAuthentication.data.CompanyAuthenticationDataBean;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.StringUtils;

import cz.msebera.android.httpclient.Header;

import java.util.Date;

public class CompanyAuthenticationDetailInfoActivity extends PPBaseActivity {
    @BindView(R.id.pp_ab_title)
    TextView        title;
    @BindView(R.id.tv_company)
    TextView        tv_company;
    @BindView(R.id.tv_businessCode)
    TextView        tv_businessCode;
    @BindView(R.id.tv_company_type)
    TextView        tv_company_type;
    @BindView(R.id.tv_address)
    TextView        tv_address;
    @BindView(R.id.tv_corporation_title)
    TextView        tv_corporation_title;
    @BindView(R.id.tv_corporation)
    TextView        tv_corporation;
    @BindView(R.id.tv_organization_type)
    TextView        tv_organization_type;
    @BindView(R.id.tv_register_money)
    TextView        tv_register_money;
    @BindView(R.id.tv_start_time)
    TextView        tv_start_time;
    @BindView(R.id.tv_valid_time)
    TextView        tv_valid_time;
    @BindView(R.id.tv_sell_area)
    TextView        tv_sell_area;
    @BindView(R.id.tv_register_partment)
    TextView        tv_register_partment;
    /**
     * The spe_ and rl_ views are separators and row layouts that are shown or hidden as a group by
     * user type in setView.
     */
    @BindView(R.id.spe_start_time)
    View            spe_start_time;
    @BindView(R.id.rl_valid_time_layout)
    View            rl_valid_time_layout;
    @BindView(R.id.rl_sell_area_layout)
    View            rl_sell_area_layout;
    @BindView(R.id.spe_valid_time)
    View            spe_valid_time;
    @BindView(R.id.spe_corporation)
    View            spe_corporation;
    @BindView(R.id.rl_register_money_layout)
    View            rl_register_money_layout;
    @BindView(R.id.spe_organization)
    View            spe_organization;
    @BindView(R.id.rl_organization_type_layout)
    View            rl_organization_type_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_authentication_detail_info);
        unbinder = ButterKnife.bind(this);
        // The title is fixed in code after binding, before the request starts.
        title.setText("认证资料");
        initialView();
    }


    private void initialView() {
        // The request carries only the logged-in user's key; the response is parsed into
        // CompanyAuthenticationDataBean.
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        NetUtil.post("/user/auth/company/selectCompanyAuth", params, CompanyAuthenticationDataBean.class, new JsonSerializerProxy<CompanyAuthenticationDataBean>() {
            @Override
            public void success(CompanyAuthenticationDataBean response, Header[] headers, String responseString) {
                // Both the HTTP success path and the failure path pass the body to requestSuccess
                // with the same message; the fields are filled only when it returns true.
                boolean dealRequestResult = NetUtil.requestSuccess(responseString, "加载企业认证信息失败，请稍候重试");
                if(!dealRequestResult){
                    return;
                }
                setView(response);
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The shared message is shown first, and then the default failure handling runs.
                NetUtil.requestSuccess(responseString, "加载企业认证信息失败，请稍候重试");
                super.failure(statusCode, headers, responseString, throwable);
            }

            // Adds nothing beyond the default finish handling.
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Called only with a response that passed requestSuccess.
     */
    private void setView(CompanyAuthenticationDataBean response) {
        tv_company.setText(response.getCompany());
        tv_businessCode.setText(response.getBusinessLicenceCode());
        // Company type and organization type are codes that the code book maps to display text.
        tv_company_type.setText(CodeBook.CompanyType.get(response.getCompanyType()));
        // The area id becomes an address prefix, and the street address is appended directly with
        // no separator.
        tv_address.setText(StringUtils.getAddressNoPoint(response.getAreaId())+response.getAddress());
        tv_corporation.setText(response.getCorporationName());
        tv_organization_type.setText(CodeBook.CompanyOrganizationType.get(response.getCompanyOrganizationType()));
        tv_register_money.setText(response.getRegisterMoney());
        // The start time uses the date-and-time format, while the validity row formats the start
        // with the date-only format.
        tv_start_time.setText(DateUtils.formattoStr(response.getStartTime(),DateUtils.DF_COMMON_YYYYMMDDHHMM));
        // Shows the start and end joined by " - ", or an empty string when either date is missing.
        tv_valid_time.setText(setValid(response.getStartTime(),response.getEndTime()));
        tv_sell_area.setText(response.getBusinessArea());
        tv_register_partment.setText(response.getDivision());

        // Buyers relabel the corporation row and hide the start time, validity, sales area,
        // corporation separator and registered capital rows. All other users keep those rows and
        // hide only the organization-type row and its separator.
        if(CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer){
            tv_corporation_title.setText("经营者");
            spe_start_time.setVisibility(View.GONE);
            rl_valid_time_layout.setVisibility(View.GONE);
            rl_sell_area_layout.setVisibility(View.GONE);
            spe_valid_time.setVisibility(View.GONE);
            spe_corporation.setVisibility(View.GONE);
            rl_register_money_layout.setVisibility(View.GONE);
        }else{
            spe_organization.setVisibility(View.GONE);
            rl_organization_type_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string when either date is null, so the row never shows a half range.
     */
    private String  setValid(Date startTime,Date endTime){
        if(startTime!=null &&endTime!=null){
            String strStartTime =  DateUtils.formattoStr(startTime,DateUtils.DF_YYYY_MM_DD);
            String strEndTime =  DateUtils.formattoStr(endTime,DateUtils.DF_COMMON_YYYYMMDDHHMM);
            return  strStartTime + " - "+strEndTime;
        }else{
            return "";
        }

    }


    /**
     * The back button in the title bar just closes the screen.
     */
    @OnClick({R.id.pp_ab_back})
    public void onBackClick(){
        finish();
    }

}
