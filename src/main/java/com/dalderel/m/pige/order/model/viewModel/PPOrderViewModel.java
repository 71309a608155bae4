/*
 * One row of a list: a key, a viewType code, an untyped payload, and two per-row flags, edit and
 * selected, that can be toggled.
 */
package com.dalderel.m.pige.order.model.viewModel;

/**
 * One row of an order list; viewType tells what obj holds.
 */
public class PPOrderViewModel {
    private int key;
    private int viewType;
    /**
     * obj has the type Object, so cast it to the class that matches viewType before using it.
     */
    private Object obj;    //header, product, footer, ...
    private boolean edit;
    private boolean selected;

    /**
     * key can be set but has no getter in this class.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
