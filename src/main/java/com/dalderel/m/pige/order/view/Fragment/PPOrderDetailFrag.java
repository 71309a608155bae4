/*
 * Shows the details of one order in a ListView whose header and footer are separately inflated
 * views. onCreateView binds the views, reads the "orderKeys" int extra from the host Activity's
 * Intent and posts it to the order-detail endpoint. On a successful response the header and footer
 * holders are filled, with the logged-in user classed as buyer or seller, and a new adapter is
 * attached. A reload starts when onResume finds the IS_UPDATE_ORDER_DETAIL preference set, or when
 * updateOrderDetail is called. It goes through a main-thread Handler 500 ms later, detaching the
 * header, footer and adapter and then requesting again.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.order.adapter.OrderDetailAdapter;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderDetailInfo.OrderDetailFooter;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderDetailInfo.OrderDetailHeader;
import com.dalderel.m.pige.order.model.PPOrderDetailInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class PPOrderDetailFrag extends PPBaseFragment {

    /**
     * Role codes passed to the header and footer holders: BUYER when the order's buyer id equals
     * the logged-in user's keys, SELLER otherwise.
     */
    private static final int BUYER = 1;
    private static final int SELLER = 2;
    /**
     * Preference flag that makes the next onResume reload the detail; onResume resets it to false
     * before reloading, so one set causes one reload.
     */
    public static final String IS_UPDATE_ORDER_DETAIL = "is_update_order_detail";
    /**
     * Message code for the delayed refresh; handleMessage and onDestroyView both match on it, so
     * all three must stay in step.
     */
    private static final int UPDATE_DETAIL_ORDER = 0xb;

    @BindView(R.id.lv_order_detail)
    ListView listView; //订单详情列表

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView progressBar;

    /**
     * Holds -1 when the Intent has no "orderKeys" extra, and that value is still sent as the
     * request's "orderKey".
     */
    private int orderKeys;  //后台订单key
    /**
     * Built on the first successful load and reused afterwards, so a refresh refills the same
     * mHeaderView instead of inflating a new one.
     */
    private OrderDetailHeader header;
    private OrderDetailFooter footer;

    /**
     * Inflated once in onCreateView with no parent; the same two instances are added to the list
     * on each load and removed again by refreshOrderDetail.
     */
    private View mHeaderView;
    private View mFooterView;

    //买方或卖方
    private int buyerOrSeller;
    /**
     * Read only when the header and footer holders are constructed, so it must be set before the
     * first successful load to have any effect on them.
     */
    private boolean isShowCustomer = false;

    public void setShowCustomer(boolean showCustomer) {
        isShowCustomer = showCustomer;
    }

    /**
     * Bound to the main looper, so refreshOrderDetail touches the ListView on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_DETAIL_ORDER:
                    refreshOrderDetail();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_order_detail, null);
        mHeaderView = View.inflate(getActivity(), R.layout.fragment_order_detail_header, null);
        mFooterView = View.inflate(getActivity(), R.layout.fragment_order_detail_footer, null);

        unbinder = ButterKnife.bind(this, view);
        orderKeys = getActivity().getIntent().getIntExtra("orderKeys", -1);
        requestOrderDetailInfo();
        return view;
    }

    /**
     * 加载订单详情信息
     */
    private void requestOrderDetailInfo() {
        // Stays visible until onFinish hides it, which happens after both success and failure.
        progressBar.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("orderKey", orderKeys);
        NetUtil.post("/order/selectOrderDetailInfo", params, PPOrderDetailInfo.class, new JsonSerializerProxy<PPOrderDetailInfo>() {
            @Override
            public void success(PPOrderDetailInfo data, Header[] headers, String rawJsonData) {
                boolean isSuccess = NetUtil.requestSuccess(rawJsonData, "加载订单详情失败，请稍候重试");
                // Header, footer and adapter are set only when the server reports success, data
                // is non-null and the views are still bound. Otherwise the list stays empty.
                if (isSuccess && data != null && listView != null) {
                    listView.addHeaderView(getHeaderView(data));
                    listView.addFooterView(getFooterView(data));
                    setupContentView(data);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                // The result is ignored here; on failure the list keeps whatever it showed before.
                NetUtil.requestSuccess(rawJsonData, "加载订单详情失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.hideProgressBar(progressBar);
            }
        });
    }

    /**
     * 获取headerView
     */
    private View getHeaderView(PPOrderDetailInfo data) {
        // Example: buyer id 7 and login keys 7 give BUYER (1); buyer id 7 and login keys 9 give
        // SELLER (2).
        if (data.getOrderInfoModel().getBuyUserId() == PPApplication.app().getLoginUser().getKeys()) {
            buyerOrSeller = BUYER;
        } else {
            buyerOrSeller = SELLER;
        }

        int orderStatus = data.getOrderInfoModel().getOrderFrameStatus();

        if (header == null) {
            header = new OrderDetailHeader(this, mHeaderView, buyerOrSeller, isShowCustomer);
            header.setupOrderDetailHeaderView(data, buyerOrSeller, orderStatus);
        } else {
            header.setupOrderDetailHeaderView(data, buyerOrSeller, orderStatus);
        }
        return mHeaderView;
    }

    /**
     * 获取footerView
     */
    private View getFooterView(PPOrderDetailInfo data) {
        // Repeats the buyer/seller decision, so the footer gets the right role even if it is built
        // without the header.
        if (data.getOrderInfoModel().getBuyUserId() == PPApplication.app().getLoginUser().getKeys()) {
            buyerOrSeller = BUYER;
        } else {
            buyerOrSeller = SELLER;
        }

        int orderStatus = data.getOrderInfoModel().getOrderFrameStatus();
        if (footer == null) {
            footer = new OrderDetailFooter(this, mFooterView, isShowCustomer);
            footer.setupOrderDetailFooterView(data, buyerOrSeller, orderStatus);
        } else {
            footer.setupOrderDetailFooterView(data, buyerOrSeller, orderStatus);
        }
        return mFooterView;
    }

    /**
     * 初始化订单详情列表
     */
    private void setupContentView(PPOrderDetailInfo data) {
        // A new adapter is made on every load; a refresh has already set the old one to null.
        OrderDetailAdapter adapter = new OrderDetailAdapter(data, getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to false, so a missing preference causes no reload.
        boolean isUpdate = PrefUtil.readBoolean(IS_UPDATE_ORDER_DETAIL, false);
        if (isUpdate) {
            PrefUtil.write(IS_UPDATE_ORDER_DETAIL, false);
            updateOrderDetail();
        }
    }

    public void updateOrderDetail() {
        // Each call posts its own message, and refreshOrderDetail runs 500 ms later on the main
        // thread.
        handler.sendEmptyMessageDelayed(UPDATE_DETAIL_ORDER, 500);
    }

    /**
     * 移除头尾视图并重新加载订单详情
     */
    private void refreshOrderDetail() {
        // The success callback adds header and footer again, so they are removed first; without
        // this every refresh would add another copy.
        listView.removeFooterView(mFooterView);
        listView.removeHeaderView(mHeaderView);
        // Clears the old rows while the new request is in flight.
        listView.setAdapter(null);
        requestOrderDetailInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending refresh so it cannot run after unbind sets listView to null.
        handler.removeMessages(UPDATE_DETAIL_ORDER);
        unbinder.unbind();
    }
}
