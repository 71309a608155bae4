/*
 * Hosts UserTextureFragment and hands it the storage permission callback, activity results and
 * back presses. The fragment field is set in initViews and read by each of these later callbacks,
 * so onCreate must run initViews before any of them can fire.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.base.view.PPListBaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserTextureFragment;

public class UserTextureActivity extends PPListBaseActivity {
    private UserTextureFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_texture_stock);
        unbinder = ButterKnife.bind(this);
        initViews();
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                // After the permission check passes, picture search starts in the fragment.
                fragment.doSearchPicture();
            }
        };
    }

    private void initViews() {
        fragment = new UserTextureFragment();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.fragment_container, fragment,fragment.getClass().getName());
        // The transaction is tagged and added to the back stack, but onBackPressed does not call
        // super, so the back key never pops it.
        trans.addToBackStack(fragment.getClass().getName());
        trans.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // While the fragment's id_content overlay is visible, back closes that overlay; otherwise
        // the activity finishes.
        if(fragment.id_content.getVisibility()==View.VISIBLE){
                fragment.closeFragment();
        }else{
            finish();
        }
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

    @Override
    @SuppressWarnings("unchecked")
    public void onFragmentInteraction(PPBaseFragment fragName, Object... args) {
        //从选择皮料返回
        if (fragName instanceof PPLeatherselectFragNew) {
            // The overlay is closed only if it is still visible.
            if(fragment.id_content.getVisibility()==View.VISIBLE){
                    fragment.closeFragment();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Every result is passed to the fragment, whatever the request code.
            fragment.onActivityResult(requestCode,resultCode,data);
    }
}
