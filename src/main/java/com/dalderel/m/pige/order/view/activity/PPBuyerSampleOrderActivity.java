/*
 * Lists the buyer's sample orders for one state, read from the intent key orderListTypeKey, which
 * defaults to 1. onCreate configures the list and title, then posts the state as orderStatus. On
 * success it installs a new BuyerSampleOrderAdapter with the returned list; on failure it shows an
 * error text. In both cases the list's progress spinner is hidden afterwards. setTitle and
 * getRequestValue each map the same state to a title and to a request value.
 */
package com.dalderel.m.pige.order.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loopj.android.http.RequestParams;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.PPDividerLine;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.order.adapter.BuyerSampleOrderAdapter;
import com.dalderel.m.pige.order.model.SampleOrderListInfo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 买家样单列表
 */
public class PPBuyerSampleOrderActivity extends PPBaseActivity implements SwipeRefreshLayout.OnRefreshListener, ItemClickProxy {

    /**
     * 加载失败提示
     */
    private TextView mTv_error;
    /**
     * 返回键
     */
    private ImageButton mIb_back;

    /**
     * 样单列表
     */
    private SuperRecyclerView mSuperRlv;
    /**
     * 装载item数据的适配器
     */
    private BuyerSampleOrderAdapter mSampleOrderAdapter;
    /**
     *
     * 样单的状态
     */
    private int mSampleOrderState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_order_list);
        //从上级页面获取改页订单所处的状态
        mSampleOrderState = getIntent().getIntExtra("orderListTypeKey", 1);

        // initView must run first, because the request callbacks use mSuperRlv and mTv_error, and
        // initEvent uses mIb_back, all of which initView assigns.
        initView();
        iniData();
        initEvent();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        setSuperRLV();
        // This calls the no-argument setTitle declared below, which returns a string. It does not
        // call the Activity setter.
        String title = setTitle();
        TextView ab_title = (TextView) findViewById(R.id.pp_ab_title);
        mIb_back = (ImageButton) findViewById(R.id.pp_ab_back);
        mTv_error = (TextView) findViewById(R.id.tv_sample_order_list_error);
        ab_title.setText(title);
    }

    /**
     * 加载数据
     */
    private void iniData() {
        // States 1 to 4 are sent unchanged and any other state is sent as 1. For example, state 0
        // gets the title 全部样单 but requests orderStatus 1.
        int requestBuyerValue = getRequestValue();

        RequestParams requestParams = new RequestParams();
        requestParams.put("orderStatus", requestBuyerValue);

        requestDataFromNet(requestParams, "/cardOrder/selectGetCardOrderInfo");
    }

    /**
     * 加载数据的请求
     * @param requestParams 请求参数
     * @param url 请求URL
     */
    private void requestDataFromNet(RequestParams requestParams, String url) {
        NetUtil.post(url, requestParams,SampleOrderListInfo.class ,new JsonSerializerProxyForList<SampleOrderListInfo>() {

            @Override
            public void success(List<SampleOrderListInfo> response, Header[] headerList, String responseString) {
                // A body delivered to success can still report an error, so it is checked again
                // before the list is shown.
                boolean returnSuccess = NetUtil.requestSuccess(responseString, "加载样单信息失败，请稍候重试");
                if (returnSuccess) {
                    mTv_error.setVisibility(View.GONE);
                    // Each successful load creates a new adapter and replaces the previous one,
                    // with this activity as the item click listener.
                    mSampleOrderAdapter = new BuyerSampleOrderAdapter(PPBuyerSampleOrderActivity.this, response, mSampleOrderState);
                    mSampleOrderAdapter.setItemClickListener(PPBuyerSampleOrderActivity.this);
                    mSampleOrderAdapter.setSampleOrderState(mSampleOrderState);
                    mSuperRlv.setAdapter(mSampleOrderAdapter);
                }

            }

            @Override
            public void failure(int statusCode, Header[] headerList, String errorResponseString, Throwable throwable) {
                // The error text is shown and any adapter already on the list is left as it is.
                NetUtil.requestSuccess(errorResponseString, "加载样单信息失败，请稍候重试");
                mTv_error.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the progress spinner whether the request succeeded or failed. The null
                // check guards the case where the view has not been assigned.
                if (mSuperRlv != null) {
                    mSuperRlv.hideProgress();
                }
            }
        });
    }

    /**
     * 根据样单状态确定请求参数值
     * @return 请求参数值
     */
    private int getRequestValue() {

        // The starting value of 1 is what every state outside 1 to 4 returns.
        int requestBuyerValue = 1;
        switch (mSampleOrderState) {
            case 1:
                requestBuyerValue = 1;
                break;
            case 2:
                requestBuyerValue = 2;
                break;
            case 3:
                requestBuyerValue = 3;
                break;
            case 4:
                requestBuyerValue = 4;
                break;
        }
        return requestBuyerValue;
    }

    /**
     * 设置SuperRLV的样式
     */
    private void setSuperRLV() {
        mSuperRlv = (SuperRecyclerView) findViewById(R.id.superRlv_sample_order_list);
        mSuperRlv.setLayoutManager(new LinearLayoutManager(this));
        SparseItemRemoveAnimator sparseItemRemoveAnimator = new SparseItemRemoveAnimator();
        mSuperRlv.getRecyclerView().setItemAnimator(sparseItemRemoveAnimator);
        // Adds a 2-sized divider with an opaque light color between rows.
        PPDividerLine ppDividerLine = new PPDividerLine(1);
        ppDividerLine.setSize(2);
        ppDividerLine.setColor(0xffeef0f5);
        mSuperRlv.addItemDecoration(ppDividerLine);
        // The four colors cycle in the pull-to-refresh spinner.
        mSuperRlv.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
    }

    /**
     * 事件设定
     */
    private void initEvent() {
        mIb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 根据样单状态设置标题
     */
    private String setTitle() {
        String title = "";
        switch (mSampleOrderState) {
            case 1:
                title = "待发样";
                break;
            case 2:
                title = "待收样";
                break;
            case 3:
                title = "已完成";
                break;
            case 4:
                title = "已关闭";
                break;
            // Any state other than 1 to 4, including an unexpected value, gets the all-orders
            // title.
            default:
                title = "全部样单";
                break;
        }
        return title;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {

        // Only stops the refreshing spinner. No request is sent from here.
        mSuperRlv.getSwipeToRefresh().setRefreshing(false);
    }
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics pause and resume calls are paired across onPause and onResume.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
