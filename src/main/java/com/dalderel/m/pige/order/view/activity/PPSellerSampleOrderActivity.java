/*
 * Shows a seller's sample orders filtered by a status code taken from the launching intent,
 * defaulting to 1 when absent. onCreate reads that code, then builds the list view, sends one POST
 * and wires the back button, in that order. The callbacks touch views found in initView, so
 * initView must run first. On a server-confirmed success a fresh adapter replaces the list; on
 * failure the error text is shown. onFinish hides the list progress in both cases. The title and
 * the request value both come from the same code through matching switches.
 */
package com.dalderel.m.pige.order.view.activity;

import android.app.Activity;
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
import com.dalderel.m.pige.order.adapter.SellerSampleOrderAdapter;
import com.dalderel.m.pige.order.model.SampleOrderListInfo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PPSellerSampleOrderActivity extends PPBaseActivity implements SwipeRefreshLayout.OnRefreshListener, ItemClickProxy {

    /**
     * Kept so the anonymous network callback can pass this activity as the adapter's context.
     */
    private Activity mActivity = this;
    private ImageButton mIb_back;
    private SuperRecyclerView mSuperRlv;
    private TextView mTv_error;
    private SellerSampleOrderAdapter mOrderAdapter;
    /**
     * Cases 51 to 54 pick a filtered list. Any other value falls to the default branch in both
     * setTitle and getRequestValue.
     */
    private int mSampleOrderState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_order_list);
        // Read before initView and iniData, because both switch on it.
        mSampleOrderState = getIntent().getIntExtra("orderListTypeKey", 1);
        initView();
        iniData();
        initEvent();
    }

    private void initView() {
        setSuperRLV();
        // This is the class's own no-argument helper that returns the text, not Activity.setTitle,
        // which takes an argument and returns nothing.
        String title = setTitle();
        mTv_error = (TextView) findViewById(R.id.tv_sample_order_list_error);

        TextView tvTitle = (TextView) findViewById(R.id.pp_ab_title);
        mIb_back = (ImageButton) findViewById(R.id.pp_ab_back);

        tvTitle.setText(title);
    }

    private void iniData() {
        int cardState = getRequestValue();
        RequestParams params = new RequestParams();
        params.put("orderStatus", cardState);
        // One request with only the status filter, so all matching orders arrive in a single
        // response.
        requestDataFromNet(params, "/cardOrder/selectGetCardOrderInfo");
    }

    private void requestDataFromNet(RequestParams params, String HttpPath) {
        NetUtil.post(HttpPath, params, SampleOrderListInfo.class, new JsonSerializerProxyForList<SampleOrderListInfo>() {
            @Override
            public void success(List<SampleOrderListInfo> result, Header[] headers, String response) {
                // A transport-level success is not enough: the list is replaced only when the
                // response body also passes this check.
                if (NetUtil.requestSuccess(response, "加载样单信息失败，请稍候重试")) {
                    mTv_error.setVisibility(View.GONE);
                    // A new adapter is built on every success rather than the old one being
                    // refilled.
                    mOrderAdapter = new SellerSampleOrderAdapter(mActivity, result);
                    mOrderAdapter.setItemClickListener(PPSellerSampleOrderActivity.this);
                    // Hands the adapter the same status code that chose the request filter.
                    mOrderAdapter.setSampleOrderState(mSampleOrderState);
                    mSuperRlv.setAdapter(mOrderAdapter);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String result, Throwable throwable) {
                NetUtil.requestSuccess(result, "加载样单信息失败，请稍候重试");
                // The error text is shown and any adapter already set stays in place.
                mTv_error.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and failure, so the progress indicator is always
                // cleared.
                mSuperRlv.hideProgress();
            }
        });
    }

    /**
     * 根据传的状态提交服务器的对应过滤项
     */
    private int getRequestValue() {
        // Values 51 to 54 pass through unchanged, and anything else becomes 1. For example, an
        // intent carrying 60, or none, sends orderStatus 1.
        int result;
        switch (mSampleOrderState) {
            case 51:
                result = 51;
                break;
            case 52:
                result = 52;
                break;
            case 53:
                result = 53;
                break;
            case 54:
                result = 54;
                break;
            default:
                result = 1;
                break;
        }
        return result;
    }

    private void setSuperRLV() {
        // Must run before any request completes, because the callbacks set the adapter and hide
        // the progress on this view.
        mSuperRlv = (SuperRecyclerView) findViewById(R.id.superRlv_sample_order_list);
        mSuperRlv.setLayoutManager(new LinearLayoutManager(this));
        SparseItemRemoveAnimator itemAnimator = new SparseItemRemoveAnimator();
        mSuperRlv.getRecyclerView().setItemAnimator(itemAnimator);
        PPDividerLine divider = new PPDividerLine(1);
        // Rows are split by a 2-pixel line in the colour below.
        divider.setSize(2);
        divider.setColor(0xffeef0f5);
        mSuperRlv.addItemDecoration(divider);
        mSuperRlv.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
    }

    private void initEvent() {
        mIb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private String setTitle() {
        String title;
        // These cases mirror getRequestValue, so the title always names the filter that was sent,
        // and code 60 shows the all-orders title.
        switch (mSampleOrderState) {
            case 51:
                title = "待发样";
                break;
            case 52:
                title = "已发样";
                break;
            case 53:
                title = "已完成";
                break;
            case 54:
                title = "已关闭";
                break;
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
        // Hardware back closes the screen just like the toolbar back button.
        finish();
    }

    @Override
    public void onRefresh() {
        // Only stops the refresh spinner; no new request is sent here.
        mSuperRlv.getSwipeToRefresh().setRefreshing(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so each pause matches a resume.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    /**
     * Taps on list rows do nothing on this screen.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
