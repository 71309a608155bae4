/*
 * Shows a list of plain strings, one text cell each, and serves as the card grid inside
 * YDListItemAdapter rows. The holder is static and sets no click handlers, so taps on these cells
 * are left to the touch handling of the enclosing row.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

public class YDListItemPropertyAdapter extends PPListInfoAdapter {

    private List<String> mDataList;
    private Context ctx;

    public YDListItemPropertyAdapter(List<String> mDataList, Context ctx) {
        this.mDataList = mDataList;
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.yd_list_item_property, parent, false);
        CgColorHolder holder = new CgColorHolder(view);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each string is shown as given with no formatting, taken from the list passed to the
        // constructor.
        String name = mDataList.get(position);
        CgColorHolder itemHolder = (CgColorHolder) holder;
        itemHolder.tvItemCgColorCard.setText(name);
    }

    @Override
    public int getSubItemCount() {
        // A null list reports zero cells.
        return mDataList == null ? 0 : mDataList.size();
    }

    static class CgColorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_cg_color_card)
        TextView tvItemCgColorCard;

        CgColorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
