/*
 * Company profile holding name, logo URL, area id, address, intro, three id strings,
 * authentication type and status, and a return reason. Only areaId, mainProductIds and buyUseIds
 * have setters, so the other fields keep whatever filled the object.
 */
package com.dalderel.m.pige.common.model;

/**
 * 公司信息
 */
public class PGUserCompany {
    private String company;
    private String logoUrl;
    private int areaId;
    private String address;
    private String intro;
    /**
     * Each id field is kept as one string; this class does no splitting or parsing.
     */
    private String mainProductIds;
    private String buyUseIds;
    private String marketIds;
    private int authType;
    private int authStatus;
    private String returnReason;

    public String getCompany() {
        return company;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public String getIntro() {
        return intro;
    }

    public String getMainProductIds() {
        return mainProductIds;
    }

    public void setMainProductIds(String mainProductIds) {
        this.mainProductIds = mainProductIds;
    }

    public String getBuyUseIds() {
        return buyUseIds;
    }

    public void setBuyUseIds(String buyUseIds) {
        this.buyUseIds = buyUseIds;
    }

    public String getMarketIds() {
        return marketIds;
    }

    public int getAuthType() {
        return authType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getReturnReason() {
        return returnReason;
    }
}
