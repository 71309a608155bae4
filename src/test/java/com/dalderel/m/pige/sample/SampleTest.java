/*
 * Robolectric tests that drive the app's sample-request and sample-order screens against a local
 * PigeServer started before each test and stopped after it. Helpers seed the server's tables with
 * JSON records and return them. The tests click through real activities and then read those
 * records back, or poll them for fields the app writes. The layout helpers measure and lay out
 * recycler views by hand so that rows get view holders. Results between activities are delivered
 * with receiveResult, because one activity's result is not passed to the next here.
 */
package com.dalderel.m.pige.sample;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.clickWhenLoaded;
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
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.Fragment.PPUserCenterFrag;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.order.view.activity.BuyerSampleOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.LogisticDetailInfoActivity;
import com.dalderel.m.pige.order.view.activity.OrderInputDeliveryAndSendActivity;
import com.dalderel.m.pige.order.view.activity.PPBuyerSampleOrderActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderConfirmSendActivity;
import com.dalderel.m.pige.order.view.activity.PPSampleOrderListActivity;
import com.dalderel.m.pige.order.view.activity.SellerSampleOrderDetailActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddressManageActivityNew;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserShopFragment;
import com.dalderel.m.pige.vendorInfo.view.activity.Ask4A4OrColorCardActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class SampleTest {

    /**
     * Fresh for each test, so records seeded in one test never reach another; helpers read it with
     * find and write it with add.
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

    /** 卖家 2 的产品，像 app 发布的那样带索样服务 "[0][1]"（色卡、大货样）和色卡的颜色属性、底色 */
    private JsonObject askable(String table, int keys) {
        // Callers ignore the returned object and call this only for its changes to the record; a
        // record without a colorCardDetailInfo array makes the loop below throw a
        // NullPointerException.
        JsonObject product = server.find(table, keys);
        product.addProperty("productServeice", "[0][1]");
        for (JsonElement card : product.getAsJsonArray("colorCardDetailInfo")) {
            // Every colour card gets the same colorProperty and bottomColor key objects; the
            // unquoted JSON keys parse because JsonParser.parseString reads leniently.
            card.getAsJsonObject().add("colorProperty", JsonParser.parseString("{keys:2201}"));
            card.getAsJsonObject().add("bottomColor", JsonParser.parseString("{keys:2251}"));
        }
        return product;
    }

    private JsonObject addressOf(int user) {
        // Each call adds another address row for the user, so two calls give two addresses.
        return server.add("address", JsonParser.parseString("{userId:" + user + ",name:'张伟',mobilePhone:'13800000001',areaId:440111,"
                + "address:'三元里大道88号',completeAddress:'广东省广州市白云区三元里大道88号',defaultAddress:0}").getAsJsonObject());
    }

    /** 买家 1 向卖家 2 索要的样单（和 createCardOrderInfo 存下的一样），status 为买家看到的状态 */
    private JsonObject sampleOf(int status) {
        // Each order also creates a new address for buyer 1 and stores that record's generated
        // keys as addressId, so three sampleOf calls leave three addresses.
        JsonObject order = JsonParser.parseString("{buyerId:1,sellerId:2,proType:0,productId:1,addressId:" + addressOf(1).get("keys").getAsInt()
                + ",colorCardNum:2,a4Info:['NN-1001-01'],title:'荔枝纹PU鞋面革',pinMing:'NN-1001',productNum:'NN-1001',smallImg:'',"
                + "status:" + status + ",createDate:'2026/12/01 10:00:00'}").getAsJsonObject();
        // Only statuses above 1 get a send date, tracking number and carrier: sampleOf(2) has them
        // and sampleOf(1) has none; tests later expect 3 after receipt is confirmed and 4 after
        // closing.
        if (status > 1) {
            order.addProperty("sendDate", "2026/12/02 10:00:00");
            order.addProperty("logisticsId", "SF1234567");
            order.addProperty("logisticsCompanyName", "顺丰速运");
        }
        // Tests keep this object and poll it for changes such as status, remindSendCount or the
        // deleted flags.
        return server.add("cardOrder", order);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** 列表第 position 行（行很高，按高屏排一次） */
    private static View row(RecyclerView list, int position) {
        // Repeats until the adapter exists and the row is bound; each round advances the main
        // looper by 20 ms to deliver posted work, then lays the list out at 1080 by 8000 px,
        // because holders exist only for rows that fit the laid-out height.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            return list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 点状态页签，等列表换成新的 */
    private static RecyclerView tab(Activity activity, int id) {
        // Always reads R.id.recycler_view, whatever tab id is given, and keeps the current adapter
        // so the wait can tell when the click has installed a new one for the new status.
        RecyclerView list = list(activity, R.id.recycler_view);
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(activity.findViewById(id));
        waitFor(() -> list.getAdapter() != before);
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void yes() {
        // Callers invoke this right after the click that opens a confirmation, with no wait, so
        // that dialog must already be the latest one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
    }

    /** 关闭理由对话框选第 index 项 */
    private static void reason(int index) {
        // Waits because the reason list may not be showing yet when the close click returns.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both index, and no item view is passed; the idle that follows runs
        // whatever the selection posted, such as the close request.
        dialog.getListView().performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 首页（"我"或"我的店铺"）菜单里名为 label 的按钮 */
    private static void menu(PPHomeActivity home, int tab, Class<?> page, int grid, String label) {
        // Switches the home tab, then polls until the fragment of the given class has a grid with
        // an adapter.
        click(home.findViewById(tab));
        waitFor(() -> {
            Fragment fragment = home.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().orElse(null);
            RecyclerView list = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(grid);
            if (list == null || list.getAdapter() == null) return false;
            // AT_MOST with 20000 px lets the grid size to its content so every button gets a child
            // view to scan.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_button_text);
                // The first child whose tv_button_text matches the label is clicked, and returning
                // true ends the wait; every other case returns false so polling goes on.
                if (name != null && label.equals(name.getText().toString())) {
                    click(list.getChildAt(i));
                    return true;
                }
            }
            return false;
        });
    }

    /** 在供应详情点"索样"，打开索样画面并等它加载完 */
    private Ask4A4OrColorCardActivity askFromVendor() {
        // Logs in as buyer 1, the account that sampleOf and addressOf use.
        startAs("13800000001", "buyer123");
        // 列表传来的产品（Gson 解析的列表行）
        PPVendorInfo info = new Gson().fromJson("{keys:1,userId:2}", PPVendorInfo.class);
        Intent intent = new Intent().putExtra(PPVendorInfo.class.getName(), info);
        PPVendorDetailInfoActivity detail = Robolectric.buildActivity(PPVendorDetailInfoActivity.class, intent).setup().get();
        waitFor(() -> "广州娜娜皮革商行".equals(text(detail, R.id.shopName)));
        click(detail.findViewById(R.id.requestA4Layout));
        Ask4A4OrColorCardActivity ask = next(Ask4A4OrColorCardActivity.class);
        // Waits until row 1 is bound, so the product's sample list has loaded and has at least two
        // rows.
        row(list(ask, R.id.rlv_get_a4_colorc_a4), 1);
        return ask;
    }

    @Test
    public void askForBulkSampleAndColourCardsOfSupplyProduct() {
        // Seeds buyer 1's address before the ask screen opens, so the address field fills without
        // the picker.
        askable("vendor", 1);
        addressOf(1);
        Ask4A4OrColorCardActivity ask = askFromVendor();
        waitFor(() -> text(ask, R.id.tv_order_confirm_detail_address).length() > 0);
        // Picks row 1 and presses add twice; the asserts expect colorCardNum 2 and an a4Info
        // holding only the second entry.
        click(row(list(ask, R.id.rlv_get_a4_colorc_a4), 1));
        click(ask.findViewById(R.id.ib_get_a4_colorc_add));
        click(ask.findViewById(R.id.ib_get_a4_colorc_add));
        click(ask.findViewById(R.id.btn_get_a4_colorc_confirm));
        yes();
        waitFor(ask::isFinishing);
        assertEquals("索要成功", ShadowToast.getTextOfLatestToast());
        // Keys 1 is the first cardOrder, because this test seeded none before.
        JsonObject order = server.find("cardOrder", 1);
        assertEquals(2, order.get("sellerId").getAsInt());
        assertEquals(2, order.get("colorCardNum").getAsInt());
        assertEquals("[\"NN-1001-02\"]", order.get("a4Info").toString());
    }

    // 没有地址时先选地址，什么都没选时不能提交
    @Test
    public void askNeedsAddressFromPickerAndSomethingChosen() {
        askable("vendor", 1);
        Ask4A4OrColorCardActivity ask = askFromVendor();
        // No address exists yet, so the first confirm fails on the address check.
        clickWhenLoaded(ask.findViewById(R.id.btn_get_a4_colorc_confirm));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        addressOf(1);
        // The address is added after the screen loaded, so it can only arrive through the picker;
        // its result is handed back by hand with receiveResult.
        click(ask.findViewById(R.id.rl_order_confirm_default));
        UserAddressManageActivityNew picker = next(UserAddressManageActivityNew.class);
        click(row(list(picker, R.id.recycler_view), 0));
        shadowOf(ask).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("广东省广州市白云区三元里大道88号", text(ask, R.id.tv_order_confirm_detail_address));
        click(ask.findViewById(R.id.btn_get_a4_colorc_confirm));
        // With an address but nothing picked, confirm now fails on the selection check.
        assertEquals("您还未选择货样或色卡", ShadowToast.getTextOfLatestToast());
    }

    // 尾货索样后再点索样，提示已经索要过
    @Test
    public void askForStockSampleThenAskingAgainIsConfirmed() {
        // Same flow but from a stock product, which the test expects to be saved with proType 1,
        // while sampleOf seeds proType 0.
        askable("stock", 1);
        addressOf(1);
        startAs("13800000001", "buyer123");
        // 列表传来的产品（Gson 解析的列表行）
        PPStockInfo info = new Gson().fromJson("{keys:1,userId:2}", PPStockInfo.class);
        Intent intent = new Intent().putExtra(PPStockInfo.class.getName(), info);
        PPStockDetailInfoActivity detail = Robolectric.buildActivity(PPStockDetailInfoActivity.class, intent).setup().get();
        waitFor(() -> "广州娜娜皮革商行".equals(text(detail, R.id.shopName)));
        click(detail.findViewById(R.id.showColorCard));
        Ask4A4OrColorCardActivity ask = next(Ask4A4OrColorCardActivity.class);
        click(row(list(ask, R.id.rlv_get_a4_colorc_a4), 0));
        waitFor(() -> text(ask, R.id.tv_order_confirm_detail_address).length() > 0);
        click(ask.findViewById(R.id.btn_get_a4_colorc_confirm));
        yes();
        waitFor(ask::isFinishing);
        assertEquals(1, server.find("cardOrder", 1).get("proType").getAsInt());
        // A second request on the same detail screen is expected to show a question dialog instead
        // of opening the ask screen.
        click(detail.findViewById(R.id.showColorCard));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("您已经索要过了,是否再次索要", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void buyerRemindsClosesAndConfirmsReceipt() {
        // Two waiting orders and one sent order; the list opened from the menu should hold only
        // the two waiting ones.
        JsonObject waiting = sampleOf(1);
        JsonObject closing = sampleOf(1);
        JsonObject sent = sampleOf(2);
        PPHomeActivity home = startAs("13800000001", "buyer123");
        menu(home, R.id.radio_btn_user_center_activity_home, PPUserCenterFrag.class, R.id.recyclerView_user_centre, "我的索样");
        PPSampleOrderListActivity samples = next(PPSampleOrderListActivity.class);
        RecyclerView rows = list(samples, R.id.recycler_view);
        // Row 1 is expected to be the first-created order, waiting, and row 0 to be closing, so
        // the list shows newer orders first.
        row(rows, 1);
        assertEquals(2, rows.getAdapter().getItemCount());
        // 买家的行只有买家的按钮
        assertFalse(row(rows, 1).findViewById(R.id.btn_item_seller_sampleorder_footer_SendConfirm).isShown());
        click(row(rows, 1).findViewById(R.id.btn_item_buyer_sampleorder_remindSend));
        // Reminding to send is checked only by the order gaining a remindSendCount field.
        waitFor(() -> waiting.has("remindSendCount"));
        click(row(rows, 0).findViewById(R.id.btn_item_buyer_sampleorder_CloseOrder));
        // Picks the second close reason; the order should get status 4 and drop out of this tab.
        reason(1);
        waitFor(() -> closing.get("status").getAsInt() == 4);
        assertEquals("信息填写错误，重新下单", closing.get("closeReason").getAsString());
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        click(row(tab(samples, R.id.rb_orderWFReceive), 0).findViewById(R.id.rl_item_buyer_sampleorder_container));
        BuyerSampleOrderDetailActivity detail;
        // The monitor on the server object is held while the detail opens and the hidden button is
        // checked; the wait after the block expects the button to appear once loading finishes.
        synchronized (server) { // 后端替身还答不了: 样单到之前没有操作按钮
            detail = next(BuyerSampleOrderDetailActivity.class);
            assertFalse(detail.findViewById(R.id.btn_item_buyer_sampleorder_ConfirmReceiver).isShown());
        }
        waitFor(() -> detail.findViewById(R.id.btn_item_buyer_sampleorder_ConfirmReceiver).getVisibility() == View.VISIBLE);
        assertEquals("广州娜娜皮革商行", text(detail, R.id.tv_activity_b_sampleOrder_detial_shopname));
        click(detail.findViewById(R.id.btn_item_buyer_sampleorder_TransferDetailInfo));
        LogisticDetailInfoActivity logistic = next(LogisticDetailInfoActivity.class);
        // The carrier shown here comes from the sent order's seeded logisticsCompanyName.
        waitFor(() -> "顺丰速运".equals(text(logistic, R.id.logistic_company_name_value)));
        // The detail activity stays alive under the logistics screen, so its buttons can still be
        // clicked.
        click(detail.findViewById(R.id.btn_item_buyer_sampleorder_ConfirmReceiver));
        yes();
        // Confirming receipt should set status 3, after which the delete button appears; deleting
        // sets buyerIdDeleted and finishes the detail.
        waitFor(() -> sent.get("status").getAsInt() == 3);
        waitFor(() -> detail.findViewById(R.id.btn_item_buyer_sampleorder_Delete).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.btn_item_buyer_sampleorder_Delete));
        yes();
        waitFor(detail::isFinishing);
        assertEquals(true, sent.has("buyerIdDeleted"));
    }

    // 样单数面板（BuyerSampleOrderFragment）打开的某一状态的样单
    @Test
    public void buyerSampleOrdersOfOneState() {
        // Two sent orders and one waiting; list type 2 should show exactly the two sent ones, and
        // the wait fails the test if the count never reaches 2.
        sampleOf(2);
        sampleOf(2);
        sampleOf(1);
        startAs("13800000001", "buyer123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPBuyerSampleOrderActivity.class).putExtra("orderListTypeKey", 2);
        PPBuyerSampleOrderActivity samples = Robolectric.buildActivity(PPBuyerSampleOrderActivity.class, intent).setup().get();
        SuperRecyclerView list = samples.findViewById(R.id.superRlv_sample_order_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    /** 卖家 2 从"我的店铺"打开卖出样单 */
    private static PPSampleOrderListActivity soldSamples() {
        // Seller 2 logs in and opens sold samples from the shop tab; the helper returns that list
        // activity.
        PPHomeActivity home = startAs("13800000002", "vendor123");
        menu(home, R.id.radio_btn_leather_cart_activity_home, UserShopFragment.class, R.id.recycler_view, "卖出样单");
        return next(PPSampleOrderListActivity.class);
    }

    // 点"卖出样单"随即离开首页 (250 毫秒内): 首页暂停后店铺的待处理提示不再弹出
    @Test
    public void shopTipStaysHiddenWhenSellerLeavesRightAway() {
        // One waiting order, so the shop has something pending to show a tip about.
        sampleOf(1);
        PPHomeActivity home = startAs("13800000002", "vendor123");
        menu(home, R.id.radio_btn_leather_cart_activity_home, UserShopFragment.class, R.id.recycler_view, "卖出样单");
        // Pauses home right after the click and then advances 300 ms, past the 250 ms window, so
        // any delayed tip would already have fired.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip == null || !tip.isShowing());
        // Takes the list activity the click started, so the test also checks that it opened.
        next(PPSampleOrderListActivity.class);
    }

    @Test
    public void sellerClosesRemindsCallsAndDeletes() {
        // Two waiting and one sent; the red point should count the two waiting orders.
        JsonObject closing = sampleOf(1);
        sampleOf(1);
        JsonObject sent = sampleOf(2);
        PPSampleOrderListActivity samples = soldSamples();
        RecyclerView rows = list(samples, R.id.recycler_view);
        row(rows, 1);
        waitFor(() -> "2".equals(text(samples, R.id.tv_red_point_1)));
        // Row 1 is closing, the first one created; a seller close should record closeUserType 2.
        click(row(rows, 1).findViewById(R.id.btn_item_seller_sampleorder_footer_CloseOrder));
        reason(0);
        waitFor(() -> closing.get("status").getAsInt() == 4);
        assertEquals(2, closing.get("closeUserType").getAsInt());
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        click(row(tab(samples, R.id.rb_orderWFReceive), 0).findViewById(R.id.rl_item_buyer_sampleorder_container));
        SellerSampleOrderDetailActivity detail;
        synchronized (server) { // 样单到之前没有"提醒"
            detail = next(SellerSampleOrderDetailActivity.class);
            assertFalse(detail.findViewById(R.id.btn_item_seller_sampleorder_footer_RemindReceive).isShown());
        }
        waitFor(() -> "张伟".equals(text(detail, R.id.tv_sample_order_buyer)));
        click(detail.findViewById(R.id.btn_item_seller_sampleorder_footer_RemindReceive));
        waitFor(() -> sent.has("remindReceiveCount"));
        // With CALL_PHONE granted, the phone button starts a call intent, which is read instead of
        // launched; its number matches buyer 1's seeded phone.
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(detail.findViewById(R.id.img_phone));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:13800000001", call.getData().toString());

        // Closed orders have their own tab; deleting there sets sellerIdDeleted on the closed
        // order.
        click(row(tab(samples, R.id.rb_orderClosed), 0).findViewById(R.id.btn_item_seller_sampleorder_footer_Delete));
        yes();
        waitFor(() -> closing.has("sellerIdDeleted"));
    }

    // 在详情里关闭待发货的样单，重新载入后显示关闭理由
    @Test
    public void sellerClosesSampleFromDetailAndSeesTheReason() {
        JsonObject order = sampleOf(1);
        PPSampleOrderListActivity samples = soldSamples();
        // The only order is waiting, so its close button shows once the detail has loaded.
        click(row(list(samples, R.id.recycler_view), 0).findViewById(R.id.rl_item_buyer_sampleorder_container));
        SellerSampleOrderDetailActivity detail = next(SellerSampleOrderDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.btn_item_seller_sampleorder_footer_CloseOrder).isShown());
        click(detail.findViewById(R.id.btn_item_seller_sampleorder_footer_CloseOrder));
        reason(0);
        waitFor(() -> order.get("status").getAsInt() == 4);
        waitFor(() -> detail.findViewById(R.id.tv_activity_s_sampleOrder_detial_close_order_reason).isShown());
        // After the close, the reason view should show exactly the closeReason the app stored on
        // the order.
        assertEquals(order.get("closeReason").getAsString(), text(detail, R.id.tv_activity_s_sampleOrder_detial_close_order_reason));
    }

    @Test
    public void sellerSendsSampleWithSavedCompanyAndTrackingNumber() {
        JsonObject order = sampleOf(1);
        // Two saved carriers for seller 2; row 1 picks the second, which should prefill the
        // company field.
        server.add("delivery", JsonParser.parseString("{userId:2,logisticsId:1,companyName:'顺丰速运',isDefault:1}").getAsJsonObject());
        server.add("delivery", JsonParser.parseString("{userId:2,logisticsId:2,companyName:'德邦物流',isDefault:0}").getAsJsonObject());
        PPSampleOrderListActivity samples = soldSamples();
        click(row(list(samples, R.id.recycler_view), 0).findViewById(R.id.btn_item_seller_sampleorder_footer_SendConfirm));
        PPOrderConfirmSendActivity companies = next(PPOrderConfirmSendActivity.class);
        click(row(list(companies, R.id.recycler_view), 1));
        OrderInputDeliveryAndSendActivity send = next(OrderInputDeliveryAndSendActivity.class);
        assertEquals("德邦物流", ((EditText) send.findViewById(R.id.ed_company)).getText().toString());
        ((EditText) send.findViewById(R.id.ed_logistic_number)).setText("DB778899");
        // Confirming should set status 2 and store the typed tracking number as logisticsId.
        click(send.findViewById(R.id.btn_confirm_send));
        waitFor(send::isFinishing);
        assertEquals(2, order.get("status").getAsInt());
        assertEquals("DB778899", order.get("logisticsId").getAsString());
        // Results are passed back by hand from the send screen to the carrier list and then to the
        // order list, which should reload with no waiting orders left.
        shadowOf(companies).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        shadowOf(samples).receiveResult(companies.getIntent(), shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        waitFor(() -> list(samples, R.id.recycler_view).getAdapter() == null || list(samples, R.id.recycler_view).getAdapter().getItemCount() == 0);
    }
}
