/*
 * Shows the order comment screen by putting a new PPOrderCheckCommentFragment into R.id.container
 * on creation, and reports pause and resume to the event utility.
 */
package com.dalderel.m.pige.order.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.order.view.Fragment.PPOrderCheckCommentFragment;

/**
 *
 * 订单评论 Activity
 *
 */

public class PPOrderCheckCommentActivity extends PPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_check_comment);
        initView();
    }

    private void initView(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out any fragment already in the container, so running onCreate again after
        // recreation does not stack a second copy.
        transaction.replace(R.id.container,new PPOrderCheckCommentFragment());
        transaction.commit();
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
