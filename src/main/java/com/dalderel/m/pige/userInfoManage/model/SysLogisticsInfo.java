/*
 * Logistics company choice: an id in keys, a name, and a select flag that can be changed.
 */
package com.dalderel.m.pige.userInfoManage.model;

/**
 * 物流公司
 */
public class SysLogisticsInfo {
    private int keys;
    private String companyName;
    private boolean select;

    public int getKeys() {
        return keys;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
