/*
 * Lists shops that match a search key given in the fragment's arguments, loading them page by page
 * from "/user/selectShopList" through RecyclerLoadCtrl. onCreateView inflates and binds the
 * layout, then initViews triggers the first load. Each response either fills the adapter on the
 * first load or adds to it later, and the "not found" image replaces the list when page 1 comes
 * back empty or null. changeListWithParam switches the shop type filter, and tapping an item opens
 * ShopDetailInfoActivity for that shop.
 */
package com.dalderel.m.pige.textureSearch.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPBuyShopInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.textureSearch.adapter.ShopSearchAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class ShopSearchFragNew extends PPListBaseFragment implements ItemClickProxy{
    /**
     * Filled by ShopSearchFragNew_ViewBinding during ButterKnife.bind.
     */
    @BindView(R.id.image_not_find_shop)
    ImageView imageNotFindShop;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;


    /**
     * Sent as "userShopSelectType"; it is reset to 1 in onCreateView and changed by
     * changeListWithParam.
     */
    private int userShopSelectType;
    private String searchKey;
    /**
     * Holds the same list the adapter was created with, and onItemClick indexes into it by
     * position.
     */
    private List<PPBuyShopInfo> dataList;



    /**
     * Read and written by other code; a new value is used only on the next onListRefresh.
     */
    public String getSearchText() {
        return searchKey;
    }
    public void setSearchText(String value) {
        searchKey = value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reset on every view creation, so a type chosen before the view was recreated is lost.
        userShopSelectType = 1;
        view = View.inflate(getActivity(), R.layout.fragment_pp_shopsearch_new, null);
        unbinder = ButterKnife.bind(this, view);
        initChildViewCommon();
        initViews();
        return view;
    }

    private void initViews() {
        // Requires arguments that carry "searchKey"; a missing key gives null, and that null is
        // sent as searchCondition.
        searchKey = getArguments().getString("searchKey");
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        // page is read only after the superclass call, so that call's effect on paging applies to
        // this request.
        super.onListRefresh();
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo",20);
        params.put("searchCondition", searchKey);
        params.put("userShopSelectType", userShopSelectType);
        params.put("userLevelId", CommonUtil.getLoginUserType());
        // The indicator is shown before the request, and onFinish hides it again.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        recyclerLoadCtrl.loadingData(params, "/user/selectShopList", PPBuyShopInfo.class, new RecyclerLoadCtrl.CompletedListener<PPBuyShopInfo>() {
            @Override
            public void onListCompleted(List<PPBuyShopInfo> shopList, Header[] headers, String responseString) {
                // The list is applied only when NetUtil.requestSuccess accepts the response
                // string; otherwise the views are left as they are.
                if(NetUtil.requestSuccess(responseString,"\u52a0\u8f7d\u5e97\u94fa\u5217\u8868\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5")){
                    if(shopList != null){
                        imageNotFindShop.setVisibility(View.GONE);
                        swipeContainer.setVisibility(View.VISIBLE);
                        // The first response creates the adapter around shopList itself, and later
                        // pages go through inertNewListData with dataList.
                        if( mAdapter == null) {
                            dataList = shopList;
                            createAdapter(dataList);
                        } else {
                            inertNewListData(dataList, shopList);
                        }
                        // For example, page 1 with zero shops hides the list and shows the image,
                        // while an empty page 3 leaves the earlier results visible.
                        if(page == 1&& shopList.size() == 0) {
                            swipeContainer.setVisibility(View.INVISIBLE);
                            imageNotFindShop.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if(page == 1) {
                            swipeContainer.setVisibility(View.INVISIBLE);
                            imageNotFindShop.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs after the request whatever its result, so the indicator and the refresh
                // state are always reset.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();

            }
        });
    }

    /**
     * The adapter reports clicks to this fragment's onItemClick and shows a footer that can be
     * refreshed from the bottom.
     */
    private void createAdapter(List<PPBuyShopInfo> shopList) {
        mAdapter = new ShopSearchAdapter(shopList);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(true);
        mAdapter.setBottomRefreshable(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The new type is stored before onFilter, so any reload that onFilter starts sends it.
     */
    public void changeListWithParam(int type){
        userShopSelectType = type;
        onFilter();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        Intent intent = new Intent(getContext(), ShopDetailInfoActivity.class);
        // The shop's user ID travels under the extra key "0", which ShopDetailInfoActivity must
        // read with the same key.
        intent.putExtra("0", dataList.get(position).getShopUserID());
        startActivity(intent);
    }
}
