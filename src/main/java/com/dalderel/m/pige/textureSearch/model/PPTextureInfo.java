/*
 * Carries one texture record (codes, image, fill texture and technics, country id, publisher
 * details, collect id, rejection reason, level and auth info, and a list of ZhanTingInfo) and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * work as a pair: the first writes the fields in a fixed sequence, and the second, reached through
 * CREATOR, reads them back in that same sequence. Several fields, such as keys and the publisher
 * details, have a getter but no setter here.
 */
package com.dalderel.m.pige.textureSearch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 纹路
 */
public class PPTextureInfo implements Parcelable {
    private int keys;
    private String textureCode;
    private String showImg;
    private int textureId;
    private String fillTexture;
    private int technicsId;
    private String fillTechnics;
    private int textureCountryId;
    private int publishUserId;
    private String publishUserName;
    private String publishUserLogo;
    private String publishUserTelePhone;
    private int userCollectId;
    private String checkFailedReason;    //审核未通过原因
    private UserLevelAndAuthInfo userLevelAndAuthInfo;
    private List<ZhanTingInfo> zhanTingInfoList;

    public int getKeys() {
        return keys;
    }

    public String getTextureCode() {
        return textureCode;
    }

    public void setTextureCode(String textureCode) {
        this.textureCode = textureCode;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public String getFillTexture() {
        return fillTexture;
    }

    public void setFillTexture(String fillTexture) {
        this.fillTexture = fillTexture;
    }

    public int getTechnicsId() {
        return technicsId;
    }

    public void setTechnicsId(int technicsId) {
        this.technicsId = technicsId;
    }

    public String getFillTechnics() {
        return fillTechnics;
    }

    public int getTextureCountryId() {
        return textureCountryId;
    }

    public void setTextureCountryId(int textureCountryId) {
        this.textureCountryId = textureCountryId;
    }

    public int getPublishUserId() {
        return publishUserId;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public String getPublishUserLogo() {
        return publishUserLogo;
    }

    public String getPublishUserTelePhone() {
        return publishUserTelePhone;
    }

    public int getUserCollectId() {
        return userCollectId;
    }

    public void setUserCollectId(int userCollectId) {
        this.userCollectId = userCollectId;
    }

    public String getCheckFailedReason() {
        return checkFailedReason;
    }

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public List<ZhanTingInfo> getZhanTingInfoList() {
        return zhanTingInfoList;
    }

    // Parcelling part
    public PPTextureInfo() {
    }

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it. A
     * Parcel stores values by position only, so a field added, removed or moved in one method must
     * change the same way in the other, or every later field is read from the wrong slot.
     */
    protected PPTextureInfo(Parcel in) {
        this.keys = in.readInt();
        this.textureCode = in.readString();
        this.showImg = in.readString();
        this.textureId = in.readInt();
        this.fillTexture = in.readString();
        this.technicsId = in.readInt();
        this.fillTechnics = in.readString();
        this.textureCountryId = in.readInt();
        this.publishUserId = in.readInt();
        this.publishUserName = in.readString();
        this.publishUserLogo = in.readString();
        this.publishUserTelePhone = in.readString();
        this.userCollectId = in.readInt();
        this.checkFailedReason = in.readString();
        // Passing UserLevelAndAuthInfo's class loader lets the parcel find that class when it
        // recreates the nested object.
        this.userLevelAndAuthInfo = in.readParcelable(UserLevelAndAuthInfo.class.getClassLoader());
        // A fresh ArrayList is assigned before readList fills it, so after unparcelling
        // zhanTingInfoList is a non-null ArrayList even if nothing is read into it.
        this.zhanTingInfoList = new ArrayList<>();
        in.readList(this.zhanTingInfoList, ZhanTingInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        dest.writeString(this.textureCode);
        dest.writeString(this.showImg);
        dest.writeInt(this.textureId);
        dest.writeString(this.fillTexture);
        dest.writeInt(this.technicsId);
        dest.writeString(this.fillTechnics);
        dest.writeInt(this.textureCountryId);
        dest.writeInt(this.publishUserId);
        dest.writeString(this.publishUserName);
        dest.writeString(this.publishUserLogo);
        dest.writeString(this.publishUserTelePhone);
        dest.writeInt(this.userCollectId);
        dest.writeString(this.checkFailedReason);
        // flags is passed on unchanged to the nested Parcelable's own write.
        dest.writeParcelable(this.userLevelAndAuthInfo, flags);
        // readList in the constructor reverses this, using ZhanTingInfo's class loader for the
        // entries.
        dest.writeList(this.zhanTingInfoList);
    }

    /**
     * The platform rebuilds instances through a public static field with this exact name.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the given size.
     */
    public static final Parcelable.Creator<PPTextureInfo> CREATOR = new Parcelable.Creator<PPTextureInfo>() {
        @Override
        public PPTextureInfo createFromParcel(Parcel source) {
            return new PPTextureInfo(source);
        }

        @Override
        public PPTextureInfo[] newArray(int size) {
            return new PPTextureInfo[size];
        }
    };
}
