/*
 * Shows a paged, searchable list of vendor supply entries with price sorting and a
 * leather-property filter panel, and opens a vendor's detail screen when a row is tapped. Every
 * change to search text, sort or filter goes through refreshAllData, which resets paging and calls
 * onListRefresh. That method builds the request from the search box, the filter model and
 * priceType, and hands the results to the adapter. The filter panel lives in the id_content
 * container and is opened or closed by header taps, the back key and fragment callbacks;
 * closeFragment applies any selection before reloading. Picture search runs through a permission
 * callback, an image picker and a request-code 201 result that starts an async search task.
 */
package com.dalderel.m.pige.vendorList.view.activity;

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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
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
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.vendorList.adapter.VendorListInfoAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class VendorListActivity extends PPBaseListActivity implements ItemClickProxy, ItemTouchListener, View.OnClickListener {
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Backing list given to the adapter on the first successful load. Taps index into it by
     * adapter position, so it must stay the list the adapter shows.
     */
    private List<PPVendorInfo> mDataList;
    @BindView(R.id.priceOrcount_icon)
    ImageView priceOrcount_icon;
    @BindView(R.id.icon_inverted_triangle_down)
    ImageView filter_icon;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.filter_priveOrcount)
    TextView filter_priveOrcount;
    @BindView(R.id.filter_leather_property)
    TextView filter_leather_property;
    @BindView(R.id.editTextSearch)
    SearchEditText editTextSearch;

    @BindView(R.id.right_area)
    View rightArea;
    /**
     * Price sort states cycled by onPriceClick: NOMAL or UP moves to DOWM, and DOWM moves to UP.
     */
    private static final int PRICE_TYPE_NOMAL = 1;
    private static final int PRICE_TYPE_UP = 2;
    private static final int PRICE_TYPE_DOWM = 3;
    private int priceType = PRICE_TYPE_NOMAL;
    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;
    @BindView(R.id.ll_layout_upload_count_info)
    View llUploadCountInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.img_btn_publish)
    ImageButton imgBtnPublish;

    /**
     * Bitmap decoded from the clipped picture in onActivityResult and handed to the picture-search
     * task.
     */
    Bitmap fcBitmap;

    /**
     * Highlight and neutral text colours, read from resources in onCreate, that mark which header
     * (total, price or filter) is active.
     */
    public int red;
    public int gray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_list);
        // Views must be bound before initChildViews, because it touches them and starts the first
        // load.
        unbinder = ButterKnife.bind(this);
        initChildViews();

        // Installs the callback that checkPicAndCameraPermissions hands to the permission check.
        initAndroid6Check();
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_context_color);
        editTextSearch.setHint("关键词/企业名称/品名编号");
        rightArea.setVisibility(View.GONE);
        // The keyboard search action takes the typed text and reloads with reset paging. Returning
        // false leaves the editor's default handling of the action in place.
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtil.hiddenSoftKeyboard(v);
                    searchText = editTextSearch.getText().toString();
                    refreshAllData();
                }
                return false;
            }
        });

        // Repeats the intent lookup done in initChildViews. Setting the same non-empty text fires
        // the text watcher, which reloads only for empty text, so no extra request starts here.
        searchText = getIntent().getStringExtra("searchKey");
        if (!TextUtils.isEmpty(searchText)) {
            editTextSearch.setText(searchText);
            editTextSearch.setVisibility(View.VISIBLE);
        }
        CommonUtil.showDialogWhenCompanyInfoNotComletedWithoutCallBack(this);
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int from) {
                // Only callback source 4 starts picture search; other values are ignored.
                if (from == 4) {
                    doSearchPicture();
                }
            }
        };
    }

    private void doSearchPicture() {
        go2PictureChooseActivity();
    }

    /**
     * Hides the filter panel and restores the neutral filter header. A non-empty selection is
     * applied through onLeatherFilter before the reload, so the request includes it.
     */
    private void closeFragment() {
        id_content.setVisibility(View.GONE);
        filter_icon.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
        filter_leather_property.setTextColor(gray);
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            onLeatherFilter();
        }
        refreshAllData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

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

    /**
     * Sets up search, the publish button and the list chrome, then issues the first load. It is
     * called from onCreate before the editor-action listener is attached.
     */
    private void initChildViews() {
        showWarningView();
        // Clearing the search box reloads the unfiltered list at once. Non-empty text is sent only
        // when the keyboard search action fires.
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText = editTextSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    refreshAllData();
                }
            }
        });

        // The publish button is shown only to Vendor and Manufacturer users.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor || CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
            imgBtnPublish.setVisibility(View.VISIBLE);
        } else {
            imgBtnPublish.setVisibility(View.GONE);
        }
        filter_priveOrcount.setText("价格");
        initChildViewCommonGrid();
        // A search key passed in the intent fills the box before the first load, so onListRefresh
        // sends it as the condition. Focus and the keyboard are dropped so the list is visible.
        searchText = getIntent().getStringExtra("searchKey");
        if (!TextUtils.isEmpty(searchText)) {
            editTextSearch.setVisibility(View.VISIBLE);
            editTextSearch.setText(searchText);
            editTextSearch.setSelection(searchText.length());
            editTextSearch.clearFocus();
            ViewUtil.hiddenSoftKeyboard(editTextSearch);
        }
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    /**
     * The upload prompt is hidden once the user has at least one approved vendor entry or is a
     * Buyer. Otherwise it is shown, and a tap on it goes to publish.
     */
    private void showWarningView() {
        if (PPApplication.app().getLoginUser().getCheckOKVendorCount() > 0 || PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Buyer) {
            llUploadCountInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setText(" 您的产品还没有在这里展示，点击添加产品");
            llUploadCountInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(VendorListActivity.this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        requestParams.put("pageNo", 20);
        requestParams.put("condition", editTextSearch.getText().toString());

        setFilterModel();
        requestParams.put("filter", new Gson().toJson(filterModel));
        // Maps the sort state to the request value: DOWM sends 1, UP sends 2 and NOMAL sends 0.
        int sortType = 0;
        if (priceType == PRICE_TYPE_DOWM) {
            sortType = 1;
        } else if (priceType == PRICE_TYPE_UP) {
            sortType = 2;
        }
        requestParams.put("sortType", sortType);

        recyclerLoadCtrl.loadingData(requestParams, "/vendor/vendorInfoList", PPVendorInfo.class, new RecyclerLoadCtrl.CompletedListener<PPVendorInfo>() {
            @Override
            public void onListCompleted(List<PPVendorInfo> list, Header[] headers, String responseString) {
                // A failed response returns before the list or the empty-state views are touched.
                if (!NetUtil.requestSuccess(responseString, "加载供应信息失败")) {
                    return;
                }
                if (list != null) {
                    imageNotFindLeather.setVisibility(View.GONE);
                    swipeContainer.setVisibility(View.VISIBLE);
                    // The first load creates the adapter over this list. Later pages are passed
                    // with mDataList to inertNewListData.
                    if (mAdapter == null) {
                        mDataList = list;
                        resetDataRecyclerView();
                    } else {
                        inertNewListData(mDataList, list);
                    }
                    // An empty first page swaps the list for the not-found image. An empty later
                    // page keeps the rows already shown.
                    if (page == 1 && list.size() == 0) {
                        imageNotFindLeather.setVisibility(View.VISIBLE);
                        swipeContainer.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A null list switches to the not-found image only on page 1.
                    if (page == 1) {
                        imageNotFindLeather.setVisibility(View.VISIBLE);
                        swipeContainer.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // These null checks are needed because unbind clears the bound fields, and the
                // response can arrive after the views are unbound.
                if (editTextSearch != null) {
                    // The upload prompt comes back only when no filter and no search text are
                    // active.
                    if (CommonUtil.isEmptyList(filterHeadCategoryInfoList) && TextUtils.isEmpty(editTextSearch.getText().toString())) {
                        showWarningView();
                    } else {
                        llUploadCountInfo.setVisibility(View.GONE);
                    }
                }
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                if (editTextSearch != null) {
                    editTextSearch.clearFocus();
                    ViewUtil.hiddenSoftKeyboard(editTextSearch);
                }
            }
        });
    }

    /**
     * Search is handled by the editor action and the text watcher, so this hook does nothing.
     */
    @Override
    protected void onListSearch(CharSequence charSequence) {

    }

    /**
     * Creates the adapter over mDataList with this activity receiving clicks and touches, and
     * turns on bottom loading for later pages.
     */
    private void resetDataRecyclerView() {
        mAdapter = new VendorListInfoAdapter(this, mDataList);
        mAdapter.setListener(this);
        mAdapter.setTouchListener(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setBottomRefreshable(true);
        mAdapter.setIsShowBottom(false);
    }

    /**
     * Entry point for picture search. The permission check reports to android6CheckProxy, whose
     * onSuccess may open the picker.
     */
    public void checkPicAndCameraPermissions() {
        CommonUtil.checkCamerAndStoragePermission(this, android6CheckProxy);
    }

    private void go2PictureChooseActivity() {
        // 通过Intent传递参数
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);

        intent.putExtra("use_custom_camera", true);
        // select mode
        intent.putExtra("select_count_mode", 0);
        // The picker's result returns to onActivityResult under REQUEST_IMAGE.
        startActivityForResult(intent, MultiImageSelectorActivity.REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理图片选择
        if (resultCode == RESULT_OK) {
            if (requestCode == MultiImageSelectorActivity.REQUEST_IMAGE) {
                // Only the first selected path is used. A selectPictureType of 200 is passed on as
                // 200, and any other value as 199.
                List<String> list = data.getStringArrayListExtra("select_result");
                int selectPictureType = data.getIntExtra("selectPictureType", 0);
                if (selectPictureType == 200) {
                    ImageUtils.onImageCompletedForStringUrl(200, list.get(0), true, this, null);
                } else {
                    ImageUtils.onImageCompletedForStringUrl(199, list.get(0), true, this, null);
                }
            } else if (requestCode == 201) {
                // Request code 201 carries a clipped picture path. It is decoded with bounds of
                // 1080 and 1920, then searched in the background.
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                String clippedPicPath = data.getStringExtra("clippedPicPath");
                fcBitmap = ImageUtils.getSmallBitMap(clippedPicPath, 1080, 1920);
                if (fcBitmap == null) {
                    MsgUtil.toastL("选择的图片无法解析，请重新选择");
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                    // The early return still calls super, as the normal path does at the end.
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                // All setters run before execute, so the task starts with its type, indicator,
                // path, activity and bitmap in place.
                GetFcAndSearchAsynTask getFcAndSearchAsynTask = new GetFcAndSearchAsynTask();
                getFcAndSearchAsynTask.setSearchPictureType(1);
                getFcAndSearchAsynTask.setaVLoadingIndicatorView(aVLoadingIndicatorView);
                getFcAndSearchAsynTask.setPathName(clippedPicPath);
                getFcAndSearchAsynTask.setActivity(this);
                getFcAndSearchAsynTask.setFcBitmap(fcBitmap);
                getFcAndSearchAsynTask.execute();
            }
        } else if (resultCode == RESULT_CANCELED) {
            // When a cancelled result carries picPath, that file is deleted.
            if (data != null) {
                String picPath = data.getStringExtra("picPath");
                ImageUtils.deleteFile(picPath, this);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared reload for search, sort and filter changes. Paging is reset before the request is
     * built.
     */
    private void refreshAllData() {
        resetPage();
        onListRefresh();
    }

    /**
     * Touch event code 3 on a vendor row opens the same detail screen as a click. Other codes and
     * holders are ignored.
     */
    @Override
    public void onItemTouch(RecyclerView.ViewHolder holder, int position, int event) {
        if (holder instanceof VendorListInfoAdapter.VendorListHolder) {
            if (event == 3) {
                PPVendorInfo info = mDataList.get(position);
                Intent intent = new Intent(this, PPVendorDetailInfoActivity.class);
                intent.putExtra(PPVendorInfo.class.getName(), info);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

        // A vendor row opens the detail screen, passing the PPVendorInfo keyed by its class name.
        // Any other holder's position goes to deleteFilterItem, and the list reloads.
        if (holder instanceof VendorListInfoAdapter.VendorListHolder) {
            PPVendorInfo info = mDataList.get(position);
            Intent intent = new Intent(this, PPVendorDetailInfoActivity.class);
            intent.putExtra(PPVendorInfo.class.getName(), info);
            startActivity(intent);
        } else {
            deleteFilterItem(position);
            refreshAllData();
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view) {
        finish();
    }

    @OnClick({R.id.img_btn_publish, R.id.ll_layout_upload_count_info})
    public void publish(View v) {
        // Publishing goes on only when checkTouristLogin returns true.
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        CommonUtil.publish(this, 0, aVLoadingIndicatorView);
    }

    @OnClick(R.id.filter_priveOrcount_layout)
    public void onPriceClick() {
        // Example: from NOMAL a click sets DOWM and the descending icon; the next click sets UP
        // and the ascending icon; the one after returns to DOWM. Only onTotalClick restores NOMAL.
        // Each change reloads through sortDown or sortUp.
        if (priceType == PRICE_TYPE_NOMAL || priceType == PRICE_TYPE_UP) {
            sortDown();
            priceOrcount_icon.setImageResource(R.drawable.icon_price_des);
            filter_priveOrcount.setTextColor(red);
        } else {
            sortUp();
            priceOrcount_icon.setImageResource(R.drawable.icon_price_asc);
            filter_priveOrcount.setTextColor(red);
        }
        total.setTextColor(gray);
    }

    @OnClick(R.id.total)
    public void onTotalClick() {
        // Resets to the unfiltered, unsorted view. It clears the filter list and map, hides the
        // filter panel and header, sets NOMAL and then reloads.
        total.setTextColor(red);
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

    @OnClick(R.id.filter_leather_property_layout)
    public void onFilterLeatherroperty() {
        // Toggles the filter panel. Closing goes through closeFragment, which applies the
        // selection. Opening builds a new fragment each time from the current filter list and map,
        // with this activity as its listener.
        total.setTextColor(gray);
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            FragmentTransaction trans = fm.beginTransaction();
            filterFrag = new PPLeatherselectFragNew(3, filterHeadCategoryInfoList, categoryInfoMap);
            filterFrag.setListener(this);
            filterFrag.setShowTitle(true);
            trans.replace(R.id.id_content, filterFrag);
            trans.commit();
            id_content.setVisibility(View.VISIBLE);
            filter_head.setVisibility(View.GONE);
            filter_icon.setBackgroundResource(R.drawable.icon_red_triangle_up);
            filter_leather_property.setTextColor(red);
        }
    }

    @Override
    public void onClick(View v) {
        // The done button applies the selection, resets the filter header colours and reloads.
        if (v.getId() == R.id.btn_done) {
            onLeatherFilter();
            filter_icon.setBackgroundResource(R.drawable.icon_inverted_triangle_down);
            filter_leather_property.setTextColor(gray);
            refreshAllData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter panel first, applying its selection. It leaves the screen
        // only when the panel is hidden.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause and resume to UMEventUtils alongside the normal lifecycle.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment from, Object... args) {
        // Any interaction reported by the filter fragment closes the panel, which applies the
        // selection and reloads.
        if (from instanceof PPLeatherselectFragNew) {
            closeFragment();
        }
    }
}
