/*
 * Read-only list item holding a category name, title, content and content URL; it has getters only
 * and never assigns its fields itself.
 */
package com.dalderel.m.pige.common.model;

public class BbsInfoListInfo {
    private String categoryName;
    private String title;
    private String content;
    private String contentUrl;

    public String getCategoryName() {
        return categoryName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
