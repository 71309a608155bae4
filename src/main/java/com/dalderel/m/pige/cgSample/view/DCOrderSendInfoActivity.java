/*
 * Shows the delivery records of one order in a vertical list. onCreate sets the layout, binds the
 * views and calls initialView. initialView reads the order id from the intent, shows a loading
 * indicator and requests the data through OrderController.sendInfo. The callback stores the result
 * in mData, and setViewByData builds the list adapter from its deliver model list.
 */
package com.dalderel.m.pige.cgSample.view;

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
import com.dalderel.m.pige.cgSample.adapter.DCOrderSendListAdapter;
import com.dalderel.m.pige.cgSample.controller.OrderController;
import com.dalderel.m.pige.cgSample.model.DCOrderSendInfo;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class DCOrderSendInfoActivity extends PPBaseActivity {

    /**
     * Intent extra key under which callers pass the order id as an int.
     */
    public final static String CG_SAMPLE_ORDER_ID = "cgSampleOrderId";

    @BindView(R.id.rv_dc_order_deliver_list)
    RecyclerView rvDeliverList;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Set only by an accepted response; read by setViewByData.
     */
    DCOrderSendInfo mData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before binding, and binding must come before initialView,
        // because initialView writes to title and the indicator.
        setContentView(R.layout.dc_order_send_list);
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView() {
        // A missing extra yields -1, and that value is still sent with the request.
        int cgSampleOrderId = getIntent().getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        title.setText("发货明细");
        aVLoadingIndicatorView.show();
        OrderController.sendInfo(cgSampleOrderId, new JsonSerializerProxy<DCOrderSendInfo>() {
            @Override
            public void success(DCOrderSendInfo obj, Header[] headers, String responseString) {
                // The object is stored and shown only when NetUtil.requestSuccess accepts the
                // response body; otherwise the list stays without an adapter.
                if (NetUtil.requestSuccess(responseString, "加载发货信息失败，请重新打开此画面")) {
                    mData = obj;
                    setViewByData();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The return value is ignored here; the call uses the same message text as the
                // success path.
                NetUtil.requestSuccess(responseString, "加载发货信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // Hides the indicator once the request has finished, on the path shared by both
                // callbacks.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void setViewByData() {
        // With null data or an empty list, no layout manager or adapter is attached to the
        // RecyclerView.
        if (mData != null && !CommonUtil.isEmptyList(mData.getDeliverModelList())) {
            DCOrderSendListAdapter adapter = new DCOrderSendListAdapter(mData.getDeliverModelList(), this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvDeliverList.setLayoutManager(linearLayoutManager);
            rvDeliverList.setAdapter(adapter);
        }
    }


    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        }
    }
}
