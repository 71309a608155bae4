/*
 * Lets a visitor pick a role and enter the app without an account. A tap on one of three role rows
 * stores the matching user type on the app's login user and opens the home screen. It then closes
 * any open LoginActivity along with this screen.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;

public class RoleSelectActivity extends PPBaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_role_select);
        // Binding must follow setContentView because the binding looks up the rows in the window's
        // views; the unbinder goes into the inherited field.
        unbinder = ButterKnife.bind (this);
    }

    @Override
    @OnClick({R.id.rl_purchase,R.id.rl_vendor,R.id.rl_manufacturer})
    public void onClick (View view) {
        // Ids other than the three rows match no case and do nothing.
        switch (view.getId ()) {
            case R.id.rl_purchase:
                touristlogin(CodeBook.UserType.Buyer);
                break;
            case R.id.rl_vendor:
                touristlogin(CodeBook.UserType.Vendor);
                break;
            case R.id.rl_manufacturer:
                touristlogin(CodeBook.UserType.Manufacturer);
                break;
        }
    }

    private void touristlogin(int type){
        Intent homeIntent = new Intent (RoleSelectActivity.this, PPHomeActivity.class);
        // The chosen role is written to the shared login user before the home screen starts.
        PPApplication.app ().getLoginUser ().setUserLevelId (type);
        MsgUtil.toast ("游客登录成功");
        startActivity (homeIntent);
        // Scans the base activity list so that any LoginActivity still open is finished too; this
        // activity finishes last.
        for (PPBaseActivity a : getActivityList ()) {
            if (a instanceof LoginActivity) {
                a.finish ();
            }
        }
        finish ();
    }
}
