/*
 * Connects the views of one inflated attention-list row to the fields of
 * UserBeAttentionInfoAdapter.InnerViewHolder, and later disconnects them. The constructor fills
 * every field from the source view at once. unbind clears the fields and can succeed only once,
 * because the first call drops the stored target.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class UserBeAttentionInfoAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. It is set to null by the first unbind, and that
   * null is how a repeated unbind is detected.
   */
  private UserBeAttentionInfoAdapter.InnerViewHolder target;

  public UserBeAttentionInfoAdapter$InnerViewHolder_ViewBinding(UserBeAttentionInfoAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.imgHeadImage = Utils.findRequiredViewAsType(source, R.id.imageUserHeadImage, "field 'imgHeadImage'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.txtContactName = Utils.findRequiredViewAsType(source, R.id.txtContactName, "field 'txtContactName'", TextView.class);
    target.txtContactPhone = Utils.findRequiredViewAsType(source, R.id.txtContactPhone, "field 'txtContactPhone'", TextView.class);
    target.txtGZ = Utils.findRequiredViewAsType(source, R.id.txtGZ, "field 'txtGZ'", TextView.class);
    target.attentionBtn = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'attentionBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UserBeAttentionInfoAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later unbind fails at the check above
    // instead of nulling the fields again.
    this.target = null;

    target.imgHeadImage = null;
    target.txtUserName = null;
    target.iconUserType = null;
    target.iconAuth = null;
    target.txtContactName = null;
    target.txtContactPhone = null;
    target.txtGZ = null;
    target.attentionBtn = null;
  }
}
