/*
 * Extends BaseProperty with a matching id, a stock amount and a matching number, each nullable. It
 * stays abstract, so displayPrice is still left to its subclasses.
 */
package com.dalderel.m.pige.common.model;

public abstract class BaseYDProperty extends BaseProperty {
    private Integer ydId;                   //匹配id
    private Integer amount;                 //货存规模
    private String factoryNo;               //匹配编号

    public Integer getYdId() {
        return ydId;
    }

    public void setYdId(Integer ydId) {
        this.ydId = ydId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getFactoryNo() {
        return factoryNo;
    }

    public void setFactoryNo(String factoryNo) {
        this.factoryNo = factoryNo;
    }
}
