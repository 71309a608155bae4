/*
 * Holds one shop as a Serializable bean: a shopSort value, an owner user id, a name, an address,
 * an image path, a level type, a string of main product ids and a UserLevelAndAuthInfo. Each is
 * exposed through a plain getter and setter.
 */
package com.dalderel.m.pige.main.Model;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.io.Serializable;

public class PPBuyShopInfo implements Serializable {

    public int getShopSort() {
        return shopSort;
    }

    public void setShopSort(int shopSort) {
        this.shopSort = shopSort;
    }

    public String getMainProductIds() {
        return mainProductIds;
    }

    public void setMainProductIds(String mainProductIds) {
        this.mainProductIds = mainProductIds;
    }

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    private int shopSort;
    /**
     * The main product ids travel as one string, and nothing here parses it.
     */
    private String mainProductIds;
    /**
     * Serializing this object also serializes the referenced UserLevelAndAuthInfo, so that type
     * must be Serializable too; no serialVersionUID is declared here.
     */
    private UserLevelAndAuthInfo userLevelAndAuthInfo;

    /**
     * Declared as a primitive int, so an unset owner id reads as 0.
     */
    private int shopUserID;

    public int getShopUserID() {
        return shopUserID;
    }

    public void setShopUserID(int shopUserID) {
        this.shopUserID = shopUserID;
    }

    private String shopName;
    private String shopAddress;
    private String shopSmallImag;
    private int userLevelType; //商户等级类型

    public int getUserLevelType() {
        return userLevelType;
    }

    public void setUserLevelType(int userLevelType) {
        this.userLevelType = userLevelType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopSmallImag() {
        return shopSmallImag;
    }

    public void setShopSmallImag(String shopSmallImag) {
        this.shopSmallImag = shopSmallImag;
    }


}
