/*
 * Lists one row per DCOrderRejectProperty on top of PPListInfoAdapter: onSubCreateViewHolder
 * inflates the shared count-detail row and wraps it in a holder, onSubBindViewHolder copies the
 * item's name, roll count and detail text into that holder, and getSubItemCount reports the row
 * count. The list and Context handed to the constructor are read on every inflate and bind.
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
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.factoryDC.model.DCOrderRejectProperty;

import java.util.List;

// 工厂驳回/发货 -- 卷数明细 adapter
public class DCORejectCountDetailAdapter extends PPListInfoAdapter {

    /**
     * The caller's list is kept by reference rather than copied; null is allowed and counted as
     * empty.
     */
    private List<DCOrderRejectProperty> mDataList;
    private Context context;

    public DCORejectCountDetailAdapter(List<DCOrderRejectProperty> data, Context context) {
        this.mDataList = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_count_detail, parent, false);
        return new CgSampleColorCardHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DCOrderRejectProperty bean = mDataList.get(position);
        CgSampleColorCardHolder vh = (CgSampleColorCardHolder) holder;
        // The name gets a trailing " :" label, and a roll count of 12 becomes "12卷" on the next
        // line.
        vh.tvProName.setText(bean.getPmbh() + " :");
        vh.tvProRollCount.setText(bean.getRejectRollCount() + "卷");
        vh.tvDetail.setText(bean.getRejectCountDetail());

        // Positions 0, 2, 4 get white and 1, 3, 5 the theme background; both branches set a color
        // so a recycled row never keeps the stripe of its previous position.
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
        @BindView(R.id.tv_pro_roll_count)
        TextView tvProRollCount;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_item)
        View llItem;

        /**
         * ButterKnife.bind fills the four annotated fields from itemView, so they are usable as
         * soon as the constructor returns.
         */
        CgSampleColorCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
