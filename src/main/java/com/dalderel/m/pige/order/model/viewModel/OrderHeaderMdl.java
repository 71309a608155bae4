/*
 * Carries what the header row of an order needs: the order model, its settlement entries, the
 * company text, the buyer's company name and a numeric company id. Values pass only through plain
 * accessors.
 */
package com.dalderel.m.pige.order.model.viewModel;

import com.dalderel.m.pige.order.model.PPOrderInfoModel;

import java.util.List;

public class OrderHeaderMdl {
    private PPOrderInfoModel orderInfo;
    private List<SettlementModel> settlementModelList;
    private String company;
    private String buyUserCompanyName;
    /**
     * A primitive int, so it reads 0 rather than null before being set, unlike every other field
     * here.
     */
    private int companyId;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getBuyUserCompanyName() {
        return buyUserCompanyName;
    }

    public void setBuyUserCompanyName(String buyUserCompanyName) {
        this.buyUserCompanyName = buyUserCompanyName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public List<SettlementModel> getSettlementModelList() {
        return settlementModelList;
    }

    public void setSettlementModelList(List<SettlementModel> settlementModelList) {
        this.settlementModelList = settlementModelList;
    }

    public PPOrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(PPOrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
    }
}
