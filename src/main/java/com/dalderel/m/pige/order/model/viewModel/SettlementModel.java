/*
 * Pair of a settlement id and name, fixed at construction. Only id has a getter.
 */
package com.dalderel.m.pige.order.model.viewModel;

/**
 * 结算方式
 */
public class SettlementModel {
    private int id;
    private String name;

    public SettlementModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }
}
