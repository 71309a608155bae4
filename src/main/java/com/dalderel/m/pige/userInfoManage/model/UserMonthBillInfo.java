/*
 * One line of a monthly bill: an item name, the operation time and an amount. The amount is kept
 * as preformatted text carrying its sign and labels, not as a number.
 */
package com.dalderel.m.pige.userInfoManage.model;

import java.util.Date;

public class UserMonthBillInfo {
    private String goodsName;
    /**
     * The field and its accessors use the spelling opreateDate, which callers must match.
     */
    private Date opreateDate;
    private String money;//(+:充值-:消费)[赠送][返点]元

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Date getOpreateDate() {
        return opreateDate;
    }

    public void setOpreateDate(Date opreateDate) {
        this.opreateDate = opreateDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
