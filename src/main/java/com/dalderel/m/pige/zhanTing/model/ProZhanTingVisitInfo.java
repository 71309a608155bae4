/*
 * A plain data holder that pairs one name, a logo URL and two visit counts with a list of
 * ShopZhanTingVisitInfo entries. It has only getters and setters, with no checks.
 */
package com.dalderel.m.pige.zhanTing.model;

import java.util.List;

public class ProZhanTingVisitInfo  {
    private String proLogoUrl;
    private String proName;
    /**
     * Both counts are ints, so they read 0 until a setter runs, not null.
     */
    private int proVisitCount;
    private int proVisitGuestCount;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * changes made through either one show up in the other.
     */
    private List<ShopZhanTingVisitInfo> shopZhanTingVisitInfo;

    public String getProLogoUrl() {
        return proLogoUrl;
    }

    public void setProLogoUrl(String proLogoUrl) {
        this.proLogoUrl = proLogoUrl;
    }

    public int getProVisitCount() {
        return proVisitCount;
    }

    public void setProVisitCount(int proVisitCount) {
        this.proVisitCount = proVisitCount;
    }

    public int getProVisitGuestCount() {
        return proVisitGuestCount;
    }

    public void setProVisitGuestCount(int proVisitGuestCount) {
        this.proVisitGuestCount = proVisitGuestCount;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public List<ShopZhanTingVisitInfo> getShopZhanTingVisitInfo() {
        return shopZhanTingVisitInfo;
    }

    public void setShopZhanTingVisitInfo(List<ShopZhanTingVisitInfo> shopZhanTingVisitInfo) {
        this.shopZhanTingVisitInfo = shopZhanTingVisitInfo;
    }
}
