/*
 * Shows the login user's awards in a list loaded from /user/getUserAwards with that user's key,
 * and opens an award's page in WebViewActivity when its row is tapped. onCreate binds the views,
 * then initChildViews turns off load-more and starts onListRefresh. The result builds the adapter
 * on the first non-empty load and is appended to mDataList on later ones. mDataList is the list
 * the adapter displays, so positions from row clicks index straight into it.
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
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.adapter.UserAwardsInfoAdapter;
import com.dalderel.m.pige.userInfoManage.model.UserAchieveAwardsInfo;
import com.dalderel.m.pige.webview.view.WebViewActivity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class UserAwardsActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.rl_no_data)
    View rlNoData;

    /**
     * Set from the first non-empty load and shared with the adapter; later loads append into it.
     */
    List<UserAchieveAwardsInfo> mDataList;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_awards);
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews(){
        title.setText("我的福利");
        initChildViewCommon();
        // A refresh sends only the user key and no paging parameter, so there is nothing more to
        // load.
        swipeContainer.setEnableLoadMore(false);
        onListRefresh();
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        final RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        loadCtrl.loadingData(params, "/user/getUserAwards", UserAchieveAwardsInfo.class, new RecyclerLoadCtrl.CompletedListener<UserAchieveAwardsInfo>() {
            @Override
            public void onListCompleted(List<UserAchieveAwardsInfo> list, Header[] headers, String s) {
                // On a failed request neither the list nor the no-data view changes.
                if (NetUtil.requestSuccess(s, "加载用户关注信息失败")){
                    if (list != null && list.size() > 0){
                        // The first non-empty result creates the adapter with bottom loading
                        // turned off; any later one goes through inertNewListData into the same
                        // mDataList.
                        if (mAdapter == null){
                            mDataList = list;
                            mAdapter = new UserAwardsInfoAdapter(UserAwardsActivity.this, mDataList);
                            ((UserAwardsInfoAdapter)mAdapter).setListener(UserAwardsActivity.this);
                            mAdapter.setBottomRefreshable(false);
                            mAdapter.setIsShowBottom(false);
                            recyclerView.setAdapter(mAdapter);
                        } else {
                            inertNewListData(mDataList, list);
                        }
                        rlNoData.setVisibility(View.GONE);
                    }else {
                        rlNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                onFinishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        UserAwardsInfoAdapter.InnerViewHolder userHolder = (UserAwardsInfoAdapter.InnerViewHolder) holder;
        // The adapter records on the holder which part of the row was acted on; only ITEM_CLICK
        // opens the detail page, and every other action type is ignored.
        int type = userHolder.getActionType();
        switch (type){
            case UserAwardsInfoAdapter.ITEM_CLICK:
                gotoDetailActivity(position);
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    private void gotoDetailActivity(int position) {
        UserAchieveAwardsInfo info = mDataList.get(position);
        Intent intent = new Intent(UserAwardsActivity.this, WebViewActivity.class);
        intent.putExtra("isShowBack", true);
        // The page address is built by appending getAwardURL to a fixed host prefix, with no
        // separator added between them.
        intent.putExtra("WebViewActivity_URL", ("http://user.shop.example:8080" + info.getAwardURL()));
        startActivity(intent);
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(){
        this.finish();
    }

}
