/*
 * Covers buyer-side ordering against a local server started for each test. It tests cart checkout,
 * order lists filtered by status and their row actions, and the buttons in order detail. It also
 * tests closing, reminding, extending and confirming receipt, logistics, reviews, refunds and
 * appeals, cart quantities, delivery addresses, and the colour-card panels of the stock and vendor
 * detail screens. Static helpers seed server tables with JSON for buyer 1 and seller 2 (cartOf,
 * addressOf, orderOf, addProduct), while other helpers open lists and details and wait until rows
 * exist. In an order list each order takes a header row, one row per product, then a footer row,
 * so footer positions follow from product counts.
 */
package com.dalderel.m.pige.order;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.clickWhenLoaded;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.settle;
import static com.dalderel.m.pige.TestHost.startAs;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.order.view.activity.AppealActivity;
import com.dalderel.m.pige.order.view.activity.LogisticDetailInfoActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderReviewActivity;
import com.dalderel.m.pige.order.view.activity.RefundReasonActivity;
import com.dalderel.m.pige.shopCart.view.activity.ShopCartActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.SelectAddressActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddressDetailActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddressManageActivityNew;
import com.dalderel.m.pige.vendorInfo.view.activity.Ask4A4OrColorCardActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pigeserver.PigeServer;

/**
 * The 1600dp height keeps long lists and panels on screen; the scrolling review test overrides it
 * with 640dp to force scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderTest {

    /**
     * Each test gets its own server, and the static helpers take it as a parameter.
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

    /** 买家 1 的皮革车里卖家 2 的一件商品，两个色卡各 2 米、单价 30 */
    static void cartOf(PigeServer server, int productId, String title) {
        // The two colour-card lines get keys productId * 10 and productId * 10 + 1, for example
        // 1010 and 1011 for product 101, so items of different products do not collide. At 2
        // metres each and price 30, one item totals 4 * 30 = 120.
        server.add("shopCar", JsonParser.parseString("{buyUserId:1,sellUserId:2,productId:" + productId + ",proType:0,proUnit:1,"
                + "title:'" + title + "',proName:'PU',codeNum:'A" + productId + "',dealPrice:30,orderShopCarInfo:["
                + "{keys:" + productId * 10 + ",cardId:0,createType:2,colorCardNo:'1',buyCount:2,productPrice:30},"
                + "{keys:" + (productId * 10 + 1) + ",cardId:0,createType:2,colorCardNo:'2',buyCount:2,productPrice:30}]}").getAsJsonObject());
    }

    static void addressOf(PigeServer server, int user) {
        // Adds one address for user with areaId 440111; its completeAddress is the text that
        // confirm and detail screens are awaited on.
        server.add("address", JsonParser.parseString("{userId:" + user + ",name:'张伟',mobilePhone:'13800000001',areaId:440111,"
                + "address:'三元里大道88号',completeAddress:'广东省广州市白云区三元里大道88号',defaultAddress:0}").getAsJsonObject());
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** 列表第 position 行（界面重绘要等一帧，所以让主线程时钟走一点） */
    static View row(RecyclerView list, int position) {
        // Each poll moves the main clock forward 20 ms so pending layout passes run. The wait
        // stops once the adapter has a view holder at position, whose itemView is returned.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 买家 1 向卖家 2 下的一个订单（和 createOrderInfo 存下的一样），status 为买家看到的状态 */
    static JsonObject orderOf(PigeServer server, int status) {
        // An address is added only when the table is empty, so several orders share the first one.
        // deliveryAddressId is the table's row count, which is 1 after that single add.
        if (server.table("address").isEmpty()) {
            addressOf(server, 1);
        }
        // Status 7, the state reached after confirming receipt, gets evaluateStatus 1. One product
        // of 4 metres at price 30 gives totalMoney and paidMoney 120.
        JsonObject order = JsonParser.parseString("{buyUserId:1,sellUserId:2,status:" + status + ",payType:4,totalMoney:120,paidMoney:120,"
                + "deliveryAddressId:" + server.table("address").size() + ",createDate:'2026/12/01 10:00:00',evaluateStatus:" + (status == 7 ? 1 : 0) + ","
                + "orderProductInfo:[{productId:101,proType:0,proUnit:1,title:'荔枝纹PU',proName:'PU',codeNum:'A101',"
                + "orderCardInfoList:[{colorCardNo:'1',buyCount:4,productPrice:30,orderMoney:120}]}]}").getAsJsonObject();
        // Status 3 orders have no shipping fields. Every other status gets a send date, a tracking
        // number and a company name, which the logistics screen shows.
        if (status != 3) {
            order.addProperty("sendDate", "2026/12/02 10:00:00");
            order.addProperty("logisticsId", "SF1234567");
            order.addProperty("logisticsCompanyName", "顺丰速运");
        }
        // Tests keep the returned object and later wait on its status and fields after UI actions.
        return server.add("order", order);
    }

    /** 登录后打开订单列表（用户中心各入口传的 orderListTypeKey） */
    static PPOrderActivity orderList(String phone, String password, int type) {
        startAs(phone, password);
        // type is the list filter; tests pass the buyer status they expect, such as 3, 4, 7 or 8.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPOrderActivity.class).putExtra("orderListTypeKey", type);
        return Robolectric.buildActivity(PPOrderActivity.class, intent).setup().get();
    }

    /** 点开列表第一个订单的详情，等到底部的 button 显示出来 */
    static PPOrderDetailActivity detailShowing(PPOrderActivity orders, int button) {
        // Row 1 is the first order's product row, and its content area opens the detail.
        clickWhenLoaded(row(list(orders), 1).findViewById(R.id.rl_buyer_order_content));
        PPOrderDetailActivity detail = next(PPOrderDetailActivity.class);
        // Waiting until button is shown ensures the detail's data has arrived and the bottom bar
        // has been set up for this order's status.
        waitFor(() -> detail.findViewById(button) != null && detail.findViewById(button).isShown());
        return detail;
    }

    /** 订单详情底部显示着的按钮（买家、卖家的按钮区都在这个底部里） */
    static List<String> shownButtons(PPOrderDetailActivity detail) {
        List<String> names = new ArrayList<>();
        // The buyer and seller button areas share this parent, so its visible touchables are the
        // buttons shown in the bottom bar. Each id is turned into its resource entry name so the
        // asserts are readable.
        for (View button : ((View) detail.findViewById(R.id.rl_buyer_button_layout).getParent()).getTouchables()) {
            names.add(detail.getResources().getResourceEntryName(button.getId()));
        }
        return names;
    }

    /** 点列表第一个订单的“关闭订单”，等关闭理由的列表弹出来 */
    static ListView closeReasons(PPOrderActivity orders, int footer) {
        // footer is the adapter position of the first order's footer: 2 for one product, 3 for
        // two.
        clickWhenLoaded(row(list(orders), footer).findViewById(R.id.btn_close_wf_send));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The close reasons come up in an AlertDialog, whose ListView is returned so a reason can
        // be clicked.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    /** 订单再加一件产品 (十字纹PU, 1 号色 2 米) */
    static void addProduct(JsonObject order, int productId) {
        // Adds a product line of 2 metres at price 30, so orderMoney is 60. It must be called
        // before the list opens for the extra row to appear.
        order.getAsJsonArray("orderProductInfo").add(JsonParser.parseString("{productId:" + productId + ",proType:0,proUnit:1,title:'十字纹PU',proName:'PU',codeNum:'A" + productId + "',"
                + "orderCardInfoList:[{colorCardNo:'1',buyCount:2,productPrice:30,orderMoney:60}]}"));
    }

    static void confirm() {
        // Presses yes in the app's own confirmation dialog, which is the most recent dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
    }

    @Test
    public void checkoutOneCartItemPlacesOrderAndListsItForBuyer() {
        // Two cart items from the same seller give one seller row and two product rows.
        cartOf(server, 101, "荔枝纹PU");
        cartOf(server, 102, "十字纹PU");
        addressOf(server, 1);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.rl_leather_cart_home));
        ShopCartActivity cart = next(ShopCartActivity.class);
        RecyclerView rows = list(cart);
        row(rows, 2);
        assertEquals(3, rows.getAdapter().getItemCount()); // 卖家一行、商品两行
        // Selecting row 1 picks product 101 only, and 2 + 2 metres at 30 gives ¥120.0.
        click(row(rows, 1).findViewById(R.id.select));
        assertEquals("¥120.0", ((TextView) cart.findViewById(R.id.totalMoney)).getText().toString());
        click(cart.findViewById(R.id.btnPay));

        PPOrderActivity confirm = next(PPOrderActivity.class);
        waitFor(() -> "广东省广州市白云区三元里大道88号".equals(((TextView) confirm.findViewById(R.id.tv_order_confirm_detail_address)).getText().toString()));
        // Paying with the seeded address creates one status-3 order for seller 2 and removes only
        // the bought item, so product 102 stays in the cart.
        click(confirm.findViewById(R.id.btnPay));

        PPOrderActivity orders = next(PPOrderActivity.class);
        row(list(orders), 2);
        JsonObject order = server.table("order").get(0);
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(2, order.get("sellUserId").getAsInt());
        assertEquals(1, server.table("shopCar").size());
        // Row 0 is the order header, which shows the seller's shop name.
        assertEquals("广州娜娜皮革商行", ((TextView) row(list(orders), 0).findViewById(R.id.tv_company_name)).getText().toString());
    }

    @Test
    public void orderWithoutAddressIsRefused() {
        cartOf(server, 101, "荔枝纹PU");
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.rl_leather_cart_home));
        ShopCartActivity cart = next(ShopCartActivity.class);
        click(row(list(cart), 1).findViewById(R.id.select));
        click(cart.findViewById(R.id.btnPay));
        PPOrderActivity confirm = next(PPOrderActivity.class);
        // With no address, the confirm screen shows its placeholder; paying is refused by toast
        // and no order is stored.
        waitFor(() -> confirm.findViewById(R.id.rl_order_confirm_default).getVisibility() == View.VISIBLE);
        click(confirm.findViewById(R.id.btnPay));
        waitFor(() -> "请选择配送地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.table("order").size());
    }

    @Test
    public void userCenterOpensOrdersAwaitingShippingAndTheirDetail() {
        // Two status-3 orders and one status-4 order are seeded; the awaiting-shipping entry lists
        // just the two status-3 orders, three rows each.
        orderOf(server, 3);
        orderOf(server, 3);
        orderOf(server, 4);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        click(home.findViewById(R.id.radio_btn_user_center_activity_home));
        click(home.findViewById(R.id.userinfo_order_wf_send));
        PPOrderActivity orders = next(PPOrderActivity.class);
        RecyclerView rows = list(orders);
        row(rows, 5);
        assertEquals(6, rows.getAdapter().getItemCount()); // 两个订单，各有头、产品、底
        clickWhenLoaded(row(rows, 1).findViewById(R.id.rl_buyer_order_content));
        PPOrderDetailActivity detail = next(PPOrderDetailActivity.class);
        // 地址在订单到达后才建出的头部行里
        waitFor(() -> detail.findViewById(R.id.tv_orderdetail_addressdetail) != null
                && "广东省广州市白云区三元里大道88号".equals(((TextView) detail.findViewById(R.id.tv_orderdetail_addressdetail)).getText().toString()));
        waitFor(() -> detail.findViewById(R.id.btn_remind_send_buyer) != null && detail.findViewById(R.id.btn_remind_send_buyer).isShown());
        // For a status-3 order only the buyer's close and remind buttons are visible.
        assertEquals(Arrays.asList("btn_close_wf_send_buyer", "btn_remind_send_buyer"), shownButtons(detail)); // 没有卖家的、别的状态的按钮
    }

    @Test
    public void unpaidOrderIsClosedWithReasonThenDeleted() {
        JsonObject order = orderOf(server, 3);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 3);
        // With one product the footer is at position 2. Three reasons are offered, and picking the
        // first stores it as closeReason and sets status 8.
        ListView reasons = closeReasons(orders, 2);
        assertEquals(3, reasons.getCount());
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        waitFor(() -> order.get("status").getAsInt() == 8);
        assertEquals("不想买了", order.get("closeReason").getAsString());
        waitFor(() -> "关闭订单成功".equals(ShadowToast.getTextOfLatestToast())); // 应答写下刷新列表的标记, 到了再开下一个列表

        PPOrderActivity closed = orderList("13800000001", "buyer123", 8);
        // List type 8 shows closed orders. Delete asks through an AlertDialog, and the order is
        // then marked deleted for the buyer.
        clickWhenLoaded(row(list(closed), 2).findViewById(R.id.btn_delete2));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> order.has("buyUserIdDeleted"));
    }

    @Test
    public void closingAnOrderOfTwoProductsRemovesAllItsRows() {
        JsonObject order = orderOf(server, 3);
        addProduct(order, 102);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 3);
        // With two products the footer moves to 3. Closing removes the header, both product rows
        // and the footer, leaving the adapter empty.
        ListView reasons = closeReasons(orders, 3);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        waitFor(() -> "关闭订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(orders).getAdapter().getItemCount()); // 头、两行产品、底都去掉
    }

    @Test
    public void buyerRemindsShippingExtendsAndConfirmsReceipt() {
        JsonObject unsent = orderOf(server, 3);
        JsonObject sent = orderOf(server, 4);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 3);
        // Reminding adds a remindCount field to the unsent order.
        clickWhenLoaded(row(list(orders), 2).findViewById(R.id.btn_remind_send));
        waitFor(() -> unsent.has("remindCount"));
        waitFor(() -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast())); // 应答到了再开下一个列表

        PPOrderActivity receiving = orderList("13800000001", "buyer123", 4);
        // Extending asks for confirmation and sets hasAlreadyDelayTime. Confirming receipt
        // afterwards sets status 7 and evaluateStatus 1.
        clickWhenLoaded(row(list(receiving), 2).findViewById(R.id.btn_extend_receive));
        confirm();
        waitFor(() -> sent.has("hasAlreadyDelayTime"));
        waitFor(() -> "延长成功".equals(ShadowToast.getTextOfLatestToast())); // 应答到了才重绘这一行
        clickWhenLoaded(row(list(receiving), 2).findViewById(R.id.btn_confirm_received));
        confirm();
        waitFor(() -> sent.get("status").getAsInt() == 7);
        assertEquals(1, sent.get("evaluateStatus").getAsInt());
    }

    @Test
    public void trackShipmentShowsCompanyAndTraces() {
        orderOf(server, 4);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 4);
        clickWhenLoaded(row(list(orders), 2).findViewById(R.id.btn_check_logistics));
        LogisticDetailInfoActivity logistic = next(LogisticDetailInfoActivity.class);
        waitFor(() -> "顺丰速运".equals(((TextView) logistic.findViewById(R.id.logistic_company_name_value)).getText().toString()));
    }

    @Test
    public void detailLeftRightAfterItWasAskedToReload() {
        JsonObject order = orderOf(server, 4);
        startAs("13800000001", "buyer123");
        PrefUtil.write("is_update_order_detail", true); // 发货等画面改了订单后留下的标记, 详情恢复时 500 毫秒后重载
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPOrderDetailActivity.class).putExtra("orderKeys", order.get("keys").getAsInt());
        // The detail is created and torn down straight away, so any reload it scheduled for 500 ms
        // later comes due after destroy. Moving the clock one second lets that reload run, and the
        // test passes only if nothing throws.
        Robolectric.buildActivity(PPOrderDetailActivity.class, intent).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void reviewNeedsAStarThenIsSaved() {
        JsonObject order = orderOf(server, 7);
        addProduct(order, 102);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 7);
        // With two products the footer, which holds the review button, is at position 3.
        clickWhenLoaded(row(list(orders), 3).findViewById(R.id.btn_comment));
        PPOrderReviewActivity review = next(PPOrderReviewActivity.class);
        click(review.findViewById(R.id.pp_ab_action));
        // Submitting before any product has a star is refused.
        assertEquals("每个产品至少给一颗星哦", ShadowToast.getTextOfLatestToast());
        ListView products = review.findViewById(R.id.lv_order_comment);
        ((RatingBar) products.getChildAt(0).findViewById(R.id.rb_order_review)).setRating(5);
        ((EditText) products.getChildAt(0).findViewById(R.id.edt_order_review)).setText("颜色正，手感好");
        ((RatingBar) products.getChildAt(1).findViewById(R.id.rb_order_review)).setRating(4);
        ((EditText) products.getChildAt(1).findViewById(R.id.edt_order_review)).setText("纹路清楚");
        click(review.findViewById(R.id.pp_ab_action));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(review::isFinishing);
        // Saving changes evaluateStatus from 1 to 0 and stores one review per product, in product
        // order.
        assertEquals(0, order.get("evaluateStatus").getAsInt());
        List<JsonObject> saved = server.table("review").stream().filter(r -> r.get("orderId").getAsInt() == order.get("keys").getAsInt()).toList();
        assertEquals(2, saved.size());
        assertEquals("颜色正，手感好", saved.get(0).get("content").getAsString());
        assertEquals("纹路清楚", saved.get(1).get("content").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reviewsTypedWhileScrollingGoToTheirOwnProducts() {
        JsonObject order = orderOf(server, 7);
        // Adding products 102 to 108 makes eight in all, so the rows are header 0, products 1 to 8
        // and footer 9. The scroll brings the footer onto the 640dp screen.
        for (int id = 102; id <= 108; id++) {
            addProduct(order, id);
        }
        PPOrderActivity orders = orderList("13800000001", "buyer123", 7);
        waitFor(() -> list(orders).getAdapter() != null && list(orders).getAdapter().getItemCount() > 9);
        list(orders).scrollToPosition(9);
        clickWhenLoaded(row(list(orders), 9).findViewById(R.id.btn_comment));
        PPOrderReviewActivity review = next(PPOrderReviewActivity.class);
        ListView products = review.findViewById(R.id.lv_order_comment);
        for (int p = 0; p < 8; p++) {
            // setSelection scrolls product p into view. The child index is p minus the first
            // visible position, because the ListView only holds views for visible rows. Ratings
            // cycle through p % 5 + 1, so p 5 gets 1 and p 7 gets 3.
            products.setSelection(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View row = products.getChildAt(p - products.getFirstVisiblePosition());
            ((RatingBar) row.findViewById(R.id.rb_order_review)).setRating(p % 5 + 1);
            ((EditText) row.findViewById(R.id.edt_order_review)).setText("第" + p + "件");
        }
        assertTrue(products.getChildCount() < 8); // 一屏放不下全部产品
        click(review.findViewById(R.id.pp_ab_action));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(review::isFinishing);
        // Each stored review must match its own product 101 + p with the right text and score;
        // input carried over by a recycled row into another product would make this fail.
        List<JsonObject> saved = server.table("review").stream().filter(r -> r.get("orderId").getAsInt() == order.get("keys").getAsInt()).toList();
        assertEquals(8, saved.size());
        for (int p = 0; p < 8; p++) {
            assertEquals(101 + p, saved.get(p).get("objectId").getAsInt());
            assertEquals("第" + p + "件", saved.get(p).get("content").getAsString());
            assertEquals(p % 5 + 1, saved.get(p).get("score").getAsInt());
        }
    }

    @Test
    public void cartQuantityIsRaisedAndProductDeleted() {
        cartOf(server, 101, "荔枝纹PU");
        cartOf(server, 102, "十字纹PU");
        // The second colour card of product 101 starts at 1.5 metres.
        server.table("shopCar").get(0).getAsJsonArray("orderShopCarInfo").get(1).getAsJsonObject().addProperty("buyCount", 1.5);
        startAs("13800000001", "buyer123");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView cards = row(list(cart), 1).findViewById(R.id.selectColorRecyclerView);
        // 1.5 米再减会低于最小购买量 1，不减
        click(row(cards, 1).findViewById(R.id.e_minus));
        assertEquals("已经减到最小", ShadowToast.getTextOfLatestToast());
        // Adding on the first card raises its count from 2 to 3 on the server.
        click(row(cards, 0).findViewById(R.id.e_add));
        JsonObject card = server.table("shopCar").get(0).getAsJsonArray("orderShopCarInfo").get(0).getAsJsonObject();
        waitFor(() -> card.get("buyCount").getAsDouble() == 3);

        // After the action-bar button, the test selects row 2 (product 102), presses the pay
        // button and confirms; only product 101 may remain.
        click(cart.findViewById(R.id.pp_ab_action));
        click(row(list(cart), 2).findViewById(R.id.select));
        click(cart.findViewById(R.id.btnPay));
        confirm();
        waitFor(() -> server.table("shopCar").size() == 1);
        assertEquals(101, server.table("shopCar").get(0).get("productId").getAsInt());
    }

    @Test
    public void addressIsAddedWithPickedAreaAndListed() {
        addressOf(server, 1);
        startAs("13800000001", "buyer123");
        UserAddressManageActivityNew manage = Robolectric.buildActivity(UserAddressManageActivityNew.class).setup().get();
        row(list(manage), 0);
        click(manage.findViewById(R.id.pp_ab_action));
        UserAddressDetailActivityNew detail = next(UserAddressDetailActivityNew.class);
        // Saving without an area is refused.
        click(detail.findViewById(R.id.pp_ab_action));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_address));
        SelectAddressActivity select = next(SelectAddressActivity.class);
        // Picks the first entry at each of three levels, after which the picker finishes itself.
        for (int level = 0; level < 3; level++) {
            click(row(list(select), 0));
        }
        waitFor(select::isFinishing);
        // The picker's result intent is delivered to the detail screen by hand with RESULT_OK.
        shadowOf(detail).receiveResult(new Intent(detail, SelectAddressActivity.class), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        ((EditText) detail.findViewById(R.id.et_address_detail)).setText("西堤二马路18号");
        ((EditText) detail.findViewById(R.id.et_name)).setText("张伟");
        ((EditText) detail.findViewById(R.id.et_telephone)).setText("13800000001");
        click(detail.findViewById(R.id.pp_ab_action));
        waitFor(() -> server.table("address").size() == 2);
        // completeAddress joins the picked area names with the typed street, and the manage list
        // then shows a second row.
        assertEquals("广东省广州市荔湾区西堤二马路18号", server.table("address").get(1).get("completeAddress").getAsString());
        row(list(manage), 1);
    }

    @Test
    public void shortMobileNumberIsListedAsItIs() {
        // 存下的手机号不足 11 位时, 地址列表原样显示它
        addressOf(server, 1);
        // Seven digits, fewer than the 11 of a mobile number.
        server.table("address").get(0).addProperty("mobilePhone", "8765432");
        startAs("13800000001", "buyer123");
        UserAddressManageActivityNew manage = Robolectric.buildActivity(UserAddressManageActivityNew.class).setup().get();
        assertEquals("8765432", ((TextView) row(list(manage), 0).findViewById(R.id.tv_receiver_phone)).getText().toString());
    }

    @Test
    public void refundIsRequestedWithAmountAndReason() {
        JsonObject order = orderOf(server, 4);
        // payType is changed to 0 for this order before the list opens.
        order.addProperty("payType", 0);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 4);
        clickWhenLoaded(row(list(orders), 2).findViewById(R.id.btn_apply_refund));
        RefundReasonActivity refund = next(RefundReasonActivity.class);
        ((EditText) refund.findViewById(R.id.edt_refund_money)).setText(".");
        click(refund.findViewById(R.id.btn_commit));
        assertEquals("请输入你想退的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.edt_refund_money)).setText("150");
        click(refund.findViewById(R.id.btn_commit));
        assertEquals("退款金额不能大于订单实付金额", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.edt_refund_money)).setText("50");
        ((EditText) refund.findViewById(R.id.edt_refund_reason)).setText("色差太大");
        click(refund.findViewById(R.id.btn_commit));
        waitFor(refund::isFinishing);
        assertEquals(6, order.get("status").getAsInt());
        assertEquals(1, order.getAsJsonObject("orderServiceInfo").get("orderServiceStatus").getAsInt());
    }

    @Test
    public void refusedRefundIsAppealedFromOrderDetail() {
        // The order comes from SoldOrderTest.refundOf. The appeal sets service status 10 and
        // appealCount 1.
        JsonObject order = SoldOrderTest.refundOf(server, 3);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 4);
        PPOrderDetailActivity detail = detailShowing(orders, R.id.btn_appeal);
        click(detail.findViewById(R.id.btn_appeal));
        AppealActivity appeal = next(AppealActivity.class);
        ((EditText) appeal.findViewById(R.id.edt_appeal_reason)).setText("卖家拒绝退款，但货物有明显色差");
        click(appeal.findViewById(R.id.btn_commit));
        JsonObject service = order.getAsJsonObject("orderServiceInfo");
        waitFor(() -> service.get("orderServiceStatus").getAsInt() == 10);
        assertEquals(1, service.get("appealCount").getAsInt());
    }

    @Test
    public void colourCardsWithQuantitiesGoIntoTheCart() {
        // Opens the panel of vendor product 901 from its add-to-cart button; adding before any
        // colour is picked is refused.
        View panel = vendorPanel(R.id.addToShopCart);
        click(panel.findViewById(R.id.addToShopCart));
        assertEquals("请先选择皮革", ShadowToast.getTextOfLatestToast());
        RecyclerView cards = panel.findViewById(R.id.colorRecyclerView);
        click(row(cards, 0).findViewById(R.id.leatherProperty));
        click(row(cards, 1).findViewById(R.id.leatherProperty));
        RecyclerView chosen = panel.findViewById(R.id.selectedRecyclerView);
        click(row(chosen, 0).findViewById(R.id.e_add));
        // The second chosen card gets two clicks and ends at 2.0.
        click(row(chosen, 1).findViewById(R.id.e_add));
        click(row(chosen, 1).findViewById(R.id.e_add));
        click(panel.findViewById(R.id.addToShopCart));
        waitFor(() -> server.table("shopCar").size() == 1);
        JsonObject item = server.table("shopCar").get(0);
        assertEquals(901, item.get("productId").getAsInt());
        assertEquals(2, item.get("sellUserId").getAsInt());
        assertEquals(2, item.getAsJsonArray("orderShopCarInfo").size());
        assertEquals(2.0, item.getAsJsonArray("orderShopCarInfo").get(1).getAsJsonObject().get("buyCount").getAsDouble(), 0);
    }

    @Test
    public void offShelfProductIsNotAddedFromTheColourPanel() {
        // productStatus 4 marks the product as off shelf. The panel still opens from the
        // colour-count row, but adding is refused. settle runs before the empty-cart check so that
        // a late request would have had time to show up.
        server.find("vendor", 901).addProperty("productStatus", 4);
        // 下架的商品仍能打开色卡面板, 但加不进购物车
        View panel = vendorPanel(R.id.color_count_layout);
        click(row(panel.findViewById(R.id.colorRecyclerView), 0).findViewById(R.id.leatherProperty));
        click(row(panel.findViewById(R.id.selectedRecyclerView), 0).findViewById(R.id.e_add));
        click(panel.findViewById(R.id.addToShopCart));
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.table("shopCar").isEmpty());
    }

    @Test
    public void refusedRefundIsAppliedAgainThenCancelled() {
        JsonObject order = SoldOrderTest.refundOf(server, 3);
        PPOrderActivity orders = orderList("13800000001", "buyer123", 4);
        // Applying again with 40 and a reason raises applyCount to 2 and sets service status 1.
        PPOrderDetailActivity detail = detailShowing(orders, R.id.btn_apply_refund2);
        click(detail.findViewById(R.id.btn_apply_refund2));
        RefundReasonActivity refund = next(RefundReasonActivity.class);
        ((EditText) refund.findViewById(R.id.edt_refund_money)).setText("40");
        ((EditText) refund.findViewById(R.id.edt_refund_reason)).setText("只退色差部分");
        click(refund.findViewById(R.id.btn_commit));
        waitFor(refund::isFinishing);
        JsonObject service = order.getAsJsonObject("orderServiceInfo");
        assertEquals(1, service.get("orderServiceStatus").getAsInt());
        assertEquals(2, service.get("applyCount").getAsInt());

        // The refund screen's result is handed to the detail by hand. The clock then moves 500 ms
        // so the detail reloads and replaces the apply-again button with the cancel button.
        shadowOf(detail).receiveResult(refund.getIntent(), shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // 详情在半秒后重新载入
        waitFor(() -> detail.findViewById(R.id.btn_cancel_refund) != null && detail.findViewById(R.id.btn_cancel_refund).isShown()
                && !detail.findViewById(R.id.btn_apply_refund2).isShown());
        click(detail.findViewById(R.id.btn_cancel_refund));
        confirm();
        waitFor(() -> "撤销售后申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling sets service status 91 and returns the order to status 4.
        assertEquals(91, service.get("orderServiceStatus").getAsInt());
        assertEquals(4, order.get("status").getAsInt());
    }

    /** 买家打开现货 1 的详情，点 button (加入皮革车或立即购买) 后弹出的色卡面板 */
    private static View stockPanel(int button) {
        startAs("13800000001", "buyer123");
        PPStockInfo stock = new PPStockInfo();
        stock.setKeys(1);
        PPStockDetailInfoActivity detail = Robolectric.buildActivity(PPStockDetailInfoActivity.class,
                new Intent().putExtra(PPStockInfo.class.getName(), stock)).setup().get();
        // panelOf waits until getDetailMdl is not null before clicking button.
        return panelOf(detail, () -> detail.getDetailMdl() != null, button);
    }

    /** 买家打开供应 901 的详情，点 button (加入皮革车或色卡数量) 后弹出的色卡面板 */
    private static View vendorPanel(int button) {
        startAs("13800000001", "buyer123");
        PPVendorInfo product = new PPVendorInfo();
        product.setKeys(901);
        PPVendorDetailInfoActivity detail = Robolectric.buildActivity(PPVendorDetailInfoActivity.class,
                new Intent().putExtra(PPVendorInfo.class.getName(), product)).setup().get();
        return panelOf(detail, () -> detail.getDetailMdl() != null, button);
    }

    /** 详情载入后点 button, 返回滑出的色卡面板 */
    private static View panelOf(FragmentActivity detail, BooleanSupplier loaded, int button) {
        waitFor(loaded);
        click(detail.findViewById(button));
        // 500 ms of main-clock time lets the panel fragment be added and laid out, and the first
        // fragment's root view is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return detail.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void buyNowFromStockDetailPlacesOrderAndLeavesCart() {
        cartOf(server, 101, "荔枝纹PU");
        addressOf(server, 1);
        View panel = stockPanel(R.id.buyNow);
        click(row(panel.findViewById(R.id.colorRecyclerView), 0).findViewById(R.id.leatherProperty));
        click(row(panel.findViewById(R.id.selectedRecyclerView), 0).findViewById(R.id.e_add));
        click(panel.findViewById(R.id.buyNow));
        PPOrderActivity confirm = next(PPOrderActivity.class);
        waitFor(() -> "广东省广州市白云区三元里大道88号".equals(((TextView) confirm.findViewById(R.id.tv_order_confirm_detail_address)).getText().toString()));
        click(confirm.findViewById(R.id.btnPay));
        waitFor(() -> server.table("order").size() == 1);
        JsonObject order = server.table("order").get(0);
        assertEquals(1, order.get("deliveryAddressId").getAsInt());
        assertEquals(1, order.getAsJsonArray("orderProductInfo").get(0).getAsJsonObject().get("productId").getAsInt());
        // The total of 8.5 is the stock deal price also asserted in stockColourCardsGoIntoTheCart,
        // and the existing cart item is left in place.
        assertEquals(8.5, order.get("totalMoney").getAsDouble(), 0);
        assertEquals(1, server.table("shopCar").size());
    }

    @Test
    public void stockColourCardsGoIntoTheCart() {
        View panel = stockPanel(R.id.addToShopCart);
        RecyclerView cards = panel.findViewById(R.id.colorRecyclerView);
        click(row(cards, 0).findViewById(R.id.leatherProperty));
        click(row(cards, 1).findViewById(R.id.leatherProperty));
        RecyclerView chosen = panel.findViewById(R.id.selectedRecyclerView);
        click(row(chosen, 0).findViewById(R.id.e_add));
        click(row(chosen, 1).findViewById(R.id.e_add));
        click(panel.findViewById(R.id.addToShopCart));
        waitFor(() -> server.table("shopCar").size() == 1);
        JsonObject item = server.table("shopCar").get(0);
        // proType 1 marks a stock item; the seeded cart items use 0.
        assertEquals(1, item.get("proType").getAsInt());
        assertEquals(2, item.getAsJsonArray("orderShopCarInfo").size());
        assertEquals(8.5, item.get("dealPrice").getAsDouble(), 0);
    }

    /** 没有色卡列表的现货和供应也能打开色卡面板, 面板里没有色卡 */
    @Test
    public void productsWithoutColourCardsOpenAnEmptyPanel() {
        // With null colour lists the panel shows the 0种 count label and an empty adapter. The
        // detail's colour list gets zero height, and the vendor panel hides its colour list.
        server.find("stock", 1).add("colorCardDetailInfo", JsonNull.INSTANCE);
        server.find("vendor", 901).add("colorCardDetailInfo", JsonNull.INSTANCE);
        View panel = stockPanel(R.id.addToShopCart);
        assertEquals("0种", ((TextView) panel.getRootView().findViewById(R.id.tv_color)).getText().toString());
        assertEquals(0, ((RecyclerView) panel.findViewById(R.id.colorRecyclerView)).getAdapter().getItemCount());
        // 详情页的色卡种数一栏打开的色卡列表也是空的
        panel.getRootView().findViewById(R.id.color_count_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, panel.getRootView().findViewById(R.id.recycler_view_color).getLayoutParams().height);
        assertEquals(View.GONE, vendorPanel(R.id.addToShopCart).findViewById(R.id.colorRecyclerView).getVisibility());
    }

    /** 色卡没有颜色时现货和供应的色卡面板照常打开, 那一格只写色卡编号 */
    @Test
    public void colourCardsWithoutColourShowTheirCardNumber() {
        // Removes the colour from the first card of each product, so that cell shows only the card
        // number.
        server.find("stock", 1).getAsJsonArray("colorCardDetailInfo").get(0).getAsJsonObject().remove("color");
        server.find("vendor", 901).getAsJsonArray("colorCardDetailInfo").get(0).getAsJsonObject().remove("color");
        RecyclerView stockColours = stockPanel(R.id.addToShopCart).findViewById(R.id.colorRecyclerView);
        assertEquals("NN-W01-01", ((TextView) row(stockColours, 0).findViewById(R.id.leatherProperty)).getText().toString());
        RecyclerView vendorColours = vendorPanel(R.id.addToShopCart).findViewById(R.id.colorRecyclerView);
        assertEquals("NN-9001-01", ((TextView) row(vendorColours, 0).findViewById(R.id.leatherProperty)).getText().toString());
        // 现货索样画面的大货样一栏也只写色卡编号
        PPStockInfo stock = new PPStockInfo();
        stock.setKeys(1);
        // VENDORORSTOCK 1 with stock key 1 opens the sample-request screen for this stock.
        Ask4A4OrColorCardActivity ask = Robolectric.buildActivity(Ask4A4OrColorCardActivity.class, new Intent()
                .putExtra(PPStockDetailInfoActivity.VENDORORSTOCK, 1).putExtra(PPStockDetailInfoActivity.STOCKINFO, stock)).setup().get();
        assertEquals("NN-W01-01", ((TextView) row(ask.findViewById(R.id.rlv_get_a4_colorc_a4), 0).findViewById(R.id.leatherProperty)).getText().toString());
    }
}
