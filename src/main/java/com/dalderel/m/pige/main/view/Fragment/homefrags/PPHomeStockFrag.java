/*
 * Home-screen fragment that loads banner images, a list of recent user updates and a list of
 * recommended forum posts from the server, and shows them inside a pull-to-refresh XScrollView.
 * Each network callback replaces a list field (themeImagesUrl, listBuyInfo, bbsInfoList), and the
 * click handlers later index that same list by row or page position to open detail screens. Two
 * Timers are started in onResume and cancelled in onPause. Their tasks post messages to a
 * main-looper Handler, which advances the banner pager and scrolls the forum list, because views
 * may only be changed on the main thread. Scroll and refresh events are passed to the host
 * PPHomeActivity, which fades its search bar and shows or hides its go-to-top button.
 */
package com.dalderel.m.pige.main.view.Fragment.homefrags;

import android.content.Intent;
import android.os.Build;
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
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.stockList.view.activity.StockListActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureList.view.TextureListActivity;
import com.dalderel.m.pige.textureSearch.view.activity.ShopSearchActivityNew;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.vendorList.view.activity.VendorListActivity;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.dalderel.m.pige.zhanTing.view.activity.UserZhanTingListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class PPHomeStockFrag extends PPBaseFragment implements XScrollView.IXScrollViewListener, ItemClickProxy, ItemTouchListener {

    /**
     * Message codes sent by the two timer tasks and handled in handler.handleMessage: 1 moves the
     * banner forward one page, 2 scrolls the forum list.
     */
    private final static int AUTO_SCROLL = 1;
    private final static int AUTO_SCROLL_BBS = 2;
    /**
     * Holds the adapter for the update list; creatAdapter assigns it again each time the update
     * request succeeds.
     */
    private HomeNewsUpdateListInfoAdapter adapter;
    // 访问网络获取到的采购信息list
    private List<UserNewsUpdateInfo> listBuyInfo = new ArrayList<UserNewsUpdateInfo>();

    /**
     * Banner data, replaced on every banner response and never set to null there. Its size sets
     * the page count, the number of indicator buttons and the wrap point of auto-scroll.
     */
    private List<BannerModel> themeImagesUrl = new ArrayList<>();
    /**
     * Must be the same list the forum adapter shows, so that a click position from that adapter
     * selects the right post in onItemClick.
     */
    private List<BbsInfoListInfo> bbsInfoList = new ArrayList<BbsInfoListInfo>();
    public XScrollView homePageScrollView;
    @BindView(R.id.recycler_view_home_vendor)
    RecyclerView recyclerView;
    @BindView(R.id.viewpager_home_vendor)
    ViewPager viewPager; // 轮播图
    /**
     * The banner timer uses a non-daemon thread, while mBbsTimer is created as a daemon timer.
     */
    private Timer mTimer;
    private Timer mBbsTimer;
    private TimerTask mTimerTask;
    private TimerTask mBbsTimerTask;
    @BindView(R.id.radio_group_indicator)
    RadioGroup radioGroupIndicator;
    @BindView(R.id.radio_btn_indicator1)
    RadioButton radioBtnIndicator1;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.requestFocusEt)
    public EditText requestFocusEt;
    @BindView(R.id.img_stock_list)
    ImageView imgBuyList;
    @BindView(R.id.image_vendor_list)
    ImageView imgGoodBuyer;
    @BindView(R.id.btn_publish_texture)
    Button btnPublishTexture;
    @BindView(R.id.btn_receive_order)
    Button btnReceiveOrder;
    @BindView(R.id.btn_find_custom)
    Button btnFindCustom;
    @BindView(R.id.rv_bbs_list)
    RecyclerView rvBbsList;
    @BindView(R.id.image_forum)
    ImageView imageForum;
    @BindView(R.id.tv_all_load)
    View tvAllLoad;
    @BindView(R.id.viewPagerLayout)
    RelativeLayout viewPagerLayout;
    private PPHomeActivity homeActivity;
    /**
     * Maps banner page index to indicator button id; index 0 is always the button from the XML
     * layout.
     */
    private ArrayList<Integer> radioButtonIds;
    /**
     * Forum auto-scroll target, written on the timer thread and read in handleMessage on the main
     * thread; it cycles through 0 to 19.
     */
    private int rvPosition;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The outer layout holds the scroll view, and the body layout is inflated without a parent
        // so that it can be handed to the scroll view through setView.
        View view = inflater.inflate(R.layout.frag_main_home, container, false);
        View view1 = inflater.inflate(R.layout.fragment_pp_home_stock_body, null);
        // The cast means this fragment can only be hosted by PPHomeActivity; any other host throws
        // ClassCastException.
        homeActivity = (PPHomeActivity) getActivity();

        homePageScrollView = (XScrollView) view.findViewById(R.id.homePageScrollView);
        homePageScrollView.setPullRefreshEnable(true);
        homePageScrollView.setPullLoadEnable(false);
        homePageScrollView.setAutoLoadEnable(false);
        homePageScrollView.setIXScrollViewListener(this);
        homePageScrollView.setRefreshTime(getTime());
        homePageScrollView.setView(view1);

        // Binding runs only after setView has attached the body, and every init call below relies
        // on the bound fields being non-null.
        unbinder = ButterKnife.bind(this, view);
        initialResycleViewLayout();
        initBanner();
        initViews();
        initEvents();
        initDatas();
        initBbsInfo();
        return view;
    }

    //设置RecyclerView的布局为线性布局
    private void initialResycleViewLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager); //为RecyclerView设置布局

        // llm2 is the layout manager that handleMessage later uses for smooth scrolling; it is
        // kept as a field, declared further down.
        llm2 = new ScrollSpeedLinearLayoutManger(getActivity());
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        rvBbsList.setLayoutManager(llm2);
    }

    private void initViews() {
    }

    private void initDatas() {
        requestPurchaseDatas();
    }

    private void initBbsInfo()  {
        requestRecommendBbs();
    }

    private void requestBannerData() {
        // The banner GET sends no parameters. Unlike the two POST requests, this success path does
        // not check NetUtil.requestSuccess, and a null list is turned into an empty one.
        NetUtil.get("/sys/manufacturer/banner.json", null, BannerModel.class, new JsonSerializerProxyForList<BannerModel>() {
            @Override
            public void success(List<BannerModel> list, Header[] headers, String response) {
                // After onDestroyView unbinds, the bound views are null, so a response that
                // arrives late is dropped here.
                if (viewPagerLayout == null) {
                    return;
                }
                themeImagesUrl = list != null ? list : new ArrayList<BannerModel>();
                // displayThemes sets the pager adapter first; setViewPagerList then builds the
                // indicators and the page listener for the same list.
                displayThemes();
                setViewPagerList();
            }
        });
    }

    private void requestRecommendBbs() {
        RequestParams requestParams = new RequestParams();
        // Both POST requests send an empty RequestParams.
        NetUtil.post("/recommend/getRecommendBbs", requestParams, BbsInfoListInfo.class, new JsonSerializerProxyForList<BbsInfoListInfo>() {
            @Override
            public void success(List<BbsInfoListInfo> list, Header[] headers, String response) {
                // The list is shown only when the helper accepts the response, the list is
                // non-null and the view is still bound; otherwise the previous list stays in
                // place.
                if (NetUtil.requestSuccess(response,"加载采购信息失败，请稍候重试") && list != null && rvBbsList != null) {
                    // The same list object is stored and passed to the adapter, so adapter
                    // positions line up with bbsInfoList.
                    bbsInfoList = list;
                    BbsListInfoAdapter adapter = new BbsListInfoAdapter(getContext(), list);
                    adapter.setListener(PPHomeStockFrag.this);
                    rvBbsList.setAdapter(adapter);
                    adapter.setIsShowBottom(false);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // The helper is called here only for its side effect with the fallback message;
                // its result is ignored.
                NetUtil.requestSuccess(response,"加载采购信息失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void setViewPagerList() {
        // Rebuilt on each call so that index i always matches page i. For example, three banners
        // give the XML button plus two generated ones, and onPageSelected(2) then checks the third
        // button.
        radioButtonIds = new ArrayList<>();
        radioButtonIds.add(R.id.radio_btn_indicator1);
        ViewGroup.LayoutParams params = radioBtnIndicator1.getLayoutParams();
        // With zero or one banner no buttons are added and the indicator group is hidden, so the
        // list holds only the first id and no page index goes past it.
        if (themeImagesUrl != null && themeImagesUrl.size() > 1) {
            for (int i = 1; i < themeImagesUrl.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                int id;
                // View.generateViewId exists only from API 17; older devices get an id from
                // CommonUtil instead.
                if (Build.VERSION.SDK_INT >= 17) {
                    id = View.generateViewId();
                } else {
                    id = CommonUtil.generateViewId();
                }
                radioButton.setButtonDrawable(R.color.transparent);
                radioButton.setBackgroundResource(R.drawable.bg_radio_button_circle);
                radioButton.setId(id);
                radioButtonIds.add(id);
                // Each new button is inserted at index i, after the existing ones, and reuses the
                // first button's layout params so that all indicators are the same size.
                radioGroupIndicator.addView(radioButton, i, params);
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
                // RadioGroup.check keeps exactly one indicator selected, the one for the page now
                // shown.
                radioGroupIndicator.check(radioButtonIds.get(position));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initBanner() {
        requestBannerData();
    }

    private void requestPurchaseDatas()
    {
        RequestParams params = new RequestParams();
        NetUtil.post("/recommend/getUserNewsUpdateInfo", params, UserNewsUpdateInfo.class, new JsonSerializerProxyForList<UserNewsUpdateInfo>() {
            @Override
            public void success(List<UserNewsUpdateInfo> list, Header[] headers, String response) {
                // Drops the response if the view was unbound while the request was in flight.
                if (recyclerView == null) {
                    return;
                }
                // The refresh indicator is stopped whether or not the response is accepted.
                stopRefresh();
                if(NetUtil.requestSuccess(response,"加载采购信息失败，请稍候重试") && list != null) {
                    listBuyInfo = list;
                    // creatAdapter also assigns the adapter field, so the returned value and the
                    // field are the same object.
                    adapter = creatAdapter(listBuyInfo);
                    displayRecyclerView(adapter);
                    // These flags are set after the adapter is attached to the RecyclerView.
                    adapter.setIsShowBottom(false);
                    adapter.setBottomRefreshable(true);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                NetUtil.requestSuccess(response,"加载采购信息失败，请稍候重试");
                stopRefresh();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private HomeNewsUpdateListInfoAdapter creatAdapter(List<UserNewsUpdateInfo> listBuyInfo) {
        // This fragment receives both touch and click callbacks from the adapter, handled in
        // onItemTouch and onItemClick.
        adapter = new HomeNewsUpdateListInfoAdapter(getContext(), listBuyInfo);
        adapter.setTouchListener(this);
        adapter.setListener(this);
        return adapter;
    }

    private void displayRecyclerView(HomeNewsUpdateListInfoAdapter adapter) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The height is computed from listBuyInfo by PPHomeActivity and written into the existing
        // layout params before the adapter is set.
        params.height = PPHomeActivity.getRecyclerViewHeight(listBuyInfo);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setBoldRecyclerViewItemDecoration(recyclerView);
        tvAllLoad.setVisibility(View.VISIBLE);
        CommonUtil.startActivityIfNeed(getContext());
    }

    private void displayThemes() {
        // 显示主题图集
        ViewGroup.LayoutParams params = viewPagerLayout.getLayoutParams();
        // Keeps a 750:400 aspect ratio from the screen width. For example, a width of 1080 gives
        // 1080*400/750 = 576 pixels, using integer division.
        params.height = SrnUtil.getSrcWidth() * 400 / 750;
        List<ImageView> listImgView = new ArrayList<>();
        for (int i = 0; i < themeImagesUrl.size(); i++) {
            BannerModel bannerModel = themeImagesUrl.get(i);
            NetworkImageView imageView = new NetworkImageView(getContext());
            // The image address is a fixed server base followed by the relative path returned for
            // each banner; both default image ids are 0.
            VolleyHelper.setNetworkImageWithDefaultId(imageView, "https://user.shop.example:443/app" + bannerModel.getBannerImageUrl(), 0, 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            listImgView.add(imageView);
        }

        ThemePagerAdapter pagerAdapter = new ThemePagerAdapter(listImgView);
        pagerAdapter.setOnPagerSelectListener(new ThemePagerAdapter.OnPagerSelect() {
            @Override
            public void onPageSelect(int position) {
                // Guards against a position outside the current banner list.
                if (position >= 0 && position < themeImagesUrl.size()) {
                    BannerModel bannerModel = themeImagesUrl.get(position);
                    if (!TextUtils.isEmpty(bannerModel.getBannerLinkUrl())) {
                        boolean bb = false;
                        try {
                            // A true result means the helper opened a screen itself. An exception
                            // is swallowed, which leaves bb false so that the fallbacks below run.
                            bb = CommonUtil.analysisUrlAndGotoActivity(getContext(), bannerModel.getBannerLinkUrl());
                        } catch (Exception e) {

                        }
                        if (!bb) {
                            // Fallbacks are chosen by substring: a forum marker opens the forum, a
                            // showroom-manager marker opens the showroom list, and anything else
                            // opens a web view.
                            if (bannerModel.getBannerLinkUrl().contains("bbsUrl")) {
                                onClickForum();
                            } else if (bannerModel.getBannerLinkUrl().contains("ZTManagerURL")) {
                                Intent intent = new Intent(getActivity(), UserZhanTingListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("isShowBack", false);//有返回键的网页
                                intent.putExtra("isShowClose", true);//有关闭按钮的网页
                                // The stored link is passed through CommonUtil.getBBSUrl before it
                                // is loaded.
                                intent.putExtra("WebViewActivity_URL", CommonUtil.getBBSUrl(bannerModel.getBannerLinkUrl()));
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        viewPager.setAdapter(pagerAdapter);
    }

    private void initEvents() {
        // All five buttons share one touch listener, which animates the press and opens a screen
        // on ACTION_UP.
        btnReceiveOrder.setOnTouchListener(imageTouchListener);
        btnFindCustom.setOnTouchListener(imageTouchListener);
        btnPublishTexture.setOnTouchListener(imageTouchListener);
        imgGoodBuyer.setOnTouchListener(imageTouchListener);
        imgBuyList.setOnTouchListener(imageTouchListener);
    }

    /**
     * Bound by ButterKnife, this opens the same screen as the ACTION_UP branch for this button.
     */
    @OnClick({R.id.btn_receive_order})
    public void onEachClick(View view) {
        gotoActivityAccordingName(BuyListActivity.class);
    }

    private void initBbsTimeTask() {
        // Each object is created only if it is missing; onPause sets both fields to null, so each
        // onResume builds new ones.
        if (mBbsTimer == null) {
            mBbsTimer = new Timer(true);
        }

        if (mBbsTimerTask == null) {
            mBbsTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Wraps the target after 20 steps: 19 becomes 0, and handleMessage then jumps
                    // back to the top without animation.
                    rvPosition = (rvPosition + 1) % 20;
                    if (handler != null) {
                        // The task runs on the timer thread, so it only sends a message and leaves
                        // the scrolling to the main-thread handler.
                        handler.sendEmptyMessage(AUTO_SCROLL_BBS);
                    }
                }
            };
        }
        // The first forum scroll happens after 3 seconds, then one every 3.5 seconds.
        mBbsTimer.schedule(mBbsTimerTask, 3000, 3500);
    }

    View.OnTouchListener imageTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The raw action is compared without masking, so only the exact DOWN, UP, CANCEL and
            // MOVE codes match below.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Shrinks the view while the finger is down; UP, CANCEL and MOVE restore it.
                    CustomScaleAnimation.zoomBigToSmall(v);
                    break;
                case MotionEvent.ACTION_UP:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    // Chooses the screen by the id of the view that was touched.
                    switch (v.getId()) {
                        case R.id.btn_receive_order:
                            UMEventUtils.onEvent(getActivity(),"M_MAIN_JDD");//首页-接单按钮
                            gotoActivityAccordingName(BuyListActivity.class);
                            break;
                        case R.id.img_stock_list:
                            UMEventUtils.onEvent(getActivity(),"M_MAIN_TWH");//首页-资源按钮
                            gotoActivityAccordingName(StockListActivity.class);
                            break;
                        case R.id.btn_find_custom:
                            UMEventUtils.onEvent(getActivity(),"M_MAIN_ZKH");//首页-找客户按钮
                            gotoShopListActivity();
                            break;
                        case R.id.image_vendor_list:
                            UMEventUtils.onEvent(getActivity(),"M_MAIN_MXH");//首页-买主按钮
                            gotoActivityAccordingName(VendorListActivity.class);
                            break;
                        case R.id.btn_publish_texture:
                            UMEventUtils.onEvent(getActivity(),"M_MAIN_CWL");//首页-存坯料按钮
                            // Publishing is allowed only when the tourist-login check passes.
                            if(CommonUtil.checkTouristLogin(PPHomeStockFrag.this)) {
                                doPublishTexture();
                            }

                            break;
                        case R.id.btn_texture_stock:
                            UMEventUtils.onEvent(getActivity(),"M_MAIN_WLK");//首页-物料库按钮
                            gotoActivityAccordingName(TextureListActivity.class);
                            break;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_MOVE:
                    // A move or cancel restores the size without opening anything, so only a clean
                    // press and release navigates.
                    CustomScaleAnimation.zoomSmallToBig(v);
                    break;
            }
            // Returning true consumes every event sent to this listener.
            return true;
        }
    };


    /**
     * 跳转到找客户界面
     */
    private void gotoShopListActivity() {
        Intent intent = new Intent(getActivity(), ShopSearchActivityNew.class);
        // These extras tell the search screen which entrance and list type to open, 2 and 3 as
        // noted.
        intent.putExtra("entranceType", 2);//进入商店列表
        intent.putExtra("entranceParams", 3);//进入为库存(大家的囤货) type 3
        startActivity(intent);
    }

    private void doPublishTexture() {

        // Passes type 3 and the loading indicator to the shared publish flow.
        CommonUtil.publish(getContext(), 3, aVLoadingIndicatorView);
    }

    /**
     * 跳转到指定的activity
     */
    private void gotoActivityAccordingName(Class jumpname) {
        Intent intent = new Intent(getActivity(), jumpname);
        startActivity(intent);
    }

    @Override
    public void onItemTouch(RecyclerView.ViewHolder viewHolder, int position, int touchType) {
        // Only BuyListHolder rows with touch type 3 are handled; other rows and other types are
        // ignored.
        if (viewHolder instanceof BuyListInfoAdapter.BuyListHolder)
        {
            switch (touchType)
            {
                case 3:
                    // The position indexes listBuyInfo, so it must come from the adapter that was
                    // built from that list.
                    UserNewsUpdateInfo userNewsUpdateInfo = listBuyInfo.get(position);
                    Intent intent = new Intent(getActivity(), PPBuyDetailInfoActivity.class);
                    intent.putExtra("buyInfo_key", userNewsUpdateInfo.getKeys());
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof HomeNewsUpdateListInfoAdapter.HomeNewsUpdateListHolder)
        {
            UserNewsUpdateInfo info = listBuyInfo.get(position);
            // proType values 0 to 3 each open a different detail screen; any other value does
            // nothing.
            int proType = info.getProType();
            switch (proType)
            {
                case 0://供应商
                    PPVendorInfo vendorInfo = new PPVendorInfo();
                    vendorInfo.setKeys(info.getKeys());
                    gotoVendorDetailInfoActivity(PPVendorDetailInfoActivity.class, vendorInfo);
                    break;
                case 1://库存
                    PPStockInfo ppStockInfo = new PPStockInfo();
                    ppStockInfo.setKeys(info.getKeys());
                    gotoStockDetailInfoActivity(PPStockDetailInfoActivity.class, ppStockInfo);
                    break;
                case 2://采购消息。。。
                    Intent intent = new Intent(getActivity(), PPBuyDetailInfoActivity.class);
                    intent.putExtra("buyInfo_key", info.getKeys());
                    startActivity(intent);
                    break;
                case 3://物料
                    // The texture screen expects a list of keys and a start index, so the single
                    // key is wrapped in a one-element list opened at index 0.
                    List<Integer> keys = new ArrayList<>();
                    keys.add(info.getKeys());
                    Intent intent3 = new Intent(getContext(), PPTextureDetailActivity.class);
                    intent3.putIntegerArrayListExtra("textureDetailInfoKeys", (ArrayList<Integer>) keys);
                    intent3.putExtra("textureDetailInfoIndex", 0);
                    startActivity(intent3);
                    break;
            }
        }else if(viewHolder instanceof BbsListInfoAdapter.BbsListHolder) {
            // Forum posts open only after the tourist-login check passes.
            if (CommonUtil.checkTouristLogin(this)) {
                BbsInfoListInfo bbsInfoListInfo = bbsInfoList.get(position);

                Intent intentBBS = new Intent(getActivity(), BBSWebViewActivity.class);
                // The forum web view is told the URL is a sub-page and is given the post's content
                // URL.
                intentBBS.putExtra(BBSWebViewActivity.IS_SUB_URL, true);
                intentBBS.putExtra("WebViewActivity_URL", bbsInfoListInfo.getContentUrl());
                startActivity(intentBBS);
            }
        }
    }

    private void gotoVendorDetailInfoActivity(Class activity, PPVendorInfo ppVendorInfo) {

        Intent intent = new Intent(getContext(), activity);
        // The extra is keyed by the model's class name, so the receiving screen must read it with
        // the same key.
        intent.putExtra(PPVendorInfo.class.getName(), ppVendorInfo);
        startActivity(intent);
    }

    private void gotoStockDetailInfoActivity(Class activity, PPStockInfo ppStockInfo) {
        Intent intent = new Intent(getContext(), activity);
        intent.putExtra(PPStockInfo.class.getName(), ppStockInfo);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Hides the host's search area and reloads only the update list after one second;
        // stopRefresh shows the search area again when the request ends.
        homeActivity.hideSearchArea();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // Reloads the same update list after one second, the same way onRefresh does.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                initDatas();

            }
        }, 1000);
    }

    @Override
    public void onScrollChange() {
        // The search bar opacity level is scrollY/40, so a scroll of 200 pixels gives 5. The
        // go-to-top button appears past 1500 pixels.
        if (homePageScrollView.getScrollY() > 0) {
            homeActivity.setSearchAreaNotAlpha(homePageScrollView.getScrollY()/40);
            if (homePageScrollView.getScrollY() > 1500) {
                homeActivity.isShowimgBtnGotoTop(true);
            } else {
                homeActivity.isShowimgBtnGotoTop(false);
            }
        }
        else {
            // At the very top the search area goes back to its transparent state.
            homeActivity.setSearchAreaAlpha();
        }
    }

    ScrollSpeedLinearLayoutManger llm2;

    private void stopRefresh()  {
        // The 600 ms delay keeps the refresh header on screen briefly; the runnable resets the
        // search area, ends both refresh states and updates the refresh time label.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                homeActivity.setSearchAreaNotAlpha(0);
                homeActivity.showSearchArea();
                homePageScrollView.stopRefresh();
                homePageScrollView.stopLoadMore();
                homePageScrollView.setRefreshTime(getTime());
            }
        }, 600);
    }

    /**
     * Bound to the main looper, so messages from the timer threads are handled where views may be
     * changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case AUTO_SCROLL:
                    int currentPosition = viewPager.getCurrentItem();
                    // size is the last page index. With three banners it is 2, so page 2 wraps to
                    // 0. With no banners it is -1, and the pager is set to 0.
                    int size = themeImagesUrl.size() - 1;
                    viewPager.setCurrentItem(currentPosition < size ? currentPosition + 1 : 0, true);
                    break;
                case AUTO_SCROLL_BBS:
                    // 如果是第一个就自动回滚到第一页
                    if (rvPosition == 0) {
                        // Position 0 means the cycle wrapped, so the list jumps to the top at
                        // once; every other position scrolls smoothly through llm2.
                        if (rvBbsList != null) {
                            rvBbsList.scrollToPosition(rvPosition);
                        }
                    }else if (llm2 != null) {
                        llm2.smoothScrollToPosition(rvBbsList, null, rvPosition);
                    }
                    break;
            }
        }
    };


    /**
     * Formats the current time as month-day hour:minute for the refresh label.
     */
    private String getTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return dateFormat.format(new Date());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both timers start each time the fragment resumes and are torn down in onPause.
        initBbsTimeTask();
        setViewPagerAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot be scheduled again, so each timer and task is set to
        // null here and rebuilt on the next resume.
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
        // The first banner advance happens after 5 seconds, then one every 5 seconds.
        mTimer.schedule(mTimerTask, 5000, 5000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which the null checks in the network callbacks
        // rely on.
        unbinder.unbind();
    }

    /**
     * Opens the forum web view, passing the logged-in user's keys as a query parameter, and only
     * after the tourist-login check passes. It is bound to the forum image and is also called for
     * banner links that contain the forum marker.
     */
    @OnClick(R.id.image_forum)public void onClickForum() {
        if(CommonUtil.checkTouristLogin(this)) {
            Intent intent = new Intent(getActivity(), BBSWebViewActivity.class);
            intent.putExtra("WebViewActivity_URL", "https://pay.shop.example:4430/?fromAppId=" + PPApplication.app().getLoginUser().getKeys());
            startActivity(intent);
        }
    }

    /**
     * Scrolls the outer scroll view to the top; it is public so that the host activity's go-to-top
     * button can call it.
     */
    public void onGotoTop() {
        homePageScrollView.fullScroll(View.FOCUS_UP);
    }
}
