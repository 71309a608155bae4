/*
 * Lists visit records for a texture, one row per record. Each row shows the visitor's company logo
 * and name, a day-based time, a line saying how the texture was viewed, and user-level and auth
 * icons. A tap on a row ignores holders without a valid position, records ITEM_CLICK, and copies
 * the record's father position onto the holder. Only then does it report to the inherited
 * listener, so a listener serving an outer list can find the parent row by reading
 * getFatherPosition from the clicked holder.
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
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;

import java.util.List;

/**
 * 纹理浏览记录  adapter
 */
public class TextureDetailZhanTingVisitRecordAdapter extends PPListInfoAdapter {

    /**
     * Kept as passed in; the click handler reads from this same list to get the father position.
     */
    private List<UserVisitInfo> mDataList;
    private Context mContext;

    public final static int ITEM_CLICK = 0;         //条目点击事件


    public TextureDetailZhanTingVisitRecordAdapter(Context context, List<UserVisitInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }


    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_texture_detail_zhanting_visit_record_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserVisitInfo info = mDataList.get(position);
        InnerViewHolder temHolder = (InnerViewHolder) holder;
        VolleyHelper.setNetworkImage(temHolder.imgVisitLogo, QNImageUtils.getQNSmallImg(info.getCompanyLogo()));
        temHolder.tvVisitCompany.setText(info.getCompany());
        // The creation date is shown through DateUtils.getRemaingingTimeOnlyDays.
        temHolder.tvTime.setText(DateUtils.getRemaingingTimeOnlyDays(info.getCreateDate()));
        // Visit type 0 selects the scan-in-hall text; any other value, not only 1, falls to the
        // platform text.
        if (info.getVisitType() == 0) {
            temHolder.tvLookPlace.setText("通过厚街厅扫码浏览了此纹路");
        } else {
            temHolder.tvLookPlace.setText("通过平台浏览了此纹路");
        }
        // CommonUtil sets both icons from the user's level id and auth status.
        CommonUtil.setUserLevelIconAndAuthIcon(info.getUserLevelId(), info.getAuthStatus(), temHolder.iconUserId, temHolder.iconAuth);
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero rows.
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_look_place)
        TextView tvLookPlace;
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a valid adapter position, getAdapterPosition returns NO_POSITION, which
                // is -1, and mDataList.get(-1) would throw, so the click is dropped.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                setActionType(ITEM_CLICK);
                // The father position is copied before the listener runs, so the listener sees the
                // value for this record and not a stale one from an earlier bind.
                setFatherPosition(mDataList.get(getAdapterPosition()).getFatherPosition());
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };
        /**
         * Stays 0 until the first valid click; it is set only by the click handler, not during
         * binding.
         */
        public int fatherPosition;
        public int actionType;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            relativeLayout.setOnClickListener(onClick);
        }

        public int getFatherPosition() {
            return fatherPosition;
        }

        public void setFatherPosition(int fatherPosition) {
            this.fatherPosition = fatherPosition;
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }
}
