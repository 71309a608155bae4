/*
 * Fills the product row holder's ten view fields from the inflated row by id and type, and sets
 * all of them to null on unbind. The constructor must run on the row's root view before the
 * adapter touches any field. Unbind works once, because it clears target first and a second call
 * throws IllegalStateException.
 */
package com.dalderel.m.pige.shopCart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class ShopCartSwipeAdapter$ShopCartItemVH_ViewBinding implements Unbinder {
    private ShopCartSwipeAdapter.ShopCartItemVH target;

    public ShopCartSwipeAdapter$ShopCartItemVH_ViewBinding(ShopCartSwipeAdapter.ShopCartItemVH target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view has another type, so the row
        // layout must contain all ten views.
        target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", CircleRadiusImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", CheckBox.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtBuyAmountUnit = Utils.findRequiredViewAsType(source, R.id.txtBuyAmountUnit, "field 'txtBuyAmountUnit'", TextView.class);
        target.txtBuyAmount = Utils.findRequiredViewAsType(source, R.id.txtBuyAmount, "field 'txtBuyAmount'", TextView.class);
        target.txtColorNum = Utils.findRequiredViewAsType(source, R.id.txtColorNum, "field 'txtColorNum'", TextView.class);
        target.txtBasePrice = Utils.findRequiredViewAsType(source, R.id.txtBasePrice, "field 'txtBasePrice'", TextView.class);
        // This only binds the nested list view; ShopCartSwipeAdapter sets its layout manager and
        // adapter.
        target.selectColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectColorRecyclerView, "field 'selectColorRecyclerView'", RecyclerView.class);
        target.headerEdit = Utils.findRequiredViewAsType(source, R.id.headerEdit, "field 'headerEdit'", Button.class);
    }

    @Override
    public void unbind() {
        ShopCartSwipeAdapter.ShopCartItemVH target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // touching a holder that was already cleared.
        this.target = null;

        target.pImage = null;
        target.txtTitle = null;
        target.select = null;
        target.txtPrice = null;
        target.txtBuyAmountUnit = null;
        target.txtBuyAmount = null;
        target.txtColorNum = null;
        target.txtBasePrice = null;
        target.selectColorRecyclerView = null;
        target.headerEdit = null;
    }
}
