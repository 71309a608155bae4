/*
 * Hosts a new UserBuysFragment in the id_content container of activity_user_buy and reports pause
 * and resume to UMEventUtils.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseActivity;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserBuysFragment;

public class UserBuysActivityNew extends PPListBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_buy);
        unbinder = ButterKnife.bind(this);
        setupView();
    }

    private void setupView() {
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is held only in a local, since nothing in this activity calls back into it.
        UserBuysFragment mFrag = new UserBuysFragment();
        ft.replace(R.id.id_content, mFrag);
        ft.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each analytics call follows the super call of the matching lifecycle method.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
