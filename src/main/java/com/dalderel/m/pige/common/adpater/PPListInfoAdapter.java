/*
 * Base adapter for lists that can end with a footer row. Subclasses supply the real rows through
 * getSubItemCount, onSubCreateViewHolder and onSubBindViewHolder. When isShowBottom is true, the
 * count grows by one and the last position gets view type 1, which builds a centred grey TextView
 * footer. Every other position gets type 2 and goes to the subclass. The footer text depends on
 * mBottomRefreshable, and setFooterText / setFooterTextVisiable change the footer later through
 * the saved footer holder.
 */
package com.dalderel.m.pige.common.adpater;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.PPVolleyAdapter;
import com.dalderel.m.pige.stockInfo.adapter.PPViewHolder;

public abstract class PPListInfoAdapter extends PPVolleyAdapter<RecyclerView.ViewHolder> {

    public interface ChangeGridLayoutManagerSpance {
        void change(int position, boolean isChange);
    }

    protected ItemClickProxy listener;

    protected ItemTouchListener touchListener;

    /**
     * Once false, the footer only shows the final "no data" or "no more" text.
     */
    private boolean mBottomRefreshable = true;
    private boolean isShowBottom = false;
    private RecyclerView.ViewHolder footerVH;

    public PPListInfoAdapter() {
    }

    public boolean isBottomRefreshable() {
        return this.mBottomRefreshable;
    }

    public boolean isShowBottom() {
        return this.isShowBottom;
    }

    public void setBottomRefreshable(Boolean mBottomRefreshable) {
        this.mBottomRefreshable = mBottomRefreshable;
    }

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public void setTouchListener(ItemTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setIsShowBottom(boolean isDisablePosition) {
    }

    public void setChangeGridLayoutManager(PPListInfoAdapter.ChangeGridLayoutManagerSpance spance) {
        // Passes the last real row index, e.g. 10 items give 9. With no items it passes -1.
        spance.change(this.getSubItemCount() - 1, true);
    }

    public abstract int getSubItemCount();

    public abstract RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // A full-width footer 40dp high.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SrnUtil.dip2px(40.0F));
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.theme_light_gray_999));
            // The footer holder is stored for the setters below. Marking it non-recyclable keeps
            // that reference tied to the footer row instead of being reused for another position.
            this.footerVH = new PPViewHolder(tv);
            this.footerVH.setIsRecyclable(false);
            return this.footerVH;
        } else {
            return this.onSubCreateViewHolder(parent, viewType);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer branch runs for the last position when the footer is shown, or for a position
        // at or past the count when it is not. All other positions are bound by the subclass.
        if ((!this.isShowBottom || position >= this.getItemCount() - 1) && (this.isShowBottom || position >= this.getItemCount())) {
            if (this.mBottomRefreshable) {
                holder.itemView.setVisibility(View.VISIBLE);
                TextView itemView = (TextView) holder.itemView;
                // Position 0 being the footer means the list has no real rows, so it shows "no
                // data of this kind yet".
                if (position == 0) {
                    itemView.setText("还没有此类数据...");
                } else if (this.getItemCount() < 20) {
                    itemView.setText("没有更多了");
                    this.setBottomRefreshable(false);
                }
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                TextView itemView = (TextView) holder.itemView;
                if (position == 0) {
                    itemView.setText("没有数据啦");
                } else {
                    itemView.setText("没有更多了");
                }
            }
        } else {
            this.onSubBindViewHolder(holder, position);
        }

    }

    public int getItemCount() {
        // For example, 10 sub items with the footer shown give 11.
        return this.isShowBottom ? this.getSubItemCount() + 1 : this.getSubItemCount();
    }

    public int getItemViewType(int position) {
        // With the footer shown and 10 sub items, only position 10 is type 1. Every position is
        // type 2 when there is no footer.
        return this.isShowBottom && position == this.getItemCount() - 1 ? 1 : 2;
    }

    public void setFooterText(String text) {
        // Does nothing until onCreateViewHolder has built the footer.
        if (this.footerVH != null && this.footerVH.itemView instanceof TextView) {
            ((TextView)this.footerVH.itemView).setText(text);
        }

    }

    public void setFooterTextVisiable(int visiable) {
        if (this.footerVH != null && this.footerVH.itemView instanceof TextView) {
            this.footerVH.itemView.setVisibility(visiable);
        }

    }
}
