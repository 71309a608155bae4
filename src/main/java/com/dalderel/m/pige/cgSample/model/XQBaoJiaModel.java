/*
 * Record for one priced entry under an XQ item: xqId links it to that item, factoryId and
 * factoryName identify a factory, and customerPrice with customerPriceUnit give the price and its
 * unit code, alongside an updater, an update time and a remark. displayPrice formats that price
 * for screens.
 */
package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.Date;

public class XQBaoJiaModel {
    private Integer id;
    private Integer xqId;
    private Integer factoryId;
    private String factoryName;
    private BigDecimal customerPrice;
    private Integer customerPriceUnit;
    private Integer updatedBy;
    private Date updatedTime;
    private String ywRemark;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getXqId() {
        return xqId;
    }

    public void setXqId(Integer xqId) {
        this.xqId = xqId;
    }

    public Integer getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(Integer factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public BigDecimal getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(BigDecimal customerPrice) {
        this.customerPrice = customerPrice;
    }

    public Integer getCustomerPriceUnit() {
        return customerPriceUnit;
    }

    public void setCustomerPriceUnit(Integer customerPriceUnit) {
        this.customerPriceUnit = customerPriceUnit;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getYwRemark() {
        return ywRemark;
    }

    public void setYwRemark(String ywRemark) {
        this.ywRemark = ywRemark;
    }

    public String displayPrice(boolean withUnit) {//单价格式化显示
        String priceStr = BigDecimalUtils.toPlainStr(customerPrice);
        // Whatever toPlainStr returns for this price, a null or empty result shows "-" in place of
        // a price, so the currency sign never appears alone.
        if (TextUtils.isEmpty(priceStr)) {
            return "-";
        }
        // Unlike the order property classes, the unit code comes from this record's own
        // customerPriceUnit and not from an inherited getUnit(). When withUnit is false, the unit
        // text is empty and no slash is added, giving for example ¥12.5.
        String unit = withUnit ? CodeBook.DCLengthUnit.get(customerPriceUnit) : "";
        return "¥" + priceStr +
                (!TextUtils.isEmpty(unit) ? ("/" + unit) : unit);
    }
}
