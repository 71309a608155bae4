/*
 * Lists the shipments of an order. The id from the launching Intent is sent through
 * OrderController.sendInfo. An accepted, non-empty getSendModelList() is shown in a vertical
 * RecyclerView through DCFOrderSendListAdapter. The loading indicator is shown before the request
 * and hidden in onFinish. Views must be bound in onCreate before initialView, which sets the title
 * at once.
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
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.factoryDC.adapter.DCFOrderSendListAdapter;
import com.dalderel.m.pige.factoryDC.controller.OrderController;
import com.dalderel.m.pige.factoryDC.model.DCFOrderSendInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class DCFOrderSendInfoActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title) TextView title;
    @BindView(R.id.rv_dc_order_send_list) RecyclerView rvSendList;
    @BindView(R.id.aVLoadingIndicatorView) AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Intent extra key for the order id. DCFTraceActivity sends its ydOrOrderId under it, and the
     * reject screen uses the same string.
     */
    public static final String CG_SAMPLE_ORDER_ID = "cgSampleOrderId";
    /**
     * Stays null until an accepted response arrives.
     */
    DCFOrderSendInfo mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_send_list_f);
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView() {
        Intent intent = getIntent();
        // A missing extra gives -1, which is passed on unchanged.
        int cgSampleOrderId = intent.getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        title.setText("发货明细");
        aVLoadingIndicatorView.show();
        OrderController.sendInfo(cgSampleOrderId, new JsonSerializerProxy<DCFOrderSendInfo>() {
            @Override
            public void success(DCFOrderSendInfo data, Header[] headers, String response) {
                // The list is built only when requestSuccess accepts the response body.
                if (NetUtil.requestSuccess(response, "加载发货信息失败，请重新打开此画面")) {
                    mData = data;
                    setViewByData();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String errorResponse, Throwable e) {
                // Called with the error body when the request fails; the return value is not used.
                NetUtil.requestSuccess(errorResponse, "加载发货信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void setViewByData() {
        // A null or empty list leaves the RecyclerView without an adapter. Unlike the reject
        // screen, this list's height is not set here.
        if (mData != null && !CommonUtil.isEmptyList(mData.getSendModelList())) {
            DCFOrderSendListAdapter adapter = new DCFOrderSendListAdapter(mData.getSendModelList(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvSendList.setLayoutManager(layoutManager);
            rvSendList.setAdapter(adapter);
        }
    }

    /**
     * The back button closes the screen.
     */
    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            this.finish();
        }
    }
}
