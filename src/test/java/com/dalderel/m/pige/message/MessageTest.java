/*
 * Exercises message, settings and other screens in Robolectric against a local server started for
 * each test. It covers message categories with their read and delete actions, the
 * notification-settings web page and its script bridge, cache clearing, the legal and about pages,
 * feedback, the invite QR code, saving a gallery image on long-press, the permission flow for
 * calling a seller, and the share callback. Most tests log in with startAs and walk the UI by
 * clicking views. Asynchronous results are awaited on server rows or toasts. Lists are forced
 * through measure and layout before getChildAt is used, because a RecyclerView that has not been
 * laid out holds no child views.
 */
package com.dalderel.m.pige.message;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.startAs;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RadioGroup;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.qRCode.QRCodeCommonActivity;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.AboutPPGActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserFeedbackActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserMessageSettingActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserSettingsActivityNew;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.dalderel.m.pige.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.message.view.acitivty.PPClassifyMessageActivity;
import com.dalderel.m.pige.message.view.acitivty.PPMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private PigeServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    /**
     * Waits until the adapter reports exactly count items, then measures the list and lays it out
     * at 1080 by 1920 pixels. Without that layout pass the RecyclerView creates no children, and
     * getChildAt returns null.
     */
    private RecyclerView loaded(android.app.Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void messagesByCategoryReadOneAndAllAndDelete() {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        // The home badge shows three unread messages for this buyer across all categories.
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_news_count)).getText().toString());
        click(home.findViewById(R.id.rl_news_home));
        PPMessageActivity messages = next(PPMessageActivity.class);
        RecyclerView categories = loaded(messages, 3);
        // 最新的类在前：订单、采购、系统
        TextView title = categories.getChildAt(1).findViewById(R.id.message_title);
        assertEquals("采购消息", title.getText().toString());
        assertEquals("2", ((TextView) categories.getChildAt(1).findViewById(R.id.not_read_count)).getText().toString());
        // Index 1 is the purchase category, which holds two unread messages.
        click(categories.getChildAt(1));

        PPClassifyMessageActivity buys = next(PPClassifyMessageActivity.class);
        assertEquals("采购消息", ((TextView) buys.findViewById(R.id.pp_ab_title)).getText().toString());
        RecyclerView list = loaded(buys, 2);
        // 点一条：标记已读，打开它的采购
        click(list.getChildAt(0));
        // Tapping the first purchase message marks message 3 as read on the server and opens the
        // purchase detail with key 2. Message 2 stays unread until the read-all action.
        waitFor(() -> server.find("message", 3).get("isRead").getAsInt() == 1);
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PPBuyDetailInfoActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(2, target.getIntExtra("buyInfo_key", 0));
        assertEquals(0, server.find("message", 2).get("isRead").getAsInt());
        // 全部已读
        click(buys.findViewById(R.id.pp_ab_action));
        waitFor(() -> "阅读所有消息成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.find("message", 2).get("isRead").getAsInt());
        // 长按删除，确认后服务端删掉
        list.getChildAt(1).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        waitFor(() -> server.find("message", 2) == null);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** 首页 → 我 → 设置 */
    private static UserSettingsActivityNew settings(String phone, String password) {
        // Opens the user-centre tab and lays out its grid so the tile at index 5 exists. The label
        // check fails early if the tile order changes.
        PPHomeActivity home = startAs(phone, password);
        click(home.findViewById(R.id.radio_btn_user_center_activity_home));
        RecyclerView grid = home.findViewById(R.id.recyclerView_user_centre);
        waitFor(() -> grid.getAdapter() != null);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals("设置", ((TextView) grid.getChildAt(5).findViewById(R.id.tv_button_text)).getText().toString());
        click(grid.getChildAt(5));
        return next(UserSettingsActivityNew.class);
    }

    private static String loadedUrl(Activity a) {
        // Returns the last URL the shadowed WebView was asked to load; nothing is fetched over the
        // network.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void notificationSettingsPageOpensForTheUserAndItsScriptCanToast() throws Exception {
        UserSettingsActivityNew settings = settings("13800000001", "buyer123");
        click(settings.findViewById(R.id.layout_msg_setting));
        UserMessageSettingActivity page = next(UserMessageSettingActivity.class);
        // The page URL carries the logged-in buyer's id 1 as userId.
        assertEquals("https://user.example:443/app/userMessageSetting.html?userId=1", loadedUrl(page));
        // The bridge object is looked up under the name AndroidWebView and its method is invoked
        // by reflection, acting like a call from the page script. setAccessible lets the call
        // through whatever the class's visibility.
        Object js = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("AndroidWebView");
        Method show = js.getClass().getMethod("showInfoFromJs", String.class);
        show.setAccessible(true);
        show.invoke(js, "设置已保存");
        assertEquals("设置已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsClearCacheAboutLegalPagesAndFeedback() throws Exception {
        // A 2048-byte file sits in the external cache, and 2048 / 1024 gives the shown 2.00KB.
        // After clearing, the label reads 0.0B and the file is gone.
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "image.cache");
        Files.write(cached.toPath(), new byte[2048]);
        UserSettingsActivityNew settings = settings("13800000001", "buyer123");
        TextView size = settings.findViewById(R.id.cacheSize);
        assertEquals("2.00KB", size.getText().toString());
        click(settings.findViewById(R.id.layout_clear_cache));
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0B", size.getText().toString());
        assertFalse(cached.exists());
        click(settings.findViewById(R.id.layout_about_ppg));
        assertEquals("关于皮皮哥", ((TextView) next(AboutPPGActivity.class).findViewById(R.id.pp_ab_title)).getText().toString());
        click(settings.findViewById(R.id.txt_secret));
        // Only the prefix of the privacy URL is compared, because the test does not fix the value
        // of the t parameter.
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra(WebViewActivity.URL)
                .startsWith("https://user.example/privacy_clause_responsive.html?t="));

        click(settings.findViewById(R.id.layout_feedback));
        UserFeedbackActivity feedback = next(UserFeedbackActivity.class);
        // Empty feedback is refused by a toast. The filled-in text is stored in the feedback table
        // with userKey 1, and the screen then finishes.
        click(feedback.findViewById(R.id.but_upload));
        assertEquals("请填写意见反馈", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加按颜色搜索");
        click(feedback.findViewById(R.id.but_upload));
        waitFor(feedback::isFinishing);
        assertEquals("提交成功，谢谢您宝贵的意见！", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加按颜色搜索", server.table("feedback").get(0).get("feedBackContent").getAsString());
        assertEquals(1, server.table("feedback").get(0).get("userKey").getAsInt());
    }

    @Test
    public void recommendTheAppShowsAnInviteQrCode() {
        UserSettingsActivityNew settings = settings("13800000002", "vendor123");
        // For this vendor account the copy-link share button is hidden. The QR target carries the
        // vendor's id 2 as remmid, and the QR bitmap is 400 pixels wide.
        click(settings.findViewById(R.id.txt_recommend_pipge));
        assertEquals(View.GONE, settings.findViewById(R.id.btn_share_fzlj).getVisibility());
        click(settings.findViewById(R.id.btn_share_erweima));
        QRCodeCommonActivity qr = next(QRCodeCommonActivity.class);
        assertEquals("https://m.shop.example:4430/m_remm_reg.html?remmid=2", qr.getIntent().getStringExtra(QRCodeCommonActivity.TARGET_URL));
        ImageView image = qr.findViewById(R.id.img_qr);
        assertEquals(400, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void galleryShowsTheImagesAndSavesTheCurrentOneOnLongPress() throws Exception {
        startAs("13800000001", "buyer123");
        // Two file rows, keyed g1 and g2, hold base64 PNG content; the two image URLs end with
        // these keys.
        for (String key : new String[]{"g1", "g2"}) {
            JsonObject file = new JsonObject();
            file.addProperty("key", key);
            file.addProperty("content", png());
            server.table("file").add(file);
        }
        ArrayList<String> images = new ArrayList<>(List.of("https://img.service.example/files/g1", "https://img.service.example/files/g2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        intent.putStringArrayListExtra(GalleryActivity.IMG_LIST_KEY, images);
        // The gallery opens at index 1, the second image, and the indicator has one button per
        // image.
        intent.putExtra(GalleryActivity.CURRENT_INDEX, 1);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.colorCardDetailPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, ((RadioGroup) gallery.findViewById(R.id.indicator)).getChildCount());
        // 图片应答经 ImageLoader 延时 100ms 投递：让主线程的时钟往前走
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((ImageView) pager.getChildAt(pager.getChildCount() - 1)).getDrawable() instanceof BitmapDrawable;
        });

        // Storage permissions are granted beforehand so that saving does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        longPress(pager.getChildAt(pager.getChildCount() - 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        // The first long-press asks to save and, after yes, reports success. A second long-press
        // on the same image is refused at once with the already-saved toast, without a dialog.
        waitFor(() -> "保存图片成功,您可以去图库看看哦~~".equals(ShadowToast.getTextOfLatestToast()));
        longPress(pager.getChildAt(pager.getChildCount() - 1));
        assertEquals("这张图片已经保存过啦~~", ShadowToast.getTextOfLatestToast());
    }

    private static String png() throws Exception {
        // Builds a blank 60 by 40 RGB image, encodes it as PNG bytes, then as a base64 string, the
        // form the file rows store.
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static void longPress(View view) {
        long now = SystemClock.uptimeMillis();
        // Sends a down event at (10, 10), then moves the looper clock past the system long-press
        // timeout plus 100 ms so the long-press callback fires. The up event carries the later
        // time, and the final idle runs whatever the up event posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callingTheSellerAsksForThePhonePermissionThenDials() {
        startAs("13800000001", "buyer123");
        PPStockInfo stock = new PPStockInfo();
        // Only the key, 2, is set on the stock passed to the detail screen.
        stock.setKeys(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPStockDetailInfoActivity.class);
        intent.putExtra(PPStockInfo.class.getName(), stock);
        PPStockDetailInfoActivity detail = Robolectric.buildActivity(PPStockDetailInfoActivity.class, intent).setup().get();
        View call = detail.findViewById(R.id.phoneCall);
        // The click is repeated on every poll, because the call button may not react before the
        // detail has loaded. The loop ends once a permission request has been recorded.
        waitFor(() -> {
            click(call);
            return shadowOf(detail).getLastRequestedPermission() != null;
        });
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is reported by calling the result handler directly with request code 3. After
        // that, a view intent with a tel: URI for the seller's phone must have been started.
        detail.onRequestPermissionsResult(3, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void weChatEntryClosesWhenTheShareResultComesBack() {
        startAs("13800000001", "buyer123");
        // A share response with ERR_OK is passed straight to onResp, and the entry activity must
        // finish.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }
}
