/*
 * Shows a list of strings, one text view each, as the nested card grid inside each
 * YDListItemAdapter row, hooking into PPListInfoAdapter through its onSub* methods. Binding only
 * sets the text at the given position, and item count comes straight from the list.
 */
package com.dalderel.m.pige.factoryDC.adapter;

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

public class YDListItemPropertyAdapter extends PPListInfoAdapter{
    /**
     * Held by reference; a null list gives zero items instead of failing.
     */
    private List<String> mDataList;
    private Context c;

    public YDListItemPropertyAdapter(List<String> data, Context context) {
        mDataList = data;
        c = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.yd_list_item_property, parent, false);
        return new CgColorHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String cardStr = mDataList.get(position);
        ((CgColorHolder) holder).tvItemCgColorCard.setText(cardStr);
    }

    @Override
    public int getSubItemCount() {
        return  mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Static, unlike YDListItemHolder, as it sets no click listeners and needs nothing from the
     * adapter.
     */
    static class CgColorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_cg_color_card)
        TextView tvItemCgColorCard;

        CgColorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
