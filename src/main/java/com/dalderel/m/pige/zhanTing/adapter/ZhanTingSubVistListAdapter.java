/*
 * Lists the visits inside one ZhanTingVistListAdapter row: each UserVisitInfo becomes a line with
 * company logo, company name, time, viewed texture and user badges. The outer adapter creates one
 * per row and gives it that row's visit list, whose entries already carry the outer row index in
 * fatherPosition. A tap on the row or on the texture image first sets actionType and
 * fatherPosition on the holder, then calls the inherited listener. The listener can read both
 * values from the holder to find the visit in the outer data and choose an action.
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
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;

import java.util.List;

public class ZhanTingSubVistListAdapter extends PPListInfoAdapter {
    /**
     * Values stored in actionType: 0 for a tap on the whole row, 1 for a tap on the texture image.
     */
    public static final int ITEM_CLICK = 0;
    public static final int TEXTURE_CLICK = 1;

    /**
     * The same list object the outer adapter holds for this row, so both sides index the same
     * entries.
     */
    private List<UserVisitInfo> mDataList;
    private Context mContext;

    public ZhanTingSubVistListAdapter(Context mContext, List<UserVisitInfo> mDataList) {
        this.mDataList = mDataList;
        this.mContext = mContext;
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_texture)
        TextView tvTexture;
        @BindView(R.id.img_texture)
        CircleRadiusImageView imgTexture;
        @BindView(R.id.tv_texture_pre)
        TextView tvTexturePre;

        public int actionType;
        /**
         * Outer row index copied from the tapped UserVisitInfo. Together with the adapter
         * position, it locates the visit in the outer adapter's data.
         */
        public int fatherPosition;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            relativeLayout.setOnClickListener(onClick);
            // Both values are written before the listener call because the listener reads them
            // from this holder.
            imgTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionType = TEXTURE_CLICK;
                    // Example: in outer row 2, a tap on the second visit sets fatherPosition to 2
                    // and reports position 1. The listener then reads visit 1 of row 2.
                    setFatherPosition(mDataList.get(getAdapterPosition()).getFatherPosition());
                    listener.onItemClick(InnerViewHolder.this,getAdapterPosition());
                }
            });
        }

        /**
         * This field initializer runs before the constructor body, so onClick is non-null when the
         * constructor installs it.
         */
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFatherPosition(mDataList.get(getAdapterPosition()).getFatherPosition());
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

        public int getFatherPosition() {
            return fatherPosition;
        }

        public void setFatherPosition(int fatherPosition) {
            this.fatherPosition = fatherPosition;
        }
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_zhanting_sub_visit_list_item, parent, false);
        InnerViewHolder viewHolder = new InnerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;
        UserVisitInfo userVisitInfo = mDataList.get(position);

        // Both images use the small variant of the stored URL from QNImageUtils and load over the
        // network through VolleyHelper.
        VolleyHelper.setNetworkImage(innerViewHolder.imgVisitLogo, QNImageUtils.getQNSmallImg(userVisitInfo.getCompanyLogo()));
        VolleyHelper.setNetworkImage(innerViewHolder.imgTexture, QNImageUtils.getQNSmallImg(userVisitInfo.getProLogoUrl()));
        innerViewHolder.tvVisitCompany.setText(userVisitInfo.getCompany());
        // The create date is shown using the DF_COMMON_HHMM pattern of DateUtils.
        innerViewHolder.tvTime.setText(DateUtils.formattoStr(userVisitInfo.getCreateDate(), DateUtils.DF_COMMON_HHMM));
        innerViewHolder.tvTexture.setText(userVisitInfo.getProName());
        // Visit type 0 shows the scan-code browsing text; any other value shows the platform
        // browsing text.
        if (userVisitInfo.getVisitType() == 0){
            innerViewHolder.tvTexturePre.setText("通过厚街厅扫码浏览了纹路");
        }else{
            innerViewHolder.tvTexturePre.setText("通过平台浏览了纹路");
        }
        // 图标显示
        CommonUtil.setUserLevelIconAndAuthIcon(userVisitInfo.getUserLevelId(), userVisitInfo.getAuthStatus(),
                innerViewHolder.iconUserId, innerViewHolder.iconAuth);
    }

    @Override
    public int getSubItemCount() {
        // A null list yields zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

}
