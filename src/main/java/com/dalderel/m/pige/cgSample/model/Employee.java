/*
 * Plain record of a staff member: name, sex, company id, contact fields, position code and name,
 * memo, enabled flag, and creator and updater ids with timestamps. It declares no methods.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.Date;

public class Employee {
    private Integer id;
    private String name;
    private Integer sex;
    private Integer companyId;
    private String wechat;
    private String phone;
    private String fixLineTel;
    private Integer position;
    private String memo;
    private Integer enabled;
    private Integer creator;
    private Date createTime;
    private Integer updater;
    private Date updateTime;
    private boolean phoneRegisterInApp;
    private String positionName;


}
