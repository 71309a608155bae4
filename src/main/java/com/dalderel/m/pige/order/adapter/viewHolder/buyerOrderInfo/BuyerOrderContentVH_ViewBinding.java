/*
 * Connects BuyerOrderContentVH's view fields to the views of a row layout and later releases them.
 * The constructor looks up each field by resource id in the source view. findRequiredView throws
 * if an id is absent, and findRequiredViewAsType also throws if the view has another class; the
 * quoted field name goes into the error text. unbind clears every field and the target reference.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class BuyerOrderContentVH_ViewBinding implements Unbinder {
    private BuyerOrderContentVH target;

    public BuyerOrderContentVH_ViewBinding(BuyerOrderContentVH target, View source) {
        this.target = target;

        target.pImage = Utils.findRequiredViewAsType(source, R.id.image_order_product, "field 'pImage'", CircleRadiusImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
        target.txtPingming = Utils.findRequiredViewAsType(source, R.id.tv_ping_ming, "field 'txtPingming'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'txtPrice'", TextView.class);
        target.txtBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'txtBuyAmount'", TextView.class);
        target.txtBuyAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'txtBuyAmountUnit'", TextView.class);
        target.rl_orderContent = Utils.findRequiredView(source, R.id.rl_buyer_order_content, "field 'rl_orderContent'");
    }

    @Override
    public void unbind() {
        BuyerOrderContentVH target = this.target;
        // A null target means the bindings were already released, so a second unbind throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pImage = null;
        target.txtTitle = null;
        target.txtPingming = null;
        target.txtPrice = null;
        target.txtBuyAmount = null;
        target.txtBuyAmountUnit = null;
        target.rl_orderContent = null;
    }
}
