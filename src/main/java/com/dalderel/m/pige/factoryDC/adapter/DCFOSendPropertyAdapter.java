/*
 * List adapter that shows each shipped item of one delivery as a row: name, colour, sent amount
 * with its unit label, price and money. It fills the onSub* hooks of PPListInfoAdapter, inflating
 * dc_order_reject_and_send_property rows and binding them through SendPropertyVH, whose fields
 * Butter Knife sets in its constructor.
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
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.factoryDC.model.FactoryOrderSendPropertyModel;

import java.util.List;

public class DCFOSendPropertyAdapter extends PPListInfoAdapter {

    private Context context;
    private List<FactoryOrderSendPropertyModel> mDataList;

    /**
     * Keeps the caller's list by reference, so the row count follows it; a null list shows no
     * rows.
     */
    public DCFOSendPropertyAdapter(List<FactoryOrderSendPropertyModel> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.dc_order_reject_and_send_property,parent,false);
        return new SendPropertyVH(v);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SendPropertyVH h = (SendPropertyVH) holder;
        FactoryOrderSendPropertyModel propertyModel = mDataList.get(position);
        h.tvProName.setText(propertyModel.getPmbh());
        h.tvColor.setText(propertyModel.getColor());
        // Appends the label that CodeBook.DCLengthUnit maps the item's unit code to, so an amount
        // of 12 with a unit labelled "m" reads "12m".
        h.tvCount.setText(propertyModel.getSendAmount() + CodeBook.DCLengthUnit.get(propertyModel.getUnit()));
        h.tvPrice.setText(propertyModel.displayPrice(false));
        h.tvMoney.setText(propertyModel.displayMoney());
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

   static class SendPropertyVH extends RecyclerView.ViewHolder{
       @BindView(R.id.ll_item)
       View llItem;

       @BindView(R.id.tv_pro_name)
       TextView tvProName;
       @BindView(R.id.tv_color)
       TextView tvColor;
       @BindView(R.id.tv_count)
       TextView tvCount;
       @BindView(R.id.tv_price)
       TextView tvPrice;
       @BindView(R.id.tv_money)
       TextView tvMoney;

       /**
        * ButterKnife.bind runs after super(v) so the view fields are set before
        * onSubBindViewHolder reads them.
        */
       SendPropertyVH(View v){
           super(v);
           ButterKnife.bind(this,v);
       }
   }
}
