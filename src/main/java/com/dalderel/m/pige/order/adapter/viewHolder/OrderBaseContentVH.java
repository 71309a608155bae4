/*
 * View holder for one order item row: the one-argument constructor binds the image, title, name,
 * price and amount views through ButterKnife, and the two-argument constructor chains to it, keeps
 * the adapter and makes the content area clickable. A click passes this holder and its current
 * adapter position to the adapter's listener, when one is set, then resets the adapter's update
 * type to 0 either way.
 */
package com.dalderel.m.pige.order.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;

public class OrderBaseContentVH extends BaseSwipeAdapter.BaseSwipeableViewHolder{

    @BindView(R.id.pImage)
    public CircleRadiusImageView pImage;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.txtPingming)
    public TextView txtPingming;

    @BindView(R.id.txtPrice)
    public TextView txtPrice;

    @BindView(R.id.txtBuyAmountUnit)
    public TextView txtBuyAmountUnit;

    @BindView(R.id.txtBuyAmount)
    public TextView txtBuyAmount;

    @BindView(R.id.rl_txttitleandimg)
    public View rl_orderContent;



    /**
     * Set only by the two-argument constructor; holders built from the view alone keep it null and
     * get no click handler.
     */
    protected OrderBaseAdapter adapter;


    public OrderBaseContentVH(final View itemView){
       super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public OrderBaseContentVH(final View itemView, final OrderBaseAdapter adapter){
        this(itemView);
        this.adapter = adapter;
        rl_orderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter.getListener()!=null){
                    // The position is read at click time, so it reflects moves made after the row
                    // was bound.
                    adapter.getListener().onItemClick(OrderBaseContentVH.this,OrderBaseContentVH.this.getAdapterPosition());
                }
                adapter.setUpdateType(0);

            }
        });
    };

}
