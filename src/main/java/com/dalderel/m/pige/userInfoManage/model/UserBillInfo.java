/*
 * Groups one month's bill entries under a month label; the entry list is stored and returned as
 * the same reference and stays null until set.
 */
package com.dalderel.m.pige.userInfoManage.model;

import java.util.List;

public class UserBillInfo {
    private String month;// x月出账
    private List<UserMonthBillInfo> userBillList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<UserMonthBillInfo> getUserBillList() {
        return userBillList;
    }

    public void setUserBillList(List<UserMonthBillInfo> userBillList) {
        this.userBillList = userBillList;
    }
}
