/*
 * Draws one row per OrderCardInfo in a nested RecyclerView: a colour label, the unit price, the
 * buy count with a unit shared by the whole list, and the line total of count times price. The
 * holders bind their views through ButterKnife.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.PPVolleyAdapter;
import com.dalderel.m.pige.order.model.OrderCardInfo;

import java.math.BigDecimal;
import java.util.List;

public class OrderSelectProductAdapter extends PPVolleyAdapter {

    /**
     * This is the caller's list reference, so later changes to it appear on the next bind; a null
     * list would fail in getItemCount.
     */
    List<OrderCardInfo> mDataList;
    private int proUnit;

    public OrderSelectProductAdapter(List<OrderCardInfo> dataList, int proUnit) {
        mDataList = dataList;
        this.proUnit = proUnit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_select_product, parent, false);
        return new OrderSelectPVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderSelectPVH pvh = (OrderSelectPVH) holder;
        OrderCardInfo product = mDataList.get(position);
        // With a colour set, the label is its category name followed by the card number; without
        // one, only the card number is shown.
        if (product.getColor() != null) {
            String leatherColor = CategoryUtils.get(product.getColor().getKeys()).getCategoryName() + product.getColorCardNo();
            pvh.txtLeatherColor.setText(leatherColor);
        } else {
            pvh.txtLeatherColor.setText(product.getColorCardNo());
        }
        // The unit comes from the proUnit given to the constructor, not from each card, so every
        // row shows the same unit.
        String etBuyAmount = StringUtils.formatFloatWithOutCommon(product.getBuyCount()) + CodeBook.LengthUnit.get(proUnit);
        pvh.etBuyAmount.setText(etBuyAmount);
        // The line total is count times unit price; a count of 2 at a price of 10 shows 20.
        pvh.txtTotalPrice.setText(StringUtils.formatPrice(BigDecimalUtils.multiply(new BigDecimal(product.getBuyCount()), product.getProductPrice()), true));
        pvh.txtPrice.setText(StringUtils.formatPrice(product.getProductPrice(), true));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class OrderSelectPVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLeatherColor)
        TextView txtLeatherColor;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.etBuyAmount)
        TextView etBuyAmount;
        @BindView(R.id.txtTotalPrice)
        TextView txtTotalPrice;

        public OrderSelectPVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
