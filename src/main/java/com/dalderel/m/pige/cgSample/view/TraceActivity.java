/*
 * Shows a history list for either a sample order or an order, depending on a type read from the
 * intent. Tapping a row's button opens a detail screen chosen by that row's type. initialView
 * reads the ids, builds one callback and passes it to YDController or OrderController. A
 * successful non-empty response is stored in datas and the adapter is built once. onItemClick then
 * uses datas, orderId and ydOrOrderId to pick which screen to open and which id to pass.
 */
package com.dalderel.m.pige.cgSample.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.cgSample.adapter.TraceAdapter;
import com.dalderel.m.pige.cgSample.controller.OrderController;
import com.dalderel.m.pige.cgSample.controller.YDController;
import com.dalderel.m.pige.cgSample.model.TranceInfo;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class TraceActivity extends PPBaseActivity implements ItemClickProxy {

    /**
     * Null until the first non-empty successful response; onItemClick indexes into it by the
     * clicked position.
     */
    List<TranceInfo> datas;
    TraceAdapter adapter;
    @BindView(R.id.rv_trace)
    RecyclerView rvTrace;
    @BindView(R.id.pp_ab_title)
    TextView tittle;
    /**
     * The id sent with the trace request; rows of type 2 and 3 also forward it.
     */
    private int ydOrOrderId;
    /**
     * The id that rows of type 1 forward to the detail screen.
     */
    private int orderId;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    public static final String Order_Id_Key = "DC_ORDER_ID_KEY_IN_TRACE";

    public static final String Trace_Type_Key = "cgSampleForwardType";

    /**
     * The same key string that SignActivity uses for its order id extra, and the key used for
     * every forward in onItemClick.
     */
    public static final String YD_Order_Id_Key = "cgSampleOrderId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_yd_and_order_trace);
        unbinder = ButterKnife.bind(this);

        initialView();
    }

    private void initialView() {
        ydOrOrderId =  getIntent().getIntExtra(YD_Order_Id_Key, -1);
        int traceType = getIntent().getIntExtra(Trace_Type_Key, -1);

        JsonSerializerProxyForList<TranceInfo> proxy = new JsonSerializerProxyForList<TranceInfo>() {
            @Override
            public void success(List<TranceInfo> data, Header[] headers, String response) {
                if(NetUtil.requestSuccess(response, "加载历程失败,请重试")){
                    // The adapter == null check means the list is built only once, so a later
                    // successful response is ignored; null or empty data leaves the list with no
                    // adapter and no rows.
                    if(data != null && data.size() > 0 && adapter == null){
                        datas = data;
                        createListView(datas);
                    }
                }
            }

            @Override
            public void failure(int code, Header[] headers, String response, Throwable throwable) {
                NetUtil.requestSuccess(response, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        };
        // Type 2 shows the sample order trace, anything else the order trace
        if(traceType == 2){
            tittle.setText("样单历程");
            YDController.traceList(ydOrOrderId, proxy);
            // Read only for type 2. For other types orderId is the traced order's id, and that is
            // what a type 1 row forwards.
            orderId = getIntent().getIntExtra(Order_Id_Key, 0);

        } else {
            tittle.setText("订单历程");
            // In this branch rows of every type forward the same id.
            orderId = ydOrOrderId;
            OrderController.traceList(ydOrOrderId, proxy);
        }

    }

    private void createListView(List<TranceInfo> datas) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTrace.setLayoutManager(layoutManager);
        // Registering this activity as the listener is what routes row clicks to onItemClick.
        adapter = new TraceAdapter(datas, this);
        adapter.setListener(this);
        rvTrace.setAdapter(adapter);
    }

    @OnClick(R.id.pp_ab_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder is a CgTraceHolder; only clicks whose action type is
        // ACTION_TYPE_BTN_CLICK open a screen, and other clicks are ignored.
        TraceAdapter.CgTraceHolder cgTraceHolder = (TraceAdapter.CgTraceHolder) holder;
        if(cgTraceHolder.getActionType() == TraceAdapter.ACTION_TYPE_BTN_CLICK) {
            TranceInfo tranceInfo = datas.get(position);
            // Type 1 opens the order detail with orderId, type 2 the send info and type 3 the
            // reject info, both with ydOrOrderId; any other type opens nothing.
            if(tranceInfo.getType().intValue() == 1){
                Intent intent = new Intent(this, DCOrderDetailActivity.class);
                intent.putExtra("cgSampleOrderId", orderId);
                startActivity(intent);
            } else if(tranceInfo.getType().intValue() == 2){
                Intent intent = new Intent(this, DCOrderSendInfoActivity.class);
                intent.putExtra("cgSampleOrderId", ydOrOrderId);
                startActivity(intent);
            } else if(tranceInfo.getType().intValue() == 3){
                Intent intent = new Intent(this, DCOrderRejectInfoActivity.class);
                intent.putExtra("cgSampleOrderId", ydOrOrderId);
                startActivity(intent);
            }
        }
    }
}
