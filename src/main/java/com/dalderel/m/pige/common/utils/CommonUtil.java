/*
 * Collects static helpers shared across the app's screens: visitor and login checks, runtime
 * permission requests, dialogs and screen jumps, display text for names and categories, and
 * parsing of shared links into detail or list screens. Many helpers read the current user from
 * PPApplication.app().getLoginUser(), and some update that user in place after a server lookup.
 * The publish flow chains asynchronous callbacks: userBeforeOperateCheck, then
 * PublishCheckController's count check, then the company-info prompt, and only then opens a
 * publish screen. Permission helpers store a request code on the activity before asking. The id
 * helpers turn stored key strings into category names through CategoryUtils.
 */
package com.dalderel.m.pige.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.SelectAnthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationDetailInfoActivity;
import com.dalderel.m.pige.authentication.personalAuthentication.PersonalAuthenticationActivity;
import com.dalderel.m.pige.authentication.personalAuthentication.PersonalAuthenticationDetailInfoActivity;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.publishCheck.PublishCheckController;
import com.dalderel.m.pige.jpush.JPushReceiver;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;
import com.dalderel.m.pige.publishTexture.view.activity.PPPubTextureActivity;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.stockList.view.activity.StockListActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureList.view.TextureListActivity;
import com.dalderel.m.pige.textureSearch.view.activity.ShopSearchActivityNew;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.vendorList.view.activity.VendorListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Has only static members; its one static field is the view-id counter used by generateViewId.
 */
public final class CommonUtil {


    /**
     * 拨打电话
     * @param tel
     */
    public static void makeCall(String tel, Context context) {
        // The number is appended to the tel: scheme as given, with no formatting, and ACTION_VIEW
        // lets the system choose the handler.
        Uri uri = Uri.parse("tel:" + tel);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // From API 23 the CALL_PHONE runtime grant is checked first. Without it the user gets a
        // toast and no activity starts. Below 23 the intent starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                MsgUtil.toast("无法获取拨打电话的权限,请设置权限后重试。");
                return;
            }
            context.startActivity(it);
        } else {
            context.startActivity(it);
        }
    }

    public static String getExternalCacheDirPath() {
        // getExternalCacheDir returns null when shared storage is unavailable. In that case the
        // caller gets null after the toast and must check for it.
        File file = PPApplication.app().getApplicationContext().getExternalCacheDir();
        if (file != null) {
            return file.getAbsolutePath();
        } else {
            MsgUtil.toast("无法读写外部存储设备, 请稍候再试。如果您已将手机通过USB设备连接电脑，请拨出USB线后再重新尝试。");
        }
        return null;
    }

    /**
     * Hands out view ids from a shared counter with a compare-and-set loop, so concurrent callers
     * each get a distinct value without locking. It returns the current value and stores the next.
     * After 0x00FFFFFF it stores 1, so 0 is never issued. Example: a counter at 0x00FFFFFF returns
     * that value and resets the counter to 1.
     */
    public static int generateViewId() {
            for (; ; ) {
                final int result = sNextGeneratedId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                // If another thread changed the counter between the get and this swap, the swap
                // fails and the loop retries with the fresh value.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
    }

    /**
     * Starts at 1 so the first id issued is 1; only generateViewId reads and advances it.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * 计算单个颜色规格的总价
     * @param buyInfo
     * @return
     */
    public static BigDecimal calculateSingleItemMoney(ColorCardInfoForBuy buyInfo) {
        BigDecimal price = buyInfo.getProductPrice();
        // The count is widened through doubleValue, so a count of 3 becomes 3.0. With a price of
        // 12.50 the result is 37.500, and its scale is the sum of both operands' scales.
        BigDecimal count = BigDecimal.valueOf(buyInfo.getBuyCount().doubleValue());
        return price.multiply(count);
    }

    /**
     * 检查游客是否登陆
     * @param activityBase
     * @return 游客登陆返回false， 否则返回true
     */
    public static boolean checkTouristLogin(final PPBaseActivity activityBase) {
        // A visitor gets a confirm dialog whose yes button opens LoginActivity. False is returned
        // at once, before the user answers, so callers should stop their action on false.
        if (CommonUtil.isVisitorLogin()) {
            CustomAlertDialog.showDefaultStyle(activityBase, "请先登录示例商城帐号", () -> {
                Intent intent = new Intent(activityBase, LoginActivity.class);
                activityBase.startActivity(intent);
            });
            return false;
        }
        return true;
    }

    /**
     * 检查游客是否登陆
     * @param baseFragment
     * @return 游客登陆返回false， 否则返回true
     */
    public static boolean checkTouristLogin(PPBaseFragment baseFragment) {
        // Follows the same rule as the activity overload, but builds the dialog by hand from the
        // fragment's context. requireContext runs at tap time and throws if the fragment is
        // detached by then.
        if (CommonUtil.isVisitorLogin()) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(baseFragment.getContext(),
                    "请先登录示例商城帐号", "返回", "确定", true, false, "");
            alertDialog.setOnClickYesListener(() -> {
                Intent intent = new Intent(baseFragment.getContext(), LoginActivity.class);
                baseFragment.requireContext().startActivity(intent);
            });
            alertDialog.show();
            return false;
        }
        return true;
    }

    /**
     * 检查游客是否登陆
     * @param context
     * @return 游客登陆返回false， 否则返回true
     */
    public static boolean checkTouristLogin(Context context) {
        // Context version of the same check; the yes handler starts LoginActivity from the given
        // context.
        if (CommonUtil.isVisitorLogin()) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(context,
                    "请先登录示例商城帐号", "返回", "确定", true, false, "");
            alertDialog.setOnClickYesListener(() -> {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            });
            alertDialog.show();
            return false;
        }
        return true;
    }

    /**
     * 检测提醒间隔时间（6小时提醒一次，超过6小时会自动重置）
     * @param type
     * @param id
     * @return
     */
    public static boolean checkRemindTime(int type, int id) {
        // The key joins type and id with a middle dot, so each type/id pair has its own reminder
        // clock. The key holds no user key.
        String saveKey = StringUtils.toStr(type) + "·" + id;
        // A stored 0 means never reminded, so the first call for a pair always passes.
        long saveTime = PrefUtil.readLong(saveKey, 0L);
        if (saveTime != 0) {
            long elapsed = System.currentTimeMillis() - saveTime;
            // The window is 1000*60*60*6 = 21,600,000 ms. Example: with 2.5 h elapsed, 3.5 h
            // remain, and integer division gives 3 whole hours. With under one hour left the
            // division gives 0, which the toast shows as 1.
            if (elapsed < 1000 * 60 * 60 * 6) {
                long time = 1000 * 60 * 60 * 6 - elapsed;
                long hour = time / (1000 * 60 * 60);
                MsgUtil.toast("再过" + (hour == 0 ? 1 : hour) + "小时才能再次提醒！");
                return false;
            }
        }
        // Writing the current time on success restarts the six-hour window; a refused call leaves
        // the stored time untouched.
        PrefUtil.write(saveKey, System.currentTimeMillis());
        return true;
    }


    /**
     * 是否已经领取A4卡
     * @param type
     * @param id
     * @return
     */
    public static boolean hasAlreadyGetA4Card(int type, int id) {
        PPApplication app = PPApplication.app();
        // The key puts the logged-in user's key ahead of type and id, so each user has separate
        // flags. Only a stored 1 counts; the -1 default for a missing key gives false.
        String saveKey = StringUtils.toStr(app.getLoginUser().getKeys()) + "·" + type + "·" + id;
        int readInt = PrefUtil.readInt(saveKey, -1);
        if (readInt == 1) {
            return true;
        }
        return false;
    }

    /**
     * 品名显示: 如果品名和别名相同,只显示品名
     * 如果品名和别名都存在，则显示如"品名/别名"
     * @param pinging
     * @param aliasName
     * @return
     */
    public static String getPingMing(String pinging, String aliasName) {
        // Examples: (A, A) gives A, (A, B) gives A/B, (A, empty) gives A, (empty, B) gives B, and
        // two empty values give the fixed placeholder text.
        if (!TextUtils.isEmpty(pinging) && !TextUtils.isEmpty(aliasName)) {
            if (pinging.equals(aliasName)) {
                return pinging;
            } else {
                return pinging + "/" + aliasName;
            }
        } else {
            if (!TextUtils.isEmpty(pinging)) {
                return pinging;
            }
            if (!TextUtils.isEmpty(aliasName)) {
                return aliasName;
            }
            return "未设定品名";
        }
    }

    /**
     * 显示title: 如果editName存在，显示这个；否则显示initName
     * @param initName
     * @param editName
     * @return
     */
    public static String getTitle(String initName, String editName) {
        // An empty or null editName falls back to initName, which is returned as is, even if it is
        // null.
        if (!TextUtils.isEmpty(editName)) {
            return editName;
        }
        return initName;
    }

    /**
     * 进入App的时候，查看是否还有存在的未读消息
     * @param context
     */
    public static void startActivityIfNeed(Context context) {
        // Visitors skip this, and the stored message stays in place for a later call.
        if (CommonUtil.isVisitorLogin() == false) {
            String jPushNotReadMes = PrefUtil.readString("jPushNotReadMessage");
            if (!TextUtils.isEmpty(jPushNotReadMes)) {
                // The stored value holds two parts joined by a middle dot, which are passed as the
                // two arguments of openNotification.
                String[] split = jPushNotReadMes.split("·");
                JPushReceiver.openNotification(context, split[0], split[1]);
                // Clearing the key after opening means each stored message is opened only once.
                PrefUtil.write("jPushNotReadMessage", "");
            }
        }
    }

    /**
     * 解析ParameterizedType的type
     * 例如：
     *      Type listType = CommonUtil.type(List.class, FeedProfile.class);
     *      注意：对应上面，传进来的参数是List.class，而不是ArrayList<FeedProfile>.class
     * @param raw
     * @param args
     * @return
     */
    public static ParameterizedType type(final Class raw, final Type ... args) {
        // The returned type reports raw as its raw type, args as its type arguments and no owner.
        // For example, type(List.class, Foo.class) describes List<Foo>.
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }

    /**
     * 点击发布键是做限制的检查
     * @param type
     * @param mLoadingIndicatorView
     */
    public static void publish(Context context, final int type, AVLoadingIndicatorView mLoadingIndicatorView) {
        // A true result here means the server reported review status 4; this path shows
        // showDialogWhenLimited and hides the spinner. A false result, which includes auth status
        // 1, any other review status and request failures, moves on to the publish count check.
        userBeforeOperateCheck(new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String data) {
                if (success) {
                    // 编辑权限不足
                    CommonUtil.showDialogWhenLimited(context);
                    ViewUtil.hideProgressBar(mLoadingIndicatorView);
                }
                else {
                    PublishCheckController controller = new PublishCheckController();
                    NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean success1, String data) {
                            // Only a successful count check goes on to the company-info prompt; a
                            // failed one just hides the spinner.
                            if (success1) {
                                NetUtil.RequestCallBack callBack1 = new NetUtil.RequestCallBack() {
                                    @Override
                                    public void onCallBack(boolean success2, String data1) {
                                        // False from the prompt means no prompt was needed or the
                                        // user chose later. True means the user went to edit their
                                        // info, so no publish screen opens.
                                        if (!success2) {
                                            // Here data is the count-check response captured from
                                            // the enclosing callback, not data1. It is parsed into
                                            // the limits that are passed to the publish screen.
                                            PublishCountBean responsePublishMaxCountBean = new Gson().fromJson(data, PublishCountBean.class);
                                            // Type 0 opens vendor publishing, 1 opens stock and 3
                                            // opens texture; any other type opens nothing.
                                            if (type == 0) {
                                                Intent intent = new Intent(context, PPPubVendorActivity.class);
                                                intent.putExtra("publishMaxCountInfo", responsePublishMaxCountBean);
                                                context.startActivity(intent);
                                            }
                                            else if (type == 1) {
                                                Intent intent = new Intent(context, PPPubStockActivity.class);
                                                intent.putExtra("publishMaxCountInfo", responsePublishMaxCountBean);
                                                context.startActivity(intent);
                                            }
                                            else if (type == 3) {
                                                Intent intent = new Intent(context, PPPubTextureActivity.class);
                                                intent.putExtra("publishMaxCountInfo", responsePublishMaxCountBean);
                                                context.startActivity(intent);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFinishCallBack() {

                                    }
                                };
                                showDialogWhenCompanyInfoNotComleted(context, callBack1);
                            }
                            // Runs right after the prompt is shown or skipped, not after the user
                            // answers it.
                            ViewUtil.hideProgressBar(mLoadingIndicatorView);
                        }

                        @Override
                        public void onFinishCallBack() {

                        }
                    };

                    // The spinner is shown before the asynchronous count check and hidden inside
                    // its callback, whatever the outcome.
                    mLoadingIndicatorView.setVisibility(View.VISIBLE);
                    controller.publishMaxCountCheck(type, context, callBack);
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

    public static boolean isEmptyList(Collection<?> collection) {
        // Null and empty collections are treated alike.
        return collection == null || collection.isEmpty();
    }

    /**
     * 查看App的SDcard存储数据权限
     * @param proxy
     */
    public static void checkStoragePermission (PPAndroid6BaseActivity context, Android6CheckProxy proxy) {
        // The code is stored before asking so the activity can tell which check a later permission
        // result belongs to. The codes are 1 for camera, 2 for storage, 3 for phone and 4 for
        // camera plus storage.
        context.setInputRequestCode(2);
        int PermissionCheck1 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int PermissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Each check returns 0 when granted and -1 when denied, so the sum is 0 only when both
        // permissions are granted. One denial makes it -1.
        if (PermissionCheck1 + PermissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            // When the permissions are already granted the proxy is called synchronously.
            // Otherwise the system request is raised and the proxy is not called here.
            proxy.onSuccess(2);
        }
        else {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);
        }
    }

    /**
     * 检测App相机权限
     * @param proxy
     */
    public static void checkCameraPermission(PPAndroid6BaseActivity context, Android6CheckProxy proxy) {
        context.setInputRequestCode(1);
        int CameraPC = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (CameraPC == PackageManager.PERMISSION_GRANTED) {

            proxy.onSuccess(1);
        }
        else {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
    }

    /**
     * 检测App拨打电话权限
     * @param proxy
     */
    public static void checkPhonePermission(PPAndroid6BaseActivity context, Android6CheckProxy proxy) {
        context.setInputRequestCode(3);
        int PhonePC = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        if (PhonePC == PackageManager.PERMISSION_GRANTED) {

            proxy.onSuccess(3);
        }
        else {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.CALL_PHONE},
                    3);
        }
    }

    /**
     * 检查相机和Storage权限
     * @param proxy
     */
    public static void checkCamerAndStoragePermission (PPAndroid6BaseActivity context, Android6CheckProxy proxy) {
        context.setInputRequestCode(4);
        int PermissionCheck1 = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int PermissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int PermissionCheck3 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Three checks of 0 or -1 sum to 0 only when all three are granted. For example, camera
        // granted with both storage permissions denied gives -2.
        if (PermissionCheck1 + PermissionCheck2 + PermissionCheck3 == PackageManager.PERMISSION_GRANTED) {
            proxy.onSuccess(4);
        }
        else {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    4);
        }

    }

    /**
     * 检测用户是否为游客登陆
     * @return
     */
    public static boolean isVisitorLogin() {
        // A user key of 0 marks a visitor session; any other key counts as logged in.
        return PPApplication.app().getLoginUser().getKeys() == 0 ? true: false;
    }

    /**
     * 获得当前登陆用户的等级
     * @return
     */
    public static int getLoginUserType() {
        return PPApplication.app().getLoginUser().getUserLevelId();
    }

    /**
     * 刷新用户信息
     * @param callBack
     */
    public static void refreshUserInfo(final NetUtil.RequestCallBack callBack) {
        RequestParams args = new RequestParams();
        // Looks the user up by the current key. A parsed User replaces the whole login user in
        // PPApplication before the callback gets true.
        args.put("userKeys", PPApplication.app().getLoginUser().getKeys());
        NetUtil.get("/user/searchUser", args, User.class, new JsonSerializerProxy<User>() {
            @Override
            public void success(User t, Header[] headers, String response) {
                if (t != null) {
                    PPApplication.app().setLoginUser(t);
                    callBack.onCallBack(true, response);
                }
                else {
                    // A null parse result and an HTTP failure both report false with the raw
                    // response text.
                    callBack.onCallBack(false, response);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                callBack.onCallBack(false, response);
            }
        });
    }

    /**
     * 用户操作时要做的检测
     */
    public static void userBeforeOperateCheck(NetUtil.RequestCallBack callBack) {
        // An auth status of 1 short-circuits to false with empty data and sends no request.
        if (PPApplication.app().getLoginUser().getAuthStatus() == 1) {
            callBack.onCallBack(false, "");
        }
        else {
            RequestParams args = new RequestParams();
            args.put("userKeys", PPApplication.app().getLoginUser().getKeys());
            NetUtil.get("/user/searchUserBaseCheckInfo", args, User.class, new JsonSerializerProxy<User>() {
                @Override
                public void success(User t, Header[] headers, String response) {
                    if (t != null) {
                        // 限制 未审核通过,不能发布
                        PPApplication.app().getLoginUser().setIsStatus(t.getIsStatus());
                        PPApplication.app().getLoginUser().setIsModify(t.getIsModify());

                        // Only a review status of 4 leads to true; any other status returns false
                        // right after the flags are stored.
                        if (t.getIsStatus() != 4) {
                            callBack.onCallBack(false, response);
                            return;
                        }

                        // 更新用户认证信息
                        PPApplication.app().getLoginUser().setAuthType(t.getAuthType());
                        PPApplication.app().getLoginUser().setAuthStatus(t.getAuthStatus());

                        callBack.onCallBack(true, response);
                    }
                    else {
                        callBack.onCallBack(false, response);
                    }
                }

                @Override
                public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                    callBack.onCallBack(false, response);
                }
            });
        }
    }

    /**
     * 拨打电话
     * @param context
     * @param contact
     */
    public static void doPhone(Context context, String contact) {
        // An empty or null number gets a toast instead of a call attempt.
        if(!TextUtils.isEmpty(contact)){
            CommonUtil.makeCall(contact,context);
        }else {
            MsgUtil.toast("请核实电话号码");
        }
    }

    /**
     * 底部文字提醒
     * @param monitor
     * @param tips_layout
     * @param text
     * @param type
     */
    public static void showMaxCount(PublishCountBean monitor,View tips_layout, TextView text, int type) {
        // The tips layout is hidden for a null monitor, for an auth status of 1, or when the
        // monitor says not to show tips. This method never makes the layout visible, so the caller
        // must.
        if (monitor == null) {
            tips_layout.setVisibility(View.GONE);
            return;
        }

        if (monitor.getAuthStatus() == 1) {
            tips_layout.setVisibility(View.GONE);
            return;
        }

        if (monitor.isShowMaxCountTips()) {
            // Example for type 0 with a max of 10 and 3 published: the text gives a supply limit
            // of 10 groups with 3 uploaded. Type 6 counts quote attempts instead of groups, and
            // other types leave the text unchanged.
            if (type == 0) {
                text.setText("发布供应上限" +
                        monitor.getMaxCount() + "组，已上传" +
                        monitor.getPublishedCount() + "组，点击增加上限");
            }
            else if (type == 1) {
                text.setText("发布尾货上限" +
                        monitor.getMaxCount() + "组，已上传" +
                        monitor.getPublishedCount() + "组，点击增加上限");
            }
            else if (type == 3) {
                text.setText("添加纹路上限" +
                        monitor.getMaxCount() + "组，已上传" +
                        monitor.getPublishedCount() + "组，点击增加上限");
            }
            else if (type == 6) {
                text.setText("报价体验次数" +
                        monitor.getMaxCount() + "次，已报价" +
                        monitor.getPublishedCount() + "次，点击增加次数");
            }
        }
        else {
            tips_layout.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * type 0-实名认证
     *      1-审核中
     *      2-审核未通过
     * @param type
     */
    public static void gotoIdentification(int type, int cooperationMode, Context context) {
        Intent intent;
        // Type 0 opens company authentication directly for manufacturers and a chooser for
        // everyone else. Type 1 shows the submitted details, and any other type reopens the form
        // for resubmission. For those last two cases, cooperationMode 1 picks the company screens
        // and any other value picks the personal ones.
        if (type == 0) {
            // 实名认证
            if(PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer){
                intent = new Intent(context, CompanyAuthenticationActivity.class);
            }else {
                intent = new Intent(context, SelectAnthenticationActivity.class);
            }
        }else if (type == 1) {
            // 审核中
            if(cooperationMode == 1){
                intent = new Intent(context,CompanyAuthenticationDetailInfoActivity.class);
            }else{
                intent = new Intent(context,PersonalAuthenticationDetailInfoActivity.class);
            }
        }else {
            // 审核未通过,重新填写信息
            if(cooperationMode == 1){
                intent = new Intent(context, CompanyAuthenticationActivity.class);
            }else{
                intent = new Intent(context, PersonalAuthenticationActivity.class);
            }
        }
        context.startActivity(intent);
    }

    /**
     * 根据分享网址解析导航到相应页面
     * @param context
     * @param url 分享的网址
     * @return
     */
    public static boolean analysisUrlAndGotoActivity(Context context, String url){
        // An empty or null url returns false without parsing.
        if(!TextUtils.isEmpty(url)){
            // 兼容以前收藏的url 带有openApp/html/后缀的链接
            String new_url = url.replace("shop.example/openApp/h5/","m.shop.example/");
            if(new_url.contains("html")){
                // Cuts one character before the first html, which drops the dot of a .html ending;
                // a path ending in 15.html keeps 15.
                int index = new_url.indexOf("html")-1;
                new_url = new_url.substring(0,index);
            }
            if(new_url.contains("m.shop.example/")){
                // Only the text after the host marker is kept, so detail/<kind>/15 becomes three
                // segments below.
                String[] seg = new_url.split("m.shop.example/");
                new_url = seg[1];
            }
            String[] urlInfo = new_url.split("/");
            if(urlInfo.length > 0){
                // Three shapes are handled: detail/<kind>/<number>, list/<kind>, and s<number>/...
                // for a shop. A true return means a screen was started.
                if("detail".equals(urlInfo[0])){
                    //  detail 模式
                    if(urlInfo.length < 3){
                        return false;
                    }
                    try {
                        Integer.parseInt(urlInfo[2]);
                    } catch (NumberFormatException e){
                        return false;
                    }
                    if(NetConst.M_SHOP_BUY.equals(urlInfo[1])){
                        // 采购
                        Intent intent = new Intent(PPApplication.app().getBaseContext(), PPBuyDetailInfoActivity.class);
                        int key = Integer.valueOf(urlInfo[2]);
                        intent.putExtra("buyInfo_key", key);
                        // FLAG_ACTIVITY_NEW_TASK lets the screen start even when the given context
                        // is not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_VENDOR.equals(urlInfo[1])){
                        // 供应
                        Intent intent = new Intent(PPApplication.app().getBaseContext(), PPVendorDetailInfoActivity.class);
                        PPVendorInfo vendor = new PPVendorInfo();
                        vendor.setKeys(Integer.parseInt(urlInfo[2]));
                        // The vendor and stock screens take a model that holds only the key,
                        // stored under the model's class name.
                        intent.putExtra(PPVendorInfo.class.getName(), vendor);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_STOCK.equals(urlInfo[1])){
                        // 尾货
                        Intent intent = new Intent(PPApplication.app().getBaseContext(), PPStockDetailInfoActivity.class);
                        PPStockInfo stockInfo = new PPStockInfo();
                        stockInfo.setKeys(Integer.parseInt(urlInfo[2]));
                        intent.putExtra(PPStockInfo.class.getName(), stockInfo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_SHOP.equals(urlInfo[1])){
                        // 门店
                        Intent intent = new Intent(PPApplication.app().getBaseContext(), ShopDetailInfoActivity.class);
                        // The shop detail screen reads its key from the extra named 0.
                        intent.putExtra("0", Integer.valueOf(urlInfo[2]));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_TEXTURE.equals(urlInfo[1])){
                        // 纹理
                        List<Integer> keysArray = new ArrayList<>();
                        keysArray.add(Integer.valueOf(urlInfo[2]));
                        Intent intent = new Intent(PPApplication.app().getBaseContext(), PPTextureDetailActivity.class);
                        // The texture screen receives a one-element key list together with index
                        // -1.
                        intent.putIntegerArrayListExtra("textureDetailInfoKeys", (ArrayList<Integer>) keysArray);
                        intent.putExtra("textureDetailInfoIndex", -1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }
                }else if("list".equals(urlInfo[0])) {
                    // list 模式
                    if(NetConst.M_SHOP_BUY.equals(urlInfo[1])){
                        // 采购
                        Intent intent = new Intent(PPApplication.app().getBaseContext(), BuyListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_VENDOR.equals(urlInfo[1])){
                        // 供应
                        Intent intent = new Intent(PPApplication.app().getBaseContext(), VendorListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_STOCK.equals(urlInfo[1])){
                        // 尾货
                        Intent intent = new Intent(context, StockListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_TEXTURE.equals(urlInfo[1])){
                        // 纹理
                        Intent intent = new Intent(context, TextureListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }else if(NetConst.M_SHOP_SHOP.equals(urlInfo[1])){
                        // 门店
                        Intent intent = new Intent(context, ShopSearchActivityNew.class);
                        intent.putExtra("entranceType", 2);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity (intent);
                        return true;
                    }
                }else {
                    // At least two segments are needed, so a bare s42 with nothing after it is not
                    // treated as a shop link.
                    if(urlInfo.length >= 2){
                        if(!StringUtils.isTrimEmpty(urlInfo[0])) {
                            String shopKey = urlInfo[0];
                            // The first segment must be s followed by digits; s42 becomes 42 and
                            // opens that shop. A value of 0, or a number too large for an int,
                            // returns false.
                            if(shopKey.matches("^s[0-9]+$")){
                                // 由s加数字开头的店铺分享链接
                                shopKey = shopKey.replace("s", "");
                                if(!StringUtils.isTrimEmpty(shopKey)){
                                    try {
                                        int iShopKey = Integer.parseInt(shopKey);
                                        if(iShopKey > 0){
                                            // 打开店铺详情页
                                            Intent intent = new Intent(PPApplication.app().getBaseContext(), ShopDetailInfoActivity.class);
                                            intent.putExtra("0", iShopKey);
                                            context.startActivity (intent);
                                            return true;
                                        }
                                    } catch (NumberFormatException e){
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Unknown kinds and unmatched shapes end here with false.
        return false;
    }

    public static void showDialogWhenLimited(Context context){
        // An isModify value other than 1 shows a prompt whose yes button opens the user info
        // editor with the login user. An isModify of 1 shows an info-only notice that closes on
        // its button.
        if(PPApplication.app().getLoginUser().getIsModify() != 1){
            CustomAlertDialog alertDialog = new CustomAlertDialog(context,
                    "原因:企业资料(企业名称、企业地址、联系人)\n填写不完整或不符合要求", "以后再说", "现在去修改",
                    true, true, "此功能已限制使用");
            alertDialog.setMesTextSize(13);
            alertDialog.setOnClickYesListener(() -> {
                Intent i = new Intent(context, PPUserInfoActivity.class);
                i.putExtra("userInfo", PPApplication.app().getLoginUser());
                context.startActivity(i);
            });
            alertDialog.show();
        }
        else {
            CustomAlertDialog alertDialog = new CustomAlertDialog(context,
                    "您填写的资料,正在审核中,请耐心等待！审核通过将会解除限制。",
                    "我知道了", true, true, "您已被限制使用此功能");
            alertDialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
            alertDialog.setOnClickIKnowListener(() -> alertDialog.dismiss());
            alertDialog.show();
        }
    }

    /**
     * 完善企业资料提醒
     * @param context
     */
    public static void showDialogWhenCompanyInfoNotComletedWithoutCallBack(Context context) {
        // Passes a callback that ignores both outcomes, for callers that only want the prompt.
        showDialogWhenCompanyInfoNotComleted(context, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean bSuccess, String msg) {

            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }
    /**
     * The callback gets true only when the user taps to complete their info. It gets false when
     * they choose later, for a visitor, or when company, user name and address are all filled
     * (plus the usage ids for a buyer). While the dialog is shown, the callback waits for the
     * user's tap.
     */
    public static void showDialogWhenCompanyInfoNotComleted(Context context, NetUtil.RequestCallBack callBack) {
        if (!CommonUtil.isVisitorLogin()) {
            // 企业名称、联系人、联系地址, 买家对标内容，任意一项未填写完整，弹框提醒完善信息
            if (TextUtils.isEmpty(PPApplication.app().getLoginUser().getCompany())
                    || TextUtils.isEmpty(PPApplication.app().getLoginUser().getUserName())
                    || TextUtils.isEmpty(PPApplication.app().getLoginUser().getAddress())
                    || (getLoginUserType() == CodeBook.UserType.Buyer && TextUtils.isEmpty(PPApplication.app().getLoginUser().getBuyUseIds()))) {
                CustomAlertDialog alertDialog = new CustomAlertDialog(context,
                        "为了给您推送更精准的信息，请完善您的资料", "以后再说", "现在去完善",
                        true, false, "您的企业资料尚未完善~");
                alertDialog.setMesTextSize(13);
                alertDialog.setOnClickYesListener(() -> {
                    Intent i = new Intent(context, PPUserInfoActivity.class);
                    i.putExtra("userInfo", PPApplication.app().getLoginUser());
                    context.startActivity(i);

                    // The callback fires after the editor is started and before the dialog is
                    // dismissed.
                    callBack.onCallBack(true, "");

                    alertDialog.dismiss();
                });

                alertDialog.setOnClickNoListener(() -> {
                    callBack.onCallBack(false, "");
                });

                alertDialog.show();
                return;
            }
        }

        // Reached by visitors and complete profiles; reports false at once without a dialog.
        callBack.onCallBack(false, "");
    }

    public static int getColorByResId(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    /**
     * 替换url中的用户信息占位符
     * @param urlBBS
     * @return
     */
    public static String getBBSUrl(String urlBBS) {

        // Null or empty input is returned unchanged. Each placeholder is filled from the current
        // login user only if it appears in the text.
        String new_url = urlBBS;
        if(!TextUtils.isEmpty(new_url)){
            if(new_url.contains("$userLevel$")){
                int userLevel = PPApplication.app().getLoginUser().getUserLevelId() ;
                new_url = new_url.replace("$userLevel$", String.valueOf(userLevel));
            }

            if(new_url.contains("$userKey$")){
                int userKey = PPApplication.app().getLoginUser().getKeys();
                new_url = new_url.replace("$userKey$", String.valueOf(userKey));
            }

            if(new_url.contains("tel")){
                String tel = StringUtils.toStr(PPApplication.app().getLoginUser().getTelephone());
                new_url = new_url.replace("$tel$", tel);
            }

            if(new_url.contains("$voteUserKey$")){
                // The vote key is the MD5 of the telephone, then an underscore, then the user key.
                String md5Tel = MD5Util.string2MD5(PPApplication.app().getLoginUser().getTelephone());
                int userKey = PPApplication.app().getLoginUser().getKeys();
                String key = md5Tel+"_"+userKey;
                new_url = new_url.replace("$voteUserKey$",key);
            }

        }
        return new_url;
    }

    /**
     * 设置用户的用户等级和认证信息
     * @param userLevel
     * @param identifyStatus
     */
    public static void setUserLevelIconAndAuthIcon(int userLevel, int identifyStatus, ImageView userLevelIcon, ImageView authIcon){
        // The level icon is shown first; the default case hides it again for an unknown level.
        userLevelIcon.setVisibility(View.VISIBLE);
        // An unknown level hides the level icon. The auth icon is then set by identifyStatus below
        // in every case, so the default case's hide does not stay in effect.
        switch (userLevel){
            case CodeBook.UserType.Buyer:
                userLevelIcon.setImageResource(R.drawable.icon_buyer);
                break;
            case CodeBook.UserType.Vendor:
                userLevelIcon.setImageResource(R.drawable.icon_vendor);
                break;
            case CodeBook.UserType.Manufacturer:
                userLevelIcon.setImageResource(R.drawable.icon_manufacture);
                break;
            default:
                userLevelIcon.setVisibility(View.GONE);
                authIcon.setVisibility(View.GONE);
                break;
        }

        // Only status 1 shows the auth badge.
        if(identifyStatus == 1){
            authIcon.setVisibility(View.VISIBLE);
        }else {
            authIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置纹理界面参数
     *
     * @param mIntent
     * @param page
     * @param pageNo
     * @param filter
     * @param searchText
     * @param checkStatus
     * @param userKey
     * @param zhantingType
     * @param zhanTingKeys
     * @param outScrollCanFresh
     */
    public static void setTextureListSelectCondition(Intent mIntent, int page, int pageNo, String filter, String searchText,
                                                     int checkStatus,
                                                     int userKey, int zhantingType, int zhanTingKeys, boolean outScrollCanFresh) {
        // Some extra names differ from the parameter names. zhanTingKeys is stored under
        // zhanTingId and outScrollCanFresh under outFrameCanSrcoll, and the receiving screen must
        // read those keys.
        mIntent.putExtra("page", page);
        mIntent.putExtra("pageNo", pageNo);
        mIntent.putExtra("filter", filter);
        mIntent.putExtra("searchText", searchText);
        mIntent.putExtra("checkStatus", checkStatus);
        mIntent.putExtra("userKey", userKey);
        mIntent.putExtra("zhantingType", zhantingType);
        mIntent.putExtra("zhanTingId", zhanTingKeys);
        mIntent.putExtra("outFrameCanSrcoll", outScrollCanFresh);
    }

    /**
     * 设置用户类型和认证信息图标
     * @param identifyStatus
     * @param userLevel
     */
    public static void setUserTypeAndAuth(int identifyStatus, int userLevel, ImageView identifyImg, ImageView levelImg) {
        // Unlike setUserLevelIconAndAuthIcon, this does not make levelImg visible for a known
        // level; the default case only hides it. identifyImg visibility again depends only on
        // identifyStatus.
        identifyImg.setImageResource(R.drawable.icon_certified);
        switch (userLevel) {
            case CodeBook.UserType.Buyer:
                levelImg.setImageResource(R.drawable.icon_buyer);
                break;
            case CodeBook.UserType.Vendor:
                levelImg.setImageResource(R.drawable.icon_vendor);
                break;
            case CodeBook.UserType.Manufacturer:
                levelImg.setImageResource(R.drawable.icon_manufacture);
                break;
            default:
                levelImg.setVisibility(View.GONE);
                identifyImg.setVisibility(View.GONE);
                break;
        }

        if (identifyStatus == 1) {
            identifyImg.setVisibility(View.VISIBLE);
        } else {
            identifyImg.setVisibility(View.GONE);
        }
    }

    /**
     * 拼接显示品类
     */
    public static String getCategoryName(CategoryInfo categoryInfo, String categoryCustomName, String categoryOtherName, String categorySpecialName) {
        if(categoryInfo == null){
            return "";
        }
        // The entry is reloaded from CategoryUtils by key, and the name shown comes from that
        // reloaded entry.
        CategoryInfo categoryInfo1 = CategoryUtils.get(categoryInfo.getKeys());
        // The "other" material, texture and special-effect keys take the caller-supplied name when
        // it is non-empty, else the catalog name.
        if(categoryInfo1.getKeys() == Const.MATERIAL_TYPE_OTHER){
            return TextUtils.isEmpty(categoryCustomName) ? StringUtils.toStr(categoryInfo1.getCategoryName()) : categoryCustomName;
        }else if(categoryInfo1.getKeys() == Const.TEXTURE_TYPE_OTHER){
            return TextUtils.isEmpty(categoryOtherName) ? StringUtils.toStr(categoryInfo1.getCategoryName()) : StringUtils.toStr(categoryOtherName);
        }else if(categoryInfo1.getKeys() == Const.SPECIALID_TYPE_OTHER){
            return TextUtils.isEmpty(categorySpecialName) ? StringUtils.toStr(categoryInfo1.getCategoryName()) : StringUtils.toStr(categorySpecialName);
        }
        return StringUtils.toStr(categoryInfo1.getCategoryName());
    }

    public static String getMainProductString(String type) {
        // Null or empty input gives the not-filled placeholder, while input that yields no parts
        // gives an empty string.
        if(TextUtils.isEmpty(type)){
            return "未填写";
        }

        // Each part is parsed as a category key, and parts that fail to parse or look up are
        // skipped by the empty catch. Example: keys 5 and 7 give name5,name7 once the trailing
        // comma is removed.
        String[] strings = StringUtils.changeDBtoStr(type);
        if(strings.length > 0){
            StringBuilder builder = new StringBuilder();
            for(final String string : strings){
                try {
                    int index = Integer.parseInt(string);
                    builder.append(CategoryUtils.get(index).getCategoryName());
                    builder.append(",");
                }catch (Exception e){
                }
            }
            if(builder.length() > 0){
                builder.deleteCharAt(builder.length()-1);
            }

            return builder.toString();
        }else {
            return "";
        }
    }

    public static String geCategoryListString(String btq){
        if(TextUtils.isEmpty(btq)){
            return "未填写";
        }

        // Follows the same steps and fallbacks as getMainProductString.
        String[] strings = StringUtils.changeDBtoStr(btq);
        if(strings.length > 0){
            StringBuilder builder = new StringBuilder();
            for(final String string : strings){
                try {
                    int index = Integer.parseInt(string);
                    builder.append(CategoryUtils.get(index).getCategoryName());
                    builder.append(",");
                }catch (Exception e){
                }
            }
            if(builder.length() > 0){
                builder.deleteCharAt(builder.length()-1);
            }

            return builder.toString();
        }else {
            return "";
        }
    }

    /**
     * 取两组id的共同部分，不足2个时补入mainData中的id
     *
     * @param typeData
     * @param mainData
     * @return
     */
    public static List<String> joinIds(String typeData, String mainData) {
        // Without typeData, all of mainData's ids are returned.
        if (TextUtils.isEmpty(typeData)) {
            return Arrays.asList(StringUtils.changeDBtoStr(mainData));
        }
        List<String> typeList = Arrays.asList(StringUtils.changeDBtoStr(typeData));
        List<String> mainList = Arrays.asList(StringUtils.changeDBtoStr(mainData));
        // Keeps typeData's order and only the ids also found in mainData. Example: type 1,2,3 with
        // main 2,5 gives [2].
        List<String> collect = typeList.stream().filter(mainList::contains).collect(Collectors.toList());
        // When no id is shared, the result falls back to all of mainData.
        if (isEmptyList(collect)) {
            return Arrays.asList(StringUtils.changeDBtoStr(mainData));
        }
        // With fewer than two shared ids, mainData is appended and duplicates are removed, keeping
        // first positions. Example: [2] plus [2,5] gives [2,2,5], then [2,5].
        if (collect.size() < 2) {
            collect.addAll(mainList);
            collect = collect.stream().distinct().collect(Collectors.toList());
        }
        return collect;
    }

    public static String getJoinUsageNameLimit2(String typeData, String mainData) {
        return getJoinUsageNameLimitCount(typeData, mainData, 2);
    }

    public static String getJoinUsageName(String typeData, String mainData) {
        // A limit of 0 keeps every joined id.
        return getJoinUsageNameLimitCount(typeData, mainData, 0);
    }

    public static String getJoinUsageNameLimitCount(String typeData, String mainData, int limitCount) {
        List<String> joinList = joinIds(typeData, mainData);
        // A limitCount of 0 or below means no limit; otherwise the first limitCount ids are kept.
        // Example: limit 2 on [2,5,9] keeps [2,5].
        if (limitCount > 0 && joinList.size() > limitCount) {
            joinList = joinList.subList(0, limitCount);
        }
        String[] strings = new String[joinList.size()];
        joinList.toArray(strings);
        // The names are joined with the ideographic comma 、.
        return getCategoryNamesByIds(strings, "、");
    }

    public static String getCategoryNamesByIds(String dbKeysString, String split) {
        if (TextUtils.isEmpty(dbKeysString)) {
            return "";
        }
        return getCategoryNamesByIds(StringUtils.changeDBtoStr(dbKeysString), split);
    }

    public static String getCategoryNamesByIds(String[] strings, String split) {
        if (strings == null || strings.length <= 0) {
            return "";
        }
        // Every entry must parse as an int. Unlike getMainProductString, a bad key is not skipped,
        // so parseInt's NumberFormatException reaches the caller.
        return String.join(split, Arrays.stream(strings).map(keyString -> CategoryUtils.get(Integer.parseInt(keyString)).getCategoryName()).collect(Collectors.toList()));
    }
}
