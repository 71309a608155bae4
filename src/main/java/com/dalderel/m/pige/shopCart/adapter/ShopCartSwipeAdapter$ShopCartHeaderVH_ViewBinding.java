/*
 * Binds the header holder's company checkbox to the view with id chkCompany, failing if it is
 * missing, and clears it on unbind. Unbinding works once; a second call finds target null and
 * throws IllegalStateException.
 */
package com.dalderel.m.pige.shopCart.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class ShopCartSwipeAdapter$ShopCartHeaderVH_ViewBinding implements Unbinder {
    private ShopCartSwipeAdapter.ShopCartHeaderVH target;

    public ShopCartSwipeAdapter$ShopCartHeaderVH_ViewBinding(ShopCartSwipeAdapter.ShopCartHeaderVH target, View source) {
        this.target = target;

        target.company = Utils.findRequiredViewAsType(source, R.id.chkCompany, "field 'company'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ShopCartSwipeAdapter.ShopCartHeaderVH target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.company = null;
    }
}
