/*
 * Links the date, goods name and money text views of a UserBillSubAdapter row to its holder.
 * unbind clears them, and the nulled target makes a second unbind throw IllegalStateException.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserBillSubAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and null after unbind.
   */
  private UserBillSubAdapter.InnerViewHolder target;

  public UserBillSubAdapter$InnerViewHolder_ViewBinding(UserBillSubAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if source has no such id or the view is not a TextView. The
    // quoted text appears in that error.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBillSubAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvDate = null;
    target.tvMoney = null;
  }
}
