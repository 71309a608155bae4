/*
 * Holds the category choices for a product's detail attributes, some as single CategoryInfo values
 * and some as lists, and can be passed as either a Serializable or a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them: materials, useages,
 * textures, bottomMany, bottom, thickness, special. Any field added or moved must change both
 * methods together.
 */
package com.dalderel.m.pige.publishVendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.CategoryInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PPProductDetailTypeInfo implements Serializable, Parcelable {
    //材质
    private CategoryInfo materials;
    //用途
    private List<CategoryInfo> useages = new ArrayList<>();
    //纹理
    private CategoryInfo textures;
    //底部
    private List<CategoryInfo> bottomMany;
    /**
     * A single bottom value kept beside the bottomMany list; both are parceled.
     */
    private CategoryInfo bottom;
    //厚度
    private CategoryInfo thickness;
    //特殊工艺
    private List<CategoryInfo> special = new ArrayList<>();

    public PPProductDetailTypeInfo() {

    }

    protected PPProductDetailTypeInfo(Parcel in) {
        // CategoryInfo's class loader lets readParcelable find that class's CREATOR.
        materials = in.readParcelable(CategoryInfo.class.getClassLoader());
        useages = in.createTypedArrayList(CategoryInfo.CREATOR);
        textures = in.readParcelable(CategoryInfo.class.getClassLoader());
        bottomMany =  in.createTypedArrayList(CategoryInfo.CREATOR);
        bottom = in.readParcelable(CategoryInfo.class.getClassLoader());
        thickness = in.readParcelable(CategoryInfo.class.getClassLoader());
        special = in.createTypedArrayList(CategoryInfo.CREATOR);
    }

    public static final Creator<PPProductDetailTypeInfo> CREATOR = new Creator<PPProductDetailTypeInfo>() {
        @Override
        public PPProductDetailTypeInfo createFromParcel(Parcel in) {
            return new PPProductDetailTypeInfo(in);
        }

        @Override
        public PPProductDetailTypeInfo[] newArray(int size) {
            return new PPProductDetailTypeInfo[size];
        }
    };

    public CategoryInfo getMaterials() {
        return materials;
    }

    public void setMaterials(CategoryInfo materials) {
        this.materials = materials;
    }

    public List<CategoryInfo> getUseages() {
        return useages;
    }

    public void setUseages(List<CategoryInfo> useages) {
        this.useages = useages;
    }

    public CategoryInfo getTextures() {
        return textures;
    }

    public void setTextures(CategoryInfo textures) {
        this.textures = textures;
    }

    public CategoryInfo getThickness() {
        return thickness;
    }

    public void setThickness(CategoryInfo thickness) {
        this.thickness = thickness;
    }

    public List<CategoryInfo> getSpecial() {
        return special;
    }

    public void setSpecial(List<CategoryInfo> special) {
        this.special = special;
    }

    public CategoryInfo getBottom() {
        return bottom;
    }

    public void setBottom(CategoryInfo bottom) {
        this.bottom = bottom;
    }

    public List<CategoryInfo> getBottomMany() {
        return bottomMany;
    }

    public void setBottomMany(List<CategoryInfo> bottomMany) {
        this.bottomMany = bottomMany;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as a null marker and read back as null. Flags are passed as 0,
        // not the incoming flags.
        dest.writeParcelable(materials, 0);
        dest.writeTypedList(useages);
        dest.writeParcelable(textures, 0);
        dest.writeTypedList(bottomMany);
        dest.writeParcelable(bottom, 0);
        dest.writeParcelable(thickness, 0);
        dest.writeTypedList(special);
    }

    @Override
    public int describeContents() {
        // No file descriptors are included, so 0.
        return 0;
    }


}
