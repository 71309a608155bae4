/*
 * Serializable record of a key, name, area id, address, investment text and user entry status. It
 * has getters only, and no constructor or setter here assigns the fields.
 */
package com.dalderel.m.pige.zhanTing.model;

import java.io.Serializable;

/**
 * 展厅
 */
public class ZhanTingInfo implements Serializable {
    private int keys;
    private String zhanTingName;
    private int areaId;
    private String address;
    private String investment;
    private int userEnterStatus;

    public int getKeys() {
        return keys;
    }

    public String getZhanTingName() {
        return zhanTingName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAddress() {
        return address;
    }

    public String getInvestment() {
        return investment;
    }

    public int getUserEnterStatus() {
        return userEnterStatus;
    }
}
