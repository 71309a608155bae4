/*
 * Read-only holder of a release paper category's name, image, owning company, shop user id and
 * telephone, plus a selection flag exposed through getIsUserSelected; nothing in it assigns any
 * field.
 */
package com.dalderel.m.pige.textureSearch.model;

public class ProReleasePaperCategoryDetailInfo {
    private String categoryName;
    private String releasePaperImg;
    private String belongCompany;
    private int shopUserId;
    private String telephone;
    private boolean isUserSelected;

    public String getCategoryName() {
        return categoryName;
    }

    public String getReleasePaperImg() {
        return releasePaperImg;
    }

    public String getBelongCompany() {
        return belongCompany;
    }

    public int getShopUserId() {
        return shopUserId;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean getIsUserSelected() {
        return isUserSelected;
    }
}
