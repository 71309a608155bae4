package com.dalderel.m.pige.publishVendor.model;

import android.graphics.drawable.Drawable;

/**
 * One image of an image grid: a local drawable or the name (or URL) of an uploaded image.
 */
public class ItemDataModel {
    private Drawable image;
    private String imageName;
    private boolean isHomePage;    //是否主页图片

    public ItemDataModel(Drawable image) {
        this.image = image;
    }

    public ItemDataModel(String imageName) {
        this.imageName = imageName;
    }

    public Drawable getImage() {
        return image;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setIsHomePage(boolean isHomePage) {
        this.isHomePage = isHomePage;
    }
}
