/*
 * Lists delivery addresses in a RecyclerView, one PPOrderDeliveryAddressInfo per row, showing
 * company, receiver name, formatted mobile number, fixed phone, full address and a default-address
 * checkbox. PPListInfoAdapter drives the onSub hooks for creating, binding and counting rows from
 * the list given to the constructor. Each holder routes clicks on the row, checkbox, delete button
 * and change button through one listener. That listener records which view was hit as the holder's
 * action type, calls ItemClickProxy.onItemClick, then resets the type, so the receiver must read
 * getActionType() inside that callback.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;

import java.util.List;

public class UserAddressInfoAdapterNew extends PPListInfoAdapter {
    private Context mContext;
    private List<PPOrderDeliveryAddressInfo> mDataList;

    /**
     * Click kinds reported through the holder are -1 for none, 0 for default address, 1 for
     * delete, 2 for change and 3 for row select.
     */
    public static final int CLICK_TYPE_DEFAULT_NONE = -1;
    public static final int CLICK_TYPE_DEFAULT_ADDRESS = CLICK_TYPE_DEFAULT_NONE + 1;
    public static final int CLICK_TYPE_DELETE = CLICK_TYPE_DEFAULT_ADDRESS + 1;
    public static final int CLICK_TYPE_CHANGE = CLICK_TYPE_DELETE + 1;
    public static final int CLICK_TYPE_SELECT = CLICK_TYPE_CHANGE + 1;
    protected ItemClickProxy listener;

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public UserAddressInfoAdapterNew(Context context, List<PPOrderDeliveryAddressInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.user_address_list_item_new, parent, false);
        InnerViewHolder holder = new InnerViewHolder(layout);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PPOrderDeliveryAddressInfo orderDeliveryAddress = mDataList.get(position);
        InnerViewHolder holder = (InnerViewHolder)viewHolder;
        String msg = orderDeliveryAddress.getCompany();
        String name = orderDeliveryAddress.getName();
        // The mobile number is grouped 3-4-4 before display, while the fixed phone is shown raw.
        String phoneNumber = getMobilePhoneNumber(orderDeliveryAddress.getMobilePhone());
        String fixPhone = orderDeliveryAddress.getTelePhone();
        String address = orderDeliveryAddress.getCompleteAddress();
        holder.tvReceiverName.setText(name);
        holder.tvReceiverCompany.setText(msg);
        // The " / " separator appears only when both numbers are present: "13812345678" and
        // "12345" show as "138 1234 5678" and " / 12345". If either is empty, each is shown as it
        // is with no separator.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(fixPhone)){
            holder.tvReceiverPhone.setText(phoneNumber);
            holder.tvReceiverFixPhone.setText(fixPhone);
        }
        else {
            holder.tvReceiverPhone.setText(phoneNumber);
            holder.tvReceiverFixPhone.setText(" / " + fixPhone);
        }
        holder.tvReceiverAddress.setText(StringUtils.toStr(address));
        int isDefaultAddress = orderDeliveryAddress.getDefaultAddress();
        // A value of 0 marks the default address and checks the box. Any other value unchecks it,
        // which also clears a check left on a recycled row.
        if (isDefaultAddress == 0)
            holder.cbDefaultAddress.setChecked(true);
        else
            holder.cbDefaultAddress.setChecked(false);
    }

    /**
     * Groups an 11-digit number as 3-4-4, so "13812345678" becomes "138 1234 5678". Input shorter
     * than 11 characters is shown as it is, and characters after the eleventh are dropped. Null or
     * empty input gives "".
     */
    private String getMobilePhoneNumber(String phoneNumber){
        if (!TextUtils.isEmpty(phoneNumber)){
            if (phoneNumber.length() < 11)
                return phoneNumber;
            phoneNumber = phoneNumber.substring(0,3) + " " + phoneNumber.substring(3,7) + " " + phoneNumber.substring(7,11);
            return phoneNumber;
        }
        else
            return "";
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty.
        return (mDataList == null) ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receiver_company)
        TextView tvReceiverCompany;
        @BindView(R.id.tv_receiver_name)
        TextView tvReceiverName;
        @BindView(R.id.tv_receiver_phone)
        TextView tvReceiverPhone;
        @BindView(R.id.tv_receiver_fix_phone)
        TextView tvReceiverFixPhone;
        @BindView(R.id.tv_receiver_address)
        TextView tvReceiverAddress;
        @BindView(R.id.default_address_cb)
        CheckBox cbDefaultAddress;
        @BindView(R.id.btn_delete_action)
        Button btnDelete;
        @BindView(R.id.btn_change_action)
        Button btnChange;
        /**
         * Starts at 0, which equals CLICK_TYPE_DEFAULT_ADDRESS, until a click handled while a
         * listener is set leaves it at CLICK_TYPE_DEFAULT_NONE.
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

                // With no listener set, the click does nothing and the holder's type stays
                // unchanged.
                int actionType = CLICK_TYPE_DEFAULT_NONE;
                if (null != listener) {
                    if (cbDefaultAddress == v) {
                        actionType = CLICK_TYPE_DEFAULT_ADDRESS;
                    } else if (btnDelete == v) {
                        actionType = CLICK_TYPE_DELETE;
                    } else if (btnChange == v) {
                        actionType = CLICK_TYPE_CHANGE;
                    } else if (itemView == v) {
                        actionType = CLICK_TYPE_SELECT;
                    }
                    // The type is set before the callback and reset after it, so it is valid only
                    // while onItemClick runs; reading a held holder later gives
                    // CLICK_TYPE_DEFAULT_NONE.
                    setActionType(actionType);
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    actionType = CLICK_TYPE_DEFAULT_NONE;
                    setActionType(actionType);
                }
            }
        };

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All four click sources share one listener, which tells them apart by the identity of
            // the clicked view.
            itemView.setOnClickListener(clickListener);
            cbDefaultAddress.setOnClickListener(clickListener);
            btnDelete.setOnClickListener(clickListener);
            btnChange.setOnClickListener(clickListener);
        }
    }


}
