/*
 * Lists the user's delivery addresses and lets them set a default, delete, edit or add an address.
 * When started with selectAddress true, it also lets the user pick an address to return to the
 * caller. onCreate reads that flag, binds the views and calls initChildViews, which starts
 * onListRefresh to load the list and build the adapter. Adapter clicks arrive in onItemClick and
 * are routed by action type to UserAddressInfoCtrlNew or to the detail screen. resultInfo tracks
 * the last clicked or updated address and is returned when the user backs out in select mode.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.adapter.UserAddressInfoAdapterNew;
import com.dalderel.m.pige.userInfoManage.controller.UserAddressInfoCtrlNew;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class UserAddressManageActivityNew extends PPBaseListActivity implements ItemClickProxy {

    public static final String SELECT_ADDRESS_KEY = "selectAddress";

    /**
     * Mode values read by UserAddressDetailActivityNew through ACTIVITY_TYPE_KEY.
     */
    public final static int ACTIVITYTYPE_ADD = 0;
    public final static int ACTIVITYTYPE_UPDATE = 1;
    /**
     * Request code for editing; only results that carry it update resultInfo.
     */
    public static final int UPDATE_ADDRESS = 101;

    public static final String UPDATE_ADDRESS_KEY = "updateAddress";
    public static final String SELECT_RECEIVER_ADDRESS_KEY = "selectReceiverAddress";
    public static final String DELETE_RECEIVER_ADDRESS_KEY = "deleteReceiverAddress";
    public static final int REQ_CODE_RECEIVER_ADDRESS = 99;

    @BindView(R.id.pp_ab_action)
    TextView next ;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.img_no_address)
    ImageView imageNoAddress;

    @BindView(R.id.pp_ab_title)
    TextView title;

    private boolean isSelectAddress = false;
    private List<PPOrderDeliveryAddressInfo> mDataList;
    /**
     * Set on every item click, replaced by an edit result and cleared after a delete.
     */
    private PPOrderDeliveryAddressInfo resultInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view is built, so later handlers can rely on the mode.
        isSelectAddress = getIntent().getBooleanExtra(SELECT_ADDRESS_KEY, false);
        setContentView(R.layout.activity_address_manage_new);
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    public void initChildViews() {
        title.setText("管理收货地址");
        next.setText("+ 新增地址");
        next.setVisibility(View.VISIBLE);
        next.setTextColor(getResources().getColor(R.color.theme_yellow));
        next.setOnClickListener(onClick);
        initChildViewCommon();
        // Paging is switched off; the whole list comes from a single call with no parameters.
        swipeContainer.setEnableLoadMore(false);
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

   @Override
    public void onListRefresh(){
        super.onListRefresh();
       new RecyclerLoadCtrl(this).loadingData(null, "/order/selectOrderDeliveryAddress", PPOrderDeliveryAddressInfo.class, new RecyclerLoadCtrl.CompletedListener<PPOrderDeliveryAddressInfo>() {
           @Override
           public void onListCompleted(List<PPOrderDeliveryAddressInfo> data, Header[] headers, String response) {
               if (NetUtil.requestSuccess(response, "加载用户收货地址失败，请重新打开此画面")) {
                   // A successful but empty response hides the list and shows the no-address image
                   // instead.
                   if (data != null && data.size() > 0) {
                       mDataList = data;
                       recyclerView.setVisibility(View.VISIBLE);
                       imageNoAddress.setVisibility(View.GONE);
                       createAddressListView(mDataList);
                   } else {
                       recyclerView.setVisibility(View.GONE);
                       imageNoAddress.setVisibility(View.VISIBLE);
                   }
               }
           }

           @Override
           public void onFinish() {
               ViewUtil.hideProgressBar(aVLoadingIndicatorView);
               onFinishRefresh();
           }
       });
    }

    /**
     * Builds a new adapter on each load instead of updating the old one, and registers this
     * activity for its item clicks.
     */
    private void createAddressListView(List<PPOrderDeliveryAddressInfo> dataList){
        mAdapter = new UserAddressInfoAdapterNew(this, dataList);
        mAdapter.setBottomRefreshable(true);
        ((UserAddressInfoAdapterNew)mAdapter).setListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Marks the address whose keys match as default (0) and every other address as normal (1). For
     * example, keys 7 among [3, 7, 9] gives 7 the value 0, and 3 and 9 the value 1.
     */
    public void setDefaultAddressView(int keys) {
        for (PPOrderDeliveryAddressInfo info : mDataList) {
            if (info.getKeys() == keys) {
                info.setDefaultAddress(0);
            } else {
                info.setDefaultAddress(1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setDeleteAddressView(int keys) {
        resultInfo = null;
        int index = -1;
        // Scans from the end and removes only the first match, keeping its index for the removal
        // notice.
        for (int i = mDataList.size() - 1; i >= 0; i--) {
            if (mDataList.get(i).getKeys() == keys) {
                index = i;
                mDataList.remove(index);
                break;
            }
        }
        if (index > -1) {
            mAdapter.notifyItemRemoved(index);
        }
        // RESULT_OK with the deleted keys is set whether or not a row matched, so the caller
        // learns which address was deleted.
        Intent intent = new Intent();
        intent.putExtra(DELETE_RECEIVER_ADDRESS_KEY, keys);
        setResult(RESULT_OK, intent);
        if(mDataList == null || mDataList.size() ==0){
            recyclerView.setVisibility(View.GONE);
            imageNoAddress.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View v){
        // In select mode, the last clicked or edited address is returned. With an empty list, a
        // RESULT_OK without an address is returned. Otherwise any result set earlier stays in
        // place, for example one set by a delete.
        if(isSelectAddress && resultInfo != null){
            setResult(resultInfo);
        }else if(null == mDataList || mDataList.size() ==0){
            setResult(null);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Follows the same result rules as the back button in the action bar.
        if(isSelectAddress && resultInfo != null){
            setResult(resultInfo);
        }else if(null == mDataList || mDataList.size() ==0){
            setResult(null);
        }
        finish();
    }

    /**
     * Passing null still yields RESULT_OK, with a null address under SELECT_RECEIVER_ADDRESS_KEY.
     */
    private void setResult(PPOrderDeliveryAddressInfo result){
        Intent intent = new Intent();
        intent.putExtra(SELECT_RECEIVER_ADDRESS_KEY, result);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        int type = ((UserAddressInfoAdapterNew.InnerViewHolder)holder).getActionType();
        PPOrderDeliveryAddressInfo info = mDataList.get(position);
        UserAddressInfoCtrlNew control = new UserAddressInfoCtrlNew(this);
        // Recorded before the switch for every action type, including delete and set-default.
        resultInfo = info;
        switch (type){
            case UserAddressInfoAdapterNew.CLICK_TYPE_DEFAULT_ADDRESS:
                control.setDefaultAddress(info.getKeys());
                break;
            case UserAddressInfoAdapterNew.CLICK_TYPE_DELETE:
                deleteAddress(control, info);
                break;
            case UserAddressInfoAdapterNew.CLICK_TYPE_CHANGE:
                updateAddress(info);
                break;
            case UserAddressInfoAdapterNew.CLICK_TYPE_SELECT:
                selectAddress(info);
                break;
            default:
                break;
        }
    }

    private void deleteAddress(final UserAddressInfoCtrlNew control, final PPOrderDeliveryAddressInfo info) {
        // The controller call runs only after the user confirms the dialog.
        CustomAlertDialog dialog = new CustomAlertDialog(this, "确认删除此收货地址吗？", "取消", "确定", true,false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                control.deleteAddress(info.getKeys());
            }
        });
        dialog.show();
    }

    private void updateAddress(PPOrderDeliveryAddressInfo info) {
        Intent intent = new Intent(this, UserAddressDetailActivityNew.class);
        intent.putExtra(UserAddressDetailActivityNew.DELIVERY_INFO_KEY, info);
        // Opens the detail screen in update mode with the clicked address. Its result comes back
        // under UPDATE_ADDRESS.
        intent.putExtra(UserAddressDetailActivityNew.ACTIVITY_TYPE_KEY, ACTIVITYTYPE_UPDATE);
        startActivityForResult(intent, UPDATE_ADDRESS);
    }

    private void selectAddress(PPOrderDeliveryAddressInfo info) {
        // Outside select mode, tapping an item does nothing here. An area id of 0 or below is
        // refused with a toast and the screen stays open.
        if(isSelectAddress){
            if(info.getAreaId() > 0){
                setResult(info);
                finish();
            }else{
                MsgUtil.toast("无效的地址信息!");
            }
        }
    }

    private void addNewAddress() {
        // At most 5 addresses: with 5 or more entries a toast is shown, and with 4 the detail
        // screen opens in add mode.
        if(mDataList != null && mDataList.size() >= 5){
            MsgUtil.toast("收货地址不能超过5个");
            return;
        }
        Intent intent = new Intent(this, UserAddressDetailActivityNew.class);
        intent.putExtra(UserAddressDetailActivityNew.ACTIVITY_TYPE_KEY, ACTIVITYTYPE_ADD);
        // Started without a request code, so onActivityResult never receives its outcome.
        startActivity(intent);
    }

    private View.OnClickListener onClick =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addNewAddress();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edited address replaces resultInfo, so backing out in select mode returns the
        // updated version.
        if (resultCode == RESULT_OK && requestCode == UPDATE_ADDRESS) {
            resultInfo =  data.getParcelableExtra(UPDATE_ADDRESS_KEY);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
