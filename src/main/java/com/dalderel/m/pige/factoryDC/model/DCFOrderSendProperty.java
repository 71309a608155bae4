/*
 * Order line whose money is the buy price times the quantity produced, with the price shown after
 * a ¥ sign and optionally followed by a length unit.
 */
package com.dalderel.m.pige.factoryDC.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.DCBaseOrderProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class DCFOrderSendProperty extends DCBaseOrderProperty {
    //发货数量
    private Integer produceAmount;
    //买价
    private BigDecimal buyPrice;

    private String countDetail;

    private Integer rollCount;


    public Integer getProduceAmount() {
        return produceAmount;
    }

    public void setProduceAmount(Integer produceAmount) {
        this.produceAmount = produceAmount;
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getCountDetail() {
        return countDetail;
    }

    public void setCountDetail(String countDetail) {
        this.countDetail = countDetail;
    }

    public Integer getRollCount() {
        return rollCount;
    }

    public void setRollCount(Integer rollCount) {
        this.rollCount = rollCount;
    }

    @Override
    public BigDecimal getMoney() {
        // A null or zero quantity, or a null price, yields BigDecimal.ZERO. BigDecimal.equals also
        // compares scale, so a price of 0.00 passes this test and the product comes back as 0.00
        // rather than ZERO.
        if (produceAmount != null && produceAmount != 0 && buyPrice != null && !buyPrice.equals(BigDecimal.ZERO)) {
            // The result keeps the price's scale because the integer quantity has scale zero, e.g.
            // 12.50 × 3 = 37.50.
            return buyPrice.multiply(new BigDecimal(produceAmount));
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
        // A null or empty unit text leaves the price bare after ¥. Any other unit text is joined
        // to the price with a slash.
        return "\u00A5" + price + (TextUtils.isEmpty(unitStr) ? unitStr : "/" + unitStr);
    }

}
