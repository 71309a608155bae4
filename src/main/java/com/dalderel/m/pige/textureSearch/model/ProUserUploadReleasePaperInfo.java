/*
 * Builds a user's release paper upload: the user id and product company can only be set, while the
 * code and image can be both set and read.
 */
package com.dalderel.m.pige.textureSearch.model;

/**
 * 离型纸 uploaded by a user.
 */
public class ProUserUploadReleasePaperInfo {
    private int userId;
    private String releasePaperCode;
    private String releasePaperImg;
    private String productCompany;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getReleasePaperCode() {
        return releasePaperCode;
    }

    public void setReleasePaperCode(String releasePaperCode) {
        this.releasePaperCode = releasePaperCode;
    }

    public String getReleasePaperImg() {
        return releasePaperImg;
    }

    public void setReleasePaperImg(String releasePaperImg) {
        this.releasePaperImg = releasePaperImg;
    }

    public void setProductCompany(String productCompany) {
        this.productCompany = productCompany;
    }
}
