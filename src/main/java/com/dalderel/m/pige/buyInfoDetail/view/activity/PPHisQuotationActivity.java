/*
 * Shows the purchase listings that one user has quoted on, paged from
 * /buyer/queryUserHasOfferedBuyInfoList, with an action-bar button that leads to that user's shop
 * page. initView reads the user key and level from the launching intent and may hide the shop
 * button. onListRefresh then requests pages and either builds the adapter from the first one or
 * merges later ones into listModel. Row taps open the purchase detail for the model at that
 * position, and the back and action buttons share one click handler.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPBuyMarketListModel;
import com.dalderel.m.pige.buyInfoDetail.adapter.HisQuotationAdapter;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PPHisQuotationActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.pp_ab_action)
    View pp_ab_action;

    //用户的key
    public static final String USER_KEY = "user key";
    /**
     * Intent extra holding the viewed user's level, compared against CodeBook.UserType values to
     * decide whether the shop button stays visible.
     */
    public  static final String USER_LEVEL = "user level";
    /**
     * Fallback for both intent extras when they are missing.
     */
    public static final int defaultValue = -1;

    /**
     * onItemClick indexes this list, so a tap resolves only against rows held here; later pages go
     * to inertNewListData together with it.
     */
    private List<PPBuyMarketListModel> listModel = new ArrayList<>();
    private int userKey = defaultValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_quotation);
        unbinder = ButterKnife.bind(this);
        // Runs before onListRefresh so that userKey is read from the intent before it goes into
        // the request.
        initView();

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    private void initView() {
        userKey = getIntent().getIntExtra(USER_KEY, defaultValue);
        int userLevel = getIntent().getIntExtra(USER_LEVEL, defaultValue);

        // Hides the shop button when a buyer views a manufacturer, or when the cached login user's
        // key is 0; in every other case the layout's visibility is kept.
        if ((PPApplication.userType == CodeBook.UserType.Buyer
                && userLevel == CodeBook.UserType.Manufacturer)
                || PPApplication.app().getLoginUser().getKeys() == 0) {
            pp_ab_action.setVisibility(View.GONE);
        }
        initChildViewCommon();
    }

    @Override
    protected void onListRefresh() {
        // Sends page, pageCount and userKey; the first successful non-null response creates the
        // adapter and later ones are merged.
        super.onListRefresh();
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);

        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        requestParams.put("pageNo", pageCount);
        requestParams.put("userKey", userKey);

        ctrl.loadingData(requestParams, "/buyer/queryUserHasOfferedBuyInfoList",
                PPBuyMarketListModel.class, new RecyclerLoadCtrl.CompletedListener<PPBuyMarketListModel>() {
            @Override
            public void onListCompleted(List<PPBuyMarketListModel> list, Header[] headers, String result) {
                // A failed request or a null list leaves the current rows as they are; the failure
                // text is handed to NetUtil.
                if (NetUtil.requestSuccess(result, "加载他参与的报价信息失败") && list != null) {
                    if(mAdapter == null){
                        listModel = list;
                        createRecyclerView(listModel);
                    }else {
                        inertNewListData(listModel,list);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Hidden in onFinish so that it does not depend on the checks in onListCompleted.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
            }
        });
    }

    private void createRecyclerView(List<PPBuyMarketListModel> list) {
        mAdapter = new HisQuotationAdapter(this, list);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(true);
        mAdapter.setBottomRefreshable(true);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(this, PPBuyDetailInfoActivity.class);
        intent.putExtra("buyInfo_key", listModel.get(position).getKeys());
        startActivity(intent);
    }

    /**
     * One handler for both action-bar buttons, told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.pp_ab_back, R.id.pp_ab_action})
    public void onEachClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.pp_ab_action:
                gotoShopDetail();
                break;
            default:
                break;
        }
    }

    private void gotoShopDetail() {
        Intent intent = new Intent(PPHisQuotationActivity.this, ShopDetailInfoActivity.class);
        // Passes userKey, which is -1 when the intent had none, under the extra name "0".
        intent.putExtra("0", userKey);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate after the base class has run its own teardown.
        unbinder.unbind();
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

}
