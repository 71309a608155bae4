/*
 * Shows the color-card lines of an order detail as a striped list of rows. The constructor keeps
 * the list reference it is given, and both the item count and each bind read that list. For every
 * row it inflates one layout, casts the holder back to its own holder type and fills five text
 * fields from the DCOrderProperty at that position.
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
import com.dalderel.m.pige.cgSample.model.DCOrderProperty;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

public class DCOrderDetailPropertyAdapter extends PPListInfoAdapter {


    private List<DCOrderProperty> mDataList;
    private Context context;

    public DCOrderDetailPropertyAdapter(List<DCOrderProperty> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_detail_property, parent, false);
        return new CgSampleColorCardHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getSubItemCount, which is the list
        // size, so it can index the list directly.
        DCOrderProperty dcOrderProperty = mDataList.get(position);
        CgSampleColorCardHolder cgSampleColorCardHolder = (CgSampleColorCardHolder) holder;

        cgSampleColorCardHolder.tvProName.setText(dcOrderProperty.getPmbh());
        cgSampleColorCardHolder.tvColor.setText(dcOrderProperty.getColor());
        // The amount and the unit label are joined with no space between them; the label is looked
        // up in CodeBook.DCLengthUnit by the item's unit value.
        cgSampleColorCardHolder.tvCount.setText(dcOrderProperty.getAmount()+ CodeBook.DCLengthUnit.get(dcOrderProperty.getUnit()));
        cgSampleColorCardHolder.tvPrice.setText(dcOrderProperty.displayPrice(false));
        cgSampleColorCardHolder.tvMoney.setText(dcOrderProperty.displayMoney());

        // Even positions are white and odd ones get the theme background, so rows 0, 2 and 4 are
        // white and rows 1, 3 and 5 are shaded. Both branches set a color so a recycled row never
        // keeps the stripe of its earlier position.
        if (position % 2 == 0) {
            cgSampleColorCardHolder.llItem.setBackgroundResource(R.color.main_color_white);
        } else {
            cgSampleColorCardHolder.llItem.setBackgroundResource(R.color.theme_background);

        }

    }

    @Override
    public int getSubItemCount() {
        // A null list gives zero rows, so bind is never asked for an item.
        return mDataList == null ? 0 : mDataList.size();
    }


    static class CgSampleColorCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        View llItem;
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

        CgSampleColorCardHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
