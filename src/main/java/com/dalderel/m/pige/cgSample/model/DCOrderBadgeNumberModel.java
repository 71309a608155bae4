/*
 * Holds three int order badge counts, read through getters; each is 0 unless filled.
 */
package com.dalderel.m.pige.cgSample.model;

public class DCOrderBadgeNumberModel {
    private int dqr;    //待确认
    private int dfh;    //待发货
    private int dsh;    //待收货

    public int getDqr() {
        return dqr;
    }

    public int getDfh() {
        return dfh;
    }

    public int getDsh() {
        return dsh;
    }
}
