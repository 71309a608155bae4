/*
 * Shows a list of DCOrderRejectProperty records as rows of name, roll count and detail text with
 * alternating background colours. The PPListInfoAdapter hooks create one CgSampleColorCardHolder
 * per row from a single layout. Binding reads the record at the same position from the caller's
 * list.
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
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

public class DCORejectCountDetailAdapter extends PPListInfoAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list reach the rows the
     * next time they are bound. It may be null.
     */
    private List<DCOrderRejectProperty> mDataList;

    public DCORejectCountDetailAdapter(List<DCOrderRejectProperty> dataList, Context context) {
        mDataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout. Passing parent with false lets it supply layout
        // parameters while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_count_detail, parent, false);
        return new CgSampleColorCardHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DCOrderRejectProperty rejectProperty = mDataList.get(position);
        // The cast holds because onSubCreateViewHolder creates only this holder type.
        CgSampleColorCardHolder itemHolder = (CgSampleColorCardHolder) holder;
        itemHolder.tvProName.setText(rejectProperty.getPmbh() + " :");
        // The count is followed by the literal suffix 卷, so a count of 12 shows as 12卷.
        itemHolder.tvProRollCount.setText(rejectProperty.getRejectRollCount() + "卷");
        itemHolder.tvDetail.setText(rejectProperty.getRejectCountDetail());
        // Even positions get white and odd ones theme_background, for example 0 white, 1
        // theme_background, 2 white. Both branches set a colour because a recycled holder would
        // otherwise keep the previous row's stripe.
        if(position % 2 == 0) {
            itemHolder.llItem.setBackgroundResource(R.color.main_color_white);
        } else {
            itemHolder.llItem.setBackgroundResource(R.color.theme_background);
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty, so no row is bound and mDataList.get is never reached.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The fields stay package-visible so the matching _ViewBinding class can assign them directly.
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
