/*
 * Shows followed users in a RecyclerView, backed by a list of UserAttentionInfo supplied by the
 * caller. onSubCreateViewHolder inflates a row and builds an InnerViewHolder, which binds its
 * views and attaches the row click listener. onSubBindViewHolder then fills one position: name,
 * type and auth icons, follow time, address, avatar, follow-status label and the products line. A
 * row click stores an action type on the holder and then reports the holder and its position to
 * the adapter's listener, which can read the type back through getActionType.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.model.UserAttentionInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class UserAttentionInfoAdapterNew extends PPListInfoAdapter {


    /**
     * Action type stored on the holder just before the listener call when the row layout is
     * clicked. It equals the int default of actionType.
     */
    public static final int GZ_ITEM_CLICK = 0;

    /**
     * Only the reference is stored, so later changes to the caller's list appear on the next bind.
     * getSubItemCount treats a null list as empty.
     */
    private List<UserAttentionInfo> mDataList;
    private Context mContext;

    public UserAttentionInfoAdapterNew(Context context, List<UserAttentionInfo> dataList) {
        mDataList = dataList;
        mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_att_list_item_new, parent, false);
        InnerViewHolder holder = new InnerViewHolder(view);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must index into mDataList, otherwise get throws IndexOutOfBoundsException.
        UserAttentionInfo data = mDataList.get(position);
        InnerViewHolder viewHolder = (InnerViewHolder) holder;
        viewHolder.txtUserName.setText(StringUtils.toStr(data.getCompany()));

        // Runs before the level checks below. Both read getUserLevelId as an Integer, so a null
        // level throws NullPointerException when it is unboxed.
        setUserTypeAndAuth(viewHolder, data);//用户类型 和 是否认证

        viewHolder.tvAttentionTime.setText("关注时间：" + DateUtils.getRemaingingTimeOnlyDays(data.getAttentionDate()));

        viewHolder.publishAddress.setText(data.getAddress());

        // An empty or null address shows the not-filled placeholder instead of a blank field.
        if (!TextUtils.isEmpty(data.getAddress())) {
            viewHolder.publishAddress.setText(data.getAddress());
        } else {
            viewHolder.publishAddress.setText("未填写");
        }

        //头像
        VolleyHelper.setUserHeadNetworkImage(viewHolder.imgHeadImage, QNImageUtils.getQNSmallImg(data.getLogoUrl()));
        // The label text comes from CodeBook.GZ. Only GZ_GZ and GZ_HXGZ choose a yellow or green
        // background; any other status leaves the view's current background unchanged.
        int attentionStatus = data.getAttentionStatus();
        viewHolder.tvGZ.setText(CodeBook.GZ.get(attentionStatus));
        switch (attentionStatus) {
            case CodeBook.GZ.GZ_GZ:
                viewHolder.tvGZ.setBackgroundResource(R.drawable.bg_left_ca_yellow_border_yellow_default);
                break;
            case CodeBook.GZ.GZ_HXGZ:
                viewHolder.tvGZ.setBackgroundResource(R.drawable.bg_left_ca_green_border_green_default);
                break;
        }


        // Buyers show a purchase-scope line built from their buy-use ids, or the placeholder when
        // those are empty. Vendors get the main-business title and every other level the
        // production title, both followed by text built from getMainProductIds.
        if (data.getUserLevelId().intValue() == CodeBook.UserType.Buyer) {
            viewHolder.tvMainRroTitle.setText("采购范围：");
            if (TextUtils.isEmpty(data.getBuyUseIds())) {
                viewHolder.tvMainPro.setText("未填写");
            } else
                viewHolder.tvMainPro.setText(CommonUtil.geCategoryListString(data.getBuyUseIds()));
        } else {
            if (data.getUserLevelId().intValue() == CodeBook.UserType.Vendor) {
                viewHolder.tvMainRroTitle.setText("主营：");
            } else {
                viewHolder.tvMainRroTitle.setText("生产: ");
            }
            viewHolder.tvMainPro.setText(CommonUtil.getMainProductString(data.getMainProductIds()));
        }

    }


    /**
     * Shows the buyer, vendor or manufacturer icon and hides the type icon for any other level.
     * Null info returns early and leaves both icons as they were.
     */
    private void setUserTypeAndAuth(final InnerViewHolder holder, final UserAttentionInfo userAttentionInfo) {
        if (userAttentionInfo == null)
            return;
        holder.iconUserType.setVisibility(View.VISIBLE);
        switch (userAttentionInfo.getUserLevelId()) {
            case CodeBook.UserType.Buyer:
                //买手
                holder.iconUserType.setImageResource(R.drawable.icon_buyer);
                break;
            case CodeBook.UserType.Vendor:
                //供应商
                holder.iconUserType.setImageResource(R.drawable.icon_vendor);

                break;
            case CodeBook.UserType.Manufacturer:
                //工厂
                holder.iconUserType.setImageResource(R.drawable.icon_manufacture);

                break;
            default:
                holder.iconUserType.setVisibility(View.GONE);
                holder.iconAuth.setVisibility(View.GONE);
        }
        // This check sets iconAuth for every level, the default branch above included. Only
        // AUTHSTATUS_SUCCESS makes it visible.
        if (userAttentionInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
            holder.iconAuth.setVisibility(View.VISIBLE);
        } else holder.iconAuth.setVisibility(View.GONE);

    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.imageUserHeadImage)
        CircleImageView imgHeadImage;
        @BindView(R.id.icon_user_id)
        ImageView iconUserType;
        @BindView(R.id.icon_auth)
        ImageView iconAuth;
        @BindView(R.id.tv_main_pro_title)
        TextView tvMainRroTitle;
        @BindView(R.id.tv_main_pro)
        TextView tvMainPro;

        @BindView(R.id.publishAddress)
        TextView publishAddress;
        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_attention_time)
        TextView tvAttentionTime;
        @BindView(R.id.tvGZ)
        TextView tvGZ;


        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // onClick is already assigned here: Java runs field initializers right after
            // super(itemView) and before this body, even though the field is declared below.
            relativeLayout.setOnClickListener(onClick);
        }


        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached only to relativeLayout, so this check holds for every
                // click it receives.
                if (relativeLayout == v) {
                    setActionType(GZ_ITEM_CLICK);
                }
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) once the holder is no
                // longer bound, and the listener then receives that -1.
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };


        public int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }


    }
}
