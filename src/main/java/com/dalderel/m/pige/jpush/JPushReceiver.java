/*
 * Handles broadcasts from the JPush SDK and branches on the intent action. A registration
 * broadcast sends the device's registration id to the server through DeviceInfoController,
 * inserting or updating the device record of the logged-in user. An opened notification goes to
 * openNotification, which picks a list or detail screen, when the app has a task. Otherwise the
 * notification is stored in preferences and a login or guest session is started. readMessage marks
 * pushed messages read on the server, and the other actions are only logged.
 */
package com.dalderel.m.pige.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.DeviceInfo;
import com.dalderel.m.pige.common.model.PPBaseMessageBusinessInfo;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.launcher.controller.LoginController;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.message.controller.PPMessageController;
import com.dalderel.m.pige.message.model.MessageCustomContent;
import com.dalderel.m.pige.message.view.acitivty.PPClassifyMessageActivity;
import com.dalderel.m.pige.order.view.activity.BuyerSampleOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.SellerSampleOrderDetailActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserStockActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserTextureActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserVendorActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Name of the field inside the JPush extra JSON that holds the app's own message payload,
     * which openNotification parses.
     */
    public static final String EXTRA = "extra";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // printBundle is called before the null check and returns an empty string for a null
        // bundle, so the action is still logged.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if (null == bundle) {
            return;
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            if (TextUtils.isEmpty(regId)) {
                return;
            }
            User user = PPApplication.app().getLoginUser();
            int userKey = user.getKeys();
            // With a user key of 0, the registration id is only kept in preferences under
            // jPushRegistration and no server request is made.
            if (userKey == 0) {
                PrefUtil.write("jPushRegistration", regId);
                return;
            }
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            //send the Registration Id to your server...
            if (user.getDeviceInfo() == null) {
                // The user has no stored device info yet, so a new record is inserted.
                DeviceInfo deviceInfo = getDeviceInfo(regId, user);
                DeviceInfoController controller = new DeviceInfoController();
                controller.insertDeviceInfo(deviceInfo);
            } else {
                // A record is updated only when the id differs from the stored channel id, so a
                // repeated broadcast with the same id sends nothing.
                if (!regId.equals(user.getDeviceInfo().getChannelId())) {
                    DeviceInfo deviceInfo = getDeviceInfo(regId, user);
                    DeviceInfoController controller = new DeviceInfoController();
                    controller.updateDeviceInfo(deviceInfo);
                }
            }
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Bundle.getInt gives 0 when the key is missing.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            // Decides between opening the target screen now and saving the notification while a
            // session is started.
            boolean isAppRunning = isAppRunning(context);
            if (isAppRunning) {
                // The title is passed along because sample-order messages are routed by their
                // title text.
                openNotification(context, bundle.getString("cn.jpush.android.EXTRA"), bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            } else {
                //保存未打开的通知
                PrefUtil.write("jPushNotReadMessage", bundle.getString("cn.jpush.android.EXTRA") + "·" + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                //登录
                LoginController loginController = new LoginController(PPApplication.app().getApplicationContext());
                // The stored login is two parts joined by the full-width comma "，". For example
                // "a，b" splits into two parts and leads to doLogin("a", "b"). An empty value or a
                // value without that comma starts guest mode.
                String loginInfo = PrefUtil.readString("loginUser");
                if (TextUtils.isEmpty(loginInfo) || loginInfo.split("，").length < 2)//判断是否有登录信息
                {
                    //开启游客模式
                    //初始化常量和用户信息
                    loginController.initialCache();
                    // Guest sessions are given user level 1.
                    PPApplication.app().getLoginUser().setUserLevelId(1);
                    //跳转主页面
                    Intent intentToMain = new Intent(PPApplication.app().getApplicationContext(), PPHomeActivity.class);
                    // The receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK; without the flag Android throws.
                    intentToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MsgUtil.toast("游客登录成功");
                    context.startActivity(intentToMain);
                } else//直接登录
                {
                    String loginInfos[] = loginInfo.split("，");
                    // Only the first two parts are used; any further parts are ignored.
                    loginController.doLogin(loginInfos[0], loginInfos[1]);
                }

            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * 打开通知
     *
     * @param extra 推送信息
     */
    public static void openNotification(final Context context, final String extra, String title) {
        // With no extra payload there is nothing to route, so no screen opens.
        if (extra == null) {
            return;
        }
        try {
            // Invalid JSON throws JSONException, which the catch at the end logs.
            JSONObject jsonObject = new JSONObject(extra);
            // optString returns an empty string when the field is missing. Gson then yields null,
            // which is handled just below.
            String extraData = jsonObject.optString(EXTRA);
            Gson gson = new Gson();
            // The type from CommonUtil.type combines the two classes, so the business data is read
            // as PPBaseMessageBusinessInfo.
            MessageCustomContent messageCustomContent = gson.fromJson(extraData, CommonUtil.<MessageCustomContent>type(MessageCustomContent.class, PPBaseMessageBusinessInfo.class));
            if (messageCustomContent == null) {
                return;
            }
            int messageClassify = messageCustomContent.getMessageClassify();
            //系统消息的点击处理
            if (messageCustomContent.getMessageType() == CodeBook.MessageType.SYS) {
                // System messages open the message list filtered to the system type and are not
                // marked read here.
                Intent intent = new Intent(context, PPClassifyMessageActivity.class);
                //系统消息
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(PPClassifyMessageActivity.MESSAGE_TYPE, CodeBook.MessageType.SYS);
                context.startActivity(intent);
            } else {
                // Missing business data makes the next line throw NullPointerException, which ends
                // routing in the catch below.
                final PPBaseMessageBusinessInfo businessInfo = (PPBaseMessageBusinessInfo) messageCustomContent.getMessageBusinessData();
                // The message is marked read before routing, for every non-system type. This
                // includes types or classifications that open no screen.
                readMessage(businessInfo.getUserMessageKey());
                Intent intent;
                int messageType = messageCustomContent.getMessageType();
                // bizKey is the id handed to each target screen, under an extra name that depends
                // on the screen.
                int messageAssociateKey = businessInfo.getBizKey();
                switch (messageType) {
                    case CodeBook.MessageType.ORDER://订单消息
                        intent = new Intent(context, PPOrderDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("orderKeys", messageAssociateKey);
                        // The customer option is shown only for the three service classifications.
                        if (messageClassify == CodeBook.MessageClassify.MESSAGECLASSIFY_SELL_SERVICE || messageClassify == CodeBook.MessageClassify.MESSAGECLASSIFY_ORDER_SELLER_AGREE_SERVICE || messageClassify == CodeBook.MessageClassify.MESSAGECLASSIFY_ORDER_SELLER_REFUSE_SERVICE) {
                            intent.putExtra("isShowCustomer", true);
                        } else {
                            intent.putExtra("isShowCustomer", false);
                        }
                        context.startActivity(intent);
                        break;
                    case CodeBook.MessageType.BUY://采购消息
                    case CodeBook.MessageType.ACCEPT_BAOJIA://抢单相关的采购消息
                        intent = new Intent(context, PPBuyDetailInfoActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("buyInfo_key", messageAssociateKey);
                        context.startActivity(intent);
                        break;
                    case CodeBook.MessageType.VENDOR: {//供应商消息
                        // A failed vendor review opens the user's vendor list with vendor_verify
                        // 2. Other vendor messages open the vendor detail screen.
                        if (messageClassify == CodeBook.MessageClassify.MESSAGECLASSIFY_VENDOR_NOT_PASS) {
                            intent = new Intent(context, UserVendorActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("vendor_verify", 2);
                            context.startActivity(intent);
                        } else {
                            // Only keys is set on this object; the detail screen receives it under
                            // the class name as extra key.
                            PPVendorInfo ppVendorInfo = new PPVendorInfo();
                            ppVendorInfo.setKeys(messageAssociateKey);
                            intent = new Intent(context, PPVendorDetailInfoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(PPVendorInfo.class.getName(), ppVendorInfo);
                            context.startActivity(intent);
                        }
                        break;
                    }
                    case CodeBook.MessageType.STOCK: {//库存消息
                        // Mirrors the vendor case: a failed stock review opens the user's stock
                        // list, and other stock messages open stock detail.
                        if (messageClassify == CodeBook.MessageClassify.MESSAGECLASSIFY_STOCK_NOT_PASS) {
                            intent = new Intent(context, UserStockActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("stock_verify", 2);
                            context.startActivity(intent);
                        } else {
                            PPStockInfo ppStockInfo = new PPStockInfo();
                            ppStockInfo.setKeys(messageAssociateKey);
                            intent = new Intent(context, PPStockDetailInfoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(PPStockInfo.class.getName(), ppStockInfo);
                            context.startActivity(intent);
                        }
                        break;
                    }
                    case CodeBook.MessageType.TEXTURE://纹理消息
                        // Only the failed-review classification opens a screen; other texture
                        // messages do nothing beyond being marked read.
                        if (messageClassify == CodeBook.MessageClassify.MESSAGECLASSIFY_TEXTURE_NOT_PASS) {
                            intent = new Intent(context, UserTextureActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("texture_verify", CodeBook.TextureStatus.VERIFY_FAILED);
                            context.startActivity(intent);
                        }
                        break;
                    case CodeBook.MessageType.SAMPLE_ORDER: {//样单消息
                        // The notification title chooses the seller or the buyer sample-order
                        // screen. An unknown title leaves intent null and opens nothing. A null
                        // title makes the String switch throw NullPointerException, which the
                        // catch logs.
                        switch (title) {
                            case "有人索要样品啦":
                            case "该发样啦":
                                intent = new Intent(context, SellerSampleOrderDetailActivity.class);
                                break;
                            case "对方收样成功啦":
                                intent = new Intent(context, SellerSampleOrderDetailActivity.class);
                                break;
                            case "您的样品正在向您飞来":
                                intent = new Intent(context, BuyerSampleOrderDetailActivity.class);
                                break;
                            case "样单关闭~":
                                intent = new Intent(context, BuyerSampleOrderDetailActivity.class);
                                break;
                            default:
                                intent = null;
                                break;
                        }
                        if (intent != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("sampleOrderKey", messageAssociateKey);
                            context.startActivity(intent);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or routing error is only logged, and no screen is opened.
            Log.d(TAG, "点击通知栏出错，出错信息为：" + e.getMessage());
        }
    }


    private static void readMessage(int userMessageKey) {
        // Keys of zero or below send no request.
        if (userMessageKey <= 0) {
            return;
        }
        PPMessageController messageController = new PPMessageController(PPApplication.app().getApplicationContext());
        RequestParams requestParams = new RequestParams();
        requestParams.put("messageId", userMessageKey);
        // The request is asynchronous, so the notification's screen may open before the read state
        // changes.
        messageController.readMessagesOneByOne(requestParams, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String responseString) {
                if (isSuccess) {
                    // On success the updateUserMessage preference is set to true, and the unread
                    // count is lowered without going below zero. A count of 1 becomes 0. A count
                    // of 0 stays 0, because 0 - 1 is below 0.
                    PrefUtil.write("updateUserMessage", true);
                    if (PPApplication.app().getLoginUser().getUserNotReadMessageCount() - 1 >= 0) {
                        PPApplication.app().getLoginUser().setUserNotReadMessageCount(PPApplication.app().getLoginUser().getUserNotReadMessageCount() - 1);
                    }
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }


    /**
     * Builds the record sent on both insert and update. It holds the registration id as channel
     * id, an osType of 1, the Android release string and the user's key.
     */
    private DeviceInfo getDeviceInfo(String regId, User user) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setChannelId(regId);
        deviceInfo.setOsType(1);
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        deviceInfo.setUserKey(user.getKeys());
        return deviceInfo;
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Each value is read with the getter that matches its key's type, so int and boolean
        // extras print correctly.
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    // An empty extra string is logged and skipped with continue, so it adds no
                    // line.
                    if (Objects.requireNonNull(bundle.getString("cn.jpush.android.EXTRA")).isEmpty()) {
                        Log.i(TAG, "This message has no Extra data");
                        continue;
                    }

                    try {
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();

                        while (it.hasNext()) {
                            String myKey = it.next();
                            // Each top-level JSON field is printed on its own line, labelled with
                            // the outer bundle key.
                            sb.append("\nkey:").append(key).append(", value: [").append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                        }
                    } catch (JSONException e) {
                        // Invalid JSON is only logged, and the loop goes on with the remaining
                        // keys.
                        Log.e(TAG, "Get message extra JSON error!");
                    }

                    break;
                default:
                    // For a value that is not a String, Bundle.getString returns null, so the line
                    // shows null.
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
                    break;
            }
        }
        return sb.toString();
    }


    /**
     * Scans up to 100 tasks. The app counts as running if any task's top or base activity belongs
     * to package "com.dalderel.m.pige".
     */
    private boolean isAppRunning(Context context) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Each returned task is checked in order.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            // The loop stops at the first task whose top or base activity matches.
            if (info.topActivity.getPackageName().equals("com.dalderel.m.pige") || info.baseActivity.getPackageName().equals("com.dalderel.m.pige")) {
                isAppRunning = true;
                Log.i(TAG, info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());
                break;
            }
        }
        return isAppRunning;
    }


}
