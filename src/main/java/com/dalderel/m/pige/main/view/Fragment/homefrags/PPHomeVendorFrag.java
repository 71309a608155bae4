/*
 * Seller-side home screen: it loads three remote lists (banners, recent user updates and
 * recommended forum posts) and shows them inside a pull-to-refresh XScrollView, with a banner
 * ViewPager and two RecyclerViews. Touches on the shortcut buttons play a scale animation, then
 * open list, search or publish screens. Taps on banners and list rows open detail screens or web
 * views, chosen by type. Two Timers started in onResume and cancelled in onPause send messages to
 * a main-looper Handler, which auto-advances the banner and the forum list. The host activity must
 * be a PPHomeActivity, because the code casts to it to drive the search area and the go-to-top
 * button.
 */
package com.dalderel.m.pige.main.view.Fragment.homefrags;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyList.adapter.BuyListInfoAdapter;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;
import com.dalderel.m.pige.common.animation.CustomScaleAnimation;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.ScrollSpeedLinearLayoutManger;
import com.dalderel.m.pige.common.customView.refreshScrollView.XScrollView;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.BbsInfoListInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Adapter.BbsListInfoAdapter;
import com.dalderel.m.pige.main.Adapter.HomeNewsUpdateListInfoAdapter;
import com.dalderel.m.pige.main.Adapter.ThemePagerAdapter;
import com.dalderel.m.pige.main.Model.BannerModel;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.Model.UserNewsUpdateInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.stockList.view.activity.StockListActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureList.view.TextureListActivity;
import com.dalderel.m.pige.textureSearch.view.activity.ShopSearchActivityNew;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.vendorList.view.activity.VendorListActivity;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 卖家端
 */

public class PPHomeVendorFrag extends PPBaseFragment implements XScrollView.IXScrollViewListener, ItemClickProxy, ItemTouchListener {
    /**
     * Found by hand in onCreateView rather than bound; it hosts the body layout and reports
     * refresh, load-more and scroll events back to this fragment.
     */
    public XScrollView homePageScrollView;
    @BindView(R.id.requestFocusEt)
    public EditText requestFocusEt;

    @BindView(R.id.recycler_view_home_vendor)
    RecyclerView recyclerView;
    @BindView(R.id.rv_bbs_list)
    RecyclerView rvBbsList;
    /**
     * Layout manager of the forum list, kept as a field so the AUTO_SCROLL_BBS message can
     * smooth-scroll through it.
     */
    ScrollSpeedLinearLayoutManger llm2;
    @BindView(R.id.img_find_shop)
    CircleRadiusImageView imgFindShop;
    @BindView(R.id.btn_receive_order)
    Button btnFindBusiness;
    @BindView(R.id.btn_texture_stock)
    Button btnTextureStock;
    @BindView(R.id.btn_publish_purchase)
    Button btnPublishPurchase;
    @BindView(R.id.image_vendor_list)
    CircleRadiusImageView imageVendorList;
    @BindView(R.id.img_stock_list)
    CircleRadiusImageView imgStockList;
    @BindView(R.id.image_forum)
    ImageView imageForum;

    @BindView(R.id.viewpager_home_vendor)
    ViewPager viewPager;

    @BindView(R.id.radio_group_indicator)
    RadioGroup radioGroupIndicator;
    @BindView(R.id.radio_btn_indicator1)
    RadioButton radioBtnIndicator1;
    /**
     * Maps a banner page index to the id of its indicator dot: index 0 is the dot from the layout,
     * and later indexes hold generated ids. It is rebuilt in setViewPagerList.
     */
    private ArrayList<Integer> radioButtonIds;

    @BindView(R.id.viewPagerLayout)
    RelativeLayout viewPagerLayout;

    @BindView(R.id.tv_all_load)
    View tvAllLoad;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Message codes for the handler: AUTO_SCROLL advances the banner, and AUTO_SCROLL_BBS moves
     * the forum list to rvPosition.
     */
    private static final int AUTO_SCROLL = 1;
    private static final int AUTO_SCROLL_BBS = 2;

    private HomeNewsUpdateListInfoAdapter adapter;
    private List<UserNewsUpdateInfo> listBuyInfo = new ArrayList<>();
    private List<BbsInfoListInfo> bbsInfoList = new ArrayList<>();
    /**
     * Current banner list; the auto-scroll handler reads its size and the banner click listener
     * reads its entries, so it is replaced whole on each banner response.
     */
    private List<BannerModel> themeImagesUrl = new ArrayList<>();

    /**
     * Bound to the main looper so messages sent from Timer threads touch views on the UI thread.
     * It also runs the delayed refresh and stop-refresh Runnables.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AUTO_SCROLL:
                    // Wraps to the first page after the last: with 3 banners and current page 2,
                    // pageSize is 2, so 2 < 2 is false and the index becomes 0. With no banners
                    // pageSize is -1, so the index is always 0.
                    int newAdIndex = viewPager.getCurrentItem();
                    int pageSize = themeImagesUrl.size() - 1;
                    int index = newAdIndex < pageSize ? newAdIndex + 1 : 0;
                    viewPager.setCurrentItem(index, true);
                    break;
                case AUTO_SCROLL_BBS:
                    // rvPosition wraps from 19 back to 0, and that jump back to the top is done
                    // instantly instead of smooth-scrolling across the whole list.
                    if (rvPosition == 0) {
                        if (rvBbsList != null) {
                            rvBbsList.scrollToPosition(rvPosition);
                        }
                    } else {
                        if (llm2 != null) {
                            llm2.smoothScrollToPosition(rvBbsList, null, rvPosition);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Timer and task pairs for the banner and the forum list; onPause cancels and nulls them,
     * because a cancelled Timer or a TimerTask that was already scheduled cannot be scheduled
     * again, so onResume must build fresh ones.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Timer mBbsTimer;
    private TimerTask mBbsTimerTask;
    /**
     * Forum list target position, raised on the BBS timer thread and read by the handler on the
     * main thread; it stays in the range 0..19.
     */
    private int rvPosition = 0;
    /**
     * Shared by all six shortcut views: press shrinks the view, and release restores it and routes
     * by view id. Move or cancel only restores the scale. Returning true consumes the whole
     * gesture so the view keeps getting MOVE and UP events.
     */
    View.OnTouchListener imageTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    CustomScaleAnimation.zoomBigToSmall(v);
                    break;
                case MotionEvent.ACTION_UP:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    switch (v.getId()) {
                        case R.id.btn_publish_purchase:
                            UMEventUtils.onEvent(getActivity(), "V_MAIN_WLK");
                            gotoActivityAccordingName(TextureListActivity.class);
                            break;
                        case R.id.btn_texture_stock:
                            UMEventUtils.onEvent(getActivity(), "V_MAIN_FCP");

                            // Only a logged-in user continues; the spinner stays visible until one
                            // of the callbacks below hides it.
                            boolean userTourIsLogin = CommonUtil.checkTouristLogin(PPHomeVendorFrag.this);
                            if (userTourIsLogin) {
                                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                                // Two-stage gate: an error from the pre-operation check shows the
                                // limited dialog. Otherwise the company-info dialog check runs,
                                // and only when that callback reports no error does the
                                // publish-purchase screen open.
                                CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
                                    @Override
                                    public void onCallBack(boolean requestHasError, String requestMessage) {
                                        if (requestHasError) {
                                            CommonUtil.showDialogWhenLimited(getContext());
                                        } else {
                                            //验证公司信息
                                            NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack() {
                                                @Override
                                                public void onCallBack(boolean requestHasError, String requestMessage) {
                                                    if (!requestHasError) {
                                                        Intent intent = new Intent(getContext(), PPPubBuyActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }

                                                @Override
                                                public void onFinishCallBack() {

                                                }
                                            };
                                            CommonUtil.showDialogWhenCompanyInfoNotComleted(getContext(), callBack);
                                        }
                                        // Hidden both here and in onFinishCallBack so the spinner
                                        // goes away whichever callback the request ends with.
                                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                                    }

                                    @Override
                                    public void onFinishCallBack() {
                                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                                    }
                                });
                            }
                            break;
                        case R.id.image_vendor_list:
                            UMEventUtils.onEvent(getActivity(), "V_MAIN_MXH");
                            gotoActivityAccordingName(VendorListActivity.class);
                            break;
                        case R.id.img_stock_list: //库房
                            UMEventUtils.onEvent(getActivity(), "V_MAIN_TWH");
                            gotoActivityAccordingName(StockListActivity.class);
                            break;
                        case R.id.btn_receive_order: //我要接单
                            UMEventUtils.onEvent(getActivity(), "V_MAIN_ZSY");
                            gotoActivityAccordingName(BuyListActivity.class);
                            break;
                        case R.id.img_find_shop: //找供应
                            UMEventUtils.onEvent(getActivity(), "V_MAIN_ZGC");
                            Intent intent = new Intent(getActivity(), ShopSearchActivityNew.class);
                            // The search screen reads "entranceType" from the intent; 2 is the
                            // value this home screen passes.
                            intent.putExtra("entranceType", 2);
                            startActivity(intent);
                            break;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    break;
            }
            return true;
        }
    };

    /**
     * Click binding for the same button that imageTouchListener also handles; it opens the
     * purchase list.
     */
    @OnClick({R.id.btn_publish_purchase})
    public void onEachClick(View view) {
        gotoActivityAccordingName(BuyListActivity.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The outer layout holds the XScrollView; the body is inflated separately with no parent
        // and handed to the scroll view as its content.
        View vendorView = inflater.inflate(R.layout.frag_main_home, container, false);
        View vendorBodyView = inflater.inflate(R.layout.fragment_pp_home_vendor_body, null);

        homePageScrollView = (XScrollView) vendorView.findViewById(R.id.homePageScrollView);
        homePageScrollView.setPullRefreshEnable(true);
        homePageScrollView.setPullLoadEnable(false);
        homePageScrollView.setAutoLoadEnable(false);
        homePageScrollView.setIXScrollViewListener(this);
        homePageScrollView.setRefreshTime(getTime());

        // Must run before ButterKnife.bind: the body views only become part of vendorView's tree
        // once setView attaches them, and the binding looks them up from vendorView.
        homePageScrollView.setView(vendorBodyView);

        unbinder = ButterKnife.bind(this, vendorView);

        // Layout managers are set first; the three requests after it fill adapters asynchronously,
        // and their callbacks assume the managers already exist.
        initialRecyclerView();
        initBanner();
        initEvents();
        initDatas();
        initBbsInfo();
        return vendorView;
    }

    private void initBanner() {
        requestBannerData();
    }

    private void initBbsInfo() {
        requestRecommendBbs();
    }

    private void requestBannerData() {
        // Banner response handler: it returns if viewPagerLayout is already null after unbinding.
        // A null list becomes empty, so the page count reads 0 instead of failing.
        NetUtil.get("/sys/sell/banner.json", null, BannerModel.class, new JsonSerializerProxyForList<BannerModel>() {
            @Override
            public void success(List<BannerModel> objects, Header[] headers, String rawJsonData) {
                if (viewPagerLayout == null) {
                    return;
                }
                themeImagesUrl = objects != null ? objects : new ArrayList<BannerModel>();
                displayThemes();
                setViewPagerList();
            }
        });
    }

    /**
     * The forum Timer is a daemon thread. The first step comes after 3 s and then one every 3.5 s,
     * and each step moves rvPosition forward one row, modulo 20.
     */
    private void initBbsTimeTask() {
        if (mBbsTimer == null) {
            mBbsTimer = new Timer(true);
        }

        if (mBbsTimerTask == null) {
            mBbsTimerTask = new TimerTask() {
                @Override
                public void run() {
                    rvPosition++;
                    rvPosition = rvPosition % 20;
                    if (handler != null) {
                        handler.sendEmptyMessage(AUTO_SCROLL_BBS);
                    }
                }
            };
        }
        mBbsTimer.schedule(mBbsTimerTask, 3000, 3500);
    }

    private void displayThemes() {
        //banner头条
        ViewGroup.LayoutParams lp5 = viewPagerLayout.getLayoutParams();
        // Keeps a 750:400 width-to-height ratio at full screen width; a 1080-pixel-wide screen
        // gives 1080 * 400 / 750 = 576 pixels.
        lp5.height = SrnUtil.getSrcWidth() * 400 / 750;
        List<ImageView> imageViewList = new ArrayList<>();
        // One NetworkImageView per banner, in list order, so page i of the pager matches
        // themeImagesUrl entry i. The image path from the model is appended to a fixed base URL.
        for (int i = 0; i < themeImagesUrl.size(); i++) {
            BannerModel bannerModel = themeImagesUrl.get(i);
            NetworkImageView themeImageView = new NetworkImageView(getContext());
            VolleyHelper.setNetworkImageWithDefaultId(themeImageView, "https://user.example:443/app" + bannerModel.getBannerImageUrl(), 0, 0);
            themeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViewList.add(themeImageView);
        }

        ThemePagerAdapter themePagerAdapter = new ThemePagerAdapter(imageViewList);
        themePagerAdapter.setOnPagerSelectListener(new ThemePagerAdapter.OnPagerSelect() {
            @Override
            public void onPageSelect(int selectNum) {
                // Guards against a page index that does not match the current banner list.
                if (selectNum < 0 || selectNum >= themeImagesUrl.size()) {
                    return;
                }
                BannerModel bannerModel = themeImagesUrl.get(selectNum);
                if (!TextUtils.isEmpty(bannerModel.getBannerLinkUrl())) {
                    boolean hasArticledType = false;
                    // The app first tries to treat the link as an in-app route. An exception
                    // counts the same as "not handled", so the code falls through to the forum or
                    // web-view paths.
                    try {
                        hasArticledType = CommonUtil.analysisUrlAndGotoActivity(getContext(), bannerModel.getBannerLinkUrl());
                    } catch (Exception e) {
                        hasArticledType = false;
                    }
                    if (!hasArticledType) {
                        // Links containing "bbsUrl" open the forum entry, which also applies the
                        // login check; any other link opens in a WebView with back hidden and
                        // close shown.
                        if (bannerModel.getBannerLinkUrl().contains("bbsUrl")) {
                            onClickForum();
                        } else {
                            Intent intentWebView = new Intent(getActivity(), WebViewActivity.class);
                            String url = CommonUtil.getBBSUrl(bannerModel.getBannerLinkUrl());
                            intentWebView.putExtra("WebViewActivity_URL", url);
                            intentWebView.putExtra("isShowBack", false);
                            intentWebView.putExtra("isShowClose", true);
                            startActivity(intentWebView);
                        }
                    }
                }

            }
        });
        viewPager.setAdapter(themePagerAdapter);
    }

    /**
     * Builds one indicator dot per banner: the first dot comes from the layout, and each further
     * banner adds a generated-id dot with the same layout params. With 0 or 1 banners the whole
     * indicator group is hidden.
     */
    private void setViewPagerList() {
        radioButtonIds = new ArrayList<Integer>();
        radioButtonIds.add(R.id.radio_btn_indicator1);
        ViewGroup.LayoutParams radioButtonLayoutParam = radioBtnIndicator1.getLayoutParams();

        if (themeImagesUrl != null && themeImagesUrl.size() > 1) {
            for (int i = 1; i < themeImagesUrl.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                int id = View.generateViewId();
                radioButton.setButtonDrawable(R.color.transparent);
                radioButton.setBackgroundResource(R.drawable.bg_radio_button_circle);
                radioButton.setId(id);
                radioButtonIds.add(id);
                // Inserted at index i so dot order matches page order; this relies on the layout
                // dot sitting at child 0.
                radioGroupIndicator.addView(radioButton, i, radioButtonLayoutParam);
            }
        } else {
            radioGroupIndicator.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the checked dot in step with the page, whether the page changed by swipe
                // or by the auto-scroll handler.
                radioGroupIndicator.check(radioButtonIds.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only the user-updates list is reloaded from here; pull-to-refresh and load-more call this,
     * so banners and forum posts are fetched only once per view creation.
     */
    private void initDatas() {
        requestPurchaseDatas();
    }

    private void requestPurchaseDatas() {
        RequestParams params = new RequestParams();
        // The empty RequestParams posts no arguments; the server decides what updates to return.
        NetUtil.post("/recommend/getUserNewsUpdateInfo", params, UserNewsUpdateInfo.class, new JsonSerializerProxyForList<UserNewsUpdateInfo>() {
            @Override
            public void success(List<UserNewsUpdateInfo> objects, Header[] headers, String rawJsonData) {
                // The response can arrive after onDestroyView has unbound the views; a null
                // recyclerView means the view is gone, and the callback exits without touching
                // anything.
                if (recyclerView == null) {
                    return;
                }
                if (NetUtil.requestSuccess(rawJsonData, "加载采购信息失败，请稍候重试")) {
                    if (objects != null) {
                        // The whole list is replaced and a new adapter is created, so each refresh
                        // shows just the latest response.
                        listBuyInfo = objects;
                        adapter = creatAdapter(listBuyInfo);
                        displayRecyclerView(adapter);
                        adapter.setIsShowBottom(false);
                    }
                }
                // The refresh indicator is stopped whatever the result.
                stopRefresh();
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "加载采购信息失败，请稍候重试");
                // Stopping the refresh here too means the pull indicator is released even when the
                // request fails.
                stopRefresh();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    private void requestRecommendBbs() {
        RequestParams params = new RequestParams();
        // Fills the forum list; this fragment handles its row clicks through onItemClick's
        // BbsListHolder branch. It does not call stopRefresh, since refresh does not reload it.
        NetUtil.post("/recommend/getRecommendBbs", params, BbsInfoListInfo.class, new JsonSerializerProxyForList<BbsInfoListInfo>() {
            @Override
            public void success(List<BbsInfoListInfo> objects, Header[] headers, String rawJsonData) {
                if (NetUtil.requestSuccess(rawJsonData, "加载采购信息失败，请稍候重试")) {
                    if (objects != null) {
                        if (rvBbsList == null) {
                            return;
                        }
                        bbsInfoList = objects;
                        BbsListInfoAdapter adapter = new BbsListInfoAdapter(getContext(), bbsInfoList);
                        adapter.setListener(PPHomeVendorFrag.this);
                        rvBbsList.setAdapter(adapter);
                        adapter.setIsShowBottom(false);
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "加载采购信息失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Replaces the adapter field as well as returning it, and registers this fragment for both
     * touches and clicks, so onItemTouch and onItemClick receive the list events.
     */
    private HomeNewsUpdateListInfoAdapter creatAdapter(List<UserNewsUpdateInfo> vendorListInfos) {
        adapter = new HomeNewsUpdateListInfoAdapter(getContext(), vendorListInfos);
        adapter.setTouchListener(this);
        adapter.setListener(this);
        return adapter;
    }

    private void displayRecyclerView(HomeNewsUpdateListInfoAdapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setBoldRecyclerViewItemDecoration(recyclerView);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The list sits inside a scroll view, so its height is set directly from the number of
        // items via PPHomeActivity.getRecyclerViewHeight.
        params.height = PPHomeActivity.getRecyclerViewHeight(listBuyInfo);
        tvAllLoad.setVisibility(View.VISIBLE);
        CommonUtil.startActivityIfNeed(getContext());
    }

    private void initialRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The forum list uses the custom speed-controlled manager so the auto-scroll moves at its
        // own pace; the updates list uses a plain vertical manager.
        llm2 = new ScrollSpeedLinearLayoutManger(getActivity());
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        rvBbsList.setLayoutManager(llm2);
    }

    private void initEvents() {
        btnFindBusiness.setOnTouchListener(imageTouchListener);
        btnTextureStock.setOnTouchListener(imageTouchListener);
        btnPublishPurchase.setOnTouchListener(imageTouchListener);
        imageVendorList.setOnTouchListener(imageTouchListener);
        imgStockList.setOnTouchListener(imageTouchListener);
        imgFindShop.setOnTouchListener(imageTouchListener);

    }

    private void gotoActivityAccordingName(Class jumpToClass) {
        Intent intent = new Intent(getActivity(), jumpToClass);
        startActivity(intent);
    }

    /**
     * Puts the value 2 under the key given by the caller.
     */
    private void gotoActivityAccordingName(Class jumpToClass, String entranceType) {
        Intent intent = new Intent(getActivity(), jumpToClass);
        intent.putExtra(entranceType, 2);
        startActivity(intent);
    }

    @Override
    public void onItemTouch(RecyclerView.ViewHolder holder, int position, int touchType) {
        if (holder instanceof BuyListInfoAdapter.BuyListHolder) {
            // Only touch type 3 opens the buy detail; other touch types are ignored here.
            if (touchType == 3) {
                UserNewsUpdateInfo buyListInfo = listBuyInfo.get(position);
                Intent intentCompanyDetail = new Intent(getActivity(), PPBuyDetailInfoActivity.class);
                intentCompanyDetail.putExtra("buyInfo_key", buyListInfo.getKeys());
                startActivity(intentCompanyDetail);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Routes by the row's proType: 0 opens vendor detail, 1 stock detail, 2 buy detail, and 3
        // texture detail; any other value does nothing.
        if (holder instanceof HomeNewsUpdateListInfoAdapter.HomeNewsUpdateListHolder) {
            UserNewsUpdateInfo vendorHomeInfo = listBuyInfo.get(position);
            int proType = vendorHomeInfo.getProType();
            PPVendorInfo vendorInfo = new PPVendorInfo();
            PPStockInfo stockInfo = new PPStockInfo();
            switch (proType) {
                case 0:
                    vendorInfo.setKeys(vendorHomeInfo.getKeys());
                    gotoVendorDetailInfoActivity(PPVendorDetailInfoActivity.class, vendorInfo);
                    break;
                case 1:
                    stockInfo.setKeys(vendorHomeInfo.getKeys());
                    gotoStockDetailInfoActivity(PPStockDetailInfoActivity.class,stockInfo);
                    break;
                case 2:
                    Intent intent2 = new Intent(getActivity(), PPBuyDetailInfoActivity.class);
                    intent2.putExtra("buyInfo_key", vendorHomeInfo.getKeys());
                    startActivity(intent2);
                    break;
                case 3:
                    // The texture detail screen takes a list of keys and a start index, so a
                    // single-key list with index 0 opens just this item.
                    ArrayList<Integer> keys = new ArrayList<>();
                    keys.add(vendorHomeInfo.getKeys());
                    Intent intentStock = new Intent(getContext(), PPTextureDetailActivity.class);
                    intentStock.putIntegerArrayListExtra("textureDetailInfoKeys", keys);
                    intentStock.putExtra("textureDetailInfoIndex", 0);
                    startActivity(intentStock);
                    break;
            }

        } else if (holder instanceof BbsListInfoAdapter.BbsListHolder) {
            // Forum rows open only for a logged-in user, in the forum WebView marked as a sub-URL.
            boolean userTourIsLogin = CommonUtil.checkTouristLogin(this);

            if (userTourIsLogin) {
                BbsInfoListInfo bbsInfoListInfo = bbsInfoList.get(position);
                Intent intent = new Intent(getActivity(), BBSWebViewActivity.class);
                intent.putExtra(BBSWebViewActivity.IS_SUB_URL, true);
                intent.putExtra("WebViewActivity_URL", bbsInfoListInfo.getContentUrl());
                startActivity(intent);
            }
        }
    }


    /**
     * 跳转工厂进入详情
     *
     * @param jumpToClass
     * @param vendorInfo
     */
    private void gotoVendorDetailInfoActivity(Class jumpToClass, PPVendorInfo vendorInfo) {
        Intent intent = new Intent(getContext(), jumpToClass);
        intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
        startActivity(intent);
    }

    /**
     * 跳转库房进入详情
     *
     * @param jumpToClass
     * @param stockInfo
     */
    private void gotoStockDetailInfoActivity(Class jumpToClass, PPStockInfo stockInfo) {
        Intent intent = new Intent(getContext(), jumpToClass);
        intent.putExtra(PPStockInfo.class.getName(), stockInfo);
        startActivity(intent);
    }

    //-------------------------- 下拉刷新-----------------------

    @Override
    public void onRefresh() {
        ((PPHomeActivity) getActivity()).hideSearchArea();
        // The reload starts after a 1 s delay on the handler; the refresh indicator is stopped
        // later, by stopRefresh in the request callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // Load-more is disabled in onCreateView, but if it fires it reloads the same list as a
        // refresh.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onScrollChange() {
        // Scroll offset drives the host's search bar: the value passed is scrollY / 40 (a 200 px
        // scroll gives 5). The go-to-top button shows once scrollY passes 1500, and at the very
        // top the bar switches to its alpha state.
        if (homePageScrollView.getScrollY() > 0) {
            ((PPHomeActivity) getActivity()).setSearchAreaNotAlpha(homePageScrollView.getScrollY() / 40);
            if (homePageScrollView.getScrollY() > 1500) {
                ((PPHomeActivity) getActivity()).isShowimgBtnGotoTop(true);
            } else {
                ((PPHomeActivity) getActivity()).isShowimgBtnGotoTop(false);
            }
        } else {
            ((PPHomeActivity) getActivity()).setSearchAreaAlpha();
        }
    }


    /**
     * Delays 600 ms, then resets the search area and ends both refresh and load-more states. The
     * activity null check covers a fragment that has been detached in the meantime.
     */
    private void stopRefresh() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PPHomeActivity activity = (PPHomeActivity) getActivity();
                if (activity != null) {
                    activity.setSearchAreaNotAlpha(0);
                    activity.showSearchArea();
                }
                homePageScrollView.stopRefresh();
                homePageScrollView.stopLoadMore();
                homePageScrollView.setRefreshTime(getTime());
            }
        }, 600);
    }

    private String getTime() {
        // The refresh label shows month-day and hour:minute.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * 启动论坛列表和顶部轮播的自动滚动
     */
    @Override
    public void onResume() {
        // Both auto-scrolls restart each time the fragment becomes visible again, paired with the
        // teardown in onPause.
        super.onResume();
        initBbsTimeTask();
        setViewPagerAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mBbsTimer != null) {
            mBbsTimer.cancel();
            mBbsTimer = null;
        }
        if (mBbsTimerTask != null) {
            mBbsTimerTask.cancel();
            mBbsTimerTask = null;
        }
    }

    /**
     * The banner Timer is not a daemon. It advances one page every 5 s, starting 5 s after resume;
     * the task only sends a message, and the handler does the paging on the main thread.
     */
    private void setViewPagerAutoScroll() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(AUTO_SCROLL);
                }
            };
        }
        mTimer.schedule(mTimerTask, 5000, 5000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the ButterKnife-bound views; the network callbacks check for those nulls to detect
        // a destroyed view.
        unbinder.unbind();
    }

    @OnClick({R.id.image_forum})
    void onClickForum() {
        // Login-gated; it opens the forum WebView, passing the logged-in user's keys as the
        // fromAppId query value.
        boolean userTourIsLogin = CommonUtil.checkTouristLogin(this);
        if (userTourIsLogin) {
            Intent intent = new Intent(getActivity(), BBSWebViewActivity.class);
            String url = "https://pay.example:4430/?fromAppId=" + PPApplication.app().getLoginUser().getKeys();
            intent.putExtra("WebViewActivity_URL", url);
            startActivity(intent);
        }
    }

    public void onGotoTop() {
        // FOCUS_UP scrolls the XScrollView back to its top.
        homePageScrollView.fullScroll(View.FOCUS_UP);
    }
}
