/*
 * Release paper entry with its keys, name and image, plus a select flag that code can toggle; only
 * select has a setter.
 */
package com.dalderel.m.pige.textureSearch.model;

/**
 * 离型纸
 */
public class ProReleasePaperCategoryInfo {
    /**
     * UserReleasePaperActivity sends this value as releasePaperIds when deleting and as
     * RELEASE_PAPER_KEYS when opening the detail screen.
     */
    private int keys;
    private String categoryName;
    private String releasePaperImg;
    private boolean select;

    public int getKeys() {
        return keys;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getReleasePaperImg() {
        return releasePaperImg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
