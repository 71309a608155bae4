/*
 * Form for adding a delivery address or editing an existing one. setViewInfo reads the mode and
 * the address object from the launching Intent and, in update mode, fills the fields from it.
 * Tapping the area line opens SelectAddressActivity for a result, and onActivityResult stores the
 * chosen area id and text. The save action runs setUserNewAddressInfo, which checks the fields in
 * a fixed order, copies them into the shared info object, and passes it to UserAddressInfoCtrlNew
 * as an add or a change depending on the mode.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.controller.UserAddressInfoCtrlNew;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;

public class UserAddressDetailActivityNew extends PPBaseActivity {

    /**
     * Intent extra keys that UserAddressManageActivityNew uses when it opens this screen.
     */
    public static final String ACTIVITY_TYPE_KEY = "activityType";
    public static final String DELIVERY_INFO_KEY = "PPOrderDeliveryAddressInfo";

    @BindView(R.id.et_company_name)
    public EditText etCompanyName;
    @BindView(R.id.et_name)
    public EditText name;
    @BindView(R.id.et_telephone)
    public EditText telephone;
    @BindView(R.id.et_fix_telephone)
    public EditText fixTelephone;
    @BindView(R.id.et_address_detail)
    public EditText addressDetail;
    @BindView(R.id.check_box)
    public CheckBox checkBox;
    @BindView(R.id.pp_ab_action)
    public TextView next ;
    @BindView(R.id.pp_ab_title)
    public TextView title ;
    @BindView(R.id.tv_address)
    public TextView address;

    /**
     * Request code for the area picker; onActivityResult only accepts results that carry this
     * code.
     */
    public static int REQUSET_AREA_INFO = 1;
    /**
     * Area id from the edited address or from the picker. It is copied into info only when the
     * address is saved.
     */
    private int aresID;
    private int activityType;
    public UserAddressInfoCtrlNew userAddressInfoCtrl;
    /**
     * Edited in place as each check in setUserNewAddressInfo passes, so a save that fails partway
     * leaves the earlier fields already written.
     */
    public PPOrderDeliveryAddressInfo info ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_detail_info_new);
        unbinder = ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because setViewInfo writes to the bound views.
        setViewInfo();
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View v){
        finish();
    }

    @OnClick(R.id.pp_ab_action)
    public void onSaveAddress(View v){
        setUserNewAddressInfo();
    }

    public void setViewInfo(){
        userAddressInfoCtrl = new UserAddressInfoCtrlNew(this);
        // A missing extra gives 0, which equals ACTIVITYTYPE_ADD, so the screen falls back to add
        // mode.
        activityType = getIntent().getIntExtra(ACTIVITY_TYPE_KEY, 0);
        info = getIntent().getParcelableExtra(DELIVERY_INFO_KEY);
        // No address passed (add mode) gives a blank object, so the later getters and setters have
        // a target.
        if(info == null){
            info = new PPOrderDeliveryAddressInfo();
        }
        if(UserAddressManageActivityNew.ACTIVITYTYPE_UPDATE == activityType){
            etCompanyName.setText(info.getCompany());
            name.setText(info.getName());
            telephone.setText(info.getMobilePhone());
            fixTelephone.setText(info.getTelePhone());
            addressDetail.setText(info.getAddress());
            // The area text is filled only when a province is present; otherwise aresID stays 0
            // and the area line stays empty until the user picks one.
            if(!TextUtils.isEmpty(info.getProvince())){
                aresID = info.getAreaId();
                String fullAddress = StringUtils.getFullAddress(aresID);
                address.setText(fullAddress);
            }
        }
        // A null flag leaves the checkbox in its layout state. Case 0 checks it; 1 or any other
        // value (for example 2) unchecks it.
        if(info.getDefaultAddress() != null){
            switch (info.getDefaultAddress()){
                case 0:
                    checkBox.setChecked(true);
                    break;
                case 1:
                default:
                    checkBox.setChecked(false);
                    break;
            }
        }
        initTitle();
        addListener();
    }

    /**
     * The title depends on the mode. The action-bar button is shown and labelled, and its click
     * goes through onSaveAddress.
     */
    private void initTitle() {
        if(activityType ==  UserAddressManageActivityNew.ACTIVITYTYPE_UPDATE){
            title.setText("更换收货地址");
        }  else{
            title.setText("新增收货地址");
        }
        next.setText("保存");
        next.setVisibility(View.VISIBLE);
        next.setTextColor(getResources().getColor(R.color.theme_yellow));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a different request code leaves the current area id and text
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUSET_AREA_INFO) {
            Bundle bundle = data.getExtras();
            aresID = bundle.getInt(SelectAddressActivity.AREA_INFO_AREA_ID);
            address.setText(bundle.getString(SelectAddressActivity.AREA_INFO_ALL));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the soft keyboard is hidden if ViewUtil.isShowldHideInput approves for
        // the focused view, and the event then takes the normal Activity path.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtil.isShowldHideInput(v, ev)) {
                ViewUtil.hiddenSoftKeyboard(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Every other action goes straight to the window, then to onTouchEvent if the window does
        // not consume it.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    private void setUserNewAddressInfo() {
        // The check reads the area text, not aresID, so in update mode an address with no province
        // still has to have an area picked.
        if(TextUtils.isEmpty(address.getText())){
            MsgUtil.toast("请选择所在地区");
            return;
        }
        info.setAreaId(aresID);

        String detailAddress = StringUtils.toStr(addressDetail.getText());
        // The detail address must have at least 5 characters. For example, 4 characters is
        // rejected and 5 is accepted.
        if(TextUtils.isEmpty(detailAddress)){
            MsgUtil.toast("请输入详细地址");
            return;
        }else if(detailAddress.length() < 5){
            MsgUtil.toast("详细地址最短为5个字");
            return;
        }
        info.setAddress(StringUtils.toStr(addressDetail.getText()));
        if(TextUtils.isEmpty(name.getText())){
            MsgUtil.toast("请输入收件人姓名");
            return;
        }
        info.setName(StringUtils.toStr(name.getText()));

        String mPhone = StringUtils.toStr(telephone.getText());
        String fixPhone = StringUtils.toStr(fixTelephone.getText());
        // At least one of the two phone numbers is needed; a fixed phone alone passes.
        if(TextUtils.isEmpty(mPhone) && TextUtils.isEmpty(fixPhone)){
            MsgUtil.toast("请输入手机号码或者固定电话");
            return;
        }
        // A mobile number, when given, must be exactly 11 characters and start with "1". For
        // example, "13800000000" passes, while a 10-digit number or one that starts with "2"
        // fails.
        if(!TextUtils.isEmpty(mPhone) && (mPhone.length() != 11 || !mPhone.startsWith("1"))){
            MsgUtil.toast("请输入有效的手机号码");
            return;
        }
        info.setMobilePhone(StringUtils.toStr(telephone.getText()));
        info.setTelePhone(fixPhone);

        // The company name is optional and is stored even when it is empty.
        String company = etCompanyName.getText().toString();
        info.setCompany(company);

        // 0 marks the default address, 1 a normal one
        if(checkBox.isChecked()){
            info.setDefaultAddress(0);
        }else{
            info.setDefaultAddress(1);
        }
        // The mode read at creation decides whether the controller updates an existing address or
        // adds a new one.
        if(UserAddressManageActivityNew.ACTIVITYTYPE_UPDATE == activityType){
            userAddressInfoCtrl.changeAddress(info);
        }else{
            userAddressInfoCtrl.addAddress(info);
        }
    }

    private void addListener(){
        // Opens the area picker for a result; the choice comes back through onActivityResult.
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserAddressDetailActivityNew.this,SelectAddressActivity.class);
                startActivityForResult(intent,REQUSET_AREA_INFO);
            }
        });
    }
}
