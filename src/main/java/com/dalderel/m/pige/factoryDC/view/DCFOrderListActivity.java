/*
 * Shows sample orders filtered by one status at a time, using a row of radio buttons as tabs.
 * orderStatus picks the filter. A tab change, or a preference flag found in onResume, resets
 * paging and calls onListRefresh, which asks OrderController for one page and either builds the
 * adapter or adds rows to it. isLoading stays true from each request until its onFinish, and tab
 * changes are refused meanwhile. Row taps come back through onItemClick, which opens the detail,
 * trace, shipping-info or reject screen by order id, or dials the row's phone after a permission
 * check.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.factoryDC.adapter.DCOrderListAdapter;
import com.dalderel.m.pige.factoryDC.controller.OrderController;
import com.dalderel.m.pige.factoryDC.model.DCOrderListItemModel;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class DCFOrderListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.rb_wf_confirm)
    RadioButton rbWfConfirm;
    @BindView(R.id.rb_wf_send)
    RadioButton rbWfSend;
    @BindView(R.id.rb_wf_receive)
    RadioButton rbWfReceive;
    @BindView(R.id.rb_already_received)
    RadioButton rbAlreadyReceived;
    @BindView(R.id.rb_already_back)
    RadioButton rbAlreadyBack;
    @BindView(R.id.rb_already_cancel)
    RadioButton rbAlreadyCancel;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    /**
     * Status code sent to OrderController.orderList; setRadioButtonStatus and the tab listener
     * both map between it and the six buttons, so a new status needs a case in each.
     */
    private int orderStatus = 1; //1待商家确认 2待商家发货 3待我方收样 4已收样  5已退回 99已取消
    /**
     * Rows from the first non-empty page; onItemClick indexes it by adapter position, so it has to
     * stay in step with what the adapter shows.
     */
    private List<DCOrderListItemModel> dataList;
    /**
     * Underline drawn below the selected tab, created in setRadioButtonStatus and moved between
     * buttons by updateRadioButtonStatus.
     */
    private Drawable drawable;
    /**
     * Starts true because initView issues the first request before the tab listener is attached.
     */
    private boolean isLoading = true;
    /**
     * Number to dial, assigned before makeCall because the permission callback reads this field
     * only when it runs.
     */
    String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters: the first request starts with isLoading true, and the initial tab is checked
     * before the listener is attached, so that check does not start a second load.
     */
    private void initView() {
        initChildViewCommon();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
        setRadioButtonStatus(orderStatus);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // Passed to CommonUtil.checkPhonePermission in makeCall; dials whatever phone holds at the
        // moment it runs.
        android6CheckProxy = requestCode -> {
            CommonUtil.doPhone(DCFOrderListActivity.this, phone);
        };
    }

    @Override
    protected void onListRefresh() {
        // Set again so that refreshes started from onResume or the tab listener also block tab
        // changes until onFinish.
        isLoading = true;
        OrderController.orderList(orderStatus, page, pageCount, new JsonSerializerProxyForList<DCOrderListItemModel>() {
            @Override
            public void success(List<DCOrderListItemModel> data, Header[] headers, String responseString) {
                // requestSuccess judges the response text and is given the message for the failure
                // case; on failure the list is left unchanged.
                if (NetUtil.requestSuccess(responseString, "加载失败，请重试")) {
                    // A null or empty page leaves the list untouched; showListNoDataPic below
                    // still runs to choose between the list and the empty layout.
                    if (null != data && data.size() > 0) {
                        // The first non-empty result builds the adapter; a first page of, say, 12
                        // rows is under 20, so loading more from the bottom is turned off.
                        if (null == mAdapter) {
                            dataList = data;
                            createListView(dataList);
                            if (data.size() < 20) {
                                mAdapter.setBottomRefreshable(false);
                            }
                        } else {
                            // Once an adapter exists, later pages, including a fresh first page
                            // after resetPage, go through insertNewListData together with the
                            // existing list.
                            insertNewListData(dataList, data);
                        }
                    }
                    ViewUtil.showListNoDataPic(data, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Called here only to show the failure message; its return value is ignored.
                NetUtil.requestSuccess(responseString, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                isLoading = false;
            }
        });
    }

    /**
     * The activity registers itself as the adapter's listener so that row actions arrive at
     * onItemClick.
     */
    private void createListView(List<DCOrderListItemModel> ownerDatas) {
        mAdapter = new DCOrderListAdapter(ownerDatas, this);
        mAdapter.setListener(this);
        // 设置加粗的分割线
        ViewUtil.setBoldRecyclerViewItemDecoration(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    private void setRadioButtonStatus(int status) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; without them the line would have zero size.
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Maps a status code to its tab; an unknown code leaves every tab as it is.
        switch (status) {
            case 1:
                updateRadioButtonStatus(rbWfConfirm);
                break;
            case 2:
                updateRadioButtonStatus(rbWfSend);
                break;
            case 3:
                updateRadioButtonStatus(rbWfReceive);
                break;
            case 4:
                updateRadioButtonStatus(rbAlreadyReceived);
                break;
            case 5:
                updateRadioButtonStatus(rbAlreadyBack);
                break;
            case 99:
                updateRadioButtonStatus(rbAlreadyCancel);


            default:
                break;
        }
    }

    /**
     * Clears the underline from all six tabs, then puts it on the chosen one and checks it;
     * checking a button that is already checked does not fire the group listener again.
     */
    private void updateRadioButtonStatus(RadioButton radioButton) {
        rbWfConfirm.setCompoundDrawables(null, null, null, null);
        rbWfSend.setCompoundDrawables(null, null, null, null);
        rbWfReceive.setCompoundDrawables(null, null, null, null);
        rbAlreadyReceived.setCompoundDrawables(null, null, null, null);
        rbAlreadyBack.setCompoundDrawables(null, null, null, null);
        rbAlreadyCancel.setCompoundDrawables(null, null, null, null);
        radioButton.setCompoundDrawables(null, null, null, drawable);
        radioButton.setChecked(true);
    }

    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        // Preference flags request a reload: the first matching group restarts from page one and
        // is deleted so it acts only once, while a flag in a later branch waits for a later
        // resume.
        if (PrefUtil.readBoolean("confirmOrderUpdate", false) ||
                PrefUtil.readBoolean("confirmOrderUpdateList", false)) {
            resetPage();
            onListRefresh();
            PrefUtil.delete("confirmOrderUpdate");
            PrefUtil.delete("confirmOrderUpdateList");
        } else if (PrefUtil.readBoolean("confirmReceiveUpdate", false)) {
            resetPage();
            onListRefresh();
            PrefUtil.delete("confirmReceiveUpdate");
        } else if (PrefUtil.readBoolean("confirmReceiveDelete", false)) {
            resetPage();
            onListRefresh();
            PrefUtil.delete("confirmReceiveDelete");
        }
        super.onResume();
    }

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // While a request runs, the tab change is refused and the previous tab, found from
            // orderStatus, is checked again.
            if (isLoading) {
                MsgUtil.toast("数据正在加载中，请稍后");
                setRadioButtonStatus(orderStatus);
                return;
            }
            //判断状态 对数据进行操作
            switch (i) {
                case R.id.rb_wf_confirm:
                    updateRadioButtonStatus(rbWfConfirm);
                    orderStatus = 1;
                    break;
                case R.id.rb_wf_send:
                    updateRadioButtonStatus(rbWfSend);
                    orderStatus = 2;
                    break;
                case R.id.rb_wf_receive:
                    updateRadioButtonStatus(rbWfReceive);
                    orderStatus = 3;
                    break;
                case R.id.rb_already_received:
                    updateRadioButtonStatus(rbAlreadyReceived);
                    orderStatus = 4;
                    break;
                case R.id.rb_already_back:
                    updateRadioButtonStatus(rbAlreadyBack);
                    orderStatus = 5;
                    break;
                case R.id.rb_already_cancel:
                    updateRadioButtonStatus(rbAlreadyCancel);
                    orderStatus = 99;
                    break;
                default:
                    break;
            }
            // Any tab change, including an unmatched id that leaves orderStatus as it was,
            // restarts the list from the first page.
            resetPage();
            onListRefresh();
        }
    };

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes every holder from DCOrderListAdapter is a DCOrderListHolder; the holder
        // reports which control in the row was tapped.
        DCOrderListAdapter.DCOrderListHolder dcOrderListHolder = (DCOrderListAdapter.DCOrderListHolder) viewHolder;
        DCOrderListItemModel listItemModel = dataList.get(position);
        switch (dcOrderListHolder.getActionType()) {
            case DCOrderListAdapter.ACTION_TYPE_LOOK_DETAIL:
                Intent intent = new Intent(this, DCFOrderDetailActivity.class);
                // Each target screen receives the order id under the key cgSampleOrderId.
                intent.putExtra("cgSampleOrderId", listItemModel.getId());
                startActivity(intent);
                break;
            case DCOrderListAdapter.ACTION_TYPE_LOOK_TRACE:
                Intent intent2 = new Intent(this, DCFTraceActivity.class);
                intent2.putExtra("cgSampleOrderId", listItemModel.getId());
                intent2.putExtra("cgSampleForwardType", 4);
                startActivity(intent2);
                break;
            //联系跟单员
            case DCOrderListAdapter.ACTION_TYPE_CALL_CLERK:
                phone = listItemModel.getYwPhone();
                makeCall();
                break;
            //填写快递单号
            case DCOrderListAdapter.ACTION_TYPE_SEND_INFO:
                Intent intent3 = new Intent(this, DCFOrderSendInfoActivity.class);
                intent3.putExtra("cgSampleOrderId", listItemModel.getId());
                startActivity(intent3);
                break;
            //确认退回打样
            case DCOrderListAdapter.ACTION_TYPE_BACK_INFO:
                Intent intent4 = new Intent(this, DCFOrderRejectInfoActivity.class);
                intent4.putExtra("cgSampleOrderId", listItemModel.getId());
                startActivity(intent4);
                break;
            default:
        }
    }

    private void makeCall() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

}
