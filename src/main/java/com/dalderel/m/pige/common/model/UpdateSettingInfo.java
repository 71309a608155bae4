/*
 * Read-only holder of the Android Version block and the BusinessData flags.
 */
package com.dalderel.m.pige.common.model;

/**
 * update.json: the newest version and which dictionaries must be reloaded.
 */
public class UpdateSettingInfo {
    private Version android;
    private BusinessData businessData;

    public Version getAndroid() {
        return android;
    }

    public BusinessData getBusinessData() {
        return businessData;
    }

    /**
     * Three independent flags read through the is getters; each defaults to false when the field
     * is never filled.
     */
    public static class BusinessData {
        private boolean sysCategory;
        private boolean sysTexture;
        private boolean sysArea;

        public boolean isSysCategory() {
            return sysCategory;
        }

        public boolean isSysTexture() {
            return sysTexture;
        }

        public boolean isSysArea() {
            return sysArea;
        }
    }
}
