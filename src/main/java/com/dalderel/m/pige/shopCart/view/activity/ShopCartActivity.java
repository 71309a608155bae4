/*
 * Hosts the shop cart screen. It inflates a layout that holds a container, binds views, and places
 * a new ShopCartFragment in that container. It also reports pause and resume to UMEventUtils.
 */
package com.dalderel.m.pige.shopCart.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseActivity;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.shopCart.view.fragment.ShopCartFragment;

public class ShopCartActivity extends PPListBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        unbinder = ButterKnife.bind(this);

        setupView();
    }

    private void setupView() {
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever fragment is already in id_content before it adds the new one.
        transaction.replace(R.id.id_content, new ShopCartFragment());
        transaction.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with UMEventUtils.onResume below, so each resume report is matched by a pause
        // report.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
