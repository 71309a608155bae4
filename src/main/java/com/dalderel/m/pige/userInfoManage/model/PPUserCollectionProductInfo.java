/*
 * Plain in-memory bean for one product that a user has collected. It holds product, price,
 * supplier and last-view data, plus two UI flags, isEdit and isShow, that drive edit mode and
 * checkbox display in a list. It has no logic beyond getters and setters and is not Parcelable, so
 * it is passed around only as an object reference.
 */
package com.dalderel.m.pige.userInfoManage.model;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.math.BigDecimal;
import java.util.Date;

public class PPUserCollectionProductInfo {
    //收藏者
    private int userId; // 收藏商品的用户id
    /**
     * Because the boolean fields are named isEdit and isShow, their accessors follow the bean
     * pattern as isEdit()/setEdit and isShow()/setShow.
     */
    private boolean isEdit;//是否是编辑状态 true 编辑 false 非编辑
    private boolean isShow;//是否展示复选框
    private int proUnit;
    private int keys;
    private int proId;//商品id
    private String title;//商品标题
    private String companyName;//公司名称
    /**
     * BigDecimal keeps the amount exact; it is null until set, so display code has to handle a
     * missing price.
     */
    private BigDecimal price;
    /**
     * Also null until set; nothing here compares it with price.
     */
    private BigDecimal oldPrice;//原价
    private String showImg;
    private String proName;//供应商对外品名
    private Date visitDateTime;//查看时间
    /**
     * A plain int, so an unset value reads 0, which is neither of the two documented types.
     */
    private int proType;//商品类型 1 期货 2 现货
    private String fillTexture;//填充-花色
    private String fillTechnics;//花色-填充对应的工艺
    /**
     * Stored and returned as the same reference, so changes made through the getter are visible in
     * this object.
     */
    private UserLevelAndAuthInfo userLevelAndAuthInfo;
    /**
     * Defaults to 0 when the source gives no id, and the same holds for technicsId.
     */
    private int textureId;//花色id
    private int technicsId;//工艺id

    /**
     * Kept separate from userId, since one refers to the collecting user and the other to the
     * supplier of the product; swapping them would attribute the collection to the wrong side.
     */
    private int beCollectionedUserId;//被收藏商品的供应商的用户id

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    public String getFillTexture() {
        return fillTexture;
    }

    public void setFillTexture(String fillTexture) {
        this.fillTexture = fillTexture;
    }

    public String getFillTechnics() {
        return fillTechnics;
    }

    public void setFillTechnics(String fillTechnics) {
        this.fillTechnics = fillTechnics;
    }

    /**
     * The setter is named setEdit rather than setIsEdit, which any property-name-based mapping
     * must match.
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getProUnit() {
        return proUnit;
    }

    public void setProUnit(int proUnit) {
        this.proUnit = proUnit;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public Date getVisitDateTime() {
        return visitDateTime;
    }

    public void setVisitDateTime(Date visitDateTime) {
        this.visitDateTime = visitDateTime;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(BigDecimal oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public int getTechnicsId() {
        return technicsId;
    }

    public void setTechnicsId(int technicsId) {
        this.technicsId = technicsId;
    }

    public int getBeCollectionedUserId() {
        return beCollectionedUserId;
    }

    public void setBeCollectionedUserId(int beCollectionedUserId) {
        this.beCollectionedUserId = beCollectionedUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
