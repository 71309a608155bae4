/*
 * Shows a paged, searchable list of buy posts loaded from "/buyer/buyerInfoList", with tabs and a
 * drop-down that choose the dataType sent with each request. Every reload goes through
 * refreshAllData, which resets paging in the base list activity and then calls onListRefresh. A
 * search action, clearing the search box, a tab change, closing the filter panel and returning
 * from the main-product screen each trigger such a reload. onListRefresh builds its params from
 * the search box text, the filter model and allNoBaojiaType, then builds the adapter over the
 * first result list or hands later results to inertNewListData. The filter panel is a
 * PPLeatherselectFragNew placed in id_content and is opened and closed by toggling that container.
 */
package com.dalderel.m.pige.buyList.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.dalderel.m.pige.base.model.SerializableMap;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyList.adapter.BuyListInfoAdapter;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPBuyInfo;
import com.dalderel.m.pige.main.view.activity.PPMainProductSuplementActivity;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class BuyListActivity extends PPBaseListActivity implements ItemClickProxy, ItemTouchListener, View.OnClickListener {

    private static final int PRICE_TYPE_NOMAL = 1;
    private static final int PRICE_TYPE_UP = 2;
    private static final int PRICE_TYPE_DOWM = 3;

    //user-type : 2 采购商   3 工厂
    //dataType : 1 无 2 到我 3 关联 4  采购  5 需求
    private static final int RELATED_TO_ME = 3;
    /**
     * Sent as dataType while the "all" tab or the all entry of the drop-down is chosen; it is also
     * the starting value of allNoBaojiaType.
     */
    private static final int ALL_NO_BAOJIA_TYPE_ALL = 1;
    private static final int BUY = 4;
    private static final int NEED = 5;
    @BindView(R.id.goto_fill_main_pro)
    Button gotoFillMainPro;
    @BindView(R.id.rl_not_find_leather)
    RelativeLayout rlNotFindLeather;
    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.editTextSearch)
    SearchEditText editTextSearch;

    @BindView(R.id.radio_buy_list)
    RadioGroup rgBuyList;
    @BindView(R.id.rb_related_to_me)
    RadioButton rbRelatedToMe;
    @BindView(R.id.rb_buy_all)
    RadioButton rbBuyAll;
    @BindView(R.id.ll_buy_need_filter)
    View llBuyNeedFilter;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.img_pull_down)
    ImageView imgPullDown;
    @BindView(R.id.rl_radio_buy_list)
    View rlRadioBuyList;

    /**
     * Resolved from theme colors in onCreate, after the first load has already been started.
     */
    public int red;
    public int gray;
    /**
     * Bottom underline drawn under the selected radio button; its bounds are set once in onCreate,
     * and setCompoundDrawables needs those bounds to draw it.
     */
    private Drawable drawable;
    /**
     * The list the adapter was built with; item clicks index into it by adapter position, so it
     * must stay the same list the adapter shows.
     */
    private List<PPBuyInfo> mDataList;
    /**
     * Current dataType for requests, changed by the tabs and the buy/need drop-down, read by
     * onListRefresh and showWhenNotFindLeather.
     */
    private int allNoBaojiaType = ALL_NO_BAOJIA_TYPE_ALL;
    /**
     * Display flags handed to BuyListInfoAdapter only when resetDataRecyclerView builds it; the
     * related-to-me tab sets the first to true and the all tab sets it to false.
     */
    private boolean isShowProductUse = false;
    private boolean isShowRemainTime = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_list);

        unbinder = ButterKnife.bind(this);
        // Views are set up and the first page is requested here, before red, gray and drawable are
        // assigned below; the radio listener reads drawable only when the checked button changes.
        initChildViews();
        initialEvent();
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_context_color);
        drawable = getResources().getDrawable(
                R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    private void initialEvent() {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        editTextSearch.setHint("请输入关键字搜索");
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a reload; returning false leaves the
                // default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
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
            public void afterTextChanged(Editable s) {
                // Typing alone does not search; only emptying the box reloads, so clearing the
                // text brings back the unfiltered list.
                searchText = editTextSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)){
                    refreshAllData();
                }
            }
        });

        rgBuyList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    // The selected tab gets the larger text size and the underline, and the other
                    // tab gets neither; the buy/need drop-down is hidden on either switch.
                    case R.id.rb_related_to_me:
                        llBuyNeedFilter.setVisibility(View.GONE);
                        rbRelatedToMe.setTextSize(16);
                        rbBuyAll.setTextSize(14);
                        rbRelatedToMe.setCompoundDrawables(null, null,null, drawable);
                        rbBuyAll.setCompoundDrawables(null, null,null, null);
                        isShowProductUse = true;
                        isShowRemainTime = false;
                        allNoBaojiaType = RELATED_TO_ME;
                        break;
                    case R.id.rb_buy_all:
                        llBuyNeedFilter.setVisibility(View.GONE);
                        rbBuyAll.setTextSize(16);
                        rbRelatedToMe.setTextSize(14);
                        rbBuyAll.setCompoundDrawables(null, null,null, drawable);
                        rbRelatedToMe.setCompoundDrawables(null, null,null, null);
                        isShowProductUse = false;
                        isShowRemainTime = false;
                        // Returning to this tab resets the type to all data, whatever buy or need
                        // choice was made earlier in the drop-down.
                        allNoBaojiaType = ALL_NO_BAOJIA_TYPE_ALL;
                        break;
                }
                refreshAllData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 is the request code used by gotoMainProductSelectActivity; after a successful return
        // the list reloads 500 ms later on the main thread instead of at once.
        if (resultCode == RESULT_OK && requestCode == 11) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshAllData();
                }
            }, 500);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the filter container, applies the chosen filter only when the head category list is
     * non-empty, then reloads from the first page.
     */
    public void closeFragment() {
        id_content.setVisibility(View.GONE);

        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            this.onLeatherFilter();
        }
        refreshAllData();
    }

    /**
     * 分发事件 使点击空白区域输入框失去焦点并隐藏输入法
     * @param ev 触控事件
     * @return 是否分发到下一级 View
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 当操作为Down时
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On each ACTION_DOWN the focused view is checked, and the soft keyboard is hidden
            // when ViewUtil reports the touch should dismiss it; the event is then dispatched
            // normally.
            View v = getCurrentFocus();
            if (ViewUtil.isShowldHideInput(v, ev)) {
                ViewUtil.hiddenSoftKeyboard(v);
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other actions go straight to the window and, if no view consumes them, to onTouchEvent.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * 初始化元素
     */
    private void initChildViews() {
        llBuyNeedFilter.setVisibility(View.GONE);
        // The related-to-me/all radio row is shown only to manufacturer and vendor users; every
        // other user type loads with the starting dataType.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer
                || CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor){
            rlRadioBuyList.setVisibility(View.VISIBLE);
        }
        else rlRadioBuyList.setVisibility(View.GONE);

        // Each radio button is one third of the screen width, e.g. 360 on a 1080-wide screen.
        int width = SrnUtil.getSrcWidth()/3;
        rbBuyAll.getLayoutParams().width = width;
        rbRelatedToMe.getLayoutParams().width = width;

        initChildViewCommon();
        ViewUtil.setNullRecyclerViewItemDecoration(recyclerView);

        // A "searchKey" extra pre-fills the search box; focus and the keyboard are then dropped so
        // the prefilled list shows without the input taking over.
        searchText = getIntent().getStringExtra("searchKey");
        if (!TextUtils.isEmpty(searchText)) {
            editTextSearch.setVisibility(View.VISIBLE);
            editTextSearch.setText(searchText);
            editTextSearch.setSelection(searchText.length());
            editTextSearch.clearFocus();
            ViewUtil.hiddenSoftKeyboard(editTextSearch);
        }

        onListRefresh();
    }

    /**
     * 列表数据加载
     */
    @Override
    protected void onListRefresh() {
        // page and pageCount are inherited paging state; refreshAllData resets them before calling
        // here, while other callers keep them for the next page.
        super.onListRefresh();
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(BuyListActivity.this);
        RequestParams params = new RequestParams();
        params.put("page",page);
        params.put("pageNo",pageCount);
        // The condition comes from the box text at request time, not from searchText.
        params.put("condition",editTextSearch.getText().toString());
        Gson gson = new Gson();
        // setFilterModel fills filterModel before it is serialized to JSON below.
        setFilterModel();

        params.put("filter",gson.toJson(filterModel));
        params.put("sortType",0);    //排序
        params.put("dataType",allNoBaojiaType);
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        ctrl.loadingData(params, "/buyer/buyerInfoList", PPBuyInfo.class, new RecyclerLoadCtrl.CompletedListener<PPBuyInfo>() {
            @Override
            public void onListCompleted(List<PPBuyInfo> newDatas, Header[] headers, String response) {
                // A failed response is only reported through NetUtil with its message; the list
                // and the empty view are left unchanged.
                boolean successFlag = NetUtil.requestSuccess(response, "加载采购信息失败");
                if (successFlag) {
                    if (newDatas != null) {
                        imageNotFindLeather.setVisibility(View.GONE);
                        gotoFillMainPro.setVisibility(View.GONE);
                        swipeContainer.setVisibility(View.VISIBLE);
                        // The first result list becomes the adapter's data; later results are
                        // passed to inertNewListData together with that same list.
                        if (mAdapter == null) {
                            mDataList = newDatas;
                            resetDataRecyclerView();
                        } else {
                            inertNewListData(mDataList, newDatas);
                        }

                        // The empty view appears only for an empty or null first page; an empty
                        // later page leaves the loaded items visible.
                        if (page == 1 && newDatas.size() == 0) {
                            showWhenNotFindLeather();
                        }
                    }else if (page == 1){
                        showWhenNotFindLeather();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure alike, so the spinner and swipe refresh always
                // end; the null checks keep it from failing if the search view field has been
                // cleared by then.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                if (editTextSearch!= null) {
                    editTextSearch.clearFocus();
                }
                if (editTextSearch!= null) {
                    ViewUtil.hiddenSoftKeyboard(editTextSearch);
                }
            }
        });
    }

    /**
     * Picks the empty-list picture by case: in the related-to-me type with no main products,
     * vendors and manufacturers get their own picture plus the button to fill in main products;
     * otherwise the picture depends on whether search text is present and on the tab.
     */
    private void showWhenNotFindLeather() {
        rlNotFindLeather.setVisibility(View.VISIBLE);
        swipeContainer.setVisibility(View.INVISIBLE);
        imageNotFindLeather.setVisibility(View.VISIBLE);
        if (allNoBaojiaType == RELATED_TO_ME){
            if (TextUtils.isEmpty(PPApplication.app().getLoginUser().getMainProductIds())){
                if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor){
                    imageNotFindLeather.setImageResource(R.drawable.nomain);
                } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer){
                    imageNotFindLeather.setImageResource(R.drawable.noorder);
                }
                gotoFillMainPro.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(editTextSearch.getText().toString())){
                imageNotFindLeather.setImageResource(R.drawable.nopurchase);
                gotoFillMainPro.setVisibility(View.GONE);
            }else {
                imageNotFindLeather.setImageResource(R.drawable.nopurchase3);
                gotoFillMainPro.setVisibility(View.GONE);
            }
        }else {
            imageNotFindLeather.setImageResource(R.drawable.nopurchase);
            gotoFillMainPro.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onListSearch(CharSequence s) {
    }

    /**
     * The two flags are passed in only here, so a change to them shows in the list only once the
     * adapter is built again.
     */
    private void resetDataRecyclerView() {
        mAdapter = new BuyListInfoAdapter(this, mDataList, isShowProductUse, isShowRemainTime);
        mAdapter.setListener(this);
        mAdapter.setTouchListener(this);

        recyclerView.setAdapter(mAdapter);
        // Lets the adapter offer loading of further pages from the bottom of the list.
        mAdapter.setBottomRefreshable(true);
    }

    @Override
    public void onItemTouch(RecyclerView.ViewHolder holder, int position, int action) {
        if (holder instanceof BuyListInfoAdapter.BuyListHolder) {
            // Only action 3 from a buy item opens the detail screen, using the same intent as a
            // normal item click; other actions are ignored.
            if (action == 3){
                PPBuyInfo buyInfo = mDataList.get(position);  //得到点击的position再得到点击的model
                Intent viewDetailIntent = new Intent(BuyListActivity.this, PPBuyDetailInfoActivity.class);
                viewDetailIntent.putExtra("buyInfo_key", buyInfo.getKeys());
                startActivity(viewDetailIntent);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuyListInfoAdapter.BuyListHolder) {
            PPBuyInfo buyInfo = mDataList.get(position);  //得到点击的position再得到点击的model
            Intent viewDetailIntent = new Intent(BuyListActivity.this, PPBuyDetailInfoActivity.class);
            viewDetailIntent.putExtra("buyInfo_key", buyInfo.getKeys());
            startActivity(viewDetailIntent);
        } else {
            // Any holder other than a buy item is taken as a filter entry: it is removed by its
            // position and the list reloads from page 1.
            deleteFilterItem(position);
            refreshAllData();
        }
    }

    private void refreshAllData(){
        resetPage();
        onListRefresh();
    }

    @OnClick({R.id.image_view_head_left})
    public void backBtnClick(View v){
        finish();
    }

    @OnClick({R.id.tv_publish_buy})
    public void publish(View v) {
        // Nothing happens unless checkTouristLogin passes; the spinner is hidden again in both
        // callbacks, whatever the result.
        if (CommonUtil.checkTouristLogin(this)){
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
                @Override
                public void onCallBack(boolean success, String response) {
                    // A true result here leads to the limit dialog; only a false result goes on to
                    // the company-info check.
                    if (success) {
                        CommonUtil.showDialogWhenLimited(BuyListActivity.this);
                    } else {
                        NetUtil.RequestCallBack mCallBack = new NetUtil.RequestCallBack() {
                            @Override
                            public void onCallBack(boolean success, String response) {
                                // The publish screen opens only when the company-info check
                                // reports false.
                                if (!success) {
                                    Intent intent = new Intent(BuyListActivity.this, PPPubBuyActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFinishCallBack() {
                            }
                        };

                        CommonUtil.showDialogWhenCompanyInfoNotComleted(BuyListActivity.this, mCallBack);
                    }

                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }

                @Override
                public void onFinishCallBack() {
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            });
        }
    }

    @OnClick({R.id.text_view_nav_right})
    public void onFilterClick() {
        onFilterLeatherroperty();
    }

    /**
     * Toggles the filter panel: an open panel is closed, which applies the filter and reloads;
     * otherwise a new fragment replaces the container's content, built from the current head
     * categories and category map.
     */
    private void onFilterLeatherroperty() {
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            FragmentTransaction transaction = fm.beginTransaction();
            filterFrag = new PPLeatherselectFragNew(
                    6, filterHeadCategoryInfoList, categoryInfoMap);

            filterFrag.setBuy(true);
            filterFrag.setIsTextureLayoutShowing(false);
            // The fragment reports back through this activity, via onClick for the done button and
            // via onFragmentInteraction.
            filterFrag.setListener(this);
            filterFrag.setIsColorLayoutShowing(false);
            filterFrag.setIsColorPropertyLayoutShowing(false);
            filterFrag.setIsSpecialLayoutShowing(false);
            filterFrag.setShowTitle(true);
            transaction.replace(R.id.id_content, filterFrag);
            transaction.commit();

            id_content.setVisibility(View.VISIBLE);
            filter_head.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.goto_fill_main_pro})
    public void gotoMainProductSelectActivity(){
        if (CommonUtil.checkTouristLogin(this)){
            // Vendors open the main-product screen with an empty map, a null list and their user
            // key, and its result triggers the delayed reload; other users open their profile
            // screen, which starts no reload on return.
            if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor){
                Intent intent = new Intent(this, PPMainProductSuplementActivity.class);
                Bundle bundle = new Bundle();
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setCategoryInfoMap(null);
                bundle.putSerializable("categoryInfoMap", serializableMap);
                bundle.putParcelableArrayList("headCategoryInfoList", null);
                bundle.putInt("userKey", PPApplication.app().getLoginUser().getKeys());
                intent.putExtras(bundle);
                startActivityForResult(intent, 11);
            }else {
                Intent intent = new Intent(this, PPUserInfoActivity.class);
                intent.putExtra("userInfo", PPApplication.app().getLoginUser());
                intent.putExtra(PPUserInfoActivity.IS_FIRST_SHOWDINGZUO_FRAGMENT, true);
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.img_pull_down, R.id.tv_buy, R.id.tv_need, R.id.tv_all})
    public void onClickBuyNeedArea(View v){
        switch (v.getId()){
            case R.id.img_pull_down:
                // The arrow only shows the drop-down; choosing an entry sets the dataType,
                // relabels the all tab, hides the drop-down and reloads, but leaves the radio
                // selection as it is.
                llBuyNeedFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_all:
                allNoBaojiaType = ALL_NO_BAOJIA_TYPE_ALL;
                rbBuyAll.setText("全部");
                llBuyNeedFilter.setVisibility(View.GONE);
                refreshAllData();
                break;
            case R.id.tv_buy:
                allNoBaojiaType = BUY;
                rbBuyAll.setText("采购");
                llBuyNeedFilter.setVisibility(View.GONE);
                refreshAllData();
                break;
            case R.id.tv_need:
                allNoBaojiaType = NEED;
                rbBuyAll.setText("需求");
                llBuyNeedFilter.setVisibility(View.GONE);
                refreshAllData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel, which also applies the filter and reloads, and
        // only then leaves the screen.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The filter's done button applies the chosen filter and reloads without hiding the
            // filter container.
            case R.id.btn_done:
                this.onLeatherFilter();
                refreshAllData();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle event to UMEventUtils after the base class has handled it.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... flag) {
        // Any interaction from the filter fragment closes the panel, which applies the current
        // filter and reloads the list.
        if (fragment instanceof PPLeatherselectFragNew) {
            closeFragment();
        }
    }
}
