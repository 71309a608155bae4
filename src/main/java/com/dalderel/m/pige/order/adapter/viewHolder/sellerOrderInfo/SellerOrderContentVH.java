/*
 * Holds the views of one product row in a seller order list and turns a tap on that row into an
 * order-detail click reported through the owning adapter. The two-argument constructor binds the
 * views, keeps the adapter and installs the click handler. That handler first sets the adapter's
 * update type to GOTO_ORDER_DETAIL and then calls the adapter's item listener with this holder and
 * its current adapter position.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;

public class SellerOrderContentVH extends BaseSwipeAdapter.BaseSwipeableViewHolder {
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
    protected OrderBaseAdapter adapter;

    /**
     * Binds the annotated fields from the row view; a holder built with this constructor alone has
     * no adapter and no click handler, so tapping its row does nothing.
     */
    public SellerOrderContentVH(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    public SellerOrderContentVH(View view, final OrderBaseAdapter adapter) {
        this(view);
        this.adapter = adapter;
        rl_orderContent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == rl_orderContent) {
                    adapter.setUpdateType(Const.GOTO_ORDER_DETAIL);
                }
                // The update type is set before this check, so with no listener a tap still leaves
                // the adapter's update type changed and nothing else happens.
                if (adapter.getListener() != null) {
                    adapter.getListener().onItemClick(SellerOrderContentVH.this, getAdapterPosition());
                }
            }
        });
    }
}
