/*
 * Shows a list of SysAreaInfo entries in a RecyclerView, one row per entry with its area name.
 * Each row is inflated from area_info_list_item and wrapped in InnerViewHolder, which binds its
 * name TextView through ButterKnife. Clicks on a row go to an optional ItemClickProxy, passing the
 * holder and its current adapter position.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.model.SysAreaInfo;
import com.dalderel.m.pige.common.utils.StringUtils;

import java.util.List;

public class AreaInfoAdapter extends RecyclerView.Adapter<AreaInfoAdapter.InnerViewHolder> {
    private List<SysAreaInfo> mDataList;
    private Context mContext = null;
    protected ItemClickProxy listener;

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public AreaInfoAdapter(Context context, List<SysAreaInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.area_info_list_item, parent, false);
        InnerViewHolder holder = new InnerViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InnerViewHolder viewHolder, int position) {
        SysAreaInfo sysAreaInfo = mDataList.get(position);
        viewHolder.name.setText(StringUtils.toStr(sysAreaInfo.getAreaName()));
        // A fresh listener is set on each bind, so a recycled row view never keeps the click
        // handler of its earlier item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens rather than taken from the bind
                    // argument, so it follows later inserts and moves.
                    listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * 获取内容数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return mDataList.size();
    }


    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name;

        public InnerViewHolder(View view) {
            super(view);
            // Fills the @BindView field name from the inflated row before the adapter binds any
            // data.
            ButterKnife.bind(this, view);
        }
    }
}
