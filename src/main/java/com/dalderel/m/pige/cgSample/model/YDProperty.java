/*
 * Extends BaseYDProperty with a customer price and formats it for display. It shows "-" when there
 * is no price text, and appends "/" plus the CodeBook.DCLengthUnit text for the inherited
 * getUnit() only when withUnit is true and that text is non-empty.
 */
package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.BaseYDProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class YDProperty extends BaseYDProperty {
    private BigDecimal customerPrice;

    public BigDecimal getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(BigDecimal customerPrice) {
        this.customerPrice = customerPrice;
    }

    @Override
    public String displayPrice(boolean withUnit) {
        String priceStr = BigDecimalUtils.toPlainStr(customerPrice);
        if (TextUtils.isEmpty(priceStr)) {
            return "-";
        }
        String unit = withUnit ? CodeBook.DCLengthUnit.get(getUnit()) : "";
        return "¥" + priceStr +
                (!TextUtils.isEmpty(unit) ? ("/" + unit) : unit);
    }
}
