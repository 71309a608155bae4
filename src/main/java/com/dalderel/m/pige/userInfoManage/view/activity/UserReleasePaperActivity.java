/*
 * Lists the logged-in user's release papers in a paged grid loaded through RecyclerLoadCtrl, and
 * lets the user open one, delete one after confirmation, or go add more. onCreate binds the views,
 * sets up the grid and loads the first page. onResume reloads when the isReleasePaperUpdate
 * preference is true, clearing the flag first. mDataList is the list handed to the adapter on the
 * first load, and the delete path removes an item from it by identity before telling the adapter
 * which position went away.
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
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.texture.view.activity.ReleasePaperDetailActivity;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;
import com.dalderel.m.pige.userInfoManage.adapter.UserReleasePaperAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 离型纸管理: 我店铺的离型纸列表, 删除, 去添加
 */
public class UserReleasePaperActivity extends PPBaseListActivity {

    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Set from the first successful load, together with the adapter that shows it; item click
     * positions index into this list.
     */
    private List<ProReleasePaperCategoryInfo> mDataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_release_paper);
        unbinder = ButterKnife.bind(this);

        ppAbTitle.setText("离型纸管理");
        initChildViewCommonGrid();
        onListRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加离型纸后 (UserAddReleasePaperSubListActivity 置位) 重新加载
        if (PrefUtil.readBoolean("isReleasePaperUpdate", false)) {
            // The flag is cleared before reloading, so a later onResume, for example on return
            // from a detail screen, does not reload again.
            PrefUtil.write("isReleasePaperUpdate", false);
            // resetPage runs before onListRefresh, which reads page when it builds the request.
            resetPage();
            onListRefresh();
        }
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        RequestParams params = new RequestParams();
        // page and pageCount come from the base list activity; pageCount is sent under the name
        // pageNo.
        params.put("page", page);
        params.put("pageNo", pageCount);
        params.put("userId", PPApplication.app().getLoginUser().getKeys());
        params.put("searchText", "");
        new RecyclerLoadCtrl(this).loadingData(params, PPBaseController.GET_ONE_USER_RELEASE_PAPER, ProReleasePaperCategoryInfo.class, new RecyclerLoadCtrl.CompletedListener<ProReleasePaperCategoryInfo>() {
            @Override
            public void onListCompleted(List<ProReleasePaperCategoryInfo> list, Header[] headers, String s) {
                // On a failed response nothing is bound or inserted.
                if (!NetUtil.requestSuccess(s, "加载离型纸信息失败, 请稍后重试")) {
                    return;
                }
                // The first successful response creates the adapter around its list; later
                // responses go through insertNewListData along with the existing list.
                if (mAdapter == null) {
                    mDataList = list;
                    mAdapter = new UserReleasePaperAdapter(UserReleasePaperActivity.this, mDataList);
                    mAdapter.setListener(UserReleasePaperActivity.this);
                    mAdapter.setIsShowBottom(false);
                    recyclerView.setAdapter(mAdapter);
                } else {
                    insertNewListData(mDataList, list);
                }
            }

            @Override
            public void onFinish() {
                // The null check matters because unbind in onDestroy sets this field to null, and
                // the request can finish after the screen is destroyed.
                if (aVLoadingIndicatorView != null) {
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
                onFinishRefresh();
            }
        });
    }

    @OnClick({R.id.pp_ab_back, R.id.pp_ab_action})
    public void onOtherClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.pp_ab_action:
                // Coming back from the add screen passes through onResume, where the update flag
                // decides whether to reload.
                startActivity(new Intent(this, UserAddReleasePaperMainListActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // position indexes mDataList, and the cast assumes the holder was created by
        // UserReleasePaperAdapter.
        ProReleasePaperCategoryInfo info = mDataList.get(position);
        // 1: 点图片看详情, 3: 删除
        if (((UserReleasePaperAdapter.InnerVH) holder).getActionType() == 3) {
            doDeleteReleasePaper(info);
        } else {
            // Any action type other than 3 opens the detail screen with the paper's keys and the
            // logged-in user's keys.
            Intent intent = new Intent(this, ReleasePaperDetailActivity.class);
            intent.putExtra(ReleasePaperDetailActivity.RELEASE_PAPER_KEYS, info.getKeys());
            intent.putExtra(ReleasePaperDetailActivity.USER_ID, PPApplication.app().getLoginUser().getKeys());
            startActivity(intent);
        }
    }

    private void doDeleteReleasePaper(final ProReleasePaperCategoryInfo info) {
        // The delete request is sent only after the user confirms in the dialog.
        CustomAlertDialog.showDefaultStyle(this, "确认要删除离型纸吗？", () -> {
            RequestParams params = new RequestParams();
            // Only this one paper's keys is sent as releasePaperIds.
            params.put("releasePaperIds", info.getKeys());
            params.put("userId", PPApplication.app().getLoginUser().getKeys());
            NetUtil.post(PPBaseController.DELETE_RELEASE_PAPER, params, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
                @Override
                public void success(ResponseBean responseBean, Header[] headers, String rawResponse) {
                    if (NetUtil.requestSuccess(rawResponse, "删除离型纸失败，请稍候重试")) {
                        // The item is looked up again instead of reusing the clicked position,
                        // because the list may change while the dialog and request are pending.
                        // ProReleasePaperCategoryInfo does not override equals, so indexOf matches
                        // this exact object. If it is gone, for example after a reload, index is
                        // -1 and only the toast is shown.
                        int index = mDataList.indexOf(info);
                        if (index >= 0) {
                            mDataList.remove(index);
                            mAdapter.notifyItemRemoved(index);
                        }
                        MsgUtil.toast("删除离型纸成功");
                    }
                }

                @Override
                public void failure(int statusCode, Header[] headers, String rawResponse, Throwable throwable) {
                    // The boolean result is ignored; the call is made only for its handling of the
                    // failed raw response.
                    NetUtil.requestSuccess(rawResponse, "删除离型纸失败，请稍候重试");
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once this returns, ppAbTitle and aVLoadingIndicatorView are null, which the load
        // callback has to allow for.
        unbinder.unbind();
    }
}
