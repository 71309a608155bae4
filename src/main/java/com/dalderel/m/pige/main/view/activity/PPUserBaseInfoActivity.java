/*
 * Opens the user base-info screen: onCreate inflates activity_user_base_info and binds the
 * annotated views with ButterKnife. The returned Unbinder is kept in the inherited unbinder field.
 * No method in this class fills the views or the model, address and colour fields.
 */
package com.dalderel.m.pige.main.view.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.model.PGUserCompany;
import com.dalderel.m.pige.common.model.User;
import com.wang.avi.AVLoadingIndicatorView;

public class PPUserBaseInfoActivity extends PPBaseActivity {
    public static final String USER_INFO = "userInfo";
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    private String areaAddress;
    private int areaId;
    private String detailAddress;
    public ColorStateList green;
    @BindView(R.id.icon_arrow_company_address_vendor)
    ImageView iconArrowCompanyAddressVendor;
    @BindView(R.id.icon_arrow_company_name_vendor)
    ImageView iconArrowCompanyName;
    @BindView(R.id.icon_arrow_contacter_vendor)
    ImageView iconArrowContacterVendor;
    @BindView(R.id.im_user_info_check_tips)
    ImageView imUserInfoCheckTips;
    public ColorStateList red;
    @BindView(R.id.rl_check_status)
    RelativeLayout rlCheckStatus;
    @BindView(R.id.rl_company_address_vendor)
    RelativeLayout rlCompanyAddressVendor;
    @BindView(R.id.rl_company_name_vendor)
    RelativeLayout rlCompanyNameVendor;
    @BindView(R.id.rl_contacter_vendor)
    RelativeLayout rlContacterVendor;
    @BindView(R.id.tv_apply_check)
    TextView tvApplyCheck;
    @BindView(R.id.tv_apply_fail_reason)
    TextView tvApplyFailReason;
    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;
    @BindView(R.id.tv_company_address_vendor)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_name_vendor)
    TextView tvCompanyName;
    @BindView(R.id.tv_contacter_vendor)
    TextView tvContacter;
    @BindView(R.id.tv_phone_number_vendor)
    TextView tvPhoneNumber;
    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    TextView upload;
    /**
     * Both model fields start out as null, and nothing in this class assigns them.
     */
    private PGUserCompany pGUserCompany = null;
    private User userInfo = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_base_info);
        // Binding has to come after setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
    }
}
