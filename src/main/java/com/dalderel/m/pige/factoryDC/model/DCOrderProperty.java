/*
 * Line of a factory order, one entry of DCOrderListItemModel's colorCardList, priced by its buy
 * price and amount.
 */
package com.dalderel.m.pige.factoryDC.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.DCBaseOrderProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class DCOrderProperty extends DCBaseOrderProperty {
    /**
     * id : 0
     * pmbh : string
     * color : string
     * unit : 0
     * amount : 0
     * sellPrice : 0
     * buyPrice : 0
     */
    private Integer amount;
    //买价
    private BigDecimal buyPrice;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    @Override
    public BigDecimal getMoney() {
        // A null or zero amount, or a null price, returns BigDecimal.ZERO. Otherwise buyPrice ×
        // amount keeps the price's scale, e.g. 8.00 × 5 = 40.00.
        if (amount != null && amount != 0 && buyPrice != null && !buyPrice.equals(BigDecimal.ZERO)) {
            return buyPrice.multiply(new BigDecimal(amount));
        }
        return BigDecimal.ZERO;
    }

    @Override
    public String displayPrice(boolean hasUtil) {
        String price = BigDecimalUtils.toPlainStr(buyPrice);
        if (TextUtils.isEmpty(price)) {
            return "-";
        }
        String unitStr;
        if (hasUtil) {
            unitStr = CodeBook.DCLengthUnit.get(getUnit());
        } else {
            unitStr = "";
        }
        // Shows the buy price after the ¥ sign, or a dash when the price text is null or empty. A
        // slash and the unit text follow only when hasUtil is true and the unit lookup gives
        // non-empty text.
        return "\u00A5" + price + (TextUtils.isEmpty(unitStr) ? unitStr : "/" + unitStr);
    }
}
