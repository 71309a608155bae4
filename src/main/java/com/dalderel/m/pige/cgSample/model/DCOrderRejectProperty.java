/*
 * Order-line property for a rejected quantity: it stores sent and rejected quantities, a reject
 * unit price, a roll count and a free-text count detail, and overrides the two pricing hooks of
 * DCBaseOrderProperty. getMoney turns rejectPrice and rejectAmount into a total, and displayPrice
 * formats rejectPrice with the unit text that CodeBook.DCLengthUnit gives for the inherited
 * getUnit().
 */
package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.DCBaseOrderProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class DCOrderRejectProperty extends DCBaseOrderProperty {
    private Integer sendAmount;
    private BigDecimal rejectPrice;
    private Integer rejectAmount;
    private Integer rejectRollCount;
    private String rejectCountDetail;

    public Integer getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(Integer sendAmount) {
        this.sendAmount = sendAmount;
    }

    public BigDecimal getRejectPrice() {
        return rejectPrice;
    }

    public void setRejectPrice(BigDecimal rejectPrice) {
        this.rejectPrice = rejectPrice;
    }

    public Integer getRejectAmount() {
        return rejectAmount;
    }

    public void setRejectAmount(Integer rejectAmount) {
        this.rejectAmount = rejectAmount;
    }

    public Integer getRejectRollCount() {
        return rejectRollCount;
    }

    public void setRejectRollCount(Integer rejectRollCount) {
        this.rejectRollCount = rejectRollCount;
    }

    public String getRejectCountDetail() {
        return rejectCountDetail;
    }

    public void setRejectCountDetail(String rejectCountDetail) {
        this.rejectCountDetail = rejectCountDetail;
    }

    @Override
    public BigDecimal getMoney() {
        // The null tests must stay ahead of the == 0 tests, because comparing a null Integer
        // unboxes it and throws. BigDecimal.equals also compares scale, so a price of 0.00 passes
        // this check, but the product below is still zero.
        if (rejectAmount == null || rejectAmount == 0 || rejectPrice == null || rejectPrice.equals(BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        // Example: a price of 12.50 and an amount of 3 give 37.50.
        return rejectPrice.multiply(new BigDecimal(rejectAmount));
    }

    @Override
    public String displayPrice(boolean withUnit) {
        String priceStr = BigDecimalUtils.toPlainStr(rejectPrice);
        if (TextUtils.isEmpty(priceStr)) {
            return "-";
        }
        String unit = withUnit ? CodeBook.DCLengthUnit.get(getUnit()) : "";
        return "¥" + priceStr +
                (!TextUtils.isEmpty(unit) ? ("/" + unit) : unit);
    }
}
