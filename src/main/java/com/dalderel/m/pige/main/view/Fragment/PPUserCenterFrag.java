/*
 * Shows the logged-in user's center: name, avatar, role icon, auth status, unread-message and cart
 * badges, and a three-column grid of six shortcuts inside a pull-to-refresh scroll view. Each
 * onResume draws the views from the application's cached login user and schedules a refresh one
 * second later. That refresh reloads user info from the server, except for visitors, then redraws
 * and stops the scroll view's indicators. Header clicks and grid taps first pass a visitor-login
 * check before opening the matching screen. Grid items are told apart by the drawable id the
 * adapter reports.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.SelectAnthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.cgSample.view.DCMainActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.refreshScrollView.XScrollView;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Adapter.UserCenterAdapter;
import com.dalderel.m.pige.main.view.Fragment.userCenter.BuyerOrderFragment;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;
import com.dalderel.m.pige.message.view.acitivty.PPMessageActivity;
import com.dalderel.m.pige.order.view.activity.PPSampleOrderListActivity;
import com.dalderel.m.pige.shopCart.view.activity.ShopCartActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserAttentionActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.UserBuysActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserCollectActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserSettingsActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserTraceActivity;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PPUserCenterFrag extends PPBaseFragment implements XScrollView.IXScrollViewListener, ItemClickProxy {

  /**
   * Delayed refreshes are posted through this handler so that onDestroyView can cancel all of them
   * at once.
   */
  private Handler mHandler = new Handler();
  private XScrollView mScrollView;

  //user_info subject_header
  @BindView(R.id.imgBtn_user_info_icon) CircleImageView userIcon;
  @BindView(R.id.img_user_id) ImageView imgUserId;
  @BindView(R.id.pp_ab_shop_car) View ppAbShopCar;
  @BindView(R.id.txt_shop_car_count) TextView tvLeatherCartAmountTopLeft;
  @BindView(R.id.tv_auth) TextView tvAuth;
  @BindView(R.id.txt_user_info_name) TextView txtUserInfoName;
  @BindView(R.id.txt_not_read_message_count) TextView notReadMessageCount;
  @BindView(R.id.user_info_follow) TextView userAttentionCount;
  @BindView(R.id.img_auth) ImageView imgAuth;
  @BindView(R.id.recyclerView_user_centre) RecyclerView recyclerView;

  private BuyerOrderFragment buyerOrderFragment;
  /**
   * Pixel sizes taken from the layout in onCreateView; a badge is set back to them when its count
   * reaches two digits.
   */
  private float defaultMessageCountTextSize;
  private float defaultCartCountTextSize;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    //刷新框架
    View view = inflater.inflate(R.layout.fragment_pp_maintab_userinfo, container, false);
    mScrollView = (XScrollView) view.findViewById(R.id.userScrollView);
    mScrollView.setPullRefreshEnable(true);//下拉刷新
    mScrollView.setPullLoadEnable(false);//是否加载更多
    mScrollView.setAutoLoadEnable(true);//自动加载
    mScrollView.setIXScrollViewListener(this);
    mScrollView.setRefreshTime(getTime());

    // Inflated without a parent and handed to the scroll view as its content.
    View center = inflater.inflate(R.layout.user_centre_body, null);
    // Looked up once here; doShowBuyerOrder calls into it on every initView.
    buyerOrderFragment = (BuyerOrderFragment) getChildFragmentManager().findFragmentById(R.id.buyerFragment);

    mScrollView.setView(center);

    // The default text sizes are read right after binding because they come from the bound
    // TextViews.
    unbinder = ButterKnife.bind(this, view);
    defaultMessageCountTextSize = notReadMessageCount.getTextSize();
    defaultCartCountTextSize = tvLeatherCartAmountTopLeft.getTextSize();
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    // onRefresh only schedules getRefreshDate 1000 ms later, so the two calls below draw the
    // cached login user first and the delayed refresh redraws once the server replies.
    onRefresh();
    initView();
    setUserInfo();
  }

  private void initView() {
    initRecyclerView();
    doShowBuyerOrder();
    doShowOrHideMessages();

    // A user type other than these three leaves the role icon and the auth views as they were.
    if (PPApplication.userType == CodeBook.UserType.Buyer) {
      doShowBuyerInfo();
    } else if (PPApplication.userType == CodeBook.UserType.Manufacturer) {
      doShowManufacturerInfo();
    } else if (PPApplication.userType == CodeBook.UserType.Vendor) {
      doShowVendorInfo();
    }
  }

  private void initRecyclerView() {
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    // 三列网格，每格边长为屏幕宽度的三分之一减去边距
    recyclerView.getLayoutParams().height =
        (SrnUtil.getSrcWidth() / 3 - SrnUtil.dip2px(25f)) * 2;
    recyclerView.setLayoutManager(layoutManager);
    //数据
    int iconArr[] = { R.drawable.me_caigou, R.drawable.me_suoyang, R.drawable.me_daicai,
        R.drawable.me_xinshou, R.drawable.me_ziliao, R.drawable.me_shezhi };
    String titleArr[] = {
        "我的采购", "我的索样", "代采管理", "新手帮助", "我的资料", "设置"
    };
    UserCenterAdapter adapter = new UserCenterAdapter(getContext(), iconArr, titleArr, 25);
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);
  }

  private void doShowBuyerOrder() {
    buyerOrderFragment.setUpView();
  }

  private void doShowOrHideMessages() {
    if (PPApplication.app().getLoginUser().getUserNotReadMessageCount() > 0) {
      notReadMessageCount.setText(
          StringUtils.toStr(PPApplication.app().getLoginUser().getUserNotReadMessageCount()));
      notReadMessageCount.setVisibility(View.VISIBLE);
      // Counts from 1 to 9 use 10 (setTextSize(float) is in sp). For 10 and up the layout's pixel
      // size is restored, so a count of 12 gets the default size.
      if (PPApplication.app().getLoginUser().getUserNotReadMessageCount() < 10) {
        notReadMessageCount.setTextSize(10f);
      } else {
        notReadMessageCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultMessageCountTextSize);
      }
    } else {
      notReadMessageCount.setVisibility(View.GONE);
    }

    // The cart icon and its badge show only for Vendor users; every other type hides both.
    if (CommonUtil.getLoginUserType() != CodeBook.UserType.Vendor) {
      ppAbShopCar.setVisibility(View.GONE);
      tvLeatherCartAmountTopLeft.setVisibility(View.GONE);
    } else {
      ppAbShopCar.setVisibility(View.VISIBLE);
      if (PPApplication.app().getLoginUser().getShopCarCount() > 0) {
        tvLeatherCartAmountTopLeft.setText(
            StringUtils.toStr(PPApplication.app().getLoginUser().getShopCarCount()));
        tvLeatherCartAmountTopLeft.setVisibility(View.VISIBLE);
        if (PPApplication.app().getLoginUser().getShopCarCount() < 10) {
          tvLeatherCartAmountTopLeft.setTextSize(10f);
        } else {
          tvLeatherCartAmountTopLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultCartCountTextSize);
        }
      } else {
        tvLeatherCartAmountTopLeft.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The three role methods differ only in the icon. AUTHSTATUS_SUCCESS shows the auth image, and
   * any other status shows the text that CodeBook.AuthStatus.get returns for it.
   */
  private void doShowBuyerInfo() {
    imgUserId.setImageResource(R.drawable.icon_buyer2);
    if (PPApplication.app().getLoginUser().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
      imgAuth.setVisibility(View.VISIBLE);
      tvAuth.setVisibility(View.GONE);
    } else {
      imgAuth.setVisibility(View.GONE);
      tvAuth.setVisibility(View.VISIBLE);
      tvAuth.setText(CodeBook.AuthStatus.get(PPApplication.app().getLoginUser().getAuthStatus()));
    }
  }

  private void doShowManufacturerInfo() {
    imgUserId.setImageResource(R.drawable.icon_manufacture2);
    if (PPApplication.app().getLoginUser().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
      imgAuth.setVisibility(View.VISIBLE);
      tvAuth.setVisibility(View.GONE);
    } else {
      imgAuth.setVisibility(View.GONE);
      tvAuth.setVisibility(View.VISIBLE);
      tvAuth.setText(CodeBook.AuthStatus.get(PPApplication.app().getLoginUser().getAuthStatus()));
    }
  }

  private void doShowVendorInfo() {
    imgUserId.setImageResource(R.drawable.icon_vendor2);
    if (PPApplication.app().getLoginUser().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
      imgAuth.setVisibility(View.VISIBLE);
      tvAuth.setVisibility(View.GONE);
    } else {
      imgAuth.setVisibility(View.GONE);
      tvAuth.setVisibility(View.VISIBLE);
      tvAuth.setText(CodeBook.AuthStatus.get(PPApplication.app().getLoginUser().getAuthStatus()));
    }
  }

  private void setUserInfo() {
    // With no login user, a visitor label and a null image address are shown instead.
    if (PPApplication.app().getLoginUser() != null) {
      // The company name is preferred; the user name is shown only when the company is null or
      // empty.
      if (TextUtils.isEmpty(PPApplication.app().getLoginUser().getCompany())) {
        txtUserInfoName.setText(PPApplication.app().getLoginUser().getUserName());
      } else {
        txtUserInfoName.setText(PPApplication.app().getLoginUser().getCompany());
      }
      VolleyHelper.setUserHeadNetworkImage(userIcon,
          QNImageUtils.getQNSmallImg(PPApplication.app().getLoginUser().getLogoUrl()));
      int messageCount = PPApplication.app().getLoginUser().getUserNotReadMessageCount();
      if (messageCount > 0) {
        notReadMessageCount.setText(StringUtils.toStr(messageCount));
        notReadMessageCount.setVisibility(View.VISIBLE);
        // Only the under-10 size is set here. For 10 and above the size left by
        // doShowOrHideMessages, which runs earlier in the same onResume, stays in effect.
        if (messageCount < 10) {
          notReadMessageCount.setTextSize(10f);
        }
      } else {
        notReadMessageCount.setVisibility(View.GONE);
      }
    } else {
      txtUserInfoName.setText("游客");
      VolleyHelper.setUserHeadNetworkImage(userIcon, null);
    }
  }

  @OnClick({ R.id.imgBtn_user_info_icon, R.id.user_info_follow, R.id.pp_ab_message, R.id.tv_auth,
      R.id.pp_ab_shop_car, R.id.user_info_collection, R.id.user_info_trace })
  void onViewClick(View view) {
    // When checkTouristLogin returns false, the click ends here before any screen opens.
    if (!CommonUtil.checkTouristLogin(this)) {
      return;
    }
    switch (view.getId()) {
      case R.id.imgBtn_user_info_icon: {
        UMEventUtils.onEvent(getActivity(), "B_GRZX_TX");
        gotoUserInformationActivity();
        break;
      }
      case R.id.pp_ab_message: {
        go2Activity(PPMessageActivity.class);
        break;
      }

      case R.id.pp_ab_shop_car: {
        if (CommonUtil.checkTouristLogin(this)) {
          startActivity(new Intent(getContext(), ShopCartActivity.class));
        }
        break;
      }

      case R.id.user_info_collection: {
        go2Activity(UserCollectActivity.class);
        break;
      }

      case R.id.user_info_follow: {
        UMEventUtils.onEvent(getActivity(), "B_GRZX_WGZ");
        go2Activity(UserAttentionActivityNew.class);
        break;
      }

      case R.id.user_info_trace: {
        go2Activity(UserTraceActivity.class);
        break;
      }

      case R.id.tv_auth: {
        gotoIdentification();
        break;
      }
    }
  }

  private void gotoIdentification() {

    //认证状态为3时跳转至认证选择页面，否则交由公共方法跳转
    if (PPApplication.app().getLoginUser().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_FAIL) {
      // With a failed status, manufacturers go to company authentication and every other level
      // goes to the type selection screen. Other statuses are passed to CommonUtil together with
      // the auth type.
      if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer) {//如果当前用户为工厂 ，跳转至工厂认证页面
        startActivity(new Intent(getContext(), CompanyAuthenticationActivity.class));
      } else {
        startActivity(new Intent(getContext(), SelectAnthenticationActivity.class));
      }
    } else {
      CommonUtil.gotoIdentification(PPApplication.app().getLoginUser().getAuthStatus(),
          PPApplication.app().getLoginUser().getAuthType(), getContext());
    }
  }

  @Override public void onItemClick(RecyclerView.ViewHolder holder, int pic) {
    if (!CommonUtil.checkTouristLogin(this)) {
      return;
    }
    // pic is the drawable id of the tapped cell, so the cases match by icon rather than by grid
    // position.
    switch (pic) {
      case R.drawable.me_caigou: {//我的采购
        // Only Buyer and Vendor users send a tracking event, but every user type still opens the
        // screen.
        if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Buyer) {
          UMEventUtils.onEvent(getActivity(), "B_GRZX_WDCG");
        } else if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Vendor) {
          UMEventUtils.onEvent(getActivity(), "V_GRZX_WDCG");
        }
        go2Activity(UserBuysActivityNew.class);
        break;
      }
      case R.drawable.me_suoyang: {//我的索样
        UMEventUtils.onEvent(getActivity(), "B_GRZX_WDYD");
        // The String overload is used here, so this fragment's class name becomes the
        // "sample_order_key" extra.
        go2Activity(this.getClass().getName());
        break;
      }
      case R.drawable.me_daicai: //代采管理
        go2Activity(DCMainActivity.class);
        break;
      case R.drawable.me_xinshou: //新手帮助
        Intent webViewIntent = new Intent(getActivity(), BBSWebViewActivity.class);
        webViewIntent.putExtra(BBSWebViewActivity.IS_SHOW_BACK_BUTTON, true);
        // The help page address gets the user's level id appended as its from query parameter.
        webViewIntent.putExtra("WebViewActivity_URL",
            "https://pay.example:4430/help"
                + "?from="
                + PPApplication.app().getLoginUser().getUserLevelId());
        startActivity(webViewIntent);
        break;
      case R.drawable.me_ziliao: //我的资料
        UMEventUtils.onEvent(getActivity(), "B_GRZX_TX");
        gotoUserInformationActivity();
        break;
      case R.drawable.me_shezhi: //设置
        UMEventUtils.onEvent(getActivity(), "B_GRZX_SZ");
        // Started for a result under the settings screen's USER_SETTING_REQUST request code.
        goActivityForResult(UserSettingsActivityNew.USER_SETTING_REQUST);
        break;
    }
  }

  private void go2Activity(Class<?> mClass) {
    startActivity(new Intent(getContext(), mClass));
  }

  /**
   * Picked over the Class overload whenever a String is passed; it always opens the sample order
   * list.
   */
  private void go2Activity(String sampleOrderKey) {
    Intent intent = new Intent(getContext(), PPSampleOrderListActivity.class);
    intent.putExtra("sample_order_key", sampleOrderKey);
    startActivity(intent);
  }

  private void goActivityForResult(int requestCode) {
    startActivityForResult(new Intent(getContext(), UserSettingsActivityNew.class), requestCode);
  }

  private void gotoUserInformationActivity() {
    Intent intent = new Intent(getContext(), PPUserInfoActivity.class);
    intent.putExtra("userInfo", PPApplication.app().getLoginUser());
    startActivity(intent);
  }

  @Override public void onRefresh() {
    // Both pull-refresh and load-more wait 1000 ms and then run the same reload.
    mHandler.postDelayed(() -> getRefreshDate(), 1000);
  }

  @Override public void onLoadMore() {
    mHandler.postDelayed(() -> getRefreshDate(), 1000);
  }

  @Override public void onScrollChange() {
  }

  /**
   * Stops both indicators and stamps the refresh label with the current time.
   */
  private void onLoad() {
    mScrollView.stopRefresh();
    mScrollView.stopLoadMore();
    mScrollView.setRefreshTime(getTime());
  }

  private String getTime() {
    // Locale.CHINA with this pattern gives month-day hour:minute for the refresh label.
    SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    String temp = format.format(new Date());
    return temp;
  }

  private void getRefreshDate() {// 下拉更新数据
    // Visitors skip the server call and redraw right away from the cached user.
    if (CommonUtil.isVisitorLogin()) {//游客登录，不需要调用refreshUserInfo方法
      initView();
      onLoad();
    } else {
      CommonUtil.refreshUserInfo(new NetUtil.RequestCallBack() {
        @Override public void onCallBack(boolean requestSuccess, String response) {
          // A null view means the fragment's view was destroyed before the reply arrived, so
          // nothing is drawn.
          if (getView() == null) {
            return;
          }
          if (requestSuccess) {
            initView();
            onLoad();
          } else {
            // A failed refresh shows the message and stops the indicators. initView is not called.
            NetUtil.requestSuccess(response, "加载信息失败");
            onLoad();
          }
        }

        @Override public void onFinishCallBack() {
        }
      });
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // A null token removes every pending post, so no delayed refresh can run on the fields that
    // unbind is about to clear.
    mHandler.removeCallbacksAndMessages(null);
    unbinder.unbind();
  }
}
