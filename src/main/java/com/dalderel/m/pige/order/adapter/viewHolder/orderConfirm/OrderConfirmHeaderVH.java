/*
 * Header row of the order confirmation list showing the seller company, with two click targets. A
 * tap on the company area opens the seller's shop screen with the company id. A tap on the phone
 * icon calls the seller if the CALL_PHONE permission is granted, and otherwise asks for it. Both
 * actions read the header payload at the holder's current adapter position. The constructor casts
 * the given activity to PPOrderActivity, so any other activity type throws ClassCastException.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.adapter.OrderConfirmAdapter;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;

public class OrderConfirmHeaderVH extends BaseSwipeAdapter.BaseSwipeableViewHolder {
    @BindView(R.id.txtCompany)
    public TextView tvCompany;

    private PPOrderActivity activity;
    /**
     * Shared with the click handlers, which read the row's view model from its data source.
     */
    protected OrderBaseAdapter adapter;

    public OrderConfirmHeaderVH(View itemView, OrderConfirmAdapter adapter, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = (PPOrderActivity) activity;
        this.adapter = adapter;
    }

    /**
     * Both ids route here through the binding's click listeners, and the view id chooses the
     * action.
     */
    @OnClick({R.id.company_layout, R.id.img_phone_order_confirm})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.company_layout:
                gotoSellerShop();
                break;
            case R.id.img_phone_order_confirm:
                doContactSeller();
        }
    }

    private void gotoSellerShop() {
        // Taps that arrive while the adapter reports it is binding are ignored, and no screen is
        // opened.
        if (adapter.isBinding() == true) return;
        int position = getAdapterPosition();
        if (position < 0) return;

        PPOrderViewModel viewModel = adapter.getDataSource().get(position);
        OrderHeaderMdl headerMdl = (OrderHeaderMdl) viewModel.getObj();
        Intent intent = new Intent(activity, ShopDetailInfoActivity.class);
        // The company id is passed under the literal key "0", so the shop screen must read that
        // exact key.
        intent.putExtra("0", headerMdl.getCompanyId());
        activity.startActivity(intent);
    }

    /**
     * Looks up the seller's phone number from the order on this header's payload and either calls
     * it or requests permission.
     */
    private void doContactSeller(){
        // 从数据源中取出这个订单的详细，联系卖家
        int position = getAdapterPosition();
        if (position < 0) return;
        PPOrderViewModel viewModel = adapter.getDataSource().get(position);
        OrderHeaderMdl headerMdl = (OrderHeaderMdl) viewModel.getObj();
        PPOrderInfoModel orderInfo = headerMdl.getOrderInfo();

        // The call is placed only when CALL_PHONE is already granted at the moment of the click.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED){
            CommonUtil.doPhone(activity, orderInfo.getSellUserInfo().getTelephone());
        }else {
            // This click places no call. The system shows its permission prompt, and the result
            // goes to the activity's permission callback with request code 3.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 3);
        }
    }
}
