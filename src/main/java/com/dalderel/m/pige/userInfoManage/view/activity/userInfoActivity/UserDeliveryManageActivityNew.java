/*
 * Lists the user's saved logistics companies, lets the user filter them by name, set one as
 * default, delete one or add a new one. onListRefresh loads the whole list into mDataList.
 * initRecyclerView then rebuilds mFilterList from it using the search text and gives the result to
 * a new adapter. Each edit to the search box repeats that rebuild locally, without a network call.
 * Item clicks read the action from the view holder and pass the company's key to
 * UserDeliveryInfoCtrlNew. setDefaultDeliveryView and setDeleteDeliveryView update the local lists
 * in place, and an OK result from the add screen triggers a reload.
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
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.adapter.UserDeliveryInfoAdapterNew;
import com.dalderel.m.pige.userInfoManage.controller.UserDeliveryInfoCtrlNew;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class UserDeliveryManageActivityNew extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_action)
    TextView next;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    /**
     * Matched in onActivityResult to recognise that the add screen has returned.
     */
    private final static int REQUEST_CODE_ADD_DELIVERY = 1;
    private UserDeliveryInfoCtrlNew control;

    /**
     * mDataList holds every company from the last load; mFilterList holds those matching the
     * search text, in the same order, and is the list that onItemClick positions index.
     */
    public List<UserLogisticsInfo> mDataList = new ArrayList<>();
    public List<UserLogisticsInfo> mFilterList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_manage_new);
        unbinder = ButterKnife.bind(this);
        control = new UserDeliveryInfoCtrlNew(this);
        initChildViews();

    }

    public void initChildViews() {
        title.setText("常用物流管理");
        next.setText("新增");
        next.setVisibility(View.VISIBLE);
        next.setTextColor(getResources().getColor(R.color.theme_yellow));

        //Listener
        edtSearch.addTextChangedListener(watcher);

        //列表
        initChildViewCommon(); //初始化列表
        // Load-more is off because the request sends only userKey and no page, so the whole list
        // comes back in one response.
        swipeContainer.setEnableLoadMore(false);

        // The first load starts only after the watcher and the list have been set up.
        onListRefresh(); //页面加载
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        ctrl.loadingData(params, "/order/selectUserDeliveryInfo", UserLogisticsInfo.class, new RecyclerLoadCtrl.CompletedListener<UserLogisticsInfo>() {
            @Override
            public void onListCompleted(List<UserLogisticsInfo> mDataList, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "检索物流公司失败，请稍候重试")) {
                    // A null list keeps the previous data and adapter unchanged.
                    if (mDataList != null) {
                        UserDeliveryManageActivityNew.this.mDataList = mDataList;
                        // Both fields briefly share one list; initRecyclerView then replaces
                        // mFilterList with a new list, so from then on a removal must be made in
                        // both lists.
                        UserDeliveryManageActivityNew.this.mFilterList = mDataList;
                        initRecyclerView();
                    }
                }
            }

            @Override
            public void onFinish() {
                onFinishRefresh();
            }
        });
    }

    private void initRecyclerView() {
        // Rebuilt from scratch with a case-sensitive substring match: with key "Air", "Air
        // Express" is kept and "Sea Cargo" is dropped; empty text copies every entry.
        mFilterList = new ArrayList<>();
        String key = edtSearch.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            for (UserLogisticsInfo logisticsInfo : mDataList) {
                if (logisticsInfo.getCompanyName().contains(key)) {
                    mFilterList.add(logisticsInfo);
                }
            }
        } else {
            mFilterList.addAll(mDataList);
        }
        // A new adapter is created on every rebuild and given the freshly built mFilterList.
        mAdapter = new UserDeliveryInfoAdapterNew(this, mFilterList);
        mAdapter.setBottomRefreshable(false);
        mAdapter.setIsShowBottom(false);

        // Item clicks come back to onItemClick in this activity.
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Exactly the entry whose key equals deliveryId gets 1 and all others get 0, so an unknown id
     * leaves none as default; filtered rows share these objects and show the change.
     */
    public void setDefaultDeliveryView(int deliveryId) {
        for (UserLogisticsInfo info : mDataList) {
            if (info.getKeys() == deliveryId) {
                info.setIsDefault(1);
            } else {
                info.setIsDefault(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setDeleteDeliveryView(int deliveryId) {
        // Stays -1 if the company is not in the filtered list, for example when the search text
        // hides it.
        int removePosition = -1;
        // 1. 倒序遍历找到要删除的filter项
        for (int i = mFilterList.size() - 1; i >= 0; --i) {
            UserLogisticsInfo info = mFilterList.get(i);
            if (info.getKeys() == deliveryId) {
                mFilterList.remove(i);
                removePosition = i;
                break;
            }
        }

        // 2. 倒序遍历找到要删除的原数据
        for (int j = mDataList.size() - 1; j >= 0; --j) {
            UserLogisticsInfo info = mDataList.get(j);
            if (info.getKeys() == deliveryId) {
                mDataList.remove(j);
                break;
            }
        }

        // If the company was not shown, only mDataList changes and the adapter is not notified.
        if (removePosition > -1) {
            mAdapter.notifyItemRemoved(removePosition);
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        int clickType = ((UserDeliveryInfoAdapterNew.InnerViewHolder) holder).getActionType();
        // position indexes mFilterList, the same list the adapter was built with.
        UserLogisticsInfo info = mFilterList.get(position);

        if (clickType == UserDeliveryInfoAdapterNew.CLICK_TYPE_DEFAULT_DELIVERY) {
            // Setting the default is sent at once, whereas deletion first asks for confirmation.
            control.setDefaultDelivery(info.getKeys());
        } else if (clickType == UserDeliveryInfoAdapterNew.CLICK_TYPE_DELETE) {
            CustomAlertDialog dialog = new CustomAlertDialog(this, "确认删除此物流公司吗？", "取消", "删除", true, false, "");
            dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                   // info is the entry captured when the row was clicked, not whatever is at that
                   // position when the user confirms.
                   control.deleteDelivery(info.getKeys());
                }
            });
            dialog.show();
        }

    }

    @OnClick(R.id.pp_ab_action)
    public void onAddClick() {
        startActivityForResult(new Intent(this, UserAddDeliveryActivity.class), REQUEST_CODE_ADD_DELIVERY);
    }

    //监听TextWatcher
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit refilters the locally held mDataList.
            initRecyclerView();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ADD_DELIVERY && resultCode == RESULT_OK) {
            // After a successful add, resetPage runs before the list is loaded again, so the new
            // company appears.
            resetPage();
            onListRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
