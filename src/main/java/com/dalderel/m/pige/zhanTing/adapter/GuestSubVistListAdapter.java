/*
 * Lists the users who visited, one row per UserVisitInfo. Each row shows the company logo (loaded
 * from the network as a small image variant), the company name, a text with the product-visit
 * count, and icons for user level and auth status. The PPListInfoAdapter base calls the onSub*
 * methods and getSubItemCount. The list given to the constructor is kept by reference, so changes
 * made to it by the caller show after a refresh. Tapping a row's relative layout records
 * ITEM_CLICK in the holder and passes the holder and its adapter position to the base listener.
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
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;

import java.util.List;

public class GuestSubVistListAdapter extends PPListInfoAdapter {
    /**
     * Stored in a holder's actionType so the listener can tell which action fired; 0 is also the
     * int default, so a fresh holder already reads as ITEM_CLICK.
     */
    public static final int ITEM_CLICK = 0;
    private List<UserVisitInfo> mDataList;

    private Context mContext;

    public GuestSubVistListAdapter(Context context, List<UserVisitInfo> mList) {
        this.mDataList = mList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_guest_visit_record_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes mDataList directly, so it must be below getSubItemCount.
        UserVisitInfo userVisitInfo = mDataList.get(position);

        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;
        VolleyHelper.setNetworkImage(innerViewHolder.imgVisitLogo, QNImageUtils.getQNSmallImg(userVisitInfo.getCompanyLogo()));
        innerViewHolder.tvVisitCompany.setText(userVisitInfo.getCompany());
        // The count is appended between two fixed text pieces; a count of 5 puts "5" in the
        // middle.
        innerViewHolder.tvTextureVisitCount.setText("浏览我的纹路" + userVisitInfo.getProVisitCount() + "次");
        CommonUtil.setUserLevelIconAndAuthIcon(userVisitInfo.getUserLevelId(), userVisitInfo.getAuthStatus(),
                innerViewHolder.iconUserId, innerViewHolder.iconAuth);
    }

    @Override
    public int getSubItemCount() {
        // A null list yields zero rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;

        @BindView(R.id.img_visit_logo)
        CircleImageView imgVisitLogo;

        @BindView(R.id.tv_visit_company)
        TextView tvVisitCompany;

        @BindView(R.id.icon_user_id)
        ImageView iconUserId;

        @BindView(R.id.icon_auth)
        ImageView iconAuth;

        @BindView(R.id.tv_texture_visit_count)
        TextView tvTextureVisitCount;

        /**
         * Set to ITEM_CLICK just before the listener call, so the listener can read it from the
         * holder.
         */
        public int actionType;

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActionType(ITEM_CLICK);
                // listener is the base adapter's field; getAdapterPosition gives the row's current
                // position, not the one it was bound with.
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };

        public InnerViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because relativeLayout stays null until ButterKnife fills
            // it.
            ButterKnife.bind(this, itemView);
            relativeLayout.setOnClickListener(onClick);
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }
}
