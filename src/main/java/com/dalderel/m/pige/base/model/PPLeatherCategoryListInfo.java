/*
 * Holds eight string fields with plain getters and setters and no other logic. Nothing here
 * converts, validates or parcels them, so values pass through untouched.
 */
package com.dalderel.m.pige.base.model;

/**
 * Implements neither Parcelable nor Serializable, unlike the sibling models, so instances cannot
 * be put into a Bundle or Intent as they are.
 */
public class PPLeatherCategoryListInfo {

    /**
     * Every field starts as null, and each getter returns null until its setter runs.
     */
    private String textureAreas;
    private String materials;
    private String uses;
    private String textures;
    private String backers;
    private String heights;
    private String specials;
    private String technics;

    public String getTextureAreas() {
        return textureAreas;
    }

    public void setTextureAreas(String textureAreas) {
        this.textureAreas = textureAreas;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getUses() {
        return uses;
    }

    public void setUses(String uses) {
        this.uses = uses;
    }

    public String getTextures() {
        return textures;
    }

    public void setTextures(String textures) {
        this.textures = textures;
    }

    public String getBackers() {
        return backers;
    }

    public void setBackers(String backers) {
        this.backers = backers;
    }

    public String getHeights() {
        return heights;
    }

    public void setHeights(String heights) {
        this.heights = heights;
    }

    public String getSpecials() {
        return specials;
    }

    public void setSpecials(String specials) {
        this.specials = specials;
    }

    public String getTechnics() {
        return technics;
    }

    public void setTechnics(String technics) {
        this.technics = technics;
    }
}
