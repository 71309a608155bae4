/*
 * Shows one row per DCOrderProperty in a PPListInfoAdapter list: onSubCreateViewHolder inflates
 * the order-detail property row into a holder, onSubBindViewHolder writes the product, color,
 * amount with its unit, price and money, and getSubItemCount sizes the list. Formatting of price
 * and money is left to the bean, and the unit label is looked up in CodeBook.DCLengthUnit.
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
import com.dalderel.m.pige.factoryDC.model.DCOrderProperty;

import java.util.List;

public class DCOrderDetailPropertyAdapter extends PPListInfoAdapter {

    /**
     * The caller's list is stored by reference and may be null, which yields zero rows.
     */
    private List<DCOrderProperty> mDataList;
    private Context context;

    public DCOrderDetailPropertyAdapter(List<DCOrderProperty> data, Context context) {
        this.mDataList = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, since the RecyclerView adds the row; parent only shapes its
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_detail_property, parent, false);
        return new CgSampleColorCardHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DCOrderProperty bean = mDataList.get(position);
        CgSampleColorCardHolder vh = (CgSampleColorCardHolder) holder;
        vh.tvProName.setText(bean.getPmbh());
        vh.tvColor.setText(bean.getColor());
        // The amount is immediately followed by the unit label mapped from the bean's unit, with
        // no space in between.
        vh.tvCount.setText(bean.getAmount() + CodeBook.DCLengthUnit.get(bean.getUnit()));
        // The boolean is passed straight to the bean's own price formatter.
        vh.tvPrice.setText(bean.displayPrice(false));
        vh.tvMoney.setText(bean.displayMoney());
        // Row 0 is white, row 1 tinted, row 2 white, and so on; both branches assign a color so
        // recycled rows are always repainted.
        if(position % 2 == 0){
            vh.llItem.setBackgroundResource(R.color.main_color_white);
        }else {
            vh.llItem.setBackgroundResource(R.color.theme_background);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    static class CgSampleColorCardHolder extends RecyclerView.ViewHolder {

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
         * ButterKnife.bind fills the six annotated fields from itemView inside the constructor,
         * before the holder is used.
         */
        CgSampleColorCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
