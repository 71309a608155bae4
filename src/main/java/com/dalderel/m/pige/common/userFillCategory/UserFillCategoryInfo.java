/*
 * Plain data holder for one user fill-category record, which UserFillCategoryController sends in
 * lists. Gson serializes the fields themselves rather than the getters, so renaming a field
 * changes the JSON key the server receives.
 */
package com.dalderel.m.pige.common.userFillCategory;

import java.util.Date;

public class UserFillCategoryInfo {
    private int keys;
    private int category;
    private String fillContent;
    private int userFillCount;
    /**
     * Stays null unless set, and Gson's default settings omit null fields, so an unset date is not
     * sent at all.
     */
    private Date createDate;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getFillContent() {
        return fillContent;
    }

    public void setFillContent(String fillContent) {
        this.fillContent = fillContent;
    }

    public int getUserFillCount() {
        return userFillCount;
    }

    public void setUserFillCount(int userFillCount) {
        this.userFillCount = userFillCount;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
