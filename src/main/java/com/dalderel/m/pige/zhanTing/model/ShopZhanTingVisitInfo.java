/*
 * A per-date entry that holds a visit count, a visit date and the list of UserVisitInfo rows for
 * that date, with plain getters and setters.
 */
package com.dalderel.m.pige.zhanTing.model;

import java.util.Date;
import java.util.List;

public class ShopZhanTingVisitInfo {
    private int proVisitCount;
    /**
     * The Date is stored and returned by reference, so a caller that changes it changes this entry
     * as well.
     */
    private Date visitDate;
    private List<UserVisitInfo> userVisitList;

    public int getProVisitCount() {
        return proVisitCount;
    }

    public void setProVisitCount(int proVisitCount) {
        this.proVisitCount = proVisitCount;
    }

    public Date getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
    }

    public List<UserVisitInfo> getUserVisitList() {
        return userVisitList;
    }

    public void setUserVisitList(List<UserVisitInfo> userVisitList) {
        this.userVisitList = userVisitList;
    }
}
