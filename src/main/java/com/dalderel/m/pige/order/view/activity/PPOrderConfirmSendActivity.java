/*
 * Lists the logged-in user's saved logistics companies from /order/selectUserDeliveryInfo,
 * filtered by company name as the search text changes. Tapping an entry opens
 * OrderInputDeliveryAndSendActivity for that company. The input row opens the full logistics
 * library screen. Both forward the bizId and proType this screen was started with. When either
 * child returns RESULT_OK, this screen also returns RESULT_OK and closes, so a finished entry
 * unwinds the whole chain.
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
import com.dalderel.m.pige.order.adapter.OrderSendDeliveryInfoAdapter;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PPOrderConfirmSendActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_title)
    TextView title;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    /**
     * One request code serves both child screens, because an OK from either one means the same
     * thing here.
     */
    private static final int REQUEST_CODE_ADD_DELIVERY = 1;
    /**
     * Last fetched list; every filter pass starts from it.
     */
    public List<UserLogisticsInfo> mDataList = new ArrayList<>();
    /**
     * Rows handed to the adapter; item positions index into this list, so it must change only
     * together with the adapter.
     */
    public List<UserLogisticsInfo> mFilterList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_send_order);
        // Binding has to run before initChildViews, which uses title and edtSearch.
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    public void initChildViews() {
        title.setText("常用物流");
        edtSearch.addTextChangedListener(watcher);
        initChildViewCommon();
        // Load-more is off; each refresh fetches the full list with only the user key as a
        // parameter.
        swipeContainer.setEnableLoadMore(false);
        // Starts the first fetch right away instead of waiting for a pull.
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
        ctrl.loadingData(params, "/order/selectUserDeliveryInfo", UserLogisticsInfo.class,  new RecyclerLoadCtrl.CompletedListener<UserLogisticsInfo>() {
            @Override
            public void onListCompleted(List<UserLogisticsInfo> mDataList, Header[] headers, String json) {
                // On a failed response the previous lists and adapter stay as they were.
                if (NetUtil.requestSuccess(json, "检索物流公司失败，请稍候重试")) {
                    if (null != mDataList) {
                        PPOrderConfirmSendActivity.this.mDataList = mDataList;
                        PPOrderConfirmSendActivity.this.mFilterList = mDataList;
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
     * name, skipping null or empty names. For example, "Ex" keeps "Express Co" but not "express
     * co"; empty input keeps every entry. A new adapter is built on each pass, so every keystroke
     * resets the list.
     */
    private void initRecyclerView() {
        mFilterList = new ArrayList<>();
        String input = edtSearch.getText().toString();
        if (!TextUtils.isEmpty(input)) {
            for (UserLogisticsInfo info : mDataList) {
                if (!TextUtils.isEmpty(info.getCompanyName()) && info.getCompanyName().contains(input)) {
                    mFilterList.add(info);
                }
            }
        } else {
            mFilterList.addAll(mDataList);
        }
        mAdapter = new OrderSendDeliveryInfoAdapter(this, mFilterList);
        mAdapter.setBottomRefreshable(false);
        mAdapter.setIsShowBottom(false);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.rl_input)
    public void onAddClick() {
        // bizId and proType are forwarded as -1 when this screen was started without them.
        Intent intent = new Intent(this, PPOrderConfirmSendSelectDeliveryActivity.class);
        intent.putExtra("bizId",getIntent().getIntExtra("bizId",-1));
        intent.putExtra("proType",getIntent().getIntExtra("proType",-1));
        startActivityForResult(intent, REQUEST_CODE_ADD_DELIVERY);
    }


    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // position comes from the adapter built on mFilterList, so it must index the filtered
        // list, not mDataList.
        UserLogisticsInfo logisticsInfo = mFilterList.get(position);
        Intent intent = new Intent(this, OrderInputDeliveryAndSendActivity.class);
        intent.putExtra("bizId",getIntent().getIntExtra("bizId",-1));
        intent.putExtra("proType",getIntent().getIntExtra("proType",-1));
        intent.putExtra("selectedLogisticId", logisticsInfo.getLogisticsId());
        intent.putExtra("selectedLogisticName", logisticsInfo.getCompanyName());
        // isSelect marks that a company was picked from a list. isAlreadyHave is true here because
        // the company is already saved, while the library screen sends false.
        intent.putExtra("isSelect",true);
        intent.putExtra("isAlreadyHave",true);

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled child or any other request code leaves this screen open.
        if (requestCode == REQUEST_CODE_ADD_DELIVERY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
