/*
 * Footer view holder for an order item that binds through ButterKnife and keeps the owning
 * adapter; its status hook does nothing here and leaves the footer content to subclasses.
 */
package com.dalderel.m.pige.order.adapter.viewHolder;

import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;

public class OrderBaseFooterVH extends BaseSwipeAdapter.BaseSwipeableViewHolder{
    /**
     * Null when the one-argument constructor is used.
     */
    protected OrderBaseAdapter adapter;

    public OrderBaseFooterVH(final View itemView, final OrderBaseAdapter adapter){
       this(itemView);
        this.adapter = adapter;
    };


    public OrderBaseFooterVH(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Subclasses show the footer views for the order's status; this footer has none.
     */
    public void changeFooterLayoutStatus(int orderStatus, OrderFooterMdl orderInfo) {
    }

}
