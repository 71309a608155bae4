/*
 * Read-only recommended product entry: product type, image, material id, use ids and an old price,
 * held as BigDecimal so the price keeps exact decimal digits.
 */
package com.dalderel.m.pige.common.model;

import java.math.BigDecimal;

public class PPRecommendProductListModel {
    private int proType;
    private String showImg;
    private int materialId;
    private String useIds;
    private BigDecimal oldPrice;

    public int getProType() {
        return proType;
    }

    public String getShowImg() {
        return showImg;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getUseIds() {
        return useIds;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }
}
