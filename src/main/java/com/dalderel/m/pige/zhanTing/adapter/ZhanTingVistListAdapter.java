/*
 * Shows visits grouped by ShopZhanTingVisitInfo. Each row has a relative visit time and a nested
 * list of that group's UserVisitInfo entries, which a ZhanTingSubVistListAdapter created during
 * binding displays. Binding stamps each visit with its row index and registers this adapter as the
 * nested adapter's listener. When a nested row or texture image is tapped, onItemClick uses the
 * holder's fatherPosition and the nested position to find the visit. Based on actionType, it opens
 * either that user's visit list or the texture detail screen. Each row's height is sized from its
 * number of visits.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.zhanTing.model.ShopZhanTingVisitInfo;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;
import com.dalderel.m.pige.zhanTing.view.activity.OneUserZTVisitListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemClickProxy so it can receive taps from the nested adapters it creates.
 */
public class ZhanTingVistListAdapter extends PPListInfoAdapter implements ItemClickProxy {
    public static final int ITEM_CLICK = 0;

    private List<ShopZhanTingVisitInfo> mDataList;
    private Context mContext;

    public ZhanTingVistListAdapter(Context mContext, List<ShopZhanTingVisitInfo> mDataList) {
        this.mDataList = mDataList;
        this.mContext = mContext;
    }

    /**
     * Static and without click handlers; taps on visits arrive through the nested adapters
     * instead.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_visit_time)
        TextView tvVisitTime;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;

        public int actionType;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_zhanting_visit_list_item, parent, false);
        InnerViewHolder viewHolder = new InnerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;
        ShopZhanTingVisitInfo zhanTingVisitInfo = mDataList.get(position);
        // The visit date is shown as a relative time from DateUtils.getRemaingingTime.
        innerViewHolder.tvVisitTime.setText(DateUtils.getRemaingingTime(zhanTingVisitInfo.getVisitDate()));

        // Stamps this row's position into each visit so a nested holder can report its outer row
        // on tap. This is redone on every bind, so the stamp follows the position the row was last
        // bound at.
        for (UserVisitInfo userVisitInfo : zhanTingVisitInfo.getUserVisitList()) {
            userVisitInfo.setFatherPosition(position);
        }
        // A new nested adapter is built on each bind and shares this group's visit list by
        // reference.
        ZhanTingSubVistListAdapter subVistListAdapter = new ZhanTingSubVistListAdapter(mContext,
                zhanTingVisitInfo.getUserVisitList());
        // Turns off bottom refreshing and the bottom view for the nested list.
        subVistListAdapter.setBottomRefreshable(false);
        subVistListAdapter.setIsShowBottom(false);
        // Routes nested taps to onItemClick below.
        subVistListAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        innerViewHolder.recyclerView.setLayoutManager(layoutManager);
        innerViewHolder.recyclerView.setAdapter(subVistListAdapter);
        ViewUtil.setRecyclerViewItemDecoration(innerViewHolder.recyclerView);
        // 设置高度适应内容
        ViewGroup.LayoutParams layoutParams = innerViewHolder.relativeLayout.getLayoutParams();
        // A 30dp header plus 90dp per visit. For example, 3 visits give dip2px(30) + 3 ×
        // dip2px(90), about 300dp in pixels.
        layoutParams.height = SrnUtil.dip2px(30) +
                SrnUtil.dip2px(90) * mDataList.get(position).getUserVisitList().size();
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // In the shown code this adapter is set as listener only on ZhanTingSubVistListAdapter
        // instances, which is what makes this cast hold.
        ZhanTingSubVistListAdapter.InnerViewHolder innerViewHolder = (ZhanTingSubVistListAdapter.InnerViewHolder) viewHolder;
        // Example: fatherPosition 2 and position 1 pick the second visit of the third group.
        UserVisitInfo userVisitInfo = mDataList.get(innerViewHolder.getFatherPosition()).getUserVisitList().get(position);
        int actionType = innerViewHolder.getActionType();
        // Only the two nested-adapter constants are handled; any other actionType does nothing.
        switch (actionType) {
            case ZhanTingSubVistListAdapter.ITEM_CLICK:
                Intent intent = new Intent(mContext, OneUserZTVisitListActivity.class);
                // The per-user screen receives the hall id, hall name and visiting user's id.
                intent.putExtra("zhanTingId", userVisitInfo.getZhanTingId());
                intent.putExtra("zhanTingName", userVisitInfo.getZhanTingName());
                intent.putExtra("visitUserId", userVisitInfo.getUserId());
                mContext.startActivity(intent);
                break;
            case ZhanTingSubVistListAdapter.TEXTURE_CLICK:
                // A one-key list with index 0 opens the detail screen on just this texture.
                ArrayList<Integer> keys = new ArrayList<>();
                keys.add(userVisitInfo.getProId());
                Intent intent2 = new Intent(mContext, PPTextureDetailActivity.class);
                intent2.putIntegerArrayListExtra("textureDetailInfoKeys", keys);
                intent2.putExtra("textureDetailInfoIndex", 0);
                // The hall id is passed along with the texture key.
                intent2.putExtra("zhanTingId", userVisitInfo.getZhanTingId());
                mContext.startActivity(intent2);
                break;
        }
    }
}
