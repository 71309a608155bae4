/*
 * Shows a searchable, paged list of products that mixes supplier and stock entries, fetched from
 * the /search/productSearch endpoint. Every reload goes through onListRefresh, which packs the
 * keyword, filter model, sort order and search type into one request. These are shared fields. The
 * toolbar buttons, the search box, the drop-down fragments and list taps each change one of them
 * and then call refreshAllData to start again from the first page. The isDataLoading flag is
 * raised for each request and cleared when it finishes, and it blocks the toolbar buttons in
 * between. Tapping a list row opens a supplier or stock detail screen, depending on the row's
 * product type.
 */
package com.dalderel.m.pige.vendorAndStockList.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.vendorAndStockList.adapter.VendorAndStockListInfoAdapter;
import com.dalderel.m.pige.vendorAndStockList.view.fragment.VendorAndStockListAllFilterFragment;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * This instance is passed as the listener to the list adapter and to both drop-down fragments, so
 * onClick, onItemClick and onFragmentInteraction are reached from those objects as well as from
 * this layout.
 */
public class VendorAndStockListActivity extends PPBaseListActivity implements View.OnClickListener,
        ItemClickProxy {

    /**
     * Theme red marks the active toolbar control and gray the idle ones. Both are resolved once in
     * initSomeValueFirst, so they hold zero before that runs.
     */
    private int red, gray;
    /**
     * Values sent as the searchType request parameter; ALL_LIST_DATA is the starting choice.
     */
    private static final int VENDOR_LIST_DATA = 1;
    private static final int STOCK_LIST_DATA = 2;
    private static final int ALL_LIST_DATA = 3;
    //排序
    private int sortType = 0; //0默认 1降序 2升序
    /**
     * Holds the list first returned by the server, and later results are merged into it by
     * inertNewListData. onItemClick reads rows from it by adapter position, so it has to stay in
     * step with what the adapter shows.
     */
    private List<PPProductMarketListModel> mDataList;
    private int searchType = ALL_LIST_DATA;
    /**
     * Starts true so the toolbar buttons stay blocked until the first load ends; onListRefresh
     * raises it and the request's onFinish clears it.
     */
    private boolean isDataLoading = true; //标识当前是否不可以点击的值

    @BindView(R.id.filter_leather_property)
    TextView tvFilter;                      //皮料属性
    @BindView(R.id.total)
    TextView tvAll;                         //搜全部
    @BindView(R.id.filter_priveOrcount)
    TextView tvPrice;                       //按价格、按尾货排序
    @BindView(R.id.icon_inverted_triangle_down)
    ImageView iconFilter;
    @BindView(R.id.filter_icon_total)
    ImageView iconAll;
    @BindView(R.id.priceOrcount_icon)
    ImageView iconPrice;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_and_stock_list);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // content. The returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initSomeValueFirst();
        initChildViewCommon();
        // Shown before the first request; onFinish hides it again.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    private void initSomeValueFirst() {
        tvAll.setText("全部");
        tvPrice.setText("价格");
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_context_color);
        // The listener is a field initialised with the instance, so it already exists here even
        // though it is declared at the end of the class.
        edtSearch.setOnEditorActionListener(editorActionListener);
        // An optional keyword passed in by the caller under "searchKey". When it is absent the box
        // stays empty and the cursor is not moved.
        searchText = getIntent().getStringExtra("searchKey");
        edtSearch.setText(searchText);
        if (!TextUtils.isEmpty(searchText)) {
            // Puts the cursor after the prefilled keyword so typing continues from it.
            edtSearch.setSelection(searchText.length());
        }
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        // Raised before the request so onClickCareDataLoading refuses toolbar clicks until
        // onFinish lowers it.
        isDataLoading = true;
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // setFilterModel runs before filterModel is serialised, so whatever it updates is included
        // in the JSON filter parameter.
        setFilterModel();
        String filter = new Gson().toJson(filterModel);
        // page and pageCount belong to the base list activity. refreshAllData calls resetPage
        // before coming here, so a changed search starts a fresh page sequence.
        params.put("page", page);
        params.put("pageNo", pageCount);
        params.put("condition", searchText);
        params.put("filter", filter);
        params.put("sortType", sortType);
        params.put("searchType", searchType);
        loadCtrl.loadingData(params, "/search/productSearch",
                PPProductMarketListModel.class, new RecyclerLoadCtrl.CompletedListener<PPProductMarketListModel>() {
                    @Override
                    public void onListCompleted(List<PPProductMarketListModel> list, Header[] headers, String responseBody) {
                        // The null check skips the update when the views were already unbound in
                        // onDestroy, because a response can arrive after the screen is gone. A
                        // response that NetUtil does not accept leaves the list as it was.
                        if (imageNotFindLeather != null && NetUtil.requestSuccess(responseBody, "加载现货信息失败")) {
                            if (list != null) {
                                imageNotFindLeather.setVisibility(View.GONE);
                                swipeContainer.setVisibility(View.VISIBLE);
                                // The first non-null result becomes mDataList and builds the
                                // adapter. Every later result, including a reload of page 1, goes
                                // through inertNewListData against the existing list.
                                if (mAdapter == null) {
                                    mDataList = list;
                                    refreshRecyclerView();
                                } else {
                                    inertNewListData(mDataList, list);
                                }
                                // An empty first page replaces the list with the not-found image;
                                // an empty later page only means there is nothing more to append.
                                if (page == 1 && list.size() == 0) {
                                    imageNotFindLeather.setVisibility(View.VISIBLE);
                                    swipeContainer.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // A null list on page 1 also shows the not-found image; on later
                                // pages it changes nothing.
                                if (page == 1) {
                                    imageNotFindLeather.setVisibility(View.VISIBLE);
                                    swipeContainer.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        //关闭 加载图layout
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        //停止刷新条
                        onFinishRefresh();
                        // Lowered only in this final callback, after the spinner and refresh bar
                        // are stopped, so the buttons unlock once the response has been handled.
                        isDataLoading = false;
                    }
                });
    }

    private void refreshRecyclerView() {
        // The adapter receives mDataList itself, not a copy made here, and this activity as its
        // item listener.
        mAdapter = new VendorAndStockListInfoAdapter(this, mDataList);
        mAdapter.setListener(this);
        mAdapter.setBottomRefreshable(true);
        recyclerView.setAdapter(mAdapter);
    }

    private void refreshAllData() {
        // Every user-driven change passes through here, so the next request starts from the first
        // page instead of adding to the old results.
        resetPage();
        onListRefresh();
    }

    //事件
    @OnClick({R.id.tv_search, R.id.total_layout, R.id.filter_priveOrcount_layout, R.id.filter_leather_property_layout})
    public void onClickCareDataLoading(View view){
        // Only these four toolbar controls are gated. The back button, the keyboard's search key
        // and the fragment callbacks still act during a load.
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        switch (view.getId()){
            case R.id.tv_search:
                doSearchWithCondition();
                break;
            case R.id.total_layout:
                doShowListChoice();
                break;
            case R.id.filter_priveOrcount_layout:
                doSortListWithParams(sortType);
                break;
            case R.id.filter_leather_property_layout:
                doFilterLeatherInfo();
                break;
        }
    }

    //按关键字搜索
    private void doSearchWithCondition() {
        // Pending leather selections are applied with onLeatherFilter before the keyword search,
        // so the reload uses both.
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            //有筛选项则加入到请求键值对
            onLeatherFilter();
        }
        // Any open drop-down is hidden, since the results below it are about to change.
        closeFragment();
        ViewUtil.hiddenSoftKeyboard(edtSearch);
        searchText = edtSearch.getText().toString();
        refreshAllData();
    }

    //展示搜索项
    private void doShowListChoice() {
        // Opening or closing this menu resets the leather filter tab to its idle look.
        tvFilter.setTextColor(gray);
        iconFilter.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
        // A second tap on the tab closes the menu, applies any leather selections and reloads. The
        // first tap opens the search-type menu, whose choices arrive in onClick.
        if (id_content.getVisibility() == View.VISIBLE) {
            id_content.setVisibility(View.GONE);
            tvAll.setTextColor(gray);
            iconAll.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
            if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
                onLeatherFilter();
            }
            refreshAllData();
        } else {
            id_content.setVisibility(View.VISIBLE);
            tvAll.setTextColor(red);
            iconAll.setBackgroundResource(R.drawable.icon_red_triangle_up);
            FragmentTransaction ft = fm.beginTransaction();
            VendorAndStockListAllFilterFragment fragment =
                    new VendorAndStockListAllFilterFragment();
            fragment.setListener(this);
            // replace swaps out whichever fragment currently occupies the container, so this menu
            // and the leather panel never show together.
            ft.replace(R.id.id_content, fragment);
            ft.commit();
        }
    }

    //按价格排序
    private void doSortListWithParams(int sort) {
        tvAll.setTextColor(gray);
        tvPrice.setTextColor(red);
        iconAll.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
        // Each tap moves the price order along: 0 (default) becomes 1, descending; 1 becomes 2,
        // ascending; 2 and any other value go to 1. So the first tap always sorts descending and
        // later taps alternate, for example 0 → 1 → 2 → 1.
        switch (sort) {
            case 0:
                sortType = 1;
                iconPrice.setBackgroundResource(R.drawable.icon_price_des);
                break;
            case 1:
                sortType = 2;
                iconPrice.setBackgroundResource(R.drawable.icon_price_asc);
                break;
            case 2:
                sortType = 1;
                iconPrice.setBackgroundResource(R.drawable.icon_price_des);
                break;
            default:
                sortType = 1;
                iconPrice.setBackgroundResource(R.drawable.icon_price_des);
                break;
        }
        refreshAllData();
    }

    //皮料筛选项
    private void doFilterLeatherInfo() {
        tvAll.setTextColor(gray);
        iconAll.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
        // With the container open, tapping the leather tab works as confirm. It closes the
        // container, whichever menu is in it, and reloads with the selections.
        if (id_content.getVisibility() == View.VISIBLE) {
            doSearchWithFilterCondition();
        } else {
            openFilterFragment();
        }
    }

    private void openFilterFragment() {
        id_content.setVisibility(View.VISIBLE);
        // The second-level category header stays hidden while the selection panel is open.
        filter_head.setVisibility(View.GONE); // 隐藏二级目录
        tvFilter.setTextColor(red);
        iconFilter.setBackgroundResource(R.drawable.icon_red_triangle_up);
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is handed the activity's own selection list and category map rather than
        // new ones.
        filterFrag = new PPLeatherselectFragNew(3, filterHeadCategoryInfoList, categoryInfoMap);
        filterFrag.setListener(this);
        filterFrag.setShowTitle(true);
        ft.replace(R.id.id_content, filterFrag);
        ft.commit();
    }

    private void doSearchWithFilterCondition() {
        id_content.setVisibility(View.GONE);
        tvFilter.setTextColor(gray);
        iconFilter.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            //有筛选项则加入到请求键值对
            onLeatherFilter();
        }
        refreshAllData();
    }

    @Override
    public void onClick(View v) {
        // Every branch, including unknown ids, ends by closing the container and reloading.
        // Picking the same search type again therefore still starts over from the first page.
        switch (v.getId()) {
            case R.id.tv_search_vendor:
                // 搜供应
                tvAll.setText("搜供应");
                tvAll.setTextColor(gray);
                iconAll.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
                searchType = VENDOR_LIST_DATA;
                break;
            case R.id.tv_search_stock:
                // 尾货
                tvAll.setText("搜尾货");
                tvAll.setTextColor(gray);
                iconAll.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
                searchType = STOCK_LIST_DATA;
                break;
            case R.id.tv_search_all:
                // 全部
                tvAll.setText("全部");
                tvAll.setTextColor(gray);
                iconAll.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
                searchType = ALL_LIST_DATA;
                break;
            case R.id.btn_done:
                // 确定
                onLeatherFilter();
                tvFilter.setTextColor(gray);
                iconFilter.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
                break;
            default:
                break;
        }
        closeFragment();
        refreshAllData();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Adapter list rows open a detail page. Any other holder is taken as a filter entry at
        // that position, which is deleted before the list reloads.
        if (viewHolder instanceof VendorAndStockListInfoAdapter.ListHolder) {
            PPProductMarketListModel model = mDataList.get(position);
            int keyID = model.getKeys();
            int type = model.getProType();
            // proType 0 opens the supplier page and 1 the stock page; other values are ignored.
            switch (type) {
                case 0:
                    gotoVendorDetailActivity(keyID);
                    break;
                case 1:
                    gotoStockDetailActivity(keyID);
                    break;
                default:
                    break;
            }
        } else {
            deleteFilterItem(position);
            refreshAllData();
        }
    }

    // 跳转供应商详情页
    private void gotoVendorDetailActivity(int keyID) {
        // Only the key is set, so the detail screen receives a model carrying just that id, in an
        // extra named after the model class.
        PPVendorInfo vendor = new PPVendorInfo();
        vendor.setKeys(keyID);
        Intent intent = new Intent(this, PPVendorDetailInfoActivity.class);
        intent.putExtra(PPVendorInfo.class.getName(), vendor);
        startActivity(intent);
    }

    // 跳转尾货详情页
    private void gotoStockDetailActivity(int keyID) {
        // Same pattern as the supplier page, with the extra keyed by the PPStockInfo class name.
        PPStockInfo stock = new PPStockInfo();
        stock.setKeys(keyID);
        Intent intent = new Intent(this, PPStockDetailInfoActivity.class);
        intent.putExtra(PPStockInfo.class.getName(), stock);
        startActivity(intent);
    }


    @OnClick(R.id.pp_ab_back)
    public void onClickCarelessDataLoading(View view) {
        // Clears the filter selections before leaving.
        closeFilterFragment();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down, dropping its selections, and only leaves the screen
        // when nothing is open.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFilterFragment();
        } else {
            super.onBackPressed();
        }
    }

    private void closeFilterFragment() {
        // Unlike closeFragment, this empties the selection list and map in place, so any other
        // holder of the same objects sees them emptied too.
        if (filterHeadCategoryInfoList != null) {
            filterHeadCategoryInfoList.clear();
        }
        if (categoryInfoMap != null) {
            categoryInfoMap.clear();
        }
        if (id_content.getVisibility() == View.VISIBLE) {
            id_content.setVisibility(View.GONE);
        }
        if (filter_head.getVisibility() == View.VISIBLE) {
            filter_head.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the container only; selections are kept.
     */
    private void closeFragment() {
        if (id_content.getVisibility() == View.VISIBLE) {
            id_content.setVisibility(View.GONE);
        }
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
        // After this the bound view fields are null, which is why the request callback checks
        // imageNotFindLeather before touching views.
        unbinder.unbind();
    }

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action triggers a reload. Unlike the search button, it
            // skips the isDataLoading gate and leaves filter selections and open menus as they
            // are.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ViewUtil.hiddenSoftKeyboard(v);
                searchText= edtSearch.getText().toString();
                refreshAllData();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        }
    };

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... params) {
        // The leather panel's callback only closes the container; no reload is started here.
        if (fragment instanceof PPLeatherselectFragNew) {
            closeFragment(); // 皮料筛选后关闭fragment
        }
    }
}
