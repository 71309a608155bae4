/*
 * A plain mutable holder of integer identifiers, a count and several strings. Each value is set
 * and read through its own accessor pair, nothing is validated or derived, and no call order is
 * required.
 */
package com.dalderel.m.pige.vendorInfo.model;

public class PPA4ColorCModel {
    /**
     * Until set, each int field is 0 and each String field is null, so a reader cannot tell an
     * unset id from an explicit 0.
     */
    private int keys;
    private int productType;
    private int productId;
    private int userId;
    private int addressId;
    private String userEMS;
    private int cardNum;
    private String a4List;
    private int shopUserID;
    /**
     * 手动输入的色卡号
     */
    private String inputColorCardNoForSampleList;

    /**
     * Unlike the other fields, this one has package access, so classes in the same package can
     * read or assign it without the accessors below.
     */
    int selectSellerSupportCompany;

    public int getSelectSellerSupportCompany() {
        return selectSellerSupportCompany;
    }

    public void setSelectSellerSupportCompany(int selectSellerSupportCompany) {
        this.selectSellerSupportCompany = selectSellerSupportCompany;
    }

    public String getInputColorCardNoForSampleList() {
        return inputColorCardNoForSampleList;
    }

    public void setInputColorCardNoForSampleList(String inputColorCardNoForSampleList) {
        this.inputColorCardNoForSampleList = inputColorCardNoForSampleList;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getUserEMS() {
        return userEMS;
    }

    public void setUserEMS(String userEMS) {
        this.userEMS = userEMS;
    }

    public int getCardNum() {
        return cardNum;
    }

    /**
     * Stores the value as given, so zero or negative counts are accepted unchanged.
     */
    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public String getA4List() {
        return a4List;
    }

    /**
     * Held as one String rather than a collection, and this class neither splits nor checks its
     * contents.
     */
    public void setA4List(String a4List) {
        this.a4List = a4List;
    }

    public int getShopUserID() {
        return shopUserID;
    }

    public void setShopUserID(int shopUserID) {
        this.shopUserID = shopUserID;
    }
}
