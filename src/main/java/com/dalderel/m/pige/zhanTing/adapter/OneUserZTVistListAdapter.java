/*
 * Shows a user's visits grouped by date: each row holds a date label and a nested vertical list of
 * that date's visits, drawn by OneUserZTSubVistListAdapter. While binding a row it stamps every
 * nested entry with the row's position and registers this adapter as the nested list's click
 * listener. A click inside a nested list therefore arrives in onItemClick, which uses the parent
 * position read from the clicked nested holder together with the nested position to find the
 * visit. It then opens the texture detail screen for that visit. Row heights are set by hand from
 * the number of nested entries.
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
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.zhanTing.model.ShopZhanTingVisitInfo;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 指定一个用户的浏览详情列表adapter
 */
public class OneUserZTVistListAdapter extends PPListInfoAdapter implements ItemClickProxy {

    /**
     * Kept as passed in, not copied; may be null, which getSubItemCount reports as zero rows.
     */
    private List<ShopZhanTingVisitInfo> mDataList;
    private Context mContext;

    /**
     * Action type the holder records before reporting a click, so the listener can tell which view
     * fired.
     */
    public final static int ITEM_CLICK = 0;         //条目点击事件


    public OneUserZTVistListAdapter(Context context, List<ShopZhanTingVisitInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }


    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.one_user_zt_visit_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopZhanTingVisitInfo subInfo = mDataList.get(position);
        InnerViewHolder temHolder = (InnerViewHolder) holder;
        // The visit date is shown through DateUtils.getRemaingingTime, not as a raw date.
        temHolder.tvVisitTime.setText(DateUtils.getRemaingingTime(subInfo.getVisitDate()));
        // Each nested entry is given its row index so that a nested click can be traced back to
        // this row; rebinding a row at a new position restamps the entries.
        for (UserVisitInfo info : subInfo.getUserVisitList()) {
            info.setFatherPosition(position);
        }
        // A fresh nested adapter is built on every bind, so a recycled holder never shows the
        // previous row's entries.
        OneUserZTSubVistListAdapter mAdapter = new OneUserZTSubVistListAdapter(mContext, subInfo.getUserVisitList());
        mAdapter.setBottomRefreshable(false);
        mAdapter.setIsShowBottom(false);
        // Nested item clicks are routed back to onItemClick of this adapter.
        mAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        temHolder.recyclerView.setLayoutManager(layoutManager);
        temHolder.recyclerView.setAdapter(mAdapter);
        // Height grows with the entry count: three visits give 3 × dip2px(40) + dip2px(30), and an
        // empty visit list gives only dip2px(30).
        temHolder.relativeLayout.getLayoutParams().height = mDataList.get(position).getUserVisitList().size() * SrnUtil.dip2px(40.0F) + SrnUtil.dip2px(30.0F);
    }

    @Override
    public int getSubItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The holder here belongs to the nested list, and position is the index within that nested
     * list, not within mDataList. The detail screen receives a one-element key list holding the
     * clicked texture id, index 0 into that list, and the visit's zhanTingId.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        OneUserZTSubVistListAdapter.InnerViewHolder temHolder = (OneUserZTSubVistListAdapter.InnerViewHolder) holder;
        List<Integer> keys = new ArrayList<>();
        UserVisitInfo visitInfo = mDataList.get(temHolder.getFatherPosition()).getUserVisitList().get(position);
        keys.add(visitInfo.getProId());
        Intent intent = new Intent(this.mContext, PPTextureDetailActivity.class);
        // The cast holds because keys was created as an ArrayList.
        intent.putIntegerArrayListExtra("textureDetailInfoKeys", (ArrayList<Integer>) keys);
        intent.putExtra("textureDetailInfoIndex", 0);
        intent.putExtra("zhanTingId", visitInfo.getZhanTingId());
        mContext.startActivity(intent);
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_visit_time)
        TextView tvVisitTime;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        /**
         * listener is the click listener inherited from PPListInfoAdapter; the holder reports
         * itself with its current adapter position.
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
            // Only the row container is wired to the click handler.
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
