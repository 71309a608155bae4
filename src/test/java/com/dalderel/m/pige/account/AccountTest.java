/*
 * End-to-end account flows run against a fresh PigeServer for each test: update prompts,
 * registration, completing a forum user's profile, password reset and change, sign-out, account
 * deletion, push-notification routing, guest redirection and storage permissions. Each test drives
 * real screens through TestHost's click, next and waitFor. It then checks toasts, dialogs, the
 * logged-in user or rows in the server's tables. setUp and tearDown wrap every test in startServer
 * and stop, so static state and late replies do not carry over between tests.
 */
package com.dalderel.m.pige.account;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.startAs;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.inputAddress.InputAddressActivity;
import com.dalderel.m.pige.common.qRCode.QRCodeCommonActivity;
import com.dalderel.m.pige.common.utils.MD5Util;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.launcher.view.activity.PPLauncherActivity;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.message.view.acitivty.PPClassifyMessageActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.SelectAddressActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserChangePasswordActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserDeleteUserConfirmActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserSettingsActivityNew;
import com.dalderel.m.pige.userManage.view.activity.ChangePasswordActivity;
import com.dalderel.m.pige.userManage.view.activity.FillInfomationActivity;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.dalderel.m.pige.userManage.view.activity.RegisterActivity1;
import com.dalderel.m.pige.userManage.view.activity.RegisterActivity2;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Assigned in setUp; user, smsCode and newVersion read or change its tables.
     */
    private PigeServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    /** 已同意协议、未保存登录：启动后到登录页 */
    private LoginActivity login() {
        // No loginUser is written here, unlike in startAs, so the launcher ends on the login
        // screen.
        PrefUtil.write("isFirstInApp", false);
        Robolectric.buildActivity(PPLauncherActivity.class).setup();
        return next(LoginActivity.class);
    }

    private UserSettingsActivityNew settingsAs(String phone, String password) {
        // The home screen that startAs opens is ignored; the settings screen is built directly
        // over the logged-in session.
        startAs(phone, password);
        return Robolectric.buildActivity(UserSettingsActivityNew.class).setup().get();
    }

    /**
     * Sets the text directly, with no focus or keyboard events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private JsonObject user(String phone) {
        // Linear scan that returns the first row with this telephone, or null when none exists,
        // which the deletion test relies on.
        for (JsonObject u : server.table("user")) {
            if (phone.equals(u.get("telephone").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** 等到短信验证码发出，答回它 */
    private String smsCode(String phone) {
        // Waits for the success toast first, because the code row exists only after the server has
        // handled the request. It then returns the first row for this phone that carries a code.
        waitFor(() -> "获取短信验证码成功，请稍后".equals(ShadowToast.getTextOfLatestToast()));
        for (JsonObject sms : server.table("sms")) {
            if (phone.equals(sms.get("cellPhone").getAsString()) && sms.has("code")) {
                return sms.get("code").getAsString();
            }
        }
        throw new AssertionError("no code");
    }

    /** 子画面 setResult 后关闭：把结果交回父画面 */
    private static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // Robolectric does not pass a finished child's result back by itself, so the child's own
        // intent, result code and data are handed to the parent here.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void pickRow(Activity a, int position) {
        // The list fills from server replies, so this waits until the row at this position is
        // bound before tapping it.
        waitFor(() -> {
            RecyclerView list = a.findViewById(R.id.recycler_view);
            return list != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void newVersion(String updateUrl) {
        JsonObject android = server.data("version").getAsJsonObject("android");
        // Raising the stored android entry makes the next version check offer an update;
        // versionName 3.9 appears in the dialog title.
        android.addProperty("versionCode", 169);
        android.addProperty("versionName", "3.9");
        android.addProperty("updateUrl", updateUrl);
    }

    /** 等到安装包下载完并以 FileProvider 地址交给安装程序 */
    private static Intent installIntent() {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(PPApplication.app()).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        // The package is offered as an APK through the app's FileProvider authority, not as a
        // plain file path.
        assertEquals("application/vnd.android.package-archive", found[0].getType());
        assertEquals("com.dalderel.m.pige.fileProvider", found[0].getData().getAuthority());
        return found[0];
    }

    @Test
    public void launcherOffersOptionalUpdateAndInstallsDownloadedApk() {
        // A path without host here, a full https URL in the settings test: both forms of updateUrl
        // are exercised.
        newVersion("/apk/pige.apk");
        PrefUtil.write("isFirstInApp", false);
        PPLauncherActivity launcher = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        // The title joins the label and the name in parentheses with a tab: "最新版本\t(3.9)".
        assertEquals("最新版本\t(3.9)", title.getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        installIntent();
        // Accepting the update also finishes the launcher.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void settingsChecksVersionAndDownloadsNewOne() {
        UserSettingsActivityNew settings = settingsAs("13800000001", "buyer123");
        click(settings.findViewById(R.id.layout_check_version));
        // Before newVersion runs, the server's version is not newer, so the first check only
        // toasts that the app is current.
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        newVersion("https://app.example:443/apk/pige.apk");
        click(settings.findViewById(R.id.layout_check_version));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        installIntent();
    }

    @Test
    public void registerWithSmsCodeCreatesAccountAndLogsIn() {
        click(login().findViewById(R.id.btn_regiter));
        RegisterActivity1 step1 = next(RegisterActivity1.class);
        type(step1, R.id.login_edit_account, "13900000009");
        click(step1.findViewById(R.id.bt_idtf));
        // The code is read back from the server's sms table.
        type(step1, R.id.login_edit_idtf, smsCode("13900000009"));
        click(step1.findViewById(R.id.next_btn));
        RegisterActivity2 step2 = next(RegisterActivity2.class);
        type(step2, R.id.edit_psd, "seller123");
        type(step2, R.id.edit_confirm_psd, "seller123");
        type(step2, R.id.edit_user_name, "李强");
        type(step2, R.id.edit_company_name, "东莞强盛皮革");
        // Vendor maps to level "2", which is asserted below as userLevelId 2.
        click(step2.findViewById(R.id.rbVendor));
        click(step2.findViewById(R.id.rl_address));
        InputAddressActivity address = next(InputAddressActivity.class);
        // Area 440111 with a street detail, built with the picker's own extra keys.
        Intent data = new Intent().putExtra(InputAddressActivity.AREA_ID, 440111).putExtra(InputAddressActivity.AREA_ADDRESS, "石井工业园二路");
        // Hands the result straight to step 2 instead of filling in the address screen.
        shadowOf(step2).receiveResult(address.getIntent(), Activity.RESULT_OK, data);
        click(step2.findViewById(R.id.register_btn));
        // Reaching the home screen shows that registration also logs the new user in.
        next(PPHomeActivity.class);
        JsonObject created = user("13900000009");
        // The server stores the MD5 of the password, not the plain text.
        assertEquals(MD5Util.string2MD5("seller123"), created.get("userLgPwd").getAsString());
        assertEquals(2, created.get("userLevelId").getAsInt());
        // The session's key matches the new row's keys.
        assertEquals(created.get("keys").getAsInt(), PPApplication.app().getLoginUser().getKeys());
    }

    @Test
    public void registerRefusesWrongSmsCodeAndTakenPhone() {
        click(login().findViewById(R.id.btn_regiter));
        RegisterActivity1 step1 = next(RegisterActivity1.class);
        type(step1, R.id.login_edit_account, "13800000001");
        click(step1.findViewById(R.id.bt_idtf));
        // A phone number that is already registered is refused before any SMS is sent.
        waitFor(() -> "该用户已经存在".equals(ShadowToast.getTextOfLatestToast()));
        type(step1, R.id.login_edit_account, "13900000009");
        click(step1.findViewById(R.id.bt_idtf));
        String code = smsCode("13900000009");
        // Picks whichever of "0000" and "1111" differs from the real code, so the entered code is
        // always wrong.
        type(step1, R.id.login_edit_idtf, code.equals("0000") ? "1111" : "0000");
        click(step1.findViewById(R.id.next_btn));
        assertEquals("短信验证码不正确", ShadowToast.getTextOfLatestToast());
        // 验证码只对发到的那个号码有效
        type(step1, R.id.login_edit_account, "13900000008");
        type(step1, R.id.login_edit_idtf, code);
        click(step1.findViewById(R.id.next_btn));
        // The right code typed with another number keeps step 1 open.
        assertFalse(step1.isFinishing());
    }

    @Test
    public void forumUserCompletesInfoWithPickedAddressThenEntersHome() {
        // Adds a forum user whose profile must be completed; bbs is the same object the server
        // holds, so its fields reflect the server's later writes.
        JsonObject bbs = new JsonObject();
        bbs.addProperty("telephone", "13700000007");
        bbs.addProperty("userLgPwd", MD5Util.string2MD5("forum123"));
        bbs.addProperty("userLevelId", 1);
        bbs.addProperty("isNeedSupplementForBbsUser", true);
        server.add("user", bbs);
        LoginActivity login = login();
        type(login, R.id.edt_user_id, "13700000007");
        type(login, R.id.edt_password, "forum123");
        click(login.findViewById(R.id.btn_login));
        FillInfomationActivity fill = next(FillInfomationActivity.class);
        type(fill, R.id.edit_user_name, "王芳");
        click(fill.findViewById(R.id.rbBuyer));
        click(fill.findViewById(R.id.rl_address));
        InputAddressActivity input = next(InputAddressActivity.class);
        click(input.findViewById(R.id.rl_address));
        SelectAddressActivity select = next(SelectAddressActivity.class);
        // Two taps on row 0 move down the levels until AREA_TYPE reaches AREA_TYPE_AREA; row 2 at
        // that level is asserted below as area 440111.
        pickRow(select, 0);
        pickRow(select, 0);
        waitFor(() -> select.AREA_TYPE == SelectAddressActivity.AREA_TYPE_AREA);
        pickRow(select, 2);
        // The picker's result goes to the address input, whose confirm action then returns to the
        // fill screen.
        back(input, select);
        type(input, R.id.edt_detail_address, "三元里大道99号");
        click(input.findViewById(R.id.pp_ab_action));
        back(fill, input);
        click(fill.findViewById(R.id.btn_register));
        next(PPHomeActivity.class);
        // The server clears the supplement flag and stores the picked area.
        assertFalse(bbs.get("isNeedSupplementForBbsUser").getAsBoolean());
        assertEquals(440111, bbs.get("areaId").getAsInt());
        assertEquals("王芳", PPApplication.app().getLoginUser().getUserName());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        click(login().findViewById(R.id.btn_forgot_password));
        ChangePasswordActivity reset = next(ChangePasswordActivity.class);
        type(reset, R.id.login_edit_account, "13800000001");
        click(reset.findViewById(R.id.bt_idtf));
        type(reset, R.id.login_edit_idtf, smsCode("13800000001"));
        type(reset, R.id.edit_psd, "newpass1");
        type(reset, R.id.edit_confirm_psd, "newpass2");
        // The mismatch is caught locally, before any request is sent.
        click(reset.findViewById(R.id.next_btn));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.edit_confirm_psd, "newpass1");
        // 发给 ...0001 的验证码不能重置另一个号码的密码
        type(reset, R.id.login_edit_account, "13800000002");
        // The code belongs to ...0001, so the server rejects it for ...0002.
        click(reset.findViewById(R.id.next_btn));
        assertEquals("短信验证码不正确", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.login_edit_account, "13800000001");
        click(reset.findViewById(R.id.next_btn));
        // A successful reset returns to the login screen, and the stored hash changes to the new
        // password.
        next(LoginActivity.class);
        assertEquals(MD5Util.string2MD5("newpass1"), user("13800000001").get("userLgPwd").getAsString());
    }

    @Test
    public void changePasswordChecksOldOneThenSavesNew() {
        click(settingsAs("13800000002", "vendor123").findViewById(R.id.layout_change_password));
        UserChangePasswordActivityNew change = next(UserChangePasswordActivityNew.class);
        type(change, R.id.old_pwd, "wrong");
        type(change, R.id.reset_pwd, "12345");
        type(change, R.id.confirm_pwd, "12345");
        // The 5-character new password fails the local length check before the wrong old password
        // is ever sent.
        click(change.findViewById(R.id.find_passwrod_btn));
        assertEquals("请设置6-20位的密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.reset_pwd, "vendor456");
        type(change, R.id.confirm_pwd, "vendor456");
        click(change.findViewById(R.id.find_passwrod_btn));
        // The wrong old password is refused by the server, so the test waits for the reply toast.
        waitFor(() -> "原密码输入不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.old_pwd, "vendor123");
        click(change.findViewById(R.id.find_passwrod_btn));
        // After the change the app returns to login, and the stored hash becomes the MD5 of the
        // new password.
        next(LoginActivity.class);
        assertEquals(MD5Util.string2MD5("vendor456"), user("13800000002").get("userLgPwd").getAsString());
    }

    @Test
    public void signOutForgetsTheUserAndOpensLogin() {
        UserSettingsActivityNew settings = settingsAs("13800000001", "buyer123");
        click(settings.findViewById(R.id.layout_sign_out));
        // 两按钮的确认框: 第三个按钮不显示
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes1).isShown());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        next(LoginActivity.class);
        // Key 0 marks no logged-in user.
        assertEquals(0, PPApplication.app().getLoginUser().getKeys());
        // Default "x" tells an entry rewritten to "" apart from a missing one.
        assertEquals("", PrefUtil.readString("loginUser", "x"));
    }

    @Test
    public void deleteAccountAsksPasswordAndRemovesUser() {
        click(settingsAs("13800000003", "maker123").findViewById(R.id.btn_delete_user));
        UserDeleteUserConfirmActivity confirm = next(UserDeleteUserConfirmActivity.class);
        click(confirm.findViewById(R.id.confirm_button));
        // An empty password is refused locally.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.old_pwd, "maker123");
        click(confirm.findViewById(R.id.confirm_button));
        // Confirms the deletion in the follow-up dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        next(LoginActivity.class);
        // The row is gone from the server's user table.
        assertNull(user("13800000003"));
        assertEquals(0, PPApplication.app().getLoginUser().getKeys());
    }

    @Test
    public void pushRegistersDeviceAndOpensSavedNotificationAfterLogin() {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        JsonObject buyer = user("13800000001");
        // Device registration is sent after login on its own request, so the test waits for
        // deviceInfo to appear.
        waitFor(() -> buyer.has("deviceInfo"));
        // The stored channelId is the JPush registration id.
        assertEquals(JPushInterface.getRegistrationID(PPApplication.app()), buyer.getAsJsonObject("deviceInfo").get("channelId").getAsString());
        // 首页的列表一到就打开存下的通知: 先等这个首页的列表, 否则晚到时由它而不是登录后的新首页打开
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.recycler_view_home_buy);
            return list != null && list.getAdapter() != null;
        });
        // 推送服务送来"通知被点开"：app 不在前台时先存下，登录进首页后再打开
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(PPApplication.app().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"extra\":\"{\\\"messageType\\\":0,\\\"messageClassify\\\":1}\"}")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "系统通知");
        // After the broadcast the app opens a new home screen first, then the message screen it
        // saved.
        PPApplication.app().sendBroadcast(opened);
        next(PPHomeActivity.class);
        PPClassifyMessageActivity target = next(PPClassifyMessageActivity.class);
        // The message type 0 comes from the extra's nested JSON.
        assertEquals(0, target.getIntent().getIntExtra(PPClassifyMessageActivity.MESSAGE_TYPE, -1));
        // The saved notification is cleared once it has been opened.
        assertEquals("", PrefUtil.readString("jPushNotReadMessage", "x"));
    }

    @Test
    public void guestTouchingMemberActionIsSentToLogin() {
        // No startAs here, so the screen runs as a guest; the member action asks to log in, and
        // confirming opens the login screen.
        UserSettingsActivityNew settings = Robolectric.buildActivity(UserSettingsActivityNew.class).setup().get();
        click(settings.findViewById(R.id.layout_change_password));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        next(LoginActivity.class);
    }

    @Test
    public void storagePermissionDeniedExplainsAndGrantedRunsTheAction() {
        startAs("13800000001", "buyer123");
        Intent qr = new Intent(PPApplication.app(), QRCodeCommonActivity.class).putExtra(QRCodeCommonActivity.TARGET_URL, "https://m.shop.example/s1");
        QRCodeCommonActivity activity = Robolectric.buildActivity(QRCodeCommonActivity.class, qr).setup().get();
        click(activity.findViewById(R.id.btn_share_fzlj));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The screen uses request code 2 for storage permissions.
        assertEquals(2, request.requestCode);
        // -1 is PERMISSION_DENIED for both permissions, which brings up the explanation dialog.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{-1, -1});
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        assertEquals("您已经禁止了皮皮哥的存储权限，暂时无法使用此功能", message.getText().toString());
        // The grant is also recorded in the shadow application, so later permission checks see it.
        shadowOf(PPApplication.app()).grantPermissions(request.requestedPermissions);
        // 0 is PERMISSION_GRANTED, so the save action runs.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{0, 0});
        // Only the prefix is checked, because the message continues after "保存图片成功".
        waitFor(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString().startsWith("保存图片成功"));
    }
}
