/*
 * Shows the icon explanation screen: onCreate inflates the layout, binds views with ButterKnife
 * and sets the title, the back button finishes the activity, and onDestroy releases the bindings.
 */
package com.dalderel.m.pige.main.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;

/**
 * Description : 认证图标说明
 */
public class PPAuthImageExplainActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_image_explain);
        // unbinder is inherited from the base class; onDestroy calls unbind on it, so it must be
        // set here.
        unbinder = ButterKnife.bind(this);

        tvTitle.setText("图标说明");
    }

    @OnClick(R.id.pp_ab_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
