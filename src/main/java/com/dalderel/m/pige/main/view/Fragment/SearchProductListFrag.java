/*
 * Shows a paged search result list of market products for the search key passed in the fragment
 * arguments, mixing supply listings and stock items. onCreateView binds the views, then
 * initChildViews prepares the grid and calls onListRefresh, which posts the key, the current
 * filter as JSON and the page to /search/productSearch through RecyclerLoadCtrl. The callback
 * builds the adapter on the first result, hands later pages to the inherited insert helper and
 * toggles an empty-result image. Paging state, search text, filter model, adapter and swipe
 * container are inherited from PPListBaseFragment and shared by every method here. Row taps open a
 * detail screen, while taps on a top filter item remove that filter and reload from the first
 * page.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Adapter.SearchProductListInfoAdapter;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPSearchListActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 搜索 现货商铺供应列表
 */
public class SearchProductListFrag extends PPListBaseFragment implements ItemClickProxy {
    private static final int PRICE_TYPE_NOMAL = 1, PRICE_TYPE_UP = 2, PRICE_TYPE_DOWM = 3;

    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;
    @BindView(R.id.ll_layout_upload_count_info)
    View llUploadCountInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.img_btn_publish)
    ImageButton imgBtnPublish;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Theme red and text colour, resolved once in onCreateView; they hold 0 until then.
     */
    public int red, gray;
    /**
     * Rows of the first successful response; later pages are passed to inertNewListData together
     * with this list, and onItemClick indexes it by adapter position.
     */
    private List<PPProductMarketListModel> mDataList;

    public SearchProductListFrag() {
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
        view = inflater.inflate(R.layout.fragment_product_search_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initChildViews();
        red = CommonUtil.getColorByResId(getContext(), R.color.theme_red);
        gray = CommonUtil.getColorByResId(getContext(), R.color.text_context_color);

        // Runs after initChildViews, so the company-info dialog appears once the first load
        // request has already been issued.
        CommonUtil.showDialogWhenCompanyInfoNotComletedWithoutCallBack(getActivity());
        return view;
    }


    /**
     * 初始化控件
     */
    private void initChildViews() {
        showWarningView();
        // The publish button is shown only to the Vendor and Manufacturer user types; every other
        // type, Buyer included, gets GONE so the button takes no layout space.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor || CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
            imgBtnPublish.setVisibility(View.VISIBLE);
        } else {
            imgBtnPublish.setVisibility(View.GONE);
        }

        initChildViewCommonGrid();

        // getArguments must return a bundle, or getString throws a NullPointerException; a missing
        // "searchKey" leaves searchText null, which onFinish treats like an empty search.
        Bundle bundle = getArguments();
        searchText = bundle.getString("searchKey");
        //加载出列表
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        // First load; the indicator made visible just above is hidden again in the request's
        // onFinish.
        onListRefresh();
    }


    private void showWarningView() {

        // The add-product banner appears only when the logged-in user has no approved vendor
        // entries (count 0 or less) and is not a Buyer; e.g. a vendor with count 0 sees it, but a
        // buyer with count 0 does not.
        if (PPApplication.app().getLoginUser().getCheckOKVendorCount() <= 0 && PPApplication.app().getLoginUser().getUserLevelId() != CodeBook.UserType.Buyer) {
            tvInfo.setText(" 您的产品还没有在这里展示，点击添加产品");

            llUploadCountInfo.setVisibility(View.VISIBLE);
        } else {

            llUploadCountInfo.setVisibility(View.GONE);
        }


    }

    /**
     * 加载列表
     */
    @Override
    protected void onListRefresh() {

        super.onListRefresh();

        final RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        //当前页
        params.put("page", page);
        //页大小
        params.put("pageNo", 20);
        params.put("condition", searchText);
        // filterModel is serialised only after setFilterModel has run, so whatever that call sets
        // is included in the "filter" JSON.
        setFilterModel();
        params.put("filter", new Gson().toJson(filterModel));
        params.put("sortType", 0);
        params.put("searchType", 3);
        // A new RecyclerLoadCtrl is built for each request; the listener receives the parsed list
        // together with the raw response, which is checked separately below.
        loadCtrl.loadingData(params, "/search/productSearch", PPProductMarketListModel.class, new RecyclerLoadCtrl.CompletedListener<PPProductMarketListModel>() {
            @Override
            public void onListCompleted(List<PPProductMarketListModel> dataList, Header[] headers, String response) {
                // When requestSuccess rejects the response, nothing below runs and the list and
                // views stay as they were.
                if (NetUtil.requestSuccess(response, "加载供应信息失败")) {
                    //列表信息
                    //列表为null加载错误
                    if (dataList != null) {
                        imageNotFindLeather.setVisibility(View.GONE);
                        swipeContainer.setVisibility(View.VISIBLE);
                        // A null adapter marks the first successful load, so the list is kept and
                        // the adapter built; every later response, including page 1 after
                        // refreshAllData, goes to inertNewListData because the adapter is never
                        // reset here.
                        if (mAdapter == null) {
                            mDataList = dataList;
                            resetDataRecyclerView();
                        } else {
                            inertNewListData(mDataList, dataList);
                        }
                        // Only page 1 can show the not-found image; an empty later page keeps the
                        // list visible. INVISIBLE keeps the swipe container's layout space.
                        if (page == 1 && dataList.size() == 0) {
                            //无数据
                            imageNotFindLeather.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.INVISIBLE);
                        }
                    } else if (page == 1) {
                        //无数据
                        imageNotFindLeather.setVisibility(View.VISIBLE);
                        swipeContainer.setVisibility(View.INVISIBLE);
                    }
                    // Any empty list, on page 1 as well as on later pages, also shows the no-more
                    // toast; a null list does not.
                    if (dataList != null && dataList.size() == 0) {
                        MsgUtil.toast("没有更多了");
                    }
                }
            }

            @Override
            public void onFinish() {
                // The banner is re-evaluated only when there are neither header category filters
                // nor search text; if either is present it is hidden, e.g. a keyword search hides
                // it even for a vendor with no approved listings.
                if (CommonUtil.isEmptyList(SearchProductListFrag.this.filterHeadCategoryInfoList) && TextUtils.isEmpty(SearchProductListFrag.this.searchText)) {
                    showWarningView();
                } else {

                    llUploadCountInfo.setVisibility(View.GONE);
                }
                // The indicator is hidden and the refresh ended whatever requestSuccess decided
                // above.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
            }
        });
    }

    /**
     * 初始化recyclerView
     */
    private void resetDataRecyclerView() {
        // The adapter gets mDataList and this fragment as its listener, so row taps come back to
        // onItemClick.
        mAdapter = new SearchProductListInfoAdapter(getActivity(), mDataList);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setBottomRefreshable(true);
        mAdapter.setIsShowBottom(false);
    }


    /**
     * resetPage must come before onListRefresh so that the request goes out for the first page.
     */
    public void refreshAllData() {
        resetPage();
        onListRefresh();
    }

    @Override
    protected void onListSearch(CharSequence constraint) {

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SearchProductListInfoAdapter.ViewHolder) {
            // position indexes mDataList directly, so it relies on the adapter showing that same
            // list. A top filter item's position is not a list position, so it is read only here.
            PPProductMarketListModel listModel = mDataList.get(position);
            // proType 0 opens the supply detail screen and any other value opens the stock detail
            // screen; both receive only the item's keys, wrapped in a new info object stored under
            // that class's name.
            if (listModel.getProType() == 0) {
                //供应信息
                PPVendorInfo vendorSearchInfo = new PPVendorInfo();

                vendorSearchInfo.setKeys(listModel.getKeys());
                Intent intent = new Intent(getContext(), PPVendorDetailInfoActivity.class);
                intent.putExtra(PPVendorInfo.class.getName(), vendorSearchInfo);
                startActivity(intent);
            } else {
                //现货
                PPStockInfo stockInfo = new PPStockInfo();
                stockInfo.setKeys(listModel.getKeys());
                Intent intent = new Intent(getContext(), PPStockDetailInfoActivity.class);
                intent.putExtra(PPStockInfo.class.getName(), stockInfo);
                startActivity(intent);
            }
        } else {
            //顶部筛选item
            deleteFiterItem(position);
            // After the filter item is removed, the whole list reloads from the first page with
            // the reduced filter.
            refreshAllData();
        }

    }

    /**
     * Both the banner and the publish button route here; publishing goes ahead only when
     * checkTouristLogin returns true.
     */
    @OnClick({R.id.ll_layout_upload_count_info, R.id.img_btn_publish})
    public void publish(final View view) {

        if (CommonUtil.checkTouristLogin(this))

        {
            CommonUtil.publish(getActivity(), 0, aVLoadingIndicatorView);
        }
    }


    /**
     * Requires the host activity to be PPSearchListActivity; any other host makes the cast throw a
     * ClassCastException.
     */
    public void onFilterLeatherroperty() {
        ((PPSearchListActivity) getActivity()).doFilterTexture();

    }
}
