/*
 * Shows visit records grouped by date. Each outer row is a ShopZhanTingVisitInfo with a
 * relative-time label and a nested vertical list of its UserVisitInfo entries, shown through a
 * TextureDetailZhanTingVisitRecordAdapter. Before the nested list is bound, each entry is stamped
 * with the outer row's position. This adapter is the nested adapter's listener. onItemClick uses
 * the stamped group position together with the inner position to find the visitor, then opens
 * OneUserZTVisitListActivity for that visitor.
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
import com.dalderel.m.pige.zhanTing.model.ShopZhanTingVisitInfo;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;
import com.dalderel.m.pige.zhanTing.view.activity.OneUserZTVisitListActivity;

import java.util.List;

public class OneProZhanTingVistListAdapter extends PPListInfoAdapter implements ItemClickProxy {
    public static final int ITEM_CLICK = 0;
    private List<ShopZhanTingVisitInfo> mDataList;

    private Context mContext;

    public OneProZhanTingVistListAdapter(Context context, List<ShopZhanTingVisitInfo> mList) {
        this.mDataList = mList;
        this.mContext = context;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.one_pro_zhanting_visit_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopZhanTingVisitInfo shopZhanTingVisitInfo = mDataList.get(position);
        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;

        innerViewHolder.tvVisitTime.setText(DateUtils.getRemaingingTime(shopZhanTingVisitInfo.getVisitDate()));
        // Stamps the outer position on every entry so that a click in the nested list can be
        // traced back to this group; the user-visit list must not be null.
        for (UserVisitInfo info : shopZhanTingVisitInfo.getUserVisitList()) {
            info.setFatherPosition(position);
        }
        // A new nested adapter is built on every bind, so a recycled row always shows its current
        // group's entries.
        TextureDetailZhanTingVisitRecordAdapter oneUserZTSubVistListAdapter = new TextureDetailZhanTingVisitRecordAdapter(mContext,
                shopZhanTingVisitInfo.getUserVisitList());
        //设置底部不需要析出加载更多
        oneUserZTSubVistListAdapter.setBottomRefreshable(false);
        //设置底部不需要显示加载更多
        oneUserZTSubVistListAdapter.setIsShowBottom(false);

        // Routes nested-row clicks to onItemClick in this adapter.
        oneUserZTSubVistListAdapter.setListener(this);

        LinearLayoutManager miLinearLayout = new LinearLayoutManager(mContext);
        miLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);

        innerViewHolder.recyclerView.setLayoutManager(miLinearLayout);
        innerViewHolder.recyclerView.setAdapter(oneUserZTSubVistListAdapter);

        //增加分割线
        ViewUtil.setRecyclerViewItemDecoration(innerViewHolder.recyclerView);

        //计算动态高度
        ViewGroup.LayoutParams linearParams = innerViewHolder.relativeLayout.getLayoutParams();
        // Height is 69dp per visit entry plus 30dp, each converted separately; three entries give
        // 3 × dip2px(69) + dip2px(30), about 237dp.
        linearParams.height = mDataList.get(position).getUserVisitList().size() * SrnUtil.dip2px(69) + SrnUtil.dip2px(30);
    }

    @Override
    public int getSubItemCount() {
        // A null list yields zero rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.at_relative_layout)
        RelativeLayout relativeLayout;

        @BindView(R.id.tv_visit_time)
        TextView tvVisitTime;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;


        public int actionType;

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActionType(ITEM_CLICK);
                // Outer-row clicks go to the base listener, not to this adapter's own onItemClick.
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }
        };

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

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders from the nested adapter reach here, since this adapter registers itself
        // only as that adapter's listener; any other holder type would fail this cast.
        TextureDetailZhanTingVisitRecordAdapter.InnerViewHolder innerViewHolder = (TextureDetailZhanTingVisitRecordAdapter.InnerViewHolder) viewHolder;
        // The holder's father position picks the date group; position then picks the entry inside
        // that group's list.
        ShopZhanTingVisitInfo shopZhanTingVisitInfo = mDataList.get(innerViewHolder.getFatherPosition());
        UserVisitInfo userVisitInfo = shopZhanTingVisitInfo.getUserVisitList().get(position);
        if (innerViewHolder.getActionType() == ITEM_CLICK) {
            Intent intent = new Intent(mContext, OneUserZTVisitListActivity.class);
            // The extra keys are plain strings, so they must match the ones the opened activity
            // reads.
            intent.putExtra("zhanTingId", userVisitInfo.getZhanTingId());
            intent.putExtra("zhanTingName", userVisitInfo.getZhanTingName());
            intent.putExtra("visitUserId", userVisitInfo.getUserId());
            mContext.startActivity(intent);
        }
    }
}
