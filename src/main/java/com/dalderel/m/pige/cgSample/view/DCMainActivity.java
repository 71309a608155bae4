/*
 * Shows a purchasing hub as a two-column grid of three tiles, each an icon and a title. onCreate
 * binds the views with ButterKnife and then builds the grid. Tile clicks come back through
 * ItemClickProxy and open the matching list screen. The title bar's back button closes the
 * activity.
 */
package com.dalderel.m.pige.cgSample.view;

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

public class DCMainActivity extends PPBaseActivity implements ItemClickProxy {
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.rv_cg_sample_list)
    RecyclerView rvCgSampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cg_sample_main);
        unbinder = ButterKnife.bind(this);
        // initialView must run after ButterKnife.bind, because it writes to the bound title and
        // list views.
        initialView();
    }

    private void initialView() {
        title.setText("代采管理");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Each cell is half the screen width less dip2px(25), and the list is made tall enough for
        // two such rows, which fit three tiles in two columns; if dip2px(25) returns 75, a
        // 1080-pixel-wide screen gives 465 per row and a 930-pixel list.
        int rvWidth = SrnUtil.getSrcWidth() / 2 - SrnUtil.dip2px(25);
        rvCgSampleList.getLayoutParams().height = 2 * rvWidth;
        rvCgSampleList.setLayoutManager(layoutManager);
        // icons and titles are paired by index, so the two arrays must keep the same length and
        // order.
        int[] icons = {R.drawable.me_daicai_dayang, R.drawable.me_daicai_dingdan,R.drawable.me_suoyang};
        String[] titles = {"打样管理", "订单管理","需求管理"};
        UserCenterAdapter adapter = new UserCenterAdapter(this, icons, titles,25,2);
        adapter.setListener(this);
        rvCgSampleList.setAdapter(adapter);
    }

    /**
     * The cases match entries of the icons array rather than 0 to 2, so reordering the arrays
     * moves tiles without changing which screen each icon opens.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // the adapter reports the clicked item's icon resource id
        switch (position) {
            case R.drawable.me_daicai_dingdan:
                go2Activity(DCOrderListActivity.class);
                break;
            case R.drawable.me_daicai_dayang:
                go2Activity(YDListActivity.class);
                break;
            case R.drawable.me_suoyang:
                go2Activity(XQListActivity.class);
                break;
        }
    }

    /**
     * Starts the given activity with no extras.
     */
    private void go2Activity(Class c) {
        Intent i = new Intent(DCMainActivity.this, c);
        startActivity(i);
    }

    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
        }
    }
}
