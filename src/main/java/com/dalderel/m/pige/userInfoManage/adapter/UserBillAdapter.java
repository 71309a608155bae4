/*
 * Shows monthly bill groups, each row holding a title with the month's net total and a nested
 * vertical list of that month's entries. Binding sums the entries with getTotalMoney and picks an
 * income or expense caption by the sign of the sum. It then builds a fresh UserBillSubAdapter and
 * layout manager for the nested list. The nested list's height is set from its entry count so the
 * inner list fits inside the outer row.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.model.UserBillInfo;
import com.dalderel.m.pige.userInfoManage.model.UserMonthBillInfo;

import java.math.BigDecimal;
import java.util.List;

public class UserBillAdapter extends RecyclerView.Adapter<UserBillAdapter.InnerViewHolder>{

    private Context mContext;
    /**
     * Held by reference. It must be non-null, because getItemCount reads its size directly.
     */
    List<UserBillInfo> dataList ;
    public UserBillAdapter(List<UserBillInfo> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_bill_list_item, parent, false);
        InnerViewHolder vh = new InnerViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        UserBillInfo billInfo = dataList.get(position);
        // 设置月份及本月合计
        BigDecimal totalMoney = getTotalMoney(billInfo);
        // Zero counts as income. For example, entries of 120.50 and -30 sum to 90.50 and get the
        // income caption, while a lone -30 gets the expense caption with -30 shown.
        if(BigDecimalUtils.compare(totalMoney, BigDecimal.ZERO) >=0){
            holder.tvTitle.setText(billInfo.getMonth() + "  本月共收入：" + BigDecimalUtils.toPlainStr(totalMoney));
        }
        else{
            holder.tvTitle.setText(billInfo.getMonth() + "  本月共支出：" + BigDecimalUtils.toPlainStr(totalMoney));
        }


        // Rebuilt on every bind, so a recycled holder never keeps the previous month's entries.
        UserBillSubAdapter subAdapter = new UserBillSubAdapter(billInfo.getUserBillList(), mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A null entry list counts as zero entries, leaving only the fixed extra height.
        int entryCount = billInfo.getUserBillList() == null ? 0 : billInfo.getUserBillList().size();
        // The height is dip2px(60) per entry plus dip2px(8). For three entries that is dip2px(60)
        // * 3 + dip2px(8). Sub-rows of another height would not match this total.
        holder.rvSubBill.getLayoutParams().height = SrnUtil.dip2px(60.0F) * entryCount + SrnUtil.dip2px(8.0F);
        holder.rvSubBill.setLayoutManager(mLayoutManager);
        holder.rvSubBill.setAdapter(subAdapter);
        ViewUtil.setRecyclerViewItemDecoration(holder.rvSubBill);
    }

    /**
     * Starts at zero, so a null or empty entry list yields zero. Otherwise each entry's money is
     * converted to a BigDecimal and added with BigDecimalUtils.add, keeping the exact decimal
     * value.
     */
    private BigDecimal getTotalMoney(UserBillInfo billInfo){
        BigDecimal totalMoey = BigDecimal.ZERO;
        if(!CommonUtil.isEmptyList(billInfo.getUserBillList())) {
            for (UserMonthBillInfo monthBillInfo : billInfo.getUserBillList()){
                totalMoey = BigDecimalUtils.add(totalMoey, new BigDecimal(monthBillInfo.getMoney()));
            }
        }
        return totalMoey;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_sub_bill)
        RecyclerView rvSubBill;

        public InnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
