/*
 * Lists one user's visits. Each row shows the time formatted as DF_COMMON_HHMM, the product name,
 * and a prefix text chosen by visit type. Only the product-name text is clickable. A click copies
 * the tapped entry's father position into the holder and then calls the listener with the inner
 * position, so a parent adapter can find the group. Entries must already carry that father
 * position, because this adapter only reads it.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;

import java.util.List;

public class OneUserZTSubVistListAdapter extends PPListInfoAdapter{
    private List<UserVisitInfo> mDataList;

    private Context mContext;

    public OneUserZTSubVistListAdapter(Context context, List<UserVisitInfo> mList){
        this.mDataList = mList;
        this.mContext = context;
    }


    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(R.layout.one_user_zt_sub_visit_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position){
        UserVisitInfo userVisitInfo = mDataList.get(position);
        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;

        innerViewHolder.tvTime.setText(DateUtils.formattoStr(userVisitInfo.getCreateDate(), DateUtils.DF_COMMON_HHMM));
        innerViewHolder.tvTexture.setText(userVisitInfo.getProName());

        // A visitType of 0 gives the scan-code wording; any other value, such as 1, gives the
        // platform wording.
        if (userVisitInfo.getVisitType() == 0) {
            innerViewHolder.tvTexturePre.setText("通过厚街厅扫码浏览了纹路");
        } else {
            innerViewHolder.tvTexturePre.setText("通过平台浏览了纹路");
        }
    }

    @Override
    public int getSubItemCount(){
        return mDataList == null ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_texture)
        TextView tvTexture;

        @BindView(R.id.tv_texture_pre)
        TextView tvTexturePre;

        /**
         * Copied from the tapped entry at click time; it stays 0 until the first click.
         */
        public int fatherPosition;


        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing, and fatherPosition is not updated
                // either.
                if (listener != null) {
                    setFatherPosition(mDataList.get(getAdapterPosition()).getFatherPosition());
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                }
            }
        };

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click is wired only to the product-name text, not to the whole row.
            tvTexture.setOnClickListener(onClick);
        }

        public int getFatherPosition() {
            return fatherPosition;
        }

        public void setFatherPosition(int fatherPosition) {
            this.fatherPosition = fatherPosition;
        }
    }
}
