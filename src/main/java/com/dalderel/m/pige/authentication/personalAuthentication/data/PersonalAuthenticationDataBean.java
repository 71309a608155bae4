/*
 * Holds the data of one personal authentication: who applies, the company, area and address, the
 * front, back and in-hand ID image URLs, a list of environment image URLs, and a status with a
 * return reason. Some fields have only a setter and others only a getter, so a caller can read
 * back only part of what it sets. Only getters are present for superiority, isStatus and
 * returnReason, so no call in this class changes them.
 */
package com.dalderel.m.pige.authentication.personalAuthentication.data;

import java.util.List;

/**
 * 个人认证
 */
public class PersonalAuthenticationDataBean {
    private int userId;
    private String name;
    private String idCode;
    private String companyName;
    private int areaId;
    private String address;
    private String superiority;
    private String imgUrl;
    private String imgBackUrl;
    private String inHandImgUrl;
    /**
     * The setter stores the list it is given and the getter returns that same object, so a caller
     * that changes the list afterwards also changes what this bean holds.
     */
    private List<String> environmentImgUrlList;
    private int isStatus;
    private String returnReason;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSuperiority() {
        return superiority;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgBackUrl() {
        return imgBackUrl;
    }

    public void setImgBackUrl(String imgBackUrl) {
        this.imgBackUrl = imgBackUrl;
    }

    public String getInHandImgUrl() {
        return inHandImgUrl;
    }

    public void setInHandImgUrl(String inHandImgUrl) {
        this.inHandImgUrl = inHandImgUrl;
    }

    public List<String> getEnvironmentImgUrlList() {
        return environmentImgUrlList;
    }

    public void setEnvironmentImgUrlList(List<String> environmentImgUrlList) {
        this.environmentImgUrlList = environmentImgUrlList;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public String getReturnReason() {
        return returnReason;
    }
}
