/*
 * Adds four fields to the vendor record, so a stock item carries every vendor field as well and is
 * Serializable through its parent.
 */
package com.dalderel.m.pige.main.Model;

import java.math.BigDecimal;

/**
 * 尾货: 供应的字段加上底布、厚度、原价和总量
 */
public class PPStockInfo extends PPVendorInfo {
    private int backerId;
    private int heightId;
    /**
     * Both amounts are BigDecimal, so compare them with compareTo rather than equals, because
     * equals also compares scale (2.0 is not equal to 2.00).
     */
    private BigDecimal oldPrice;
    private BigDecimal totalAmount;

    public int getBackerId() {
        return backerId;
    }

    public int getHeightId() {
        return heightId;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }
}
