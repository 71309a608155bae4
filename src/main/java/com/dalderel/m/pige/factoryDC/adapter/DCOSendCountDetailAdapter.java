/*
 * Lists one row per FactoryOrderSendPropertyModel on top of PPListInfoAdapter: each row reuses the
 * count-detail layout of the reject variant, and binding writes the product name, roll count and
 * count detail from the model into the holder's text views. The caller's list and Context, set
 * once in the constructor, drive row inflation, binding and the row count.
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
import com.dalderel.m.pige.factoryDC.model.FactoryOrderSendPropertyModel;

import java.util.List;

// 工厂发货 -- 卷数明细 adapter
public class DCOSendCountDetailAdapter extends PPListInfoAdapter{
    /**
     * Held by reference; null counts as an empty list.
     */
    private List<FactoryOrderSendPropertyModel> mDataList;
    private Context context;

    public DCOSendCountDetailAdapter(List<FactoryOrderSendPropertyModel> data, Context context) {
        this.mDataList = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout is shared with DCORejectCountDetailAdapter, so its view ids must stay valid
        // for both holders.
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_count_detail, parent, false);
        return new CgSampleColorCardHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FactoryOrderSendPropertyModel bean = mDataList.get(position);
        CgSampleColorCardHolder vh = (CgSampleColorCardHolder) holder;
        // A model with roll count 5 shows its name followed by " :" and then "5卷" on the next
        // line.
        vh.tvProName.setText(bean.getPmbh() + " :");
        vh.tvProRollCount.setText(bean.getRollCount() + "卷");
        vh.tvDetail.setText(bean.getCountDetail());
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * Mirrors the reject count-detail holder; ButterKnife.bind in the constructor fills all four
     * fields from itemView.
     */
    static class CgSampleColorCardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_pro_roll_count)
        TextView tvProRollCount;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_item)
        View llItem;

        CgSampleColorCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
