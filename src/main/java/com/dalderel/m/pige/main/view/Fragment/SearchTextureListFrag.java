/*
 * Shows a paged list of texture results for the search key in the fragment arguments. initViews
 * reads the key, prepares the grid and calls onListRefresh, which sends the page, the filter as
 * JSON and the search text to /texture/selectTextureList and fills or extends the list in the
 * callback. The serialised filter is kept in a field, so a row tap can pass the same page, filter
 * and search text to the detail screen along with the keys of every loaded row. Removing a top
 * filter item or pressing btn_done reloads from the first page.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureList.adapter.TextureListAdapter;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索纹路详情列表
 */
public class SearchTextureListFrag extends PPListBaseFragment implements View.OnClickListener {
    @BindView(R.id.image_not_find_texture)
    ImageView imageNotFindTexture;
    @BindView(R.id.ll_layout_upload_count_info)
    View llUploadCountInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    private List<PPTextureInfo> mDataList;
    /**
     * JSON of the filter sent with the latest request; onItemClick forwards it so the detail
     * screen queries with the same filter.
     */
    String filter;
    /**
     * When this is 3, onListRefresh sets the technics on the filter model from CategoryUtils
     * before serialising; any other value, including the default 1, leaves the model as
     * setFilterModel left it.
     */
    private int requestType = 1;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public SearchTextureListFrag() {
        // Required empty public constructor
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.activity_texture_search_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();

        CommonUtil.showDialogWhenCompanyInfoNotComletedWithoutCallBack(getActivity());
        return view;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        showWarningView();
        initSomeValueFirst();
        initChildViewCommonGrid();
        //加载出列表
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        onListRefresh();
    }

    private void showWarningView() {
        // Unlike the product list, the banner is never shown here, whatever the user type.
        llUploadCountInfo.setVisibility(View.GONE);
    }

    /**
     * 初始化需要赋值的控件
     */
    private void initSomeValueFirst() {
        Bundle bundle = getArguments();

        // getArguments must return a bundle or this throws a NullPointerException; the value has
        // to be set before initViews calls onListRefresh, which sends it as "searchText".
        searchText = bundle.getString("searchKey");

    }

    @OnClick({R.id.ll_layout_upload_count_info})
    public void publish(View view) {
        // Publishing runs only when checkTouristLogin returns true, and it passes type 3 where the
        // product list passes 0.
        if (CommonUtil.checkTouristLogin(this)) {
            CommonUtil.publish(getActivity(), 3, aVLoadingIndicatorView);
        }
    }

    /**
     * 加载列表
     */
    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        // The indicator is shown on every refresh, including paging and filter reloads, and hidden
        // again in onFinish.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        final RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        //当前页
        params.put("page", page);
        //页大小
        params.put("pageNo", 20);
        params.put("zhantingType", 9);
        setFilterModel();
        // Technics are set after setFilterModel, so this value is the one that gets serialised.
        if (requestType == 3) {
            filterModel.setTechnics(CategoryUtils.getTechnics(1));

        }

        // Assigning filter here keeps the stored string identical to what the server received.
        params.put("filter", filter = new Gson().toJson(filterModel));
        params.put("searchText", searchText);
        loadCtrl.loadingData(params, "/texture/selectTextureList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
            @Override
            public void onListCompleted(List<PPTextureInfo> dataList, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载纹路信息失败")) {
                    //列表信息
                    //列表为null加载错误
                    if (dataList != null) {
                        imageNotFindTexture.setVisibility(View.GONE);
                        swipeContainer.setVisibility(View.VISIBLE);
                        // The first successful load keeps the list and builds the adapter; later
                        // responses go to insertNewListData, since the adapter is never cleared
                        // here.
                        if (mAdapter == null) {
                            mDataList = dataList;
                            refreshRecyclerView();
                        } else {
                            insertNewListData(mDataList, dataList);
                        }

                        // An empty page beyond the first keeps the current rows visible; only page
                        // 1 shows the not-found image.
                        if (page == 1 && dataList.size() == 0) {
                            //无数据
                            imageNotFindTexture.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.INVISIBLE);
                        }
                    } else if (page == 1) {
                        //无数据
                        imageNotFindTexture.setVisibility(View.VISIBLE);
                        swipeContainer.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // The indicator field can already be null when the response arrives, because the
                // binding's unbind clears it; the check keeps null away from hideProgressBar.
                if (aVLoadingIndicatorView != null) {
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }

                onFinishRefresh();
            }
        });
    }


    /**
     * 初始化recyclerView
     */
    private void refreshRecyclerView() {
        // The adapter uses this fragment as its click listener, so row taps come back to
        // onItemClick.
        mAdapter = new TextureListAdapter(getActivity(), mDataList);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(false);
        recyclerView.setAdapter(mAdapter);
    }


    public void refreshAllData() {
        // resetPage must run before onListRefresh so that the reload requests the first page.
        resetPage();

        onListRefresh();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextureListAdapter.TextureListHolder) {
            //详情
            List<Integer> keyList = new ArrayList<>();
            // Keys are collected for every loaded row in list order, so position also indexes
            // keyList; e.g. with 45 rows loaded and position 30, the detail screen gets 45 keys
            // and index 30.
            for (int index = 0; index < mDataList.size(); index++) {
                keyList.add(mDataList.get(index).getKeys());
            }

            Intent intent = new Intent(getActivity(), PPTextureDetailActivity.class);
            intent.putIntegerArrayListExtra("textureDetailInfoKeys", (ArrayList<Integer>) keyList);
            intent.putExtra("textureDetailInfoIndex", position);
            // The current page, page size 20, filter JSON and search text are passed on so the
            // detail screen can query with the same conditions; the remaining arguments are passed
            // as they stand.
            CommonUtil.setTextureListSelectCondition(intent, page, 20, filter, searchText, 0, 0, 0, 0, true);
            startActivity(intent);
        } else {
            // Any other holder is a top filter item; removing it reloads the list from the first
            // page.
            deleteFiterItem(position);
            refreshAllData();
        }
    }

    @Override
    protected void onListSearch(CharSequence constraint) {

    }

    @Override
    public void onClick(View v) {


        // Only btn_done is handled, calling onLeatherFilter and then reloading from page 1; other
        // ids do nothing.
        switch (v.getId()) {
            case R.id.btn_done:
                onLeatherFilter();
                refreshAllData();
                break;
        }
    }
}
