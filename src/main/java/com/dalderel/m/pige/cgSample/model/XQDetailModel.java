/*
 * Extends XQModel with a list of XQBaoJiaModel entries, stored and returned as the same reference
 * and null until set.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.List;

public class XQDetailModel extends XQModel {
    private List<XQBaoJiaModel> baoJiaList;

    public List<XQBaoJiaModel> getBaoJiaList() {
        return baoJiaList;
    }

    public void setBaoJiaList(List<XQBaoJiaModel> baoJiaList) {
        this.baoJiaList = baoJiaList;
    }
}
