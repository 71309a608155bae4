/*
 * Returned-goods line of a factory order. Its money is the reject price times the reject amount,
 * and its displayed price is the reject price rather than a buy price.
 */
package com.dalderel.m.pige.factoryDC.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.DCBaseOrderProperty;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class DCOrderRejectProperty extends DCBaseOrderProperty {
    //退货价
    private BigDecimal rejectPrice;
    private Integer rejectAmount;//退货数量
    /**
     * rejectRollCount and rejectCountDetail take no part in getMoney or displayPrice; they are
     * only stored and returned.
     */
    private Integer rejectRollCount;
    private String rejectCountDetail;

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
        // A null or zero rejectAmount, or a null rejectPrice, gives BigDecimal.ZERO. Otherwise the
        // product keeps the price's scale, e.g. 15.00 × 2 = 30.00.
        if (rejectAmount != null && rejectAmount != 0 && rejectPrice != null && !rejectPrice.equals(BigDecimal.ZERO)) {
            return rejectPrice.multiply(new BigDecimal(rejectAmount));
        }
        return BigDecimal.ZERO;
    }

    @Override
    public String displayPrice(boolean hasUtil) {
        String price = BigDecimalUtils.toPlainStr(rejectPrice);
        if (TextUtils.isEmpty(price)) {
            return "-";
        }
        String unitStr;
        if (hasUtil) {
            unitStr = CodeBook.DCLengthUnit.get(getUnit());
        } else {
            unitStr = "";
        }
        // With hasUtil false the unit lookup is skipped and the price stands alone after the ¥
        // sign.
        return "\u00A5" + price + (TextUtils.isEmpty(unitStr) ? unitStr : "/" + unitStr);
    }
}
