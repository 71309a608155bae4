/*
 * Lists TranceInfo entries as a vertical timeline in which each row shows a formatted date, the
 * remark and, for some entry types, an action label. The first row uses the first marker and red
 * text, the last row uses the last marker, and every row in between uses the middle marker with
 * gray text. Tapping the action label stores ACTION_TYPE_BTN_CLICK on the holder and passes the
 * holder and its current position to the listener.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.cgSample.model.TranceInfo;

import java.util.List;

public class TraceAdapter extends PPListInfoAdapter {

    private Context context;
    private List<TranceInfo> mDataList;

    public static final int ACTION_TYPE_BTN_CLICK = 1;

    /**
     * Text colors for the first row and for all other rows. They are filled in
     * onSubCreateViewHolder, which RecyclerView calls before any holder is bound.
     */
    private ColorStateList red, gray;

    public TraceAdapter(List<TranceInfo> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.dc_yd_and_order_trace_item, parent, false);
        CgTraceHolder holder = new CgTraceHolder(itemView);
        // This two-argument getColorStateList takes a theme, passed here as null, and needs API
        // level 23 or newer.
        red = context.getResources().getColorStateList(R.color.theme_red, null);
        gray = context.getResources().getColorStateList(R.color.text_light_color, null);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TranceInfo itemModel = mDataList.get(position);

        CgTraceHolder myholder = (CgTraceHolder) holder;
        myholder.tvTraceDate.setText(DateUtils.formattoStr(itemModel.getCreatedTime(), DateUtils.DF_YYYYMMDDHHMMSS_COMMON));
        myholder.tvTraceInfo.setText(itemModel.getRemark());
        // The label is made visible again on every bind before the type check, because a recycled
        // holder may have had it hidden for an earlier row.
        myholder.tvAction.setVisibility(View.VISIBLE);
        // Type 2 shows the shipping-info label and type 3 the return-info label. Any other type
        // hides the label, so that row has nothing to tap.
        if (itemModel.getType() == 2) {  //查看发货信息
            myholder.tvAction.setText("查看发货信息");
        } else if (itemModel.getType() == 3) {       //查看退货信息
            myholder.tvAction.setText("查看退货信息");
        } else {
            myholder.tvAction.setVisibility(View.GONE);
        }

        // Position 0 is checked before the last-row test, so a one-item list shows the first
        // marker in red. With three items, row 0 is first, row 2 is last and row 1 is middle.
        if (position == 0) {
            myholder.rlFirst.setVisibility(View.VISIBLE);
            myholder.rlMid.setVisibility(View.GONE);
            myholder.rlLast.setVisibility(View.GONE);
            myholder.tvTraceDate.setTextColor(red);
            myholder.tvTraceInfo.setTextColor(red);
        } else if (position == mDataList.size() - 1) {
            myholder.rlFirst.setVisibility(View.GONE);
            myholder.rlMid.setVisibility(View.GONE);
            myholder.rlLast.setVisibility(View.VISIBLE);
            myholder.tvTraceDate.setTextColor(gray);
            myholder.tvTraceInfo.setTextColor(gray);
        } else {
            myholder.rlFirst.setVisibility(View.GONE);
            myholder.rlMid.setVisibility(View.VISIBLE);
            myholder.rlLast.setVisibility(View.GONE);
            myholder.tvTraceDate.setTextColor(gray);
            myholder.tvTraceInfo.setTextColor(gray);
        }

    }

    @Override
    public int getSubItemCount() {
        // A null list gives zero rows, so the size test at bind time never sees a null list.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class CgTraceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trace_date)
        TextView tvTraceDate;
        @BindView(R.id.tv_trace_info)
        TextView tvTraceInfo;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.rl_first)
        View rlFirst;
        @BindView(R.id.rl_mid)
        View rlMid;
        @BindView(R.id.rl_last)
        View rlLast;

        /**
         * Only ever set to ACTION_TYPE_BTN_CLICK in this adapter, and 0 until the first tap.
         */
        private int actionType;
        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        CgTraceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is set before notifying, because the listener receives only the
                    // holder and the position. The position is read at click time and can be
                    // NO_POSITION while a layout is pending.
                    setActionType(ACTION_TYPE_BTN_CLICK);
                    listener.onItemClick(CgTraceHolder.this, getAdapterPosition());
                }
            });

        }
    }

}
