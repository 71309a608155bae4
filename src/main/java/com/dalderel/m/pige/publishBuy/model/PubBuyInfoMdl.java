/*
 * Holds one purchase request and serializes it two ways. The controller hands it to Gson, which
 * reads the fields reflectively to build the upload JSON. The Parcelable methods write and read
 * every field positionally so the object can pass between Android components. productImages first
 * holds local paths and "http" entries and is later replaced with the upload results; voiceFile
 * likewise changes from a local path to the uploaded value. Both image lists start as empty lists,
 * but the setters accept null.
 */
package com.dalderel.m.pige.publishBuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PubBuyInfoMdl implements Parcelable {

    private String name;

    private float productLength;

    private BigDecimal expectPrice;

    private int productLengthUnit;

    private String contactPhone;

    private String contactName;

    private String fillMaterial;

    private String fillUse;

    private String fillTexture;

    private String fillBottom;

    private String fillspecial;

    /**
     * Before upload this mixes local file paths with entries starting with "http"; the
     * controller's parameter callback replaces it with the kept and uploaded values before
     * serializing.
     */
    private List<String> productImages = new ArrayList<>();

    private String homePageImage;

    private int voiceTime;

    /**
     * Before upload this is a local path that the upload map's keys are compared against; the
     * matching value then replaces it.
     */
    private String voiceFile;

    private String description;

    private PPProductDetailTypeInfo detailTypeInfos;

    private int validDays;

    private int cgId;

    /**
     * When updating, the controller appends uploaded values to this list and then uses it as
     * productImages, so it should already hold the images to keep.
     */
    private List<String> netProductImages = new ArrayList<>();

    // 创建时间
    private Date createDate;

    private int infoStatus;

    private int acceptType;

    private int buyNeedType;

    private String tags;

    public int getAcceptType() {
        return acceptType;
    }

    public void setAcceptType(int acceptType) {
        this.acceptType = acceptType;
    }

    public int getBuyNeedType() {
        return buyNeedType;
    }

    public void setBuyNeedType(int buyNeedType) {
        this.buyNeedType = buyNeedType;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getInfoStatus() {
        return infoStatus;
    }

    public void setInfoStatus(int infoStatus) {
        this.infoStatus = infoStatus;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public List<String> getNetProductImages() {
        return netProductImages;
    }

    public void setNetProductImages(List<String> netProductImages) {
        this.netProductImages = netProductImages;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getCgId() {
        return cgId;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public String getHomePageImage() {
        return homePageImage;
    }

    public void setHomePageImage(String homePageImage) {
        this.homePageImage = homePageImage;
    }

    public String getVoiceFile() {
        return voiceFile;
    }

    public void setVoiceFile(String voiceFile) {
        this.voiceFile = voiceFile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PPProductDetailTypeInfo getDetailTypeInfos() {
        return detailTypeInfos;
    }

    public void setDetailTypeInfos(PPProductDetailTypeInfo detailTypeInfos) {
        this.detailTypeInfos = detailTypeInfos;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getProductLength() {
        return productLength;
    }

    public void setProductLength(float productLength) {
        this.productLength = productLength;
    }

    public BigDecimal getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(BigDecimal expectPrice) {
        this.expectPrice = expectPrice;
    }

    public int getProductLengthUnit() {
        return productLengthUnit;
    }

    public void setProductLengthUnit(int productLengthUnit) {
        this.productLengthUnit = productLengthUnit;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getFillMaterial() {
        return fillMaterial;
    }

    public void setFillMaterial(String fillMaterial) {
        this.fillMaterial = fillMaterial;
    }

    public String getFillUse() {
        return fillUse;
    }

    public void setFillUse(String fillUse) {
        this.fillUse = fillUse;
    }

    public String getFillTexture() {
        return fillTexture;
    }

    public void setFillTexture(String fillTexture) {
        this.fillTexture = fillTexture;
    }

    public String getFillBottom() {
        return fillBottom;
    }

    public void setFillBottom(String fillBottom) {
        this.fillBottom = fillBottom;
    }

    public String getFillspecial() {
        return fillspecial;
    }

    public void setFillspecial(String fillspecial) {
        this.fillspecial = fillspecial;
    }

    /**
     * Gson uses this no-argument constructor when present, so fields missing from the JSON keep
     * their initial values, such as the empty image lists.
     */
    public PubBuyInfoMdl() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor must read back in
        // exactly the same order and types, so adding or moving a field means changing both places
        // identically. Note that productLengthUnit comes before expectPrice here, unlike the
        // declaration order.
        dest.writeString(this.name);
        dest.writeFloat(this.productLength);
        dest.writeInt(this.productLengthUnit);
        // BigDecimal has no typed Parcel method, so it goes through Java serialization and is cast
        // back on reading.
        dest.writeSerializable(this.expectPrice);
        dest.writeInt(this.validDays);
        dest.writeString(this.contactPhone);
        dest.writeString(this.contactName);
        // writeStringList accepts null, and the matching createStringArrayList then returns null,
        // so a null list round-trips as null rather than as the empty default.
        dest.writeStringList(this.productImages);
        dest.writeString(this.homePageImage);
        dest.writeString(this.voiceFile);
        dest.writeInt(this.voiceTime);
        dest.writeString(this.description);
        // Read back with PPProductDetailTypeInfo's class loader so the framework can locate that
        // class when rebuilding the nested object.
        dest.writeParcelable(this.detailTypeInfos, 0);
        dest.writeString(this.fillMaterial);
        dest.writeString(this.fillUse);
        dest.writeString(this.fillTexture);
        dest.writeString(this.fillBottom);
        dest.writeString(this.fillspecial);
        dest.writeInt(this.cgId);
        dest.writeStringList(this.netProductImages);
        // -1 marks a missing date: a null createDate writes -1 and reads back as null, while a
        // real date writes its epoch milliseconds. A date exactly one millisecond before the epoch
        // also has time -1 and would come back as null.
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeInt(this.infoStatus);
        dest.writeInt(this.acceptType);
        dest.writeInt(this.buyNeedType);
        dest.writeString(this.tags);
    }

    /**
     * Field initializers run first, then every field is overwritten from the parcel, including
     * both image lists.
     */
    protected PubBuyInfoMdl(Parcel in) {
        this.name = in.readString();
        this.productLength = in.readFloat();
        this.productLengthUnit = in.readInt();
        this.expectPrice = (BigDecimal) in.readSerializable();
        this.validDays = in.readInt();
        this.contactPhone = in.readString();
        this.contactName = in.readString();
        this.productImages = in.createStringArrayList();
        this.homePageImage = in.readString();
        this.voiceFile = in.readString();
        this.voiceTime = in.readInt();
        this.description = in.readString();
        this.detailTypeInfos = in.readParcelable(PPProductDetailTypeInfo.class.getClassLoader());
        this.fillMaterial = in.readString();
        this.fillUse = in.readString();
        this.fillTexture = in.readString();
        this.fillBottom = in.readString();
        this.fillspecial = in.readString();
        this.cgId = in.readInt();
        this.netProductImages = in.createStringArrayList();
        long tmpCreateDate = in.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
        this.infoStatus = in.readInt();
        this.acceptType = in.readInt();
        this.buyNeedType = in.readInt();
        this.tags = in.readString();
    }

    /**
     * The Android framework looks up this static CREATOR field to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the requested size.
     */
    public static final Parcelable.Creator<PubBuyInfoMdl> CREATOR = new Parcelable.Creator<PubBuyInfoMdl>() {
        @Override
        public PubBuyInfoMdl createFromParcel(Parcel source) {
            return new PubBuyInfoMdl(source);
        }

        @Override
        public PubBuyInfoMdl[] newArray(int size) {
            return new PubBuyInfoMdl[size];
        }
    };
}
