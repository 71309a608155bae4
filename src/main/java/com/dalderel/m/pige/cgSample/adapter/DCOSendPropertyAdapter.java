/*
 * Lists CustomerOrderDeliverPropertyModel records as rows of name, colour, delivered amount with
 * unit, price and money. It reuses the reject property row layout, with one SendPropertyVH per
 * row. Binding reads the record at the same position from the caller's list, which may be null,
 * and leaves price and money formatting to the record's display methods.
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
import com.dalderel.m.pige.cgSample.model.CustomerOrderDeliverPropertyModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

public class DCOSendPropertyAdapter extends PPListInfoAdapter {
    private Context context;
    /**
     * The caller's list is stored directly, so its later edits show once the rows are rebound.
     */
    private List<CustomerOrderDeliverPropertyModel> mDataList;


    public DCOSendPropertyAdapter(List<CustomerOrderDeliverPropertyModel> dataList, Context context) {
        mDataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout serves every viewType. Passing false lets RecyclerView attach the row
        // while parent still supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_property, parent, false);
        return new SendPropertyVH(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onSubCreateViewHolder creates only SendPropertyVH.
        SendPropertyVH itemHolder = (SendPropertyVH) holder;
        CustomerOrderDeliverPropertyModel propertyModel = mDataList.get(position);
        itemHolder.tvProName.setText(propertyModel.getPmbh());
        itemHolder.tvColor.setText(propertyModel.getColor());
        // The delivered amount is joined to the text CodeBook.DCLengthUnit holds for the record's
        // unit code.
        itemHolder.tvCount.setText(propertyModel.getDeliverAmount() + CodeBook.DCLengthUnit.get(propertyModel.getUnit()));
        itemHolder.tvPrice.setText(propertyModel.displayPrice(false));
        itemHolder.tvMoney.setText(propertyModel.displayMoney());
    }

    @Override
    public int getSubItemCount() {
        // A null list means zero rows, so onSubBindViewHolder never reads from it.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The fields stay package-visible for direct assignment by the binding class.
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
