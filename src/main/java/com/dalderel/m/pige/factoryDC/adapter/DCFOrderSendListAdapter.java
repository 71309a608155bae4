/*
 * Shows a factory order's shipments as cards, one FactoryOrderSendModel per row, through
 * PPListInfoAdapter's onSub* hooks. Binding a card sets its numbered, dated heading and optional
 * express line. It then builds two nested vertical lists over the shipment's items:
 * DCFOSendPropertyAdapter for item rows and DCOSendCountDetailAdapter for count details. It also
 * fills the roll, amount and money totals from getSumModel. Each nested list is given a fixed
 * height of row height times item count.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.factoryDC.model.FactoryOrderSendModel;
import com.dalderel.m.pige.factoryDC.model.FactoryOrderSendPropertyModel;

import java.math.BigDecimal;
import java.util.List;

public class DCFOrderSendListAdapter extends PPListInfoAdapter {

    private List<FactoryOrderSendModel> sendModelList;
    private Context context;


    /**
     * Holds the caller's list by reference; a null list yields no rows.
     */
    public DCFOrderSendListAdapter(List<FactoryOrderSendModel> sendModelList,Context context) {
        this.sendModelList = sendModelList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_send_list_item_f, parent, false);
        return new DCOrderSendListHolder(view);
    }

    /**
     * Precondition: the shipment's property list must be non-null and non-empty, because the unit
     * label is read from its first item and the total amount is labelled with that first item's
     * unit.
     */
    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FactoryOrderSendModel fo = sendModelList.get(position);
        List<FactoryOrderSendPropertyModel> orderDeliverPropertyList = fo.getProperties();
        DCOrderSendListHolder orderDeliverListHolder = (DCOrderSendListHolder)holder;

        // Numbers shipments from 1 in list order, so position 0 reads "第1次发货(<date>)", with the
        // send date formatted by DateUtils.
        orderDeliverListHolder.textDeliverIndex.setText("第" +(position+1)+"次发货(" + DateUtils.formattoStr(fo.getSendDate(), DateUtils.DF_YYYY_MM_DD) + ")");
        // The express row shows the company and tracking number separated by two spaces, and is
        // hidden when no company is set.
        if(TextUtils.isEmpty(fo.getExpressCompany())) {
            orderDeliverListHolder.expressContainer.setVisibility(View.GONE);
        } else {
            orderDeliverListHolder.expressContainer.setVisibility(View.VISIBLE);
            orderDeliverListHolder.textExpress.setText(fo.getExpressCompany() + "  " + fo.getExpressNo());
        }
        setupPropertyRV(orderDeliverPropertyList,orderDeliverListHolder);

        String unit = CodeBook.DCLengthUnit.get(orderDeliverPropertyList.get(0).getUnit());
        SumModel sumModel = getSumModel(orderDeliverPropertyList);
        // tvSendCount shows the roll total, tvTotalCount the amount total plus unit, and
        // tvTotalMoney the money total with a ¥ prefix, all as plain decimal strings.
        orderDeliverListHolder.tvSendCount.setText(BigDecimalUtils.toPlainStr(sumModel.totalRoll));
        orderDeliverListHolder.tvTotalCount.setText(BigDecimalUtils.toPlainStr(sumModel.totalCount) + unit);
        orderDeliverListHolder.tvTotalMoney.setText("¥" +BigDecimalUtils.toPlainStr(sumModel.totalMoney));


        orderDeliverListHolder.tvRemark.setText(fo.getRemark());

        setupCountDetail(orderDeliverPropertyList,orderDeliverListHolder);
    }



    @Override
    public int getSubItemCount() {
        return sendModelList == null ? 0 : sendModelList.size();
    }

    public static class DCOrderSendListHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.rl_send_express)
        RelativeLayout expressContainer;
        @BindView(R.id.tv_send_express)
        TextView textExpress;

        DCOrderSendListHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * A new adapter and layout manager are set on every bind, so a recycled card shows the current
     * shipment's items rather than the previous one's.
     */
    private void setupPropertyRV(List<FactoryOrderSendPropertyModel> properties, DCOrderSendListHolder holder) {
        DCFOSendPropertyAdapter propertyAdapter = new DCFOSendPropertyAdapter(properties,context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvDCOrderDeliverProperty.setLayoutManager(layoutManager);
        holder.rvDCOrderDeliverProperty.setAdapter(propertyAdapter);
        int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
        // Fixes the height at one cg_sample_color_card_height per item so every row is laid out
        // inside the outer card; 3 items at 40 px each give 120 px.
        holder.rvDCOrderDeliverProperty.getLayoutParams().height = itemHeight * properties.size();
    }

    private void setupCountDetail(List<FactoryOrderSendPropertyModel> properties, DCOrderSendListHolder holder) {
        DCOSendCountDetailAdapter countDetailAdapter = new DCOSendCountDetailAdapter(properties,context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvDCOrderDeliverCountDetail.setLayoutManager(layoutManager);
        holder.rvDCOrderDeliverCountDetail.setAdapter(countDetailAdapter);
        int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.cg_roll_card_height);
        // Same sizing with one cg_roll_card_height per item, one count-detail row per property.
        holder.rvDCOrderDeliverCountDetail.getLayoutParams().height = itemHeight * properties.size();
    }

    /**
     * Per-shipment totals returned by getSumModel: rolls, amount and money.
     */
    private static class SumModel {
        BigDecimal totalRoll;
        BigDecimal totalCount;
        BigDecimal totalMoney;

        public SumModel(BigDecimal totalRoll, BigDecimal totalCount, BigDecimal totalMoney) {
            this.totalRoll = totalRoll;
            this.totalCount = totalCount;
            this.totalMoney = totalMoney;
        }
    }

    /**
     * Sums over all properties. The roll count is taken as int, and the amount goes through
     * its decimal string form before summing.
     */
    private SumModel getSumModel(List<FactoryOrderSendPropertyModel> list) {

        // All three totals start at zero, so an empty list sums to 0 for each.
        BigDecimal totalRoll = BigDecimal.ZERO, totalCount = BigDecimal.ZERO, totalMoney = BigDecimal.ZERO;

        for(FactoryOrderSendPropertyModel model : list) {
            // intValue truncates any fraction, so a roll count of 2.7 adds 2.
            totalRoll = BigDecimalUtils.add(new BigDecimal(model.getRollCount().intValue()), totalRoll);
            // Building from the string keeps the printed digits: if getAmount gives a Double 0.1,
            // the sum gets exactly 0.1 instead of the double's long binary expansion.
            totalCount = BigDecimalUtils.add(new BigDecimal(model.getAmount().toString()), totalCount);
            totalMoney = BigDecimalUtils.add(model.getMoney(), totalMoney);
        }
        return new SumModel(totalRoll, totalCount, totalMoney);
    }
}
