/*
 * Base class for the order list adapters. Each row's view type comes from its PPOrderViewModel,
 * subclasses create the holders and bind their own content, and the whole bind runs inside a flag
 * that isBinding reports. Three setTotalInfo overloads add up the quantity, and the price times
 * quantity, over an order product's cards. They write both totals to a holder's text fields.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderBaseContentVH;
import com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo.BuyerOrderContentVH;
import com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo.SellerOrderContentVH;
import com.dalderel.m.pige.order.model.OrderCardInfo;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.userInfoManage.adapter.UserSwipeAdapter;

import java.math.BigDecimal;
import java.util.List;

public abstract class OrderBaseAdapter extends UserSwipeAdapter<PPOrderViewModel, BaseSwipeAdapter.BaseSwipeableViewHolder> {

    /**
     * True from the start to the end of onBindViewHolder, which covers the subclass's
     * onChildBindViewHolder; if binding throws, it is left true.
     */
    private boolean isBinding = false;

    public OrderBaseAdapter(List<PPOrderViewModel> listData) {
        super(listData);
    }

    public boolean isBinding() {
        return isBinding;
    }

    /**
     * 显示类型
     */
    public static final int VT_HEADER = 4;
    /**
     * Together with VT_HEADER, these are the view type codes; getItemViewType passes each model's
     * getViewType through unchanged, so onCreateViewHolder receives whichever code the model
     * holds.
     */
    public static final int VT_CONTENT = 5;
    public static final int VT_FOOTER = 6;


    @Override
    public abstract BaseSwipeAdapter.BaseSwipeableViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemViewType(int position) {
        // There is no bounds or null check here, so the position must fall within mDataList.
        return mDataList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(BaseSwipeAdapter.BaseSwipeableViewHolder holder, int position) {
        isBinding = true;
        // The superclass binds first and the subclass hook runs after it, so subclass code sees
        // whatever state the parent has already set on the holder.
        super.onBindViewHolder(holder, position);
        onChildBindViewHolder(holder, position);
        isBinding = false;
    }

    public abstract void onChildBindViewHolder(BaseSwipeAdapter.BaseSwipeableViewHolder holder, int position);

    /**
     * Example: cards with count 2 at price 3.50 and count 1 at 10 give an amount of 3 and a price
     * of 2*3.50 + 1*10 = 17.00. The amount is a float sum, but each line price uses
     * BigDecimal.valueOf of the count, so the money total avoids float rounding; an empty card
     * list shows 0 and a zero price.
     */
    static void setTotalInfo(OrderProductInfo orderProductInfo, OrderBaseContentVH orderBaseContentVH) {
        BigDecimal totalPrice = BigDecimal.ZERO;
        float totalAmount = 0;
        for (OrderCardInfo orderCardInfo : orderProductInfo.getOrderCardInfoList()) {
            totalAmount += orderCardInfo.getBuyCount();
            totalPrice = BigDecimalUtils.add(totalPrice, orderCardInfo.getProductPrice().multiply(BigDecimal.valueOf(orderCardInfo.getBuyCount())));
        }
        orderBaseContentVH.txtBuyAmount.setText(StringUtils.formatFloat(totalAmount));
        orderBaseContentVH.txtPrice.setText(StringUtils.formatPrice(totalPrice, true));
    }

    /**
     * Same sums as the overload above, written to a BuyerOrderContentVH's txtBuyAmount and
     * txtPrice; the overloads differ only in the holder type they accept.
     */
    static void setTotalInfo(OrderProductInfo orderProductInfo, BuyerOrderContentVH orderContentVH) {
        BigDecimal totalPrice = BigDecimal.ZERO;
        float totalAmount = 0;

        for (OrderCardInfo orderCardInfo : orderProductInfo.getOrderCardInfoList()) {
            totalAmount += orderCardInfo.getBuyCount();
            totalPrice = BigDecimalUtils.add(totalPrice, orderCardInfo.getProductPrice().multiply(BigDecimal.valueOf(orderCardInfo.getBuyCount())));
        }

        orderContentVH.txtBuyAmount.setText(StringUtils.formatFloat(totalAmount));
        orderContentVH.txtPrice.setText(StringUtils.formatPrice(totalPrice, true));
    }

    /**
     * Same sums again, written to a SellerOrderContentVH.
     */
    static void setTotalInfo(OrderProductInfo orderProductInfo, SellerOrderContentVH orderContentVH) {
        BigDecimal totalPrice = BigDecimal.ZERO;
        float totalAmount = 0;
        for (OrderCardInfo orderCardInfo : orderProductInfo.getOrderCardInfoList()) {
            totalAmount += orderCardInfo.getBuyCount();
            totalPrice = BigDecimalUtils.add(totalPrice, orderCardInfo.getProductPrice().multiply(BigDecimal.valueOf(orderCardInfo.getBuyCount())));
        }
        orderContentVH.txtBuyAmount.setText(StringUtils.formatFloat(totalAmount));
        orderContentVH.txtPrice.setText(StringUtils.formatPrice(totalPrice, true));
    }
}
