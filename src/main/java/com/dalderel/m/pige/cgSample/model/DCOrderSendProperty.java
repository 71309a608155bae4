/*
 * Order-line property for a sent quantity: it stores sendAmount, amount, a sell price, a roll
 * count and a count detail, and overrides the pricing hooks of DCBaseOrderProperty. Both the total
 * and the displayed price derive from sellPrice, and the unit text comes from the inherited
 * getUnit() via CodeBook.DCLengthUnit.
 */
package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.DCBaseOrderProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class DCOrderSendProperty extends DCBaseOrderProperty {
    private Integer sendAmount;
    private Integer amount;
    private BigDecimal sellPrice;
    private Integer rollCount;
    private String countDetail;

    public Integer getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(Integer sendAmount) {
        this.sendAmount = sendAmount;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Integer getRollCount() {
        return rollCount;
    }

    public void setRollCount(Integer rollCount) {
        this.rollCount = rollCount;
    }

    public String getCountDetail() {
        return countDetail;
    }

    public void setCountDetail(String countDetail) {
        this.countDetail = countDetail;
    }

    @Override
    public BigDecimal getMoney() {
        // The total uses sendAmount, not amount. A null or zero sendAmount or sellPrice yields
        // BigDecimal.ZERO, and the null checks must come before the zero checks so that a null is
        // never unboxed.
        if (sendAmount == null || sendAmount == 0 || sellPrice == null || sellPrice.equals(BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        return sellPrice.multiply(new BigDecimal(sendAmount));
    }

    @Override
    public String displayPrice(boolean withUnit) {
        String priceStr = BigDecimalUtils.toPlainStr(sellPrice);
        if (TextUtils.isEmpty(priceStr)) {
            return "-";
        }
        String unit = withUnit ? CodeBook.DCLengthUnit.get(getUnit()) : "";
        // With price text 8 and a non-empty unit text, the result is ¥8/ followed by the unit;
        // when withUnit is false, it is just ¥8.
        return "¥" + priceStr +
                (!TextUtils.isEmpty(unit) ? ("/" + unit) : unit);
    }
}
