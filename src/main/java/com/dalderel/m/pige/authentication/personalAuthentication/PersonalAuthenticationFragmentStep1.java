/*
 * Drives the first step of a personal authentication flow: it shows name, ID number, company name,
 * company address and an advantages field, fills them from the host activity's shared
 * personalAuthenticationDataBean or falls back to the logged-in user, and lets each row be edited
 * in PPUserInfoUploadActivity. Each edit is launched with a request code that doubles as the
 * "entrance" extra, and onActivityResult routes the reply back to the matching view by that same
 * code. When the host asks to advance, checkBeforeNext validates the fields in a fixed order and
 * copies the accepted values back into the shared bean.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.view.activity.PPUserInfoUploadActivity;

public class PersonalAuthenticationFragmentStep1 extends BasePersonalAuthenticationStep {

    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_idCode)
    RelativeLayout rlIdCode;
    @BindView(R.id.rl_company_name_vendor)
    RelativeLayout rlCompanyNameVendor;
    @BindView(R.id.rl_company_address_vendor)
    RelativeLayout rlCompanyAddressVendor;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idCode)
    TextView tvIdCode;
    @BindView(R.id.tv_company_name_vendor)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address_vendor)
    TextView tvCompanyAddressVendor;

    @BindView(R.id.rl_superiority_vendor)
    RelativeLayout rlSuperiorityVendor;
    @BindView(R.id.tv_superiority_vendor)
    TextView tvSuperiorityVendor;

    /**
     * Area text, detail text and area id of the company address are kept apart from the displayed
     * string because checkInput stores detailAddress and areaId, not the text shown; they are
     * seeded in initView and replaced by a request-8 result.
     */
    private String areaAddress;
    private String detailAddress;
    private int areaId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_personal_info_manage_step1, container, false);

        // The binder is kept in the inherited unbinder field so the bindings can be released
        // later, and binding must happen before initTitleAndView touches any bound view.
        unbinder = ButterKnife.bind(this, v);

        initTitleAndView();

        return v;
    }

    private void initTitleAndView(){
        // Status 3 or 0 picks one title and every other status picks the other; both use the same
        // right-hand action label.
        if (activity.personalAuthenticationDataBean.getIsStatus() == 3 || activity.personalAuthenticationDataBean.getIsStatus() == 0) {
            activity.setNextFragmentActionBar("填写认证资料", "下一步");
        } else {
            activity.setNextFragmentActionBar("认证资料", "下一步");
        }
        // The advantages row is hidden here, so its click branch cannot be reached from the screen
        // while it stays hidden.
        rlSuperiorityVendor.setVisibility(View.GONE);
        initView();
    }


    private void initView() {
        // Each field prefers the value already in the shared bean, then the logged-in user's value
        // where one exists, and otherwise shows only a hint.
        if (!TextUtils.isEmpty(activity.personalAuthenticationDataBean.getName())) {
            tvName.setText(activity.personalAuthenticationDataBean.getName());
        } else {
            if (TextUtils.isEmpty(PPApplication.app().getLoginUser().getUserName())) {
                tvName.setHint("请输入认证人姓名");
            } else {
                tvName.setText(PPApplication.app().getLoginUser().getUserName());
            }
        }
        if (!TextUtils.isEmpty(activity.personalAuthenticationDataBean.getSuperiority())) {
            tvSuperiorityVendor.setText(activity.personalAuthenticationDataBean.getSuperiority());
        } else {
            tvSuperiorityVendor.setHint("如:现货库存、新品开发、品牌、技术等方面优势");
        }
        if (!TextUtils.isEmpty(activity.personalAuthenticationDataBean.getIdCode())) {
            tvIdCode.setText(activity.personalAuthenticationDataBean.getIdCode());
        } else {
            tvIdCode.setHint("请输入身份证号码");
        }
        if (!TextUtils.isEmpty(activity.personalAuthenticationDataBean.getCompanyName())) {
            tvCompanyName.setText(activity.personalAuthenticationDataBean.getCompanyName());
        } else {
            if (TextUtils.isEmpty(PPApplication.app().getLoginUser().getCompany())) {
                tvCompanyName.setHint("请输入企业名称");
            } else {
                tvCompanyName.setText(PPApplication.app().getLoginUser().getCompany());
            }
        }
        // The address is shown only when both the resolved area text and the detail text are
        // non-empty; for example area text "A" and detail "B" display as "AB".
        areaAddress = StringUtils.getFullAddress(activity.personalAuthenticationDataBean.getAreaId());
        detailAddress = activity.personalAuthenticationDataBean.getAddress();
        String fullAddressLogin = areaAddress + detailAddress;
        areaId = activity.personalAuthenticationDataBean.getAreaId();
        if (!TextUtils.isEmpty(areaAddress) && !TextUtils.isEmpty(detailAddress)) {
            tvCompanyAddressVendor.setText(fullAddressLogin);
        } else {
            // Falls back to the logged-in user's area only when its id is positive, and then
            // areaId follows the user rather than the bean.
            if (PPApplication.app().getLoginUser().getAreaId() > 0) {
                areaAddress = StringUtils.getFullAddress(PPApplication.app().getLoginUser().getAreaId());
                detailAddress = PPApplication.app().getLoginUser().getAddress();
                fullAddressLogin = areaAddress + detailAddress;
                areaId = PPApplication.app().getLoginUser().getAreaId();
                if (!TextUtils.isEmpty(areaAddress) && !TextUtils.isEmpty(detailAddress)) {
                    tvCompanyAddressVendor.setText(fullAddressLogin);
                } else {
                    tvCompanyAddressVendor.setHint("请输入企业地址");
                }
            }
            tvCompanyAddressVendor.setHint("请输入企业地址");
        }

        // Status 2 locks the name, ID, company name and address rows; the advantages row is not
        // locked here.
        if(activity.personalAuthenticationDataBean.getIsStatus() == 2){
            rlName.setClickable(false);
            rlIdCode.setClickable(false);
            rlCompanyAddressVendor.setClickable(false);
            rlCompanyNameVendor.setClickable(false);
        }
    }

    /**
     * Routes a tap on any bound row to its edit method by view id.
     */
    @OnClick({R.id.rl_name, R.id.rl_idCode, R.id.rl_company_name_vendor, R.id.rl_company_address_vendor, R.id.rl_superiority_vendor})
    public void onClickEditView(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                doEditName();
                break;
            case R.id.rl_idCode:
                doEditIdCode();
                break;
            case R.id.rl_company_name_vendor:
                doEditCompanyName();
                break;
            case R.id.rl_company_address_vendor:
                doEditCompanyAddress();
                break;
            case R.id.rl_superiority_vendor:
                doEditSuperiority();
                break;
        }
    }

    private void doEditName() {
        // Each edit passes the current text with isNeedUpload false, so the editor is not asked to
        // upload; the reply comes back through onActivityResult.
        Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
        intent.putExtra("userInfo", PPApplication.app().getLoginUser());
        intent.putExtra("isNeedUpload", false);
        intent.putExtra("name", tvName.getText().toString());
        intent.putExtra("entrance", 16);
        startActivityForResult(intent, 16);
    }

    private void doEditIdCode() {
        Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
        intent.putExtra("userInfo", PPApplication.app().getLoginUser());
        intent.putExtra("isNeedUpload", false);
        intent.putExtra("personalIdCode", tvIdCode.getText().toString());
        intent.putExtra("entrance", 15);
        startActivityForResult(intent, 15);
    }

    private void doEditCompanyName() {
        Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
        intent.putExtra("userInfo", PPApplication.app().getLoginUser());
        intent.putExtra("isNeedUpload", false);
        intent.putExtra("companyName", tvCompanyName.getText().toString());
        intent.putExtra("entrance", 7);
        startActivityForResult(intent, 7);
    }

    private void doEditCompanyAddress() {
        Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
        intent.putExtra("isNeedUpload", false);
        intent.putExtra("userInfo", PPApplication.app().getLoginUser());
        // An areaId of 0 means no area was picked here yet, so the bean's stored area id is sent
        // instead.
        if (areaId == 0) {
            intent.putExtra("areaId", activity.personalAuthenticationDataBean.getAreaId());
        } else {

            intent.putExtra("areaId", areaId);
        }
        // Only the detail part is passed; the area travels separately as the areaId extra.
        intent.putExtra("companyAddress", detailAddress);
        intent.putExtra("entrance", 8);
        startActivityForResult(intent, 8);
    }

    private void doEditSuperiority() {
        Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
        intent.putExtra("userInfo", PPApplication.app().getLoginUser());
        intent.putExtra("isNeedUpload", false);
        intent.putExtra("superiority", tvSuperiorityVendor.getText().toString());
        intent.putExtra("entrance", 17);
        startActivityForResult(intent, 17);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result changes any field; cancelled or failed results go to the superclass
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            doRefreshWithRequestCode(requestCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void doRefreshWithRequestCode(int requestCode, Intent data) {
        // Relies on the reply carrying extras whenever the result is OK.
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case 7:
                String companyName = bundle.getString("companyName");
                tvCompanyName.setText(companyName);
                break;
            case 8:
                // For example, area_address "A", companyAddress "B" and area_id 5 show "AB" and
                // set areaId to 5, which checkInput later stores.
                this.areaAddress = bundle.getString("area_address");
                this.detailAddress = bundle.getString("companyAddress");
                String companyAddress = areaAddress + detailAddress;
                tvCompanyAddressVendor.setText(companyAddress);
                areaId = bundle.getInt("area_id");
                break;
            case 15:
                String idCode = bundle.getString("personalIdCode");
                tvIdCode.setText(idCode);
                break;
            case 16:
                String name = bundle.getString("name");
                tvName.setText(name);
                break;
            case 17:
                String superiority = bundle.getString("superiority");
                tvSuperiorityVendor.setText(superiority);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean checkBeforeNext() {
        // getView is null once the view is destroyed, so the keyboard is hidden only while a view
        // exists.
        if (getView() != null)
            ViewUtil.hiddenSoftKeyboard(getView());
        return checkInput();
    }

    private boolean checkInput() {
        // Validation runs name, ID, company name, then address; the first empty one shows its
        // toast and stops, and fields that passed before it are already written into the shared
        // bean.
        if (!TextUtils.isEmpty(tvName.getText().toString())) {
            activity.personalAuthenticationDataBean.setName(tvName.getText().toString());

            if (!TextUtils.isEmpty(tvIdCode.getText().toString())) {
                activity.personalAuthenticationDataBean.setIdCode(tvIdCode.getText().toString());
                if (!TextUtils.isEmpty(tvCompanyName.getText().toString())) {
                    activity.personalAuthenticationDataBean.setCompanyName(tvCompanyName.getText().toString());
                    // Emptiness is judged on the displayed address text, but the values stored are
                    // the separate detailAddress and areaId fields.
                    if (!TextUtils.isEmpty(tvCompanyAddressVendor.getText().toString())) {
                        activity.personalAuthenticationDataBean.setAddress(detailAddress);
                        activity.personalAuthenticationDataBean.setAreaId(areaId);
                        return true;
                    } else {
                        MsgUtil.toastL("请输入企业地址");
                    }
                } else {
                    MsgUtil.toastL("请输入企业名称");
                }
            } else {
                MsgUtil.toastL("请输入身份证号码");
            }
        } else {
            MsgUtil.toastL("请输入姓名");
        }
        // Reached from every failed check, so the host stays on this step.
        return false;
    }

}
