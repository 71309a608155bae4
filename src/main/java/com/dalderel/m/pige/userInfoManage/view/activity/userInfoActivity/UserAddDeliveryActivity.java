/*
 * Lets the user pick logistics companies from a server list, filter it by name and submit the
 * ticked ones as common logistics entries. onListRefresh loads the full list into mDataList.
 * initRecyclerView then derives mFilterList from that list and the search text and rebuilds the
 * adapter, and the search watcher reruns it after every edit. onAddClick collects the ticked items
 * from the filtered list and hands them to UserDeliveryInfoCtrlNew; a company that is not listed
 * is typed in on UserAddInputDeliveryActivity instead.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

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
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.adapter.UserAddDeliveryInfoAdapter;
import com.dalderel.m.pige.userInfoManage.controller.UserDeliveryInfoCtrlNew;
import com.dalderel.m.pige.userInfoManage.model.SysLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class UserAddDeliveryActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_action)
    TextView next;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    private UserDeliveryInfoCtrlNew control;
    private static final int REQUEST_CODE_INPUT = 1;

    /**
     * Holds the full server list; mFilterList is the subset currently shown, and adapter positions
     * index into mFilterList, not this list.
     */
    public List<SysLogisticsInfo> mDataList = new ArrayList<SysLogisticsInfo>();
    public List<SysLogisticsInfo> mFilterList = new ArrayList<SysLogisticsInfo>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_delivery_manage);
        unbinder = ButterKnife.bind(this);

        control = new UserDeliveryInfoCtrlNew(this);
        initChildViews();
    }

    public void initChildViews() {
        title.setText("新增常用物流");

        next.setText("添加");
        next.setVisibility(View.VISIBLE);
        next.setTextColor(getResources().getColor(R.color.theme_yellow));

        // watcher is set by a field initializer, so it already exists here even though it is
        // declared further down.
        edtSearch.addTextChangedListener(watcher);

        super.initChildViewCommon();
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();
        //拉取全部物流公司列表
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        ctrl.loadingData(params, "/order/selectAllDeliveryInfo", SysLogisticsInfo.class, new RecyclerLoadCtrl.CompletedListener<SysLogisticsInfo>() {
            @Override
            public void onListCompleted(List<SysLogisticsInfo> mDataList, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "检索物流公司失败，请稍候重试")) {
                    // A null list leaves the previous data and adapter unchanged, while onFinish
                    // still ends the refresh.
                    if (mDataList != null) {
                        UserAddDeliveryActivity.this.mDataList = mDataList;
                        // This assignment is temporary: initRecyclerView replaces mFilterList with
                        // a new list, so filtering never changes mDataList.
                        UserAddDeliveryActivity.this.mFilterList = mDataList;
                        UserAddDeliveryActivity.this.initRecyclerView();
                    }
                }
            }

            @Override
            public void onFinish() {
                UserAddDeliveryActivity.this.onFinishRefresh();
            }
        });
    }

    private void initRecyclerView() {
        // The list is rebuilt from scratch so it always matches the current keywords; an empty
        // search box shows every company.
        mFilterList = new ArrayList<>();
        String keywords = edtSearch.getText().toString();
        if (!TextUtils.isEmpty(keywords)) {
            for (SysLogisticsInfo logisticsInfo : mDataList) {
                // Case-sensitive substring match on the company name, e.g. keyword "ex" keeps
                // "Express" but drops "EXPRESS".
                if (logisticsInfo.getCompanyName().contains(keywords)) {
                    mFilterList.add(logisticsInfo);
                }
            }
        } else {
            mFilterList.addAll(mDataList);
        }
        mAdapter = new UserAddDeliveryInfoAdapter(this, mFilterList);
        mAdapter.setBottomRefreshable(false);
        mAdapter.setIsShowBottom(false);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
        // Sizes the list to fit its rows at SrnUtil.dip2px(60) per item, so three matches give
        // three times that height and no matches collapse it to zero.
        swipeContainer.getLayoutParams().height = SrnUtil.dip2px(60) * mFilterList.size();
    }

    @OnClick(R.id.pp_ab_action)
    public void onAddClick() {
        // With an empty filtered list nothing happens and no message is shown. Only ticked items
        // that pass the current filter are submitted; ticked items hidden by the search are
        // skipped.
        if (!CommonUtil.isEmptyList(mFilterList)) {
            List<UserLogisticsInfo> models = new ArrayList<>();
            for (SysLogisticsInfo info : mFilterList) {
                if (info.isSelect()) {
                    UserLogisticsInfo model = new UserLogisticsInfo();
                    // Only the company key is copied; no other field of the new UserLogisticsInfo
                    // is set here.
                    model.setLogisticsId(info.getKeys());
                    models.add(model);
                }
            }
            if (!CommonUtil.isEmptyList(models)) {
                addLogistics(models);
            } else {
                MsgUtil.toast("请勾选常用物流");
            }
        }
    }

    @OnClick(R.id.rl_input)
    public void onInputClick() {
        Intent intent = new Intent(this, UserAddInputDeliveryActivity.class);
        startActivityForResult(intent, REQUEST_CODE_INPUT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_INPUT && resultCode == RESULT_OK) {
            // Marks this screen's result as OK once a company has been typed in, but the screen
            // stays open so more companies can be ticked.
            setResult(RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addLogistics(List<UserLogisticsInfo> models) {
        //接口
        control.addDelivery(models);
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        int actionType = ((UserAddDeliveryInfoAdapter.InnerViewHolder) viewHolder).getActionType();
        SysLogisticsInfo info = mFilterList.get(position);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Rebuilds the filter and adapter after every keystroke; before the first load
            // mDataList is empty, so nothing is shown.
            initRecyclerView();
        }
    };
}
