/*
 * Groups the chosen filter values: detail type, leather color card, technique, a list of
 * materials, texture and texture area. The class is declared Serializable and Parcelable, so a
 * filter set can be placed in an Intent or Bundle. writeToParcel writes the nested Parcelable
 * objects and the materials list in one fixed order, and the Parcel constructor reads them back in
 * that order.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;

import java.io.Serializable;
import java.util.List;

public class FilterModel implements Serializable, Parcelable {
    /**
     * Package-private, unlike the other fields, and written with writeParcelable, so both types
     * must be Parcelable.
     */
    PPProductDetailTypeInfo detailTypeInfo;
    LeatherColorCardInfo colorCardInfo;
    private CategoryInfo technics;
    private List<CategoryInfo> materials;
    private CategoryInfo textures;
    private CategoryInfo textureArea;

    public CategoryInfo getTechnics() {
        return technics;
    }

    public void setTechnics(CategoryInfo technics) {
        this.technics = technics;
    }

    public CategoryInfo getTextureArea() {
        return textureArea;
    }

    public void setTextureArea(CategoryInfo textureArea) {
        this.textureArea = textureArea;
    }

    public PPProductDetailTypeInfo getDetailTypeInfo() {
        return detailTypeInfo;
    }

    public void setDetailTypeInfo(PPProductDetailTypeInfo detailTypeInfo) {
        this.detailTypeInfo = detailTypeInfo;
    }

    public LeatherColorCardInfo getColorCardInfo() {
        return colorCardInfo;
    }

    public void setColorCardInfo(LeatherColorCardInfo colorCardInfo) {
        this.colorCardInfo = colorCardInfo;
    }

    public List<CategoryInfo> getMaterials() {
        return materials;
    }

    public void setMaterials(List<CategoryInfo> materials) {
        this.materials = materials;
    }

    public CategoryInfo getTextures() {
        return textures;
    }

    public void setTextures(CategoryInfo textures) {
        this.textures = textures;
    }

    // Parcelling part
    public FilterModel() {
    }

    /**
     * Follows writeToParcel's order; each class loader lets readParcelable locate the nested
     * type's CREATOR.
     */
    protected FilterModel(Parcel in) {
        this.detailTypeInfo = in.readParcelable(PPProductDetailTypeInfo.class.getClassLoader());
        this.colorCardInfo = in.readParcelable(LeatherColorCardInfo.class.getClassLoader());
        this.technics = in.readParcelable(CategoryInfo.class.getClassLoader());
        // Paired with writeTypedList: a null list was written as -1 and comes back null, while an
        // empty list comes back as an empty ArrayList.
        this.materials = in.createTypedArrayList(CategoryInfo.CREATOR);
        this.textures = in.readParcelable(CategoryInfo.class.getClassLoader());
        this.textureArea = in.readParcelable(CategoryInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.detailTypeInfo, 0);
        dest.writeParcelable(this.colorCardInfo, 0);
        dest.writeParcelable(this.technics, 0);
        // Written between technics and textures, so the reader must call createTypedArrayList at
        // the same point.
        dest.writeTypedList(this.materials);
        dest.writeParcelable(this.textures, 0);
        dest.writeParcelable(this.textureArea, 0);
    }

    public static final Parcelable.Creator<FilterModel> CREATOR = new Parcelable.Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel source) {
            return new FilterModel(source);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };
}
