/*
 * Hosts UserBaojiaFragment as the activity's content and assigns a check callback whose success
 * calls the fragment's doPhoneCall. Analytics hooks run on pause and resume.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserBaojiaFragment;

/**
 * 报价单
 */
public class UserBaoJiaActivityNew extends PPListBaseActivity {

    /**
     * Kept as a field because the check callback calls doPhoneCall on it, after setupView has
     * created it.
     */
    UserBaojiaFragment mFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_baojia);
        unbinder = ButterKnife.bind(this);
        setupView();
        initAndroid6Check();
    }

    private void setupView() {
        FragmentTransaction ft = fm.beginTransaction();
        mFrag = new UserBaojiaFragment();
        ft.replace(R.id.id_content, mFrag);
        // commit schedules the replace rather than running it at once, so the fragment attaches
        // later on the main thread.
        ft.commit();
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                mFrag.doPhoneCall();
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
