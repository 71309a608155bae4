/*
 * Hosts the shop detail fragment in R.id.id_content and forwards successful runtime permission
 * results to it. onCreate sets the layout and adds the fragment before it installs the permission
 * callback, so shopFrag exists before the callback can use it. UMEventUtils is told of each pause
 * and resume. Every fragment interaction pops the top back-stack entry.
 */
package com.dalderel.m.pige.shopManage.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.shopManage.view.fragment.ShopDetailInfoFragment;

public class ShopDetailInfoActivity extends PPAndroid6BaseActivity{


    private ShopDetailInfoFragment shopFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);

        setupView();

        initAndroid6Check();
    }

    /**
     * 6.0权限检查初始化
     */
    private void initAndroid6Check() {
        // Request codes other than 3 and 4 are ignored here; shopFrag has already been set by
        // setupView.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                // 3: 拨打电话, 4: 拍照搜索
                if(requestCode == 3){
                    shopFrag.doPhone();
                }else if(requestCode == 4){
                    shopFrag.doSearchByCamera();
                }
            }
        };
    }

    private void setupView() {
        FragmentTransaction ft = fm.beginTransaction();
        shopFrag = new ShopDetailInfoFragment();
        // replace removes any fragment already in the container, and this transaction is not added
        // to the back stack.
        ft.replace(R.id.id_content, shopFrag);
        ft.commit();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... values) {
        // Any fragment, with any values, leads to the same action: closing the top back-stack
        // entry.
        closeShowFragment();
    }

    /**
     * 关闭正在显示的Fragment
     */
    private void closeShowFragment(){
        FragmentTransaction ft = fm.beginTransaction();
        // The custom animations apply only to operations in ft; the pop is a separate back-stack
        // operation on the manager.
        ft.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        ft.commit();
    }
}
