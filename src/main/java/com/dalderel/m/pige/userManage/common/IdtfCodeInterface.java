/*
 * One-method contract for requesting a verification code for an account.
 */
package com.dalderel.m.pige.userManage.common;

public interface IdtfCodeInterface {

    /*
     * 根据手机号获取相应验证码
     */
    public void getIdtfCode(String account);

}
