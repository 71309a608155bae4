/*
 * Binds the name text view, default-delivery checkbox and action layout of a
 * UserAddDeliveryInfoAdapter.InnerViewHolder to its fields from the row view, and nulls them again
 * on unbind, so those fields are set only between construction and unbind.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserAddDeliveryInfoAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private UserAddDeliveryInfoAdapter.InnerViewHolder target;

  public UserAddDeliveryInfoAdapter$InnerViewHolder_ViewBinding(
      UserAddDeliveryInfoAdapter.InnerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row lacks that id or the view has
    // another type, so a layout change fails here rather than later.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.defaultDeliveryCB = Utils.findRequiredViewAsType(source, R.id.default_delivery_cb, "field 'defaultDeliveryCB'", CheckBox.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserAddDeliveryInfoAdapter.InnerViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.defaultDeliveryCB = null;
    target.actionLayout = null;
  }
}
