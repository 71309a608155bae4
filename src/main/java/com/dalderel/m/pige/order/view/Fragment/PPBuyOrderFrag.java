/*
 * Shows the logged-in user's purchase orders as a paged list split into four status tabs, and puts
 * badges on the tabs with counts of orders still to handle. The selected tab's orderType and the
 * page field drive each request made by onListRefresh. The first page builds a new adapter, and
 * later pages are merged into listOrderView. Tab changes, flags read in onResume and badge reloads
 * all go through the main-thread handler, which resets the list or reloads the counts after a
 * short delay. isLoading is true while a request is in flight, and it blocks tab switches and item
 * clicks.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.order.adapter.BuyOrderInfoListAdapter;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.controller.BuyerOrderController;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.Fragment.comm.OrderBaseProxy;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 采购单管理
 */

public class PPBuyOrderFrag extends PPListBaseFragment implements ItemClickProxy {
    /**
     * Passed to OrderBaseProxy.getPreOrderList so the rows are built from the buyer's side.
     */
    public static final int BUYSELLTYPE_BUY = 1;
    /**
     * Message codes switched on in handleMessage, so UPDATE_ORDER_LIST, UPDATE_RED_POINT and
     * CANCEL_REFUND must stay distinct.
     */
    private static final int UPDATE_ORDER_LIST = 9;
    private static final int UPDATE_RED_POINT = 33;
    /**
     * Keys of boolean flags in PrefUtil. onResume acts on each flag once and writes it back to
     * false, so it fires again only after it is set again.
     */
    public static final String IS_UPDATE_BUYER_ORDER = "is_update_buyer_order";
    public static final String CANCEL_APPLY_REFUND = "cancel_apply_refund";
    private static final int CANCEL_REFUND = 40;
    @BindView(R.id.rb_wf_send)
    RadioButton rbWfSend;
    @BindView(R.id.rb_wf_receive)
    RadioButton rbWfReceive;
    @BindView(R.id.rb_received)
    RadioButton rbReceived;
    @BindView(R.id.rb_closed)
    RadioButton rbClosed;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Badges over the tabs; isShowUndisposedCount updates the second to fourth of these.
     */
    @BindView(R.id.tv_red_point_2)
    TextView tvRedPoint2;
    @BindView(R.id.tv_red_point_3)
    TextView tvRedPoint3;
    @BindView(R.id.tv_red_point_4)
    TextView tvRedPoint4;
    @BindView(R.id.tv_red_point_5)
    TextView tvRedPoint5;

    /**
     * Handles item clicks for the adapter; initView builds it with a null second argument.
     */
    public OrderBaseProxy orderProxy;
    private OrderBaseAdapter adapter;

    /**
     * Grows by one for each OrderHeaderMdl row in every page merged after the first.
     */
    private int orderHeaderCount = 0;
    /**
     * Status code sent with each order request. The values 3, 4, 7 and 8 pair with the four tabs
     * in setRadioButtonStatus and in the change listener, and 3 stays when the fragment has no
     * arguments.
     */
    private int orderType = 3;
    View listEmptyLayout;

    private boolean isSlidingToLast = false;
    /**
     * isNeedCall comes from the arguments. isAlreadyCall makes the dial attempt happen at most
     * once per fragment instance, across all later pages.
     */
    private boolean isNeedCall = false;
    private boolean isAlreadyCall = false;
    /**
     * Starts true, so tabs and items stay blocked until the first request finishes.
     */
    private boolean isLoading = true;
    /**
     * Red bottom line under the selected tab. setRadioButtonStatus creates it, so that method must
     * run before updateRadioButtonStatus is used.
     */
    private Drawable drawable;
    /**
     * Row models of the current list. They are passed to the adapter on the first load, and later
     * pages are handed to insertNewListData together with this list.
     */
    private List<PPOrderViewModel> listOrderView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.fragment_buy_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        listEmptyLayout = view.findViewById(R.id.list_empty_layout);
        initView();
        return view;
    }

    private void initView() {
        //页面初始化的时候进行请求，select
        orderProxy = new BuyerOrderProxy(this, null);

        // orderListTypeKey picks the first tab, and isNeedCall asks for a call to the seller of
        // the first order loaded.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getInt("orderListTypeKey");
            isNeedCall = getArguments().getBoolean("isNeedCall");
        }
        initChildViewCommon();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
        setRadioButtonStatus(orderType);
        // The listener is attached last, so checking the initial tab in setRadioButtonStatus does
        // not start a reload through it.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    protected void resetPage() {
        adapter = null;
        page = 1;
    }

    @Override
    protected void onListRefresh() {
        isLoading = true;
        BuyerOrderController.selectLoginUserOrders(orderType, page, 20, new JsonSerializerProxyForList<PPOrderInfoModel>() {
            @Override
            public void success(List<PPOrderInfoModel> plainListData, Header[] headers, String responseString) {
                // requestSuccess gets the message to show when the response reports an error; in
                // that case the list is left unchanged.
                if (NetUtil.requestSuccess(responseString,"加载订单信息失败，请重新打开此画面")) {
                    if (plainListData != null && plainListData.size() > 0) {
                        if (adapter == null) {
                            listOrderView = OrderBaseProxy.getPreOrderList(plainListData, BUYSELLTYPE_BUY);
                            createOrderListView(listOrderView);
                        } else {
                            List<PPOrderViewModel> listOrderViewIn = OrderBaseProxy.getPreOrderList(plainListData, BUYSELLTYPE_BUY);
                            for (int i = 0; i < listOrderViewIn.size(); i++) {
                                if (listOrderViewIn.get(i).getObj() instanceof OrderHeaderMdl) {
                                    orderHeaderCount++;
                                }
                            }
                            insertNewListData(listOrderView,listOrderViewIn);
                        }
                        if (isNeedCall && !isAlreadyCall) {
                            // Dials the seller of the first order in this page. Only the first
                            // non-empty page that arrives while isNeedCall is set does this.
                            makeCall(plainListData.get(0).getSellUserInfo().getTelephone());
                        }
                    }
                    ViewUtil.showListNoDataPic(plainListData, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString,"加载订单信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                isLoading = false;
            }
        });
    }

    private void createOrderListView(List<PPOrderViewModel> listOrderView) {
        // The adapter receives orderType, so a tab change needs a new adapter, which
        // resetOrderListView provides by clearing adapter.
        adapter = new BuyOrderInfoListAdapter(listOrderView, this,orderType);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
            // While a page loads, the previous tab is checked again, so the selection keeps
            // matching the list still shown.
            if (isLoading) {
                MsgUtil.toast("数据正在加载中，请稍后");
                setRadioButtonStatus(orderType);
            } else {
                switch (checkId) {
                    case R.id.rb_wf_send:
                        updateRadioButtonStatus(rbWfSend);
                        orderType = 3;
                        break;
                    case R.id.rb_wf_receive:
                        updateRadioButtonStatus(rbWfReceive);
                        orderType = 4;
                        break;
                    case R.id.rb_received:
                        updateRadioButtonStatus(rbReceived);
                        orderType = 7;
                        break;
                    case R.id.rb_closed:
                        updateRadioButtonStatus(rbClosed);
                        orderType = 8;
                        break;
                }
                // The reload is posted through the handler with a delay rather than run here.
                updateOrderList();
            }
        }

    };

    /**
     * Example: type 7 underlines and checks rbReceived; any value other than 3, 4, 7 or 8 leaves
     * every tab as it was.
     */
    private void setRadioButtonStatus(int type) {
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // Bounds are needed because setCompoundDrawables draws nothing for a drawable without
        // bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (type) {
            case 3:
                updateRadioButtonStatus(rbWfSend);
                break;
            case 4:
                updateRadioButtonStatus(rbWfReceive);
                break;
            case 7:
                updateRadioButtonStatus(rbReceived);
                break;
            case 8:
                updateRadioButtonStatus(rbClosed);
                break;
        }
    }

    private void updateRadioButtonStatus(RadioButton radioButton) {
        // All four lines are cleared first so only one tab shows the line; setChecked inside the
        // group unchecks the other tabs.
        rbWfSend.setCompoundDrawables(null, null, null, null);
        rbWfReceive.setCompoundDrawables(null, null, null, null);
        rbReceived.setCompoundDrawables(null, null, null, null);
        rbClosed.setCompoundDrawables(null, null, null, null);
        radioButton.setCompoundDrawables(null, null, null, drawable);
        radioButton.setChecked(true);
    }

    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                requireActivity().finish();
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Clicks are ignored while a page loads, because the adapter is being rebuilt or extended.
        if (isLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
        } else {
            orderProxy.onItemClick(holder, position,adapter);
        }
    }

    //    调起拨打电话
    private void makeCall(String phone) {
        // Set before the checks, so an empty number or a missing permission still uses up the
        // single call attempt.
        isAlreadyCall = true;
        if (TextUtils.isEmpty(phone)) {
            MsgUtil.toast("电话号码无效");
            return;
        }
        // 检查手机权限是否打开
        int checkCallPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE);
        // 若没有获取权限，则申请获取
        if (checkCallPermission != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 3. When permission is missing this only asks for it, and no call
            // is placed from here.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
        } else {
            CommonUtil.doPhone(getContext(), phone);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge counts are reloaded 500 ms after every resume.
        handler.sendEmptyMessageDelayed(UPDATE_RED_POINT, 500);
        if (PrefUtil.readBoolean(IS_UPDATE_BUYER_ORDER, false)) {
            PrefUtil.write(IS_UPDATE_BUYER_ORDER, false);
            updateOrderList();
        }
        if (PrefUtil.readBoolean(CANCEL_APPLY_REFUND, false)) {
            PrefUtil.write(CANCEL_APPLY_REFUND, false);
            // Checking rbWfReceive fires the tab listener, which switches to orderType 4 and
            // reloads unless a load is still running.
            handler.sendEmptyMessageDelayed(CANCEL_REFUND, 1000);
        }
    }

    /**
     * Runs on the main looper, so delayed UI work happens on the UI thread. onDestroyView drops
     * any pending messages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case (UPDATE_ORDER_LIST):
                    resetOrderListView();
                    break;
                case (UPDATE_RED_POINT):
                    requestUndisposedCount();
                    break;
                case CANCEL_REFUND:
                    rbWfReceive.setChecked(true);
                    break;

            }
        }
    };

    // -----------------------------------------未处理订单数量----------------------------------------------
    private void requestUndisposedCount() {
        // Fetches the pending counts for the login user's keys as one User object. A null result
        // leaves the badges as they were.
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        loadCtrl.loadingSingleData(params, "/user/getUserWaitHandleOrderCount", User.class,
                new RecyclerLoadCtrl.SingleCompletedListener<User>() {
                    @Override
                    public void onSingleCompleted(User tData, Header[] headers, String rawJsonData) {
                        if (tData != null) {
                            isShowUndisposedCount(tData);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void isShowUndisposedCount(User user) {
        int buyWfSendCount = user.getBuyWfSendCount();
        int buyWfReceiveCount = user.getBuyWfReceiveCount();
        int buyAlreadyReceiveCount = user.getBuyAlreadyReceiveCount();
        setRedPointNum(tvRedPoint2, buyWfSendCount);
        setRedPointNum(tvRedPoint3, buyWfReceiveCount);
        setRedPointNum(tvRedPoint4, buyAlreadyReceiveCount);
    }

    private void setRedPointNum(TextView textView, int num) {
        // Example: 5 shows "5" and 150 shows "99+"; 0 or less hides the badge with INVISIBLE, so
        // the tab layout keeps its space.
        if (num > 0) {
            textView.setVisibility(View.VISIBLE);
            if (num > 99)
                textView.setText("99+");
            else
                textView.setText(String.valueOf(num));
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets page back to 1 and clears adapter, so the refresh started by autoRefresh builds a fresh
     * list through onListRefresh.
     */
    public void resetOrderListView() {
        page = 1;
        adapter = null;
        swipeContainer.autoRefresh();
    }

    public void updateOrderList() {
        // Both messages are delayed by 500 ms. Repeated calls post repeated messages, and each of
        // those resets the list.
        handler.sendEmptyMessageDelayed(UPDATE_ORDER_LIST, 500);
        handler.sendEmptyMessageDelayed(UPDATE_RED_POINT, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending messages are dropped before unbinding, because their handlers touch views that
        // unbind sets to null.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
