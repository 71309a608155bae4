/*
 * Lists the logged-in user's sell orders for one order status code in a RecyclerView, with paging
 * inherited from PPListBaseFragment. initView reads "orderListTypeKey" from the arguments, loads
 * the first page, highlights the matching radio button and only then attaches the check listener.
 * Each successful load turns the orders into view models through OrderBaseProxy.getPreOrderList.
 * It builds a new adapter when adapter is null, and otherwise appends to listOrderView. Switching
 * status, or resuming with IS_UPDATE_SELLER_ORDER set, makes the main-thread handler reset the
 * list and reload the pending-order counts after 500 ms. isLoading blocks status switches and item
 * taps while a request runs.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.adapter.SellerOrderInfoListAdapter;
import com.dalderel.m.pige.order.controller.BuyerOrderController;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.Fragment.comm.OrderBaseProxy;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PPSellOrderFrag extends PPListBaseFragment implements ItemClickProxy {

    /**
     * Both message codes are dropped together in onDestroyView through
     * removeCallbacksAndMessages(null).
     */
    private static final int UPDATE_ORDER_LIST = 10;
    private static final int UPDATE_RED_POINT = 34;
    /**
     * Preference flag checked in onResume; it is reset to false before the reload, so one set
     * triggers one reload.
     */
    public static final String IS_UPDATE_SELLER_ORDER = "is_update_seller_order";
    /**
     * Passed to getPreOrderList so the view models are built for the sell side.
     */
    public static final int BUYSELLTYPE_SELL = 2;   //销售类型

    @BindView(R.id.rb_wf_send)
    RadioButton rbWfSend;   //待发货
    @BindView(R.id.rb_wf_receive)
    RadioButton rbWfReceive;    //待收货
    @BindView(R.id.rb_received)
    RadioButton rbReceived; //已收货
    @BindView(R.id.rb_closed)
    RadioButton rbClosed;   //已关闭

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;   //加载进度

    //未处理订单数
    @BindView(R.id.tv_red_point_4)
    TextView tvRedPoint4;
    @BindView(R.id.tv_red_point_2)
    TextView tvRedPoint2;
    @BindView(R.id.tv_red_point_3)
    TextView tvRedPoint3;
    @BindView(R.id.tv_red_point_5)
    TextView tvRedPoint5;

    private int orderHeaderCount = 0;

    /**
     * Null means the next successful load creates a fresh adapter instead of appending; resetPage
     * and resetOrderListView both set it to null.
     */
    public OrderBaseAdapter adapter;
    /**
     * Replaced in initView by the argument; Bundle.getInt yields 0 for a missing key, and 0
     * matches none of the four buttons, so no button is highlighted.
     */
    private int orderType = 3;
    /**
     * Models of the first page after a reset; later pages are merged into this same list by
     * insertNewListData.
     */
    private List<PPOrderViewModel> listOrderView;

    public OrderBaseProxy orderProxy;

    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    /**
     * Runs both delayed tasks on the main thread, since each one updates views.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_ORDER_LIST:
                    resetOrderListView();
                    break;
                case UPDATE_RED_POINT:
                    requestUndisposedCount();
                    break;
            }
        }
    };

    private boolean isSlidingToLast = false;
    /**
     * Starts true, so taps and status switches are refused until the first load's onFinish.
     */
    private boolean isLoading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.fragment_sell_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        orderProxy = new SellerOrderProxy(this, null);
        // Requires the fragment to be created with arguments; getArguments() is dereferenced
        // directly.
        orderType = getArguments().getInt("orderListTypeKey");
        super.initChildViewCommon();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
        setRadioButtonStatus(orderType);
        // Attached after setRadioButtonStatus, because setChecked would otherwise fire the
        // listener and start a second load.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    protected void resetPage() {
        // Clearing adapter makes the next successful load build a new adapter rather than append
        // to the old one.
        adapter = null;
        page = 1;
    }

    @Override
    protected void onListRefresh() {
        // Set before the request and cleared only in onFinish, so it covers success and failure
        // alike.
        isLoading = true;

        BuyerOrderController.selectLoginUserOrders(orderType, this.page, 20, new JsonSerializerProxyForList<PPOrderInfoModel>() {
            @Override
            public void success(List<PPOrderInfoModel> data, Header[] headers, String rawJsonData) {
                boolean isSuccess = NetUtil.requestSuccess(rawJsonData, "加载订单信息失败，请重新打开此画面");
                if (isSuccess) {
                    // Null or empty data leaves the adapter untouched; showListNoDataPic still
                    // runs for every successful response.
                    if (data != null && data.size() > 0) {
                        // Example: after a reset, page 1 arrives with adapter null and a new
                        // adapter is built; page 2 arrives with adapter set and is merged into
                        // listOrderView.
                        if (adapter == null) {
                            listOrderView = OrderBaseProxy.getPreOrderList(data, BUYSELLTYPE_SELL);
                            createOrderListView(listOrderView);
                        } else {
                            List<PPOrderViewModel> boughtOrderView = OrderBaseProxy.getPreOrderList(data, BUYSELLTYPE_SELL);
                            for (int i = 0; i < boughtOrderView.size(); i++) {
                                if (boughtOrderView.get(i).getObj() instanceof OrderHeaderMdl) {
                                    orderHeaderCount++;
                                }
                            }
                            insertNewListData(listOrderView, boughtOrderView);
                        }
                    }
                    ViewUtil.showListNoDataPic(data, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                // Only the response check runs; the list keeps its current content.
                NetUtil.requestSuccess(rawJsonData, "加载订单信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // Runs after success or failure: hides the indicator, ends the pull-to-refresh,
                // and unlocks taps and status switches.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                isLoading = false;
            }
        });
    }

    //创建销售订单列表
    private void createOrderListView(List<PPOrderViewModel> models) {
        adapter = new SellerOrderInfoListAdapter(models, this, orderType);
        // This fragment is the adapter's listener, so item taps reach onItemClick.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shared by both methods below; updateRadioButtonStatus needs setRadioButtonStatus to have
     * loaded it first, as initView does.
     */
    private Drawable drawable;

    //设置订单类型按钮
    private void setRadioButtonStatus(int type) {
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws using the drawable's bounds, so they are set here to its
        // minimum size or nothing would appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The four status codes map to the four buttons, and the listener below maps them back;
        // any other code leaves every button unmarked.
        switch (type) {
            case 53:
                updateRadioButtonStatus(rbWfSend);
                break;
            case 54:
                updateRadioButtonStatus(rbWfReceive);
                break;
            case 57:
                updateRadioButtonStatus(rbReceived);
                break;
            case 58:
                updateRadioButtonStatus(rbClosed);
                break;
        }
    }

    private void updateRadioButtonStatus(RadioButton btn) {
        // Clears all four underlines before marking one, so only the chosen button carries the red
        // line.
        rbWfSend.setCompoundDrawables(null, null, null, null);
        rbWfReceive.setCompoundDrawables(null, null, null, null);
        rbReceived.setCompoundDrawables(null, null, null, null);
        rbClosed.setCompoundDrawables(null, null, null, null);
        btn.setCompoundDrawables(null, null, null, drawable);
        btn.setChecked(true);
    }

    /**
     * 订单类型选择
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // While a request runs the switch is undone by re-checking the button for the current
            // orderType, and no reload starts.
            if (isLoading) {
                MsgUtil.toast("数据正在加载中，请稍后");
                setRadioButtonStatus(orderType);
                return;
            }

            switch (checkedId) {
                case R.id.rb_wf_send:
                    updateRadioButtonStatus(rbWfSend);
                    orderType = 53;
                    break;
                case R.id.rb_wf_receive:
                    updateRadioButtonStatus(rbWfReceive);
                    orderType = 54;
                    break;
                case R.id.rb_received:
                    updateRadioButtonStatus(rbReceived);
                    orderType = 57;
                    break;
                case R.id.rb_closed:
                    updateRadioButtonStatus(rbClosed);
                    orderType = 58;
                    break;
            }
            // Waits 500 ms before the reload and the count refresh rather than starting them
            // immediately.
            updateOrderList();
        }
    };

    @OnClick(R.id.pp_ab_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Taps are ignored while loading, because the adapter may be replaced by the load in
        // progress.
        if(isLoading){
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        // Click handling is delegated to orderProxy together with the current adapter.
        orderProxy.onItemClick(viewHolder, position, adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the pending-order badges 500 ms after every resume, whether or not the list
        // reloads.
        handler.sendEmptyMessageDelayed(UPDATE_RED_POINT, 500);

        boolean isUpdate = PrefUtil.readBoolean(IS_UPDATE_SELLER_ORDER, false);
        if (isUpdate) {
            PrefUtil.write(IS_UPDATE_SELLER_ORDER, false);
            updateOrderList();
        }
    }

    private void requestUndisposedCount() {
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        ctrl.loadingSingleData(params, "/user/getUserWaitHandleOrderCount", User.class, new RecyclerLoadCtrl.SingleCompletedListener<User>() {
            @Override
            public void onSingleCompleted(User data, Header[] headers, String rawJsonData) {
                // A null result leaves the badges as they were.
                if (data != null) {
                    isShowUndisposedCount(data);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Only tvRedPoint2 and tvRedPoint3 are set. Example: 0 hides a badge (INVISIBLE keeps its
     * space), 5 shows "5", and 150 shows "99+".
     */
    public void isShowUndisposedCount(User user) {
        int wfSendCount = user.getSellWfSendCount();
        int leaveCount = user.getSellSendedCount();

        if (wfSendCount > 0) {
            tvRedPoint2.setVisibility(View.VISIBLE);
            if (wfSendCount > 99) {
                tvRedPoint2.setText("99+");
            } else {
                tvRedPoint2.setText(String.valueOf(wfSendCount));
            }

        } else {
            tvRedPoint2.setVisibility(View.INVISIBLE);
        }

        if (leaveCount > 0) {
            tvRedPoint3.setVisibility(View.VISIBLE);
            if (leaveCount > 99) {
                tvRedPoint3.setText("99+");
            } else {
                tvRedPoint3.setText(String.valueOf(leaveCount));
            }

        } else {
            tvRedPoint3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 延迟刷新订单列表和未处理订单数
     */
    public void updateOrderList() {
        // Both messages share the same delay, so the list reset is queued before the count
        // request.
        handler.sendEmptyMessageDelayed(UPDATE_ORDER_LIST, 500);
        handler.sendEmptyMessageDelayed(UPDATE_RED_POINT, 500);
    }

    /**
     * 重置订单列表，加载最新数据
     */
    public void resetOrderListView() {
        page = 1;
        adapter = null;
        // page and adapter are reset first so that the refresh starts again from page 1 with a new
        // adapter.
        swipeContainer.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending message of both kinds so neither touches views after unbind.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
