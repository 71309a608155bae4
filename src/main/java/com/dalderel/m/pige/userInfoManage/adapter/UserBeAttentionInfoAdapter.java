/*
 * Lists users as rows showing company name, contact name and phone, a level icon, an auth badge, a
 * status label and a toggle button. Each row is inflated once and gets a single click listener per
 * holder, shared by the whole row and the button. Binding fills the row from the matching User in
 * mDataList. A click writes a Bundle describing the action into the row view's tag. For button
 * clicks it also flips the button and label locally first. It then calls listener.onItemClick with
 * the holder and its adapter position.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class UserBeAttentionInfoAdapter extends PPListInfoAdapter {

    /**
     * Bundle key written on a button click. Its value is CodeBook.GZActionType.GZ_ACTION_TYPE_GZ
     * or GZ_ACTION_TYPE_CANCEL, depending on the toggle direction.
     */
    public final static String ATTENTION_TYPE = "attentionType";
    /**
     * Bundle key set to 1 when the row itself, not the button, is clicked.
     */
    public final static String AT_ITEM_CLICK = "itemClick";

    /**
     * Held by reference, so changes to the caller's list appear on later binds. A null list gives
     * zero items.
     */
    private List<User> mDataList;
    private Context mContext;

    public UserBeAttentionInfoAdapter(Context context, List<User> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_be_att_list_item, parent, false);
        InnerViewHolder holder = new InnerViewHolder(view);
        // One listener serves both targets, and onClick tells them apart by comparing the clicked
        // view with itemView.
        holder.attentionBtn.setOnClickListener(holder.clickListener);
        holder.itemView.setOnClickListener(holder.clickListener);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        User user = mDataList.get(position);

        InnerViewHolder holder = (InnerViewHolder) viewHolder;
        holder.txtUserName.setText(StringUtils.toStr(user.getCompany()));
        setUserTypeAndAuth(holder, user);

        VolleyHelper.setUserHeadNetworkImage(holder.imgHeadImage, QNImageUtils.getQNSmallImg(user.getLogoUrl()));
        holder.txtContactName.setText(user.getUserName());
        holder.txtContactPhone.setText(user.getTelephone());
        // The button label and colours set below follow the same status. The click handler later
        // reads that label to decide which way to toggle.
        holder.txtGZ.setText(CodeBook.GZ.get(user.getAttentionStatus()));
        // GZ_HXGZ gets the cancel-follow label with green styling, and GZ_BGZ gets the add-follow
        // label with yellow styling. Any other status changes neither the button nor the label's
        // drawable or background.
        if (user.getAttentionStatus() == CodeBook.GZ.GZ_HXGZ) {
            holder.attentionBtn.setText("取消关注");
            holder.attentionBtn.setBackgroundResource(R.drawable.bg_right_ca_white_to_gray_border_green_selector);
            holder.txtGZ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_attention_and_be_attention, 0, 0, 0);
            holder.txtGZ.setBackgroundResource(R.drawable.bg_left_ca_green_border_green_default);
        } else if (user.getAttentionStatus() == CodeBook.GZ.GZ_BGZ) {
            holder.attentionBtn.setText("添加关注");
            holder.attentionBtn.setBackgroundResource(R.drawable.bg_right_ca_white_to_gray_border_yellow_selector);
            holder.txtGZ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_attention_white, 0, 0, 0);
            holder.txtGZ.setBackgroundResource(R.drawable.bg_left_ca_yellow_border_yellow_default);
        }
    }

    /**
     * Shows the level icon for Buyer, Vendor or Manufacturer and hides it for any other level id.
     * A null user leaves the holder untouched.
     */
    private void setUserTypeAndAuth(InnerViewHolder holder, User user) {
        if (user != null) {
            holder.iconUserType.setVisibility(View.VISIBLE);
            switch (user.getUserLevelId()) {
                case CodeBook.UserType.Buyer:
                    holder.iconUserType.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    holder.iconUserType.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    holder.iconUserType.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    // The auth check below always sets iconAuth's visibility again, so hiding it
                    // here does not decide its final state.
                    holder.iconUserType.setVisibility(View.GONE);
                    holder.iconAuth.setVisibility(View.GONE);
            }

            // The badge is shown only for AUTHSTATUS_SUCCESS, whatever the user's level.
            if (user.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                holder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                holder.iconAuth.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageUserHeadImage)
        CircleImageView imgHeadImage;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.icon_user_id)
        ImageView iconUserType;
        @BindView(R.id.icon_auth)
        ImageView iconAuth;
        @BindView(R.id.txtContactName)
        TextView txtContactName;
        @BindView(R.id.txtContactPhone)
        TextView txtContactPhone;
        @BindView(R.id.txtGZ)
        TextView txtGZ;
        @BindView(R.id.btn_attention)
        Button attentionBtn;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Created per holder, so itemView, attentionBtn and txtGZ refer to this holder's own row.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Row clicks only tag the view with AT_ITEM_CLICK and leave the button and label
                // unchanged.
                if (v == itemView) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(AT_ITEM_CLICK, 1);
                    itemView.setTag(bundle);
                } else if (attentionBtn.getText().equals("添加关注")) {
                    attentionBtn.setText("取消关注");
                    txtGZ.setText(CodeBook.GZ.get(CodeBook.GZ.GZ_HXGZ));
                    txtGZ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_attention_and_be_attention, 0, 0, 0);
                    txtGZ.setBackgroundResource(R.drawable.bg_left_ca_green_border_green_default);
                    attentionBtn.setBackgroundResource(R.drawable.bg_right_ca_white_to_gray_border_green_selector);

                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt(ATTENTION_TYPE, CodeBook.GZActionType.GZ_ACTION_TYPE_GZ);
                    // A fresh Bundle replaces any earlier tag, so only the latest action's key is
                    // present on the view.
                    itemView.setTag(bundle);
                } else {
                    attentionBtn.setText("添加关注");
                    txtGZ.setText(CodeBook.GZ.get(CodeBook.GZ.GZ_BGZ));
                    txtGZ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_attention_white, 0, 0, 0);
                    txtGZ.setBackgroundResource(R.drawable.bg_left_ca_yellow_border_yellow_default);
                    attentionBtn.setBackgroundResource(R.drawable.bg_right_ca_white_to_gray_border_yellow_selector);

                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt(ATTENTION_TYPE, CodeBook.GZActionType.GZ_ACTION_TYPE_CANCEL);
                    itemView.setTag(bundle);
                }
                // Called after the tag is set, so this click's Bundle is already on itemView when
                // the listener runs.
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };

    }
}
