/*
 * A plain mutable holder for one follow record: contact and company text, the ids of the two users
 * involved, status codes, dates and a few Integer-coded categories, each behind a getter and
 * setter with no checks or logic. Primitive int fields read 0 until set, while the Integer fields
 * read null until set, so callers that unbox them must check for null first.
 */
package com.dalderel.m.pige.common.model;

import java.util.Date;

public class UserAttentionInfo {
 private String telephone;
 private String userName;
 private String company;
 private String logoUrl;
 private String buyPro;
 /**
  * Primitive, so an object whose status was never set reports 0 rather than "unknown".
  */
 private int attentionStatus;
 private String buyUseIds;
 private String address;
 private String mainProductIds;
 private int authStatus;
 /**
  * Stored as a primitive int even though its getter and one setter use Integer, so the value can
  * never be null once inside the object.
  */
 private int attentionUserId;
 private int areaID;
 private Date attentionDate;
 /**
  * Integer fields from here on have no default value: getters return null until the matching
  * setter is called.
  */
 private Integer beAttentionUserId;
 private Integer validType;
 private Integer settlementType;//结算方式  EnumSettlementType
 private Integer clientType;//城市分站类型
 private Integer keys;//被关注人的地区分站
 private Integer userLevelId; //用户等级id
 private Date createDate;


    public Integer getUserLevelId() {
        return userLevelId;
    }

    public void setUserLevelId(Integer userLevelId) {
        this.userLevelId = userLevelId;
    }

    public Integer getClientType() {
        return clientType;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public Integer getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(Integer settlementType) {
        this.settlementType = settlementType;
    }

    public Integer getKeys() {
        return keys;
    }

    public void setKeys(Integer keys) {
        this.keys = keys;
    }

    /**
     * Autoboxes the int field, so this never returns null; an unset id comes back as 0.
     */
    public Integer getAttentionUserId() {
        return attentionUserId;
    }

    /**
     * Unboxes on assignment: passing null throws NullPointerException instead of clearing the
     * field.
     */
    public void setAttentionUserId(Integer attentionUserId) {
        this.attentionUserId = attentionUserId;
    }

    public Integer getBeAttentionUserId() {
        return beAttentionUserId;
    }

    public void setBeAttentionUserId(Integer beAttentionUserId) {
        this.beAttentionUserId = beAttentionUserId;
    }

    public Integer getValidType() {
        return validType;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Overload that takes a primitive; a call with an int argument binds here by exact match,
     * while an Integer argument binds to the boxed setter above, and both write the same field.
     */
    public void setAttentionUserId(int attentionUserId) {
        this.attentionUserId = attentionUserId;
    }

    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public int getAuthStatus() {
        return authStatus;
    }
    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
    public Date getAttentionDate() {
        return attentionDate;
    }
    public void setAttentionDate(Date attentionDate) {
        this.attentionDate = attentionDate;
    }
    public String getBuyPro() {
        return buyPro;
    }
    public void setBuyPro(String buyPro) {
        this.buyPro = buyPro;
    }
    public String getMainProductIds() {
        return mainProductIds;
    }
    public void setMainProductIds(String mainProductIds) {
        this.mainProductIds = mainProductIds;
    }
    public int getAttentionStatus() {
        return attentionStatus;
    }
    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }
    public String getTelephone() {
        return telephone;
    }
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getCompany() {
        return company;
    }
    public void setCompany(String company) {
        this.company = company;
    }
    public String getLogoUrl() {
        return logoUrl;
    }
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
    public String getBuyUseIds() {
        return buyUseIds;
    }
    public void setBuyUseIds(String buyUseIds) {
        this.buyUseIds = buyUseIds;
    }

}
