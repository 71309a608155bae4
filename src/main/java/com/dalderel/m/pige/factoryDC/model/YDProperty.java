/*
 * Row type built on BaseYDProperty whose displayed price is the factory price after a ¥ sign,
 * optionally followed by a length unit.
 */
package com.dalderel.m.pige.factoryDC.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.BaseYDProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class YDProperty extends BaseYDProperty {
    //给工厂的价格
    private BigDecimal factoryPrice;

    public BigDecimal getFactoryPrice() {
        return factoryPrice;
    }

    public void setFactoryPrice(BigDecimal factoryPrice) {
        this.factoryPrice = factoryPrice;
    }
    @Override
    public String displayPrice(boolean hasUtil){
        String price = BigDecimalUtils.toPlainStr(factoryPrice);
        // A factory price whose plain text is null or empty shows as a single dash, and no unit is
        // looked up.
        if (TextUtils.isEmpty(price)){
            return "-";
        }
        String unitStr;
        if (hasUtil) {
            unitStr = CodeBook.DCLengthUnit.get(getUnit());
        }else{
            unitStr = "";
        }
        return "\u00A5" + price + (TextUtils.isEmpty(unitStr) ? unitStr : "/" + unitStr);
    }
}
