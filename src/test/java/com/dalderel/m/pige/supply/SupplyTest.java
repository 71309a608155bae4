/*
 * Robolectric tests for supply (vendor) and stock listings against a PigeServer that is restarted
 * for each test. They cover browsing, searching, viewing details and reviews, publishing through
 * the multi-step forms, and managing one's own items across status tabs. Expected list sizes are
 * often computed with count, which filters a table by productStatus and, when a user is given, by
 * userId. The helpers move through the UI as a user would: tab waits for the list's adapter to be
 * replaced, row finds a row by its visible text, clickRowAndConfirm also answers the confirm
 * dialog, and submitWithCategories completes the last publishing step. Some waits exist only to
 * keep a late response from an earlier tab from landing in a later tab's list.
 */
package com.dalderel.m.pige.supply;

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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.main.view.activity.PPProductCommentActivity;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;
import com.dalderel.m.pige.publishStock.view.activity.PPSelectStockColorActivity;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.stockList.view.activity.StockListActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserStockActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserVendorActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.vendorList.view.activity.VendorListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class SupplyTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test starts from the seed data.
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

    /** 等列表显示 count 条 */
    private static RecyclerView waitList(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for an attached adapter whose getSubItemCount equals count, then forces a 1080 by
        // 4000 layout so the rows have view holders.
        waitFor(() -> list.getAdapter() != null && ((PPListInfoAdapter) list.getAdapter()).getSubItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** 点状态页签 tab，等列表换成新的 (空列表时 app 把 adapter 置空) */
    private static RecyclerView tab(Activity activity, int tab, int count) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The old adapter is kept so the wait ends only when the tab's response has replaced it;
        // comparing counts alone could pass on the old list when both tabs hold the same number of
        // rows.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(activity.findViewById(tab));
        waitFor(() -> list.getAdapter() != before);
        return waitList(activity, count);
    }

    /** 列表里显示 text 的那一行 */
    private static View row(RecyclerView list, String text) {
        // Checks each adapter position up to getSubItemCount for a view showing text.
        // findViewHolderForAdapterPosition returns null for positions that were not laid out, so
        // every row must already be in the laid-out area.
        for (int i = 0; i < ((PPListInfoAdapter) list.getAdapter()).getSubItemCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            item.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return item;
            }
        }
        // Reached only when no row shows the text.
        throw new AssertionError("no row " + text);
    }

    /** 点显示 text 的那一行里的 id，再在弹出的确认框点"是" */
    private static void clickRowAndConfirm(RecyclerView list, String text, int id) {
        click(row(list, text).findViewById(id));
        // The latest dialog is taken to be the confirm dialog opened by the click just before.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
    }

    /** 后端表里某状态的条数 (user 为 0 时不分发布者)，别的区域的种子数据也在同一张表里 */
    private int count(String table, int user, int status) {
        // For example, count("vendor", 2, 3) counts user 2's rows with productStatus 3, and
        // count("vendor", 0, 3) counts such rows for every user. A row lacking productStatus, or
        // lacking userId when user is not 0, makes the lambda throw.
        return (int) server.table(table).stream().filter(r -> r.get("productStatus").getAsInt() == status
                && (user == 0 || r.get("userId").getAsInt() == user)).count();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int status(String table, int keys) {
        // find returns null for a deleted row, which makes this throw, so deletions are checked
        // with find directly instead.
        return server.find(table, keys).get("productStatus").getAsInt();
    }

    /** 点 RecyclerView (可能还没布局) 的第一项 */
    private static void clickFirst(RecyclerView list) {
        // Lays the list out at 1080 by 1000 so position 0 has a view holder, including lists
        // inside dialogs and panels that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        click(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /** 发布第四步：材质、纹路、厚度、用途、底布各选第一项，点提交审核或暂存 button (500 毫秒后发出) */
    private static void submitWithCategories(Activity pub, int button) {
        // Picks the first entry in each of the five category lists, in this order.
        for (int id : new int[] {R.id.recycler_view_material, R.id.recycler_view_texture, R.id.recycler_view_thickness, R.id.recycler_view_use, R.id.recycler_view_bottom}) {
            clickFirst(pub.findViewById(id));
        }
        click(pub.findViewById(button));
        // The request is sent 500 ms after the click, so the main looper's clock is advanced by
        // that much.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** 一张真实的图片文件，当作裁剪界面交回的照片 */
    private static String photo() throws IOException {
        // Writes a 64 by 64 blank RGB PNG to a temporary file; the app only receives its path.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** 第三步的添加颜色画面: 填色号、数量, 颜色和底布颜色各选第一项, 添加后交回发布画面 */
    private static void addColour(PPPubStockActivity pub, String colourNo) {
        PPSelectStockColorActivity colour = next(PPSelectStockColorActivity.class);
        ((EditText) colour.findViewById(R.id.edt_colorNo)).setText(colourNo);
        ((EditText) colour.findViewById(R.id.edt_amount_count)).setText("300");
        // Colour and bottom colour each open a dialog, and the first entry of that dialog's list
        // is picked.
        click(colour.findViewById(R.id.tv_color));
        clickFirst(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_color));
        click(colour.findViewById(R.id.tv_bottom_color));
        clickFirst(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_color));
        click(colour.findViewById(R.id.pp_ab_action));
        // The colour screen's result is delivered by hand to pub, paired with the intent pub
        // started for result; without it pub never receives the colour.
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(colour).getResultIntent());
        // Idles the main looper so pub processes the result before the caller continues.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void browseSupplyListAndSearch() {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.tv_gy_key));
        VendorListActivity list = next(VendorListActivity.class);
        // All vendor rows on shelf (productStatus 3) from every user are expected in the
        // unfiltered list.
        waitList(list, count("vendor", 0, 3));
        // 皮革属性：第一下就打开筛选面板，选 PVC革确认后只剩 PVC 的，点全部再看所有
        click(list.findViewById(R.id.filter_leather_property_layout));
        RecyclerView materials = list.findViewById(R.id.recycler_view_material);
        materials.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        materials.layout(0, 0, 1080, 1000);
        // The first click on the property layout opens the panel, and position 1 of the material
        // list is the option chosen; confirming leaves one row.
        click(materials.findViewHolderForAdapterPosition(1).itemView);
        click(list.findViewById(R.id.btn_done));
        row(waitList(list, 1), "鳄鱼纹PVC沙发革");
        // Pressing total clears the filter, and the full on-shelf count returns.
        click(list.findViewById(R.id.total));
        waitList(list, count("vendor", 0, 3));
        EditText search = list.findViewById(R.id.editTextSearch);
        search.setText("鳄鱼纹");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = waitList(list, 1);
        // The click lands on the row's title-and-image area, which opens the detail page.
        click(found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_txttitleandimg));
        PPVendorDetailInfoActivity detail = next(PPVendorDetailInfoActivity.class);
        waitFor(() -> "温州强盛合成革有限公司".equals(text(detail, R.id.shopName)));
    }

    @Test
    public void viewSupplyProductAndReadReviews() {
        startAs("13800000001", "buyer123");
        PPVendorInfo info = new PPVendorInfo();
        info.setKeys(1);
        Intent intent = new Intent().putExtra(PPVendorInfo.class.getName(), info);
        PPVendorDetailInfoActivity detail = Robolectric.buildActivity(PPVendorDetailInfoActivity.class, intent).setup().get();
        waitFor(() -> "广州娜娜皮革商行".equals(text(detail, R.id.shopName)));
        // Product 1 shows three reviews; the comments page lists all three, and the bad-review
        // choice narrows them to one.
        assertEquals("3", text(detail, R.id.poingjia_count));
        // Collecting from the detail page adds one collection row.
        click(detail.findViewById(R.id.collect_img));
        waitFor(() -> server.table("collection").size() == 1);
        click(detail.findViewById(R.id.color_count_layout));
        // Opening the colour layout must show the product's two colours.
        assertEquals(2, detail.<RecyclerView>findViewById(R.id.colorRecyclerView).getAdapter().getItemCount());
        click(detail.findViewById(R.id.poingjia_lay));
        PPProductCommentActivity comments = next(PPProductCommentActivity.class);
        waitList(comments, 3);
        click(comments.findViewById(R.id.choice_bad));
        waitList(comments, 1);
    }



    @Test
    public void publishSupplyProductThroughFourSteps() throws IOException {
        startAs("13800000002", "vendor123");
        UserVendorActivity mine = Robolectric.buildActivity(UserVendorActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_publish_sell));
        PPPubVendorActivity pub = next(PPPubVendorActivity.class);
        // Advancing with an empty title stays on step one and shows the name toast.
        click(pub.findViewById(R.id.pp_ab_action));
        assertEquals("请输入皮革品名或编号", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.edt_title)).setText("新款荔枝纹鞋革");
        ((EditText) pub.findViewById(R.id.edt_pro_name)).setText("NN-2001");
        // 只打了个小数点的价格不是数，提示重填而不是闪退
        ((EditText) pub.findViewById(R.id.edt_refer_price)).setText(".");
        // A price of just "." must produce the invalid-price toast instead of a parse crash.
        click(pub.findViewById(R.id.pp_ab_action));
        assertEquals("请输入有效的皮革参考价格", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.edt_refer_price)).setText("26.5");
        click(pub.findViewById(R.id.pp_ab_action));
        // 第二步：色卡图和纹路图，裁剪界面交回照片
        Fragment step2 = pub.currentFragment;
        for (int id : new int[] {R.id.img_upload_color_card, R.id.img_upload_texture}) {
            click(pub.findViewById(id));
            step2.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("clippedPicPath", photo()));
        }
        // Two more advances bring the form to step four.
        click(pub.findViewById(R.id.pp_ab_action));
        click(pub.findViewById(R.id.pp_ab_action));
        submitWithCategories(pub, R.id.btn_done);
        int before = server.table("vendor").size();
        waitFor(() -> server.table("vendor").size() == before + 1);
        // The new row is expected at index before, the end of the table.
        JsonObject row = server.table("vendor").get(before);
        assertEquals("NN-2001", row.get("pinMing").getAsString());
        // A freshly published supply starts at productStatus 1 with a non-empty featureCode.
        assertEquals(1, row.get("productStatus").getAsInt());
        assertTrue(row.get("featureCode").getAsString().length() > 0);
        List<JsonObject> news = server.table("news");
        // The newest news row must carry the same keys as the new vendor row.
        assertEquals(row.get("keys"), news.get(news.size() - 1).get("keys"));
    }

    @Test
    public void publishStockItemWithAColour() throws IOException {
        startAs("13800000003", "maker123");
        UserStockActivity mine = Robolectric.buildActivity(UserStockActivity.class).setup().get();
        // 先等上架列表到达, 免得它晚于后面暂存页签的应答到达而混进暂存列表
        waitList(mine, count("stock", 3, 3));
        click(mine.findViewById(R.id.tv_btn_publish));
        PPPubStockActivity pub = next(PPPubStockActivity.class);
        ((EditText) pub.findViewById(R.id.edt_pro_name)).setText("QS-W09");
        ((EditText) pub.findViewById(R.id.edt_reduced_price)).setText(".");
        ((EditText) pub.findViewById(R.id.edt_original_price)).setText("9");
        click(pub.findViewById(R.id.pp_ab_action));
        assertEquals("请输入有效的皮革处理价格", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.edt_reduced_price)).setText("5.5");
        click(pub.findViewById(R.id.pp_ab_action));
        click(pub.findViewById(R.id.img_upload_texture));
        // Stock only takes the texture image here; no colour card is uploaded.
        pub.currentFragment.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("clippedPicPath", photo()));
        // 还没有颜色时先打开添加颜色 (色号、颜色、底布颜色、数量)，添加后进第三步
        click(pub.findViewById(R.id.pp_ab_action));
        // Adds the first colour; a dialog then offers to add another.
        addColour(pub, "QS-W09-01");
        // "继续添加"再加一个颜色, 在颜色列表里这一行删掉前连点两下它的删除: 只删掉这一行, 不闪退
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        addColour(pub, "QS-W09-02");
        // The colour list is laid out by hand so that the second row, at position 1, has a view
        // holder.
        RecyclerView colours = pub.findViewById(R.id.colorCardInfoRecyclerView);
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 1080, 1000);
        View delete = colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete);
        // 第一下之后不跑 looper, 第二下落在这一行还在屏幕上的时候 (测试里删除动画一跑就播完)
        delete.performClick();
        click(delete);
        // After both taps only one colour remains in the model; the saved row below shows it is
        // the first one.
        assertEquals(1, pub.mdl.getColorCardDetailInfo().size());
        click(pub.findViewById(R.id.pp_ab_action));
        // btn_save stores a draft instead of submitting for review.
        submitWithCategories(pub, R.id.btn_save);
        int before = server.table("stock").size();
        waitFor(() -> server.table("stock").size() == before + 1);
        JsonObject row = server.table("stock").get(before);
        assertEquals(1, row.getAsJsonArray("colorCardDetailInfo").size());
        assertEquals("QS-W09-01", row.getAsJsonArray("colorCardDetailInfo").get(0).getAsJsonObject().get("colorCardNo").getAsString());
        // The row belongs to user 3, the maker who is logged in.
        assertEquals(3, row.get("userId").getAsInt());
        assertTrue(row.get("featureCode").getAsString().length() > 0);
        // 暂存的尾货 (只有纹路图，没有色卡图) 在暂存页签提交审核
        RecyclerView saved = tab(mine, R.id.rb_save, 1);
        // 暂存的一行只有提交、编辑、删除, 没有上架/下架
        View savedRow = row(saved, "QS-W09");
        // A draft row shows neither shelf button.
        assertFalse(savedRow.findViewById(R.id.btn_shangjia_my_stock).isShown() || savedRow.findViewById(R.id.btn_xiajia_my_stock).isShown());
        clickRowAndConfirm(saved, "QS-W09", R.id.btn_commit_verify_my_stock);
        // The wait reads the row object taken above, so it relies on the server updating that
        // object in place when the submit lands.
        waitFor(() -> row.get("productStatus").getAsInt() == 1);
    }

    @Test
    public void browseStockSpecialThenAll() {
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.tv_wh_key));
        StockListActivity list = next(StockListActivity.class);
        // The first list holds two special items, and total then shows all on-shelf stock.
        waitList(list, 2);
        click(list.findViewById(R.id.total));
        waitList(list, count("stock", 0, 3));
    }

    @Test
    public void viewStockItem() {
        startAs("13800000001", "buyer123");
        PPStockInfo info = new PPStockInfo();
        info.setKeys(1);
        Intent intent = new Intent().putExtra(PPStockInfo.class.getName(), info);
        PPStockDetailInfoActivity detail = Robolectric.buildActivity(PPStockDetailInfoActivity.class, intent).setup().get();
        waitFor(() -> "广州娜娜皮革商行".equals(text(detail, R.id.shopName)));
        assertTrue(text(detail, R.id.product_title).contains("PU鞋革尾货清仓"));
        click(detail.findViewById(R.id.color_count_layout));
        // Stock 1's two colours fill the colour list.
        assertEquals(2, detail.<RecyclerView>findViewById(R.id.recycler_view_color).getAdapter().getItemCount());
    }

    @Test
    public void manageMySupplyOffShelfSubmitAndDelete() {
        startAs("13800000002", "vendor123");
        UserVendorActivity mine = Robolectric.buildActivity(UserVendorActivity.class).setup().get();
        // Both counts are taken before any change and serve as the baselines for the tabs below.
        int onShelf = count("vendor", 2, 3);
        int offShelf = count("vendor", 2, 4);
        // Taking NN-1002 off shelf shrinks the on-shelf list by one, sets vendor 2 to
        // productStatus 4, and adds one row to the off-shelf tab.
        clickRowAndConfirm(waitList(mine, onShelf), "NN-1002", R.id.btn_xiajia_my_vendor);
        waitList(mine, onShelf - 1);
        assertEquals(4, status("vendor", 2));
        tab(mine, R.id.rb_shelf_off, offShelf + 1);
        // The draft tab holds one row. Submitting it empties the list, which the app shows by
        // clearing the adapter, and vendor 6 goes to productStatus 1.
        clickRowAndConfirm(tab(mine, R.id.rb_save, 1), "NN-1005", R.id.btn_commit_verify_my_vendor);
        waitFor(() -> mine.<RecyclerView>findViewById(R.id.recycler_view).getAdapter() == null);
        assertEquals(1, status("vendor", 6));
        // Deleting the single failed-review item removes vendor 5 from the server.
        clickRowAndConfirm(tab(mine, R.id.rb_verify_not_passed, 1), "NN-1004", R.id.btn_delete);
        waitFor(() -> server.find("vendor", 5) == null);
    }

    @Test
    public void editMySupplyProductGoesBackToReview() {
        startAs("13800000002", "vendor123");
        // 没有特殊属性的供应, 后端把这一组给成 null
        server.find("vendor", 2).getAsJsonObject("detailTypeInfos").add("special", JsonNull.INSTANCE);
        UserVendorActivity mine = Robolectric.buildActivity(UserVendorActivity.class).setup().get();
        click(row(waitList(mine, count("vendor", 2, 3)), "NN-1002").findViewById(R.id.btn_edit));
        PPPubVendorActivity edit = next(PPPubVendorActivity.class);
        EditText price = edit.findViewById(R.id.edt_refer_price);
        // The stored price comes back into the form formatted with two decimals.
        assertEquals("32.00", price.getText().toString());
        price.setText("30");
        // Three advances reach the last step with the other fields left as loaded.
        for (int step = 1; step < 4; step++) {
            click(edit.findViewById(R.id.pp_ab_action));
        }
        click(edit.findViewById(R.id.btn_done));
        // Advances the main looper 500 ms so the delayed submit is sent.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> status("vendor", 2) == 1);
        assertEquals(30, server.find("vendor", 2).get("basePrice").getAsInt());
        // No new photo was uploaded, so the colour card image keeps its seeded path.
        assertTrue(server.find("vendor", 2).get("colorCardImage").getAsString().startsWith("seed/"));
    }

    @Test
    public void manageMyStockOnShelfAndDelete() {
        startAs("13800000002", "vendor123");
        UserStockActivity mine = Robolectric.buildActivity(UserStockActivity.class).setup().get();
        int onShelf = count("stock", 2, 3);
        waitList(mine, onShelf);
        // Putting NN-W02 on shelf from the off-shelf tab sets stock 3 to productStatus 3.
        clickRowAndConfirm(tab(mine, R.id.rb_shelf_off, count("stock", 2, 4)), "NN-W02", R.id.btn_shangjia_my_stock);
        waitFor(() -> status("stock", 3) == 3);
        // 下架页签刷新后已空 (adapter 置空), 再换页签, 免得这次应答晚到盖掉上架列表
        waitFor(() -> ((RecyclerView) mine.findViewById(R.id.recycler_view)).getAdapter() == null);
        // Back on the on-shelf tab the list has grown by one; deleting that row removes stock 3
        // from the server.
        clickRowAndConfirm(tab(mine, R.id.rb_shelf_on, onShelf + 1), "NN-W02", R.id.btn_delete);
        waitFor(() -> server.find("stock", 3) == null);
    }
}
