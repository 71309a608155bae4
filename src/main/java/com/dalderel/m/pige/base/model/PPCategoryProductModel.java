/*
 * Adds four integer ids and one id string to the product fields of PPProductBaseInfo and carries
 * them through a Parcel. Parent fields (PPLeatherBaseInfo, then PPProductBaseInfo) are written and
 * read first, then these five in the same fixed order.
 */
package com.dalderel.m.pige.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PPCategoryProductModel extends PPProductBaseInfo implements Parcelable {
    private int materialId;
    private int textureId;
    private int bottomId;
    private int thicknessId;
    /**
     * Kept as one string; parceling neither splits nor checks its contents.
     */
    private String specialIds;

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public int getBottomId() {
        return bottomId;
    }

    public void setBottomId(int bottomId) {
        this.bottomId = bottomId;
    }

    public int getThicknessId() {
        return thicknessId;
    }

    public void setThicknessId(int thicknessId) {
        this.thicknessId = thicknessId;
    }

    public String getSpecialIds() {
        return specialIds;
    }

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints must stay in this order to match the constructor below. Ints carry no null
        // marker, so an id that was never set goes out as 0.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.materialId);
        dest.writeInt(this.textureId);
        dest.writeInt(this.bottomId);
        dest.writeInt(this.thicknessId);
        dest.writeString(this.specialIds);
    }

    public PPCategoryProductModel() {
    }

    protected PPCategoryProductModel(Parcel in) {
        super(in);
        this.materialId = in.readInt();
        this.textureId = in.readInt();
        this.bottomId = in.readInt();
        this.thicknessId = in.readInt();
        this.specialIds = in.readString();
    }

    /**
     * Creates this subtype when reading back. Reading with a parent CREATOR would stop after the
     * parent's fields and leave these unread.
     */
    public static final Parcelable.Creator<PPCategoryProductModel> CREATOR = new Parcelable.Creator<PPCategoryProductModel>() {
        @Override
        public PPCategoryProductModel createFromParcel(Parcel source) {
            return new PPCategoryProductModel(source);
        }

        @Override
        public PPCategoryProductModel[] newArray(int size) {
            return new PPCategoryProductModel[size];
        }
    };
}
