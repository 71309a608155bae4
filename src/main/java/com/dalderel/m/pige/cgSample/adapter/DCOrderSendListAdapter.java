/*
 * Shows the deliveries of one order as a list, one card per delivery. For each card, binding
 * writes a numbered title with the delivery date and builds two nested vertical lists over the
 * same property list, one with a card per property and one with a count detail per property. It
 * also sums rolls, amounts and money across the properties into a small holder object that fills
 * the total fields. The delivery list passed in is stored as given and read by position.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.model.CustomerOrderDeliverModel;
import com.dalderel.m.pige.cgSample.model.CustomerOrderDeliverPropertyModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.DateUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * dc订单中的list
 */
public class DCOrderSendListAdapter extends PPListInfoAdapter {

    /**
     * A null list is allowed and shows no cards, as getSubItemCount reports zero.
     */
    private List<CustomerOrderDeliverModel> deliverModelList;
    private Context context;

    public DCOrderSendListAdapter(List<CustomerOrderDeliverModel> deliverModelList, Context context) {
        this.deliverModelList = deliverModelList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(context).inflate(R.layout.dc_order_deliver_list_item, parent, false);
        return new DCOrderDeliveryListHolder(v);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions count from zero but the title counts from one, so position 2 reads 第3次发货
        // followed by the formatted delivery date in parentheses.
        CustomerOrderDeliverModel model = deliverModelList.get(position);
        List<CustomerOrderDeliverPropertyModel> propertyModels = model.getProperties();
        DCOrderDeliveryListHolder viewHolder = (DCOrderDeliveryListHolder) holder;
        viewHolder.textDeliverIndex.setText(
                "第" + (position + 1)
                        + "次发货(" + DateUtils.formattoStr(model.getDeliverDate(), DateUtils.DF_YYYY_MM_DD) + ")");
        setupPropertyRV(propertyModels, viewHolder);
        // The length unit label comes from the first property alone and is appended to the summed
        // count, so the property list must not be empty here.
        String unit = CodeBook.DCLengthUnit.get(propertyModels.get(0).getUnit());
        SumModel sumModel = getSumModel(propertyModels);
        // The roll total is shown bare, the count gets the unit suffix and the money gets a ¥
        // prefix.
        viewHolder.tvSendCount.setText(BigDecimalUtils.toPlainStr(sumModel.totalRoll));
        viewHolder.tvTotalCount.setText(BigDecimalUtils.toPlainStr(sumModel.totalCount) + unit);
        viewHolder.tvTotalMoney.setText("¥" + BigDecimalUtils.toPlainStr(sumModel.totalMoney));
        viewHolder.tvRemark.setText(model.getRemark());
        setupCountDetail(propertyModels, viewHolder);
    }

    /**
     * Starts three totals at zero and adds one term per property through BigDecimalUtils.add; an
     * empty list returns all zeros.
     */
    private SumModel getSumModel(List<CustomerOrderDeliverPropertyModel> propertyModels) {
        BigDecimal totalRoll = BigDecimal.ZERO;
        BigDecimal totalCount = BigDecimal.ZERO;
        BigDecimal totalMoney = BigDecimal.ZERO;
        for (CustomerOrderDeliverPropertyModel model : propertyModels) {
            totalRoll = BigDecimalUtils.add(new BigDecimal(model.getRollCount()), totalRoll);
            // The amount is parsed from its string form, so the decimal digits that toString
            // prints are what gets summed.
            totalCount = BigDecimalUtils.add(new BigDecimal(model.getAmount().toString()), totalCount);
            totalMoney = BigDecimalUtils.add(model.getMoney(), totalMoney);
        }

        SumModel sumModel = new SumModel(totalRoll, totalCount, totalMoney);
        return sumModel;
    }

    /**
     * Each bind builds a fresh adapter and layout manager, so a recycled card never keeps the
     * previous delivery's properties.
     */
    private void setupPropertyRV(List<CustomerOrderDeliverPropertyModel> propertyModels, DCOrderDeliveryListHolder holder) {
        DCOSendPropertyAdapter adapter = new DCOSendPropertyAdapter(propertyModels, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvDCOrderDeliverProperty.setLayoutManager(layoutManager);
        holder.rvDCOrderDeliverProperty.setAdapter(adapter);
        int item_height = context.getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
        // The nested list gets one card height per property: three properties with a 40px card
        // dimension give a 120px list.
        holder.rvDCOrderDeliverProperty.getLayoutParams().height = item_height * propertyModels.size();
    }


    private void setupCountDetail(List<CustomerOrderDeliverPropertyModel> propertyModels, DCOrderDeliveryListHolder holder) {
        DCOSendCountDetailAdapter adapter = new DCOSendCountDetailAdapter(propertyModels, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvDCOrderDeliverCountDetail.setLayoutManager(layoutManager);
        holder.rvDCOrderDeliverCountDetail.setAdapter(adapter);
        int item_height = context.getResources().getDimensionPixelSize(R.dimen.cg_roll_card_height);
        // Same sizing rule as the property list, using the roll card height instead.
        holder.rvDCOrderDeliverCountDetail.getLayoutParams().height = item_height * propertyModels.size();
    }


    @Override
    public int getSubItemCount() {
        return deliverModelList == null ? 0 : deliverModelList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the row view by id.
     */
    public static class DCOrderDeliveryListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_deliver_index)
        TextView textDeliverIndex;
        @BindView(R.id.rv_dc_order_deliver_prop_list)
        RecyclerView rvDCOrderDeliverProperty;
        @BindView(R.id.tv_total_count)
        TextView tvTotalCount;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_send_count)
        TextView tvSendCount;
        @BindView(R.id.rv_dc_order_deliver_count_detail)
        RecyclerView rvDCOrderDeliverCountDetail;

        DCOrderDeliveryListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Carries the three totals from getSumModel back to onSubBindViewHolder as one value.
     */
    private static class SumModel {
        public SumModel(BigDecimal totalRoll, BigDecimal totalCount, BigDecimal totalMoney) {
            this.totalRoll = totalRoll;
            this.totalCount = totalCount;
            this.totalMoney = totalMoney;
        }

        BigDecimal totalRoll;
        BigDecimal totalCount;
        BigDecimal totalMoney;
    }
}
