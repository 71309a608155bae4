/*
 * Lists CustomerOrderDeliverPropertyModel records as rows of name, roll count and detail text. It
 * reuses the count-detail row layout of the reject adapter, with one CgSampleColorCardHolder per
 * row. Binding reads the record at the same position from the caller's list, which may be null.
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
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

public class DCOSendCountDetailAdapter extends PPListInfoAdapter {
    private Context context;
    /**
     * The caller's list itself is kept, not a copy, so its later edits appear when rows are
     * rebound.
     */
    private List<CustomerOrderDeliverPropertyModel> mDataList;

    public DCOSendCountDetailAdapter(List<CustomerOrderDeliverPropertyModel> dataList, Context context) {
        mDataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType inflates the same layout. Passing false leaves attaching to RecyclerView
        // while parent supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_count_detail, parent, false);
        return new CgSampleColorCardHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerOrderDeliverPropertyModel sendProperty = mDataList.get(position);
        // The cast holds because onSubCreateViewHolder creates only this holder type.
        CgSampleColorCardHolder itemHolder = (CgSampleColorCardHolder) holder;
        itemHolder.tvProName.setText(sendProperty.getPmbh() + " :");
        // The roll count gets the literal suffix 卷, so 3 rolls show as 3卷.
        itemHolder.tvProRollCount.setText(sendProperty.getRollCount() + "卷");
        itemHolder.tvDetail.setText(sendProperty.getCountDetail());
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty, so binding never indexes it.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The fields are package-visible so the matching binding class can assign them directly.
     */
    static class CgSampleColorCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_pro_roll_count)
        TextView tvProRollCount;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_item)
        View llItem;

        CgSampleColorCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
