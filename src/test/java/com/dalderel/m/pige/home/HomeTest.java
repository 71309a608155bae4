/*
 * Drives the app's home screens end to end under Robolectric against a PigeServer started before
 * each test and stopped after it. Each test seeds server rows, logs in with startAs as a buyer,
 * vendor or maker account, and then clicks views or calls WebView hooks. It checks what comes
 * back: the texts shown, the toasts, the URLs loaded and the activities launched. The private
 * helpers wait until lists are filled and laid out, and pull launched intents from the
 * application's started-activity queue. Tests that read that queue rely on each click's intent
 * still being in it.
 */
package com.dalderel.m.pige.home;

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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.main.view.activity.PPHomeSearchActivity;
import com.dalderel.m.pige.main.view.activity.PPSearchListActivity;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.textureSearch.view.fragment.ShopSearchFragNew;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set afresh for each test by setUp, so rows added in one test never reach another.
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

    private static String text(View root, int id) {
        // Throws if the id is missing from the root or the view is not a TextView, which fails the
        // calling test at that point.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 等列表有 count 行，并排好版以便点击 */
    private static RecyclerView loaded(View root, int id, int count) {
        // Waits on the adapter's row count and not on child views, because the rows are not laid
        // out yet at this point.
        waitFor(() -> {
            RecyclerView r = root.findViewById(id);
            return r.getAdapter() != null && r.getAdapter().getItemCount() == count;
        });
        RecyclerView list = root.findViewById(id);
        // Measures at exactly 1080 px wide with up to 20000 px of height, so every expected row
        // gets a child view; a 3-row list comes out as tall as its three rows and is then laid out
        // from 0 to that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static Intent started(Class<? extends Activity> type) {
        // A one-slot array lets the lambda hand the match back out, since a lambda cannot assign a
        // local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Drains the queue: intents for other activities are taken off and dropped, so a later
            // call cannot find them.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static View shopTab(PPSearchListActivity a) {
        // The shop tab is found by the fragment tag equal to ShopSearchFragNew's class name.
        return a.getSupportFragmentManager().findFragmentByTag(ShopSearchFragNew.class.getName()).getView();
    }

    /** 等店铺页换上 old 以外的新列表，返回各行店名 */
    private static List<String> shops(PPSearchListActivity a, RecyclerView.Adapter<?> old) {
        waitFor(() -> {
            RecyclerView.Adapter<?> now = ((RecyclerView) shopTab(a).findViewById(R.id.recycler_view)).getAdapter();
            // With old null, any adapter is accepted; otherwise the list must have swapped in a
            // new adapter, so the names read below belong to the new query.
            return now != null && now != old;
        });
        RecyclerView list = shopTab(a).findViewById(R.id.recycler_view);
        // Lays the list out at its own current count so that getChildAt(i) below has a view for
        // every row.
        list = loaded(shopTab(a), R.id.recycler_view, list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_shopsearch_name));
        }
        return names;
    }

    private static String loadedUrl(Activity a) {
        // Reads the last URL that the shadow WebView recorded, which is the page the activity
        // asked it to open.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void buyerHomeShowsBuyerTabsAndBadgesAndBackTwiceExits() {
        // Two cart rows for buyUserId 1 are what the test expects the bottom badge "2" to count.
        for (int i = 0; i < 2; i++) {
            JsonObject car = new JsonObject();
            car.addProperty("buyUserId", 1);
            server.add("shopCar", car);
        }
        PPHomeActivity home = startAs("13800000001", "buyer123");
        View root = home.getWindow().getDecorView();
        assertEquals("看报价", text(root, R.id.radio_btn_check_baojia_activity_home));
        assertEquals("皮革车", text(root, R.id.radio_btn_leather_cart_activity_home));
        assertEquals("3", text(root, R.id.tv_news_count));
        assertEquals("2", text(root, R.id.tv_product_count_bottom));
        // The first back press only shows a toast; the activity finishes only on the second one.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void vendorBannersOpenTheirWebPageOrTheNativeList() {
        PPHomeActivity home = startAs("13800000002", "vendor123");
        View root = home.getWindow().getDecorView();
        assertEquals("报价管理", text(root, R.id.radio_btn_check_baojia_activity_home));
        assertEquals("我的店铺", text(root, R.id.radio_btn_leather_cart_activity_home));
        ViewPager banners = home.findViewById(R.id.viewpager_home_vendor);
        // Waits for three banner pages before looking up page views by their tag.
        waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
        click(banners.findViewWithTag(100));
        // For the vendor login the web page gets userKey=2 and userLevel=2 appended as query
        // parameters.
        assertEquals("https://user.shop.example:443/app/html/activity/fair.html?userKey=2&userLevel=2",
                started(WebViewActivity.class).getStringExtra(WebViewActivity.URL));
        // Switches to page 2 without animation, then idles the main looper so that page exists
        // before its tag is looked up.
        banners.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(banners.findViewWithTag(102));
        started(BuyListActivity.class);
    }

    @Test
    public void newsFeedListsNewPostsAndOpensTheirDetail() {
        // The rows differ in proType and keys; the test expects the proType 2 row (keys 7) to open
        // the buy detail page with buyInfo_key 7, and the proType 0 row to open the vendor page.
        server.table("news").add(news(2, 7, "求购黑色荔枝纹PU革"));
        server.table("news").add(news(0, 8, "超纤革现货供应"));
        PPHomeActivity home = startAs("13800000001", "buyer123");
        RecyclerView feed = loaded(home.getWindow().getDecorView(), R.id.recycler_view_home_buy, 2);
        // The feed is expected newest first, so the row added second is at position 0.
        assertEquals("超纤革现货供应", text(feed.getChildAt(0), R.id.txtTitle));
        click(feed.getChildAt(1).findViewById(R.id.container));
        assertEquals(7, started(PPBuyDetailInfoActivity.class).getIntExtra("buyInfo_key", 0));
        click(feed.getChildAt(0).findViewById(R.id.container));
        started(PPVendorDetailInfoActivity.class);
    }

    private static JsonObject news(int proType, int keys, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("keys", keys);
        row.addProperty("proType", proType);
        row.addProperty("title", title);
        // Every row gets the same company, empty image list and current creation date; only
        // proType, keys and title differ.
        row.addProperty("company", "广州娜娜皮革商行");
        row.add("productImages", new JsonArray());
        row.addProperty("createDate", PigeServer.now());
        return row;
    }

    @Test
    public void forumPostOpensInForumPageWhoseLinkCanBeCopied() throws Exception {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        // The server itself provides three forum posts here; the test adds none.
        RecyclerView posts = loaded(home.getWindow().getDecorView(), R.id.rv_bbs_list, 3);
        click(posts.getChildAt(1));
        // The forum page loads with fromAppId=1 for the buyer account.
        BBSWebViewActivity forum = next(BBSWebViewActivity.class);
        assertEquals("https://pay.shop.example:4430/?fromAppId=1", loadedUrl(forum));
        // 页面通过 JS 交给 app 分享参数，分享按钮随之出现
        Object js = shadowOf((WebView) forum.findViewById(R.id.webView)).getJavascriptInterface("AndroidWebView");
        // Calls the JS bridge by reflection with four strings: title, summary, an empty third
        // argument and the link. setAccessible lets invoke succeed even if the bridge's class is
        // not public.
        Method share = js.getClass().getMethod("getShareParam", String.class, String.class, String.class, String.class);
        share.setAccessible(true);
        share.invoke(js, "今年秋冬鞋革流行色", "棕色系依旧走俏", "", "https://bbs.shop.example/thread-102.html");
        waitFor(() -> forum.findViewById(R.id.icon_share).getVisibility() == View.VISIBLE);
        click(forum.findViewById(R.id.icon_share));
        click(forum.findViewById(R.id.btn_share_fzlj));
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) forum.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the fourth argument given to getShareParam onto the clipboard.
        assertEquals("https://bbs.shop.example/thread-102.html", clip.getText().toString());
        // QQ 未安装：面板收起
        click(forum.findViewById(R.id.btn_share_qq));
        // Waits until the QQ button is gone from the activity's views, meaning the share panel has
        // closed.
        waitFor(() -> forum.findViewById(R.id.btn_share_qq) == null);
    }

    @Test
    public void forumPageUploadsAPictureChosenInTheImageSelector() throws Exception {
        // Logs in first; the forum page is then built directly with the URL extra instead of being
        // reached by a click.
        startAs("13800000001", "buyer123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSWebViewActivity.class);
        intent.putExtra("WebViewActivity_URL", "https://pay.shop.example:4430/?fromAppId=1");
        BBSWebViewActivity forum = Robolectric.buildActivity(BBSWebViewActivity.class, intent).setup().get();
        WebView web = forum.findViewById(R.id.webView);
        Uri[][] chosen = new Uri[1][];
        // The permissions are granted before the chooser opens, so the test expects the selector's
        // launch to be the next started-for-result intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The callback keeps whatever Uri array the page is given, so the test can check it once
        // the result comes back.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        Intent pick = shadowOf(forum).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(forum.getExternalCacheDir(), "leather.jpg");
        // A real file is created in the external cache so that the path in the selector result
        // exists.
        assertTrue(photo.createNewFile());
        Intent result = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath())));
        shadowOf(forum).receiveResult(pick, Activity.RESULT_OK, result);
        // One selected path gives exactly one Uri, which must end with the file's name.
        assertEquals(1, chosen[0].length);
        assertTrue(chosen[0][0].toString().endsWith("leather.jpg"));
    }

    @Test
    public void forumButtonAndHelpPageOpenTheForum() {
        PPHomeActivity home = startAs("13800000003", "maker123");
        click(home.findViewById(R.id.image_forum));
        // The maker account gives fromAppId=3 in the forum URL.
        assertEquals("https://pay.shop.example:4430/?fromAppId=3", loadedUrl(next(BBSWebViewActivity.class)));
        click(home.findViewById(R.id.radio_btn_user_center_activity_home));
        // The user-centre grid must show six buttons; the fourth (index 3) is the help entry.
        RecyclerView grid = loaded(home.getWindow().getDecorView(), R.id.recyclerView_user_centre, 6);
        assertEquals("新手帮助", text(grid.getChildAt(3), R.id.tv_button_text));
        click(grid.getChildAt(3));
        assertEquals("https://pay.example:4430/help?from=3", loadedUrl(next(BBSWebViewActivity.class)));
    }

    @Test
    public void buyerForumButtonAndShopBannerOpenTheirPageOnly() {
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerImageUrl", "/images/banner/buy_shop.jpg");
        banner.addProperty("bannerLinkUrl", "https://m.shop.example/s2/index.html");
        // The added buy banner is expected to be the third page, at index 2 with tag 102.
        server.add("buyBanner", banner);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.image_forum));
        assertEquals("https://pay.shop.example:4430/?fromAppId=1", loadedUrl(next(BBSWebViewActivity.class)));
        ViewPager banners = home.findViewById(R.id.viewpager_home_buy);
        waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
        banners.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(banners.findViewWithTag(102));
        // 只开店铺页，最后打开的不是同一链接的网页
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopDetailInfoActivity.class.getName(), shop.getComponent().getClassName());
        // The shop page receives 2 under the extra key "0".
        assertEquals(2, shop.getIntExtra("0", 0));
    }

    private static JsonObject product(String name, String price) {
        JsonObject row = new JsonObject();
        // Every product belongs to userId 2, has productStatus 3 and no images, and is dated now;
        // only name and price vary.
        row.addProperty("userId", 2);
        row.addProperty("name", name);
        row.addProperty("productStatus", 3);
        row.addProperty("basePrice", price);
        row.add("productImages", new JsonArray());
        row.add("detailTypeInfos", new JsonObject());
        row.addProperty("createDate", PigeServer.now());
        return row;
    }

    @Test
    public void keywordSearchListsMatchingProductsAndKeepsHistory() {
        // Two of the three names contain 磨砂, one in the vendor table and one in stock, so the
        // results list must have two rows.
        server.add("vendor", product("磨砂PU鞋面革", "18.5"));
        server.add("stock", product("磨砂超纤革尾货", "12"));
        server.add("vendor", product("疯马皮", "30"));
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.btn_home_buy));
        PPHomeSearchActivity search = next(PPHomeSearchActivity.class);
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("磨砂");
        click(search.findViewById(R.id.btFilter));
        PPSearchListActivity results = next(PPSearchListActivity.class);
        RecyclerView list = loaded(results.getWindow().getDecorView(), R.id.recycler_view, 2);
        assertEquals("磨砂PU鞋面革", text(list.getChildAt(0), R.id.txtTitle));

        // 店铺页筛选：什么都不选就确认，按"全部"(1)列出各类店铺；选革生产商(2)只列生产商
        ((EditText) results.findViewById(R.id.editTextSearch)).setText("革");
        click(results.findViewById(R.id.rb_shop));
        List<String> all = List.of("晋江鸿运超纤材料有限公司", "温州强盛合成革有限公司", "佛山宏达皮革贸易行", "广州娜娜皮革商行");
        // Passing null accepts the first adapter the shop tab shows.
        assertEquals(all, shops(results, null));
        click(results.findViewById(R.id.right_area));
        waitFor(() -> results.findViewById(R.id.btn_done) != null);
        // Keeps the current adapter so that shops waits for the list that confirming the filter
        // brings in.
        RecyclerView.Adapter<?> before = ((RecyclerView) shopTab(results).findViewById(R.id.recycler_view)).getAdapter();
        click(results.findViewById(R.id.btn_done));
        assertEquals(all, shops(results, before));
        before = ((RecyclerView) shopTab(results).findViewById(R.id.recycler_view)).getAdapter();
        click(results.findViewById(R.id.right_area));
        // Row 1 of the three shop types is the manufacturer option, which leaves the two
        // manufacturers.
        click(loaded(results.getWindow().getDecorView(), R.id.recycler_view_shop, 3).getChildAt(1));
        click(results.findViewById(R.id.btn_done));
        assertEquals(List.of("晋江鸿运超纤材料有限公司", "温州强盛合成革有限公司"), shops(results, before));

        // 再次打开搜索：历史里有这个词，点它再搜
        click(home.findViewById(R.id.btn_home_buy));
        PPHomeSearchActivity again = next(PPHomeSearchActivity.class);
        // The keyword searched earlier in this test must be the only history entry.
        RecyclerView history = loaded(again.getWindow().getDecorView(), R.id.pp_search_recycler_view, 1);
        click(history.getChildAt(0));
        // Tapping a history entry starts the results page with that word as the searchKey extra.
        assertEquals("磨砂", next(PPSearchListActivity.class).getIntent().getStringExtra("searchKey"));

        // 清除历史后再搜同一个词, 历史里又有它
        click(home.findViewById(R.id.btn_home_buy));
        PPHomeSearchActivity cleared = next(PPHomeSearchActivity.class);
        click(cleared.findViewById(R.id.btn_pp_search_clear_history));
        ((EditText) cleared.findViewById(R.id.editTextSearch)).setText("磨砂");
        click(cleared.findViewById(R.id.btFilter));
        next(PPSearchListActivity.class);
        click(home.findViewById(R.id.btn_home_buy));
        // After the history is cleared and 磨砂 is searched again, the history must hold exactly one
        // entry.
        loaded(next(PPHomeSearchActivity.class).getWindow().getDecorView(), R.id.pp_search_recycler_view, 1);
    }

    @Test
    public void searchWithoutKeywordIsRefused() {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.btn_home_buy));
        PPHomeSearchActivity search = next(PPHomeSearchActivity.class);
        ((EditText) search.findViewById(R.id.editTextSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        // The refused search leaves the search page open.
        assertFalse(search.isFinishing());
    }
}
