/*
 * Fills MessageAdapter's row holder with the image, unread-count, title, content and date views
 * found under the row view, and nulls those five fields on unbind.
 */
package com.dalderel.m.pige.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class MessageAdapter$MsgAdapterViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MsgAdapterViewHolder target;

  public MessageAdapter$MsgAdapterViewHolder_ViewBinding(MessageAdapter.MsgAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the row view lacks the id or
    // the view has a different class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.notReadCount = Utils.findRequiredViewAsType(source, R.id.not_read_count, "field 'notReadCount'", TextView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageDate = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'messageDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MsgAdapterViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.notReadCount = null;
    target.messageTitle = null;
    target.messageContent = null;
    target.messageDate = null;
  }
}
