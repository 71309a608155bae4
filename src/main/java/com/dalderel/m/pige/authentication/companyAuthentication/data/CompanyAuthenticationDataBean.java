/*
 * Holds one company authentication record as plain fields, each with a getter and a setter and no
 * logic or checks. Callers fill it field by field and read values back unchanged. An unset int
 * field reads as 0 and an unset object field reads as null. The presenter passes it to the view
 * after loading and to the repository on upload alongside separately passed form values.
 */
package com.dalderel.m.pige.authentication.companyAuthentication.data;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one creates an empty record for the
 * setters to fill.
 */
public class CompanyAuthenticationDataBean {

    private String superiority;

    private int companyType;

    private int companyOrganizationType;

    private int keys;

    private int userId;

    /**
     * startTime and endTime are Date objects while createDate is a String, so the creation time is
     * never parsed here and the two kinds of time need different handling by callers.
     */
    private Date startTime;

    private Date endTime;

    private String division;

    private String divisionTel;

    private String divisionSite;

    private String imgUrl;

    private String imgSurl;

    private String corporationFrontImageUrl;

    private String corporationBackImageUrl;

    private String company;

    private String corporationName;

    private String corporationIdCardNo;

    private String businessLicenceCode;

    /**
     * areaId is an int, so an area that was never set reads as 0 and cannot be told apart from an
     * area whose id is 0.
     */
    private int areaId;

    private String address;

    private String businessArea;

    /**
     * registerMoney is held as a String, so no numeric parsing, rounding or validation happens in
     * this class.
     */
    private String registerMoney;

    /**
     * isStatus is an int with no range check; whatever value the setter receives is stored and
     * returned as is.
     */
    private int isStatus;

    private String returnReason;

    private String createDate;

    public String getSuperiority() {
        return superiority;
    }

    public void setSuperiority(String superiority) {
        this.superiority = superiority;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getCompanyOrganizationType() {
        return companyOrganizationType;
    }

    public void setCompanyOrganizationType(int companyOrganizationType) {
        this.companyOrganizationType = companyOrganizationType;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so changing the returned object
     * changes this record; setStartTime likewise keeps the caller's own object.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * The same sharing applies here: the caller and this record hold the same Date, so a change
     * through either is seen by both.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDivisionTel() {
        return divisionTel;
    }

    public void setDivisionTel(String divisionTel) {
        this.divisionTel = divisionTel;
    }

    public String getDivisionSite() {
        return divisionSite;
    }

    public void setDivisionSite(String divisionSite) {
        this.divisionSite = divisionSite;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgSurl() {
        return imgSurl;
    }

    public void setImgSurl(String imgSurl) {
        this.imgSurl = imgSurl;
    }

    public String getCorporationFrontImageUrl() {
        return corporationFrontImageUrl;
    }

    public void setCorporationFrontImageUrl(String corporationFrontImageUrl) {
        this.corporationFrontImageUrl = corporationFrontImageUrl;
    }

    public String getCorporationBackImageUrl() {
        return corporationBackImageUrl;
    }

    public void setCorporationBackImageUrl(String corporationBackImageUrl) {
        this.corporationBackImageUrl = corporationBackImageUrl;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationIdCardNo() {
        return corporationIdCardNo;
    }

    public void setCorporationIdCardNo(String corporationIdCardNo) {
        this.corporationIdCardNo = corporationIdCardNo;
    }

    public String getBusinessLicenceCode() {
        return businessLicenceCode;
    }

    public void setBusinessLicenceCode(String businessLicenceCode) {
        this.businessLicenceCode = businessLicenceCode;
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

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(String registerMoney) {
        this.registerMoney = registerMoney;
    }
}
