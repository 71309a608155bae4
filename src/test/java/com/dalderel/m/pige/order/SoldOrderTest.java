/*
 * Robolectric tests that drive the seller side of the order screens against an in-process
 * PigeServer, started fresh for each test and stopped after it. Each test seeds server tables
 * through orderOf, refundOf or server.add, signs in with the seller account, clicks through the
 * activities and picks up each launched screen with next. The JSON objects returned by the seeding
 * calls are the same ones the server updates, so tests poll them with waitFor until a status field
 * changes rather than asserting straight after a click. Helpers shared with the buyer tests come
 * from OrderTest.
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
import static com.dalderel.m.pige.order.OrderTest.closeReasons;
import static com.dalderel.m.pige.order.OrderTest.list;
import static com.dalderel.m.pige.order.OrderTest.orderList;
import static com.dalderel.m.pige.order.OrderTest.orderOf;
import static com.dalderel.m.pige.order.OrderTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.order.view.activity.CheckApplyDetailActivity;
import com.dalderel.m.pige.order.view.activity.OrderInputDeliveryAndSendActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderCheckCommentActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderConfirmSendActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddDeliveryActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddInputDeliveryActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserDeliveryManageActivityNew;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SoldOrderTest {

    /**
     * Holds only the current test's server, so table rows and order states never carry over
     * between tests.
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

    @Test
    public void soldOrdersListAndReviewIsRead() {
        orderOf(server, 3);
        // Only this second order gets review data; the review row's orderId is taken from the
        // order's server-assigned keys, and the review's own keys become the order's reviewKey,
        // linking the two both ways.
        JsonObject received = orderOf(server, 7);
        received.addProperty("evaluateStatus", 0);
        received.addProperty("reviewKey", server.add("review", JsonParser.parseString(
                "{orderId:" + received.get("keys").getAsInt() + ",userName:'张伟',telephone:'13800000001',score:5,content:'颜色正',createDate:'2026/12/05 10:00:00'}").getAsJsonObject()).get("keys").getAsInt());
        RecyclerView sold = list(orderList("13800000002", "vendor123", 53));
        row(sold, 2);
        assertEquals(3, sold.getAdapter().getItemCount());

        PPOrderActivity done = orderList("13800000002", "vendor123", 57);
        // The comment button is looked up on the third row of this list, and next then returns the
        // comment screen that the click launched.
        clickWhenLoaded(row(list(done), 2).findViewById(R.id.btn_check_comment));
        PPOrderCheckCommentActivity comments = next(PPOrderCheckCommentActivity.class);
        View item = row(list(comments), 0);
        // The shown text must equal the content seeded in the review row above, proving the screen
        // resolved the order's reviewKey.
        assertEquals("颜色正", ((TextView) item.findViewById(R.id.tv_comment_content)).getText().toString());
    }

    @Test
    public void sellerClosesUnsentOrderWithReason() {
        JsonObject order = orderOf(server, 3);
        PPOrderActivity sold = orderList("13800000002", "vendor123", 53);
        // Returns the reason list for the order in the third row; the assertion fixes it at
        // exactly two choices.
        ListView reasons = closeReasons(sold, 2);
        assertEquals(2, reasons.getCount());
        // Picks position 1, the second reason, whose text the order must then store as its
        // closeReason.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        // Closing goes through the server in the background, so the test polls until the status
        // becomes 8 before reading the other fields.
        waitFor(() -> order.get("status").getAsInt() == 8);
        assertEquals("买家要求关闭", order.get("closeReason").getAsString());
        assertEquals(2, order.get("orderCloseIdentity").getAsInt());
    }

    @Test
    public void sellerShipsWithSavedCompanyAndTrackingNumber() {
        JsonObject order = orderOf(server, 3);
        // Two saved companies for the seller: the first is marked default, the second is not, so
        // choosing row 1 shows that the tapped row, not the default, is carried forward.
        server.add("delivery", JsonParser.parseString("{userId:2,logisticsId:1,companyName:'顺丰速运',isDefault:1}").getAsJsonObject());
        server.add("delivery", JsonParser.parseString("{userId:2,logisticsId:2,companyName:'德邦物流',isDefault:0}").getAsJsonObject());
        PPOrderActivity sold = orderList("13800000002", "vendor123", 53);
        clickWhenLoaded(row(list(sold), 2).findViewById(R.id.btn_confirm_send));
        PPOrderConfirmSendActivity companies = next(PPOrderConfirmSendActivity.class);
        row(list(companies), 1);
        click(row(list(companies), 1));
        OrderInputDeliveryAndSendActivity send = next(OrderInputDeliveryAndSendActivity.class);
        // The input screen arrives prefilled with the chosen company's name.
        assertEquals("德邦物流", ((EditText) send.findViewById(R.id.ed_company)).getText().toString());
        click(send.findViewById(R.id.btn_confirm_send));
        // Confirming with an empty tracking field only raises this toast; the order is not shipped
        // until a number is typed.
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.ed_logistic_number)).setText("DB778899");
        click(send.findViewById(R.id.btn_confirm_send));
        waitFor(() -> order.get("status").getAsInt() == 4);
        assertEquals("德邦物流", order.get("logisticsCompanyName").getAsString());
        // The order's logisticsId receives the typed tracking text, while the delivery rows above
        // use the same field name for a number.
        assertEquals("DB778899", order.get("logisticsId").getAsString());
    }

    /** 买家申请退款后的订单（和 applyForAfterSale 存下的一样） */
    static JsonObject refundOf(PigeServer server, int serviceStatus) {
        // Builds on an order seeded with 6, then adds the evidence row and service record that a
        // refund request leaves behind.
        JsonObject order = orderOf(server, 6);
        JsonObject evidence = server.add("evidence", JsonParser.parseString("{orderMoney:120,backMoney:50,backReason:'色差太大',returnEvidence:[]}").getAsJsonObject());
        // The service record points at the evidence through customerEvidenceId and starts with
        // sellerRefuseReason already set to a shorter text, so a later assertion can tell the
        // stored reason was overwritten.
        order.add("orderServiceInfo", JsonParser.parseString("{keys:1,orderId:" + order.get("keys").getAsInt() + ",buyUserId:1,shopUserId:2,applyCount:1,applyMaxCount:2,"
                + "appealCountMax:1,orderServiceStatus:" + serviceStatus + ",serviceStatusDescription:'买家申请退款',returnMoney:50,returnReason:'色差太大',"
                + "sellerRefuseReason:'货物完好',customerEvidenceId:" + evidence.get("keys").getAsInt() + "}").getAsJsonObject());
        return order;
    }

    @Test
    public void sellerReadsRefundRequestAndRefusesWithReason() {
        JsonObject order = refundOf(server, 1);
        PPOrderActivity sold = orderList("13800000002", "vendor123", 54);
        // Opens the detail of the order in this list once the seller's apply-detail button is
        // visible.
        PPOrderDetailActivity detail = OrderTest.detailShowing(sold, R.id.btn_check_apply_detail_seller);
        // Asserts both which buttons are shown and their order, so any buyer-only button appearing
        // here fails the test.
        assertEquals(Arrays.asList("btn_delete2_seller", "btn_check_apply_detail_seller", "btn_refuse_refund", "btn_confirm_refund"),
                OrderTest.shownButtons(detail)); // 没有买家的按钮
        click(detail.findViewById(R.id.btn_check_apply_detail_seller));
        CheckApplyDetailActivity apply = next(CheckApplyDetailActivity.class);
        // The refund reason is filled in after a server round trip, hence the polling on the text
        // view.
        waitFor(() -> "色差太大".equals(((TextView) apply.findViewById(R.id.tv_refund_reason)).getText().toString()));
        click(apply.findViewById(R.id.btn_refuse_refund));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_no)); // 对话框的“拒绝”
        // Refusing with an empty input is rejected with a toast, and the dialog has to be opened
        // again for the second attempt.
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        click(apply.findViewById(R.id.btn_refuse_refund));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_input)).setText("货物完好无损");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_no));
        JsonObject service = order.getAsJsonObject("orderServiceInfo");
        // A refusal with text moves the service status from 1 to 3.
        waitFor(() -> service.get("orderServiceStatus").getAsInt() == 3);
        assertEquals("货物完好无损", service.get("sellerRefuseReason").getAsString());
    }

    @Test
    public void sellerAddsCompaniesFromListAndByName() {
        startAs("13800000002", "vendor123");
        // setup runs the activity through create, start and resume, so the list is loaded before
        // clicks.
        UserDeliveryManageActivityNew manage = Robolectric.buildActivity(UserDeliveryManageActivityNew.class).setup().get();
        click(manage.findViewById(R.id.pp_ab_action));
        UserAddDeliveryActivity add = next(UserAddDeliveryActivity.class);
        row(list(add), 3);
        click(add.findViewById(R.id.pp_ab_action));
        // Saving before any box is ticked only shows this toast and writes nothing.
        assertEquals("请勾选常用物流", ShadowToast.getTextOfLatestToast());
        click(row(list(add), 0).findViewById(R.id.default_delivery_cb));
        click(row(list(add), 2).findViewById(R.id.default_delivery_cb));
        // 搜索重建列表后, 已勾选的公司仍显示勾选
        EditText search = add.findViewById(R.id.edt_search);
        search.setText("中通");
        // After filtering, the matching company sits at row 0 and is still ticked, so ticks follow
        // the company, not the row position.
        assertTrue(((CheckBox) row(list(add), 0).findViewById(R.id.default_delivery_cb)).isChecked());
        search.setText("");
        click(add.findViewById(R.id.pp_ab_action));
        // Exactly the two ticked companies are written, and the second stored row is the one that
        // was ticked at row 2.
        waitFor(() -> server.table("delivery").size() == 2);
        assertEquals("中通快递", server.table("delivery").get(1).get("companyName").getAsString());

        click(add.findViewById(R.id.rl_input));
        UserAddInputDeliveryActivity input = next(UserAddInputDeliveryActivity.class);
        ((EditText) input.findViewById(R.id.ed_company)).setText("本地货运");
        click(input.findViewById(R.id.btn_add));
        waitFor(() -> server.table("delivery").size() == 3);
        // A company typed by name has no list entry, so it is stored with logisticsId 0.
        assertEquals(0, server.table("delivery").get(2).get("logisticsId").getAsInt());

        // A new instance reloads the saved rows from the server; ticking the third row's box makes
        // it the default.
        UserDeliveryManageActivityNew chosen = Robolectric.buildActivity(UserDeliveryManageActivityNew.class).setup().get();
        click(row(list(chosen), 2).findViewById(R.id.default_delivery_cb));
        waitFor(() -> server.table("delivery").get(2).get("isDefault").getAsInt() == 1);
        UserDeliveryManageActivityNew reloaded = Robolectric.buildActivity(UserDeliveryManageActivityNew.class).setup().get();
        assertFalse(((CheckBox) row(list(reloaded), 0).findViewById(R.id.default_delivery_cb)).isChecked());
        // After reloading, only the newly chosen row shows as default.
        assertTrue(((CheckBox) row(list(reloaded), 2).findViewById(R.id.default_delivery_cb)).isChecked());
        // 点行本身 (不是勾选框) 不改常用物流
        click(row(list(reloaded), 0));
        // settle lets any pending work finish, because waitFor cannot wait for a change that
        // should never happen.
        settle();
        assertEquals(0, server.table("delivery").get(0).get("isDefault").getAsInt());
    }

    @Test
    public void sellerAgreesToRefundFromSoldOrderDetail() {
        JsonObject order = refundOf(server, 1);
        PPOrderActivity sold = orderList("13800000002", "vendor123", 54);
        PPOrderDetailActivity detail = OrderTest.detailShowing(sold, R.id.btn_check_apply_detail_seller);
        click(detail.findViewById(R.id.btn_check_apply_detail_seller));
        CheckApplyDetailActivity apply = next(CheckApplyDetailActivity.class);
        waitFor(() -> "色差太大".equals(((TextView) apply.findViewById(R.id.tv_refund_reason)).getText().toString()));
        click(apply.findViewById(R.id.btn_confirm_refund));
        // Accepts the confirmation dialog that guards the refund.
        OrderTest.confirm();
        JsonObject service = order.getAsJsonObject("orderServiceInfo");
        // Agreeing moves the service status from 1 to 2, where refusing would give 3.
        waitFor(() -> service.get("orderServiceStatus").getAsInt() == 2);
    }
}
