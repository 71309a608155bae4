/*
 * Connects BuyerOrderHeaderVH's five view fields to the header layout and later releases them.
 * Each field is found by id with findRequiredViewAsType, which throws if the view is absent or has
 * another class. rlGo2Shop is package-private, so this class has to stay in the holder's package
 * to assign it. unbind nulls every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class BuyerOrderHeaderVH_ViewBinding implements Unbinder {
    private BuyerOrderHeaderVH target;

    public BuyerOrderHeaderVH_ViewBinding(BuyerOrderHeaderVH target, View source) {
        this.target = target;

        target.company = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'company'", TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNum'", TextView.class);
        target.orderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'orderDate'", TextView.class);
        target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
        target.rlGo2Shop = Utils.findRequiredViewAsType(source, R.id.rl_order_head, "field 'rlGo2Shop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BuyerOrderHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.company = null;
        target.orderNum = null;
        target.orderDate = null;
        target.imgPhone = null;
        target.rlGo2Shop = null;
    }
}
