/*
 * Hosts UserZhanTingTextureFragment for one exhibition hall and passes platform events on to it.
 * initViews reads zhanTingId from the intent (0 when absent), gives it to the fragment as an
 * argument and places the fragment in fragment_container. The permission callback, activity
 * results and back presses are all handed to that fragment. Back closes the fragment's content
 * layer while it is visible and finishes the activity otherwise.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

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
import com.dalderel.m.pige.zhanTing.view.fragment.UserZhanTingTextureFragment;

public class UserZhantingTextureActivity extends PPListBaseActivity {

    private UserZhanTingTextureFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_texture_stock);
        unbinder = ButterKnife.bind(this);

        initViews();
        // Runs after initViews so that fragment is already set when the permission callback calls
        // doSearchPicture.
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int type) {
                // Once the permission check passes, whatever its type, the fragment starts its
                // picture search.
                fragment.doSearchPicture();
            }
        };
    }

    private void initViews() {
        int zhanTingId = getIntent().getIntExtra("zhanTingId", 0);
        fragment = new UserZhanTingTextureFragment();
        Bundle data = new Bundle();
        data.putInt("zhanTingId", zhanTingId);
        fragment.setArguments(data);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
        // onBackPressed below never calls super, so back presses do not pop this back-stack entry.
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // Reads the fragment's id_content directly, which works only because initViews has created
        // fragment during onCreate.
        if (fragment.id_content.getVisibility() == View.VISIBLE) {
            fragment.closeFragment();
        } else {
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // UMEventUtils calls come in pairs: onPause here and onResume below, each after the
        // matching super call.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }


    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... args) {
        // Only callbacks from PPLeatherselectFragNew are acted on; the content layer is closed
        // only if it is currently visible.
        if (fragment instanceof PPLeatherselectFragNew) {
            // 选皮页面回调时，若内容层正在显示则关闭
            if (this.fragment.id_content.getVisibility() == View.VISIBLE) {
                this.fragment.closeFragment();
            }
        }
    }


    // 结果直接交给纹路Fragment处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code and result goes to the fragment unfiltered.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
