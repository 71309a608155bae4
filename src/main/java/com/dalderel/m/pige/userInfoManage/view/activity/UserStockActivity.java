/*
 * Hosts UserStockFragment in the id_content container and reports pause and resume through
 * UMEventUtils.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseActivity;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserStockFragment;

public class UserStockActivity extends PPListBaseActivity {
    public static final String UPDATE_STOCK = "update UserStockActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_stock);
        initView();
    }

    private void initView() {
        // fm comes from the base class; replace removes anything already in id_content, and the
        // transaction is not put on the back stack.
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.id_content, new UserStockFragment());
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
