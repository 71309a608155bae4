/*
 * Screen for choosing between personal and company authentication. On creation it sets the title
 * and tips image from the logged-in user's level. If the user's last authentication failed, it
 * also marks the image for the type that failed. Tapping an image opens the matching
 * authentication screen. Each time the screen resumes it reads a stored flag and closes itself
 * when the flag is set.
 */
package com.dalderel.m.pige.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationActivity;
import com.dalderel.m.pige.authentication.personalAuthentication.PersonalAuthenticationActivity;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.PrefUtil;

public class SelectAnthenticationActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView title;

    @BindView(R.id.company_img)
    ImageView companyImg;
    @BindView(R.id.personal_img)
    ImageView personalImg;
    @BindView(R.id.img_auth_tips)
    ImageView imgAuthTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_anthentication);
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    /**
     * The flag is read again on every resume, so returning here after it has been set to true
     * closes this screen at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isUpdate = PrefUtil.readBoolean("updateUserInfoSuccessStatus");
        if (isUpdate) {
            finish();
        }
    }

    /**
     * Runs once from onCreate. Buyers get the buyer title and tips, and every other user level
     * gets the trader variant.
     */
    private void initialView() {
        if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Buyer) {
            title.setText("革采购商认证");
            imgAuthTips.setImageResource(R.drawable.auth_tips_buyer);
        } else {
            title.setText("革贸易商认证");
            imgAuthTips.setImageResource(R.drawable.auth_tips_buyer_vender);
        }
        // Only a failed status changes an image, and then only the one for the type that failed:
        // personal when the auth type is PERSONAL, otherwise company.
        if (PPApplication.app().getLoginUser().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_FAIL) {
            if (PPApplication.app().getLoginUser().getAuthType() == CodeBook.AuthType.PERSONAL) {
                personalImg.setImageResource(R.drawable.shiming_wei);
            } else {
                companyImg.setImageResource(R.drawable.qiye_wei);
            }
        }
    }

    @OnClick({R.id.personal_img, R.id.company_img})
    public void onImageClick(View view) {
        // Only the two ids listed in @OnClick are routed here, so one of the branches sets the
        // intent.
        Intent intent = null;
        if (view.getId() == R.id.personal_img) {
            intent = new Intent(this, PersonalAuthenticationActivity.class);
        } else if (view.getId() == R.id.company_img) {
            intent = new Intent(this, CompanyAuthenticationActivity.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.pp_ab_back)
    public void onClose() {
        finish();
    }
}
