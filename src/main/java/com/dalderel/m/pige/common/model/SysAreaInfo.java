/*
 * Area record with its own key, a name and a parent id, each readable and settable; the class
 * itself never looks up the parent.
 */
package com.dalderel.m.pige.common.model;

/**
 * 地区
 */
public class SysAreaInfo {
    private int keys;
    private String areaName;
    private int parentId;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
