/*
 * Carries what the footer row of an order needs: the order model, the seller, its settlement
 * entries and a transfer fee. Values are set and read through plain accessors with no defaults, so
 * any field not yet set reads as null.
 */
package com.dalderel.m.pige.order.model.viewModel;

import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;

import java.math.BigDecimal;
import java.util.List;

public class OrderFooterMdl {
    private PPOrderInfoModel orderInfo;
    private User seller;
    private List<SettlementModel> settlementModelList;
    /**
     * BigDecimal keeps the fee as an exact decimal amount; it stays null until set.
     */
    private BigDecimal transferFee;

    public List<SettlementModel> getSettlementModelList() {
        return settlementModelList;
    }

    public void setSettlementModelList(List<SettlementModel> settlementModelList) {
        this.settlementModelList = settlementModelList;
    }

    public BigDecimal getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(BigDecimal transferFee) {
        this.transferFee = transferFee;
    }

    public User getSeller() {
        return seller;
    }

    public void setSeller(User seller) {
        this.seller = seller;
    }

    public PPOrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(PPOrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
    }
}
