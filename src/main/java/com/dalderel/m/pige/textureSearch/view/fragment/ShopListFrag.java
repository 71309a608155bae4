/*
 * Shows a paged, searchable list of shops that switches between two list kinds (type 2 for the
 * manufacturer tab, type 3 for the vendor tab) and narrows the list with filter selections.
 * onListRefresh is the single load path: it rebuilds the filter model for the current type,
 * serialises it to JSON and posts page, search text and type to "/user/selectShopList", then
 * builds or extends the adapter from the reply. Filter choices are made in a
 * PPShopCustomizationFilterFrag placed in id_content and are copied back into
 * filterHeadCategoryInfoList (chips shown in recycler_view_head) and categoryInfoMap (selections
 * grouped by filter key). Removing a chip, switching tabs, searching or closing the filter overlay
 * all reset the page before reloading.
 */
package com.dalderel.m.pige.textureSearch.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPBuyShopInfo;
import com.dalderel.m.pige.main.Model.UserCustomizationParamInfo;
import com.dalderel.m.pige.main.Model.UserShopFilterModel;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.shopManage.view.fragment.PPShopCustomizationFilterFrag;
import com.dalderel.m.pige.textureSearch.adapter.ShopListAdapter;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopListFrag extends PPListBaseFragment implements ItemClickProxy, View.OnClickListener {

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.radio_group_sample_order)
    RadioGroup radioGroup;
    @BindView(R.id.editTextSearch)
    SearchEditText edtShopSearch;

    @BindView(R.id.tv_shopsearch_mainproduct_title)
    TextView tvShopSearchMainProductTitle;
    @BindView(R.id.indicator_manufacture)
    RadioButton rbtnManufacture;
    @BindView(R.id.indicator_vendor)
    RadioButton rbtnVendor;

    @BindView(R.id.image_not_find_shop)
    ImageView imageNotFindShop;

    @BindView(R.id.swipe_container)
    SmartRefreshLayout swipeContainer;

    @BindView(R.id.filter_head)
    View filter_head;
    /**
     * Holds the filter fragment as an overlay; its visibility decides whether back and the filter
     * button close the overlay or act normally.
     */
    @BindView(R.id.id_content)
    View id_content;// 点击过滤之后的刷新的布局
    /**
     * Red underline drawn beneath the checked tab button, bounded in onCreateView.
     */
    private Drawable drawable;
    // 瀑布流头部筛选数据集合
    @BindView(R.id.recycler_view_head)
    RecyclerView recycler_view_head;

    /**
     * Flat list of selected filter items shown as chips; positions match headAdapter rows, so
     * deleteFiterItem removes by the clicked index.
     */
    public List<CategoryInfo> filterHeadCategoryInfoList = new ArrayList<>();
    /**
     * Selected filter items grouped by an integer filter key; setFilterModel and
     * setShopFilterModel read fixed keys from it, and the same items also appear in
     * filterHeadCategoryInfoList.
     */
    public Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();

    // 用户筛选参数
    UserCustomizationParamInfo filterInfo;
    // 店铺筛选参数
    UserShopFilterModel userShopFilterModel;

    /**
     * 2 loads the manufacturer list with the "filter" JSON, 3 loads the vendor list with the
     * "vendorFilter" JSON; buyers are fixed to 3.
     */
    private int userShopSelectType;
    private String searchKey;
    /**
     * The first page of results, later extended in place by inertNewListData; onItemClick indexes
     * into it by adapter position.
     */
    private List<PPBuyShopInfo> dataList;

    /**
     * Created each time the filter overlay opens; onLeatherFilter reads its selections, so it must
     * be set before that method runs.
     */
    public PPShopCustomizationFilterFrag filterFrag;

    public LeatherPropertyAdapter headAdapter;

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_pp_shop_list, null);
        unbinder = ButterKnife.bind(this, view);

        // setCompoundDrawables draws a drawable only within its own bounds, unlike the
        // intrinsic-bounds variant, so the bounds are set once here for reuse on each tab switch.
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        initChildViewCommon();
        initViews();

        // 企业信息未完善时提示
        CommonUtil.showDialogWhenCompanyInfoNotComletedWithoutCallBack(getContext());

        return view;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        edtShopSearch.setHint("企业名/材质/用途/工艺");
        // 入口参数由启动本页面的模块传入
        Intent intent = getActivity().getIntent();
        // Defaults to -1 when the launching intent carries no entrance value, which falls into the
        // plain refresh branch below.
        int entranceType = intent.getIntExtra("entranceParams", -1);

        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer) {
            radioGroup.setVisibility(View.GONE);
            userShopSelectType = 3;
        } else {
            radioGroup.setVisibility(View.VISIBLE);
            userShopSelectType = 2;
        }

        // Listeners are attached before the tab is checked below, so a change in check state
        // reaches onCheckedChangeListener, which switches the type and reloads.
        addListener();

        if (entranceType == 2) {
            tvShopSearchMainProductTitle.setText("主营:");
            rbtnManufacture.setChecked(true);
            onListRefresh();
        } else if (entranceType == 3) {
            // The vendor branch makes no direct refresh call; the load comes from the check-change
            // listener switching to type 3.
            tvShopSearchMainProductTitle.setText("生产:");
            rbtnVendor.setChecked(true);
        } else {
            onListRefresh();
        }

        initialUserSelfSortInfo();
    }

    @BindView(R.id.rl_user_self_sort)
    RelativeLayout rlUserSelfSort;
    @BindView(R.id.iv_shopsearch)
    CircleImageView shopImg;
    @BindView(R.id.tv_shopsearch_name)
    TextView shopName;
    @BindView(R.id.tv_shopsearch_mainproduct)
    TextView shopMainProduct;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    /**
     * Colour ints used for the rank text; set only when the own-rank bar is shown.
     */
    public int red;
    public int gray;

    /**
     * Fills the bar showing the logged-in seller's own shop and rank; visitors and buyers get the
     * bar hidden. Ranks 1 to 3 show a medal image; other ranks show text, capped by level, for
     * example rank 600 shows "499+" for a manufacturer but "600" otherwise, and rank 1200 shows
     * "999+" for a non-manufacturer.
     */
    private void initialUserSelfSortInfo() {
        if (!CommonUtil.isVisitorLogin() && CommonUtil.getLoginUserType() != CodeBook.UserType.Buyer) {
            rlUserSelfSort.setVisibility(View.VISIBLE);
            getResources();
            red = CommonUtil.getColorByResId(getContext(), R.color.theme_red);
            gray = CommonUtil.getColorByResId(getContext(), R.color.text_context_color);

            VolleyHelper.setUserHeadNetworkImage(shopImg, PPApplication.app().getLoginUser().getLogoUrl());
            shopName.setText(PPApplication.app().getLoginUser().getCompany());
            String shopMainPro = StringUtils.getDisplayCatagroyName(PPApplication.app().getLoginUser().getMainProductIds());
            if (!TextUtils.isEmpty(shopMainPro)) {
                shopMainProduct.setText(shopMainPro);
            } else {
                shopMainProduct.setText("暂未设置");
            }
            switch (PPApplication.app().getLoginUser().getShopSort()) {
                // A rank of 0 is shown like an out-of-range rank, using the same capped text as
                // the last default branch.
                case 0:
                    imgSort.setVisibility(View.GONE);
                    tvSort.setVisibility(View.VISIBLE);
                    if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer) {// 厂商下显示
                        tvSort.setText("499+");
                    } else {
                        tvSort.setText("999+");
                    }
                    tvSort.setTextColor(gray);
                    break;
                case 1:
                    imgSort.setImageResource(R.drawable.pm_jin);
                    imgSort.setVisibility(View.VISIBLE);
                    tvSort.setVisibility(View.GONE);
                    break;
                case 2:
                    imgSort.setImageResource(R.drawable.pm_yin);
                    imgSort.setVisibility(View.VISIBLE);
                    tvSort.setVisibility(View.GONE);
                    break;
                case 3:
                    imgSort.setVisibility(View.VISIBLE);
                    tvSort.setVisibility(View.GONE);
                    imgSort.setImageResource(R.drawable.pm_tong);
                    break;
                default:
                    int sort = PPApplication.app().getLoginUser().getShopSort();
                    // Ranks up to 10 are the only text ranks drawn in red.
                    if (sort <= 10) {
                        imgSort.setVisibility(View.GONE);
                        tvSort.setVisibility(View.VISIBLE);
                        tvSort.setText(StringUtils.toStr(sort));
                        tvSort.setTextColor(red);
                    } else if (sort <= 499) {
                        imgSort.setVisibility(View.GONE);
                        tvSort.setVisibility(View.VISIBLE);
                        tvSort.setText(StringUtils.toStr(sort));
                        tvSort.setTextColor(gray);
                    } else if (sort <= 999) {
                        imgSort.setVisibility(View.GONE);
                        tvSort.setVisibility(View.VISIBLE);
                        if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer) {// 厂商下显示
                            tvSort.setText("499+");
                        } else {
                            tvSort.setText(StringUtils.toStr(sort));
                        }

                        tvSort.setTextColor(gray);
                    } else {
                        imgSort.setVisibility(View.GONE);
                        tvSort.setVisibility(View.VISIBLE);
                        if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer) {// 厂商下显示
                            tvSort.setText("499+");
                        } else {
                            tvSort.setText("999+");
                        }
                        tvSort.setTextColor(gray);
                    }
                    break;
            }
        } else {
            rlUserSelfSort.setVisibility(View.GONE);
        }
    }

    private void addListener() {
        edtShopSearch.setOnEditorActionListener(onEditorActionListener);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Each call sends the current page, so callers reset the page first when they want a fresh
     * list. The page size of 20 here is also the factor used in the display cap check in the
     * reply.
     */
    @Override
    public void onListRefresh() {
        super.onListRefresh();
        // Re-applies the own-rank bar and list margins, because the bar depends on the type just
        // switched to.
        showSelfSortInfo();
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo", 20);
        params.put("searchCondition", searchKey);
        params.put("userShopSelectType", userShopSelectType);
        params.put("userLevelId", CommonUtil.getLoginUserType());//增加参数区分登录用户

        // 将筛选参数转化为json，传递给服务端
        if (userShopSelectType == 2) {
            setFilterModel();
            Gson gson = new Gson();
            String filterJsonStr = gson.toJson(filterInfo);
            params.put("filter", filterJsonStr);
        } else {
            setShopFilterModel();
            Gson gson = new Gson();
            String filterJsonStr = gson.toJson(userShopFilterModel);
            params.put("vendorFilter", filterJsonStr);
        }
        ctrl.loadingData(params, "/user/selectShopList", PPBuyShopInfo.class, new RecyclerLoadCtrl.CompletedListener<PPBuyShopInfo>() {
            @Override
            public void onListCompleted(List<PPBuyShopInfo> list, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载店铺列表信息失败，请稍候重试")) {
                    if (list != null) {
                        imageNotFindShop.setVisibility(View.GONE);
                        // The first non-null reply creates the adapter and becomes dataList; later
                        // replies are merged into that same list.
                        if (mAdapter == null) {
                            dataList = list;
                            createAdapter(dataList);
                        } else {
                            if (TextUtils.isEmpty(searchKey)) {
                                // Without a search text the list is capped: for type 2, page 25
                                // gives 25 × 20 = 500 and switches to the footer-text variant; for
                                // type 3 the same happens at page 50 (1000). With search text no
                                // cap is applied.
                                if (userShopSelectType == 2 && (page * 20 >= 500)) {
                                    inertNewListDataForFootAllDoneText(dataList, list, "皮皮哥只显示前499位革生产商信息");

                                } else if (userShopSelectType == 3 && (page * 20 >= 1000)) {
                                    inertNewListDataForFootAllDoneText(dataList, list, "皮皮哥只显示前999位革贸易商信息");
                                } else {
                                    inertNewListData(dataList, list);
                                }
                            } else {
                                inertNewListData(dataList, list);
                            }
                        }

                        // An empty first page shows the not-found image; empty later pages leave
                        // the existing list visible.
                        if (page == 1 && list.size() == 0) {//第一次就没有数据的情况
                            imageNotFindShop.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (page == 1) {//第一次操作就没有数据的情况
                            imageNotFindShop.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
            }
        });
    }

    /**
     * Reserves 75dp at the bottom of the list for the own-rank bar only when the logged-in user's
     * kind matches the list type (manufacturer on type 2, vendor on type 3); otherwise the bar is
     * hidden and only the 6dp top margin applies. The params are applied at the end in every
     * branch.
     */
    private void showSelfSortInfo() {
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        int type = userShopSelectType;
        if (CommonUtil.isVisitorLogin()) {
            relativeParams.setMargins(0, SrnUtil.dip2px(6), 0, 0);
            rlUserSelfSort.setVisibility(View.GONE);
        } else {
            if (type == 2) {
                if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
                    relativeParams.setMargins(0, SrnUtil.dip2px(6), 0, SrnUtil.dip2px(75));
                    swipeContainer.setLayoutParams(relativeParams);
                    rlUserSelfSort.setVisibility(View.VISIBLE);
                } else {
                    relativeParams.setMargins(0, SrnUtil.dip2px(6), 0, 0);
                    rlUserSelfSort.setVisibility(View.GONE);
                }
            } else if (type == 3) {
                if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
                    relativeParams.setMargins(0, SrnUtil.dip2px(6), 0, SrnUtil.dip2px(75));
                    swipeContainer.setLayoutParams(relativeParams);
                    rlUserSelfSort.setVisibility(View.VISIBLE);
                } else {
                    relativeParams.setMargins(0, SrnUtil.dip2px(6), 0, 0);
                    rlUserSelfSort.setVisibility(View.GONE);
                }
            }
        }
        swipeContainer.setLayoutParams(relativeParams);
    }

    /**
     * Bottom refresh is enabled but the footer hidden at start; the adapter reports clicks back to
     * onItemClick.
     */
    private void createAdapter(List<PPBuyShopInfo> list) {
        mAdapter = new ShopListAdapter(list);
        mAdapter.setListener(this);
        mAdapter.setBottomRefreshable(true);
        mAdapter.setIsShowBottom(false);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 刷新列表
     */
    private void changeListWithParam(int flag) {
        // Changes the list type before the reload so onListRefresh picks the matching filter model
        // and request key.
        userShopSelectType = flag;
        resetPage();
        onListRefresh();
    }

    /**
     * RadioGroup的切换事件
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Takes the current search box text so switching tabs keeps any typed query even if
            // search was never confirmed.
            searchKey = edtShopSearch.getText().toString();
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);

            switch (i) {
                case R.id.indicator_manufacture:
                    // 切换tab之前，先清除原来的规格选项
                    removeAllFilter();

                    rbtnManufacture.setTextSize(16);
                    rbtnVendor.setTextSize(14);
                    rbtnManufacture.setCompoundDrawables(null, null, null, drawable);
                    rbtnVendor.setCompoundDrawables(null, null, null, null);
                    changeListWithParam(2);
                    break;
                case R.id.indicator_vendor:
                    // 切换tab之前，先清除原来的规格选项
                    removeAllFilter();

                    rbtnManufacture.setTextSize(14);
                    rbtnVendor.setTextSize(16);
                    rbtnManufacture.setCompoundDrawables(null, null, null, null);
                    rbtnVendor.setCompoundDrawables(null, null, null, drawable);
                    changeListWithParam(3);
                    break;
            }
        }
    };

    /**
     * edittext的搜索
     */
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();

            }
            // Returning false leaves the key event to default handling after the search runs.
            return false;
        }
    };

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // List rows open the shop detail page; any other holder type is taken as a filter chip
        // from headAdapter, whose position is removed before reloading from the first page.
        if (holder instanceof ShopListAdapter.InnerViewHolder) {
            Intent intent = new Intent(getContext(), ShopDetailInfoActivity.class);
            // The shop user ID is passed under the key "0", the key the detail activity reads.
            intent.putExtra("0", dataList.get(position).getShopUserID());
            startActivity(intent);
        } else {
            deleteFiterItem(position);
            resetPage();
            onListRefresh();
        }
    }

    /**
     * An empty box gives an empty search key, which also re-enables the display cap in the reply
     * handler.
     */
    private void doSearch() {
        ViewUtil.hiddenSoftKeyboard(edtShopSearch);
        searchKey = edtShopSearch.getText().toString();
        resetPage();
        onListRefresh();
        // Clearing focus after hiding the keyboard stops the field from holding the cursor after
        // the query runs.
        edtShopSearch.clearFocus();
    }

    @OnClick(R.id.btn_common_fragment_back)
    public void onClickBack() {
        // While the filter overlay is open, back closes it and reloads instead of leaving the
        // activity.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            getActivity().finish();
        }
    }

    /**
     * 查看排名是怎么计算的
     */
    @OnClick(R.id.tv_shop_sort_rule)
    public void onCheckSortRule() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("isShowBack", true);
        // Only vendor and manufacturer levels set a page address; other levels start the web view
        // without one.
        if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Vendor) {
            intent.putExtra("WebViewActivity_URL", "https://help.shopapp.example:443/app/html/shop_order_raise_help.html");
        } else if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer) {
            intent.putExtra("WebViewActivity_URL", "https://help.shopapp.example:443/app/html/shop_order_raise_help_changshang.html");
        }
        startActivity(intent);
    }

    @Override
    public void setFilterModel() {
        filterInfo = new UserCustomizationParamInfo();
        filterInfo.setMaterialIds(getSelectFilterDataListToString(1, false));
        filterInfo.setUseIds(getSelectFilterDataListToString(2, false));
        filterInfo.setSpecialIds(getSelectFilterDataListToString(4, false));
        filterInfo.setDingZuoZuRanStandard(getSelectFilterDataListToString(9, false));
        filterInfo.setHuanBaoYaoQiu(getSelectFilterDataListToString(10, false));
        // 带有value的筛选条件
        filterInfo.setMaxGanCaSeLaoDuLevel(getSelectFilterDataForSpecial(5));
        filterInfo.setMaxShiCaSeLaoDuLevel(getSelectFilterDataForSpecial(6));
        filterInfo.setMaxNaiHuangBianLevel(getSelectFilterDataForSpecial(7));
        filterInfo.setMaxNaiShuiJieYears(getSelectFilterDataForSpecial(8));
    }

    /**
     * Vendor filter uses only keys 1 to 4, each as a comma-joined key list.
     */
    public void setShopFilterModel() {
        userShopFilterModel = new UserShopFilterModel();
        userShopFilterModel.setMaterialIds(getSelectFilterDataListToString(1, false));
        userShopFilterModel.setUseIds(getSelectFilterDataListToString(2, false));
        userShopFilterModel.setSpecialIds(getSelectFilterDataListToString(4, false));
        userShopFilterModel.setTextureIds(getSelectFilterDataListToString(3, false));
    }

    /**
     * Only the first item under the key is used, since these filters carry one value; returns null
     * when nothing is selected under that key.
     */
    public BigDecimal getSelectFilterDataForSpecial(int filterkey) {
        if (categoryInfoMap != null && !categoryInfoMap.isEmpty()) {
            if (categoryInfoMap.get(filterkey) != null && categoryInfoMap.get(filterkey).size() > 0) {
                return categoryInfoMap.get(filterkey).get(0).getCategoryValue();
            }
        }
        return null;
    }

    /**
     * 将指定类型的筛选项拼接成逗号分隔的字符串
     */
    private String getSelectFilterDataListToString(int filterkey, boolean isValue) {

        if (categoryInfoMap != null && !categoryInfoMap.isEmpty()) {
            if (categoryInfoMap.get(filterkey) != null && categoryInfoMap.get(filterkey).size() > 0) {
                List<CategoryInfo> list = categoryInfoMap.get(filterkey);
                if (CommonUtil.isEmptyList(list)) {
                    return null;
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (CategoryInfo categoryInfo : list) {
                    try {
                        if (isValue) {
                            stringBuilder.append(categoryInfo.getCategoryValue());
                        } else {
                            stringBuilder.append(categoryInfo.getKeys());
                        }

                        stringBuilder.append(",");
                    } catch (Exception ignored) {
                    }
                }
                // The guard keeps deleteCharAt from running on an empty builder when every item
                // threw.
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);// 删除最后一个逗号
                }
                return stringBuilder.toString();
            }
        }
        return null;
    }

    @OnClick(R.id.filter_leatherroperty)
    public void onFilterLeatherroperty() {
        // The button toggles: a second press closes the overlay and reloads, same as back.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            // 开启Fragment事务
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The current chip list and map are handed to the new filter fragment, so it opens
            // with the existing selections.
            filterFrag = new PPShopCustomizationFilterFrag(filterHeadCategoryInfoList, categoryInfoMap);
            filterFrag.setListener(this);
            filterFrag.setShowTitle(true);
            if (userShopSelectType == 3) {
                // The vendor-only section of the filter page is shown only for the vendor list.
                filterFrag.setIsShowVendorLayoutShowing(true);
            } else {
                filterFrag.setIsShowVendorLayoutShowing(false);
            }

            transaction.replace(R.id.id_content, filterFrag);

            // 事务提交
            transaction.commit();
            id_content.setVisibility(View.VISIBLE);
            // The chip row is hidden while the overlay covers the list; onLeatherFilter shows it
            // again.
            filter_head.setVisibility(View.GONE);
        }
    }

    public void closeFragment() {
        id_content.setVisibility(View.GONE);
        // Selections are copied back only when the chip list is non-empty; onLeatherFilter reads
        // filterFrag, which is set when the overlay opens.
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            onLeatherFilter();
        }
        resetPage();
        onListRefresh();
    }

    @Override
    public void onLeatherFilter() {
        // Replaces both collections with the filter fragment's, so later chip deletions act on the
        // lists it returned.
        filterHeadCategoryInfoList = filterFrag.getHeadCategoryInfoList();
        categoryInfoMap = filterFrag.getCategoryInfoMap();

        if (headAdapter == null) {
            // Four chips per row; the span lookup lets row 0 take the full width when the adapter
            // adds a header.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            headAdapter = new LeatherPropertyAdapter(getActivity(), filterHeadCategoryInfoList, 0, true, false, 0);
            headAdapter.setListener(this);
            headAdapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                @Override
                public void change(int isHeadOrFoot, final boolean isAddHead) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return (isAddHead && position == 0) ? gridLayoutManager.getSpanCount() : 1;
                        }
                    });
                }
            });
            filter_head.setVisibility(View.VISIBLE);
            // The height is set before the adapter is attached, so the row area matches the chip
            // count from the start.
            resetHeadViewHight();
            recycler_view_head.setLayoutManager(gridLayoutManager);
            recycler_view_head.setAdapter(headAdapter);

        } else {
            resetHeadViewHight();
            headAdapter.setmDataList(filterHeadCategoryInfoList);
            headAdapter.notifyDataSetChanged();
        }
        id_content.setVisibility(View.GONE);
        filter_head.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetHeadViewHight() {
        ViewGroup.LayoutParams lp = recycler_view_head.getLayoutParams();
        // Height is whole rows of four times 38dp, rounding up: 5 chips give 5 / 4 + 1 = 2 rows, 8
        // chips give exactly 2 rows, 0 chips give 0 height.
        lp.height = SrnUtil.dip2px(38) * (filterHeadCategoryInfoList.size() % 4 > 0 ? (filterHeadCategoryInfoList.size() / 4 + 1) : (filterHeadCategoryInfoList.size() / 4));
        recycler_view_head.setLayoutParams(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The filter page's confirm button copies selections into the chip row and reloads
            // from the first page.
            case R.id.pp_sf_class_done:// 筛选页面的确认按钮
                onLeatherFilter();
                resetPage();
                onListRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 删除头部的一个筛选项
     */
    @Override
    public void deleteFiterItem(int index) {
        // Empty lists and negative indexes are ignored; an index past the end is not checked here.
        if (filterHeadCategoryInfoList == null || filterHeadCategoryInfoList.size() == 0) {
            return;
        }
        if (index < 0) {
            return;
        }
        CategoryInfo categoryInfo = filterHeadCategoryInfoList.get(index);
        filterHeadCategoryInfoList.remove(index);

        // The deleted chip is also removed from the grouped map, because the request JSON is built
        // from the map, not the chip list. Each key's list is scanned from the end and stops at
        // the first match.
        for (Integer key : categoryInfoMap.keySet()) {
            List<CategoryInfo> l = categoryInfoMap.get(key);
            for (int i = l.size() - 1; i >= 0; i--) {
                if (l.get(i).getKeys() == categoryInfo.getKeys()) {
                    l.remove(i);
                    break;
                }
            }
        }
        // Notifies a single removed row rather than a full refresh, then shrinks the area to the
        // new row count.
        headAdapter.notifyItemRemoved(index);
        resetHeadViewHight();
        if (filterHeadCategoryInfoList == null || filterHeadCategoryInfoList.size() == 0) {

            filter_head.setVisibility(View.GONE);
        } else {
            filter_head.setVisibility(View.VISIBLE);
        }
        // Rebuilds the filter model for the current type; the caller still resets the page and
        // reloads.
        if (userShopSelectType == 2) {
            setFilterModel();
        } else {
            setShopFilterModel();
        }

    }

    /**
     * 去除所有筛选项
     */
    private void removeAllFilter() {
        // Does nothing before any filter has been applied or when no chips remain, so a tab switch
        // with no filters leaves the state unchanged.
        if (headAdapter == null || CommonUtil.isEmptyList(filterHeadCategoryInfoList)) {
            return;
        }
        // New empty collections replace the old ones rather than clearing them, so lists already
        // handed to a filter fragment are not changed.
        filterHeadCategoryInfoList = new ArrayList<>();
        categoryInfoMap = new HashMap<>();
        headAdapter.setmDataList(filterHeadCategoryInfoList);
        headAdapter.notifyDataSetChanged();

        // 隐藏头部并清空所有数据
        filter_head.setVisibility(View.GONE);
        resetHeadViewHight();
        // Empty models are put in place, though the next onListRefresh rebuilds them from the
        // now-empty map anyway.
        filterInfo = new UserCustomizationParamInfo();
        userShopFilterModel = new UserShopFilterModel();
    }
}
