/*
 * Read-only data of the newest release: version code and name, update type, download URL, update
 * notes and a market status.
 */
package com.dalderel.m.pige.common.model;

/**
 * Newest Android version, from update.json.
 */
public class Version {
    /**
     * An int code compares as a number, unlike versionName.
     */
    private int versionCode;
    private String versionName;
    private int versionUpdateType;
    private String updateUrl;
    private String updateContent;
    private int marketStatus;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionUpdateType() {
        return versionUpdateType;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public int getMarketStatus() {
        return marketStatus;
    }
}
