/*
 * Read-only pair of a banner's image URL and link URL, with getters and no setters.
 */
package com.dalderel.m.pige.main.Model;

public class BannerModel {
    private String bannerImageUrl;
    private String bannerLinkUrl;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getBannerLinkUrl() {
        return bannerLinkUrl;
    }
}
