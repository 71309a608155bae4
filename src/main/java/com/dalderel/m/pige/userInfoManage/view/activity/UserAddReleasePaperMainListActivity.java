/*
 * Shows the top-level release-paper categories in a grid list. The list loads from the server on
 * creation and on each refresh, with a loading indicator until the request finishes. Tapping a
 * category opens UserAddReleasePaperSubListActivity with the category's keys and name. Tapping the
 * missing-item tip opens UserAddMissReleasePaperActivity for a result, and the list reloads from a
 * reset page when that screen returns RESULT_OK. The adapter, the recycler view and the paging
 * calls come from PPBaseListActivity.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;
import com.dalderel.m.pige.userInfoManage.adapter.UserAddReleasePaperMainListAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class UserAddReleasePaperMainListActivity extends PPBaseListActivity {

    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Data behind the current adapter. onItemClick indexes into it, which stays consistent because
     * the list and the adapter are replaced together.
     */
    private List<ProReleasePaperCategoryInfo> mDataList;

    /**
     * Matched in onActivityResult to tell the add-missing screen's result apart from others.
     */
    private static final int ADD_MISS_REQUEST_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_release_paper_main_list);
        unbinder = ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        ppAbTitle.setText("添加离型纸");

        initChildViewCommonGrid();

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        // The first load happens here, so data is requested as soon as the views are ready.
        onListRefresh();
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        RequestParams requestParams = new RequestParams();

        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        // Each refresh builds a new loader and sends empty request parameters.
        loadCtrl.loadingData(requestParams, "/texture/getReleasePaperMainCategoryList", ProReleasePaperCategoryInfo.class, new RecyclerLoadCtrl.CompletedListener<ProReleasePaperCategoryInfo>() {
            @Override
            public void onListCompleted(List<ProReleasePaperCategoryInfo> list, Header[] headers, String s) {
                if (NetUtil.requestSuccess(s, "加载离型纸信息失败")) {
                    // A null list keeps the previous data and adapter. A non-null list replaces
                    // both with a new adapter instead of updating the old one.
                    if (list != null) {
                        mDataList = list;
                        mAdapter = new UserAddReleasePaperMainListAdapter(UserAddReleasePaperMainListActivity.this, mDataList);
                        mAdapter.setListener(UserAddReleasePaperMainListActivity.this);
                        mAdapter.setIsShowBottom(false);
                        recyclerView.setAdapter(mAdapter);
                    }

                }
            }

            @Override
            public void onFinish() {
                // The null check guards against unbind in onDestroy having already cleared the
                // field before the request ends.
                if (aVLoadingIndicatorView != null) {
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }

                // Runs whether or not the request succeeded, so the refresh state always ends.
                onFinishRefresh();
            }
        });
    }


    @OnClick(
            {
                    R.id.pp_ab_back,
                    R.id.rl_miss_release_paper_tips
            }

    )
    public void onOtherClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.rl_miss_release_paper_tips:
                Intent intent = new Intent(this, UserAddMissReleasePaperActivity.class);
                startActivityForResult(intent, ADD_MISS_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The add screen sets RESULT_OK only after its upload is accepted, so only a real
        // submission triggers a reload. resetPage runs first so loading starts over.
        if ((requestCode == ADD_MISS_REQUEST_CODE) && (resultCode == RESULT_OK)) {
            //刷新
            resetPage();
            onListRefresh();
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The adapter's position indexes mDataList directly, because the adapter was built from
        // this same list.
        ProReleasePaperCategoryInfo proReleasePaperCategoryInfo = mDataList.get(position);

        Intent intent = new Intent(this, UserAddReleasePaperSubListActivity.class);
        intent.putExtra("parentId", proReleasePaperCategoryInfo.getKeys());
        intent.putExtra("parentName", proReleasePaperCategoryInfo.getCategoryName());
        startActivity(intent);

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate.
        unbinder.unbind();
    }
}
