/*
 * Shows a list of BbsReviewInfo reviews, one list_item_product_comment_normal row each, with a
 * display name, content, star rating and creation date. A null entry skips all four setters and
 * leaves the row's views untouched. The display name is the user name when present, and otherwise
 * a masked phone number.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.order.model.BbsReviewInfo;

import java.util.List;

public class ProductCommentAdapter extends PPListInfoAdapter {

    private List<BbsReviewInfo> listComment;

    /**
     * The caller's list itself is kept, so later changes to it are seen on the next bind; a null
     * list counts as zero rows.
     */
    public ProductCommentAdapter(List<BbsReviewInfo> mListComment) {
        listComment = mListComment;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.list_item_product_comment_normal, null);
        return new InnerView(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerView innerView = (InnerView) holder;
        // position must lie within listComment.
        BbsReviewInfo reviewInfo = listComment.get(position);

        if (reviewInfo != null) {
            setCommentUserName(innerView, reviewInfo);
            setCommentContent(innerView, reviewInfo);
            setCommentRatingBar(innerView, reviewInfo);
            setCommentDate(innerView, reviewInfo);
        }

    }

    private void setCommentUserName(InnerView innerView, BbsReviewInfo reviewInfo) {
        String userName = reviewInfo.getUserName();
        String userMobile = reviewInfo.getTelephone();

        String userMobileStr = "";
        if (userMobile != null && userMobile.length() >= 4) {
            // Keeps the first 3 and last 4 characters, e.g. "12345678901" becomes "123******8901".
            // Fewer than 4 characters leaves the masked phone empty.
            userMobileStr = userMobile.substring(0, 3) + "******" + userMobile.substring(userMobile.length() - 4);
        }
        // Any non-null user name is used, even an empty one; only a null name falls back to the
        // masked phone, which is itself empty for phones shorter than 4 characters.
        if (userName != null) {
            innerView.tvCommentUserName.setText(userName);
        } else {
            innerView.tvCommentUserName.setText(userMobileStr);
        }
    }

    private void setCommentContent(InnerView innerView, BbsReviewInfo reviewInfo) {
        innerView.tvCommentContent.setText(reviewInfo.getContent());
    }

    private void setCommentRatingBar(InnerView innerView, BbsReviewInfo reviewInfo) {
        // The score is shown as the rating exactly as getScore returns it, converted to float.
        float ratingNum = reviewInfo.getScore();
        innerView.ratingBar.setRating(ratingNum);
    }

    private void setCommentDate(InnerView innerView, BbsReviewInfo reviewInfo) {
        // The creation date is shown as text in DateUtils' DF_YYYYMMDD pattern.
        innerView.tvCommentDate.setText(DateUtils.formattoStr(reviewInfo.getCreateDate(), DateUtils.DF_YYYYMMDD));
    }

    @Override
    public int getSubItemCount() {
        return listComment == null ? 0 : listComment.size();
    }

    // ViewHolder
    static class InnerView extends RecyclerView.ViewHolder {

        @BindView(R.id.user_name_in_comment)
        TextView tvCommentUserName;
        @BindView(R.id.comment_content_in_comment)
        TextView tvCommentContent;
        @BindView(R.id.comment_date_in_comment)
        TextView tvCommentDate;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        /**
         * ButterKnife.bind fills the four annotated fields from itemView; the class is static
         * because it reads no adapter state.
         */
        InnerView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
