/*
 * A flat record of one visit by one user. It carries the user's contact and company details, the
 * ids of the user, zhanTing and pro that are involved, visit codes and a creation time. There is
 * no constructor logic and no validation: every int field reads 0 and every reference field reads
 * null until its setter runs. GuestVisitListActivity reads getZhanTingId, getZhanTingName and
 * getUserId from a tapped row and passes them on as intent extras.
 */
package com.dalderel.m.pige.zhanTing.model;

import java.util.Date;

public class UserVisitInfo {
    /**
     * Unlike the other fields this one has no private modifier, so code in the same package can
     * read or write it directly, without the accessor pair below.
     */
    int fatherPosition;
    private String proLogoUrl;
    private int proVisitCount;
    private String userName;
    private String telephone;
    /**
     * The int codes here and below (level, type, status, visit type) are stored as given. Nothing
     * in this class checks their range.
     */
    private int userLevelId;
    private int zhanTingProType;
    private int zhanTingUserId;
    private int authStatus;
    private String companyLogo;
    private String address;
    private String company;
    private String proName;
    /**
     * This field has the same name as the login user's getKeys used in GuestVisitListActivity, but
     * the two are separate values and this one is never sent in a request.
     */
    private int keys;
    private int userId;
    private int zhanTingId;
    private int proId;
    private int visitType;
    private int isStatus;
    /**
     * The same Date object goes in through setCreateDate and comes out through getCreateDate, so
     * changing it outside this class changes this record too.
     */
    private Date createDate;
    private String zhanTingName;
    private int areaId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getFatherPosition() {
        return fatherPosition;
    }

    public void setFatherPosition(int fatherPosition) {
        this.fatherPosition = fatherPosition;
    }

    public String getProLogoUrl() {
        return proLogoUrl;
    }

    public void setProLogoUrl(String proLogoUrl) {
        this.proLogoUrl = proLogoUrl;
    }

    public int getProVisitCount() {
        return proVisitCount;
    }

    public void setProVisitCount(int proVisitCount) {
        this.proVisitCount = proVisitCount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getUserLevelId() {
        return userLevelId;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }

    public int getZhanTingProType() {
        return zhanTingProType;
    }

    public void setZhanTingProType(int zhanTingProType) {
        this.zhanTingProType = zhanTingProType;
    }

    public int getZhanTingUserId() {
        return zhanTingUserId;
    }

    public void setZhanTingUserId(int zhanTingUserId) {
        this.zhanTingUserId = zhanTingUserId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    /**
     * This is sent to the per-user screen as the "visitUserId" extra when a row is tapped.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * GuestVisitListActivity.onItemClick forwards this per-row id, not the activity's own
     * zhanTingId, to the next screen.
     */
    public int getZhanTingId() {
        return zhanTingId;
    }

    public void setZhanTingId(int zhanTingId) {
        this.zhanTingId = zhanTingId;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getZhanTingName() {
        return zhanTingName;
    }

    public void setZhanTingName(String zhanTingName) {
        this.zhanTingName = zhanTingName;
    }

}
