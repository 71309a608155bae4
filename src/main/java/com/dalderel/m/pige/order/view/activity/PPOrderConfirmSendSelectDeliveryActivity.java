/*
 * Shows the system-wide logistics library from /order/selectAllDeliveryInfo, filtered by company
 * name as the search text changes. Picking an entry, or tapping the input row to type a company by
 * hand, opens OrderInputDeliveryAndSendActivity with the bizId and proType this screen received. A
 * RESULT_OK from that screen is passed back as RESULT_OK and this screen closes.
 * PPOrderConfirmSendActivity starts this screen with the same request code, so it then closes too.
 */
package com.dalderel.m.pige.order.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.order.adapter.OrderSendselectDeliveryInfoAdapter;
import com.dalderel.m.pige.userInfoManage.model.SysLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PPOrderConfirmSendSelectDeliveryActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_title)
    TextView title;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    /**
     * One request code serves both the manual-entry path and the pick path, because an OK from
     * either means the same thing.
     */
    private static final int REQUEST_CODE_ADD_DELIVERY = 1;
    /**
     * Last fetched library list; each filter pass starts from it.
     */
    public List<SysLogisticsInfo> mDataList = new ArrayList<>();
    /**
     * Rows shown by the adapter; item positions index into this list.
     */
    public List<SysLogisticsInfo> mFilterList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_send_order_select_delivery);
        // Binding has to run before initChildViews, which uses title and edtSearch.
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    public void initChildViews() {
        title.setText("物流库");
        edtSearch.addTextChangedListener(watcher);
        initChildViewCommon();
        // Load-more is off; each refresh reloads the whole library with only the user key sent.
        swipeContainer.setEnableLoadMore(false);
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        // The callback's list parameter shadows the field, hence the qualified this when storing
        // it.
        ctrl.loadingData(params, "/order/selectAllDeliveryInfo", SysLogisticsInfo.class, new RecyclerLoadCtrl.CompletedListener<SysLogisticsInfo>() {
            @Override
            public void onListCompleted(List<SysLogisticsInfo> mDataList, Header[] headers, String json) {
                // On a failed response the previous lists and adapter stay as they were.
                if (NetUtil.requestSuccess(json, "检索物流公司失败，请稍候重试")) {
                    if (null != mDataList) {
                        PPOrderConfirmSendSelectDeliveryActivity.this.mDataList = mDataList;
                        PPOrderConfirmSendSelectDeliveryActivity.this.mFilterList = mDataList;
                        initRecyclerView();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Ends the refresh state when the loader reports that the request is over.
                onFinishRefresh();
            }
        });
    }

    /**
     * Rebuilds the shown rows from mDataList with a case-sensitive substring match on company
     * name. For example, "Ex" keeps "Express Co" but not "express co"; empty input keeps every
     * entry. A new adapter is set on each pass, so every keystroke resets the list.
     */
    private void initRecyclerView() {
        mFilterList = new ArrayList<>();
        String input = edtSearch.getText().toString();
        if (!TextUtils.isEmpty(input)) {
            for (SysLogisticsInfo info : mDataList) {
                if (info.getCompanyName().contains(input)) {
                    mFilterList.add(info);
                }
            }
        } else {
            mFilterList.addAll(mDataList);
        }
        mAdapter = new OrderSendselectDeliveryInfoAdapter(this, mFilterList);
        mAdapter.setBottomRefreshable(false);
        mAdapter.setIsShowBottom(false);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.rl_input)
    public void onInputViewClick(View view) {
        Intent intent = new Intent(this, OrderInputDeliveryAndSendActivity.class);
        intent.putExtra("bizId",getIntent().getIntExtra("bizId",-1));
        intent.putExtra("proType",getIntent().getIntExtra("proType",-1));
        // isSelect false tells the next screen that no company was picked, so none is passed.
        intent.putExtra("isSelect",false);
        startActivityForResult(intent, REQUEST_CODE_ADD_DELIVERY);
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View view) {
        finish();
    }

    /**
     * Refilters after each edit; the other two callbacks do nothing.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            initRecyclerView();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };


    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // position comes from the adapter built on mFilterList, so it indexes the filtered rows.
        SysLogisticsInfo logisticsInfo = mFilterList.get(position);
        Intent intent = new Intent(this, OrderInputDeliveryAndSendActivity.class);
        intent.putExtra("bizId",getIntent().getIntExtra("bizId",-1));
        intent.putExtra("proType",getIntent().getIntExtra("proType",-1));
        // The library entry's keys value is sent as the logistics id, and isAlreadyHave is false
        // because the company comes from the library rather than the user's saved list.
        intent.putExtra("selectedLogisticId", logisticsInfo.getKeys());
        intent.putExtra("selectedLogisticName", logisticsInfo.getCompanyName());
        intent.putExtra("isSelect",true);
        intent.putExtra("isAlreadyHave",false);
        startActivityForResult(intent, REQUEST_CODE_ADD_DELIVERY);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled child or any other request code leaves this screen open.
        if (requestCode == REQUEST_CODE_ADD_DELIVERY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
