/*
 * Read-only award entry holding a title, an image, a URL and an integer status; nothing in it sets
 * any field.
 */
package com.dalderel.m.pige.userInfoManage.model;

public class UserAchieveAwardsInfo {
    private String awardTitle;
    private String awardImage;
    private String awardURL;
    private int status;

    public String getAwardTitle() {
        return awardTitle;
    }

    public String getAwardImage() {
        return awardImage;
    }

    public String getAwardURL() {
        return awardURL;
    }

    public int getStatus() {
        return status;
    }
}
