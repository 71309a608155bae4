/*
 * Looks up the color label, amount field and unit label of a
 * UserUpdateStockAdapter.InnerViewHolder by id in its row view and stores them on the holder.
 * unbind nulls those three fields and the holder reference.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserUpdateStockAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private UserUpdateStockAdapter.InnerViewHolder target;

  public UserUpdateStockAdapter$InnerViewHolder_ViewBinding(
      UserUpdateStockAdapter.InnerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks its id or holds a view of another type.
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
  }

  @Override
  public void unbind() {
    UserUpdateStockAdapter.InnerViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color = null;
    target.count = null;
    target.unit = null;
  }
}
