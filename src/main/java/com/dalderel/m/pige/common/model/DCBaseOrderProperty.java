package com.dalderel.m.pige.common.model;

import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * Base of the order lines: each subclass computes its own money and price display.
 */
public abstract class DCBaseOrderProperty extends BaseProperty {

    public abstract BigDecimal getMoney();

    public String displayMoney() {
        return BigDecimalUtils.toPlainStr(getMoney());
    }
}
