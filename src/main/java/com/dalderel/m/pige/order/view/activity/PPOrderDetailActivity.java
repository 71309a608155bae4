/*
 * Hosts the order detail screen. onCreate sets the layout, binds views and places a new detail
 * fragment in the container, passing on the launching intent's choice of whether to show the
 * customer entry. The fragment is kept in a field so that a successful return from the customer
 * service screen can reload it and set the buyer-order update flag. All other results go to the
 * parent activity.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.order.view.Fragment.PPOrderDetailFrag;

/**
 * 订单详情
 */
public class PPOrderDetailActivity extends PPOrderBaseCheckPayPermissionsActivity {

    /**
     * 联系客服
     */
    public static final int REQUEST_CODE_SERVICE = 9;

    @BindView(R.id.pp_ab_title) TextView tvTitle;

    public PPOrderDetailFrag frag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come after setContentView because it searches the inflated layout; unbinder
        // is inherited.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tvTitle.setText("订单详情");
        frag = new PPOrderDetailFrag();
        // A missing extra counts as false.
        frag.setShowCustomer(getIntent().getBooleanExtra("isShowCustomer", false));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_orderdetail_activity, frag);
        ft.commit();
    }

    @OnClick(R.id.pp_ab_back) public void onClickBack() {
        finish();
    }

    @Override protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match, so a cancelled return from the service
        // screen falls through to the parent instead of reloading.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SERVICE) {// 需要更新数据
            frag.updateOrderDetail();
            PrefUtil.write("is_update_buyer_order", true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
