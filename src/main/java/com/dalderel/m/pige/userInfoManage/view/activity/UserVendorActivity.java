/*
 * Hosts UserVendorFragment in the id_content container and reports pause and resume through
 * UMEventUtils.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseActivity;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserVendorFragment;

public class UserVendorActivity extends PPListBaseActivity {
    public static final String UPDATE_VENDOR = "update UserVendorActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vendor);
        initView();
    }

    private void initView() {
        FragmentTransaction trans = fm.beginTransaction();
        // replace removes anything already in id_content; with no addToBackStack, back leaves the
        // activity instead of popping the fragment.
        trans.replace(R.id.id_content, new UserVendorFragment());
        trans.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each onResume report is matched by an onPause report here.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

}
