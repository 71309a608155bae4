/*
 * Shows a paged list of stock items loaded from "/stock/stockInfoList". The user can search by
 * text, sort by price, switch between a recommended view and an all-items view, filter by leather
 * property in a fragment panel, and start a picture search. Controls that change the query first
 * set the shared state (priceType, dateType, filter lists, search box text) and then call
 * refreshAllData, which resets the page and has onListRefresh build the request from that state.
 * The first response creates the adapter; later responses are merged into mDataList, which the
 * item handlers index by adapter position. Picture search goes through a permission check, the
 * image selector and an asynchronous task started from onActivityResult.
 */
package com.dalderel.m.pige.stockList.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.GetFcAndSearchAsynTask;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.stockList.adapter.StockListInfoAdapter;
import com.dalderel.m.pige.stockList.adapter.StockRecommendListInfoAdapter;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * The activity serves as the list's click and touch proxy and as the click listener for the filter
 * fragment's done button; the paging, filter model, filter lists and swipe container come from
 * PPBaseListActivity.
 */
public class StockListActivity extends PPBaseListActivity implements ItemClickProxy, ItemTouchListener, View.OnClickListener {

    /**
     * Set from the first successful response and handed to the adapter. Later pages are merged
     * into it, and onItemClick and onItemTouch read the tapped item from it by position.
     */
    private List<PPStockInfo> mDataList;

    /**
     * Local sort states. onListRefresh maps them to the sortType request value: NOMAL gives 0,
     * DOWM gives 1 and UP gives 2.
     */
    private final static int PRICE_TYPE_NOMAL = 1;
    private final static int PRICE_TYPE_UP = 2;
    private final static int PRICE_TYPE_DOWM = 3;
    private int priceType = PRICE_TYPE_NOMAL;

    /**
     * Sent unchanged as the dateType request value. It also decides which adapter
     * resetDataRecyclerView builds. It starts in the recommended (STOCK) mode.
     */
    private final static int DATA_TYPE_ALL = 0;
    private final static int DATA_TYPE_STOCK = 1;
    private int dateType = DATA_TYPE_STOCK;

    /**
     * Resolved in onCreate. Used to highlight the active sort, tab and filter controls and to grey
     * out inactive ones.
     */
    public int red;
    public int gray;

    /**
     * Scaled copy of the clipped picture that is handed to the picture-search task.
     */
    Bitmap fcBitmap;

    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.editTextSearch)
    SearchEditText editTextSearch;

    @BindView(R.id.priceOrcount_icon)
    ImageView priceOrcount_icon;
    @BindView(R.id.filter_priveOrcount)
    TextView filter_priveOrcount;

    @BindView(R.id.ib_special_stock)
    ImageButton ibSpecialStock;

    @BindView(R.id.icon_inverted_triangle_down)
    ImageView filter_icon;
    @BindView(R.id.filter_leather_property)
    TextView filter_leather_property;

    @BindView(R.id.fl_list_data)
    FrameLayout flListData;

    @BindView(R.id.img_stock_recomend_bottom)
    View imgStockRecomendBottom;
    @BindView(R.id.img_all_bottom)
    View imgAllBottom;

    /**
     * Tail area shown by showMore when the last batch came back short; it holds the more_stock
     * button.
     */
    @BindView(R.id.rl_list_tail_stock)
    RelativeLayout rlListTailStock;

    @BindView(R.id.right_area)
    View rightArea;

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.img_btn_publish)
    ImageButton imgBtnPublish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initChildViews, because that method touches the bound views
        // and already starts the first load. The colours are resolved afterwards, so nothing in
        // initChildViews may use red or gray.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        unbinder = ButterKnife.bind(this);
        initChildViews();
        initAndroid6Check();

        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_context_color);
        CommonUtil.showDialogWhenCompanyInfoNotComletedWithoutCallBack(this);
    }
    /**
     * The proxy is stored in the base field and passed to the permission check in
     * checkPicAndCameraPermissions. Its onSuccess is the only route from there to the image
     * selector.
     */
    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy(){
            @Override
            public void onSuccess(int sourceJumpActionType) {
                // 4: camera and storage permission granted for picture search
                if(sourceJumpActionType == 4){
                    doSearchPicture();
                }
            }
        };
    }

    private void doSearchPicture(){
        go2PictureChooseActivity();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (ViewUtil.isShowldHideInput(v, ev)) {
                ViewUtil.hiddenSoftKeyboard(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private void initChildViews() {
        initChildViewCommon();
        // Pressing the search key hides the keyboard and reloads from page one. Returning false
        // leaves the key event to the default handling as well.
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    ViewUtil.hiddenSoftKeyboard(v);
                    searchText = editTextSearch.getText().toString();
                    refreshAllData();
                }
                return false;
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchText = editTextSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    refreshAllData();
                }
            }
        });

        // Only vendor and manufacturer accounts see the publish button.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor || CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
            imgBtnPublish.setVisibility(View.VISIBLE);
        } else {
            imgBtnPublish.setVisibility(View.GONE);
        }
        filter_priveOrcount.setText("价格");
        // An optional "searchKey" extra pre-fills the search box. The focus is cleared and the
        // keyboard hidden, so the screen opens without the keyboard.
        this.searchText = getIntent().getStringExtra("searchKey");
        editTextSearch.setHint("关键词/企业名称/品名编号");
        rightArea.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(searchText)){
            editTextSearch.setVisibility(View.VISIBLE);
            editTextSearch.setText(searchText);
            editTextSearch.setSelection(searchText.length());
            editTextSearch.clearFocus();
            ViewUtil.hiddenSoftKeyboard(editTextSearch);
        }
        // The indicator shown here is hidden again in the request's onFinish.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    /**
     * Hides the filter panel and resets its header style. Selections are applied through
     * onLeatherFilter only when at least one head category exists, but the list reloads either
     * way.
     */
    private void closeFragment(){
        id_content.setVisibility(View.GONE);
        filter_icon.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
        filter_leather_property.setTextColor(gray);
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            onLeatherFilter();
        }
        refreshAllData();
    }

    @Override
    protected void onListSearch(CharSequence s) {

    }

    @Override
    protected void onListRefresh() {
        // The base refresh runs first, before the page value is read for the request.
        super.onListRefresh();
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        // Requests 20 items per page; the same 20 is compared below to decide whether this was the
        // last batch.
        requestParams.put("pageNo", 20);
        // The condition is read straight from the search box, not from searchText.
        requestParams.put("condition", editTextSearch.getText().toString());
        // The filter model must be filled before it is serialized to JSON for the "filter"
        // parameter.
        setFilterModel();
        Gson gson = new Gson();
        String jsonStr = gson.toJson(filterModel);
        requestParams.put("filter", jsonStr);
        // Example: after one tap on the price control priceType is DOWM, so sortType 1 is sent; in
        // the untouched NOMAL state 0 is sent.
        int tmpPriceType = 0;
        if (priceType == PRICE_TYPE_DOWM) {
            tmpPriceType = 1;
        } else if (priceType == PRICE_TYPE_UP){
            tmpPriceType = 2;
        }
        requestParams.put("sortType", tmpPriceType);
        requestParams.put("dateType", dateType);
        recyclerLoadCtrl.loadingData(requestParams, "/stock/stockInfoList", PPStockInfo.class, new RecyclerLoadCtrl.CompletedListener<PPStockInfo>() {
            @Override
            public void onListCompleted(List<PPStockInfo> listData, Header[] headers, String responseBody) {
                if (NetUtil.requestSuccess(responseBody, "加载尾货信息失败")) {
                    if (null != listData) {
                        imageNotFindLeather.setVisibility(View.GONE);
                        swipeContainer.setVisibility(View.VISIBLE);
                        // The adapter is built only while mAdapter is null. Nothing in this class
                        // sets it back to null, so later responses, including page-one reloads
                        // after a tab or sort change, go through inertNewListData.
                        if (mAdapter == null) {
                            mDataList = listData;
                            resetDataRecyclerView();
                        } else {
                            inertNewListData(mDataList, listData);
                            // A short batch means there is nothing more to page. For example, 13
                            // items shows the tail area, while exactly 20 hides it.
                            if (listData.size() < 20) {
                                showMore(true);
                            } else {
                                showMore(false);
                            }
                        }
                        //没有数据的情况
                        if(page == 1 && listData.size() == 0){
                            imageNotFindLeather.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        // A null list is treated the same way: the placeholder appears only for
                        // page one.
                        if (page == 1) {
                            imageNotFindLeather.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Stops the loading indicator and the refresh state, then drops focus and hides
                // the keyboard that a search may have left open.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                if (null != editTextSearch) {
                    editTextSearch.clearFocus();
                }
                if (editTextSearch != null) {
                    ViewUtil.hiddenSoftKeyboard(editTextSearch);
                }
            }
        });
    }


    /**
     * The list frame's layout params are cast to LinearLayout.LayoutParams, so its parent must be
     * a LinearLayout. The 40dp bottom margin leaves room for the tail area shown beneath it.
     */
    private void showMore(boolean show) {
        if (show) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flListData.getLayoutParams();
            layoutParams.bottomMargin = SrnUtil.dip2px(40);
            flListData.setLayoutParams(layoutParams);
            rlListTailStock.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flListData.getLayoutParams();
            layoutParams.bottomMargin = SrnUtil.dip2px(0);
            flListData.setLayoutParams(layoutParams);
            rlListTailStock.setVisibility(View.GONE);
        }
    }

    /**
     * resetPage runs first so that the request built by onListRefresh asks for the first page.
     */
    private void refreshAllData() {
        resetPage();
        onListRefresh();
    }

    private void resetDataRecyclerView() {
        // The all-items mode uses StockListInfoAdapter with the grid setup; the recommended mode
        // uses StockRecommendListInfoAdapter with the common list setup. Both adapters report
        // clicks and touches back to this activity.
        if(dateType == DATA_TYPE_ALL){
            mAdapter = new StockListInfoAdapter(this, mDataList);
            initChildViewCommonGrid();
        }else {
            mAdapter = new StockRecommendListInfoAdapter(this, mDataList);
            initChildViewCommon();
        }
        mAdapter.setListener(this);
        mAdapter.setTouchListener(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setBottomRefreshable(true);
        mAdapter.setIsShowBottom(false);
    }

    @Override
    public void onItemTouch(RecyclerView.ViewHolder holder, int position, int type) {
        // Only touch type 3 on a stock row opens the detail screen, passing the item under the
        // PPStockInfo class name.
        if ((holder instanceof StockListInfoAdapter.StockListHolder || holder instanceof StockRecommendListInfoAdapter.StockListHolder) && type == 3) {
            PPStockInfo item = mDataList.get(position);
            Intent intent = new Intent(this, PPStockDetailInfoActivity.class);
            intent.putExtra(PPStockInfo.class.getName(), item);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Stock rows open the detail screen. Any other holder is treated as a filter entry: its
        // filter is removed by position and the list reloads.
        if (holder instanceof StockListInfoAdapter.StockListHolder|| holder instanceof StockRecommendListInfoAdapter.StockListHolder) {
            PPStockInfo item = mDataList.get(position);
            Intent intent = new Intent(this, PPStockDetailInfoActivity.class);
            intent.putExtra(PPStockInfo.class.getName(), item);
            startActivity(intent);
        } else {
            deleteFilterItem(position);
            refreshAllData();
        }
    }

    /**
     * Starts the camera and storage permission check; on success the proxy from initAndroid6Check
     * opens the image selector.
     */
    public void checkPicAndCameraPermissions() {
        CommonUtil.checkCamerAndStoragePermission(this, android6CheckProxy);
    }

    private void go2PictureChooseActivity() {
        // The selector is asked to show its camera, use the custom camera and run in count mode 0.
        // Its result returns under REQUEST_IMAGE.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("use_custom_camera", true);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, MultiImageSelectorActivity.REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK the intent data is used without a null check. For REQUEST_IMAGE the list
        // must hold at least one path, since only the first one is used.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MultiImageSelectorActivity.REQUEST_IMAGE:
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    int cropType = data.getIntExtra("selectPictureType", 0);
                    // The picture-type extra selects code 200 or 199 for the image-completion
                    // helper; an absent extra defaults to 0 and takes the 199 branch.
                    if (cropType == 200) {
                        ImageUtils.onImageCompletedForStringUrl(200, pathList.get(0), true, this, null);
                    } else {
                        ImageUtils.onImageCompletedForStringUrl(199, pathList.get(0), true, this, null);
                    }
                    break;
                case 201:{
                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    String clippedPicPath = data.getStringExtra("clippedPicPath");
                    // The clipped picture is loaded through getSmallBitMap with bounds of 1080 and
                    // 1920. If it cannot be decoded, the user is told, the indicator is hidden,
                    // and no search starts.
                    fcBitmap = ImageUtils.getSmallBitMap(clippedPicPath, 1080, 1920);
                    if (fcBitmap == null) {
                        MsgUtil.toastL("选择的图片无法解析，请重新选择");
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        return;
                    }
                    // The task gets the indicator, the path, this activity and the bitmap before
                    // execute, with picture-search type 1.
                    GetFcAndSearchAsynTask getFcAndSearchAsynTask = new GetFcAndSearchAsynTask();
                    getFcAndSearchAsynTask.setSearchPictureType(1);
                    getFcAndSearchAsynTask.setaVLoadingIndicatorView(aVLoadingIndicatorView);
                    getFcAndSearchAsynTask.setPathName(clippedPicPath);
                    getFcAndSearchAsynTask.setActivity(StockListActivity.this);
                    getFcAndSearchAsynTask.setFcBitmap(fcBitmap);
                    getFcAndSearchAsynTask.execute();
                    break;
                }
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, a "picPath" extra, if the result carries data, names a file that is
            // deleted.
            if (data != null) {
                String picPath = data.getStringExtra("picPath");
                ImageUtils.deleteFile(picPath, this);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.back_image)
    public void backBtnClick(View view) {
        finish();
    }

    @OnClick(R.id.img_btn_publish)
    public void publish(View v) {
        // Publishing proceeds only when the tourist-login check returns true.
        boolean isFilterdLight = CommonUtil.checkTouristLogin(this);
        if(isFilterdLight){
            CommonUtil.publish(StockListActivity.this, 1, aVLoadingIndicatorView);
        }
    }

    @OnClick(R.id.filter_priveOrcount)
    public void onPriceClick() {
        // Toggles the sort: from no sort or ascending it switches to descending, and from
        // descending to ascending. The first tap therefore always sorts descending.
        if (priceType == PRICE_TYPE_NOMAL || priceType == PRICE_TYPE_UP) {
            sortDown();
            priceOrcount_icon.setImageResource(R.drawable.icon_price_des);
            filter_priveOrcount.setTextColor(red);
        } else {
            sortUp();
            priceOrcount_icon.setImageResource(R.drawable.icon_price_asc);
            filter_priveOrcount.setTextColor(red);
        }
    }

    @OnClick(R.id.ib_special_stock)
    public void onSpecialStockClick(){
        // Switches to the recommended mode and hides the tail area. Filters and the price sort are
        // kept.
        showMore(false);

        imgAllBottom.setVisibility(View.GONE);
        imgStockRecomendBottom.setVisibility(View.VISIBLE);

        ibSpecialStock.setImageResource(R.drawable.title);
        total.setTextColor(gray);

        dateType = DATA_TYPE_STOCK;
        refreshAllData();
    }

    @OnClick(R.id.more_stock)
    public void onMoreStockClick(){
        onTotalClick();
    }
    @OnClick(R.id.total)
    public void onTotalClick(){
        imgAllBottom.setVisibility(View.VISIBLE);
        imgStockRecomendBottom.setVisibility(View.GONE);

        showMore(false);

        ibSpecialStock.setImageResource(R.drawable.title_disable);
        total.setTextColor(red);
        dateType = DATA_TYPE_ALL;
        if(filterHeadCategoryInfoList != null) {
            filterHeadCategoryInfoList.clear();
        }
        if(categoryInfoMap != null) {
            categoryInfoMap.clear();
        }

        if(id_content.getVisibility() == View.VISIBLE){
            id_content.setVisibility(View.GONE);
        }
        if(filter_head.getVisibility() == View.VISIBLE){
            filter_head.setVisibility(View.GONE);
        }
        priceType = PRICE_TYPE_NOMAL;
        priceOrcount_icon.setImageResource(R.drawable.icon_price_no_sort);
        filter_priveOrcount.setTextColor(gray);

        filter_icon.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
        filter_leather_property.setTextColor(gray);
        refreshAllData();
    }

    private void sortDown() {
        priceType = PRICE_TYPE_DOWM;
        refreshAllData();
    }

    private void sortUp() {
        priceType = PRICE_TYPE_UP;
        refreshAllData();
    }

    @OnClick(R.id.filter_leather_property)
    public void onFilterLeatherroperty() {
        // Toggles the filter panel. A new fragment is created on each open with the current
        // selection lists, so earlier choices reappear in it. The filter head stays hidden while
        // the panel is open.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            FragmentTransaction ft = fm.beginTransaction();
            filterFrag = new PPLeatherselectFragNew(3, filterHeadCategoryInfoList, categoryInfoMap);
            filterFrag.setListener(this);
            filterFrag.setShowTitle(true);
            ft.replace(R.id.id_content, filterFrag);
            ft.commit();
            id_content.setVisibility(View.VISIBLE);
            filter_head.setVisibility(View.GONE);
            filter_icon.setBackgroundResource(R.drawable.icon_red_triangle_up);
            filter_leather_property.setTextColor(red);
        }
    }

    @Override
    public void onClick(View view) {
        // The done button applies the fragment's selections, restores the filter header style and
        // reloads. Unlike closeFragment, it does not hide the panel.
        if (view.getId() == R.id.btn_done) {
            onLeatherFilter();
            filter_icon.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
            filter_leather_property.setTextColor(gray);
            refreshAllData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter panel, which also applies it and reloads, before it can leave
        // the screen.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics pause and resume calls are kept paired with the activity lifecycle.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... objects) {
        // Any interaction reported by the leather filter fragment closes the panel through
        // closeFragment.
        if (fragment instanceof PPLeatherselectFragNew) {
            closeFragment();
        }
    }
}
