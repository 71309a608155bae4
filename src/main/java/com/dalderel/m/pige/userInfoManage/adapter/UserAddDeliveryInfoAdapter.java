/*
 * Lists logistics companies in a RecyclerView, one SysLogisticsInfo per row, showing the company
 * name and a checkbox that mirrors the item's select flag. PPListInfoAdapter drives the onSub
 * hooks that create, bind and count rows, and they all read the list passed to the constructor, so
 * the caller's later changes to it appear after a refresh. Row and checkbox clicks share one
 * listener. It writes the checkbox state back into the item and, only while the ItemClickProxy
 * callback runs, exposes the kind of click through the holder's action type.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.userInfoManage.model.SysLogisticsInfo;

import java.util.List;

/**
 * 配送方式adapter
 */

public class UserAddDeliveryInfoAdapter extends PPListInfoAdapter {
    private Context mContext;
    private List<SysLogisticsInfo> mDataList;

    public static int CLICK_TYPE_DEFAULT_NONE = -1;
    /**
     * Click kinds are -1 for none, 0 for item click and 1 for delete; this adapter itself sets
     * only the first two.
     */
    public static int CLICK_TYPE_ITEM_CLICK = CLICK_TYPE_DEFAULT_NONE + 1;
    public static int CLICK_TYPE_DELETE = CLICK_TYPE_ITEM_CLICK + 1;
    protected ItemClickProxy listener;

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public UserAddDeliveryInfoAdapter(Context context, List<SysLogisticsInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.user_add_delivery_list_item, parent, false);
        InnerViewHolder holder = new InnerViewHolder(layout);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SysLogisticsInfo logisticsInfo = mDataList.get(position);
        InnerViewHolder innerViewHolder = (InnerViewHolder)viewHolder;
        innerViewHolder.name.setText(StringUtils.toStr(logisticsInfo.getCompanyName()));
        // The checkbox reflects the model's select flag, so the state saved by the click handler
        // survives row recycling.
        innerViewHolder.defaultDeliveryCB.setChecked(logisticsInfo.isSelect());
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty rather than failing.
        return (mDataList == null) ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.default_delivery_cb)
        public CheckBox defaultDeliveryCB;
        @BindView(R.id.action_layout)
        RelativeLayout actionLayout;
        /**
         * Starts at 0, which equals CLICK_TYPE_ITEM_CLICK, until a click handled while a listener
         * is set leaves it at CLICK_TYPE_DEFAULT_NONE.
         */
        public int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != listener) {
                    // By now the checkbox has already toggled, so isChecked is the new state
                    // copied into the item. A whole-row click skips this and reports with whatever
                    // type is current.
                    if (defaultDeliveryCB == v) {
                        SysLogisticsInfo orderDeliveryAddress = mDataList.get(getAdapterPosition());
                        orderDeliveryAddress.setSelect(defaultDeliveryCB.isChecked());
                        setActionType(CLICK_TYPE_ITEM_CLICK);
                    }
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    // Reset after the callback so the type means something only while onItemClick
                    // runs.
                    setActionType(CLICK_TYPE_DEFAULT_NONE);
                }
            }
        };

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(clickListener);
            defaultDeliveryCB.setOnClickListener(clickListener);
        }
    }
}
