/*
 * Read-only after-sale request: order amount, refund amount, a reason, and a list of evidence
 * strings.
 */
package com.dalderel.m.pige.order.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 售后申请
 */
public class OrderCustomerEvidenceInfo {
    /**
     * The money amounts are BigDecimal so decimal values stay exact.
     */
    private BigDecimal orderMoney;
    private BigDecimal backMoney;
    private String backReason;
    private List<String> returnEvidence;

    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    public BigDecimal getBackMoney() {
        return backMoney;
    }

    public String getBackReason() {
        return backReason;
    }

    public List<String> getReturnEvidence() {
        return returnEvidence;
    }
}
