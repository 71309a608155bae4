/*
 * Fills the seven view fields of ClassifyMessageAdapter's row holder from a row view and nulls
 * them on unbind. The holder's constructor calls ButterKnife.bind, which reaches this constructor,
 * so each holder gets one instance.
 */
package com.dalderel.m.pige.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class ClassifyMessageAdapter$MsgAdapterViewHolder_ViewBinding implements Unbinder {
  private ClassifyMessageAdapter.MsgAdapterViewHolder target;

  public ClassifyMessageAdapter$MsgAdapterViewHolder_ViewBinding(
      ClassifyMessageAdapter.MsgAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks this id or the view is of
    // another class, so the layout and the holder must agree on all seven views.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleRadiusImageView.class);
    target.messageTypeTitle = Utils.findRequiredViewAsType(source, R.id.message_type_title, "field 'messageTypeTitle'", TextView.class);
    target.receiveDate = Utils.findRequiredViewAsType(source, R.id.receive_date, "field 'receiveDate'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.readFlagImg = Utils.findRequiredViewAsType(source, R.id.readFlagImg, "field 'readFlagImg'", ImageView.class);
    target.showDetailImg = Utils.findRequiredViewAsType(source, R.id.showDetailImg, "field 'showDetailImg'", ImageView.class);
    target.showDetailtv = Utils.findRequiredViewAsType(source, R.id.showDetailtv, "field 'showDetailtv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifyMessageAdapter.MsgAdapterViewHolder target = this.target;
    // Because target is already null after the first call, a second unbind throws. No listeners
    // are set here, so nulling the fields is all the cleanup needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.messageTypeTitle = null;
    target.receiveDate = null;
    target.messageContent = null;
    target.readFlagImg = null;
    target.showDetailImg = null;
    target.showDetailtv = null;
  }
}
