/*
 * Callback receiving the clicked RecyclerView ViewHolder and its position.
 */
package com.dalderel.m.pige.common.IF;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickProxy {

    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
}
