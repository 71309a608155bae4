/*
 * Drives the texture library, texture and release-paper detail screens, and a maker's texture and
 * release-paper management through Robolectric against a PigeServer that JUnit starts before every
 * test and stops after it. Tests log in with TestHost.startAs, press views with click or the row
 * helper tap, pick up the activity each action launches with next, and poll with waitFor until
 * network results reach the lists or text views. Assertions then read the server's tables
 * directly, so each test checks both what the screen shows and what the requests stored.
 */
package com.dalderel.m.pige.texture;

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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrovan.net.NetHelper;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.publishTexture.view.activity.PPPubTextureActivity;
import com.dalderel.m.pige.publishTexture.view.fragment.PPPubTextureFragment;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.texture.view.activity.ReleasePaperDetailActivity;
import com.dalderel.m.pige.texture.view.fragment.TextureDetailFragment;
import com.dalderel.m.pige.textureList.adapter.TextureListAdapter;
import com.dalderel.m.pige.textureList.view.ReleasePaperShopListActivity;
import com.dalderel.m.pige.textureList.view.ReleasePaperSubListActivity;
import com.dalderel.m.pige.textureList.view.TextureListActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserAddMissReleasePaperActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserAddReleasePaperMainListActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserAddReleasePaperSubListActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserReleasePaperActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserTextureActivity;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserShopFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class TextureTest {

    private PigeServer server;

    @Before
    public void setUp() {
        // A fresh server per test keeps rows added, edited or deleted by one test from changing
        // the counts another test waits for.
        server = startServer();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** 等到列表有 count 行 (不算底部的加载行) */
    static void rows(RecyclerView list, int count) {
        // Polls instead of asserting because the adapter is set and filled by network callbacks; a
        // null adapter counts as not ready rather than failing.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** 点列表第 position 行里的 id (0 为整行) */
    static void tap(RecyclerView list, int position, int id) {
        // Waits only until the row exists, so a tap on an empty or still-loading list blocks here
        // instead of failing on a missing view holder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // 排好版以便点击
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Without this pass the RecyclerView has created no view holders, and
        // findViewHolderForAdapterPosition would return null; the 20000 px height limit lets every
        // row in these lists get laid out at once.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 clicks the whole row, which is how selectable rows and the shop buttons are
        // pressed.
        click(id == 0 ? row : row.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 相册/裁剪交回的图片 (201 clippedPicPath) */
    static Intent photo() throws IOException {
        // A 64 by 64 bitmap with a dark grey diagonal gives the JPEG real content to encode and
        // upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            bitmap.setPixel(x, x, Color.DKGRAY);
        }
        File file = File.createTempFile("texture", ".jpg");
        // The stream is closed before the path is handed over, so the screen reads a complete
        // file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent().putExtra("clippedPicPath", file.getPath());
    }

    static JsonObject row(PigeServer server, String table, String field, String value) {
        // Returns the first matching row in table order, or null if none matches; rows without the
        // field are skipped. Comparing getAsString lets a numeric field such as releasePaperId 4
        // match the string "4".
        for (JsonObject row : server.table(table)) {
            if (row.has(field) && value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    private TextureListActivity library() {
        // Logs in as the buyer account; the release-paper tab and which shops are listed depend on
        // this role.
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.constraint_texture_list));
        return next(TextureListActivity.class);
    }

    @Test
    public void textureLibraryListsReleasePaperCategoriesThenApprovedTextures() {
        TextureListActivity library = library();
        // The library opens on release-paper categories (two rows) before any texture list is
        // shown.
        rows(list(library), 2);
        click(library.findViewById(R.id.radio_btn_all));
        // Waiting for the adapter type first makes the count of 3 refer to the texture adapter and
        // not to the category list it replaces.
        waitFor(() -> list(library).getAdapter() instanceof TextureListAdapter);
        rows(list(library), 3);
    }

    @Test
    public void textureDetailShowsTextureAndLoadsTheNextPageAtTheEnd() throws ReflectiveOperationException {
        for (int i = 0; i < 20; i++) {
            JsonObject texture = new JsonObject();
            texture.addProperty("textureCode", "XZ-" + i);
            texture.addProperty("showImg", "xz" + i + ".jpg");
            // XZ-18 (第二页) 是生产商的, 它的详情还要取订做信息
            texture.addProperty("publishUserId", i == 18 ? 3 : 2);
            // The added textures are approved, so they appear in the library next to the seeded
            // ones.
            texture.addProperty("checkStatus", 0);
            server.add("texture", texture);
        }
        TextureListActivity library = library();
        rows(list(library), 2);
        click(library.findViewById(R.id.radio_btn_all));
        waitFor(() -> list(library).getAdapter() instanceof TextureListAdapter);
        // Twenty rows are expected even though more textures exist, because only the first page of
        // the list has loaded.
        rows(list(library), 20);
        tap(list(library), 0, R.id.image_texture);
        PPTextureDetailActivity detail = next(PPTextureDetailActivity.class);
        // The first row is XZ-19, the last one added, so the list is newest first.
        waitFor(() -> "XZ-19".equals(text(detail, R.id.texture_name_detail)));
        assertEquals("广州娜娜皮革商行", text(detail, R.id.tv_shop_name));
        // 相邻一页也已载入，再翻到最后一页
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream()
                .allMatch(f -> !(f instanceof TextureDetailFragment) || ((TextureDetailFragment) f).textureInfo != null));

        ViewPager pager = detail.findViewById(R.id.view_pager_texture_detail);
        // 第二页再取一次订做信息, 应答未到就直接翻到最后 (不滑动, 第一、二页的视图当即销毁): 应答到达时不应崩溃
        ((TextureDetailFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager_texture_detail + ":1")).initViews();
        // Passing false jumps to the last loaded page without smooth scrolling.
        pager.setCurrentItem(19, false);
        // Reaching the end loads the next page: 20 added textures plus the 3 seeded approved ones
        // give 23 pages.
        waitFor(() -> pager.getAdapter().getCount() == 23);
        // OkHttp 交出应答后才把请求记为结束: 没有进行中的请求后再走一遍 looper, 应答就都到了
        Field field = NetHelper.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(NetHelper.getInstance());
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        // The test has no assertion after this point; it passes if the late responses are
        // delivered without throwing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 展厅扫码后看纹路，记下一次展厅浏览
    @Test
    public void viewingAScannedShowroomTextureRecordsAVisit() {
        startAs("13800000001", "buyer123");
        // A record that expires far in the future keeps the showroom session valid when the detail
        // screen checks it.
        PrefUtil.write("zhanTingProRecord", "{\"userKey\":\"1\",\"exhKey\":\"1\",\"expires\":\"2099/01/01 00:00:00\"}");
        ArrayList<Integer> keys = new ArrayList<>(Collections.singletonList(902));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPTextureDetailActivity.class)
                .putIntegerArrayListExtra("textureDetailInfoKeys", keys).putExtra("textureDetailInfoIndex", 0).putExtra("zhanTingId", 1);
        // The activity is built straight from an Intent, as a scan would open it, so the texture
        // keys, index and showroom id come only from the extras.
        PPTextureDetailActivity detail = Robolectric.buildActivity(PPTextureDetailActivity.class, intent).setup().get();
        waitFor(() -> "离型纸(日本)".equals(text(detail, R.id.craft_and_material_detail)));
        assertEquals("QS-8802", text(detail, R.id.texture_name_detail));
        List<JsonObject> visits = server.table("zhanTingVisit");
        // The last row of the table is taken as the visit this view just recorded.
        JsonObject visit = visits.get(visits.size() - 1);
        assertEquals(902, visit.get("proId").getAsInt());
        assertEquals(1, visit.get("userId").getAsInt());
        assertEquals(3, visit.get("zhanTingUserId").getAsInt());
    }

    @Test
    public void releasePaperCategoryLeadsToPaperDetailAndItsShops() {
        TextureListActivity library = library();
        tap(list(library), 0, R.id.image_texture);
        ReleasePaperSubListActivity papers = next(ReleasePaperSubListActivity.class);
        assertEquals("日系离型纸", text(papers, R.id.pp_ab_title));
        // Opening the first category shows its papers; three rows are expected for this category.
        rows(list(papers), 3);
        tap(list(papers), 0, R.id.image_texture);
        ReleasePaperDetailActivity detail = next(ReleasePaperDetailActivity.class);
        waitFor(() -> "JP-A101".equals(text(detail, R.id.texture_name_detail)));
        assertEquals("东和离型纸株式会社", text(detail, R.id.tv_company));
        RecyclerView top = detail.findViewById(R.id.lxz_shop_rv);
        // The detail screen shows only a short shop list; show_all_shop opens the full one.
        rows(top, 2);
        click(detail.findViewById(R.id.show_all_shop));
        ReleasePaperShopListActivity shops = next(ReleasePaperShopListActivity.class);
        // 采购商只看贸易商
        rows(list(shops), 1);
        assertEquals("JP-A101纹路上架商家", text(shops, R.id.tv_title));
    }

    private PPPubTextureActivity publishFromMakerHome() {
        // Logs in as the maker account, whose home screen has the publish button.
        PPHomeActivity home = startAs("13800000003", "maker123");
        View button = home.findViewById(R.id.btn_publish_texture);
        long now = SystemClock.uptimeMillis();
        // A raw down and up touch pair at (0,0) is sent instead of a click, so handling that
        // reacts to touch events also sees the tap.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        return next(PPPubTextureActivity.class);
    }

    private static PPPubTextureFragment form(PPPubTextureActivity activity) {
        // The form fragment is looked up by its class name as tag; if it is absent the cast yields
        // null and the next call fails.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(PPPubTextureFragment.class.getName());
        return (PPPubTextureFragment) fragment;
    }

    @Test
    public void publishTextureSendsItToReviewAndOpensMyTextures() throws IOException {
        PPPubTextureActivity publish = publishFromMakerHome();
        // Request code 201 with clippedPicPath is how the picked and cropped picture is handed to
        // the form.
        form(publish).onActivityResult(201, Activity.RESULT_OK, photo());
        ((EditText) publish.findViewById(R.id.edt_texture_code)).setText("QS-9001");
        click(publish.findViewById(R.id.tv_texture_category));
        // The category picker is a dialog; row 1 of its list is expected to be the cross-grain
        // category.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1, R.id.tv);
        assertEquals("十字纹", text(publish, R.id.tv_texture_category));
        click(publish.findViewById(R.id.pp_ab_action));
        next(UserTextureActivity.class);
        JsonObject texture = row(server, "texture", "textureCode", "QS-9001");
        // The new row gets id 32, the next id after the seeded textures.
        assertEquals(32, texture.get("textureId").getAsInt());
        assertEquals(3, texture.get("publishUserId").getAsInt());
        // A newly published texture is stored with checkStatus 1, which this test treats as
        // waiting for review.
        assertEquals(1, texture.get("checkStatus").getAsInt());
        // The temp file's path is absolute, so a value not starting with "/" shows the server
        // stored an uploaded image name rather than the local path.
        assertFalse(texture.get("showImg").getAsString().startsWith("/"));
        assertFalse(texture.get("featureCode").isJsonNull());
    }

    // 图片、编号必填
    @Test
    public void publishTextureRefusesMissingPictureOrCode() throws IOException {
        PPPubTextureActivity publish = publishFromMakerHome();
        // The picture check comes first: with both fields empty only the picture message is shown.
        click(publish.findViewById(R.id.pp_ab_action));
        assertEquals("纹路图片不能为空", ShadowToast.getTextOfLatestToast());
        form(publish).onActivityResult(201, Activity.RESULT_OK, photo());
        click(publish.findViewById(R.id.pp_ab_action));
        assertEquals("纹路编号不能为空", ShadowToast.getTextOfLatestToast());
        // After either refusal the form stays open.
        assertFalse(publish.isFinishing());
    }

    /** 生产商首页“我的店铺”里第 position 个按钮 (2 电子纹路册, 5 离型纸管理) */
    private static void shopButton(PPHomeActivity home, int position) {
        // Switches home to the shop tab so the UserShopFragment and its button list are attached.
        click(home.findViewById(R.id.radio_btn_leather_cart_activity_home));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserShopFragment) {
                tap(f.getView().findViewById(R.id.recycler_view), position, 0);
            }
        }
    }

    @Test
    public void myTexturesListByStatusEditAndDelete() {
        shopButton(startAs("13800000003", "maker123"), 2);
        UserTextureActivity mine = next(UserTextureActivity.class);
        // Two textures are expected in the default status tab for this maker.
        rows(list(mine), 2);
        tap(list(mine), 0, R.id.icon_alert_texture_info);
        PPPubTextureActivity edit = next(PPPubTextureActivity.class);
        assertEquals("QS-8802", text(edit, R.id.edt_texture_code));
        ((EditText) edit.findViewById(R.id.edt_texture_code)).setText("QS-8802B");
        click(edit.findViewById(R.id.pp_ab_action));
        waitFor(edit::isFinishing);
        // Saving an edit puts texture 902 back to checkStatus 1.
        assertEquals(1, server.find("texture", 902).get("checkStatus").getAsInt());

        click(mine.findViewById(R.id.rb_verify_not_passed));
        // The not-passed filter shows one texture, 903, which is then deleted.
        rows(list(mine), 1);
        tap(list(mine), 0, R.id.icon_delete_texture_info);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        // The server row is gone before the list is expected to be empty, so the empty list
        // reflects a completed delete.
        waitFor(() -> server.find("texture", 903) == null);
        rows(list(mine), 0);
    }

    @Test
    public void myReleasePapersListAndDelete() {
        shopButton(startAs("13800000003", "maker123"), 5);
        UserReleasePaperActivity mine = next(UserReleasePaperActivity.class);
        rows(list(mine), 2);
        // Deletes the second row, which is release paper 4.
        tap(list(mine), 1, R.id.icon_delete_texture_info);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        rows(list(mine), 1);
        assertNull(row(server, "userReleasePaper", "releasePaperId", "4"));
    }

    @Test
    public void addReleasePapersToMyShop() {
        startAs("13800000003", "maker123");
        // The list is built through a controller so it can be paused and resumed after the add
        // screen finishes.
        ActivityController<UserReleasePaperActivity> controller = Robolectric.buildActivity(UserReleasePaperActivity.class).setup();
        UserReleasePaperActivity mine = controller.get();
        rows(list(mine), 2);
        click(mine.findViewById(R.id.pp_ab_action));
        UserAddReleasePaperMainListActivity main = next(UserAddReleasePaperMainListActivity.class);
        rows(list(main), 2);
        tap(list(main), 0, R.id.image_texture);
        UserAddReleasePaperSubListActivity sub = next(UserAddReleasePaperSubListActivity.class);
        // 已上架的 JP-A101、JP-A102 不再列出
        rows(list(sub), 1);
        // With nothing selected the confirm is refused with a toast and the screen stays open.
        click(sub.findViewById(R.id.btn_confirm));
        assertEquals("请选择要添加的离型纸", ShadowToast.getTextOfLatestToast());
        // Tapping the whole row selects the one paper on offer.
        tap(list(sub), 0, 0);
        click(sub.findViewById(R.id.btn_confirm));
        waitFor(sub::isFinishing);
        // Pausing and resuming runs the list's resume handling again; the new paper is expected to
        // appear as a third row.
        controller.pause().resume();
        rows(list(mine), 3);
    }

    @Test
    public void reportMissingReleasePaperWithPhoto() throws IOException {
        startAs("13800000002", "vendor123");
        UserAddReleasePaperMainListActivity main = Robolectric.buildActivity(UserAddReleasePaperMainListActivity.class).setup().get();
        click(main.findViewById(R.id.rl_miss_release_paper_tips));
        UserAddMissReleasePaperActivity report = next(UserAddMissReleasePaperActivity.class);
        // The report screen takes the picture in its own onActivityResult, with the same request
        // code and extra as the publish form.
        report.onActivityResult(201, Activity.RESULT_OK, photo());
        ((EditText) report.findViewById(R.id.edt_texture_code)).setText("KR-7001");
        click(report.findViewById(R.id.pp_ab_action));
        // With the picture and code filled in, the missing company is the first check that fails.
        assertEquals("生产公司不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) report.findViewById(R.id.edt_product_company)).setText("首尔离型纸");
        click(report.findViewById(R.id.pp_ab_action));
        waitFor(report::isFinishing);
        JsonObject missing = row(server, "releasePaperReport", "releasePaperCode", "KR-7001");
        assertEquals("首尔离型纸", missing.get("productCompany").getAsString());
        // userId 2 is the vendor account that is logged in.
        assertEquals(2, missing.get("userId").getAsInt());
        assertTrue(missing.get("releasePaperImg").getAsString().length() > 0);
    }
}
