/*
 * Shows each color card of an order as one text line inside the nested list of an order card. Each
 * row is a single TextView built from the DCOrderProperty at that position: its pmbh value, its
 * color, and its amount with the unit label.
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

public class DCOrderPropertyAdapter extends PPListInfoAdapter {

    private List<DCOrderProperty> mDataList;
    private Context context;

    public DCOrderPropertyAdapter(List<DCOrderProperty> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_property, parent, false);
        return new CgColorHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DCOrderProperty dcOrderProperty = mDataList.get(position);
        CgColorHolder colorHolder = (CgColorHolder) holder;
        // The fields are joined with single spaces, but the amount and the unit label touch. For
        // example, pmbh A1, color red and amount 5 read "A1 red 5" followed directly by the label
        // from CodeBook.DCLengthUnit.
        colorHolder.tvColorInfo.setText(dcOrderProperty.getPmbh() + " " + dcOrderProperty.getColor() + " " + dcOrderProperty.getAmount()+CodeBook.DCLengthUnit.get(dcOrderProperty.getUnit()));
    }

    @Override
    public int getSubItemCount() {
        // A null list gives zero rows. DCOrderListAdapter passes getColorCardList in directly, so
        // a card whose list is null shows an empty nested list.
        return mDataList == null ? 0 : mDataList.size();
    }

    static class CgColorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_color_info)
        TextView tvColorInfo;

        CgColorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
