/*
 * Hosts the company authentication screen. It reuses the fragment already in the content frame or
 * adds a new one, then builds a presenter from a new data model and that fragment. It installs a
 * permission-check callback that asks the fragment to add a picture once a check succeeds. The
 * Back key is passed to the fragment.
 */
package com.dalderel.m.pige.authentication.companyAuthentication;

import android.os.Bundle;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.companyAuthentication.data.model.CompanyAuthenticationDataModel;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.utils.ActivityUtils;

public class CompanyAuthenticationActivity extends PPAndroid6BaseActivity {

    private CompanyAuthenticationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_infomanege);
        initialView();
        // The callback reads the fragment field, which initialView assigns first, so this order
        // keeps it from being null.
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                fragment.addPicture();
            }
        };
    }

    private void initialView() {
        // After recreation the fragment manager may already hold the fragment, and reusing it
        // avoids adding a second copy.
        fragment = (CompanyAuthenticationFragment) getSupportFragmentManager().
                findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CompanyAuthenticationFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.contentFrame);
        }

        // The presenter is not kept in a field here; it is only given the data model and the
        // fragment.
        new CompanyAuthenticationPresenter(
                new CompanyAuthenticationDataModel(),
                fragment);
    }

    /**
     * super is not called, so the fragment alone decides whether the screen closes.
     */
    @Override
    public void onBackPressed(){
        fragment.onBackPressed();
    }

}
