/*
 * Lists quote entries, one row each showing the factory name, the price and a business remark.
 * Rows are inflated from one layout and the holder's fields are filled through its binding. Each
 * bind copies the model at that position into the holder, and a null list shows no rows.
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
import com.dalderel.m.pige.cgSample.model.XQBaoJiaModel;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;

import java.util.List;

public class XQBaoJiaItemAdapter extends PPListInfoAdapter {
    private List<XQBaoJiaModel> mDataList;
    private Context context;

    public XQBaoJiaItemAdapter(List<XQBaoJiaModel> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xq_baojia_item, parent, false);
        BaoJiaHolder holder = new BaoJiaHolder(view);

        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XQBaoJiaModel model = mDataList.get(position);
        BaoJiaHolder baoJiaHolder = (BaoJiaHolder) holder;
        baoJiaHolder.factory.setText(model.getFactoryName());
        // The model formats its own price text through displayPrice, called here with true.
        baoJiaHolder.price.setText(model.displayPrice(true));
        baoJiaHolder.remark.setText(model.getYwRemark());
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * ButterKnife.bind in the constructor runs this holder's view binding, filling the three
     * annotated fields.
     */
    static class BaoJiaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.factory)
        TextView factory;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.remark)
        TextView remark;

        BaoJiaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
