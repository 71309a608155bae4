package com.dalderel.m.pige.cgSample.model;

/**
 * Order totals of a company over a date range.
 */
public class DCOrderSts {
    private int orderCount;
    private float amount;
    private String sales;    //销售额, e.g. "1,234.5"

    public int getOrderCount() {
        return orderCount;
    }

    public float getAmount() {
        return amount;
    }

    public String getSales() {
        return sales;
    }
}
