/*
 * Shows review entries through PPListInfoAdapter's onSub hooks, one row per BbsReviewInfo, each
 * with a name, a date, a star rating and the review text. The holder binds its views in its
 * constructor, onViewRecycled unbinds them, and onSubBindViewHolder binds again whenever the
 * unbinder is null. A recycled holder therefore gets its views back before they are filled.
 */
package com.dalderel.m.pige.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.order.model.BbsReviewInfo;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrderCheckCommentAdapter extends PPListInfoAdapter {

    private Context context;
    /**
     * When this is non-empty, it is shown on every row in place of each review's own user name.
     */
    private String company;
    private List<BbsReviewInfo> listComment;

    public OrderCheckCommentAdapter(Context context, String company, List<BbsReviewInfo> listComment) {
        this.context = context;
        this.company = company;
        this.listComment = listComment;
    }

    @Override
    public int getSubItemCount() {
        // A null list gives zero rows.
        if (listComment == null) {
            return 0;
        }
        return listComment.size();
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.order_check_comment_item, parent, false);
        return new InnerViewHolder(v);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerViewHolder viewHolder = (InnerViewHolder) holder;
        // This is needed after onViewRecycled has cleared the bindings: without it, the view
        // fields would be null and the setters below would throw.
        if (viewHolder.unbinder == null) {
            viewHolder.unbinder = ButterKnife.bind(viewHolder, viewHolder.itemView);
        }
        BbsReviewInfo bbsReviewInfo = listComment.get(position);
        // A null entry is skipped, and none of the row's fields are written.
        if (bbsReviewInfo == null) {
            return;
        }


        setCommentCompany(viewHolder, bbsReviewInfo);
        setCommentDate(viewHolder, bbsReviewInfo);
        setCommentScore(viewHolder, bbsReviewInfo);
        setCommentContent(viewHolder, bbsReviewInfo);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Releases this row's ButterKnife bindings when it is recycled. After this its view fields
        // are null until the row is bound again.
        super.onViewRecycled(holder);
        if (holder instanceof InnerViewHolder && ((InnerViewHolder) holder).unbinder != null) {
            ((InnerViewHolder) holder).unbinder.unbind();
            ((InnerViewHolder) holder).unbinder = null;
        }
    }

    private void setCommentCompany(InnerViewHolder viewHolder, BbsReviewInfo bbsReviewInfo) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to the
        // review's user name.
        if (!TextUtils.isEmpty(company)) {
            viewHolder.tvCommentCompany.setText(company);
        } else {
            viewHolder.tvCommentCompany.setText(bbsReviewInfo.getUserName());
        }
    }

    private void setCommentDate(InnerViewHolder viewHolder, BbsReviewInfo bbsReviewInfo) {
        // Uses the DF_COMMON_YYYYMMDDHHMM pattern, which is a different constant from the one the
        // logistics list uses.
        String commentDate = DateUtils.formattoStr(bbsReviewInfo.getCreateDate(),DateUtils.DF_COMMON_YYYYMMDDHHMM);
        viewHolder.tvCommentDate.setText(commentDate);
    }

    private void setCommentScore(InnerViewHolder viewHolder, BbsReviewInfo bbsReviewInfo) {
        // The score is set as the rating with no rounding or clamping here.
        float score = bbsReviewInfo.getScore();
        viewHolder.ragtingBar.setRating(score);
    }

    private void setCommentContent(InnerViewHolder viewHolder, BbsReviewInfo bbsReviewInfo) {
        viewHolder.tvCommentContent.setText(bbsReviewInfo.getContent());
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment_company)
        TextView tvCommentCompany; // 评价单位
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate; // 评价日期
        @BindView(R.id.ragting_bar)
        MaterialRatingBar ragtingBar; // 评分
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent; // 评价内容

        /**
         * Public so the adapter can release and restore the binding; null means the view fields
         * are currently unbound.
         */
        public Unbinder unbinder;

        public InnerViewHolder(View v) {
            super(v);
            // Binding in the constructor makes a new holder ready before its first bind; the
            // adapter binds again only after a recycle has cleared this.
            unbinder = ButterKnife.bind(this, v);
        }
    }
}
