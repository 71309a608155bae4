/*
 * Lists one month's bill entries, each row showing goods name, formatted operation date and money.
 * UserBillAdapter creates a new instance of this adapter for each outer row it binds and sizes the
 * list from the entry count.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.userInfoManage.model.UserMonthBillInfo;

import java.util.List;

public class UserBillSubAdapter extends RecyclerView.Adapter<UserBillSubAdapter.InnerViewHolder> {
    /**
     * May be null, which gives an empty list.
     */
    List<UserMonthBillInfo> dataList;

    public UserBillSubAdapter(List<UserMonthBillInfo> dataList, Context context) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_bill_sublist_item, null);
        InnerViewHolder vh = new InnerViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        UserMonthBillInfo monthBillInfo = dataList.get(position);
        // The date is formatted with DateUtils.DF_YYYYMMDDHHMM. Money is shown as the entry holds
        // it, not as the BigDecimal sum the outer adapter computes.
        holder.tvDate.setText(DateUtils.formattoStr(monthBillInfo.getOpreateDate(), DateUtils.DF_YYYYMMDDHHMM));
        holder.tvGoodsName.setText(monthBillInfo.getGoodsName());
        holder.tvMoney.setText(monthBillInfo.getMoney());
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a month with no entry list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public InnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
