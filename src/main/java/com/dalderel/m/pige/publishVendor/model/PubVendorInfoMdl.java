/*
 * Carries everything entered for one vendor listing between screens as a Parcelable, and, in the
 * publish controller, to the server as Gson JSON. That includes names, color card number, length
 * and unit, type, service text, color card details, detail categories, free-text fill fields,
 * media paths and prices. voiceFile, colorCardImage, textureImage and productImages hold device
 * paths until the publish controller overwrites them with uploaded values. The net* fields are
 * stored and parceled without being touched by that flow. writeToParcel and the Parcel constructor
 * must keep the same field order, and basePrice, though declared near the end, is written last
 * after totalAmount.
 */
package com.dalderel.m.pige.publishVendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.LeatherColorCardInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PubVendorInfoMdl implements Parcelable {

    private String name;

    private String pinMing;
    private String colorCardNo;
    /**
     * A plain float paired with the integer code in productLengthUnit; no conversion between units
     * happens here.
     */
    private float productLength;
    private int productLengthUnit;

    private int productType;

    private String productServeice;

    /**
     * Non-null on a new model, but a parcel read gives null if a null list was written.
     */
    private ArrayList<LeatherColorCardInfo> colorCardDetailInfo = new ArrayList<>();
    /**
     * A default instance, so getDetailTypeInfos is non-null on a new model until a setter or a
     * parcel read replaces it.
     */
    private PPProductDetailTypeInfo detailTypeInfos = new PPProductDetailTypeInfo();

    private String fillMaterial;
    private String fillUse;
    private String fillTexture;
    private String fillBottom;
    private String fillspecial;

    /**
     * Holds a local path until publishVendorInfo swaps in the value returned by the upload.
     */
    private String voiceFile;
    private String description;
    /**
     * Like voiceFile, colorCardImage and textureImage are replaced with uploaded values during
     * publishing.
     */
    private String colorCardImage;
    private String textureImage;
    private String colorCardSImage;
    private String  textureSImage;

    private String netTextureImage;
    private String netColorCardImage;
    private String  netTextureSImage;
    private String  netColorCardSImage;


    /**
     * The setter stores the caller's list itself, unlike productImages, whose setter copies.
     */
    private ArrayList<String> netProductImages = new ArrayList<>();

    /**
     * Device paths before upload, replaced as a whole by the uploaded list during publishing.
     */
    private ArrayList<String> productImages = new ArrayList<>();

    private String homePageImage;

    private int gyId ;
    //主页图片ID
    private String homePageImageID;
    /**
     * Written with writeSerializable, so the exact decimal value and its scale come back
     * unchanged.
     */
    private BigDecimal totalAmount;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getHomePageImageID() {
        return homePageImageID;
    }

    public void setHomePageImageID(String homePageImageID) {
        this.homePageImageID = homePageImageID;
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

    public int getGyId() {
        return gyId;
    }

    public void setGyId(int gyId) {
        this.gyId = gyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinMing() {
        return pinMing;
    }

    public void setPinMing(String pinMing) {
        this.pinMing = pinMing;
    }

    public String getColorCardNo() {
        return colorCardNo;
    }

    public void setColorCardNo(String colorCardNo) {
        this.colorCardNo = colorCardNo;
    }

    public float getProductLength() {
        return productLength;
    }

    public void setProductLength(float productLength) {
        this.productLength = productLength;
    }

    public int getProductLengthUnit() {
        return productLengthUnit;
    }

    public void setProductLengthUnit(int productLengthUnit) {
        this.productLengthUnit = productLengthUnit;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }


    public String getProductServeice() {
        return productServeice;
    }

    public void setProductServeice(String productServeice) {
        this.productServeice = productServeice;
    }

    public ArrayList<LeatherColorCardInfo> getColorCardDetailInfo() {
        return colorCardDetailInfo;
    }

    public void setColorCardDetailInfo(ArrayList<LeatherColorCardInfo> colorCardDetailInfo) {
        this.colorCardDetailInfo = colorCardDetailInfo;
    }

    public PPProductDetailTypeInfo getDetailTypeInfos() {
        return detailTypeInfos;
    }

    public void setDetailTypeInfos(PPProductDetailTypeInfo detailTypeInfos) {
        this.detailTypeInfos = detailTypeInfos;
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

    public String getColorCardImage() {
        return colorCardImage;
    }

    public void setColorCardImage(String colorCardImage) {
        this.colorCardImage = colorCardImage;
    }

    public String getTextureImage() {
        return textureImage;
    }

    public void setTextureImage(String textureImage) {
        this.textureImage = textureImage;
    }

    public ArrayList<String> getProductImages() {
        return productImages;
    }

    /**
     * Copies into a new ArrayList, so later changes to the caller's list do not show here; a null
     * argument throws NullPointerException.
     */
    public void setProductImages(List<String> productImages) {
        this.productImages = new ArrayList<>(productImages);
    }

    public String getHomePageImage() {
        return homePageImage;
    }

    public void setHomePageImage(String homePageImage) {
        this.homePageImage = homePageImage;
    }

    public String getNetTextureImage() {
        return netTextureImage;
    }

    public void setNetTextureImage(String netTextureImage) {
        this.netTextureImage = netTextureImage;
    }

    public String getNetColorCardImage() {
        return netColorCardImage;
    }

    public void setNetColorCardImage(String netColorCardImage) {
        this.netColorCardImage = netColorCardImage;
    }

    public ArrayList<String> getNetProductImages() {
        return netProductImages;
    }

    /**
     * Keeps the given reference, so changes through either the caller's list or this field are
     * shared.
     */
    public void setNetProductImages(ArrayList<String> netProductImages) {
        this.netProductImages = netProductImages;
    }

    public String getNetTextureSImage() {
        return netTextureSImage;
    }

    public void setNetTextureSImage(String netTextureSImage) {
        this.netTextureSImage = netTextureSImage;
    }

    public String getNetColorCardSImage() {
        return netColorCardSImage;
    }

    public void setNetColorCardSImage(String netColorCardSImage) {
        this.netColorCardSImage = netColorCardSImage;
    }

    public String getColorCardSImage() {
        return colorCardSImage;
    }

    public void setColorCardSImage(String colorCardSImage) {
        this.colorCardSImage = colorCardSImage;
    }

    public String getTextureSImage() {
        return textureSImage;
    }

    public void setTextureSImage(String textureSImage) {
        this.textureSImage = textureSImage;
    }

    /**
     * Declared among the methods but still parceled, as the final value written.
     */
    private BigDecimal basePrice;

    public BigDecimal getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(BigDecimal basePrice) {
        this.basePrice = basePrice;
    }

    @Override
    public int describeContents() {
        // No file descriptors are included, so 0.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor.
        dest.writeString(this.name);
        dest.writeString(this.pinMing);
        dest.writeString(this.colorCardNo);
        dest.writeFloat(this.productLength);
        dest.writeInt(this.productLengthUnit);
        dest.writeInt(this.productType);
        dest.writeString(this.productServeice);
        dest.writeTypedList(this.colorCardDetailInfo);
        // The nested detail info is read back with its own class loader in the constructor below.
        dest.writeParcelable(this.detailTypeInfos, 0);
        dest.writeString(fillMaterial);
        dest.writeString(fillUse);
        dest.writeString(fillTexture);
        dest.writeString(fillBottom);
        dest.writeString(fillspecial);
        dest.writeString(this.voiceFile);
        dest.writeString(this.description);
        dest.writeString(this.colorCardImage);
        dest.writeString(this.textureImage);
        dest.writeString(this.colorCardSImage);
        dest.writeString(this.textureSImage);
        dest.writeString(this.netTextureImage);
        dest.writeString(this.netColorCardImage);
        dest.writeString(this.netTextureSImage);
        dest.writeString(this.netColorCardSImage);
        // A null list is written so that createStringArrayList reads it back as null.
        dest.writeStringList(this.netProductImages);
        dest.writeStringList(this.productImages);
        dest.writeString(this.homePageImage);
        dest.writeInt(gyId);
        dest.writeString(homePageImageID);
        dest.writeSerializable(this.getTotalAmount());
        dest.writeSerializable(this.basePrice);
    }

    /**
     * A new model has empty lists and a default detail info, null strings and prices, and zero
     * numbers.
     */
    public PubVendorInfoMdl() {
    }

    /**
     * Must read in the same order as writeToParcel, otherwise every later field gets the wrong
     * value.
     */
    protected PubVendorInfoMdl(Parcel in) {
        this.name = in.readString();
        this.pinMing=in.readString();
        this.colorCardNo = in.readString();
        this.productLength = in.readFloat();
        this.productLengthUnit= in.readInt();
        this.productType = in.readInt();
        this.productServeice = in.readString();
        this.colorCardDetailInfo = in.createTypedArrayList(LeatherColorCardInfo.CREATOR);
        this.detailTypeInfos = in.readParcelable(PPProductDetailTypeInfo.class.getClassLoader());
        fillMaterial = in.readString();
        fillUse = in.readString();
        fillTexture = in.readString();
        fillBottom = in.readString();
        fillspecial = in.readString();
        this.voiceFile = in.readString();
        this.description = in.readString();
        this.colorCardImage=in.readString();
        this.textureImage=in.readString();
        this.colorCardSImage=in.readString();
        this.textureSImage=in.readString();
        this.netTextureImage=in.readString();
        this.netColorCardImage = in.readString();
        this.netTextureSImage=in.readString();
        this.netColorCardSImage=in.readString();
        this.netProductImages=in.createStringArrayList();
        this.productImages=in.createStringArrayList();
        this.homePageImage = in.readString();
        this.gyId=in.readInt();
        this.homePageImageID=in.readString();
        // A null written above reads back as null, and the cast accepts that.
        this.totalAmount = (BigDecimal) in.readSerializable();
        this.basePrice = (BigDecimal) in.readSerializable();
    }

    public static final Creator<PubVendorInfoMdl> CREATOR = new Creator<PubVendorInfoMdl>() {
        @Override
        public PubVendorInfoMdl createFromParcel(Parcel source) {
            return new PubVendorInfoMdl(source);
        }

        @Override
        public PubVendorInfoMdl[] newArray(int size) {
            return new PubVendorInfoMdl[size];
        }
    };
}
