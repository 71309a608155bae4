/*
 * Links the title text and nested bill list of a UserBillAdapter row to its holder fields. unbind
 * clears them, and a second unbind throws IllegalStateException.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserBillAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, or null once unbound.
   */
  private UserBillAdapter.InnerViewHolder target;

  public UserBillAdapter$InnerViewHolder_ViewBinding(UserBillAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // Throws when source lacks this id or the view found is of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvSubBill = Utils.findRequiredViewAsType(source, R.id.rv_sub_bill, "field 'rvSubBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserBillAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubBill = null;
  }
}
