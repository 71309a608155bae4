/*
 * Adds an amount and a sell price to the base order property and overrides its money and price
 * display to use them. It also converts the amount to meters using the inherited unit code.
 */
package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.DCBaseOrderProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class DCOrderProperty extends DCBaseOrderProperty {
    private Float amount;
    private BigDecimal sellPrice;

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    @Override
    public BigDecimal getMoney() {
        // The result is zero unless amount and sellPrice are both set and non-zero. Float.toString
        // keeps the short decimal form, so an amount of 3.0 and a price of 8.5 give 25.50.
        if (amount != null && amount != 0 && sellPrice != null && !sellPrice.equals(BigDecimal.ZERO)) {
            return sellPrice.multiply(new BigDecimal(Float.toString(amount)));
        } else {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public String displayPrice(boolean withUnit) {
        String price = BigDecimalUtils.toPlainStr(sellPrice);
        if (TextUtils.isEmpty(price)) {
            return "-";
        }

        String unitStr = "";
        if (withUnit) {
            unitStr = CodeBook.DCLengthUnit.get(getUnit());
        }
        return "¥" + price + (TextUtils.isEmpty(unitStr) ? unitStr : "/" + unitStr);
    }

    public float amountInMeter() {

        // A null unit counts as 1 and returns the amount unchanged. Any other unit is scaled by
        // 0.9144, so 100 becomes 91.44 in float precision, and a null amount gives 0.
        if ((getUnit() == null ? 1 : getUnit()) == 1) {
            return amount == null ? 0 : amount;
        }

        // 码转米
        return amount == null ? 0 : 0.9144f * amount;
    }
}
