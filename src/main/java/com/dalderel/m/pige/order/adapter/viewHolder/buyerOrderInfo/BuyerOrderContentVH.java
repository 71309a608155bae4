/*
 * Holds the views of one product row in a buyer's order list and turns a tap on that row into an
 * order-detail request. The two-argument constructor binds the views, keeps the adapter and
 * registers a click handler on the row container. The handler writes GOTO_ORDER_DETAIL into the
 * adapter's shared update type and then, if a listener is set, passes it this holder and its
 * current position.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;

public class BuyerOrderContentVH extends BaseSwipeAdapter.BaseSwipeableViewHolder {

    protected OrderBaseAdapter adapter;

    @BindView(R.id.image_order_product)
    public CircleRadiusImageView pImage;

    @BindView(R.id.tv_title)
    public TextView txtTitle;

    @BindView(R.id.tv_ping_ming)
    public TextView txtPingming;

    @BindView(R.id.tv_total_price)
    public TextView txtPrice;

    @BindView(R.id.tv_total_amount)
    public TextView txtBuyAmount;

    @BindView(R.id.tv_amount_unit)
    public TextView txtBuyAmountUnit;

    @BindView(R.id.rl_buyer_order_content)
    public View rl_orderContent;

    public BuyerOrderContentVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    
    public BuyerOrderContentVH(View itemView, final OrderBaseAdapter adapter) {
        this(itemView);
        this.adapter = adapter;

        rl_orderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is attached only to rl_orderContent, so this check holds on each
                // tap. The type is stored on the adapter before the listener runs, so a listener
                // that reads it sees GOTO_ORDER_DETAIL.
                if (v == rl_orderContent) {
                    adapter.setUpdateType(Const.GOTO_ORDER_DETAIL);
                }
                if (adapter.getListener() != null) {
                    adapter.getListener().onItemClick(BuyerOrderContentVH.this, getAdapterPosition());
                }
            }
        });
    }

}
