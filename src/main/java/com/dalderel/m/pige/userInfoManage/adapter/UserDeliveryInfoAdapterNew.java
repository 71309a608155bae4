/*
 * Lists the user's delivery companies, one row each with the company name, a default checkbox and
 * a delete area. A single click listener on each holder records which view was tapped in
 * actionType, calls the item click proxy, then resets actionType to CLICK_TYPE_DEFAULT_NONE, so
 * the proxy must read the type during its call. Binding only mirrors the model; what checking or
 * deleting does is left to the proxy.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;

import java.util.List;

public class UserDeliveryInfoAdapterNew extends PPListInfoAdapter {

    private Context mContext;
    private List<UserLogisticsInfo> mDataList;

    /**
     * Action codes read by the proxy: delete is 1, default delivery has no initializer and so is
     * 0, and -1 means a plain row tap.
     */
    public static int CLICK_TYPE_DELETE = 0 + 1;
    public static int CLICK_TYPE_DEFAULT_DELIVERY;
    public static int CLICK_TYPE_DEFAULT_NONE = -1;


    protected  ItemClickProxy listener;

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public UserDeliveryInfoAdapterNew(Context mContext, List<UserLogisticsInfo> mListUserPraiseInfo) {
        this.mDataList = mListUserPraiseInfo;
        this.mContext = mContext;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_delivery_list_item_new, parent, false);
        InnerViewHolder viewHolder = new InnerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserLogisticsInfo logisticsInfo = mDataList.get(position);
        final InnerViewHolder holder1 = (InnerViewHolder) holder;
        //keys为0时不显示删除按钮所在的操作区
        if (logisticsInfo.getKeys() == 0) {
            holder1.actionLayout.setVisibility(View.GONE);
        } else {
            holder1.actionLayout.setVisibility(View.VISIBLE);
        }
        holder1.name.setText(StringUtils.toStr(logisticsInfo.getCompanyName()));
        // isDefault 1 marks the default company. Any other value leaves the box unchecked.
        if (logisticsInfo.getIsDefault() == 1) {
            holder1.defaultDeliveryCB.setChecked(true);
        } else {
            holder1.defaultDeliveryCB.setChecked(false);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView name;

        @BindView(R.id.default_delivery_cb)
        public CheckBox defaultDeliveryCB;

        @BindView(R.id.action_layout)
        RelativeLayout actionLayout;

        @BindView(R.id.btn_delete_action)
        ImageButton delete;

        /**
         * Defaults to none; only clickListener changes it, and only for the length of one
         * callback.
         */
        public int actionType = CLICK_TYPE_DEFAULT_NONE;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        /**
         * Field initializers such as clickListener run before this body, so the listener is
         * already set when it is attached below; bind must run first so the checkbox and delete
         * button are non-null.
         */
        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(clickListener);
            defaultDeliveryCB.setOnClickListener(clickListener);
            delete.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Views are matched by identity; a tap on the row itself matches neither
                    // branch, so the type stays CLICK_TYPE_DEFAULT_NONE.
                    if (InnerViewHolder.this.defaultDeliveryCB == v) {
                        InnerViewHolder.this.setActionType(CLICK_TYPE_DEFAULT_DELIVERY);
                    } else if (InnerViewHolder.this.delete == v) {
                        InnerViewHolder.this.setActionType(CLICK_TYPE_DELETE);
                    }
                    // Passes the holder's current adapter position, which is
                    // RecyclerView.NO_POSITION (-1) if the row was removed before the click was
                    // handled.
                    listener.onItemClick(InnerViewHolder.this, InnerViewHolder.this.getAdapterPosition());
                    // Reset so a later row tap is not reported with the previous action type.
                    InnerViewHolder.this.setActionType(CLICK_TYPE_DEFAULT_NONE);
                }
            }
        };
    }
}
