/*
 * Shows a plain list of strings, one text row per string, through the base adapter's create and
 * bind hooks. A null list gives zero rows.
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

public class XQCategoryItemAdapter extends PPListInfoAdapter {
    private List<String> mDataList;
    private Context context;

    public XQCategoryItemAdapter(List<String> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xq_category_item, parent, false);
        TextHolder holder = new TextHolder(view);

        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each string is shown exactly as given, so an empty string gives a blank row.
        String child = mDataList.get(position);
        TextHolder textHolder = (TextHolder) holder;
        textHolder.text.setText(child);
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The constructor has ButterKnife fill the text field from the row view by its id.
     */
    static class TextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView text;

        TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
