/*
 * Lists a user's achievement awards in a RecyclerView, backed by a list of UserAchieveAwardsInfo
 * supplied by the caller. Each row is wrapped in an InnerViewHolder that binds its views, sizes
 * the image and listens for clicks. Each bind loads the award image and sets the title, and shows
 * a status label only for statuses other than not-applied and service-refused. A click records
 * ITEM_CLICK on the holder and passes the holder and its adapter position to the adapter's
 * listener.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.userInfoManage.model.UserAchieveAwardsInfo;

import java.util.List;

public class UserAwardsInfoAdapter extends PPListInfoAdapter {


    public static final int ITEM_CLICK = 0;

    private List<UserAchieveAwardsInfo> mDataList;
    private Context mContext;
    private RequestQueue mQueue;

    public UserAwardsInfoAdapter(Context context, List<UserAchieveAwardsInfo> dataList) {
        mDataList = dataList;
        mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_awards_list_item, parent, false);
        InnerViewHolder holder = new InnerViewHolder(view);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserAchieveAwardsInfo data = mDataList.get(position);
        InnerViewHolder viewHolder = (InnerViewHolder) holder;

        // The award's image path is joined directly onto a fixed host prefix, with no separator
        // added between them.
        VolleyHelper.setSquareNetworkImage(viewHolder.imgTips, "http://media.example:8080" + data.getAwardImage());
        viewHolder.tvTitle.setText(data.getAwardTitle());
        // NOT_APPLY and SERVICE_REFUSE hide the label. Any other status shows the text that
        // CodeBook.UserAchieveAwardsStatus maps it to.
        if (data.getStatus() == CodeBook.UserAchieveAwardsStatus.NOT_APPLY || data.getStatus() == CodeBook.UserAchieveAwardsStatus.SERVICE_REFUSE) {
            viewHolder.tvStatus.setVisibility(View.GONE);
        } else {
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setText(CodeBook.UserAchieveAwardsStatus.get(data.getStatus()));
        }

    }


    @Override
    public int getSubItemCount() {
        // A null list counts as zero rows, so no bind call reaches mDataList.get.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_tips)
        PPNetImageView imgTips;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            relativeLayout.setOnClickListener(onClick);
            // Sets the image height to 268/718 of the width from SrnUtil.getSrcWidth, using
            // integer arithmetic. For example, a width of 1080 gives 1080 * 268 / 718 = 403.
            imgTips.getLayoutParams().height = SrnUtil.getSrcWidth() * 268 / 718;
        }

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set on every click, because this listener is attached only to relativeLayout.
                setActionType(ITEM_CLICK);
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
