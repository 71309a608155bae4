/*
 * Binds the text views, default-address checkbox and delete and change buttons of a
 * UserAddressInfoAdapterNew.InnerViewHolder to its fields, and nulls all of them on unbind. The
 * holder's constructor attaches click listeners to the checkbox and both buttons right after
 * binding, so those views must exist by then.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserAddressInfoAdapterNew$InnerViewHolder_ViewBinding implements Unbinder {
  private UserAddressInfoAdapterNew.InnerViewHolder target;

  public UserAddressInfoAdapterNew$InnerViewHolder_ViewBinding(
      UserAddressInfoAdapterNew.InnerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so a layout mismatch fails when the holder is created rather than on first use.
    target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverFixPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_fix_phone, "field 'tvReceiverFixPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address_cb, "field 'cbDefaultAddress'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete_action, "field 'btnDelete'", Button.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change_action, "field 'btnChange'", Button.class);
  }

  @Override
  public void unbind() {
    UserAddressInfoAdapterNew.InnerViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiverCompany = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverFixPhone = null;
    target.tvReceiverAddress = null;
    target.cbDefaultAddress = null;
    target.btnDelete = null;
    target.btnChange = null;
  }
}
