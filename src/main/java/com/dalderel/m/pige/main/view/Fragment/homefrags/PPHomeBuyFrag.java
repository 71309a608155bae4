/*
 * Builds the buy-side home page: a pull-to-refresh scroll view wrapping a banner carousel, a list
 * of recent vendor, stock, buy and texture updates, and an auto-scrolling list of recommended
 * forum posts. onCreateView inflates and binds the views, then fires three independent network
 * requests whose callbacks fill the adapters; the banner callback also builds the page indicator
 * buttons. Two Timers, started in onResume and torn down in onPause, post messages to a
 * main-looper Handler that advances the banner page and the forum list. Clicks from both lists
 * come back through onItemClick and open detail screens, while scroll and refresh events are
 * forwarded to the hosting PPHomeActivity to adjust its search area.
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
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.animation.CustomScaleAnimation;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.ScrollSpeedLinearLayoutManger;
import com.dalderel.m.pige.common.customView.refreshScrollView.XScrollView;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.BbsInfoListInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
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

public class PPHomeBuyFrag extends PPBaseFragment implements XScrollView.IXScrollViewListener, ItemClickProxy {
    /**
     * Message codes for the handler: AUTO_SCROLL advances the banner pager and AUTO_SCROLL_BBS
     * moves the forum list to rvPosition.
     */
    private static final int AUTO_SCROLL = 1;
    private static final int AUTO_SCROLL_BBS = 2;
    @BindView(R.id.recycler_view_home_buy)
    RecyclerView recyclerView;
    @BindView(R.id.image_forum)
    ImageView imageForum;
    @BindView(R.id.viewpager_home_buy)
    ViewPager viewPager;
    @BindView(R.id.radio_group_indicator)
    RadioGroup radioGroupIndicator;
    @BindView(R.id.radio_btn_indicator1)
    RadioButton radioBtnIndicator1;
    @BindView(R.id.rv_bbs_list)
    RecyclerView rvBbsList;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.tv_all_load)
    View tvAllLoad;
    @BindView(R.id.img_find_pige)
    CircleRadiusImageView imgFindPige;
    @BindView(R.id.img_tao_weihuo)
    CircleRadiusImageView imgFindWeihuo;
    @BindView(R.id.requestFocusEt)
    public EditText requestFocusEt;
    @BindView(R.id.viewPagerLayout)
    RelativeLayout viewPagerLayout;
    private List<BbsInfoListInfo> bbsInfoList = new ArrayList<>();
    private HomeNewsUpdateListInfoAdapter adapter;//刷新界面
    private PPHomeActivity homeActivity;
    private List<BannerModel> themeImagesUrl = new ArrayList<>();
    private List<UserNewsUpdateInfo> listVendorAndStock = new ArrayList<>();

    /**
     * One vendor and one stock instance are reused for every click; onItemClick overwrites only
     * their keys before passing them to the detail screen.
     */
    private PPVendorInfo vendorInfo = new PPVendorInfo();
    private PPStockInfo stockInfo = new PPStockInfo();
    /**
     * Entry i holds the id of the indicator button for banner page i, so onPageSelected can look
     * up the button by page position.
     */
    private ArrayList<Integer> radioButtonIds;

    /**
     * The banner timer and task; onPause cancels both and sets them to null so onResume can build
     * fresh ones.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    private Timer mBbsTimer;
    private TimerTask mBbsTimerTask;
    /**
     * Forum list target position, advanced by the forum timer task and wrapped into the range 0 to
     * 19.
     */
    private int rvPosition;
    /**
     * Kept as a field so the handler can call smoothScrollToPosition on the forum list's own
     * layout manager.
     */
    ScrollSpeedLinearLayoutManger llm2;
    public XScrollView homePageScrollView;

    /**
     * Bound to the main looper so messages sent from the Timer threads touch views only on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AUTO_SCROLL:
                    int position = viewPager.getCurrentItem();
                    // Wraps to the first page after the last: with 3 banners, maxPosition is 2, so
                    // page 2 goes to 0 and page 1 goes to 2; with an empty list maxPosition is -1
                    // and the target is always 0.
                    int maxPosition = themeImagesUrl.size() - 1;
                    viewPager.setCurrentItem((position < maxPosition) ? position + 1 : 0, true);
                    break;
                case AUTO_SCROLL_BBS:
                    // Position 0 is a jump rather than a smooth scroll, so the wrap from 19 back
                    // to 0 returns to the top at once instead of animating back through every
                    // item.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_main_home, container, false);
        // The body layout is inflated with no parent and handed to the scroll view through setView
        // below, so it becomes the scrollable content of the outer layout.
        View layoutView = inflater.inflate(R.layout.fragment_pp_home_buy_body, null);
        homeActivity = (PPHomeActivity) getActivity();
        homePageScrollView = (XScrollView) view.findViewById(R.id.homePageScrollView);
        // Only pull-down refresh is enabled; pull-up and auto loading are switched off, so
        // onLoadMore is not expected from the gesture.
        homePageScrollView.setPullRefreshEnable(true);
        homePageScrollView.setPullLoadEnable(false);
        homePageScrollView.setAutoLoadEnable(false);
        homePageScrollView.setIXScrollViewListener(this);
        homePageScrollView.setRefreshTime(getTime());
        homePageScrollView.setView(layoutView);
        // The init calls below use the bound fields, so binding has to come before them.
        unbinder = ButterKnife.bind(this, view);
        initialResycleViewLayout();
        // The banner, product and forum requests run independently; their callbacks can arrive in
        // any order.
        requestBannerData();
        initDatas();
        initBbsInfo();
        initEvents();
        return view;
    }

    /**
     * Both lists use vertical layout managers; the forum list uses the custom speed manager stored
     * in llm2 for the handler's smooth scrolling.
     */
    private void initialResycleViewLayout() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        llm2 = new ScrollSpeedLinearLayoutManger(getActivity());
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        rvBbsList.setLayoutManager(llm2);
    }

    private void initEvents() {
        imgFindPige.setOnTouchListener(imageTouchListener);
        imgFindWeihuo.setOnTouchListener(imageTouchListener);
    }

    /**
     * Shrinks the view on press, restores it on cancel, move or release, and navigates only on
     * ACTION_UP; returning true consumes every event, so no click listener on these views fires.
     */
    View.OnTouchListener imageTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    CustomScaleAnimation.zoomBigToSmall(v);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_MOVE:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    break;
                case MotionEvent.ACTION_UP:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    switch (v.getId()) {
                        case R.id.img_find_pige:
                            //gotoMpgClick
                            UMEventUtils.onEvent(homeActivity, "B_MAIN_MPG");
                            // Records the analytics key before opening the vendor list.
                            gotoActivityAccordingName(VendorListActivity.class);
                            break;
                        case R.id.img_tao_weihuo:
                            //gotoWhClick
                            UMEventUtils.onEvent(homeActivity, "B_MAIN_TWH");
                            gotoActivityAccordingName(StockListActivity.class);
                            break;
                    }
                    break;
            }
            return true;
        }
    };

    private void initBbsInfo() {
        requestRecommendBbs();//获取推荐BBS
    }

    /**
     * Adds one indicator per banner: the first button comes from the layout, and each further one
     * gets a generated id and the first button's layout params. With 3 banners the ids are the
     * layout id plus two generated ones; with 0 or 1 banner the group is hidden instead.
     */
    private void setViewPagerList() {
        radioButtonIds = new ArrayList<>();
        radioButtonIds.add(R.id.radio_btn_indicator1);
        ViewGroup.LayoutParams lp = radioBtnIndicator1.getLayoutParams();
        if (themeImagesUrl != null && themeImagesUrl.size() > 1) {
            for (int i = 1; i < themeImagesUrl.size(); i++) {
                RadioButton rb = new RadioButton(getContext());
                int viewId = View.generateViewId();//生成唯一ID
                rb.setButtonDrawable(R.color.transparent);
                rb.setBackgroundResource(R.drawable.bg_radio_button_circle);
                rb.setId(viewId);
                radioButtonIds.add(viewId);
                // Inserted at index i so the button order matches page order in radioButtonIds.
                radioGroupIndicator.addView(rb, i, lp);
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
                // Checks the button whose id sits at the selected page's index, so the highlighted
                // dot follows swipes and auto-scroll alike.
                radioGroupIndicator.check(radioButtonIds.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initDatas() {
        // Reads the activity again because initDatas is also run later from the refresh callbacks.
        homeActivity = (PPHomeActivity) getActivity();
        requestProductDatas();
    }

    /**
     * Loads the product update list with no parameters; success replaces the adapter, and both
     * success and failure end the refresh animation.
     */
    private void requestProductDatas() {
        RequestParams rp = new RequestParams();
        NetUtil.get("/recommend/getUserNewsUpdateInfo", rp, UserNewsUpdateInfo.class, new JsonSerializerProxyForList<UserNewsUpdateInfo>() {
            @Override
            public void success(List<UserNewsUpdateInfo> array, Header[] headers, String responseString) {
                // The list and adapter are replaced only when the call succeeds with a body. The
                // refresh header is closed on every path.
                if (recyclerView == null) {
                    return;
                }
                if (NetUtil.requestSuccess(responseString, "加载产品信息失败，请稍候重试") && array != null) {
                    listVendorAndStock = array;
                    // listVendorAndStock is set before displayRecyclerView because that method
                    // sizes the list from this field.
                    adapter = creatAdapter(listVendorAndStock);
                    displayRecyclerView(adapter);
                    adapter.setIsShowBottom(true);
                    adapter.setBottomRefreshable(true);
                }
                stopRefresh();
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The failure path passes the response text and message to the same helper, then
                // closes the refresh header.
                NetUtil.requestSuccess(responseString, "加载产品信息失败，请稍候重试");
                stopRefresh();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void requestRecommendBbs() {
        RequestParams rp = new RequestParams();
        // Loads recommended forum posts; it does not touch the refresh header, and leaves the old
        // list in place when the call fails.
        NetUtil.post("/recommend/getRecommendBbs", rp, BbsInfoListInfo.class, new JsonSerializerProxyForList<BbsInfoListInfo>() {

            @Override
            public void success(List<BbsInfoListInfo> array, Header[] headers, String responseString) {
                // The null check on rvBbsList skips responses that arrive after the views were
                // unbound.
                if (NetUtil.requestSuccess(responseString, "加载采购信息失败，请稍候重试") && array != null && rvBbsList != null) {
                    // bbsInfoList is replaced together with the adapter, so the positions that
                    // onItemClick receives index the same list the adapter shows.
                    bbsInfoList = array;
                    BbsListInfoAdapter adapter = new BbsListInfoAdapter(getContext(), array);
                    // Clicks on forum rows come back to onItemClick with a BbsListHolder.
                    adapter.setListener(PPHomeBuyFrag.this);
                    rvBbsList.setAdapter(adapter);
                    adapter.setIsShowBottom(false);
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
     * Runs a daemon Timer whose task advances rvPosition and posts AUTO_SCROLL_BBS, first after
     * 3000 ms and then every 3500 ms. Called from onResume; because onPause cancels and nulls both
     * objects, each resume creates a new Timer and task, since a cancelled one cannot be scheduled
     * again.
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
                    // Example: 19 becomes 20, then 0, so the handler jumps back to the top of the
                    // list.
                    rvPosition = rvPosition % 20;
                    if (handler != null) {
                        handler.sendEmptyMessage(AUTO_SCROLL_BBS);
                    }
                }
            };
        }
        mBbsTimer.schedule(mBbsTimerTask, 3000, 3500);
    }

    private void requestBannerData() {
        // The banner request sends no parameters; a null result is replaced by an empty list so
        // the two display steps always get a list.
        NetUtil.get("/sys/buy/banner.json", null, BannerModel.class, new JsonSerializerProxyForList<BannerModel>() {
            public void success(List<BannerModel> array, Header[] headers, String in) {
                // A null viewPagerLayout means the views were unbound before the response arrived.
                if (viewPagerLayout == null) {
                    return;
                }
                themeImagesUrl = array != null ? array : new ArrayList<BannerModel>();
                displayThemes();
                // Runs after displayThemes, since the page listener it adds needs the pager that
                // displayThemes has just filled.
                setViewPagerList();
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The failure message depends on whether a network connection is available at that
                // moment.
                if (NetUtil.isNetworkConnected(PPApplication.app().getApplicationContext())) {
                    MsgUtil.toast("服务发生错误，请联系管理员");
                } else {
                    MsgUtil.toast("网络连接不可用");
                }
            }
        });
    }

    private void displayThemes() {
        // Sizes the banner to a 750 by 400 aspect ratio from SrnUtil.getSrcWidth(), with integer
        // math: a width of 1080 gives 1080 * 400 / 750 = 576.
        viewPagerLayout.getLayoutParams().height = SrnUtil.getSrcWidth() * 400 / 750;
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < themeImagesUrl.size(); i++) {
            BannerModel m = themeImagesUrl.get(i);
            NetworkImageView networkImageView = new NetworkImageView(getContext());
            // Each image path from the banner is joined to a fixed host prefix; one
            // NetworkImageView is built per banner so page i matches themeImagesUrl entry i.
            VolleyHelper.setNetworkImageWithDefaultId(networkImageView, "https://images.example:443/app" + m.getBannerImageUrl(), 0, 0);
            networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            list.add(networkImageView);
        }
        ThemePagerAdapter adapter = new ThemePagerAdapter(list);
        // On a banner click, the link is first offered to analysisUrlAndGotoActivity, and any
        // exception counts as not handled. If it was not handled, links containing "bbsUrl" open
        // the forum through onClickForum, with its login check, and all others open
        // WebViewActivity with a close button and no back button.
        adapter.setOnPagerSelectListener(position -> {
            // The bounds check ignores positions outside the banner list; banners with an empty
            // link do nothing.
            if (position >= 0 && position < themeImagesUrl.size()) {
                BannerModel m = themeImagesUrl.get(position);
                if (!TextUtils.isEmpty(m.getBannerLinkUrl())) {
                    boolean urlResult = false;
                    try {
                        urlResult = CommonUtil.analysisUrlAndGotoActivity(getContext(), m.getBannerLinkUrl());
                    } catch (Exception e) {

                    }
                    if (!urlResult) {
                        if (m.getBannerLinkUrl().contains("bbsUrl")) {
                            onClickForum();
                        } else {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("isShowBack", false);
                            intent.putExtra("isShowClose", true);
                            intent.putExtra("WebViewActivity_URL", CommonUtil.getBBSUrl(m.getBannerLinkUrl()));
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * Also stores the new adapter in the adapter field and registers this fragment for item
     * clicks.
     */
    private HomeNewsUpdateListInfoAdapter creatAdapter(List<UserNewsUpdateInfo> list) {
        adapter = new HomeNewsUpdateListInfoAdapter(getContext(), list);
        adapter.setListener(this);
        return adapter;
    }

    private void displayRecyclerView(HomeNewsUpdateListInfoAdapter adapter) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list height comes from the activity helper applied to listVendorAndStock, so that
        // field must already hold the new data.
        recyclerView.getLayoutParams().height = PPHomeActivity.getRecyclerViewHeight(listVendorAndStock);
        recyclerView.setAdapter(adapter);
        // The bottom view is shown once the list has been filled.
        tvAllLoad.setVisibility(View.VISIBLE);

        CommonUtil.startActivityIfNeed(getContext());
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The holder type tells which list was clicked, and position indexes into that list's own
        // data: listVendorAndStock for updates, bbsInfoList for forum posts.
        if (holder instanceof HomeNewsUpdateListInfoAdapter.HomeNewsUpdateListHolder) {
            UserNewsUpdateInfo info = listVendorAndStock.get(position);
            // proType 0 opens vendor detail, 1 stock detail, 2 buy detail and 3 texture detail;
            // any other value is ignored.
            switch (info.getProType()) {
                case 0:
                    vendorInfo.setKeys(info.getKeys());
                    gotoVendorDetailInfoActivity(PPVendorDetailInfoActivity.class, vendorInfo);
                    break;
                case 1:
                    stockInfo.setKeys(info.getKeys());
                    gotoStockDetailInfoActivity(PPStockDetailInfoActivity.class, stockInfo);
                    break;
                case 2:
                    Intent intent = new Intent(getContext(), PPBuyDetailInfoActivity.class);
                    intent.putExtra("buyInfo_key", info.getKeys());
                    startActivity(intent);
                    break;
                case 3:
                    // The texture detail screen takes a list of keys and a start index, so a
                    // single key is wrapped in a one-element list with index 0.
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(info.getKeys());
                    Intent intent2 = new Intent(getContext(), PPTextureDetailActivity.class);
                    intent2.putIntegerArrayListExtra("textureDetailInfoKeys", list);
                    intent2.putExtra("textureDetailInfoIndex", 0);
                    startActivity(intent2);
                    break;
            }
        } else if (holder instanceof BbsListInfoAdapter.BbsListHolder) {
            // Opening a forum post requires checkTouristLogin to return true; otherwise the click
            // is dropped.
            if (!CommonUtil.checkTouristLogin(this)) {
                return;
            }
            BbsInfoListInfo info = bbsInfoList.get(position);
            Intent bbsIntent = new Intent(getActivity(), BBSWebViewActivity.class);
            bbsIntent.putExtra(BBSWebViewActivity.IS_SUB_URL, true);
            bbsIntent.putExtra("WebViewActivity_URL", info.getContentUrl());
            startActivity(bbsIntent);
        }
    }

    private void gotoActivityAccordingName(Class cl) {
        Intent intent = new Intent(homeActivity, cl);
        startActivity(intent);
    }

    private void gotoVendorDetailInfoActivity(Class cl, PPVendorInfo info) {
        Intent intent = new Intent(homeActivity, cl);
        intent.putExtra(PPVendorInfo.class.getName(), info);
        startActivity(intent);
    }

    private void gotoStockDetailInfoActivity(Class cl, PPStockInfo info) {
        Intent intent = new Intent(homeActivity, cl);
        intent.putExtra(PPStockInfo.class.getName(), info);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Only the product list is reloaded on refresh, 1000 ms later; banners and forum posts are
        // left as they are.
        homeActivity.hideSearchArea();
        handler.postDelayed(this::initDatas, 1000);
    }

    @Override
    public void onLoadMore() {
        // Reloads the product list the same way; pull-up loading is disabled in onCreateView.
        handler.postDelayed(this::initDatas, 1000);
    }

    @Override
    public void onScrollChange() {
        // Any offset above 0 sets the search area level to scrollY / 40, so 600 px gives 15;
        // beyond 1500 px the go-to-top button is shown, and at 0 the search area returns to its
        // alpha state.
        if (homePageScrollView.getScrollY() > 0) {
            homeActivity.setSearchAreaNotAlpha(homePageScrollView.getScrollY() / 40);
            if (homePageScrollView.getScrollY() > 1500) {
                homeActivity.isShowimgBtnGotoTop(true);
            } else {
                homeActivity.isShowimgBtnGotoTop(false);
            }
        } else {
            homeActivity.setSearchAreaAlpha();
        }
    }

    /**
     * After 600 ms the search area is reset and shown again, both header and footer animations are
     * stopped, and the refresh label gets the current time.
     */
    private void stopRefresh() {
        handler.postDelayed(() -> {
            homeActivity.setSearchAreaNotAlpha(0);
            homeActivity.showSearchArea();
            homePageScrollView.stopRefresh();
            homePageScrollView.stopLoadMore();
            homePageScrollView.setRefreshTime(getTime());
        }, 600);
    }

    private String getTime() {
        // Month-day and hour:minute pattern for the refresh label, formatted with the Chinese
        // locale.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    @Override
    public void onResume() {
        super.onResume();
        initBbsTimeTask();
        setViewPagerAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling and nulling each Timer and TimerTask lets the next onResume build new ones
        // instead of rescheduling cancelled objects.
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
        // Unlike the forum timer, this Timer is not a daemon; the first page change comes after
        // 5000 ms and then every 5000 ms.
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
        // Drops pending auto-scroll messages and the delayed refresh runnables before unbinding,
        // so none of them run against unbound views.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Also called from banner clicks; it opens the forum web view only after the login check
     * passes, adding the logged-in user's keys as a query value.
     */
    @OnClick(R.id.image_forum)
    public void onClickForum() {
        if (CommonUtil.checkTouristLogin(this)) {
            Intent intent = new Intent(getActivity(), BBSWebViewActivity.class);
            intent.putExtra("WebViewActivity_URL", "https://pay.shop.example:4430/?fromAppId=" + PPApplication.app().getLoginUser().getKeys());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_wh_key)
    public void onWhClick() {
        gotoActivityAccordingName(StockListActivity.class);
    }

    @OnClick(R.id.tv_gy_key)
    public void onGyClick() {
        gotoActivityAccordingName(VendorListActivity.class);
    }

    /**
     * Logs the event before the login check. A progress indicator shows while
     * userBeforeOperateCheck runs; if the user is limited a dialog is shown, otherwise the
     * company-info check runs and opens PPPubBuyActivity when its callback reports no limit.
     */
    @OnClick(R.id.constraint_pub_buy)
    public void gotoBuyList() {
        UMEventUtils.onEvent(homeActivity, "B_MAIN_FCG");
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isLimited, String resultStr) {
                if (isLimited) {
                    CommonUtil.showDialogWhenLimited(getContext());
                } else {
                    NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean isLimited, String resultStr) {
                            if (!isLimited) {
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
                // The indicator is hidden both here and in onFinishCallBack, so it goes away on
                // either path.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }

            @Override
            public void onFinishCallBack() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    @OnClick(R.id.constraint_pub_shop)
    public void gotoShopList() {
        UMEventUtils.onEvent(homeActivity, "B_MAIN_ZMJ");
        Intent intent = new Intent(homeActivity, ShopSearchActivityNew.class);
        // entranceType 2 is passed to the shop search screen to mark this entrance.
        intent.putExtra("entranceType", 2);
        startActivity(intent);
    }

    @OnClick(R.id.constraint_texture_list)
    void gotoTextureList() {
        UMEventUtils.onEvent(homeActivity, "B_MAIN_WLK");
        gotoActivityAccordingName(TextureListActivity.class);
    }

    /**
     * Public so the host activity's go-to-top button can scroll the page back to its start.
     */
    public void onGotoTop(){
        homePageScrollView.fullScroll(View.FOCUS_UP);
    }
}
