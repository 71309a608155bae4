/*
 * Shows a list of forum post summaries. Each row inflates bbs_list_item and shows the category
 * name in square brackets as its heading. Below that it shows the post title, or the post body
 * when the title is empty. Row clicks go to the inherited listener with the row's current
 * position.
 */
package com.dalderel.m.pige.main.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.model.BbsInfoListInfo;

import java.util.List;

public class BbsListInfoAdapter extends PPListInfoAdapter {
    private Context mContext = null;
    /**
     * Kept as the caller's own list, not a copy; getSubItemCount treats a null list as zero rows.
     */
    private List<BbsInfoListInfo> mDataList;

    public BbsListInfoAdapter(Context context, List<BbsInfoListInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public BbsListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bbs_list_item, parent, false);
        final BbsListHolder listHolder = new BbsListHolder(view);
        // Attached once per holder at creation. The position is read at click time, so it follows
        // rows that moved after binding, and it can be RecyclerView.NO_POSITION while the row is
        // being removed.
        listHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(listHolder, listHolder.getAdapterPosition());
                }
            }
        });
        return listHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BbsListHolder listHolder = (BbsListHolder) holder;
        BbsInfoListInfo planListInfo = mDataList.get(position);

        // A null category name shows as "[null]" through string concatenation.
        listHolder.tvTitle.setText("[" + planListInfo.getCategoryName() +"]");

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the content.
        if (!TextUtils.isEmpty(planListInfo.getTitle()))
            listHolder.tvContent.setText(planListInfo.getTitle());
        else
            listHolder.tvContent.setText(planListInfo.getContent());

    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class BbsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        BbsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
