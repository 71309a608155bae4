/*
 * Connects six views of the order confirmation footer (remark, totals and the pay type radio group
 * and buttons) to OrderConfirmFooterVH and clears them on unbind. It is the binding that
 * ButterKnife.bind looks up by class name when the footer holder binds itself. It does not extend
 * the base footer binding, so only these six fields are filled here. A second unbind throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OrderConfirmFooterVH_ViewBinding implements Unbinder {
  private OrderConfirmFooterVH target;

  /**
   * Each view must exist under its id with the stated type, or construction throws. The pay type
   * listener attached later depends on rgPayType, rbDaofu and rbOnlinePay all being bound.
   */
  public OrderConfirmFooterVH_ViewBinding(OrderConfirmFooterVH target, View source) {
    this.target = target;

    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.rbDaofu = Utils.findRequiredViewAsType(source, R.id.rb_daofu, "field 'rbDaofu'", RadioButton.class);
    target.rbOnlinePay = Utils.findRequiredViewAsType(source, R.id.rb_online_pay, "field 'rbOnlinePay'", RadioButton.class);
  }

  @Override
  public void unbind() {
    OrderConfirmFooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled. The listeners that the holder attached to remark and rgPayType are
    // left on those views.
    target.remark = null;
    target.totalMoney = null;
    target.totalCount = null;
    target.rgPayType = null;
    target.rbDaofu = null;
    target.rbOnlinePay = null;
  }
}
