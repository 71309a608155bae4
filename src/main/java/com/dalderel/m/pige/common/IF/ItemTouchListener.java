package com.dalderel.m.pige.common.IF;

import androidx.recyclerview.widget.RecyclerView;

/**
 * OnCircleRadiusImageViewTouchListener always passes actionId 3 when it calls this.
 */
public interface ItemTouchListener {

    /**
     * 按下
     * @param viewHolder viewHolder
     * @param position position
     * @param actionId 跳转详情设置为3
     */
    public void onItemTouch(RecyclerView.ViewHolder viewHolder, int position, int actionId);
}
