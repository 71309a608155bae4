/*
 * Shows a fixed about screen: onCreate inflates the layout, binds the views and sets the title
 * text, and the back button closes the activity.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;

public class AboutPPGActivity extends PPBaseActivity{

    @BindView(R.id.pp_ab_title)
    TextView tittle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ppg);

        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; tittle stays null until this runs.
        unbinder = ButterKnife.bind(this);

        tittle.setText("关于皮皮哥");
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackClick() {
        finish();
    }
}
