/*
 * Binds SysMessageAdapter's row holder to its date and content text views and clears both on
 * unbind, which throws if it is called a second time.
 */
package com.dalderel.m.pige.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SysMessageAdapter$MsgAdapterViewHolder_ViewBinding implements Unbinder {
  private SysMessageAdapter.MsgAdapterViewHolder target;

  public SysMessageAdapter$MsgAdapterViewHolder_ViewBinding(
      SysMessageAdapter.MsgAdapterViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row view has no view with this id or that view is not a
    // TextView.
    target.receiveDate = Utils.findRequiredViewAsType(source, R.id.receive_date, "field 'receiveDate'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SysMessageAdapter.MsgAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveDate = null;
    target.messageContent = null;
  }
}
