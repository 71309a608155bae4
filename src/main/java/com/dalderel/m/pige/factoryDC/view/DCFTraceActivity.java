/*
 * Shows the history of either a sample order or an order, chosen by the type extra. Type 2 loads
 * through DCFYDController.traceList and any other value through OrderController.traceList, both
 * with the same id and the same list callback. The first accepted non-empty result is stored in
 * datas and shown through TraceAdapter, with this activity as item listener. A button click on an
 * entry of type 2 opens DCFOrderSendInfoActivity, and type 3 opens DCFOrderRejectInfoActivity.
 * Each is passed ydOrOrderId, not data from the entry.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.factoryDC.adapter.TraceAdapter;
import com.dalderel.m.pige.factoryDC.controller.DCFYDController;
import com.dalderel.m.pige.factoryDC.controller.OrderController;
import com.dalderel.m.pige.cgSample.model.TranceInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class DCFTraceActivity extends PPBaseActivity implements ItemClickProxy {


    @BindView(R.id.rv_trace) RecyclerView rvTrace;
    @BindView(R.id.pp_ab_title) TextView tittle;
    @BindView(R.id.aVLoadingIndicatorView) AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * The same list handed to the adapter. onItemClick indexes it by adapter position, so the two
     * must stay in step.
     */
    List<TranceInfo> datas;

    public static final String Order_Id_Key = "DC_ORDER_ID_KEY_IN_TRACE";
    public static final String Trace_Type_Key = "cgSampleForwardType";
    /**
     * Shares its string with the send and reject screens' id keys.
     */
    public static final String YD_Order_Id_Key = "cgSampleOrderId";
    /**
     * The id sent to whichever trace request runs, and later forwarded to the detail screens.
     */
    private int ydOrOrderId;
    /**
     * Read only when type is 2, and defaults to 0.
     */
    private int orderId;

    /**
     * Null until the first non-empty result arrives. Once it is set, later results cannot replace
     * the list.
     */
    TraceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_yd_and_order_trace);
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView(){
        Intent intent=getIntent();
        ydOrOrderId=intent.getIntExtra(YD_Order_Id_Key,-1);
        int type=intent.getIntExtra(Trace_Type_Key,-1);
        // One callback serves both trace requests.
        JsonSerializerProxyForList yiJsonSerializerProxy=new JsonSerializerProxyForList<TranceInfo>() {
            @Override
            public void success(List<TranceInfo> data, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response,"加载历程失败,请重试")){
                    if (data!=null&&data.size()>0){
                        // Only the first non-empty result builds the list; any later one is
                        // dropped.
                        if (adapter==null) {
                            datas = data;
                            createListView(datas);
                        }
                    }
                }
            }
            @Override
            public void failure(int statusCode, Header[] headers, String errorResponse, Throwable e) {
                // The error body is handled with its own message, and the return value is unused.
                NetUtil.requestSuccess(errorResponse, "加载打样信息失败，请重新打开此画面");
            }
            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        };

        // For example, type 2 titles the screen as sample-order history, while -1 from a missing
        // extra falls to the order branch.
        if (type==2) {
            tittle.setText("样单历程");
            DCFYDController.traceList(ydOrOrderId,yiJsonSerializerProxy);
            // Read after the request is issued; the callback does not use it.
            orderId=intent.getIntExtra(Order_Id_Key,0);
        }else{
            tittle.setText("订单历程");
            OrderController.traceList(ydOrOrderId,yiJsonSerializerProxy);
        }
    }

    private void createListView(List<TranceInfo> data){
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvTrace.setLayoutManager(layoutManager);
        adapter=new TraceAdapter(data,this);
        // Clicks on list items come back to onItemClick.
        adapter.setListener(this);
        rvTrace.setAdapter(adapter);

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int pos) {
        // The cast assumes every holder this adapter creates is a CgTraceHolder.
        TraceAdapter.CgTraceHolder holder=(TraceAdapter.CgTraceHolder)viewHolder;
        // Only button clicks navigate; other actions on a row do nothing.
        if(holder.getActionType()==TraceAdapter.ACTION_TYPE_BTN_CLICK) {
            TranceInfo yiTranceInfo = datas.get(pos);
            // Type 2 opens the send details and type 3 the reject details, while other types do
            // nothing. Only ydOrOrderId is passed, never the entry itself.
            if (yiTranceInfo.getType() == 2) {
                Intent newActivity = new Intent(this, DCFOrderSendInfoActivity.class);
                newActivity.putExtra(DCFOrderSendInfoActivity.CG_SAMPLE_ORDER_ID, ydOrOrderId);
                startActivity(newActivity);
            } else if (yiTranceInfo.getType() == 3) {
                Intent newActivity = new Intent(this, DCFOrderRejectInfoActivity.class);
                newActivity.putExtra(DCFOrderRejectInfoActivity.CG_SAMPLE_ORDER_ID, ydOrOrderId);
                startActivity(newActivity);
            }
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onViewClicked (View view){
        if (view.getId()==R.id.pp_ab_back){
            // Closes this screen through the superclass finish.
            super.finish();
        }
    }
}
