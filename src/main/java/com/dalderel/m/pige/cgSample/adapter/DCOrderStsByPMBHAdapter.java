/*
 * Lists sales figures, one row per DCOrderStsSales entry. The five text views in each row are
 * found by the tag strings "1" to "5" rather than by id. Binding copies the entry's pmbh, property
 * count, amount, sent amount and sales text into them in that order. A null list shows no rows.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.model.DCOrderStsSales;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

/**
 * 按品名销量
 */
public class DCOrderStsByPMBHAdapter extends PPListInfoAdapter {
    private final List<DCOrderStsSales> mDataList;
    private final Context context;

    public DCOrderStsByPMBHAdapter(List<DCOrderStsSales> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_sts_by_pmbh_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DCOrderStsSales item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.txtPMBH.setText(item.getPmbh());
        // Concatenating with "" hands setText text instead of a number, since an int argument
        // would be read as a resource id.
        viewHolder.txtCount.setText(item.getPropertyCount() + "");
        viewHolder.txtAmount.setText(item.getAmount() + "");
        viewHolder.txtSendAmount.setText(item.getSendAmount() + "");
        viewHolder.txtSales.setText(item.getSales());
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPMBH;
        TextView txtCount;
        TextView txtAmount;
        TextView txtSendAmount;
        TextView txtSales;

        ViewHolder(View itemView) {
            super(itemView);
            // Each view is matched by its tag; if the layout lacks one of these exact tags,
            // findViewWithTag returns null and the later setText on that field throws.
            this.txtPMBH=(TextView)itemView.findViewWithTag("1");
            this.txtCount=(TextView)itemView.findViewWithTag("2");
            this.txtAmount=(TextView)itemView.findViewWithTag("3");
            this.txtSendAmount=(TextView)itemView.findViewWithTag("4");
            this.txtSales=(TextView)itemView.findViewWithTag("5");
        }
    }
}
