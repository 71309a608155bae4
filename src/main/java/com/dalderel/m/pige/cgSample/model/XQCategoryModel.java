/*
 * Holds one category name, exposed through its getter only.
 */
package com.dalderel.m.pige.cgSample.model;

public class XQCategoryModel {
    private String name;

    public String getName() {
        return name;
    }
}
