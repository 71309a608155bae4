/*
 * Shop settings screen with a back button and a delivery entry that opens
 * UserDeliveryManageActivityNew.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserDeliveryManageActivityNew;

public class UserShopSettingActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_settings);
        // unbinder is the base class field that holds the binding; binding must follow
        // setContentView so the views exist.
        unbinder = ButterKnife.bind(this);
        setUpView();
    }

    private void setUpView() {
        title.setText("设置");
    }

    @OnClick(R.id.delivery_layout)
    public void onDeliveryClick(View view) {
        // Delivery management opens only when checkTouristLogin returns true.
        if (CommonUtil.checkTouristLogin(this)) {
            startActivity(new Intent(this, UserDeliveryManageActivityNew.class));
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onClickBack() {
        finish();
    }


}
