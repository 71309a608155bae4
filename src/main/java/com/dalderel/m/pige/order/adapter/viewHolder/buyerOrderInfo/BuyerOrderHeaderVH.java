/*
 * Holds the header row of a buyer order, which shows company, order number and date, and handles
 * two taps on it. Tapping the header container opens the shop detail screen for the order's
 * company. Tapping the phone icon calls the seller, or first asks for the call permission. Both
 * handlers ignore taps while the adapter reports that it is binding, or when the holder has no
 * adapter position. Otherwise they read the OrderHeaderMdl stored at that position in the
 * adapter's data source. The fragment supplies the context and activity used to start screens,
 * dial and request permission.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo;

import android.Manifest;
import android.content.Intent;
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
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;

public class BuyerOrderHeaderVH extends BaseSwipeAdapter.BaseSwipeableViewHolder {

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

    private PPBaseFragment mfrag;
    protected OrderBaseAdapter adapter;

    /**
     * Private, so any header holder is built through the three-argument constructor, which stores
     * the fragment and the adapter.
     */
    private BuyerOrderHeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public BuyerOrderHeaderVH(View itemView, PPBaseFragment mfrag, final OrderBaseAdapter adapter) {
        this(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.mfrag = mfrag;
        rlGo2Shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.isBinding()) return;
                int position = getAdapterPosition();
                // getAdapterPosition is negative (NO_POSITION) while the holder is detached or its
                // item is pending removal, and indexing the data source with it would throw.
                if (position < 0) return;
                // The cast requires that the item at a header position wraps an OrderHeaderMdl;
                // any other object throws ClassCastException.
                OrderHeaderMdl headerModel = (OrderHeaderMdl) adapter.getDataSource().get(position).getObj();
                Intent intent = new Intent(mfrag.getContext(), ShopDetailInfoActivity.class);
                // The company id is passed under the extra key "0", so the receiving screen has to
                // read that same key.
                intent.putExtra("0", headerModel.getCompanyId());
                mfrag.getContext().startActivity(intent);
            }
        });
        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.isBinding()) return;
                int position = getAdapterPosition();
                if (position < 0) return;
                PPOrderViewModel viewModel = adapter.getDataSource().get(position);
                OrderHeaderMdl headerModel = (OrderHeaderMdl) viewModel.getObj();
                PPOrderInfoModel order = headerModel.getOrderInfo();
                doContactSeller(order);
            }
        });
    }

    /**
     * Calls the seller's telephone only if CALL_PHONE is already granted. Otherwise it only
     * requests the permission with request code 3 and places no call, so the user has to tap again
     * after granting.
     */
    private void doContactSeller(PPOrderInfoModel orderInfo) {

        if (ContextCompat.checkSelfPermission(mfrag.getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            CommonUtil.doPhone(mfrag.getActivity(), orderInfo.getSellUserInfo().getTelephone());
        } else {
            ActivityCompat.requestPermissions(mfrag.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
        }
    }

}
