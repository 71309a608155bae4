/*
 * Lists DCOrderRejectProperty records as striped rows showing name, colour, rejected amount with
 * unit, price and money. One SendPropertyVH per row comes from a single layout, and binding reads
 * the record at the same position from the caller's list, which may be null. Formatting of price
 * and money is left to the record's own display methods.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.model.DCOrderRejectProperty;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

public class DCORejectPropertyAdapter extends PPListInfoAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later edits appear when rows are rebound.
     */
    private List<DCOrderRejectProperty> mDataList;

    public DCORejectPropertyAdapter(List<DCOrderRejectProperty> dataList, Context context) {
        mDataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is the same for every viewType. Passing false lets RecyclerView attach the
        // row itself while parent still supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_property, parent, false);
        return new SendPropertyVH(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because onSubCreateViewHolder creates only SendPropertyVH.
        SendPropertyVH itemHolder = (SendPropertyVH) holder;
        DCOrderRejectProperty property = mDataList.get(position);
        itemHolder.tvProName.setText(property.getPmbh());
        itemHolder.tvColor.setText(property.getColor());
        // The amount is followed by the text CodeBook.DCLengthUnit gives for the record's unit
        // code, joined by string concatenation.
        itemHolder.tvCount.setText(property.getRejectAmount() + CodeBook.DCLengthUnit.get(property.getUnit()));
        itemHolder.tvPrice.setText(property.displayPrice(false));
        itemHolder.tvMoney.setText(property.displayMoney());
        // Rows alternate between main_color_white at even positions and context_bottom at odd
        // ones, so positions 0, 1, 2 show white, context_bottom, white. Setting both cases keeps
        // recycled holders from carrying over an old stripe.
        if(position % 2 == 0) {
            itemHolder.llItem.setBackgroundResource(R.color.main_color_white);
        } else {
            itemHolder.llItem.setBackgroundResource(R.color.context_bottom);
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list yields zero rows, so onSubBindViewHolder never indexes it.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them directly.
     */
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

        SendPropertyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
