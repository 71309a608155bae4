/*
 * Lists the logged-in user's offline exhibition halls and sends a tap on a row either to that
 * hall's detail screen or to a web page for it. onCreate binds the views and calls initChildViews,
 * which sets the title, runs the base class's shared list setup and starts the first load.
 * onListRefresh fetches the list by the user's key and builds the adapter once. Later results are
 * passed to inertNewListData together with mDataList. onItemClick reads the tapped holder's action
 * type and looks the hall up in mDataList by position, so that list must stay the one the adapter
 * shows.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.zhanTing.adapter.ZhanTingListAdapter;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;

import cz.msebera.android.httpclient.Header;

import java.util.Date;
import java.util.List;

public class UserZhanTingListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_title)
    TextView title;

    /**
     * The list the adapter was built with. It is assigned only on the first non-empty load, and
     * adapter positions index into it directly.
     */
    List<ZhanTingInfo> mDataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_zhanting_list);
        // Binding has to happen before initChildViews, because that method writes to title at
        // once.
        unbinder = ButterKnife.bind(this);

        initChildViews();
    }

    private void initChildViews() {
        title.setText("线下展厅");

        initChildViewCommon();

        onListRefresh();
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();

        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());

        ctrl.loadingData(params, "/zhanTing/getUserZhanTingList", ZhanTingInfo.class, new RecyclerLoadCtrl.CompletedListener<ZhanTingInfo>() {
            @Override
            public void onListCompleted(List<ZhanTingInfo> dataList, Header[] headers, String response) {
                // A failed request, a null list or an empty list leaves the current adapter and
                // mDataList as they were.
                if (NetUtil.requestSuccess(response, "加载用户关注信息失败") && dataList != null && dataList.size() > 0) {
                    // Only the first successful load creates the adapter; later refreshes go
                    // through inertNewListData instead of replacing it.
                    if (mAdapter == null) {
                        mDataList = dataList;
                        //初始化适配器
                        mAdapter = new ZhanTingListAdapter(UserZhanTingListActivity.this, mDataList);
                        mAdapter.setListener(UserZhanTingListActivity.this);
                        // The bottom refresh is turned off and the bottom row is hidden, so this
                        // list has no load-more footer.
                        mAdapter.setBottomRefreshable(false);
                        mAdapter.setIsShowBottom(false);
                        recyclerView.setAdapter(mAdapter);
                    } else {
                        inertNewListData(mDataList, dataList);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Ends the base screen's refresh state through onFinishRefresh, with no check on
                // the response.
                onFinishRefresh();
            }
        });
    }


    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the adapter creates ZhanTingListAdapter.InnerViewHolder rows. Action
        // type 0 opens the detail screen, 1 opens a web page, and any other value does nothing.
        ZhanTingListAdapter.InnerViewHolder viewHolder = (ZhanTingListAdapter.InnerViewHolder) holder;
        int actionType = viewHolder.getActionType();
        switch (actionType) {
            case 0:
                gotoDetailActivity(position);
                break;
            case 1:
                Intent intent = new Intent(this, BBSWebViewActivity.class);
                // The page path is built from the hall's keys, and today's date in
                // DateUtils.DF_YYYY_MM_DD format is appended as the time query value.
                String shareUrl = "https://user.example/html/exhibition/exh-" +
                        mDataList.get(position).getKeys() + ".html?time=" + DateUtils.formattoStr(new Date(), DateUtils.DF_YYYY_MM_DD);
                intent.putExtra("WebViewActivity_URL", shareUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * Passes the hall's keys, name and userEnterStatus to UserZhanTingContentActivity; position
     * must be a valid index into mDataList.
     */
    private void gotoDetailActivity(int position) {
        ZhanTingInfo zhanTingInfo = mDataList.get(position);
        Intent intent = new Intent(this, UserZhanTingContentActivity.class);
        intent.putExtra("zhanTingId", zhanTingInfo.getKeys());
        intent.putExtra("zhanTingName", zhanTingInfo.getZhanTingName());
        intent.putExtra("userEnterStatus", zhanTingInfo.getUserEnterStatus());
        startActivity(intent);
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(){
        finish();
    }
}
