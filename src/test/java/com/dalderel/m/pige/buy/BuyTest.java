/*
 * Robolectric UI tests that drive the app's buy-request and quotation screens against a PigeServer
 * started fresh for each test and stopped after it. Each test seeds server tables such as "buy",
 * "baojia", "vendor" and "user", either through the buy and quote helpers or by editing records
 * returned by server.find. It then logs in with startAs, moves between activities fetched with
 * next, and asserts on the shown views and on the records the app wrote back. The list helpers
 * force a layout so RecyclerView rows exist before they are read, and waitFor covers every screen
 * that only updates after a server reply.
 */
package com.dalderel.m.pige.buy;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.startAs;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaListModel;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaDetailInfoActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaListActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaojiaProductInfoActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaojiaSelectImageActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPHisPurchaseActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPHisQuotationActivity;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.main.view.activity.PPMainProductSuplementActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuySuccessActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PurchaseClosedActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserBuysActivityNew;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserBuysFragment;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserManageQuotationFragment;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /**
     * Reassigned in setUp before every test and stopped in tearDown, so records one test seeds or
     * changes are not read by the next.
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

    /** 买家 1 发布过的采购 */
    private int buy(String name, int status) {
        // The record is written as lenient JSON with unquoted keys and single quotes, which Gson's
        // parseString accepts. The name is spliced in raw, so it must not contain a single quote.
        // Every request belongs to user 1, asks for 300 of unit 1, is valid for 7 days, has no
        // images and uses material key 11. The returned int is the stored record's "keys" field,
        // which later server.find("buy", key) calls use.
        return server.add("buy", JsonParser.parseString("{name:'" + name + "',userId:1,buyInfoStatus:" + status + ",productLength:300,"
                + "productLengthUnit:1,buyNeedType:0,validDays:7,productImages:[],createDate:'" + PigeServer.now() + "',updateDate:'"
                + PigeServer.now() + "',detailTypeInfos:{materials:{keys:11,categoryName:'PU革'}}}").getAsJsonObject()).get("keys").getAsInt();
    }

    /** 用户 vendor 对采购 buy 的报价 */
    private int quote(int buy, int vendor, int price) {
        // Uses the same lenient JSON. Each quote starts at state 1 with no texture images, and the
        // stored record's "keys" is returned for later lookups.
        return server.add("baojia", JsonParser.parseString("{buyInfoKey:" + buy + ",vendorKey:" + vendor + ",price:" + price
                + ",priceUnit:1,priceType:1,description:'现货',textureImages:[],state:1,createDate:'" + PigeServer.now() + "'}")
                .getAsJsonObject()).get("keys").getAsInt();
    }

    private static <T extends Activity> T open(Class<T> type, String key, int value) {
        // The class name is set explicitly so the intent names the activity. The single int extra
        // is the only input the screen gets, and setup() takes the activity through create, start
        // and resume before it is returned.
        return Robolectric.buildActivity(type, new Intent().setClassName("com.dalderel.m.pige", type.getName()).putExtra(key, value)).setup().get();
    }

    private static RecyclerView list(View root) {
        // Many screens use the same recycler_view id, so this returns the first list with that id
        // under root.
        return root.findViewById(R.id.recycler_view);
    }

    /** 列表的一行；画面的布局留给列表的高度可能为 0，这里给它排一次版 */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out inside the condition redoes the layout on every check, so rows
        // whose data arrives late are picked up. The 4000-pixel height lets positions well below
        // the first screen get holders; findViewHolderForAdapterPosition returns null for any
        // unbound position.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The condition only yields a boolean, so the holder is looked up again. No layout runs in
        // between, so it is still the one the condition found.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirm() {
        // Presses yes on the most recently shown dialog. With no dialog shown, getLatestDialog
        // gives null and this throws.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(PPHomeActivity home, Class<T> type) {
        // Only the home activity's top-level support fragments are searched, and the first
        // instance of the type wins.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // The message is the missing class, so a test whose tab never attached fails with that
        // type named.
        throw new AssertionError(type);
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root. Any other view type fails with a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 像用户那样把列表从头划到尾; 划进来的行 (第一行以外) 都没有图, 不能留着划出去那行的图 */
    private static void scrollThrough(RecyclerView list, int image) {
        // This list is 1200 pixels high, against 4000 in row, so only part of the list is attached
        // and each 200-pixel scroll makes RecyclerView recycle rows that leave the top and rebind
        // them for rows coming in below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 200);
            for (int i = 0; i < list.getChildCount(); i++) {
                PPNetImageView picture = list.getChildAt(i).findViewById(image);
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                // Position 0 is the newest row and the only one seeded with a picture, so it is
                // skipped. Rows without the image view are skipped through the null check. A
                // rebound row that still holds another row's URL fails here, naming its position
                // and URL.
                if (picture != null && position > 0) {
                    assertTrue("row " + position + " shows " + picture.getImageURL(), TextUtils.isEmpty(picture.getImageURL()));
                }
            }
        }
    }

    @Test
    public void buyerPublishesBuyRequestAndSeesRecommendedProducts() {
        // The deepCopy keeps the renamed product separate from vendor 1's stored object when its
        // name is changed.
        JsonObject product = server.find("vendor", 1).deepCopy();
        product.addProperty("name", "荔枝纹PU箱包革");
        server.add("vendor", product);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.constraint_pub_buy));
        PPPubBuyActivity pub = next(PPPubBuyActivity.class);
        ((EditText) pub.findViewById(R.id.edt_tips)).setText("黑色荔枝纹PU革，环保");
        // Submitting before the quantity is filled must stop at the quantity toast.
        click(pub.findViewById(R.id.pp_ab_action));
        assertEquals("请填写采购数量", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.edt_buy_count)).setText("500");
        // 有效期 15 天，先选再去产品要求，回来后仍是 15
        click(pub.findViewById(R.id.tv_valid_date));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.third_content));
        // 产品要求：选材质 PU革
        click(pub.findViewById(R.id.edt_buy_yaoqiu));
        // The first material row is tapped, and the stored request later has to carry material key
        // 11.
        click(row(pub.findViewById(R.id.recycler_view_material), 0));
        // This press leaves the requirements page and returns to the form. The press two lines
        // below is the one that submits.
        click(pub.findViewById(R.id.pp_ab_action));
        assertEquals("15", text(pub.getWindow().getDecorView(), R.id.tv_valid_date));
        click(pub.findViewById(R.id.pp_ab_action));
        PPPubBuySuccessActivity success = next(PPPubBuySuccessActivity.class);
        // This test added no buy record, so index 0 is the one the app just published.
        JsonObject buy = server.table("buy").get(0);
        assertEquals("黑色荔枝纹PU革，环保", buy.get("name").getAsString());
        assertEquals(500, buy.get("productLength").getAsInt());
        assertEquals(15, buy.get("validDays").getAsInt());
        assertEquals(11, buy.getAsJsonObject("detailTypeInfos").getAsJsonObject("materials").get("keys").getAsInt());
        RecyclerView products = list(success.getWindow().getDecorView());
        // The count below is only read once at least two recommendation rows are bound, so the
        // list has loaded.
        row(products, 1);
        // The expected count is recomputed from the vendor table: products with productStatus 3
        // and material key 11. The renamed copy counts whenever vendor 1 meets both conditions.
        assertEquals(server.table("vendor").stream().filter(p -> p.get("productStatus").getAsInt() == 3
                && p.getAsJsonObject("detailTypeInfos").getAsJsonObject("materials").get("keys").getAsInt() == 11).count(), products.getAdapter().getItemCount());
        click(row(products, 0).findViewById(R.id.rl_txttitleandimg));
        next(PPVendorDetailInfoActivity.class);
        click(success.findViewById(R.id.btn_goto_my_purchase));
        UserBuysActivityNew mine = next(UserBuysActivityNew.class);
        assertEquals("黑色荔枝纹PU革，环保", text(row(list(mine.getWindow().getDecorView()), 0), R.id.item_info_title));
    }

    @Test
    public void buyerClosesAndEditsOwnRequestsFromHomeTab() {
        // Both requests start at status 4, and the later one becomes the edit target.
        buy("要PU革", 4);
        int edited = buy("要超纤革", 4);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        UserBuysFragment buys = tab(home, UserBuysFragment.class);
        RecyclerView rows = list(buys.getView());
        // The list is newest first: the request added second sits at row 0.
        assertEquals("要超纤革", text(row(rows, 0), R.id.item_info_title));
        assertEquals("要PU革", text(row(rows, 1), R.id.item_info_title));
        assertEquals("关闭", text(row(rows, 1), R.id.btn_closed_rl_accept_quotaion));
        click(row(rows, 1).findViewById(R.id.btn_closed_rl_accept_quotaion));
        confirm();
        // Closing the older request must write status 8. It is looked up by key 1, the first buy
        // this test added.
        waitFor(() -> server.find("buy", 1).get("buyInfoStatus").getAsInt() == 8);
        assertTrue(row(rows, 0).findViewById(R.id.btn_edit_rl_accept_quotaion).isShown());
        click(row(rows, 0).findViewById(R.id.btn_edit_rl_accept_quotaion));
        PPPubBuyActivity edit = next(PPPubBuyActivity.class);
        ((EditText) edit.findViewById(R.id.edt_tips)).setText("要超纤革，1.2mm");
        click(edit.findViewById(R.id.pp_ab_action));
        // The edit has to update the existing record under key edited with the new name rather
        // than add another request.
        waitFor(() -> "要超纤革，1.2mm".equals(server.find("buy", edited).get("name").getAsString()));
    }

    @Test
    public void closedRequestShowsReasonAndRepublishes() {
        // A status 7 request carrying one quote from vendor 2. The quote's key is not needed.
        quote(buy("要鞋里革", 7), 2, 20);
        int closed = buy("要箱包革", 9);
        // The reason code is set on the stored record, and the reason screen later has to show the
        // matching text.
        server.find("buy", closed).addProperty("sysCloseReasonCode", 2);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        UserBuysFragment buys = tab(home, UserBuysFragment.class);
        // 先等第一栏的应答（没有报价中的采购，显示空白页），否则它晚到时会换掉已关闭一栏的列表
        waitFor(() -> buys.getView().findViewById(R.id.list_empty_layout).getVisibility() == View.VISIBLE);
        click(buys.getView().findViewById(R.id.indicator4));
        // 过期、有报价未接受：只有这一栏，带有效天数
        click(row(list(buys.getView()), 1).findViewById(R.id.btn_check_reason_rl_purchase_closed));
        PurchaseClosedActivity expired = next(PurchaseClosedActivity.class);
        assertTrue(expired.findViewById(R.id.tv_valid_days).isShown());
        // The expected 7 is the validDays every buy() request is given.
        assertEquals("7", text(expired.getWindow().getDecorView(), R.id.tv_valid_days));
        // This request has a quote, so the button for closed requests without quoters stays
        // hidden.
        assertFalse(expired.findViewById(R.id.btn_republish_no_quoter_closed).isShown());
        click(row(list(buys.getView()), 0).findViewById(R.id.btn_check_reason_rl_purchase_closed));
        PurchaseClosedActivity reason = next(PurchaseClosedActivity.class);
        waitFor(() -> "发布的信息与采购无关".equals(text(reason.getWindow().getDecorView(), R.id.closeReason)));
        assertTrue(reason.findViewById(R.id.btn_republish_administrator_closed).isShown());
        assertFalse(reason.findViewById(R.id.btn_republish_user_closed).isShown());
        click(reason.findViewById(R.id.btn_republish_administrator_closed));
        PPPubBuyActivity pub = next(PPPubBuyActivity.class);
        // Republishing pre-fills the form with the closed request's name.
        assertEquals("要箱包革", text(pub.getWindow().getDecorView(), R.id.edt_tips));
        click(pub.findViewById(R.id.pp_ab_action));
        // Republishing adds a new record instead of reopening the old one. The table grows from
        // two to three, and the new row at index 2 starts at status 4.
        waitFor(() -> server.table("buy").size() == 3);
        assertEquals(4, server.table("buy").get(2).get("buyInfoStatus").getAsInt());
    }

    @Test
    public void buyerComparesQuotesAndAcceptsOne() {
        // Quote key 1 comes from vendor 2 at 18. The chosen quote comes from vendor 3 at 16 and is
        // the only one given images and a product.
        int cg = buy("要PU革", 4);
        quote(cg, 2, 18);
        int chosen = quote(cg, 3, 16);
        // The two image URLs are absolute, under the running server's url().
        server.find("baojia", chosen).add("textureImages", JsonParser.parseString("['" + server.url() + "/files/a.jpg','" + server.url() + "/files/b.jpg']"));
        // 系统推荐价：报价附带报价人在售的供应产品 3
        server.find("baojia", chosen).addProperty("priceFromType", 1);
        server.find("baojia", chosen).addProperty("productInfoKey", 3);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        View mine = row(list(tab(home, UserBuysFragment.class).getView()), 0);
        assertEquals("查看报价", text(mine, R.id.btn_edit_rl_look_baojia));
        click(mine.findViewById(R.id.btn_edit_rl_look_baojia));
        PPBaoJiaListActivity quotes = next(PPBaoJiaListActivity.class);
        RecyclerView rows = list(quotes.getWindow().getDecorView());
        // The list must both have an adapter and show both quotes before rows are tapped.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        click(row(rows, 0));
        // Row 0 is vendor 2's quote, which has no productInfoKey, so it offers no product button.
        assertFalse(next(PPBaoJiaDetailInfoActivity.class).findViewById(R.id.btn_product_detail).isShown());
        click(row(rows, 1));
        PPBaoJiaDetailInfoActivity detail = next(PPBaoJiaDetailInfoActivity.class);
        assertTrue(detail.findViewById(R.id.btn_product_detail).isShown());
        click(detail.findViewById(R.id.btn_product_detail));
        // The vendor detail receives a PPVendorInfo serializable extra keyed by its class name,
        // and its keys must be 3, the productInfoKey set above.
        assertEquals(3, ((PPVendorInfo) next(PPVendorDetailInfoActivity.class).getIntent().getSerializableExtra(PPVendorInfo.class.getName())).getKeys());
        // 报价图片、报价人的店铺
        click(row(detail.findViewById(R.id.recycler_view_product_image), 1));
        // Tapping the second picture still hands the gallery both URLs.
        assertEquals(2, next(GalleryActivity.class).getIntent().getStringArrayListExtra("PP_Image_List").size());
        click(detail.findViewById(R.id.rl_shop_detail));
        // The shop screen gets vendor 3's key in the int extra named "0".
        assertEquals(3, next(ShopDetailInfoActivity.class).getIntent().getIntExtra("0", 0));
        click(detail.findViewById(R.id.actionBaoJia));
        confirm();
        waitFor(detail::isFinishing);
        // After confirming, the request must be at status 5, the chosen quote at state 2 and the
        // other quote, key 1, at state 3.
        assertEquals(5, server.find("buy", cg).get("buyInfoStatus").getAsInt());
        assertEquals(2, server.find("baojia", chosen).get("state").getAsInt());
        assertEquals(3, server.find("baojia", 1).get("state").getAsInt());
    }

    @Test
    public void vendorBrowsesMarketSearchesAndSetsMainProductsForRelatedRequests() {
        buy("要PU革鞋面", 4);
        // Changing the stored nested materials object moves this request to material key 12, so it
        // is not related to key 11.
        int sofa = buy("要PVC沙发革", 4);
        server.find("buy", sofa).getAsJsonObject("detailTypeInfos").getAsJsonObject("materials").addProperty("keys", 12);
        // A status 8 request that the market must leave out, since only two rows are expected.
        buy("已关闭的采购", 8);
        // An empty mainProductIds makes the related tab offer the fill-in link instead of a list.
        server.find("user", 2).addProperty("mainProductIds", "");
        PPHomeActivity home = startAs("13800000002", "vendor123");
        click(home.findViewById(R.id.btn_publish_purchase));
        BuyListActivity market = next(BuyListActivity.class);
        RecyclerView rows = list(market.getWindow().getDecorView());
        // Waits until two rows are bound before the count is read.
        row(rows, 1);
        assertEquals(2, rows.getAdapter().getItemCount());
        EditText search = market.findViewById(R.id.editTextSearch);
        search.setText("沙发");
        // The search runs on the IME search action, not on typing, and only the sofa request
        // matches.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Clearing the text alone has to bring back both requests, with no second editor action.
        search.setText("");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // 与我相关：没有主营产品时先去补充（选 PU革）
        click(market.findViewById(R.id.rb_related_to_me));
        waitFor(() -> market.findViewById(R.id.goto_fill_main_pro).getVisibility() == View.VISIBLE);
        click(market.findViewById(R.id.goto_fill_main_pro));
        PPMainProductSuplementActivity mainProducts = next(PPMainProductSuplementActivity.class);
        click(mainProducts.findViewById(R.id.leatherMaterial1));
        click(mainProducts.findViewById(R.id.btnDone));
        waitFor(mainProducts::isFinishing);
        // Choosing the first leather material stores the string "11" on user 2.
        assertEquals("11", server.find("user", 2).get("mainProductIds").getAsString());
        // Results are not routed automatically between activities built separately under
        // Robolectric. The supplement screen's result code and intent are therefore handed to the
        // market screen by hand.
        shadowOf(market).receiveResult(mainProducts.getIntent(), shadowOf(mainProducts).getResultCode(), shadowOf(mainProducts).getResultIntent());
        // 600 ms of main-looper time lets work posted with a delay after the result run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // With main product 11 set, only the key-11 request stays under the related tab.
        assertEquals("要PU革鞋面", text(row(rows, 0), R.id.txtTitle));
    }

    @Test
    public void vendorViewsRequestAndQuotes() {
        int cg = buy("要PU革鞋面", 4);
        startAs("13800000002", "vendor123");
        // The detail is opened directly with the request key in B_INF_KEY, skipping the market
        // list.
        PPBuyDetailInfoActivity detail = open(PPBuyDetailInfoActivity.class, PPBuyDetailInfoActivity.B_INF_KEY, cg);
        waitFor(() -> "要PU革鞋面".equals(text(detail.getWindow().getDecorView(), R.id.tv_title_caigou_detail)));
        assertEquals("广州伟业鞋业有限公司", text(detail.getWindow().getDecorView(), R.id.tv_company_name_buyer));
        click(detail.findViewById(R.id.iv_share));
        // Sharing puts a ShareAlphaFragment into the container view.
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ShareAlphaFragment);
        click(detail.findViewById(R.id.rlayout_contact));
        // Contacting the buyer is refused with a toast while this vendor has no quote on the
        // request.
        assertEquals("你还没有报价哦", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.rlayout_baojia));
        PPBaojiaSelectImageActivity images = next(PPBaojiaSelectImageActivity.class);
        // 附上自己在售的供应产品：它的图片和色卡图
        click(images.findViewById(R.id.select_product_layout));
        PPBaojiaProductInfoActivity products = next(PPBaojiaProductInfoActivity.class);
        click(row(list(products.getWindow().getDecorView()), 0));
        // Results are handed back by hand again. After this one, the image screen goes on to
        // PPBaoJiaActivity.
        shadowOf(images).receiveResult(products.getIntent(), shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        PPBaoJiaActivity baojia = next(PPBaoJiaActivity.class);
        ((EditText) baojia.findViewById(R.id.etDescription)).setText("现货，可打样");
        click(baojia.findViewById(R.id.pp_ab_action));
        // Submitting without a price must stop at this toast.
        assertEquals("请输入报价产品的价格", ShadowToast.getTextOfLatestToast());
        ((EditText) baojia.findViewById(R.id.txtPrice)).setText("18.5");
        click(baojia.findViewById(R.id.pp_ab_action));
        waitFor(baojia::isFinishing);
        // This test seeded no quotes, so index 0 is the one just submitted.
        JsonObject quote = server.table("baojia").get(0);
        assertEquals(cg, quote.get("buyInfoKey").getAsInt());
        assertEquals(2, quote.get("vendorKey").getAsInt());
        // The price is read as a string, so "18.5" must keep its decimal form.
        assertEquals("18.5", quote.get("price").getAsString());
        assertEquals(2, quote.getAsJsonArray("textureImages").size());
    }

    @Test
    public void unauthenticatedQuoterGetsQuotaAndIsStoppedAtIt() {
        int cg = buy("要PU革鞋面", 4);
        int other = buy("要超纤革", 4);
        // Four quotes by user 3 on another request build up the published count.
        for (int i = 0; i < 4; i++) {
            quote(other, 3, 20);
        }
        // An authStatus of 0 is what puts user 3 under the quote quota this test checks.
        server.find("user", 3).addProperty("authStatus", 0);
        startAs("13800000003", "maker123");
        PPBuyDetailInfoActivity detail = open(PPBuyDetailInfoActivity.class, PPBuyDetailInfoActivity.B_INF_KEY, cg);
        waitFor(() -> "要PU革鞋面".equals(text(detail.getWindow().getDecorView(), R.id.tv_title_caigou_detail)));
        click(detail.findViewById(R.id.rlayout_baojia));
        // The quota reaches the image screen as a PublishCountBean parcelable, and its count of 4
        // matches the seeded quotes.
        PublishCountBean quota = next(PPBaojiaSelectImageActivity.class).getIntent().getParcelableExtra("publishMaxCountInfo");
        assertEquals(4, quota.getPublishedCount());
        // 第 5 次报过后再报：弹窗挡住
        quote(other, 3, 20);
        // The fifth quote exists only on the server, so this tap is blocked only if the count is
        // fetched again.
        click(detail.findViewById(R.id.rlayout_baojia));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("报价次数已达到上限", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        // Every intent still queued on the detail screen is drained, and none of them may start
        // the image screen.
        for (Intent started; (started = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertNotEquals(PPBaojiaSelectImageActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void buyerHistoryAndQuoterHistory() {
        int cg = buy("要PU革", 4);
        // Buyer 1 ends up with three requests, and the purchase history must list all of them.
        buy("要超纤革", 4);
        int other = buy("要TPU革", 4);
        quote(other, 2, 20);
        int accepted = quote(cg, 2, 18);
        // Marks the request and vendor 2's quote as settled directly on the server, without going
        // through the screens.
        server.find("baojia", accepted).addProperty("state", 2);
        server.find("buy", cg).addProperty("buyInfoStatus", 5);
        startAs("13800000003", "maker123");
        PPBuyDetailInfoActivity detail = open(PPBuyDetailInfoActivity.class, PPBuyDetailInfoActivity.B_INF_KEY, cg);
        // The detail counts as loaded once the vendor-side company field shows the expected name.
        waitFor(() -> "广州娜娜皮革商行".equals(text(detail.getWindow().getDecorView(), R.id.tv_company_name_vendor)));
        click(detail.findViewById(R.id.rlayout_history));
        PPHisPurchaseActivity his = next(PPHisPurchaseActivity.class);
        RecyclerView purchases = list(his.getWindow().getDecorView());
        // Waiting for row 2 means all three of buyer 1's requests are listed.
        row(purchases, 2);
        click(his.findViewById(R.id.btn_guan_zhu));
        waitFor(() -> server.table("attention").size() == 1);
        // Following creates exactly one attention record, and it points at buyer 1.
        assertEquals(1, server.table("attention").get(0).get("beAttentionUserId").getAsInt());
        click(detail.findViewById(R.id.unselect_quote_item));
        PPHisQuotationActivity quoted = next(PPHisQuotationActivity.class);
        RecyclerView offered = list(quoted.getWindow().getDecorView());
        row(offered, 1);
        // Vendor 2's history holds its two quotes, on other and on cg.
        assertEquals(2, offered.getAdapter().getItemCount());
        click(quoted.findViewById(R.id.pp_ab_action));
        // The action-bar button opens the shop of vendor 2, passed as int extra "0".
        assertEquals(2, next(ShopDetailInfoActivity.class).getIntent().getIntExtra("0", 0));
    }

    @Test
    public void vendorManagesOwnQuotations() {
        int cg = buy("要PU革", 4);
        quote(cg, 2, 18);
        int other = buy("要超纤革", 4);
        quote(other, 3, 25);
        int offered = quote(other, 2, 30);
        PPHomeActivity home = startAs("13800000002", "vendor123");
        // The quotations list lives in the view of the tab fragment's baojiaFrag, not in the tab's
        // own view.
        View quotations = tab(home, UserManageQuotationFragment.class).baojiaFrag.getView();
        RecyclerView rows = list(quotations);
        // Vendor 2 sees only its own two quotes, newest first, so row 0 is offered, the quote on
        // other.
        assertEquals("要超纤革", text(row(rows, 0), R.id.tv_caigou_title));
        click(row(rows, 1).findViewById(R.id.btn_alter_baojia));
        PPBaoJiaActivity edit = next(PPBaoJiaActivity.class);
        ((EditText) edit.findViewById(R.id.txtPrice)).setText("17");
        click(edit.findViewById(R.id.pp_ab_action));
        // Row 1 is quote key 1 on cg, and editing must store the new price 17 on that record.
        waitFor(() -> server.find("baojia", 1).get("price").getAsInt() == 17);
        click(row(rows, 0).findViewById(R.id.rl_common));
        // The quote detail gets a PPBaoJiaListModel parcelable whose keys are offered.
        assertEquals(offered, next(PPBaoJiaDetailInfoActivity.class).getIntent().<PPBaoJiaListModel>getParcelableExtra("PPBaoJiaListModel").getKeys());
        click(row(rows, 0).findViewById(R.id.baojia_layout_in_baojia));
        // Tapping the request area opens the request detail with other's key in B_INF_KEY.
        assertEquals(other, next(PPBuyDetailInfoActivity.class).getIntent().getIntExtra(PPBuyDetailInfoActivity.B_INF_KEY, 0));
        click(row(rows, 0).findViewById(R.id.btn_delete_baojia));
        confirm();
        // Deletion removes the record, so find returns null.
        waitFor(() -> server.find("baojia", offered) == null);
        // The first remaining record is quote key 1, which still points at cg.
        assertEquals(cg, server.table("baojia").get(0).get("buyInfoKey").getAsInt());
    }

    @Test
    public void scrolledInRowsWithoutPictureShowNone() {
        // 卖家 2 自己的采购和他报过价的采购各 12 条, 只有最新的一条带图
        for (int i = 0; i < 12; i++) {
            // Each of "mine" is moved to user 2 after being added, so it counts as the vendor's
            // own request.
            JsonObject mine = server.find("buy", buy("要PU革" + i, 4));
            mine.addProperty("userId", 2);
            JsonObject other = server.find("buy", buy("要超纤革" + i, 4));
            quote(other.get("keys").getAsInt(), 2, 20);
            // Only the last pass adds images, so the newest request of each set is the only one
            // with a picture.
            if (i == 11) {
                mine.add("productImages", JsonParser.parseString("['buy/a.jpg']"));
                other.add("productImages", JsonParser.parseString("['buy/b.jpg']"));
            }
        }
        PPHomeActivity home = startAs("13800000002", "vendor123");
        RecyclerView quotations = list(tab(home, UserManageQuotationFragment.class).baojiaFrag.getView());
        // The newest quoted request is at the top, which is the row holding the picture.
        assertEquals("要超纤革11", text(row(quotations, 0), R.id.tv_caigou_title));
        scrollThrough(quotations, R.id.image_caigou);
        // Built with no intent extras, it lists the logged-in vendor's own requests.
        UserBuysActivityNew mine = Robolectric.buildActivity(UserBuysActivityNew.class).setup().get();
        RecyclerView buys = list(mine.getWindow().getDecorView());
        assertEquals("要PU革11", text(row(buys, 0), R.id.item_info_title));
        scrollThrough(buys, R.id.gyListItemImage);
    }
}
