/*
 * Carries a user's customization parameters as a plain bean. These are qiDingCount and qiDingUnit,
 * a group of max-prefixed values held as Integer or BigDecimal, several id strings, two more
 * strings, a memo, and create and update dates. Every field uses a wrapper or reference type, so
 * each starts as null and can stay null, unlike the primitive fields of the other models. Unlike
 * PPBuyInfo and PPBuyShopInfo, the class does not implement Serializable.
 */
package com.dalderel.m.pige.main.Model;

import java.math.BigDecimal;
import java.util.Date;

public class UserCustomizationParamInfo {
    /**
     * Assigning the result of any Integer getter to an int auto-unboxes it and throws
     * NullPointerException when the field was never set.
     */
    public Integer getQiDingUnit() {
        return qiDingUnit;
    }

    public void setQiDingUnit(Integer qiDingUnit) {
        this.qiDingUnit = qiDingUnit;
    }

    private Integer qiDingUnit;
    private Integer keys;
    private Integer userId;
    private Integer qiDingCount;
    /**
     * Values that can be fractional are BigDecimal, so compare them with compareTo rather than
     * equals. equals treats 1.0 and 1.00 as different because their scales differ.
     */
    private BigDecimal maxBreadth;
    private BigDecimal maxBoliStrenth;
    private Integer maxNormalQuZheCount;
    private Integer maxLowQuZheCount;
    private BigDecimal maxGanCaSeLaoDuLevel;
    private BigDecimal maxShiCaSeLaoDuLevel;
    private BigDecimal maxNaiHuangBianLevel;
    private BigDecimal maxNaiShuiJieYears;
    private String dingZuoZuRanStandard;
    private String huanBaoYaoQiu;
    /**
     * The three id fields are kept as raw strings; this class neither splits nor validates them.
     */
    private String specialIds;
    private String materialIds;
    private String useIds;
    private String memo;
    private Date updateDate;
    private Date createDate;

    /**
     * keys is an Integer here, while PPBuyInfo declares keys as a primitive int, so converting
     * between them must handle null.
     */
    public Integer getKeys() {return keys;}

    public void setKeys(Integer keys) {this.keys = keys;}

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getQiDingCount() {
        return qiDingCount;
    }

    public void setQiDingCount(Integer qiDingCount) {
        this.qiDingCount = qiDingCount;
    }

    public BigDecimal getMaxBreadth() {
        return maxBreadth;
    }

    public void setMaxBreadth(BigDecimal maxBreadth) {
        this.maxBreadth = maxBreadth;
    }

    public BigDecimal getMaxBoliStrenth() {
        return maxBoliStrenth;
    }

    public void setMaxBoliStrenth(BigDecimal maxBoliStrenth) {
        this.maxBoliStrenth = maxBoliStrenth;
    }

    public Integer getMaxNormalQuZheCount() {
        return maxNormalQuZheCount;
    }

    public void setMaxNormalQuZheCount(Integer maxNormalQuZheCount) {
        this.maxNormalQuZheCount = maxNormalQuZheCount;
    }

    public Integer getMaxLowQuZheCount() {
        return maxLowQuZheCount;
    }

    public void setMaxLowQuZheCount(Integer maxLowQuZheCount) {
        this.maxLowQuZheCount = maxLowQuZheCount;
    }

    public BigDecimal getMaxGanCaSeLaoDuLevel() {
        return maxGanCaSeLaoDuLevel;
    }

    public void setMaxGanCaSeLaoDuLevel(BigDecimal maxGanCaSeLaoDuLevel) {
        this.maxGanCaSeLaoDuLevel = maxGanCaSeLaoDuLevel;
    }

    public BigDecimal getMaxShiCaSeLaoDuLevel() {
        return maxShiCaSeLaoDuLevel;
    }

    public void setMaxShiCaSeLaoDuLevel(BigDecimal maxShiCaSeLaoDuLevel) {
        this.maxShiCaSeLaoDuLevel = maxShiCaSeLaoDuLevel;
    }

    public BigDecimal getMaxNaiHuangBianLevel() {
        return maxNaiHuangBianLevel;
    }

    public void setMaxNaiHuangBianLevel(BigDecimal maxNaiHuangBianLevel) {
        this.maxNaiHuangBianLevel = maxNaiHuangBianLevel;
    }

    public BigDecimal getMaxNaiShuiJieYears() {
        return maxNaiShuiJieYears;
    }

    public void setMaxNaiShuiJieYears(BigDecimal maxNaiShuiJieYears) {
        this.maxNaiShuiJieYears = maxNaiShuiJieYears;
    }

    public String getDingZuoZuRanStandard() {
        return dingZuoZuRanStandard;
    }

    public void setDingZuoZuRanStandard(String dingZuoZuRanStandard) {
        this.dingZuoZuRanStandard = dingZuoZuRanStandard;
    }

    public String getHuanBaoYaoQiu() {
        return huanBaoYaoQiu;
    }

    public void setHuanBaoYaoQiu(String huanBaoYaoQiu) {
        this.huanBaoYaoQiu = huanBaoYaoQiu;
    }

    public String getSpecialIds() {
        return specialIds;
    }

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }

    public String getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    public String getUseIds() {
        return useIds;
    }

    public void setUseIds(String useIds) {
        this.useIds = useIds;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * The Date getters return the stored mutable Date itself, so changing it changes this object.
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
