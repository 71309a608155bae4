/*
 * Robolectric tests that drive the shop search, shop page, follow, collection, footprint and
 * my-shop screens against a PigeServer, then check both what the screens show and what the
 * server's tables hold. setUp starts a fresh server before each test and tearDown stops it, so
 * table changes made by one test do not reach the next. Each test logs in with startAs and reaches
 * a screen either by clicking through from the home activity or by building the activity directly
 * with an Intent. Lists are read through waitList, which waits for the expected row count and then
 * lays the RecyclerView out so its children can be read and clicked. Tests add or remove server
 * rows to set up each case, and several derive the expected on-screen counts from those same
 * tables.
 */
package com.dalderel.m.pige.shop;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.clickWhenLoaded;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.settle;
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
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPHisPurchaseActivity;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivityDocument;
import com.dalderel.m.pige.textureSearch.view.activity.ShopSearchActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.UserAttentionActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.UserShopQRCodeActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserCollectActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserTraceActivity;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserShopFragment;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Backend for the current test only: it is assigned in setUp and stopped in tearDown.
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

    /** 等 root 里的列表显示 count 条，并排好版 */
    private static RecyclerView waitList(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Counts rows with the adapter's getSubItemCount, not getItemCount, and also waits for an
        // adapter to be attached, since the list may have none before its first response arrives.
        waitFor(() -> list.getAdapter() != null && ((PPListInfoAdapter) list.getAdapter()).getSubItemCount() == count);
        // A RecyclerView in a Robolectric activity has no child views until it is measured and
        // laid out, so it is forced to a fixed 1080 by 4000 area. That is tall enough for
        // getChildAt to reach the rows the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(View root, int id) {
        // Throws, rather than failing an assertion, if the id is missing under root or the view is
        // not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View root(Activity a) {
        // Searching from the decor view also reaches views outside the activity's own content
        // layout.
        return a.getWindow().getDecorView();
    }

    @Test
    public void buyerBrowsesTradersRankedByVisitsAndSearches() {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        // Opens shop search from the home entry; the seeded data gives two traders, and the first
        // is expected at the top.
        click(home.findViewById(R.id.constraint_pub_shop));
        ShopSearchActivityNew shops = next(ShopSearchActivityNew.class);
        RecyclerView list = waitList(root(shops), 2);
        assertEquals("佛山宏达皮革贸易行", text(list.getChildAt(0), R.id.tv_shopsearch_name));
        EditText search = shops.findViewById(R.id.editTextSearch);
        // setText alone does not search; firing IME_ACTION_SEARCH stands in for pressing the
        // keyboard's search key, and the list must then narrow to one shop.
        search.setText("娜娜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = waitList(root(shops), 1);
        click(list.getChildAt(0));
        ShopDetailInfoActivity shop = next(ShopDetailInfoActivity.class);
        waitFor(() -> "广州娜娜皮革商行".equals(text(root(shop), R.id.tv_company_name_in_shop)));
        // Opening another user's shop page records a visit, so user 2's clickNum in the server is
        // 1 afterwards.
        assertEquals(1, server.find("user", 2).get("clickNum").getAsInt());
    }

    @Test
    public void traderFiltersManufacturersByMaterialAndOpensRankRule() {
        startAs("13800000002", "vendor123");
        // The activity is built directly with entranceType 2 instead of being reached from home;
        // the material filter is then applied to this listing.
        ShopSearchActivityNew shops = Robolectric.buildActivity(ShopSearchActivityNew.class,
                new Intent().putExtra("entranceType", 2)).setup().get();
        waitList(root(shops), 2);
        click(shops.findViewById(R.id.filter_leatherroperty));
        RecyclerView materials = shops.findViewById(R.id.recycler_view_material);
        // measure(0, 0) passes UNSPECIFIED specs, so the material list sizes to its content; it is
        // then laid out so its child views exist.
        materials.measure(0, 0);
        materials.layout(0, 0, 1080, 1000);
        // The option is found by its label among the laid-out children rather than by position, so
        // a change in option order does not break the click.
        for (int i = 0; i < materials.getChildCount(); i++) {
            if ("超纤革".equals(text(materials.getChildAt(i), R.id.leatherProperty))) {
                click(materials.getChildAt(i));
            }
        }
        // Confirming the filter reloads the list, which must then hold exactly one company.
        click(shops.findViewById(R.id.pp_sf_class_done));
        RecyclerView list = waitList(root(shops), 1);
        assertEquals("晋江鸿运超纤材料有限公司", text(list.getChildAt(0), R.id.tv_shopsearch_name));
        // 贸易商看自己的排名：按浏览量排在第二
        click(shops.findViewById(R.id.indicator_vendor));
        waitList(root(shops), 2);
        // The self-ranking bar must be visible on this tab, and its sort image is identified by
        // the drawable resource it was created from.
        assertEquals(View.VISIBLE, shops.findViewById(R.id.rl_user_self_sort).getVisibility());
        assertEquals(R.drawable.pm_yin, shadowOf(((ImageView) shops.findViewById(R.id.img_sort)).getDrawable()).getCreatedFromResId());
        click(shops.findViewById(R.id.tv_shop_sort_rule));
        // Only the end of the URL passed to the web page is checked, so the host part may vary.
        assertTrue(shadowOf(shops).getNextStartedActivity().getStringExtra("WebViewActivity_URL").endsWith("shop_order_raise_help.html"));
    }

    @Test
    public void visitShopTabsAndFollow() {
        startAs("13800000001", "buyer123");
        // The extra under key "0" carries the id of the shop's owner, here user 2.
        Intent intent = new Intent().putExtra("0", 2);
        ShopDetailInfoActivity shop = Robolectric.buildActivity(ShopDetailInfoActivity.class, intent).setup().get();
        // 店里有离型纸时先显示离型纸，再切到现货供应 (在售的)
        waitList(root(shop), (int) server.table("userReleasePaper").stream().filter(r -> r.get("userId").getAsInt() == 2).count());
        // Expected counts are read from the server at run time: first user 2's release-paper rows,
        // then, after switching tabs, user 2's vendor rows with productStatus 3.
        click(shop.findViewById(R.id.indicator_vendor));
        waitList(root(shop), (int) server.table("vendor").stream()
                .filter(r -> r.get("userId").getAsInt() == 2 && r.get("productStatus").getAsInt() == 3).count());
        // 店主下架了全部供应后下拉刷新：显示空页
        server.table("vendor").removeIf(r -> r.get("userId").getAsInt() == 2);
        ((SmartRefreshLayout) shop.findViewById(R.id.swipe_container)).autoRefresh();
        // After every vendor row of user 2 is removed and autoRefresh runs, the empty layout must
        // become visible in place of the old rows.
        waitFor(() -> shop.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        // Following adds one row to the attention table, and the label changes to the followed
        // text once the response arrives.
        click(shop.findViewById(R.id.btn_add_friend_in_shop));
        waitFor(() -> "已关注".equals(text(root(shop), R.id.tv_attention)));
        assertEquals(1, server.table("attention").size());
        // 联系店铺：有拨号权限时拨店主电话
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once CALL_PHONE is granted, the phone button starts an activity whose data is a tel: URI
        // holding the owner's number.
        click(shop.findViewById(R.id.img_btn_phone));
        assertEquals("tel:13800000002", shadowOf(shop).getNextStartedActivity().getDataString());
    }

    @Test
    public void manufacturerProfileShowsCompanyAndCustomization() {
        // The customization row for user 3 is added before login, so the shop loads it on its
        // first request.
        JsonObject custom = new JsonObject();
        custom.addProperty("userId", 3);
        custom.addProperty("memo", "可按客户样板订做");
        server.add("shopCustomization", custom);
        startAs("13800000001", "buyer123");
        Intent intent = new Intent().putExtra("0", 3);
        ShopDetailInfoActivity shop = Robolectric.buildActivity(ShopDetailInfoActivity.class, intent).setup().get();
        waitFor(() -> "温州强盛合成革有限公司".equals(text(root(shop), R.id.tv_company_name_in_shop)));
        // Tapping the logo opens the document page. The contact name can be checked at once, but
        // the radio group has to be waited for before the memo is checked.
        click(shop.findViewById(R.id.img_logo_in_shop));
        ShopDetailInfoActivityDocument doc = next(ShopDetailInfoActivityDocument.class);
        assertEquals("王强", text(root(doc), R.id.shop_contacter));
        waitFor(() -> doc.findViewById(R.id.radio_group).getVisibility() == View.VISIBLE);
        assertEquals("可按客户样板订做", text(root(doc), R.id.tv_memo));
    }

    private void follow(int userId, int beAttentionUserId) {
        // Writes straight into the server's attention table, so the app sees the follow on its
        // next request; userId is the follower and beAttentionUserId is the user followed.
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("beAttentionUserId", beAttentionUserId);
        row.addProperty("createDate", "2026/12/01 10:00:00");
        server.add("attention", row);
    }

    /** 首页 → 我 → 点 id 打开 type */
    private static <T extends Activity> T fromUserCenter(PPHomeActivity home, int id, Class<T> type) {
        // The user-center tab is selected first so that the menu view with the given id is present
        // and can be clicked.
        click(home.findViewById(R.id.radio_btn_user_center_activity_home));
        click(home.findViewById(id));
        return next(type);
    }

    @Test
    public void myFollowsListByTypeAndOpenShop() {
        // User 1 follows users 2 and 3, and user 2 follows user 1 back, so user 1's list has two
        // rows and exactly one of them is mutual.
        follow(1, 2);
        follow(1, 3);
        follow(2, 1);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        UserAttentionActivityNew follows = fromUserCenter(home, R.id.user_info_follow, UserAttentionActivityNew.class);
        RecyclerView list = waitList(root(follows), 2);
        assertEquals("温州强盛合成革有限公司", text(list.getChildAt(0), R.id.txtUserName));
        // The second row must carry the mutual-follow label because of the reverse follow added
        // above.
        assertEquals("相互关注", text(list.getChildAt(1), R.id.tvGZ));
        // Switching to the vendor type narrows the list to one row.
        click(follows.findViewById(R.id.rbVendor));
        list = waitList(root(follows), 1);
        // The click has to land on the row's at_relative_layout. The shop it opens must show the
        // followed state for a follow that was seeded in the table, not made in the UI.
        click(list.getChildAt(0).findViewById(R.id.at_relative_layout));
        ShopDetailInfoActivity shop = next(ShopDetailInfoActivity.class);
        waitFor(() -> "已关注".equals(text(root(shop), R.id.tv_attention)));
    }

    @Test
    public void unfollowABuyerFromHisPurchasePage() {
        // Only user 2 follows anyone, so user 2's list has one row; because that row is user 1,
        // clicking it opens the purchase page instead of a shop page.
        follow(2, 1);
        PPHomeActivity home = startAs("13800000002", "vendor123");
        UserAttentionActivityNew follows = fromUserCenter(home, R.id.user_info_follow, UserAttentionActivityNew.class);
        click(waitList(root(follows), 1).getChildAt(0).findViewById(R.id.at_relative_layout));
        PPHisPurchaseActivity his = next(PPHisPurchaseActivity.class);
        assertEquals("已关注", text(root(his), R.id.btn_guan_zhu));
        // The label already reads followed, so clicking it unfollows, and the attention table
        // empties.
        click(his.findViewById(R.id.btn_guan_zhu));
        waitFor(() -> server.table("attention").isEmpty());
    }

    @Test
    public void collectFromDetailThenManageAndDeleteCollections() {
        // One collection is seeded for user 1, so collecting from the detail page below brings the
        // table to two rows.
        JsonObject stock = new JsonObject();
        stock.addProperty("userId", 1);
        stock.addProperty("proType", 1);
        stock.addProperty("proId", 1);
        stock.addProperty("createDate", "2026/12/01 10:00:00");
        server.add("collection", stock);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        PPVendorInfo info = new PPVendorInfo();
        // keys selects vendor row 2 for the detail page.
        info.setKeys(2);
        PPVendorDetailInfoActivity detail = Robolectric.buildActivity(PPVendorDetailInfoActivity.class,
                new Intent().putExtra(PPVendorInfo.class.getName(), info)).setup().get();
        waitFor(() -> "广州娜娜皮革商行".equals(text(root(detail), R.id.shopName)));
        click(detail.findViewById(R.id.collect_img));
        waitFor(() -> server.table("collection").size() == 2);

        // The home activity from startAs is still used to navigate while the detail activity
        // remains open.
        UserCollectActivity mine = fromUserCenter(home, R.id.user_info_collection, UserCollectActivity.class);
        RecyclerView list = waitList(root(mine), 2);
        assertEquals("十字纹超纤箱包革", text(list.getChildAt(0), R.id.title_tv));
        // The action-bar button enters edit mode; pressing delete with nothing ticked must only
        // show a toast.
        click(mine.findViewById(R.id.pp_ab_action));
        click(mine.findViewById(R.id.delete));
        assertEquals("请勾选需要删除的数据", ShadowToast.getTextOfLatestToast());
        // Selecting all and then deleting removes both collection rows on the server, and the
        // adapter's count falls to zero.
        click(mine.findViewById(R.id.selectAll));
        click(mine.findViewById(R.id.delete));
        waitFor(() -> server.table("collection").isEmpty());
        waitFor(() -> ((PPListInfoAdapter) list.getAdapter()).getSubItemCount() == 0);
    }

    @Test
    public void footprintsListByType() {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        UserTraceActivity trace = fromUserCenter(home, R.id.user_info_trace, UserTraceActivity.class);
        // The unfiltered footprint list shows three entries, and the texture tab narrows it to
        // one.
        waitList(root(trace), 3);
        click(trace.findViewById(R.id.rbtn_texture));
        RecyclerView list = waitList(root(trace), 1);
        assertEquals("QS-8801", text(list.getChildAt(0), R.id.title_tv));
    }

    /** 卖家首页 → 我的店铺 */
    private static RecyclerView myShop(PPHomeActivity home) {
        // This tab shows a UserShopFragment inside home, so the shop view is taken from the
        // fragment manager rather than from a new activity; get() throws if no such fragment is
        // attached.
        click(home.findViewById(R.id.radio_btn_leather_cart_activity_home));
        View shop = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserShopFragment).findFirst().get().getView();
        // The company name is waited for first, so the grid checked next is the loaded menu, which
        // must have 11 entries.
        waitFor(() -> "广州娜娜皮革商行".equals(text(shop, R.id.tv_company_name_my_shop)));
        return waitList(shop, 11);
    }

    @Test
    public void myShopShowsMenuWithPendingCounts() {
        PPHomeActivity home = startAs("13800000002", "vendor123");
        RecyclerView grid = myShop(home);
        assertEquals("供应管理", text(grid.getChildAt(0), R.id.tv_button_text));
        // 审核未通过的供应数
        long failed = server.table("vendor").stream()
                .filter(r -> r.get("userId").getAsInt() == 2 && r.get("productStatus").getAsInt() == 2).count();
        // The red point on the first menu entry must match the count of user 2's vendor rows with
        // productStatus 2, computed from the table.
        assertEquals(String.valueOf(failed), text(grid.getChildAt(0), R.id.tv_red_point));
        // 下拉刷新时待处理数没取到: 转圈也停下
        server.on("/pige/user/getUserWaitHandleCount", q -> {
            // Every call to the pending-count endpoint now fails, so the refresh below receives an
            // error response.
            throw new PigeServer.Fail("系统繁忙，请稍后再试");
        });
        // The grid's direct parent is expected to be the SwipeRefreshLayout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) grid.getParent();
        pullToRefresh(swipe);
        // Even when the request fails, the spinner must stop.
        assertFalse(swipe.isRefreshing());
    }

    /**
     * 像用户那样把 swipe 往下拉到转圈. 转圈到位时 SwipeRefreshLayout 在动画结束时调它的
     * OnRefreshListener; Robolectric 不跑这段动画, 这里替它调. 之后等应答答完
     */
    private static void pullToRefresh(SwipeRefreshLayout swipe) {
        // All events share one timestamp. The finger goes down at y 50, moves in 50-pixel steps
        // from 100 to 950, and lifts at 950, a 900-pixel drag.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 950; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 950, 0));
        // If the drag does not reach the refresh trigger, isRefreshing stays false and the test
        // stops here.
        assertTrue(swipe.isRefreshing());
        try {
            // mListener is a private field of SwipeRefreshLayout read by reflection; if it is
            // absent or unreadable, the error is turned into an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // settle lets the refresh request and its response run before the caller checks the
        // spinner.
        settle();
    }

    @Test
    public void previewShareAndQrCodeOfMyShop() {
        PPHomeActivity home = startAs("13800000002", "vendor123");
        RecyclerView grid = myShop(home);
        // Grid position 8 opens a preview of the owner's own shop page.
        click(grid.getChildAt(8));
        ShopDetailInfoActivity preview = next(ShopDetailInfoActivity.class);
        waitFor(() -> "广州娜娜皮革商行".equals(text(root(preview), R.id.tv_company_name_in_shop)));
        // Previewing one's own shop must not count as a visit, so clickNum is either absent or 0.
        assertEquals(0, server.find("user", 2).has("clickNum") ? server.find("user", 2).get("clickNum").getAsInt() : 0);

        // 店铺名先显示, 头部加载的 onFinish 晚一步才放行分享
        clickWhenLoaded(home.findViewById(R.id.btn_share_my_shop));
        // The share panel's copy-link button is looked up repeatedly until it exists in home.
        waitFor(() -> home.findViewById(R.id.btn_share_fzlj) != null);
        click(home.findViewById(R.id.btn_share_fzlj));
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the "2/" segment with user 2's id is checked in the copied link.
        assertTrue(clip.getText().toString().contains("2/"));

        // 分享面板盖住网格: 点面板外关上它, 再像用户那样滚到第 11 格
        click(home.findViewById(R.id.body));
        // Position 10 lies outside what was laid out, so the grid is scrolled and the main looper
        // idled before that position has a view holder.
        grid.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        click(grid.findViewHolderForAdapterPosition(10).itemView);
        UserShopQRCodeActivity qr = next(UserShopQRCodeActivity.class);
        assertEquals("广州娜娜皮革商行", text(root(qr), R.id.tv_company));
        // 二维码生成后保存到相册
        waitFor(() -> ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable() != null);
        // Storage permissions and a mounted external storage are both set before saving the QR
        // image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The latest dialog is recorded so the wait below passes only on a newly shown dialog, not
        // on one left from earlier steps.
        Dialog before = ShadowDialog.getLatestDialog();
        click(qr.findViewById(R.id.btn_share_fzlj));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }
}
