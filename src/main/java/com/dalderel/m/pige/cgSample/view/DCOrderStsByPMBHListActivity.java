/*
 * Lists DCOrderStsSales entries that the caller hands over through the intent, one per row in a
 * vertical RecyclerView. onCreate reads that list, binds the views, and then createListView sets
 * the layout manager, animator, item decoration and adapter. Rows have no click action here, and
 * the back button finishes the screen.
 */
package com.dalderel.m.pige.cgSample.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.adapter.DCOrderStsByPMBHAdapter;
import com.dalderel.m.pige.cgSample.model.DCOrderStsSales;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;

import java.util.List;

public class DCOrderStsByPMBHListActivity extends PPBaseListActivity{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_empty_layout)
    View emptyView;

    /**
     * Comes from the intent extra "orderStsSalesByPMBH"; it is null if the caller did not put that
     * extra.
     */
    private List<DCOrderStsSales> orderStsSalesByPMBH;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_sts_by_pmbh);
        // The entries must be Parcelable, since the extra is read as a parcelable array list.
        orderStsSalesByPMBH = this.getIntent().getParcelableArrayListExtra("orderStsSalesByPMBH");
        // Binding must come before initView, because createListView uses recyclerView.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        createListView(orderStsSalesByPMBH);
    }

    private void createListView(List<DCOrderStsSales> orderStsSales) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Row dividers or spacing are applied through ViewUtil before the adapter is set.
        ViewUtil.setRecyclerViewItemDecoration(recyclerView);
        // The adapter receives the list exactly as read from the intent.
        DCOrderStsByPMBHAdapter dcOrderStsByPMBHAdapter = new DCOrderStsByPMBHAdapter(orderStsSales, this);
        recyclerView.setAdapter(dcOrderStsByPMBHAdapter);
    }

    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }
}
