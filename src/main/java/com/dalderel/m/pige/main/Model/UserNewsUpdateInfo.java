/*
 * Read-only record of one published item: a proType code, title, tags, the publisher's company,
 * logo, and level and auth info, a list of product images and the creation time. It has no
 * setters.
 */
package com.dalderel.m.pige.main.Model;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.util.Date;
import java.util.List;

/**
 * A newly published buy, vendor or stock item.
 */
public class UserNewsUpdateInfo {
    private int keys;
    /**
     * proType is an int code telling which kind of item this entry is.
     */
    private int proType;
    private String title;
    private String tags;
    private String company;
    private String publisherLogo;
    /**
     * Holds null until a value is assigned, so callers should check it before iterating.
     */
    private List<String> productImages;
    private UserLevelAndAuthInfo userLevelAndAuthInfo;
    private Date createDate;

    public int getKeys() {
        return keys;
    }

    public int getProType() {
        return proType;
    }

    public String getTitle() {
        return title;
    }

    public String getTags() {
        return tags;
    }

    public String getCompany() {
        return company;
    }

    public String getPublisherLogo() {
        return publisherLogo;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
