/*
 * Shows each DCOrderProperty of one order as a single line of text. DCOrderListAdapter creates a
 * fresh instance of this adapter for every order it binds and uses it as that order's nested list.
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

public class DCOrderPropertyAdapter extends PPListInfoAdapter {

    private Context context;
    private List<DCOrderProperty> mDataList;

    public DCOrderPropertyAdapter(List<DCOrderProperty> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.dc_order_property, parent, false);
        return new CgColorHolder(itemView);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DCOrderProperty itemModel = mDataList.get(position);

        CgColorHolder myholder = (CgColorHolder) holder;

        // The text is getPmbh, getColor and getAmount joined by single spaces, with the
        // CodeBook.DCLengthUnit label for getUnit appended directly after the amount. For example,
        // P1, red, 20 and a unit whose label is m give "P1 red 20m".
        myholder.tvColorInfo.setText(itemModel.getPmbh() + " " + itemModel.getColor() + " " + itemModel.getAmount() + CodeBook.DCLengthUnit.get(itemModel.getUnit()));

    }

    @Override
    public int getSubItemCount() {
        // A null list gives zero rows, so onSubBindViewHolder is never reached for it.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The holder is static because it uses nothing from the adapter, and it has no click handling.
     */
    static class CgColorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_color_info)
        TextView tvColorInfo;


        CgColorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
