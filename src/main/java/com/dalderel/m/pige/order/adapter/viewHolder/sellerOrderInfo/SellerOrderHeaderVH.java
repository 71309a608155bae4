/*
 * Shows the header row of a seller order and lets the seller phone the buyer of that order. A tap
 * on the phone icon is ignored while the adapter is binding or when the holder has no adapter
 * position. Otherwise the view model at that position is read from the adapter's data source, its
 * object is cast to OrderHeaderMdl, and the order info is passed to doContactBuyer. That method
 * dials the buyer's number when CALL_PHONE is granted; without the permission the tap only raises
 * the request and does not dial.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;

public class SellerOrderHeaderVH extends BaseSwipeAdapter.BaseSwipeableViewHolder {
    @BindView(R.id.tv_company_name)
    public TextView company;
    @BindView(R.id.tv_order_number)
    public TextView orderNum;
    @BindView(R.id.tv_order_date)
    public TextView orderDate;
    @BindView(R.id.img_phone)
    public ImageView imgPhone;
    @BindView(R.id.rl_order_head)
    RelativeLayout rlGo2Shop;
    protected OrderBaseAdapter adapter;
    private PPBaseFragment mfrag;

    /**
     * Private, so every holder is created through the public constructor and therefore has the
     * fragment and adapter that the phone click needs.
     */
    private SellerOrderHeaderVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public SellerOrderHeaderVH(View view, PPBaseFragment frag, final OrderBaseAdapter adapter) {
        this(view);
        ButterKnife.bind(this, view);
        this.adapter = adapter;
        this.mfrag = frag;
        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter.isBinding()) return;
                int position = getAdapterPosition();
                if (position < 0) return;
                PPOrderViewModel orderModel = adapter.getDataSource().get(position);
                // The view model at a header position must wrap an OrderHeaderMdl, or this cast
                // throws a ClassCastException on tap.
                PPOrderInfoModel info = ((OrderHeaderMdl) orderModel.getObj()).getOrderInfo();
                doContactBuyer(info);
            }
        });
    }

    /**
     * Uses the fragment's context and activity, so the fragment must still be attached when the
     * icon is tapped.
     */
    private void doContactBuyer(PPOrderInfoModel orderInfo) {
        int permission = ContextCompat.checkSelfPermission(mfrag.getContext(),
                Manifest.permission.CALL_PHONE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            CommonUtil.doPhone(mfrag.getContext(), orderInfo.getBuyUserPhone());
        } else {
            // 3 is passed as the request code; the answer arrives in the activity's permission
            // callback, and nothing here retries the call once permission is granted.
            ActivityCompat.requestPermissions(mfrag.getActivity(), new String[]{Manifest.permission.CALL_PHONE},
                    3);
        }
    }
}
