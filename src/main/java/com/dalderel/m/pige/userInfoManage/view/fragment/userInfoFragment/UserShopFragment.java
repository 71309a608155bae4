/*
 * Shows the logged-in user's own shop page: a header with logo, shop name, user-type icon and
 * verification state, an unread-message badge, and a three-column grid of function buttons
 * supplied by UserShopAdapter. initView reads the login user, requests the header from
 * /user/selectShopDetailInfo and calls refreshList. On the first load, refreshList builds the grid
 * from the cached login user. On later refreshes it asks /user/getUserWaitHandleCount and rebuilds
 * the grid, header and badge from the reply. Grid clicks are dispatched on the clicked button's
 * label text, and a tooltip anchored to the adapter's tvButton is shown after a short delay
 * whenever the fragment resumes visible or the grid is rebuilt.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.SelectAnthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.factoryDC.view.DCFMainActivity;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;
import com.dalderel.m.pige.message.view.acitivty.PPMessageActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.order.view.activity.PPSampleOrderListActivity;
import com.dalderel.m.pige.shopManage.model.PPShopDetailInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.adapter.UserShopAdapter;
import com.dalderel.m.pige.userInfoManage.view.activity.UserBaoJiaActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.UserReleasePaperActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserShopQRCodeActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserShopSettingActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserStockActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserTextureActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserVendorActivity;
import com.dalderel.m.pige.zhanTing.view.activity.UserZhanTingListActivity;

import cz.msebera.android.httpclient.Header;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class UserShopFragment extends PPListBaseFragment {

    /**
     * Views bound by ButterKnife in onCreateView and released by unbind in onDestroy.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_logo_my_shop)
    CircleImageView imageLogo;
    @BindView(R.id.tv_company_name_my_shop)
    TextView tvCompanyName;
    @BindView(R.id.txt_not_read_message_count)
    TextView notReadMessageCount;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.btn_share_my_shop)
    ImageButton imgBtnShare;
    @BindView(R.id.icon_auth)
    ImageView iconAuth;
    @BindView(R.id.icon_user_id)
    ImageView iconUserType;
    @BindView(R.id.tv_click_auth)
    TextView tvClickAuth;

    /**
     * Key of the login user, sent as shopUserKey for the header request and used in the share
     * link; it is re-read from the login user after each successful count response.
     */
    private int shopUserKey;
    /**
     * Starts as an empty instance and is replaced only by a successful, non-null header response,
     * so a failed load keeps the previous content.
     */
    private PPShopDetailInfo shopDetailInfo = new PPShopDetailInfo();
    private User loginUser;
    /**
     * Stays true until the first header request finishes, and onClick refuses header clicks while
     * it is true; nothing sets it back to true on later reloads.
     */
    private boolean isHeadLoading = true;
    /**
     * Counts onResume calls. Zero means the fragment has not resumed yet, which makes
     * requestUndisposedCount skip the network; initRecyclerView only shows the tooltip once it
     * exceeds 1.
     */
    private int reloadCount;
    /**
     * Kept so the tooltip can be dismissed on pause and before a replacement is shown.
     */
    private SimpleTooltip simpleTooltip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view and unbinder are base-class fields; unbinder is released in onDestroy.
        this.view = inflater.inflate(R.layout.fragment_my_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initRecyclerViewLayput();

        // The login user must be read before loadShopHeadInfo, because that request sends
        // shopUserKey, and before doShowOrHideMessages, which reads its unread count.
        this.loginUser = PPApplication.app().getLoginUser();
        this.shopUserKey = this.loginUser.getKeys();

        if (swipeContainer != null) {
            setRefreshContainer();
        }

        loadShopHeadInfo();
        doShowOrHideMessages();
        refreshList();
    }

    /**
     * RecyclerView基本布局
     */
    private void initRecyclerViewLayput() {
        // Gives the grid a three-column layout before any adapter exists; initRecyclerView later
        // installs a fresh manager with the same span.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void setRefreshContainer() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_purple);
        // A pull-to-refresh goes through refreshList, so the header and badge are reloaded only
        // when the count request returns data.
        swipeContainer.setOnRefreshListener(this::refreshList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume raises this to 1, so swipe refreshes after that go to the network.
        this.reloadCount++;
        // The tooltip is only shown while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            showTooltip();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the tooltip when leaving the screen; onResume shows it again.
        hideTooltip();
    }

    private void refreshList() {
        // Clearing mAdapter also makes showTooltip return early until initRecyclerView installs a
        // new adapter.
        page = 1;
        mAdapter = null;
        requestUndisposedCount();
    }

    /**
     * 载入店铺头部信息
     */
    private void loadShopHeadInfo() {
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("shopUserKey", shopUserKey);

        ctrl.loadingSingleData(params, "/user/selectShopDetailInfo", PPShopDetailInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<PPShopDetailInfo>() {
            @Override
            public void onSingleCompleted(PPShopDetailInfo data, Header[] headers, String responseString) {
                // On failure or null data the header keeps its previous content, but onFinish
                // still clears the loading flag.
                boolean isSuccess = NetUtil.requestSuccess(responseString, "加载店铺信息失败，请重新打开此画面");
                if (!isSuccess || data == null) {
                    return;
                }

                shopDetailInfo = data;
                setHeadView();
            }

            @Override
            public void onFinish() {
                // Clears the flag that blocks header clicks and stops the refresh spinner.
                isHeadLoading = false;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fills the header from shopDetailInfo, but takes the verification state from loginUser. User
     * types other than Vendor and Manufacturer leave the type icon unchanged.
     */
    private void setHeadView() {
        VolleyHelper.setUserHeadNetworkImage(imageLogo, shopDetailInfo.getShopImg());
        tvCompanyName.setText(shopDetailInfo.getShopName());
        if (shopDetailInfo.getUserType() == CodeBook.UserType.Vendor) {
            iconUserType.setImageResource(R.drawable.icon_vendor2);
        } else if (shopDetailInfo.getUserType() == CodeBook.UserType.Manufacturer) {
            iconUserType.setImageResource(R.drawable.icon_manufacture2);
        }

        if (loginUser.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
            tvClickAuth.setVisibility(View.GONE);
            iconAuth.setVisibility(View.VISIBLE);
        } else {
            tvClickAuth.setVisibility(View.VISIBLE);
            // When unverified, the tappable label shows the text that CodeBook maps to the current
            // status.
            tvClickAuth.setText(CodeBook.AuthStatus.get(loginUser.getAuthStatus()));
            iconAuth.setVisibility(View.GONE);
        }
    }

    /**
     * 得到未处理数
     */
    private void requestUndisposedCount() {
        // Visitor accounts get neither a grid nor a count request.
        if (CommonUtil.isVisitorLogin()) {
            return;
        }

        // initView runs inside onCreateView before the first onResume, so the first load builds
        // the grid from the cached login user without a request.
        if (reloadCount == 0) {
            initRecyclerView(PPApplication.app().getLoginUser());
            this.loginUser = PPApplication.app().getLoginUser();
            this.shopUserKey = this.loginUser.getKeys();
            return;
        }

        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", loginUser.getKeys());
        ctrl.loadingSingleData(params, "/user/getUserWaitHandleCount", User.class, new RecyclerLoadCtrl.SingleCompletedListener<User>() {
            @Override
            public void onSingleCompleted(User data, Header[] headers, String responseString) {
                // A non-null reply rebuilds the grid from the returned counts, while loginUser and
                // the badge come from the application's login user. If data is null, mAdapter
                // stays null from refreshList, so the tooltip is skipped until a later refresh
                // succeeds.
                if (data != null) {
                    initRecyclerView(data);
                    loginUser = PPApplication.app().getLoginUser();
                    shopUserKey = loginUser.getKeys();
                    loadShopHeadInfo();
                    doShowOrHideMessages();
                }
            }

            @Override
            public void onFinish() {
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 初始化载入数据列表
     */
    private void initRecyclerView(User loginUser) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        // Height is screen width minus 90 dp; for example, if 90 dp is 270 px on a 1080 px wide
        // screen, the grid is 810 px tall.
        recyclerView.getLayoutParams().height = SrnUtil.getSrcWidth() - SrnUtil.dip2px(90f);
        mAdapter = new UserShopAdapter(getContext(), loginUser);
        // Registers this fragment so grid taps arrive in onItemClick.
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // The tooltip is shown here only when the host is PPHomeActivity with rb_LeatherCart
        // checked, and only from the second resume on; the first appearance is left to onResume.
        if (getActivity() instanceof PPHomeActivity && ((PPHomeActivity) getActivity()).rb_LeatherCart.isChecked() && reloadCount > 1) {
            showTooltip();
        }
    }

    public void showTooltip() {
        Handler handler=new Handler(Looper.getMainLooper());
        // Runs 250 ms later on the main thread, after the grid has bound its items. It returns
        // without showing anything while the fragment is not resumed (onResume shows it again),
        // mAdapter is null (refreshList clears it) or the adapter has not set its tvButton yet.
        handler.postDelayed(() -> {
            if (!isResumed() || mAdapter == null || ((UserShopAdapter)mAdapter).tvButton==null) {
                return;
            }

            // Defaults to the sample-order tip, which is kept when the anchor button reads "卖出样单".
            int tooltipLayoutRes=R.layout.shop_sample_order_top_tips_layout;
            String tipText = "样单待处理";

            // An existing tooltip is dismissed before being replaced, so two never stack; a new
            // tooltip is built on every call.
            if (simpleTooltip != null) {
                if (simpleTooltip.isShowing()) {
                    simpleTooltip.dismiss();
                }

                // A "卖出订单" anchor gets the order tip and layout, and any other label gets the
                // order layout with empty text.
                if("卖出订单".contentEquals(((UserShopAdapter)mAdapter).tvButton.getText())){
                    tipText="订单待处理";
                    tooltipLayoutRes=R.layout.shop_order_top_tips_layout;
                }else if(!"卖出样单".contentEquals(((UserShopAdapter)mAdapter).tvButton.getText())){
                    tipText="";
                    tooltipLayoutRes=R.layout.shop_order_top_tips_layout;
                }

                // Anchored below the adapter's button; it ignores outside touches and closes when
                // tapped.
                simpleTooltip = new SimpleTooltip.Builder(getContext())
                        .anchorView(((UserShopAdapter)mAdapter).tvButton)
                        .gravity(Gravity.BOTTOM)
                        .text(tipText)
                        .contentView(tooltipLayoutRes)
                        .arrowColor(getContext().getResources().getColor(R.color.alpha_gray_color, null))
                        .backgroundColor(getContext().getResources().getColor(R.color.alpha_gray_color, null))
                        .textColor(getContext().getResources().getColor(R.color.main_color_white, null))
                        .dismissOnOutsideTouch(false)
                        .dismissOnInsideTouch(true)
                        .build();
                simpleTooltip.show();
            } else {
                // Same label-to-tip rule as when a previous tooltip exists.
                if("卖出订单".contentEquals(((UserShopAdapter)mAdapter).tvButton.getText())){
                    tipText="订单待处理";
                    tooltipLayoutRes=R.layout.shop_order_top_tips_layout;
                }else if(!"卖出样单".contentEquals(((UserShopAdapter)mAdapter).tvButton.getText())){
                    tipText="";
                    tooltipLayoutRes=R.layout.shop_order_top_tips_layout;
                }

                simpleTooltip = new SimpleTooltip.Builder(getContext())
                        .anchorView(((UserShopAdapter)mAdapter).tvButton)
                        .gravity(Gravity.BOTTOM)
                        .text(tipText)
                        .contentView(tooltipLayoutRes)
                        .arrowColor(getContext().getResources().getColor(R.color.alpha_gray_color, null))
                        .backgroundColor(getContext().getResources().getColor(R.color.alpha_gray_color, null))
                        .textColor(getContext().getResources().getColor(R.color.main_color_white, null))
                        .dismissOnOutsideTouch(false)
                        .dismissOnInsideTouch(true)
                        .build();
                simpleTooltip.show();
            }
         }, 250);
    }

    /**
     * The reference is kept after dismissal, so the next showTooltip checks isShowing before
     * replacing it.
     */
    public void hideTooltip() {
        if (simpleTooltip != null) {
            simpleTooltip.dismiss();
        }
    }

    /**
     * 是否显示消息
     */
    private void doShowOrHideMessages() {
        // Uses the count cached on loginUser, not one from a fresh request.
        int count = loginUser.getUserNotReadMessageCount();
        if (count > 0) {
            notReadMessageCount.setText(StringUtils.toStr(count));
            notReadMessageCount.setVisibility(View.VISIBLE);
            // Counts 1 to 9 set the text size to 10; other counts leave the size as it is.
            if (count < 10) {
                notReadMessageCount.setTextSize(10f);
            }
        } else {
            notReadMessageCount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_click_auth, R.id.img_logo_my_shop, R.id.pp_ab_message, R.id.btn_share_my_shop})
    public void onClick(View view) {
        // Every header click waits for the first header request to finish.
        if (isHeadLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }

        switch (view.getId()) {
            case R.id.img_logo_my_shop:
                gotoUserInformationActivity();
                break;
            case R.id.pp_ab_message:
                goActivity(PPMessageActivity.class);
                break;
            case R.id.tv_click_auth:
                gotoIdentification();
                break;
            case R.id.btn_share_my_shop:
                doShareToOther();
                break;
            default:
                break;

        }
    }

    /**
     * 前去验证
     */
    private void gotoIdentification() {
        // After a failed verification, manufacturers go straight to company verification and
        // everyone else to the type-selection screen. All other statuses are handled by CommonUtil
        // with the status and auth type.
        if (PPApplication.app().getLoginUser().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_FAIL) {
            if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer) {
                startActivity(new Intent(getContext(), CompanyAuthenticationActivity.class));
            } else {
                startActivity(new Intent(getContext(), SelectAnthenticationActivity.class));
            }
        } else {
            CommonUtil.gotoIdentification(PPApplication.app().getLoginUser().getAuthStatus(),
                    PPApplication.app().getLoginUser().getAuthType(),
                    getContext());
        }
    }

    /**
     * Item点击
     *
     * @param position item当前位置。
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the button's label text, so labels must match the adapter's strings
        // exactly; unmatched labels do nothing. Some entries log an analytics event only for
        // Vendor users.
        switch (((UserShopAdapter.InnerVH) holder).tvButton.getText().toString()) {
            case "供应管理":
                if (loginUser.getUserLevelId() == CodeBook.UserType.Vendor) {
                    UMEventUtils.onEvent(getActivity(), "V_GRZX_WDGY");
                }
                goActivity(UserVendorActivity.class);
                break;
            case "电子纹路册":
                if (loginUser.getUserLevelId() == CodeBook.UserType.Vendor) {
                    UMEventUtils.onEvent(getActivity(), "V_GRZX_WDWLK");
                }
                goActivity(UserTextureActivity.class);
                break;
            case "店铺设置":
                UMEventUtils.onEvent(getActivity(), "B_GRZX_SZ");
                goActivity(UserShopSettingActivity.class);
                break;
            case "报价管理":
                if (loginUser.getUserLevelId() == CodeBook.UserType.Vendor) {
                    UMEventUtils.onEvent(getActivity(), "V_GRZX_WDBJ");
                }
                goActivity(UserBaoJiaActivityNew.class);
                break;

            case "尾货管理":
                if (loginUser.getUserLevelId() == CodeBook.UserType.Vendor) {
                    UMEventUtils.onEvent(getActivity(), "V_GRZX_WDWH");
                }
                goActivity(UserStockActivity.class);
                break;
            case "代采管理":
                goActivity(DCFMainActivity.class);
                break;
            case "卖出订单":
                UMEventUtils.onEvent(getActivity(),"GRZX_ORDER");
                Intent intent = new Intent(getContext(), PPOrderActivity.class);
                intent.putExtra("orderListTypeKey", 53);
                startActivity(intent);
                break;
            case "卖出样单":
                UMEventUtils.onEvent(getActivity(),"B_GRZX_WDYD");
                // Calls the String overload, which opens the sample order list with this
                // fragment's class name as sample_order_key.
                goActivity(getClass().getName());
                break;
            case "离型纸管理":
                goActivity(UserReleasePaperActivity.class);
                break;
            case "编辑资料":
                UMEventUtils.onEvent(getActivity(),"B_GRZX_TX");
                gotoUserInformationActivity();
                break;
            case "店铺预览":
                Intent intent1 = new Intent(getContext(), ShopDetailInfoActivity.class);
                // The shop preview receives the user's key under the extra name "0".
                intent1.putExtra("0", loginUser.getKeys());
                startActivity(intent1);
                break;
            case "店铺二维码":
                goActivity(UserShopQRCodeActivity.class);
                break;
            case "线下展厅":
                Intent intent2 = new Intent(getContext(), UserZhanTingListActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Opens the given activity with no extras.
     */
    private void goActivity(Class activity) {
        startActivity(new Intent(getContext(), activity));
    }

    /**
     * Always opens PPSampleOrderListActivity, carrying the string as the sample_order_key extra.
     */
    private void goActivity(String orderKey) {
        Intent intent = new Intent(getContext(), PPSampleOrderListActivity.class);
        intent.putExtra("sample_order_key", orderKey);
        startActivity(intent);
    }

    /**
     * 进入个人资料页面
     */
    private void gotoUserInformationActivity() {
        Intent intent = new Intent(getContext(), PPUserInfoActivity.class);
        // Passes the whole login user object to the profile screen under "userInfo".
        intent.putExtra("userInfo", loginUser);
        startActivity(intent);
    }

    /**
     * Builds the share bundle for ShareAlphaFragment. The link is built from the shop key and a
     * type that is texture for Manufacturer, vendor for Vendor, and otherwise null. The image is a
     * small version of the shop logo, the content comes from main-product categories and the click
     * count, and the title comes from the shop name.
     */
    private void doShareToOther() {
        Bundle bundle = new Bundle();
        bundle.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_SHOP);
        String userType=null;
        if(CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer){
            userType= NetConst.M_SHOP_TEXTURE;
        }else if(CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor){
            userType= NetConst.M_SHOP_VENDOR;
        }
        bundle.putString(ShareAlphaFragment.SHARE_TARGET_URL, NetUtil.getMShopUrl(NetConst.M_SHOP_SHOP, shopUserKey,userType));

        bundle.putString(ShareAlphaFragment.SHARE_IMAGE_URL, QNImageUtils.getQNSmallImg(shopDetailInfo.getShopImg()));
        String mainProductStr = "";
        if (!TextUtils.isEmpty(shopDetailInfo.getMainProduct())) {
            // Each stored id is parsed as an int and looked up in CategoryUtils. Ids that throw
            // are printed and skipped, so if all fail the text becomes "主营： 赶紧打开看看吧！". If the
            // split yields no ids, mainProductStr stays empty.
            String[] mainProductIds = StringUtils.changeDBtoStr(shopDetailInfo.getMainProduct());
            if (mainProductIds.length > 0) {
                StringBuilder strBuilder = new StringBuilder();
                for (String productId :
                        mainProductIds) {
                    try {
                        strBuilder.append(CategoryUtils.get(Integer.parseInt(productId)).getCategoryName()).append(",");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (strBuilder.length() > 0) {
                    // Drops the trailing comma; ids resolving to A and B give "A,B".
                    strBuilder.deleteCharAt(strBuilder.length() - 1);
                }

                mainProductStr = "主营：" + strBuilder.toString() + " 赶紧打开看看吧！";
            }
        } else {
            mainProductStr = "赶紧打开看看吧！";
        }

        // Caps the text at 36 characters: a 40-character string becomes its first 33 characters
        // plus "...".
        if (mainProductStr.length() > 36) {
            mainProductStr = mainProductStr.substring(0, 33) + "...";
        }

        // The click count is appended after any truncation, so the final content can exceed 36
        // characters.
        String shareContent = mainProductStr + "被浏览：" + shopDetailInfo.getClickNum() + "次";
        bundle.putString(ShareAlphaFragment.SHARE_CONTENT, shareContent);
        bundle.putString(ShareAlphaFragment.SHARE_TITLE, "【皮革店铺】" + shopDetailInfo.getShopName());

        ShareAlphaFragment dialog = ShareAlphaFragment.newInstance(bundle);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        // The share panel is added into the host activity's shopDetailContainer and put on the
        // back stack, so Back removes it.
        transaction.add(R.id.shopDetailContainer, dialog);
        transaction.addToBackStack(dialog.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released here rather than when the view is destroyed.
        unbinder.unbind();
    }
}
