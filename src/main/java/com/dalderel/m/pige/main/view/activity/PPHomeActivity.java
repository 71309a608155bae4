/*
 * Main screen after login. It picks four fragments and two tab labels by the logged-in user type
 * (Buyer, Vendor or Manufacturer) and shows them in a ViewPager kept in step with a bottom
 * RadioGroup; `rbTabs`, the pages and `childFragments` share one index order. Badge counts for
 * unread messages and cart or shop items come from the login user and are refreshed on each
 * resume. Title-bar changes from fragments are posted through a main-looper Handler. Camera and
 * scan entries pass a permission check keyed by `actionType`, leading to an image-search action
 * sheet, picker, crop and async search, or to a QR scanner whose text is parsed into one of
 * several detail screens.
 */
package com.dalderel.m.pige.main.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.peldadex.v2.util.PermissionUtil;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.cgSample.view.DCOrderDetailActivity;
import com.dalderel.m.pige.cgSample.view.YDDetailActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.customView.zXing.CaptureActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.GetFcAndSearchAsynTask;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Adapter.PagerAdapter;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.UserNewsUpdateInfo;
import com.dalderel.m.pige.main.view.Fragment.PPUserCenterFrag;
import com.dalderel.m.pige.main.view.Fragment.homefrags.PPHomeBuyFrag;
import com.dalderel.m.pige.main.view.Fragment.homefrags.PPHomeStockFrag;
import com.dalderel.m.pige.main.view.Fragment.homefrags.PPHomeVendorFrag;
import com.dalderel.m.pige.message.view.acitivty.PPMessageActivity;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.shopCart.view.activity.ShopCartActivity;
import com.dalderel.m.pige.shopCart.view.fragment.ShopCartFragment;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.shopManage.view.fragment.ShopDetailInfoFragment;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserBuysFragment;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserManageQuotationFragment;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserShopFragment;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;
import com.dalderel.m.pige.zhanTing.model.ZhanTingProRecordInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also acts as the `ActionSheet` listener, so the image-search sheet built in `showPPActionSheet`
 * reports its dismissal and button taps to `onDismiss` and `onOtherButtonClick` here.
 */
public class PPHomeActivity extends PPAndroid6BaseActivity implements ActionSheet.ActionSheetListener {

    /**
     * Besides showing progress, its visibility works as a busy flag: a camera click is ignored
     * while it is visible.
     */
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Pages come from `childFragments` in the same order as `rbTabs`, so page position N always
     * belongs to radio button `rbTabs[N]`.
     */
    @BindView(R.id.viewpager_activity_home)
    ViewPager viewPager;

    @BindView(R.id.img_btn_camera_activity_home)
    ImageButton imgBtn_Camera;
    @BindView(R.id.radio_btn_home_activity_home)
    RadioButton rb_Home;
    @BindView(R.id.radio_btn_leather_cart_activity_home)
    public RadioButton rb_LeatherCart;
    @BindView(R.id.radio_btn_user_center_activity_home)
    RadioButton rb_UserCenter;
    @BindView(R.id.radio_btn_check_baojia_activity_home)
    RadioButton rb_Check_BaoJia;

    /**
     * Unread-message badge, filled by `initMessages` at create and at every resume.
     */
    @BindView(R.id.tv_news_count)
    TextView tvNewsCount;
    /**
     * Bottom tab badge: cart item count for buyers, unhandled shop count for vendors and
     * manufacturers, as set in `initShopCarCount`.
     */
    @BindView(R.id.tv_product_count_bottom)
    TextView tvLeatherCartAmountBottom;
    /**
     * Top-left badge with the cart count; `initShopCarCount` makes it visible only for
     * manufacturers with a positive count.
     */
    @BindView(R.id.tv_product_count_top_left)
    TextView tvLeatherCartAmountTopLeft;

    @BindView(R.id.rl_camera_home)
    RelativeLayout rlCameraHome;
    @BindView(R.id.rl_leather_cart_home)
    RelativeLayout rlLeatherCartHome;

    @BindView(R.id.rl_news_home)
    RelativeLayout rlNews;

    @BindView(R.id.icon_news_home_buy)
    ImageView iconNewsHomeBuy;
    @BindView(R.id.icon_leather_cart_home)
    ImageView iconLeatherCart;
    @BindView(R.id.icon_camera_home_buy)
    ImageView iconCamera;

    /**
     * Guide overlay for the shop tab, shown to manufacturers until `clickReleasePaperGuide` clears
     * its preference flag.
     */
    @BindView(R.id.img_release_paper_guide)
    View imgReleasePaperGuide;

    @BindView(R.id.layout_entrance_guidance)
    RelativeLayout layoutEntranceGuide;
    @BindView(R.id.img_find_pige_guide)
    View imgFindPigeGuide;
    @BindView(R.id.img_look_texture_guide)
    View imglookTextureGuide;

    @BindView(R.id.btn_home_buy)
    Button btnSearch;
    @BindView(R.id.recommand_detail_tv)
    TextView recommendDetailTv;
    @BindView(R.id.recommand_detail_close_tv)
    TextView recommendDetailCloseTv;

    @BindView(R.id.layout_activity)
    View layoutActivity;
    @BindView(R.id.layout_first_in)
    RelativeLayout layoutFirstIn;
    @BindView(R.id.icon_button_left)
    ImageView iconOpenLater;
    @BindView(R.id.icon_button_right)
    ImageView iconOpenNow;
    @BindView(R.id.image_forum_func)
    ImageView imageForum;

    /**
     * Search area at the top; it is shown, hidden or recoloured only through `mainHandler`
     * messages.
     */
    @BindView(R.id.title_Bar)
    View titleBar;

    @BindView(R.id.radio_group_activity_home)
    RadioGroup radioGroup;

    @BindView(R.id.img_btn_goto_top)
    public ImageButton imgBtnGotoTop;// 回到顶部的按钮

    @BindView(R.id.im_pic)
    ImageView imgActivityPic;

    @BindView(R.id.tv_action)
    TextView tvAction;

    @BindView(R.id.awards_tips)
    View layoutAwardsTips;

    /**
     * Four fragments in tab order, set once in `createFragsWithUerId` by user type. The same array
     * is given to the pager adapter and searched with instanceof by the tab, focus and tooltip
     * handlers.
     */
    private PPBaseFragment[] childFragments;

    //识别功能键（搜现货，搜纹路，扫一扫）
    public static final int ACTION_TYPE_TEXTURE_SERACH = 1;
    public static final int ACTION_TYPE_QRCODE = 2;
    /**
     * Request code for `CaptureActivity`; `onActivityResult` parses the scanned text when this
     * code comes back.
     */
    public static final int REQUEST_CODE_QRCODE = 99;
    /**
     * Must be set before `checkPicAndCameraPermissions` runs, because both the permission choice
     * and the granted callback read it again to decide between scanning and picture search.
     */
    int actionType;

    /**
     * Index order here is the pager order: index 0 is the home page, and `onPageSelected` uses the
     * page position to index this array.
     */
    private int[] rbTabs = new int[]{
            R.id.radio_btn_home_activity_home,
            R.id.radio_btn_check_baojia_activity_home,
            R.id.radio_btn_leather_cart_activity_home,
            R.id.radio_btn_user_center_activity_home};

    /**
     * Volatile because the `Timer` thread resets it while `onBackPressed` reads it on the main
     * thread.
     */
    private volatile boolean isQuit = false;
    /**
     * Runs the 2-second reset of the double-back-to-exit flag; cancelled in `onDestroy`.
     */
    private Timer timer = new Timer();

    /**
     * These labels are written onto the two middle radio buttons by user type. The checked-change
     * listener compares button text against them to choose an analytics event, so changing a label
     * changes which event fires.
     */
    private static final String LEATHER_CART = "皮革车";
    private static final String MY_SHOP = "我的店铺";//供应商主页-皮革车栏会变成我的店铺
    private static final String CHECK_QUOTE = "看报价";//供应商主页-看报价栏会变成报价管理
    private static final String MANAGE_QUOTE = "报价管理";
    private static final String ME = "我";

    /**
     * Set by `onOtherButtonClick` from the chosen sheet entry. Read only after the crop result
     * returns, when it is passed to the search task.
     */
    private int searchZhanTingId;
    /**
     * 1 means search stock and 2 means search texture or a hall; see `onOtherButtonClick`.
     */
    private int searchPictureType;
    /**
     * Scaled crop result that is handed to the search task; null means the image could not be
     * decoded.
     */
    Bitmap fcBitmap;

    PPActionSheet pPActionSheet;

    /**
     * Message codes for `mainHandler`; the public title-bar methods below only send these, so the
     * view change always runs on the main looper.
     */
    private static final int SHOW_TITLE_BAR = 50;
    private static final int HIDE_TITLE_BAR = 51;
    private static final int SET_TITLE_BAR_ALPHA = 52;
    private static final int SET_TITLE_BAR_NOT_ALPHA = 53;

    /**
     * Prevents a second sheet from stacking on the first. It is set when the sheet is shown and
     * cleared in `onDismiss`.
     */
    private boolean isActionSheetVisible = false;

    /**
     * Built once by `getMOtherButtonTitles` and reused on later searches. `doSearchPicture`
     * rebuilds it only while it is null or empty.
     */
    String[] mOtherButtonTitles;

    /**
     * Preference key; both first-in buttons write false under it.
     */
    public static final String IS_FIRST_LOGIN = "新功能人革圈推出，是否是第一次登陆";
    /**
     * Shared listener attached in `initEvent` to the top-bar views; several ids that fall into one
     * case behave as a single control.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.icon_camera_home_buy:
                case R.id.img_btn_camera_activity_home:
                    // Skips the click while a load is in progress, so a second tap cannot start
                    // another search.
                    if (aVLoadingIndicatorView.getVisibility() != View.VISIBLE) {
                        UMEventUtils.onEvent(PPHomeActivity.this, "MAIN_ST");
                        // 1 is `ACTION_TYPE_TEXTURE_SERACH`, so the permission check asks for
                        // storage and then opens the picture search sheet.
                        actionType = 1;
                        checkPicAndCameraPermissions();
                    }
                    break;
                case R.id.icon_leather_cart_home:
                case R.id.rl_leather_cart_home:
                case R.id.tv_product_count_top_left:
                    // For vendors this top-left entry shows the scan icon (set in
                    // `createFragsWithUerId`) and opens the QR scanner after a camera permission
                    // check. Other users go to the cart.
                    if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
                        actionType = ACTION_TYPE_QRCODE;
                        checkPicAndCameraPermissions();
                    } else {
                        gotoLeatherCartActivity();
                    }
                    break;
                case R.id.icon_news_home_buy:
                case R.id.rl_news_home:
                case R.id.tv_news_count:
                    UMEventUtils.onEvent(PPHomeActivity.this, "MAIN_XX");
                    gotoMessageActivity();
                    break;
                case R.id.btn_home_buy:
                    UMEventUtils.onEvent(PPHomeActivity.this, "MAIN_SS");
                    gotoSearchActivity();
                    break;

                // Both first-in buttons hide the entrance guide and store the first-login flag as
                // false; only the right one also opens the forum page.
                case R.id.icon_button_left:
                    layoutEntranceGuide.setVisibility(View.GONE);
                    imageForum.setVisibility(View.GONE);
                    PrefUtil.write(IS_FIRST_LOGIN, false);
                    break;
                case R.id.icon_button_right:
                    layoutEntranceGuide.setVisibility(View.GONE);
                    imageForum.setVisibility(View.GONE);
                    PrefUtil.write(IS_FIRST_LOGIN, false);
                    // Opens the forum page only if the tourist check passes; the page address
                    // carries the login user's key.
                    if (CommonUtil.checkTouristLogin(PPHomeActivity.this)) {
                        Intent intent = new Intent(PPHomeActivity.this, BBSWebViewActivity.class);
                        intent.putExtra("WebViewActivity_URL", "https://pay.shop.example:4430/?fromAppId=" + PPApplication.app().getLoginUser().getKeys());
                        startActivity(intent);
                    }
                    break;

                default:
                    break;


            }
        }
    };

    /**
     * ButterKnife binds this one handler to every id in the annotation; the switch then tells the
     * overlay's buttons apart by their resource ids.
     */
    @OnClick({2131230906, 2131233293, 2131230836, 2131232730, 2131230936, 2131230950, 2131230883})
    public void onActivityViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                layoutActivity.setVisibility(View.GONE);
                break;
            case R.id.tv_action:
                // For buyers the publish flow runs a pre-operation check on the server. On success
                // it shows the limit dialog. On failure it shows the company-info dialog, whose
                // callback opens the publish page only when it reports false. Other users go
                // straight to the buy list.
                if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Buyer) {
                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean success, String msg) {
                            if (success) {
                                CommonUtil.showDialogWhenLimited(PPHomeActivity.this);
                            } else {
                                NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack() {
                                    @Override
                                    public void onCallBack(boolean success, String msg) {
                                        if (!success) {
                                            Intent intent = new Intent(PPHomeActivity.this, PPPubBuyActivity.class);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onFinishCallBack() {

                                    }
                                };
                                CommonUtil.showDialogWhenCompanyInfoNotComleted(PPHomeActivity.this, callBack);
                            }
                            // The progress bar is hidden in both `onCallBack` and
                            // `onFinishCallBack`, so it goes away whichever of them the request
                            // helper calls.
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }

                        @Override
                        public void onFinishCallBack() {
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }
                    });
                } else {
                    startActivity(new Intent(this, BuyListActivity.class));
                }
                // The promotion overlay closes as soon as the action starts, whatever the user
                // type.
                layoutActivity.setVisibility(View.GONE);
                break;
            case R.id.btn_detail: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("isShowBack", true);
                // The awards page address is built from a fixed base, the login user's key and
                // fixed award type and status parameters.
                intent.putExtra("WebViewActivity_URL", "https://user.shop.example:443/app/html/awards/awards_mfccp.html" + "?&userKey=" + PPApplication.app().getLoginUser().getKeys() + "&awardType=1&awardStatus=1");
                startActivity(intent);
                layoutAwardsTips.setVisibility(View.GONE);
                break;
            }
            case R.id.btn_awards_close:
                layoutAwardsTips.setVisibility(View.GONE);
                break;
            case R.id.btn_goto_upload:
                // Starts the shared publish flow with the loading indicator; the awards tip closes
                // right away.
                CommonUtil.publish(this, 0, aVLoadingIndicatorView);
                layoutAwardsTips.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Bound to the main looper, so fragments may call `hideSearchArea` and the related methods
     * from any thread. The null checks cover messages delivered after `unbind` in `onDestroy` has
     * cleared the bound views.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_TITLE_BAR:
                    if (null != titleBar) {
                        titleBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case HIDE_TITLE_BAR:
                    if (null != titleBar) {
                        titleBar.setVisibility(View.GONE);
                    }
                    break;
                case SET_TITLE_BAR_ALPHA:
                    if (null != titleBar) {
                        titleBar.setBackgroundResource(R.color.transparent);
                    }
                    break;
                case SET_TITLE_BAR_NOT_ALPHA:
                    // `arg1` carries a 0–15 level that `setupTitleBarBackground` maps to a colour.
                    setupTitleBarBackground(msg);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before anything touches them. `initView` must
        // create `childFragments` before `initEvent`, because `radioGroup.check` there fires the
        // listener, which loops over the fragments.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new);
        unbinder = ButterKnife.bind(this);
        initActivityView();
        initShopCarCount();
        initView();

        initEvent();

        // Installed last, after the fragments exist, since the proxy searches `childFragments`.
        initAndroid6Check();
    }

    /**
     * Either shows the promotion overlay or hides it and sets up the new-function entrance;
     * `shouldShowFunctionTips` decides which.
     */
    private void initActivityView() {
        if (shouldShowFunctionTips()) {
            layoutActivity.setVisibility(View.VISIBLE);
        } else {
            layoutActivity.setVisibility(View.GONE);
            initNewFuncEntranceUI();
        }
    }

    /**
     * Handles permission results the base class routes through `android6CheckProxy`: type 3 makes
     * the quotation fragment place its phone call. Other types are ignored.
     */
    private void initAndroid6Check() {
        android6CheckProxy = type -> {
            switch (type) {
                case 3:
                    for (PPBaseFragment childFragment : childFragments) {
                        if (childFragment instanceof UserManageQuotationFragment) {
                            ((UserManageQuotationFragment) childFragment).baojiaFrag.doPhoneCall();
                        }
                    }
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * Shows the free-upload awards tip, or hides it and shows the company-info dialog when the tip
     * is not wanted.
     */
    private void initFreeUploadView() {
        if (shouldShowFreeUploadTips()) {
            layoutAwardsTips.setVisibility(View.VISIBLE);
        } else {
            layoutAwardsTips.setVisibility(View.GONE);
            CommonUtil.showDialogWhenCompanyInfoNotComletedWithoutCallBack(this);
        }
    }

    private void initNewFuncEntranceUI() {
    }

    private boolean shouldShowFunctionTips() {
        return false;
    }

    private boolean shouldShowFreeUploadTips() {
        return false;
    }

    /**
     * The find-leather guide shows only until the `isFirsOPenBuyPge` flag is set by
     * `clickFindBuyGuide`. Buyers see the find guide and vendors the texture guide; manufacturers
     * see neither.
     */
    private void iniFindBuyGuide() {

        if (PrefUtil.readBoolean("isFirsOPenBuyPge", false)) {
            layoutEntranceGuide.setVisibility(View.GONE);
            imgFindPigeGuide.setVisibility(View.GONE);
            imglookTextureGuide.setVisibility(View.GONE);
        } else {
            if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer) {
                layoutEntranceGuide.setVisibility(View.VISIBLE);
                imgFindPigeGuide.setVisibility(View.VISIBLE);
            } else {
                layoutEntranceGuide.setVisibility(View.GONE);

                imgFindPigeGuide.setVisibility(View.GONE);
            }
            if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
                imglookTextureGuide.setVisibility(View.VISIBLE);

            } else {
                imglookTextureGuide.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The order is labels, then fragments, then the pager (which needs the fragment array), then
     * the message badge.
     */
    private void initView() {
        changedControlBarInfo();
        createFragsWithUerId();
        createViewPagerWithFrags();
        initMessages();
    }

    /**
     * The recommendation views also get the shared listener, but its switch has no case for them,
     * so their clicks do nothing.
     */
    private void initEvent() {
        iconCamera.setOnClickListener(onClick);
        imgBtn_Camera.setOnClickListener(onClick);
        rlNews.setOnClickListener(onClick);
        iconNewsHomeBuy.setOnClickListener(onClick);
        tvNewsCount.setOnClickListener(onClick);
        btnSearch.setOnClickListener(onClick);

        recommendDetailTv.setOnClickListener(onClick);
        recommendDetailCloseTv.setOnClickListener(onClick);

        rlLeatherCartHome.setOnClickListener(onClick);
        iconLeatherCart.setOnClickListener(onClick);
        tvLeatherCartAmountTopLeft.setOnClickListener(onClick);
        iconOpenLater.setOnClickListener(onClick);
        iconOpenNow.setOnClickListener(onClick);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A visitor who taps any tab other than home is sent back to tab 0 and to login.
                // The early return keeps the page from changing.
                if (CommonUtil.isVisitorLogin() && (checkedId == R.id.radio_btn_check_baojia_activity_home
                        || checkedId == R.id.radio_btn_leather_cart_activity_home
                        || checkedId == R.id.radio_btn_user_center_activity_home)) {
                    radioGroup.check(rbTabs[0]);
                    touristGotoLoginActivity();
                    return;
                }

                // Finds the index of the checked button in `rbTabs`; for example, checking
                // `rbTabs[2]` gives index 2, the third page.
                int currentPosition = viewPager.getCurrentItem();
                int selectedIndex = 0;
                for (; selectedIndex < rbTabs.length; selectedIndex++) {
                    if (rbTabs[selectedIndex] == checkedId) {
                        break;
                    }
                }
                // Only a real change of page does work. This matters because `onPageSelected`
                // calls `setChecked` on the same button and fires this listener again, and that
                // second pass finds the index equal to the current item.
                if (selectedIndex != currentPosition) {
                    // Before the page switches, focus moves to whichever home fragment's
                    // `requestFocusEt` exists.
                    for (PPBaseFragment fragment : childFragments) {
                        if (fragment instanceof PPHomeBuyFrag) {
                            PPHomeBuyFrag ppHomeBuyFrag = (PPHomeBuyFrag) fragment;
                            if (ppHomeBuyFrag.requestFocusEt != null) {
                                ppHomeBuyFrag.requestFocusEt.requestFocus();
                            }
                        }
                        if (fragment instanceof PPHomeVendorFrag) {
                            PPHomeVendorFrag ppHomeVendorFrag = (PPHomeVendorFrag) fragment;
                            if (ppHomeVendorFrag.requestFocusEt != null) {
                                ppHomeVendorFrag.requestFocusEt.requestFocus();
                            }
                        }
                        if (fragment instanceof PPHomeStockFrag) {
                            PPHomeStockFrag ppHomeStockFrag = (PPHomeStockFrag) fragment;
                            if (ppHomeStockFrag.requestFocusEt != null) {
                                ppHomeStockFrag.requestFocusEt.requestFocus();
                            }
                        }
                    }
                    // Switching the page with smooth scroll triggers
                    // `PageScrollChanged.onPageSelected`, which handles the title bar and visitor
                    // checks for the new tab.
                    viewPager.setCurrentItem(selectedIndex, true);
                }

                // Analytics events are chosen by the button text: buyer labels and vendor or
                // manufacturer labels on the same button log different events.
                if (rb_Check_BaoJia.isChecked() && rb_Check_BaoJia.getText().toString().equals(MANAGE_QUOTE)) {
                    UMEventUtils.onEvent(PPHomeActivity.this, "V_MAIN_WDBJ");
                } else if (rb_Check_BaoJia.isChecked() && rb_Check_BaoJia.getText().toString().equals(CHECK_QUOTE)) {
                    UMEventUtils.onEvent(PPHomeActivity.this, "B_MAIN_KBJ");
                }

                if (rb_LeatherCart.isChecked() && rb_LeatherCart.getText().toString().equals(MY_SHOP)) {
                    UMEventUtils.onEvent(PPHomeActivity.this, "V_MAIN_WDDP");
                } else if (rb_LeatherCart.isChecked() && rb_LeatherCart.getText().toString().equals(LEATHER_CART)) {
                    UMEventUtils.onEvent(PPHomeActivity.this, "B_MAIN_PGC");
                }

                if (rb_UserCenter.isChecked() && rb_UserCenter.getText().toString().equals(ME)) {
                    UMEventUtils.onEvent(PPHomeActivity.this, "B_MAIN_GRZX");
                }
            }
        });

        // Checks the home tab at start-up. The listener finds index 0, which equals the current
        // page, so no page change happens.
        radioGroup.check(rbTabs[0]);
    }

    /**
     * Buyers see the cart count on the bottom badge. Vendors and manufacturers lose the camera
     * entry and get the cart area: the top-left badge is shown for manufacturers only, and the
     * bottom badge shows unhandled shop items, capped as "99+". For example, 150 shows "99+" and 7
     * shows "7" in size 10 text.
     */
    public void initShopCarCount() {
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer) {
            if (PPApplication.app().getLoginUser().getShopCarCount() > 0) {
                tvLeatherCartAmountBottom.setText(StringUtils.toStr(PPApplication.app().getLoginUser().getShopCarCount()));
                tvLeatherCartAmountBottom.setVisibility(View.VISIBLE);

                // Single-digit counts get a smaller text size of 10; larger counts leave the size
                // unchanged.
                if (PPApplication.app().getLoginUser().getShopCarCount() < 10) {
                    tvLeatherCartAmountBottom.setTextSize(10);
                }

            } else {
                tvLeatherCartAmountBottom.setVisibility(View.GONE);
            }
        } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor || CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
            rlCameraHome.setVisibility(View.GONE);
            rlLeatherCartHome.setVisibility(View.VISIBLE);

            // Excludes vendors inside the vendor-or-manufacturer branch, so only manufacturers get
            // the top-left count.
            if (PPApplication.app().getLoginUser().getShopCarCount() > 0 && CommonUtil.getLoginUserType() != CodeBook.UserType.Vendor) {
                tvLeatherCartAmountTopLeft.setText(StringUtils.toStr(PPApplication.app().getLoginUser().getShopCarCount()));
                tvLeatherCartAmountTopLeft.setVisibility(View.VISIBLE);
                if (PPApplication.app().getLoginUser().getShopCarCount() < 10) {
                    tvLeatherCartAmountTopLeft.setTextSize(10);
                }
            } else {
                tvLeatherCartAmountTopLeft.setVisibility(View.GONE);
            }

            if (PPApplication.app().getLoginUser().getUserShopNotHandleCount() > 0) {
                tvLeatherCartAmountBottom.setVisibility(View.VISIBLE);
                if (PPApplication.app().getLoginUser().getUserShopNotHandleCount() > 99) {
                    tvLeatherCartAmountBottom.setText("99+");
                } else {
                    tvLeatherCartAmountBottom.setText(String.valueOf(PPApplication.app().getLoginUser().getUserShopNotHandleCount()));
                }

                if (PPApplication.app().getLoginUser().getUserShopNotHandleCount() < 10) {
                    tvLeatherCartAmountBottom.setTextSize(10);
                }
            } else {
                tvLeatherCartAmountBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Relabels the two middle tabs by user type. An unknown type falls to the default case and
     * leaves the layout's labels in place.
     */
    private void changedControlBarInfo() {
        switch (CommonUtil.getLoginUserType()) {
            case CodeBook.UserType.Buyer:
                changedPurchaseControlBar();
                break;
            case CodeBook.UserType.Vendor:
                changedVendorControlBar();
                break;
            case CodeBook.UserType.Manufacturer:
                changedStockControlBar();
                break;
            default:
                break;
        }
    }

    private void changedPurchaseControlBar() {
        rb_Check_BaoJia.setText(CHECK_QUOTE);
        rb_Check_BaoJia.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radio_btn_check_baojia_selector, 0, 0);
        rb_LeatherCart.setText(LEATHER_CART);
        rb_LeatherCart.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radio_btn_leather_car_selector, 0, 0);
    }

    private void changedVendorControlBar() {
        rb_Check_BaoJia.setText(MANAGE_QUOTE);
        rb_Check_BaoJia.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radio_btn_my_baojia_selector, 0, 0);
        rb_LeatherCart.setText(MY_SHOP);
        rb_LeatherCart.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radio_btn_my_shop_selector, 0, 0);
    }

    private void changedStockControlBar() {
        rb_Check_BaoJia.setText(MANAGE_QUOTE);
        rb_Check_BaoJia.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radio_btn_my_baojia_selector, 0, 0);
        rb_LeatherCart.setText(MY_SHOP);
        rb_LeatherCart.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radio_btn_my_shop_selector, 0, 0);
    }

    /**
     * Also records the user type in the static `PPApplication.userType` and, for vendors, swaps
     * the top-left icon to the scan icon. An unmatched type leaves `childFragments` unset.
     */
    private void createFragsWithUerId() {
        switch (CommonUtil.getLoginUserType()) {
            case CodeBook.UserType.Buyer:
                PPApplication.userType = CodeBook.UserType.Buyer;
                childFragments = createBuyerFrags();
                break;
            case CodeBook.UserType.Vendor:
                PPApplication.userType = CodeBook.UserType.Vendor;
                iconLeatherCart.setImageResource(R.drawable.home_sao);
                childFragments = createVendorFrags();
                break;
            case CodeBook.UserType.Manufacturer:
                PPApplication.userType = CodeBook.UserType.Manufacturer;
                childFragments = createManufacturerFrags();
                break;
        }
    }

    /**
     * Page 0 is the buyer home, then the buyer's quotes, the cart and the user center. The cart
     * fragment is built with its constructor; the others go through
     * `PPBaseFragment.createInstance`.
     */
    private PPBaseFragment[] createBuyerFrags() {
        PPBaseFragment[] fragments = new PPBaseFragment[]{PPBaseFragment.createInstance(PPHomeBuyFrag.class),
                PPBaseFragment.createInstance(UserBuysFragment.class),
                new ShopCartFragment(), PPBaseFragment.createInstance(PPUserCenterFrag.class)};
        return fragments;
    }

    /**
     * Vendors and manufacturers differ only in page 0; both share the quotation, shop and
     * user-center pages.
     */
    private PPBaseFragment[] createVendorFrags() {
        PPBaseFragment[] fragments = new PPBaseFragment[]{PPBaseFragment.createInstance(PPHomeVendorFrag.class),
                PPBaseFragment.createInstance(UserManageQuotationFragment.class),
                PPBaseFragment.createInstance(UserShopFragment.class),
                PPBaseFragment.createInstance(PPUserCenterFrag.class)};
        return fragments;
    }

    private PPBaseFragment[] createManufacturerFrags() {
        PPBaseFragment[] fragments = new PPBaseFragment[]{PPBaseFragment.createInstance(PPHomeStockFrag.class),
                PPBaseFragment.createInstance(UserManageQuotationFragment.class),
                PPBaseFragment.createInstance(UserShopFragment.class),
                PPBaseFragment.createInstance(PPUserCenterFrag.class)};
        return fragments;
    }

    /**
     * The offscreen limit equals the fragment count (4), so ViewPager keeps every page alive. The
     * instanceof loops elsewhere therefore reach fragments that still have views.
     */
    private void createViewPagerWithFrags() {
        PagerAdapter adapter = new PagerAdapter(childFragments, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageScrollChanged());
        int limit = childFragments.length;
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Reacts only to page selection; the two scroll callbacks are left empty.
     */
    private final class PageScrollChanged implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int tabId) {
            // The page position `tabId` indexes `rbTabs`, so the switch runs on the radio id of
            // the new page.
            switch (rbTabs[tabId]) {
                case R.id.radio_btn_home_activity_home:
                    mainHandler.sendEmptyMessage(SHOW_TITLE_BAR);
                    break;
                case R.id.radio_btn_check_baojia_activity_home:
                case R.id.radio_btn_user_center_activity_home:
                    // A visitor reaching a member tab by swipe is sent to login; the page itself
                    // stays selected.
                    if (CommonUtil.isVisitorLogin()) {
                        touristGotoLoginActivity();
                    } else {
                        mainHandler.sendEmptyMessage(HIDE_TITLE_BAR);
                        isShowimgBtnGotoTop(false);
                    }
                    break;

                case R.id.radio_btn_leather_cart_activity_home:
                    if (CommonUtil.isVisitorLogin()) {
                        touristGotoLoginActivity();
                    } else {
                        // `isReadReleasePaper` defaults to true, so manufacturers see the guide
                        // until `clickReleasePaperGuide` writes false.
                        if (PrefUtil.readBoolean("isReadReleasePaper", true) && CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
                            imgReleasePaperGuide.setVisibility(View.VISIBLE);
                        } else {
                            imgReleasePaperGuide.setVisibility(View.GONE);
                        }

                        // Refresh flags set elsewhere are consumed once: each flag is reset to
                        // false before its fragment reloads, so the next visit does not reload
                        // again.
                        for (PPBaseFragment fragment : childFragments) {
                            if (fragment instanceof ShopCartFragment) {
                                if (PrefUtil.readBoolean("updateUserShopCar", false)) {
                                    PrefUtil.write("updateUserShopCar", false);
                                    ((ShopCartFragment) fragment).onListRefresh();
                                }
                            }

                            if (fragment instanceof ShopDetailInfoFragment) {
                                if (PrefUtil.readBoolean("updateUserShop", false)) {
                                    PrefUtil.write("updateUserShop", false);
                                    ShopDetailInfoFragment fg = (ShopDetailInfoFragment) fragment;
                                    fg.loadShopHeadInfo();
                                    fg.loadVendorList(null);
                                }
                            }
                        }

                        mainHandler.sendEmptyMessage(HIDE_TITLE_BAR);
                        isShowimgBtnGotoTop(false);
                    }
                    break;
                default:
                    mainHandler.sendEmptyMessage(HIDE_TITLE_BAR);
                    isShowimgBtnGotoTop(false);
                    break;
            }
            // Keeps the radio group in step with swipes and applies the shop tooltip for the new
            // tab.
            setRadioButtonCheckStatus(rbTabs[tabId]);
        }
    }

    /**
     * An unread count of 0 or less hides the badge and clears its text. For example, 5 shows "5"
     * in size 10 and 12 shows "12" in the current size.
     */
    private void initMessages() {
        int newsCount = PPApplication.app().getLoginUser().getUserNotReadMessageCount();
        if (newsCount <= 0) {
            tvNewsCount.setVisibility(View.GONE);
            tvNewsCount.setText("");
        } else {
            tvNewsCount.setVisibility(View.VISIBLE);
            tvNewsCount.setText(StringUtils.toStr(newsCount));
            if (newsCount < 10) {
                tvNewsCount.setTextSize(10);
            }
        }
    }

    /**
     * Checking the button fires the RadioGroup listener again, but it does nothing then because
     * the pager is already on that index. Only the shop tab shows the tooltip.
     */
    private void setRadioButtonCheckStatus(int tabId) {
        switch (tabId) {
            case R.id.radio_btn_home_activity_home:
                rb_Home.setChecked(true);
                showTooltips(false);
                break;

            case R.id.radio_btn_check_baojia_activity_home:
                rb_Check_BaoJia.setChecked(true);
                showTooltips(false);
                break;

            case R.id.radio_btn_leather_cart_activity_home:
                rb_LeatherCart.setChecked(true);
                showTooltips(true);
                break;

            case R.id.radio_btn_user_center_activity_home:
                rb_UserCenter.setChecked(true);
                // Rewrites the user-center label with the same text as `ME`, so the analytics
                // comparison in the listener matches.
                rb_UserCenter.setText("我");
                showTooltips(false);
                break;

            default:
                break;
        }
    }

    /**
     * Skips buyers by checking their user level. `UserShopFragment` sits only in the vendor and
     * manufacturer arrays, so only those users get the tooltip toggled.
     */
    private void showTooltips(boolean show) {
        if (PPApplication.app().getLoginUser().getUserLevelId() != CodeBook.UserType.Buyer) {
            for (PPBaseFragment fragment : childFragments) {
                if (fragment instanceof UserShopFragment) {
                    UserShopFragment userShopFragment = (UserShopFragment) fragment;
                    if (show)
                        userShopFragment.showTooltip();
                    else
                        userShopFragment.hideTooltip();
                }
            }
        }
    }

    private void touristGotoLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the cart only when the tourist check allows it.
     */
    private void gotoLeatherCartActivity() {
        if (CommonUtil.checkTouristLogin(PPHomeActivity.this)) {
            startActivity(new Intent(this, ShopCartActivity.class));
        }
    }

    /**
     * 关闭找皮革引导层
     */
    @OnClick({2131231624, 2131231505, 2131231525, 2131231541})
    public void clickFindBuyGuide() {
        layoutEntranceGuide.setVisibility(View.GONE);
        imgFindPigeGuide.setVisibility(View.GONE);
        imglookTextureGuide.setVisibility(View.GONE);
        // Stores the flag that makes `iniFindBuyGuide` keep all three guide views hidden on later
        // runs.
        PrefUtil.write("isFirsOPenBuyPge", true);
    }

    /**
     * 点击 皮革车 出现的遮罩层
     */
    @OnClick({2131231541})
    public void clickReleasePaperGuide() {
        imgReleasePaperGuide.setVisibility(View.GONE);
        // Writes false, which `onPageSelected` reads as "guide already seen".
        PrefUtil.write("isReadReleasePaper", false);
    }

    /**
     * Three paths lead to the sheet. If titles already exist, it opens at once. Non-buyers with no
     * hall list load it first, and the titles are built and the sheet shown in `onFinish` whether
     * or not the load succeeded. Buyers, or users whose list is already loaded, build the titles
     * and show the sheet directly.
     */
    private void doSearchPicture() {
        if (mOtherButtonTitles == null || mOtherButtonTitles.length == 0) {
            if (CommonUtil.isEmptyList(CategoryUtils.zhanTingCategory) && CommonUtil.getLoginUserType() != CodeBook.UserType.Buyer) {
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                new RecyclerLoadCtrl(this).loadingData(new RequestParams(), "/zhanTing/getAllZhanTingList", ZhanTingInfo.class, new RecyclerLoadCtrl.CompletedListener<ZhanTingInfo>() {
                    @Override
                    public void onListCompleted(List<ZhanTingInfo> list, Header[] headers, String responseInfo) {
                        // The shared hall list is replaced only when the response counts as a
                        // success and the list is non-null.
                        if (NetUtil.requestSuccess(responseInfo, "展厅数据加载失败")) {
                            if (list != null) {
                                CategoryUtils.zhanTingCategory = list;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        aVLoadingIndicatorView.setVisibility(View.GONE);
                        getMOtherButtonTitles();
                        showPPActionSheet();
                    }
                });
            } else {
                getMOtherButtonTitles();
                showPPActionSheet();
            }
        } else {
            showPPActionSheet();
        }
    }

    /**
     * Builds and shows a sheet with a cancel button, the prepared titles and tap-outside cancel.
     * It does nothing while a sheet is still open.
     */
    private void showPPActionSheet() {
        if (!isActionSheetVisible) {
            pPActionSheet = PPActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles(mOtherButtonTitles)
                    .setCancelableOnTouchOutside(true)
                    .setListener(this).show();
            isActionSheetVisible = true;
        }
    }

    private void gotoSearchActivity() {
        startActivity(new Intent(this, PPHomeSearchActivity.class));
    }

    private void gotoMessageActivity() {
        if (CommonUtil.checkTouristLogin(PPHomeActivity.this)) {
            startActivity(new Intent(this, PPMessageActivity.class));
        }
    }

    /**
     * Back first closes an open action sheet, then pops a fragment from the back stack, and only
     * then asks for a second press before exiting.
     */
    @Override
    public void onBackPressed() {
        if (pPActionSheet != null && isActionSheetVisible) {
            pPActionSheet.dismiss();
            return;
        }
        // An open share panel is closed next.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // The first press sets `isQuit`, shows a toast and schedules a reset after 2000 ms; a
        // second press within that window finishes the activity and calls `deleteActivity`.
        if (!isQuit) {
            isQuit = true;
            MsgUtil.toast("再按一次退出程序");
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isQuit = false;
                }
            };
            timer.schedule(task, 2000);
        } else {
            finish();
            deleteActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    /**
     * Badges are refreshed from the login user on every resume, so counts changed on other screens
     * show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
        initMessages();
        initShopCarCount();
        // Clears the update-success flag whenever it is set.
        if (PrefUtil.readBoolean("updateUserInfoSuccessStatus")) {
            PrefUtil.write("updateUserInfoSuccessStatus", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops any pending reset of `isQuit`. `unbind` then clears the bound
        // views, which is why the handler checks `titleBar` for null.
        timer.cancel();
        unbinder.unbind();
    }

    /**
     * Called by fragments; this and the methods below only post messages to `mainHandler`.
     */
    public void hideSearchArea() {
        mainHandler.sendEmptyMessage(HIDE_TITLE_BAR);
    }

    /**
     * The search area is shown only while the home tab is checked; on any other tab this call
     * hides it.
     */
    public void showSearchArea() {
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio_btn_home_activity_home)
            mainHandler.sendEmptyMessage(SHOW_TITLE_BAR);
        else
            mainHandler.sendEmptyMessage(HIDE_TITLE_BAR);
    }

    public void setSearchAreaAlpha() {
        mainHandler.sendEmptyMessage(SET_TITLE_BAR_ALPHA);
    }

    /**
     * `statusBoolean` is a level from 0 (transparent) to 15 (solid theme colour), passed in
     * `arg1`.
     */
    public void setSearchAreaNotAlpha(int statusBoolean) {
        Message msg = new Message();
        msg.what = SET_TITLE_BAR_NOT_ALPHA;
        msg.arg1 = statusBoolean;
        mainHandler.sendMessage(msg);
    }

    /**
     * Picks a background by level: 0 is transparent, and 1–14 step through the white alpha
     * colours. For example, 3 gives `alpha_white_color_33`, while 15 or any value outside 0–15
     * gives `theme_yellow`.
     */
    private void setupTitleBarBackground(Message msg) {
        if (null != titleBar) {
            switch (msg.arg1) {
                case 0:
                    titleBar.setBackgroundResource(R.color.transparent);
                    break;
                case 1:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_11);
                    break;
                case 2:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_22);
                    break;
                case 3:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_33);
                    break;
                case 4:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_44);
                    break;
                case 5:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_55);
                    break;
                case 6:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_66);
                    break;
                case 7:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_77);
                    break;
                case 8:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_88);
                    break;
                case 9:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_99);
                    break;
                case 10:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_aa);
                    break;
                case 11:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_bb);
                    break;
                case 12:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_cc);
                    break;
                case 13:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_dd);
                    break;
                case 14:
                    titleBar.setBackgroundResource(R.color.alpha_white_color_ee);
                    break;
                case 15:
                    titleBar.setBackgroundResource(R.color.theme_yellow);
                    break;
                default:
                    titleBar.setBackgroundResource(R.color.theme_yellow);
                    break;
            }

        }
    }

    /**
     * Clears the guard so the next search can open a new sheet; this runs for both cancel and
     * button taps.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
        isActionSheetVisible = false;
    }

    /**
     * Index 0 searches stock (type 1) and index 1 searches texture (type 2), both with hall id 0.
     * Index 2 and up maps to hall `index - 2`; for example, index 4 uses the third hall in
     * `CategoryUtils.zhanTingCategory` with type 2.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:
                searchZhanTingId = 0;
                searchPictureType = 1;
                go2PictureChooseActivity();
                break;
            case 1:
                searchZhanTingId = 0;
                searchPictureType = 2;
                go2PictureChooseActivity();
                break;
            default:
                break;
        }
        // Relies on `getMOtherButtonTitles` putting the halls right after the two fixed entries in
        // list order.
        if (index > 1) {
            searchZhanTingId = CategoryUtils.zhanTingCategory.get(index - 2).getKeys();
            searchPictureType = 2;
            go2PictureChooseActivity();
        }
    }

    /**
     * Non-buyers get two fixed entries plus one per hall; for example, 3 halls give 5 titles.
     * Buyers get just the two fixed entries.
     */
    private void getMOtherButtonTitles() {
        if (CommonUtil.getLoginUserType() != CodeBook.UserType.Buyer) {
            mOtherButtonTitles = new String[CategoryUtils.zhanTingCategory.size() + 2];
        } else {
            mOtherButtonTitles = new String[2];
        }
        mOtherButtonTitles[0] = "搜现货";
        mOtherButtonTitles[1] = "搜纹路";
        if (CommonUtil.getLoginUserType() != CodeBook.UserType.Buyer) {
            for (int i = 0; i < CategoryUtils.zhanTingCategory.size(); i++) {
                ZhanTingInfo zhanTingInfo = CategoryUtils.zhanTingCategory.get(i);
                mOtherButtonTitles[i + 2] = "搜" + zhanTingInfo.getZhanTingName();
            }
        }
    }

    /**
     * Handles three request codes when the result is OK: a picked image, which goes on to
     * cropping, the crop result at 201, which starts the search, and the QR scan. A cancelled
     * result deletes the temporary picture path if one is returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == MultiImageSelectorActivity.REQUEST_IMAGE) {// 获取图库图片列表
                // Only the first selected path is used, which fits the single-select mode set in
                // `go2PictureChooseActivity`.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                int type = data.getIntExtra("selectPictureType", 0);
                // A `selectPictureType` of 200 is passed on as 200; anything else, including the
                // default 0, is passed as 199.
                if (type == 200) {
                    ImageUtils.onImageCompletedForStringUrl(200,
                            pathList.get(0), true, this, null);
                } else {
                    ImageUtils.onImageCompletedForStringUrl(199, pathList.get(0),
                            true, this, null);
                }
            } else if (requestCode == 201) {// 裁切照片
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                String pathName = data.getStringExtra("clippedPicPath");
                // The crop is decoded scaled to at most 1080 by 1920. A null result stops here
                // with a toast, before any search task starts.
                fcBitmap = ImageUtils.getSmallBitMap(pathName, 1080, 1920);
                if (fcBitmap == null) {
                    aVLoadingIndicatorView.setVisibility(View.GONE);
                    MsgUtil.toastL("选择的图片无法解析，请重新选择");
                    return;
                } else {
                    // The task gets the type and hall id chosen earlier in `onOtherButtonClick`,
                    // plus the indicator so it can clear it when done.
                    GetFcAndSearchAsynTask task = new GetFcAndSearchAsynTask();
                    task.setSearchPictureType(searchPictureType);
                    task.setZhangTingId(searchZhanTingId);
                    task.setaVLoadingIndicatorView(aVLoadingIndicatorView);
                    task.setPathName(pathName);
                    task.setActivity(PPHomeActivity.this);
                    task.setFcBitmap(fcBitmap);
                    task.execute();
                }
            } else if (requestCode == REQUEST_CODE_QRCODE) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // Result type 1 carries the decoded text and type 2 means decoding failed;
                    // other types are ignored.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        if (TextUtils.isEmpty(result)) {
                            MsgUtil.toastL("无法识别此二维码");
                        } else {
                            try {
                                // Own shop codes (NetConst.M_SHOP_DNS_PRE) carry a port.
                                result = result.replaceFirst("m\\.shop\\.example:\\d+/", "m.shop.example/");
                                // The checks run in order and the first match wins, so a link
                                // holding both "/exh/" and a shop path opens the exhibition view.
                                if (result.contains("/exh/")) {
                                    openExhView(result);
                                } else if (result.contains("m.shop.example/s")) {
                                    openShopDetail(result);
                                } else if (result.contains("/dcyd/")) {
                                    openDCYD(result);
                                } else if (result.contains("/dcdd/")) {
                                    openDCOrder(result);
                                } else {
                                    MsgUtil.toastL("无法识别此二维码");
                                }
                            } catch (Exception ex) {
                                MsgUtil.toastL("无法识别此二维码");
                            }
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        MsgUtil.toastL("解析二维码失败");
                    }
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled camera or crop can still return a temporary file path, and that file is
            // deleted here.
            if (data != null) {
                String picPath = data.getStringExtra("picPath");
                if (!TextUtils.isEmpty(picPath)) {
                    ImageUtils.deleteFile(picPath, this);
                }
            }
        }
        // Called after the local handling, so the base class and fragments still receive every
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes the text after "/dcdd/" as the order id; for example, ".../dcdd/123" opens order 123.
     * Text with no part after the marker shows a toast instead.
     */
    private void openDCOrder(String result) {
        String[] strings = result.split("/dcdd/");
        if (strings.length >= 2) {
            Intent intent = new Intent(this, DCOrderDetailActivity.class);
            intent.putExtra("cgSampleOrderId", Integer.valueOf(strings[1]));
            startActivity(intent);
        } else {
            MsgUtil.toastL("无法识别此代采订单二维码");
        }
    }

    /**
     * Same parsing as `openDCOrder` but for "/dcyd/" sample links, which open `YDDetailActivity`.
     */
    private void openDCYD(String result) {
        String[] strings = result.split("/dcyd/");
        if (strings.length >= 2) {
            Intent intent = new Intent(this, YDDetailActivity.class);
            intent.putExtra("cgSampleOrderId", Integer.valueOf(strings[1]));
            startActivity(intent);
        } else {
            MsgUtil.toastL("无法识别此代采样单二维码");
        }
    }

    /**
     * Takes the shop id that follows the "/s" path. For example, "m.shop.example/s42/g7" splits to
     * "42/g7", then on "/g" to ["42","7"]. If "/g" and then "/w" both give one part, the text is
     * split on "/k". Plain "42" stays as ["42"], and `ks[0]` is the shop id sent under the extra
     * "0".
     */
    private void openShopDetail(String result) {
        String[] expl1 = result.split("m.shop.example/s");
        String[] expl2 = expl1[1].split("/g");// goods
        if (expl2.length < 2)
            expl2 = expl1[1].split("/w");// warehouse

        String[] ks = expl2.length < 2 ? expl1[1].split("/k") : expl2;// category key

        Intent intent = new Intent(this, ShopDetailInfoActivity.class);
        intent.putExtra("0", Integer.valueOf(ks[0]));
        startActivity(intent);
    }

    /**
     * Parses ".../exh/12?textureKey=345" into hall "12" and texture 345. It then stores a JSON
     * visit record holding the hall key, the user key and an expiry one hour from now, clearing
     * the old record first. Finally it opens the texture detail for that single key with hall id
     * 12.
     */
    private void openExhView(String result) {
        String[] temp = null;
        String[] temp1 = result.split("/exh/");
        temp = temp1[1].split("\\?textureKey=");
        ArrayList<Integer> items = new ArrayList<>();
        items.add(Integer.valueOf(temp[1]));

        PrefUtil.write("zhanTingProRecord", "");
        ZhanTingProRecordInfo zhanTingProRecordInfo = new ZhanTingProRecordInfo();
        zhanTingProRecordInfo.setExhKey(temp[0]);
        zhanTingProRecordInfo.setUserKey(StringUtils.toStr(PPApplication.app().getLoginUser().getKeys()));
        zhanTingProRecordInfo.setExpires(DateUtils.formattoStr(DateUtils.addHour(new Date(), 1), DateUtils.DF_YYYYMMDDHHMMSS));
        PrefUtil.write("zhanTingProRecord", new Gson().toJson(zhanTingProRecordInfo));
        Intent intent = new Intent(this, PPTextureDetailActivity.class);
        intent.putIntegerArrayListExtra("textureDetailInfoKeys", items);
        intent.putExtra("textureDetailInfoIndex", 0);
        intent.putExtra("zhanTingId", Integer.valueOf(temp[0]));
        startActivity(intent);
    }

    /**
     * Opens the picker in single-select mode with the custom camera; its result comes back under
     * `REQUEST_IMAGE`.
     */
    private void go2PictureChooseActivity() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("use_custom_camera", true);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, MultiImageSelectorActivity.REQUEST_IMAGE);
    }

    /**
     * Adds each item's image-area height to a fixed 106 dp per item. For example, two items with
     * no images and no tags give `2 * dip2px(106)`.
     */
    public static int getRecyclerViewHeight(List<UserNewsUpdateInfo> mList) {
        int resultHeight = 0;
        for (int i = 0; i < mList.size(); i++) {
            resultHeight += getOneItemImgAreaHeight(mList.get(i).getProductImages(),
                    mList.get(i).getTags());
        }
        resultHeight += SrnUtil.dip2px(106) * mList.size();
        return resultHeight;
    }

    /**
     * Counts of 1, 2 or 4 images use 145 dp rows (4 gives two rows); other counts use a
     * three-column grid row of (screen width minus 36 dp) / 3. Each row adds 6 dp, and non-empty
     * tags add 31 dp. For example, with density 3 on a 1080 px screen, 3 images and no tags give
     * (1080 − 108) / 3 + 18 = 342 px.
     */
    private static int getOneItemImgAreaHeight(List<String> imgList, String tags) {
        int rowNum = 0;
        int heightOfImg = 0;
        if (imgList.size() == 0) {
            rowNum = 0;
        } else if (imgList.size() == 1 || imgList.size() == 2 || imgList.size() == 4) {
            rowNum = 1;
            if (imgList.size() == 4) {
                rowNum = 2;
            }
            heightOfImg = SrnUtil.dip2px(145);
        } else {//宫格
            heightOfImg = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(36)) / 3;
            if (imgList.size() == 3) {
                rowNum = 1;
            } else if (imgList.size() == 5 || imgList.size() == 6) {
                // 5 or 6 images fill two grid rows; 7 or more are counted as three rows.
                rowNum = 2;
            } else {
                rowNum = 3;
            }
        }
        if (TextUtils.isEmpty(tags)) {
            return rowNum * (heightOfImg + SrnUtil.dip2px(6));
        } else {
            return rowNum * (heightOfImg + SrnUtil.dip2px(6)) + SrnUtil.dip2px(31);
        }
    }

    /**
     * A `ShareAlphaFragment` reports through this callback when it wants to close; other fragments
     * are ignored.
     */
    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... values) {
        if (fragment instanceof ShareAlphaFragment) {
            closeShowFragment();
        }
    }

    /**
     * Sets the slide animations on a new transaction from the base manager `fm`, pops the top
     * back-stack entry and commits.
     */
    private void closeShowFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        ft.commit();
    }

    /**
     * The QR action asks for the camera (id 1) and texture search asks for storage read and write
     * (id 2). Any other `actionType` returns without asking. Once the permissions are granted, the
     * callback reads `actionType` again to open the scanner or the search sheet.
     */
    public void checkPicAndCameraPermissions() {
        String[] permissions = null;
        String deniedMessage = null;
        int permissionId = 0;
        if (actionType == ACTION_TYPE_QRCODE) {
            permissions = new String[]{Manifest.permission.CAMERA};
            deniedMessage = getString(R.string.permission_denied_camera);
            permissionId = 1;
        } else if (actionType == ACTION_TYPE_TEXTURE_SERACH) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            deniedMessage = getString(R.string.permission_denied_storage);
            permissionId = 2;
        }
        if (permissions == null) {
            return;
        }

        PermissionUtil.requestPermission(this, permissions, deniedMessage, permissionId, () -> {
            if (actionType == ACTION_TYPE_QRCODE) {
                startActivityForResult(new Intent(PPHomeActivity.this, CaptureActivity.class), REQUEST_CODE_QRCODE);
            } else if (actionType == ACTION_TYPE_TEXTURE_SERACH) {
                doSearchPicture();
            }
        });
    }

    /**
     * Gives the listed views an empty click handler, so taps on these overlay views are consumed
     * instead of reaching the views underneath.
     */
    @OnClick({2131231625, 2131231626, 2131231624})
    public void doNothing() {
    }

    /**
     * Fragments call this to toggle the back-to-top button; each switch to a non-home tab hides
     * it.
     */
    public void isShowimgBtnGotoTop(boolean isShow) {
        if (isShow) {
            imgBtnGotoTop.setVisibility(View.VISIBLE);
        } else {
            imgBtnGotoTop.setVisibility(View.GONE);
        }

    }

    /**
     * Forwards to page 0 cast by user type. This depends on each `create*Frags` method putting its
     * home fragment first, and an unmatched user type does nothing.
     */
    @OnClick(2131231489)
    public void onGotoTop() {
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer) {
            ((PPHomeBuyFrag) (childFragments[0])).onGotoTop();
        } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
            ((PPHomeVendorFrag) (childFragments[0])).onGotoTop();
        } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
            ((PPHomeStockFrag) (childFragments[0])).onGotoTop();
        }
    }
}
