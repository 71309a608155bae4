/*
 * Shows a paged list of sample orders filtered by a status tab, loading each page from
 * DCFYDController and showing it in a YDListItemAdapter. Picking a radio button sets ydStatus,
 * resets paging and reloads. While a request is in flight, isLoading stays true and tab changes
 * are rolled back. Row actions open the detail or trace screen, or call the row's salesclerk after
 * a phone-permission check. The red underline drawable is created in setRadioButtonStatus and
 * reused by every later tab highlight.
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
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.factoryDC.adapter.YDListItemAdapter;
import com.dalderel.m.pige.factoryDC.controller.DCFYDController;
import com.dalderel.m.pige.factoryDC.model.YDListItemModel;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class DCFYDListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.rb_wf_dqr)
    RadioButton rbWfDQR;
    @BindView(R.id.rb_wf_dayang)
    RadioButton rbWfDayang;
    @BindView(R.id.rb_wf_dsy)
    RadioButton rbWfDsy;
    @BindView(R.id.rb_completed)
    RadioButton rbCompleted;
    @BindView(R.id.rb_cancel)
    RadioButton rbCancel;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    /**
     * Always one of the values the listener assigns; setRadioButtonStatus ignores any other value
     * and highlights nothing.
     */
    private int ydStatus = 1;       //status filter of the list: 1, 2, 3, 4, or 99 for cancelled
    /**
     * Starts true because initView fires the first request at once; only onFinish clears it.
     */
    private boolean isLoading = true;

    /**
     * Same list instance that is handed to the adapter on first load, so later pages are merged
     * into it and onItemClick indexes it by adapter position.
     */
    private List<YDListItemModel> dataList;

    /**
     * Read by android6CheckProxy when the dial runs, so it must be set before makeCall.
     */
    private String phone;

    /**
     * Red underline shown under the selected tab; it stays null until setRadioButtonStatus runs.
     */
    private Drawable drawable;

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final RadioGroup group, int checkedId) {
            // Rejects a tab change during a load by re-checking the tab that matches the current
            // ydStatus; that button is then checked again.
            if (isLoading) {
                MsgUtil.toast("数据正在加载中，请稍后");
                setRadioButtonStatus(ydStatus);
                return;
            }
            switch (checkedId) {
                case R.id.rb_wf_dqr:
                    updateRadioButtonStatus(rbWfDQR);
                    ydStatus = 1;
                    break;
                case R.id.rb_wf_dayang:
                    updateRadioButtonStatus(rbWfDayang);
                    ydStatus = 2;
                    break;
                case R.id.rb_wf_dsy:
                    updateRadioButtonStatus(rbWfDsy);
                    ydStatus = 3;
                    break;
                case R.id.rb_completed:
                    updateRadioButtonStatus(rbCompleted);
                    ydStatus = 4;
                    break;
                case R.id.rb_cancel:
                    updateRadioButtonStatus(rbCancel);
                    ydStatus = 99;
                    break;
            }
            // The new status only takes effect on the next request, so the page is reset first and
            // then a reload starts.
            resetPage();
            onListRefresh();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_yd_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters: the first request starts before the listener is attached, and
     * setRadioButtonStatus checks the first tab while no listener exists, so that check starts no
     * second request; it also creates the drawable that later highlights need.
     */
    private void initView() {
        initChildViewCommon();
        rbWfDsy.setText("打样完成");
        // With this button hidden, status 4 cannot be picked from the UI.
        rbCompleted.setVisibility(View.GONE);
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
        setRadioButtonStatus(ydStatus);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // Captures the field, not its current value, so each call dials whatever phone holds at
        // that moment.
        android6CheckProxy = o -> CommonUtil.doPhone(DCFYDListActivity.this, phone);
        ViewUtil.setBoldRecyclerViewItemDecoration(recyclerView);
    }

    /**
     * Requests the page for the current ydStatus, page and pageCount.
     */
    @Override
    protected void onListRefresh() {
        isLoading = true;
        DCFYDController.ydList(ydStatus, page, pageCount, new JsonSerializerProxyForList<YDListItemModel>() {
            @Override
            public void success(List<YDListItemModel> responseList, Header[] headers, String rawJsonResponse) {
                if (NetUtil.requestSuccess(rawJsonResponse, "加载打样信息失败，请重新打开此画面")) {
                    // An empty or null page leaves the list untouched; the empty-state view is
                    // still updated below.
                    if (responseList != null && responseList.size() > 0) {
                        if (mAdapter == null) {
                            dataList = responseList;
                            createListView(dataList);
                            // A first page under 20 items stops bottom paging; for example, 15
                            // rows returned means no further page is requested from the bottom.
                            if (responseList.size() < 20) {
                                mAdapter.setBottomRefreshable(false);
                            }
                        } else {
                            insertNewListData(dataList, responseList);
                        }
                    }
                    ViewUtil.showListNoDataPic(responseList, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                NetUtil.requestSuccess(rawJsonData, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                isLoading = false;
            }
        });
    }

    private void createListView(List<YDListItemModel> responseList) {
        mAdapter = new YDListItemAdapter(responseList, this);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Reloads the underline drawable and sizes it to its minimum bounds before highlighting, as
     * setCompoundDrawables needs bounds already set.
     */
    private void setRadioButtonStatus(int ydStatus) {
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        switch (ydStatus) {
            case 1:
                updateRadioButtonStatus(rbWfDQR);
                break;
            case 2:
                updateRadioButtonStatus(rbWfDayang);
                break;
            case 3:
                updateRadioButtonStatus(rbWfDsy);
                break;
            case 4:
                updateRadioButtonStatus(rbCompleted);
                break;
            case 99:
                updateRadioButtonStatus(rbCancel);
                break;
        }
    }

    /**
     * Clears the underline from all five tabs, then sets it on rb alone and checks it; checking an
     * already-checked button causes no new change event.
     */
    private void updateRadioButtonStatus(RadioButton rb) {
        rbWfDayang.setCompoundDrawables(null, null, null, null);
        rbCompleted.setCompoundDrawables(null, null, null, null);
        rbCancel.setCompoundDrawables(null, null, null, null);
        rbWfDQR.setCompoundDrawables(null, null, null, null);
        rbWfDsy.setCompoundDrawables(null, null, null, null);
        rb.setCompoundDrawables(null, null, null, drawable);
        rb.setChecked(true);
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
    public void onItemClick(RecyclerView.ViewHolder vh, int pos) {
        YDListItemAdapter.YDListItemHolder holder = (YDListItemAdapter.YDListItemHolder) vh;
        YDListItemModel ydListItemModel = dataList.get(pos);
        Intent intent;
        switch (holder.getActionType()) {
            case YDListItemAdapter.ACTION_TYPE_LOOK_DETAIL:
                intent = new Intent(this, DCFYDDetailActivity.class);
                intent.putExtra("cgSampleOrderId",
                        ydListItemModel.getKeys());
                startActivity(intent);
                break;
            case YDListItemAdapter.ACTION_TYPE_LOOK_TRACE:
                intent = new Intent(this, DCFTraceActivity.class);
                intent.putExtra("cgSampleOrderId",
                        ydListItemModel.getKeys());
                // The trace screen gets a fixed forward type of 2 and an order-id key of 0 from
                // this list.
                intent.putExtra("cgSampleForwardType", 2);
                intent.putExtra("DC_ORDER_ID_KEY_IN_TRACE", 0);
                startActivity(intent);
                break;
            case YDListItemAdapter.ACTION_TYPE_CALL_CLERK:
                phone = ydListItemModel.getSalesclerkTelephone();
                makeCall();
                break;
        }
    }

    /**
     * The dial happens through android6CheckProxy only after the permission check lets it proceed.
     */
    private void makeCall() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Selection of this tab is handled by the radio group listener
    @OnClick(R.id.rb_wf_dayang)
    public void onViewClicked() {
    }
}
