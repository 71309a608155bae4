/*
 * Binds and releases the four view fields of a delivery list holder. The constructor looks each id
 * up in the item view and casts it; a missing or mismatched view throws at bind time, naming the
 * field. unbind nulls every field and the stored holder, so a second call throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserDeliveryInfoAdapterNew$InnerViewHolder_ViewBinding implements Unbinder {
  private UserDeliveryInfoAdapterNew.InnerViewHolder target;

  public UserDeliveryInfoAdapterNew$InnerViewHolder_ViewBinding(
      UserDeliveryInfoAdapterNew.InnerViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.defaultDeliveryCB = Utils.findRequiredViewAsType(source, R.id.default_delivery_cb, "field 'defaultDeliveryCB'", CheckBox.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.btn_delete_action, "field 'delete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UserDeliveryInfoAdapterNew.InnerViewHolder target = this.target;
    // Guards against a double unbind: target is nulled below, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.defaultDeliveryCB = null;
    target.actionLayout = null;
    target.delete = null;
  }
}
