/*
 * Holds one delivered line of a customer order: its pmbh, colour, unit code, sell and buy prices,
 * ordered and delivered amounts, roll count and display count text. getMoney multiplies the sell
 * price by the delivered amount, and displayMoney formats that total. displayPrice formats the
 * unit price, with an optional unit label looked up in CodeBook.DCLengthUnit.
 */
package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class CustomerOrderDeliverPropertyModel {
    private Integer id;
    private String pmbh;
    private String color;
    /**
     * The unit code is the key that displayPrice looks up in CodeBook.DCLengthUnit to get its unit
     * label.
     */
    private Integer unit;
    private Integer customerOrderId;
    /**
     * getMoney does not use this field; it prices deliverAmount instead.
     */
    private Float amount;
    private BigDecimal sellPrice;
    private Integer factoryOrderId;
    private BigDecimal buyPrice;

    private Integer deliverId;
    // 已发货量
    private Float deliverAmount;

    // 匹数
    private Integer rollCount;
    // 层码，用于显示
    private String countDetail;

    private Integer orderPropId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPmbh() {
        return pmbh;
    }

    public void setPmbh(String pmbh) {
        this.pmbh = pmbh;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public Integer getCustomerOrderId() {
        return customerOrderId;
    }

    public void setCustomerOrderId(Integer customerOrderId) {
        this.customerOrderId = customerOrderId;
    }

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

    public Integer getFactoryOrderId() {
        return factoryOrderId;
    }

    public void setFactoryOrderId(Integer factoryOrderId) {
        this.factoryOrderId = factoryOrderId;
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Integer getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(Integer deliverId) {
        this.deliverId = deliverId;
    }

    public Float getDeliverAmount() {
        return deliverAmount;
    }

    public void setDeliverAmount(Float deliverAmount) {
        this.deliverAmount = deliverAmount;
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

    public Integer getOrderPropId() {
        return orderPropId;
    }

    public void setOrderPropId(Integer orderPropId) {
        this.orderPropId = orderPropId;
    }

    /**
     * The result is zero unless deliverAmount and sellPrice are both set and non-zero. The float
     * goes through toString, so BigDecimal gets its short decimal form: a deliverAmount of 2.5 and
     * a sellPrice of 12.00 give 30.000. BigDecimal.equals also compares scale, so a price of 0.00
     * passes the check but still gives a zero product.
     */
    public BigDecimal getMoney() {
        if (deliverAmount != null && deliverAmount != 0 && sellPrice != null
                && !sellPrice.equals(BigDecimal.ZERO)) {
            return sellPrice.multiply(new BigDecimal(deliverAmount.toString()));
        } else {
            return BigDecimal.ZERO;
        }
    }

    public String displayMoney() {
        return BigDecimalUtils.toPlainStr(getMoney());
    }

    /**
     * Returns "-" when the formatted price is empty. Otherwise it returns "¥" plus the plain
     * price, and adds "/" and the unit label only when withUnit is true and the lookup gives a
     * non-empty label. For example, this gives ¥12.5 alone, or ¥12.5/ followed by the label.
     */
    public String displayPrice(boolean withUnit) {
        String price = BigDecimalUtils.toPlainStr(sellPrice);
        if (TextUtils.isEmpty(price)) {
            return "-";
        }

        String unitStr = "";
        if (withUnit) {
            unitStr = CodeBook.DCLengthUnit.get(getUnit());
        }
        return "¥" + price + (TextUtils.isEmpty(unitStr) ? "" : "/" + unitStr);
    }
}
