/*
 * Shows a two-column grid menu of two icon-and-label entries and opens a list screen for the entry
 * tapped. onCreate inflates the layout, binds views with ButterKnife, then builds the grid; the
 * adapter reports taps back through ItemClickProxy, and the title-bar back button closes the
 * screen.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.main.Adapter.UserCenterAdapter;

public class DCFMainActivity extends PPBaseActivity implements ItemClickProxy {

    @BindView(R.id.rv_cg_sample_list)
    RecyclerView rvCgSampleList;

    @BindView(R.id.pp_ab_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cg_sample_main);
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView() {
        title.setText("代采管理");
        int[] nums = new int[]{R.drawable.me_daicai_dayang, R.drawable.me_daicai_dingdan};
        String[] titles = new String[]{"打样管理", "订单管理"};
        // The icon and title arrays are paired by index; the 25 and 2 given to the adapter match
        // the 25dp subtracted below and the two grid columns.
        UserCenterAdapter adapter = new UserCenterAdapter(this, nums, titles, 25, 2);
        adapter.setListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Fixes the list height at twice (half the screen width minus 25dp); with a 1080px screen
        // and 25dp converting to 75px, that is (540 - 75) * 2 = 930px.
        rvCgSampleList.getLayoutParams().height = (SrnUtil.getSrcWidth() / 2 - SrnUtil.dip2px(25)) * 2;
        rvCgSampleList.setLayoutManager(gridLayoutManager);
        rvCgSampleList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int pos) {
        // The cases compare pos against the drawable ids given to the adapter, so a tap navigates
        // only when the adapter reports one of those ids; any other value does nothing.
        switch (pos) {
            case R.drawable.me_daicai_dayang:
                go2Activity(DCFYDListActivity.class);
                break;
            case R.drawable.me_daicai_dingdan:
                go2Activity(DCFOrderListActivity.class);
                break;
        }
    }

    private void go2Activity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @OnClick(R.id.pp_ab_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
        }
    }
}
