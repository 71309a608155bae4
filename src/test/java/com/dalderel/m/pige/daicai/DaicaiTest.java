/*
 * Robolectric UI tests of the 代采管理 screens, from the buyer side (cgSample package) and the factory
 * side (factoryDC package), run against a PigeServer started per test. Most expected values come
 * from whatever the server already holds; a few tests first add or change records. A test reaches
 * its screen by logging in, tapping labelled cells in button grids through tapGrid, and waiting on
 * lists through row and count, which let main-looper time pass. Three tests open a screen inside
 * synchronized(server) to check how it behaves before its data arrives, then release the lock and
 * wait for the loaded state.
 */
package com.dalderel.m.pige.daicai;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.clickWhenLoaded;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.startAs;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.view.DCMainActivity;
import com.dalderel.m.pige.cgSample.view.DCOrderDetailActivity;
import com.dalderel.m.pige.cgSample.view.DCOrderListActivity;
import com.dalderel.m.pige.cgSample.view.DCOrderRejectInfoActivity;
import com.dalderel.m.pige.cgSample.view.DCOrderSendInfoActivity;
import com.dalderel.m.pige.cgSample.view.DCOrderStsByPMBHListActivity;
import com.dalderel.m.pige.cgSample.view.SignActivity;
import com.dalderel.m.pige.cgSample.view.TraceActivity;
import com.dalderel.m.pige.cgSample.view.XQDetailActivity;
import com.dalderel.m.pige.cgSample.view.XQListActivity;
import com.dalderel.m.pige.cgSample.view.YDDetailActivity;
import com.dalderel.m.pige.cgSample.view.YDListActivity;
import com.dalderel.m.pige.factoryDC.view.DCFMainActivity;
import com.dalderel.m.pige.factoryDC.view.DCFOrderDetailActivity;
import com.dalderel.m.pige.factoryDC.view.DCFOrderListActivity;
import com.dalderel.m.pige.factoryDC.view.DCFOrderRejectInfoActivity;
import com.dalderel.m.pige.factoryDC.view.DCFOrderSendInfoActivity;
import com.dalderel.m.pige.factoryDC.view.DCFTraceActivity;
import com.dalderel.m.pige.factoryDC.view.DCFYDDetailActivity;
import com.dalderel.m.pige.factoryDC.view.DCFYDListActivity;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserShopFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class DaicaiTest {

    private PigeServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Reads the label from the activity's whole window.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** 列表第 position 行 (重绘要让主线程时钟走一点) */
    static View row(RecyclerView list, int position) {
        waitFor(() -> {
            // Each check moves the main looper 20 ms so posted redraws and binds run. Unlike
            // tapGrid, no layout size is forced.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 等列表有 n 项 */
    static void count(RecyclerView list, int n) {
        // The adapter may still be null while a screen waits for its first reply, so that is
        // checked first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** 按钮格子里写着 title 的一格 (格子可能在屏幕外, 按大尺寸排一次) */
    static void tapGrid(RecyclerView grid, String title) {
        // A one-element array lets the lambda store the cell, which it could not do with a local.
        // If several cells carry the title, the last one wins.
        View[] cell = new View[1];
        waitFor(() -> {
            // The 4000-pixel height lays out cells that would sit below the visible screen.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 4000);
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Every child must contain tv_button_text; a cell without it would make text()
                // throw.
                if (title.equals(text(grid.getChildAt(i), R.id.tv_button_text))) {
                    cell[0] = grid.getChildAt(i);
                }
            }
            return cell[0] != null;
        });
        click(cell[0]);
    }

    /** 买家从个人中心进代采管理 */
    static DCMainActivity buyerCentre() {
        // Each call logs in again and returns a fresh DCMainActivity.
        PPHomeActivity home = startAs("13800000001", "buyer123");
        // The user-centre tab must be chosen before its grid can be found.
        click(home.findViewById(R.id.radio_btn_user_center_activity_home));
        tapGrid(home.findViewById(R.id.recyclerView_user_centre), "代采管理");
        return next(DCMainActivity.class);
    }

    @Test
    public void buyerOpensProxyPurchaseCentre() {
        DCMainActivity main = buyerCentre();
        assertEquals("代采管理", text(main, R.id.pp_ab_title));
        RecyclerView grid = main.findViewById(R.id.rv_cg_sample_list);
        assertEquals("打样管理", text(row(grid, 0), R.id.tv_button_text));
        assertEquals("需求管理", text(row(grid, 2), R.id.tv_button_text));
    }

    @Test
    public void demandsByStatusAndQuotesOfAHandledOne() {
        tapGrid(buyerCentre().findViewById(R.id.rv_cg_sample_list), "需求管理");
        XQListActivity demands = next(XQListActivity.class);
        count(list(demands), 2);
        // The totals line is matched with contains, so other text around the count does not
        // matter.
        assertTrue(text(demands, R.id.txtTotalCount).contains("共计询价 4 次"));

        // Switches the list to the rb_ycl filter, leaving one demand.
        clickWhenLoaded(demands.findViewById(R.id.rb_ycl));
        count(list(demands), 1);
        click(row(list(demands), 0).findViewById(R.id.rl_cg_sample_content));
        XQDetailActivity detail = next(XQDetailActivity.class);
        // The remark is the signal that the detail has loaded.
        waitFor(() -> "白色".equals(text(detail, R.id.tv_remark)));
        RecyclerView quotes = detail.findViewById(R.id.rv_baojia_list);
        count(quotes, 2);
        assertEquals("温州强盛合成革有限公司", text(row(quotes, 0), R.id.factory));
    }

    @Test
    public void samplingOrdersDetailAndTraceToTheOrder() {
        // 一条没有说明的历程
        JsonObject quiet = new JsonObject();
        // The step is tied to sample 1 and has a time but no description, so its row shows empty
        // text.
        quiet.addProperty("ydId", 1);
        quiet.addProperty("createdTime", "2026/11/20 09:00:00");
        server.add("dcTrace", quiet);
        tapGrid(buyerCentre().findViewById(R.id.rv_cg_sample_list), "打样管理");
        YDListActivity samples = next(YDListActivity.class);
        count(list(samples), 2);
        assertTrue(text(samples, R.id.txtYDSummary).contains("共打样 3 次"));
        click(row(list(samples), 0).findViewById(R.id.rl_cg_sample_content));
        final YDDetailActivity detail;
        synchronized (server) { // 样单还没到时点历程行: 什么也不打开, 画面不崩
            // Building the detail and tapping it both happen while the lock is held, so the tap
            // meets a screen without data.
            detail = next(YDDetailActivity.class);
            click(detail.findViewById(R.id.layout_trace));
        }
        waitFor(() -> "工厂已收到打样需求".equals(text(detail, R.id.tv_trace)));
        click(detail.findViewById(R.id.layout_trace));
        TraceActivity trace = next(TraceActivity.class);
        RecyclerView steps = trace.findViewById(R.id.rv_trace);
        assertEquals("业务员已提交打样需求", text(row(steps, 1), R.id.tv_trace_info));
        // The step added above appears as row 2, with empty trace info.
        assertEquals("", text(row(steps, 2), R.id.tv_trace_info));

        // 已完成的样单已下单：历程里“查看订单”打开那个订单
        click(samples.findViewById(R.id.rb_completed));
        count(list(samples), 1);
        click(row(list(samples), 0).findViewById(R.id.layout_trace));
        TraceActivity done = next(TraceActivity.class);
        // The action in the first trace row has to open the order detail.
        click(row(done.findViewById(R.id.rv_trace), 0).findViewById(R.id.tv_action));
        DCOrderDetailActivity order = next(DCOrderDetailActivity.class);
        waitFor(() -> "工厂已发货 250 米".equals(text(order, R.id.tv_trace)));
    }

    /** 买家的订单列表 */
    static DCOrderListActivity buyerOrders() {
        tapGrid(buyerCentre().findViewById(R.id.rv_cg_sample_list), "订单管理");
        return next(DCOrderListActivity.class);
    }

    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
    }

    @Test
    public void signToConfirmAnOrder() {
        DCOrderListActivity orders = buyerOrders();
        count(list(orders), 2);
        // Confirming the first order opens the signing screen.
        click(row(list(orders), 0).findViewById(R.id.btn_confirm_order));
        SignActivity sign = next(SignActivity.class);
        waitFor(() -> text(sign, R.id.customer).equals("广州伟业鞋业有限公司"));
        click(sign.findViewById(R.id.btn_confirm));
        // Confirming with no strokes on the pad is refused with this toast.
        assertEquals("请签名后点击确认", ShadowToast.getTextOfLatestToast());

        View pad = sign.findViewById(R.id.signature_pad);
        // One stroke from (20,20) to (200,120): all three events share down time t, with event
        // times 0, 50 and 100 ms later.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 120, 0));
        // Both storage permissions are granted before the confirm that follows.
        shadowOf(sign.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(sign.findViewById(R.id.btn_confirm));
        confirm();
        waitFor(sign::isFinishing);
        assertEquals(2, server.find("dcOrder", 1).get("status").getAsInt());
        // The signed order must be at status 2 with a signImageURL beginning "http".
        assertTrue(server.find("dcOrder", 1).get("signImageURL").getAsString().startsWith("http"));
        // 签过的订单到了待发货，列出未发货的米数
        click(orders.findViewById(R.id.rb_wf_send));
        count(list(orders), 1);
        waitFor(() -> text(orders, R.id.txtOrderSummary).equals("剩余未发货: 500 米"));
    }

    @Test
    public void confirmReceiptThenSeeDeliveriesAndReturns() {
        // Order 3's first colour card is set to 400.3 before any screen loads, and the detail
        // totals must reflect it.
        server.find("dcOrder", 3).getAsJsonArray("colorCardList").get(0).getAsJsonObject().addProperty("amount", 400.3);
        DCOrderListActivity orders = buyerOrders();
        count(list(orders), 2);
        clickWhenLoaded(orders.findViewById(R.id.rb_wf_receive));
        count(list(orders), 1);
        click(row(list(orders), 0).findViewById(R.id.rl_cg_sample_content));
        final DCOrderDetailActivity detail;
        synchronized (server) { // 后端替身答不了 (它在这把锁下答): 订单还没到, 不显示操作按钮
            detail = next(DCOrderDetailActivity.class);
            // None of the five action buttons may show before the order arrives.
            for (int id : new int[]{R.id.btn_confirm_order, R.id.btn_send_info, R.id.btn_confirm_receive, R.id.btn_back_info, R.id.btn_call_clerk}) {
                assertEquals(View.GONE, detail.findViewById(id).getVisibility());
            }
        }
        // The confirm-receipt button appearing shows that the order has loaded.
        waitFor(() -> detail.findViewById(R.id.btn_confirm_receive).getVisibility() == View.VISIBLE);
        assertEquals("400.3米", text(detail, R.id.tv_total_count));
        assertEquals("¥35226.4", text(detail, R.id.tv_total_money));
        click(detail.findViewById(R.id.btn_confirm_receive));
        confirm();
        // Confirming receipt must move order 3 to status 4 and then hide the button.
        waitFor(() -> server.find("dcOrder", 3).get("status").getAsInt() == 4);
        waitFor(() -> "客户已确认收货".equals(text(detail, R.id.tv_trace)));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_confirm_receive).getVisibility());
        // With CALL_PHONE granted, the call button starts an activity whose data is a tel: URI.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail.findViewById(R.id.btn_call_clerk));
        assertEquals("tel:13900000009", shadowOf(detail).getNextStartedActivity().getData().toString());
        click(detail.findViewById(R.id.btn_send_info));
        DCOrderSendInfoActivity sent = next(DCOrderSendInfoActivity.class);
        RecyclerView deliveries = sent.findViewById(R.id.rv_dc_order_deliver_list);
        assertEquals("250米", text(row(deliveries, 0), R.id.tv_total_count));

        // The order list is still alive; its returns tab shows the returned order.
        click(orders.findViewById(R.id.rb_already_back));
        // Using row inside the condition rebinds on every check until the button shows.
        waitFor(() -> row(list(orders), 0).findViewById(R.id.btn_back_info).getVisibility() == View.VISIBLE);
        click(row(list(orders), 0).findViewById(R.id.btn_back_info));
        DCOrderRejectInfoActivity back = next(DCOrderRejectInfoActivity.class);
        waitFor(() -> "颜色偏差，整批退回".equals(text(back, R.id.tv_remark)));
    }

    @Test
    public void salesStatisticsForAPickedPeriod() {
        DCOrderListActivity orders = buyerOrders();
        count(list(orders), 2);
        clickWhenLoaded(orders.findViewById(R.id.rb_web_order_sts));
        // 页签先按默认时段统计一次, 等它答完再改时段查询, 不然它晚到的结果会盖掉新时段的
        waitFor(() -> text(orders, R.id.txtOrderSts).length() > 0 && orders.findViewById(R.id.aVLoadingIndicatorView).getVisibility() != View.VISIBLE);
        click(orders.findViewById(R.id.txtStartDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 9 appears as month 10 in the text
        // field.
        picker.updateDate(2026, 9, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026/10/01", text(orders, R.id.txtStartDate));
        click(orders.findViewById(R.id.btnSearch));
        waitFor(() -> text(orders, R.id.txtOrderSts).startsWith("共: 2 单"));
        // The amount appears with a thousands separator.
        assertTrue(text(orders, R.id.txtOrderSts).contains("43,700"));
        // Loading has to finish before the per-product list is opened.
        waitFor(() -> orders.findViewById(R.id.aVLoadingIndicatorView).getVisibility() != View.VISIBLE);
        click(orders.findViewById(R.id.viewShowList));
        DCOrderStsByPMBHListActivity byProduct = next(DCOrderStsByPMBHListActivity.class);
        count(list(byProduct), 2);
    }

    @Test
    public void factorySeesTheBuyersOrdersReturnsAndSamples() {
        PPHomeActivity home = startAs("13800000003", "maker123");
        // The cart tab hosts UserShopFragment; the get() call throws if the fragment is absent.
        click(home.findViewById(R.id.radio_btn_leather_cart_activity_home));
        View shop = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserShopFragment).findFirst().get().getView();
        tapGrid(shop.findViewById(R.id.recycler_view), "代采管理");
        DCFMainActivity main = next(DCFMainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_cg_sample_list);
        tapGrid(grid, "订单管理");
        DCFOrderListActivity orders = next(DCFOrderListActivity.class);
        count(list(orders), 2);
        clickWhenLoaded(orders.findViewById(R.id.rb_already_back));
        count(list(orders), 1);
        assertEquals("广州伟业鞋业有限公司", text(row(list(orders), 0), R.id.tv_company));
        click(row(list(orders), 0).findViewById(R.id.btn_back_info));
        DCFOrderRejectInfoActivity back = next(DCFOrderRejectInfoActivity.class);
        waitFor(() -> "颜色偏差，整批退回".equals(text(back, R.id.tv_remark)));
        click(row(list(orders), 0).findViewById(R.id.rl_cg_sample_content));
        final DCFOrderDetailActivity order;
        synchronized (server) { // 订单明细还没到时点历程: 什么也不打开
            order = next(DCFOrderDetailActivity.class);
            click(order.findViewById(R.id.layout_trace));
            // Tapping the trace before the data arrives starts no activity at all.
            assertNull(shadowOf(order.getApplication()).getNextStartedActivity());
        }
        // The clerk line showing confirms that the order detail has loaded.
        waitFor(() -> "陈敏(13900000009)".equals(text(order, R.id.tv_clerk)));
        click(row(list(orders), 0).findViewById(R.id.layout_trace));
        // The delivery amount is changed after the trace tap but before the send-info screen
        // loads, so that screen has to show 100.1.
        server.find("dcDeliver", 2).getAsJsonArray("properties").get(0).getAsJsonObject().addProperty("amount", 100.1);
        DCFTraceActivity trace = next(DCFTraceActivity.class);
        // The action in trace row 1 opens the send-info screen.
        click(row(trace.findViewById(R.id.rv_trace), 1).findViewById(R.id.tv_action));
        DCFOrderSendInfoActivity sent = next(DCFOrderSendInfoActivity.class);
        RecyclerView sends = sent.findViewById(R.id.rv_dc_order_send_list);
        assertEquals("德邦物流  DB2000002", text(row(sends, 0), R.id.tv_send_express));
        assertEquals("100.1米", text(row(sends, 0), R.id.tv_total_count));

        // The factory main screen's grid is still alive, so it is reused to open the sampling
        // list.
        tapGrid(grid, "打样管理");
        DCFYDListActivity samples = next(DCFYDListActivity.class);
        count(list(samples), 2);
        click(row(list(samples), 0).findViewById(R.id.rl_cg_sample_content));
        DCFYDDetailActivity detail = next(DCFYDDetailActivity.class);
        waitFor(() -> "广州伟业鞋业有限公司".equals(text(detail, R.id.tv_company)));
    }
}
