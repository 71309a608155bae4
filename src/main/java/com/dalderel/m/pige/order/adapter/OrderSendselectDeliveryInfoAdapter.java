/*
 * Lists logistics companies from a list of SysLogisticsInfo records, one row per record showing
 * its company name, using the same row layout as the UserLogisticsInfo list. PPListInfoAdapter's
 * hooks create, bind and count the rows. A tap on a whole row goes to the ItemClickProxy set
 * through setListener, along with the holder and its adapter position, and the holder's actionType
 * marks an item click only during that call.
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
import com.dalderel.m.pige.userInfoManage.model.SysLogisticsInfo;

import java.util.List;

public class OrderSendselectDeliveryInfoAdapter extends PPListInfoAdapter {

    /**
     * actionType values: -1 means no click is in progress, and 0 means an item click is being
     * reported to the listener.
     */
    public static int CLICK_TYPE_DEFAULT_NONE = -1;
    public static int CLICK_TYPE_ITEM_CLICK = 0;

    protected ItemClickProxy listener;

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    private List<SysLogisticsInfo> mDataList;

    private Context mContext;

    public OrderSendselectDeliveryInfoAdapter(Context context, List<SysLogisticsInfo> mDataList) {
        this.mDataList = mDataList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with parent but without attaching lets the RecyclerView supply layout params
        // and add the view on its own.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_send_delivery_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The index goes straight into mDataList, so it must stay below getSubItemCount(); the row
        // shows only the company name.
        SysLogisticsInfo logisticsInfo = mDataList.get(position);
        ((InnerViewHolder) holder).name.setText(StringUtils.toStr(logisticsInfo.getCompanyName()));
    }

    @Override
    public int getSubItemCount() {

        // A null list is reported as zero rows rather than failing.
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

            // Taps anywhere on the row are handled, and clickListener is already set because field
            // initializers run right after super().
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
                // No listener means the tap is dropped.
                if (listener != null) {
                    setActionType(CLICK_TYPE_ITEM_CLICK);
                    // The position can be RecyclerView.NO_POSITION (-1) while the row is leaving
                    // or being laid out again, and it is passed on unchanged.
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    // With this reset, a listener that calls getActionType() inside onItemClick
                    // sees 0, and later reads see -1.
                    setActionType(CLICK_TYPE_DEFAULT_NONE);
                }
            }
        };
    }
}
