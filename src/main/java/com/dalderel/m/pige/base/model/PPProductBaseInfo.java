/*
 * Adds unit, type, title and a use-ids string to the PPLeatherBaseInfo fields and parcels them
 * right after the parent's block. PPCategoryProductModel and PPProductMarketListModel append their
 * own fields after these.
 */
package com.dalderel.m.pige.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PPProductBaseInfo extends PPLeatherBaseInfo implements Parcelable {
    private int proUnit;
    private int proType;
    private String title;
    private String useIds;//皮革用途集合

    public String getUseIds() {
        return useIds;
    }

    public void setUseIds(String useIds) {
        this.useIds = useIds;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getProUnit() {
        return proUnit;
    }

    public void setProUnit(int proUnit) {
        this.proUnit = proUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints come before the two strings on both sides. Reordering here without changing
        // the constructor would shift every later read, including all subclass fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.proUnit);
        dest.writeInt(this.proType);
        dest.writeString(this.title);
        dest.writeString(this.useIds);
    }

    public PPProductBaseInfo() {
    }

    /**
     * Chains to the parent first, then reads the four fields in write order. Ints that were never
     * set come back as 0, and null strings come back as null.
     */
    protected PPProductBaseInfo(Parcel in) {
        super(in);
        this.proUnit = in.readInt();
        this.proType = in.readInt();
        this.title = in.readString();
        this.useIds = in.readString();
    }

    public static final Parcelable.Creator<PPProductBaseInfo> CREATOR = new Parcelable.Creator<PPProductBaseInfo>() {
        @Override
        public PPProductBaseInfo createFromParcel(Parcel source) {
            return new PPProductBaseInfo(source);
        }

        @Override
        public PPProductBaseInfo[] newArray(int size) {
            return new PPProductBaseInfo[size];
        }
    };
}
