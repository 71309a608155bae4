/*
 * Send line for a factory order that ties a colour card entry to its send, customer order and
 * order property ids, and prices the goods sent. getMoney multiplies the buy price by sendAmount,
 * and displayMoney runs that result through BigDecimalUtils.toPlainStr. displayPrice formats the
 * buy price with an optional unit. Unlike the DCBaseOrderProperty subclasses, it extends no base
 * class, holds its own unit field, and keeps quantities as Float rather than Integer.
 */
package com.dalderel.m.pige.factoryDC.model;

import android.text.TextUtils;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class FactoryOrderSendPropertyModel{
    //id;
    private Integer id;
    //色卡编号
    private String pmbh;
    //颜色
    private String color;
    private String countDetail;
    //单位
    private Integer unit;
    /**
     * amount is stored but never read by getMoney, which uses sendAmount only.
     */
    private Float amount;
    //发货数量
    private Float sendAmount;
    //工厂给客户的价格
    private BigDecimal sellPrice;
    //工厂的买价
    private BigDecimal buyPrice;
    private Integer factoryOrderId;
    //外键 factory_order_send_id
    private Integer sendId;
    //外键 客户订单id
    private Integer customerOrderId;
    //外键 customer_order_property_id
    private Integer orderPropId;

    /**
     * rollCount and countDetail are carried as given and take no part in the money or the price
     * text.
     */
    private Integer rollCount;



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

    public Integer getSendId() {
        return sendId;
    }

    public void setSendId(Integer sendId) {
        this.sendId = sendId;
    }

    public Float getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(Float sendAmount) {
        this.sendAmount = sendAmount;
    }

    public Integer getRollCount() {
        return rollCount;
    }

    public void setRollCount(Integer rollCount) {
        this.rollCount = rollCount;
    }

    public Integer getOrderPropId() {
        return orderPropId;
    }

    public void setOrderPropId(Integer orderPropId) {
        this.orderPropId = orderPropId;
    }

    public String getCountDetail() {
        return countDetail;
    }

    public void setCountDetail(String countDetail) {
        this.countDetail = countDetail;
    }

    //计算工厂货物成本
    public BigDecimal getMoney() {
        // Returns BigDecimal.ZERO when sendAmount is null or 0, or when buyPrice is null or equals
        // ZERO. BigDecimal.equals also checks scale, so a price of 0.00 passes this test and
        // yields a zero product with a higher scale.
        if (sendAmount != null && sendAmount != 0 && buyPrice != null && !buyPrice.equals(BigDecimal.ZERO)) {
            // BigDecimal takes the Float's shortest decimal text, not its binary value. The scale
            // follows from that, e.g. 2.5 × 10.00 = 25.000.
            return buyPrice.multiply(new BigDecimal(Float.toString(sendAmount)));
        }
        return BigDecimal.ZERO;
    }

    public String displayPrice(boolean hasUtil) {
        String price = BigDecimalUtils.toPlainStr(buyPrice);
        if (TextUtils.isEmpty(price)) {
            return "-";
        }
        String unitStr;
        if (hasUtil) {
            // The lookup takes this class's own unit field, read through getUnit.
            unitStr = CodeBook.DCLengthUnit.get(getUnit());
        } else {
            unitStr = "";
        }
        // The ¥ sign always comes before the price. A slash and the unit follow only when the
        // lookup gave non-empty text.
        return "\u00A5" + price + (TextUtils.isEmpty(unitStr) ? unitStr : "/" + unitStr);
    }

    /**
     * When getMoney falls back to BigDecimal.ZERO, this shows whatever toPlainStr makes of ZERO,
     * not the dash that displayPrice uses for a missing price.
     */
    public String displayMoney() {
        return BigDecimalUtils.toPlainStr(getMoney());
    }
}
