/*
 * Holds four filter selections for shops, the use, texture, special and material ids, each as one
 * string with a plain getter and setter. Each string is null until set, and nothing here parses or
 * validates it.
 */
package com.dalderel.m.pige.main.Model;

public class UserShopFilterModel {
    private String useIds; //适用范围
    private String textureIds; //质地结构

    public String getSpecialIds() {
        return specialIds;
    }

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }

    private String specialIds; //特殊工艺


    public String getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    private String materialIds; //主要材料


    public String getUseIds() {
        return useIds;
    }

    public void setUseIds(String useIds) {
        this.useIds = useIds;
    }

    public String getTextureIds() {
        return textureIds;
    }

    public void setTextureIds(String textureIds) {
        this.textureIds = textureIds;
    }
}
