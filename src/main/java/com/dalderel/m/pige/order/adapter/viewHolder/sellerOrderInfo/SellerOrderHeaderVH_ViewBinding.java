/*
 * Finds the five views that SellerOrderHeaderVH marks with @BindView in the source view and stores
 * them in the holder, then nulls them on unbind. Every lookup is required and typed, so a missing
 * id or a view of the wrong class fails at construction with the field named in the error.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SellerOrderHeaderVH_ViewBinding implements Unbinder {
  private SellerOrderHeaderVH target;

  public SellerOrderHeaderVH_ViewBinding(SellerOrderHeaderVH target, View source) {
    this.target = target;

    target.company = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'company'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNum'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'orderDate'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.rlGo2Shop = Utils.findRequiredViewAsType(source, R.id.rl_order_head, "field 'rlGo2Shop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SellerOrderHeaderVH target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company = null;
    target.orderNum = null;
    target.orderDate = null;
    target.imgPhone = null;
    target.rlGo2Shop = null;
  }
}
