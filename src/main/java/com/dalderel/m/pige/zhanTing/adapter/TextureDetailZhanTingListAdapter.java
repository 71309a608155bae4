/*
 * Lists the texture halls a texture has joined, one row per hall showing its name behind a fixed
 * prefix. Tapping a row's container records ITEM_CLICK on the holder and reports the holder and
 * its adapter position to the listener inherited from PPListInfoAdapter.
 */
package com.dalderel.m.pige.zhanTing.adapter;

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
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;

import java.util.List;

/**
 * “加入过的纹理馆”  adapter
 */
public class TextureDetailZhanTingListAdapter extends PPListInfoAdapter {

    /**
     * Kept as passed in; a null list gives zero rows.
     */
    private List<ZhanTingInfo> mDataList;
    private Context mContext;

    /**
     * The only action type this adapter records.
     */
    public final static int ITEM_CLICK = 0;         //条目点击事件


    public TextureDetailZhanTingListAdapter(Context context, List<ZhanTingInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }


    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_texture_detail_zhanting_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZhanTingInfo info = mDataList.get(position);
        InnerViewHolder temHolder = (InnerViewHolder) holder;
        // The hall name is always shown behind the fixed "百家革厂联营·" prefix.
        temHolder.tvZhantingName.setText("百家革厂联营·" + info.getZhanTingName());
    }

    @Override
    public int getSubItemCount() {
        // Null-safe count, so the adapter can be built before its data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }


    public class InnerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_zhanting_name)
        TextView tvZhantingName;
        /**
         * The action type is set before the listener is called, so the listener can read it from
         * the holder.
         */
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActionType(ITEM_CLICK);
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };
        public int actionType;

        public InnerViewHolder(View itemView) {
            super(itemView);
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
