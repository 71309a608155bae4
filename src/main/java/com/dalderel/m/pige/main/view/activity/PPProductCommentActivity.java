/*
 * Shows the review screen: onCreate sets the layout, binds its views, titles the page and places a
 * PPProductCommentFrag in the fl_product_comment container. The back button closes the activity,
 * and resume and pause are reported to UMEventUtils.
 */
package com.dalderel.m.pige.main.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.main.view.Fragment.PPProductCommentFrag;

/**
 * @usage 点评页面
 */
public class PPProductCommentActivity extends PPBaseActivity {
    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;

    public static final int VENDOR = 0; //供应商
    public static final int STOCK = 1; //现货

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comment);
        initView();
        initEvent();
    }

    /**
     * replace puts one new comment fragment into the container each time onCreate runs, removing
     * any fragment already there.
     */
    private void initEvent() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_product_comment, new PPProductCommentFrag());
        ft.commit();
    }


    private void initView() {
        // Binding must follow setContentView, because the binding searches the window's views; the
        // returned unbinder is kept in the base class field.
        unbinder = ButterKnife.bind(this);
        ppAbTitle.setText("评价");
    }

    /**
     * Back clicks arrive here through the debouncing listener, so a double tap calls finish once.
     */
    @OnClick(R.id.pp_ab_back)
    public void onClick(View view) {
        finish();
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
