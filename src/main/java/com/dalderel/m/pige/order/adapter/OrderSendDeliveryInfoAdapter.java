/*
 * Lists logistics companies from a list of UserLogisticsInfo records, one row per record showing
 * its company name, through PPListInfoAdapter's hooks for creating, binding and counting rows.
 * Each row's holder forwards taps on the whole row to the ItemClickProxy given to setListener,
 * passing the holder and its adapter position. While that call runs, the holder's actionType is
 * marked as an item click.
 */
package com.dalderel.m.pige.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class OrderSendDeliveryInfoAdapter extends PPListInfoAdapter {

    /**
     * Values held in a row's actionType: -1 when no click is being handled, and 0 while an item
     * click is passed to the listener.
     */
    public static int CLICK_TYPE_DEFAULT_NONE = -1;
    public static int CLICK_TYPE_ITEM_CLICK = 0;

    protected ItemClickProxy listener;

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    private List<UserLogisticsInfo> mDataList;

    private Context mContext;

    public OrderSendDeliveryInfoAdapter(Context context, List<UserLogisticsInfo> mDataList) {
        this.mDataList = mDataList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView, which adds the view to itself later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_send_delivery_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // position indexes mDataList directly, so it must be below getSubItemCount(), and only the
        // company name is shown.
        UserLogisticsInfo logisticsInfo = mDataList.get(position);
        ((InnerViewHolder) holder).name.setText(StringUtils.toStr(logisticsInfo.getCompanyName()));
    }

    @Override
    public int getSubItemCount() {

        // A null list counts as empty, so no rows are created or bound.
        if (mDataList == null) {
            return 0;
        } else {
            return mDataList.size();
        }
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView name;

        @BindView(R.id.action_layout)
        RelativeLayout actionLayout;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // clickListener is a field initializer, so it is already assigned when the constructor
            // body reaches this line.
            itemView.setOnClickListener(clickListener);
        }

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
                // Taps do nothing until setListener has supplied a listener.
                if (listener != null) {
                    setActionType(CLICK_TYPE_ITEM_CLICK);
                    // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed or laid out again, and the listener receives that value as it is.
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    // After this reset, getActionType() reads 0 only while onItemClick is running
                    // and -1 once it has returned.
                    setActionType(CLICK_TYPE_DEFAULT_NONE);
                }
            }
        };
    }
}
