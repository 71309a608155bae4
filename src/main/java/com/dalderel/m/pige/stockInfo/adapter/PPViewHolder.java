/*
 * A plain RecyclerView holder that only wraps the given item view, adding no fields or behaviour.
 */
package com.dalderel.m.pige.stockInfo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PPViewHolder extends RecyclerView.ViewHolder {

    public PPViewHolder(View itemView) {
        super(itemView);
    }

}
