/*
 * Shows one row per DCOrderRejectProperty in a PPListInfoAdapter list: onSubCreateViewHolder
 * inflates the property row layout into a SendPropertyVH, onSubBindViewHolder fills its product,
 * color, rejected amount, price and money text, and getSubItemCount sizes the list. Price and
 * money formatting are left to the bean, and the unit label comes from CodeBook.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.factoryDC.model.DCOrderRejectProperty;

import java.util.List;

// 工厂驳回详单 - 驳回商品 adapter
public class DCORejectPropertyAdapter extends PPListInfoAdapter {

    /**
     * Kept by reference from the constructor; a null list is reported as zero rows.
     */
    private List<DCOrderRejectProperty> mDataList;
    private Context context;

    public DCORejectPropertyAdapter(List<DCOrderRejectProperty> data, Context context) {
        this.mDataList = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies layout params only; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_property, parent, false);
        return new SendPropertyVH(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SendPropertyVH holder = (SendPropertyVH) viewHolder;
        DCOrderRejectProperty bean = mDataList.get(position);
        holder.tvProName.setText(bean.getPmbh());
        holder.tvColor.setText(bean.getColor());
        // The rejected amount is followed directly by the unit label that CodeBook.DCLengthUnit
        // returns for the bean's unit, with no separator in between.
        holder.tvCount.setText(bean.getRejectAmount() + CodeBook.DCLengthUnit.get(bean.getUnit()));
        // Text comes from the bean's own formatting; false is passed through unchanged.
        holder.tvPrice.setText(bean.displayPrice(false));
        holder.tvMoney.setText(bean.displayMoney());
        // Even positions are white and odd ones use the theme background, so row 3 is tinted;
        // setting both cases stops recycled rows from carrying an old stripe.
        if(position % 2 == 0){
            holder.llItem.setBackgroundResource(R.color.main_color_white);
        }else {
            holder.llItem.setBackgroundResource(R.color.theme_background);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    static class SendPropertyVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        View llItem;

        /**
         * Fields are injected by ButterKnife.bind before the holder is returned to the adapter.
         */
        SendPropertyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
