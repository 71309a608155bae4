/*
 * Holds the category choices of an XQ item, as four XQCategoryModel fields plus a free-text
 * texture, and flattens them into a list of display names through getCategories and its private
 * helper.
 */
package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class XQBaseModel {
    private XQCategoryModel usage;
    private XQCategoryModel material;
    private XQCategoryModel thickness;
    private XQCategoryModel bottomCloth;
    private String texture;

    public XQCategoryModel getUsage() {
        return usage;
    }

    public void setUsage(XQCategoryModel usage) {
        this.usage = usage;
    }

    public XQCategoryModel getMaterial() {
        return material;
    }

    public void setMaterial(XQCategoryModel material) {
        this.material = material;
    }

    public XQCategoryModel getThickness() {
        return thickness;
    }

    public void setThickness(XQCategoryModel thickness) {
        this.thickness = thickness;
    }

    public XQCategoryModel getBottomCloth() {
        return bottomCloth;
    }

    public void setBottomCloth(XQCategoryModel bottomCloth) {
        this.bottomCloth = bottomCloth;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public List<String> getCategories() {
        // Builds a new list on each call, in the fixed order usage, material, bottomCloth,
        // thickness, texture, which differs from the field order. Example: usage named A, material
        // null, bottomCloth with an empty name, thickness B and texture C give [A, B, C]. When
        // everything is empty, the result is an empty list, never null.
        List<String> result = new ArrayList<String>();
        addCategoryNameToListIfNoNull(this.usage, result);
        addCategoryNameToListIfNoNull(this.material, result);
        addCategoryNameToListIfNoNull(this.bottomCloth, result);
        addCategoryNameToListIfNoNull(this.thickness, result);
        if (!TextUtils.isEmpty(this.texture)) {
            result.add(this.texture);
        }
        return result;
    }

    private void addCategoryNameToListIfNoNull(XQCategoryModel category, List<String> list) {
        // Skips both a missing category and one whose name is null or empty.
        if (category != null && !TextUtils.isEmpty(category.getName())) {
            list.add(category.getName());
        }
    }
}
