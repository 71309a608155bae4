/*
 * Abstract base for a leather item, holding its id, name code, color and unit with plain
 * accessors. Subclasses supply displayPrice to turn the item's price into a string.
 */
package com.dalderel.m.pige.common.model;

abstract class BaseProperty {
    private int id;             //牛皮id
    private String pmbh;        //牛皮名称
    private String color;       //颜色
    /**
     * Boxed, so it stays null when unset, whereas id defaults to 0.
     */
    private Integer unit;     //单位

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPmbh() {
        return pmbh;
    }

    public void setPmbh(String pmbh) {
        this.pmbh = pmbh;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }


    public abstract String displayPrice(boolean isRealPrice);
}
