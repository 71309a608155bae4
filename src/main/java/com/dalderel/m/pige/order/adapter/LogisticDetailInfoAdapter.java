/*
 * Lists the trace entries of a shipment in a RecyclerView, one row per LogisticTraceInfo in list
 * order. The first row is coloured theme green and every later row gets the background and gray
 * colours. Each row shows the station text and the accept time formatted with
 * DateUtils.DF_YYYYMMDDHHMM.
 */
package com.dalderel.m.pige.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.order.model.LogisticTraceInfo;

import java.util.List;

/**
 * Holders are handled as plain RecyclerView.ViewHolder and are cast to InnerHolder in
 * onBindViewHolder.
 */
public class LogisticDetailInfoAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {
    private List<LogisticTraceInfo> traceInfoList;
    private Context mContext;

    public LogisticDetailInfoAdapter(Context mContext, List<LogisticTraceInfo> traceInfoList) {
        this.mContext = mContext;
        this.traceInfoList = traceInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the RecyclerView attaches the row itself, and the row
        // still takes its layout params from the parent.
        View v = LayoutInflater.from(mContext).inflate(R.layout.logistic_detail_list_item, parent, false);
        return new InnerHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerHolder holder1 = (InnerHolder) holder;
        LogisticTraceInfo logisticTraceInfo = traceInfoList.get(position);

        // Both branches set all three colours because holders are reused: a holder that once
        // showed row 0 would otherwise stay green when bound to a later row.
        if (position == 0) {
            holder1.imgCircle.setBackgroundResource(R.color.theme_green);
            holder1.traceValue.setTextColor(mContext.getResources().getColor(R.color.theme_green));
            holder1.traceDate.setTextColor(mContext.getResources().getColor(R.color.theme_green));
        } else {
            holder1.imgCircle.setBackgroundResource(R.color.theme_background);
            holder1.traceValue.setTextColor(mContext.getResources().getColor(R.color.theme_light_gray555));
            holder1.traceDate.setTextColor(mContext.getResources().getColor(R.color.theme_light_gray555));
        }

        holder1.traceValue.setText(logisticTraceInfo.getAcceptStation());
        holder1.traceDate.setText(DateUtils.formattoStr(logisticTraceInfo.getAcceptTime(), DateUtils.DF_YYYYMMDDHHMM));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (traceInfoList == null) {
            return 0;
        }

        return traceInfoList.size();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_circle)
        ImageView imgCircle;
        @BindView(R.id.trace_value)
        TextView traceValue;
        @BindView(R.id.trace_date)
        TextView traceDate;

        public InnerHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
