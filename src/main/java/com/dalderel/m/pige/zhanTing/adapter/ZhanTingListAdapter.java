/*
 * Shows a list of ZhanTingInfo entries, one row each, on top of the shared PPListInfoAdapter.
 * onSubCreateViewHolder inflates a row and builds an InnerViewHolder, which binds its views and
 * installs two click handlers. onSubBindViewHolder fills the row's name, address and investment
 * text and a status badge from the entry at that position. A tap on the row or on the help icon
 * records which one happened in the holder's actionType. It then passes the holder and its adapter
 * position to the inherited listener, which can read getActionType to tell the two taps apart.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.AreaUtils;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;

import java.util.List;

public class ZhanTingListAdapter extends PPListInfoAdapter {
    /**
     * Values stored in InnerViewHolder.actionType so a listener can tell a row tap (0) from a
     * help-icon tap (1).
     */
    public static final int ITEM_CLICK = 0;
    public static final int HELP_CLICK = 1;

    /**
     * Kept by reference. getSubItemCount treats null as empty, and binding reads it by position.
     */
    private List<ZhanTingInfo> mDataList;
    private Context mContext;

    public ZhanTingListAdapter(Context mContext, List<ZhanTingInfo> mDataList) {
        this.mDataList = mDataList;
        this.mContext = mContext;
    }

    /**
     * Non-static so the click handlers can reach the adapter's inherited listener field.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_zhanting_name)
        TextView tvZhantingName;
        @BindView(R.id.tv_zhanting_address)
        TextView tvZhantingAddress;
        @BindView(R.id.tv_zhaoshang)
        TextView tvZhaoshang;
        @BindView(R.id.img_help)
        ImageView imgHelp;

        /**
         * Overwritten just before each listener call, so it describes only the latest tap on this
         * holder.
         */
        public int actionType;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The onClick field initializer runs after super() and before the rest of this
            // constructor body, so onClick is already set here.
            relativeLayout.setOnClickListener(onClick);
            imgHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type is set before the listener call because the listener reads it back
                    // from this holder.
                    actionType = HELP_CLICK;
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                }
            });
        }

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionType = ITEM_CLICK;
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_zhanting_list_item, parent, false);
        InnerViewHolder viewHolder = new InnerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZhanTingInfo zhanTingInfo = mDataList.get(position);
        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;
        innerViewHolder.tvZhantingName.setText(zhanTingInfo.getZhanTingName());
        // Region text that AreaUtils gives for the area id, directly followed by the street
        // address with no separator.
        innerViewHolder.tvZhantingAddress.setText(AreaUtils.getFullAddressByKey(zhanTingInfo.getAreaId()) + zhanTingInfo.getAddress());
        innerViewHolder.tvZhaoshang.setText(zhanTingInfo.getInvestment());
        // Only status 0 shows the not-settled label on red. Every other value shows the settled
        // label on yellow.
        if (zhanTingInfo.getUserEnterStatus() == 0) {
            innerViewHolder.tvStatus.setText("未入驻");
            innerViewHolder.tvStatus.setBackgroundResource(R.color.theme_red);
        } else {
            innerViewHolder.tvStatus.setText("已入驻");
            innerViewHolder.tvStatus.setBackgroundResource(R.color.theme_yellow);
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list yields zero rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }
}
