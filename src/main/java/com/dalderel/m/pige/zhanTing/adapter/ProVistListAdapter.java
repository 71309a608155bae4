/*
 * Lists the textures a user has viewed, one row each with a small image, a visit count and the
 * texture name. Each row offers two click targets, the image and a visit-record button, and both
 * report through the single listener inherited from PPListInfoAdapter. Before reporting, the
 * holder records TEXTURE_CLICK or VISIT_RECORD_CLICK in its action type, which is how the listener
 * tells the two clicks apart.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;

import java.util.List;

/**
 * 纹理被用户浏览的 列表 adapter
 */
public class ProVistListAdapter extends PPListInfoAdapter {

    /**
     * Kept as passed in; a null list is shown as zero rows.
     */
    private List<UserVisitInfo> mDataList;
    private Context mContext;
    /**
     * Recorded when the texture image is tapped.
     */
    public final static int TEXTURE_CLICK = 0;         //纹理点击事件
    /**
     * Recorded when the visit-record button is tapped.
     */
    public final static int VISIT_RECORD_CLICK = 1;         //详细浏览记录点击事件

    public ProVistListAdapter(Context context, List<UserVisitInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }


    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_pro_visit_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserVisitInfo info = mDataList.get(position);
        InnerViewHolder temHolder = (InnerViewHolder) holder;
        // The logo URL is passed through QNImageUtils.getQNSmallImg before VolleyHelper loads it.
        VolleyHelper.setNetworkImage(temHolder.imgTexture, QNImageUtils.getQNSmallImg(info.getProLogoUrl()));
        // The count is shown after a fixed label, so a count of 5 reads "浏览次数： 5".
        temHolder.tvVisitCount.setText("浏览次数： " + info.getProVisitCount());
        temHolder.tvTexture.setText(info.getProName());
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    public class InnerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.img_texture)
        CircleRadiusImageView imgTexture;
        @BindView(R.id.tv_visit_count)
        TextView tvVisitCount;
        @BindView(R.id.tv_texture)
        TextView tvTexture;
        @BindView(R.id.btn_visit_record)
        Button btnVisitRecord;
        /**
         * Shared handler for the image; it sets the action type before notifying, so the listener
         * reads the right type from the holder.
         */
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActionType(TEXTURE_CLICK);
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };
        /**
         * Holds the last clicked target; it is overwritten on every click, and only TEXTURE_CLICK
         * and VISIT_RECORD_CLICK are ever set here.
         */
        public int actionType;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the image and the button are wired to click handlers here.
            imgTexture.setOnClickListener(onClick);
            btnVisitRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setActionType(VISIT_RECORD_CLICK);
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                }
            });
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }
}
