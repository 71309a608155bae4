/*
 * Connects the attention list row's views to an InnerViewHolder and later detaches them. The
 * constructor runs when ButterKnife.bind is called from the holder's constructor. It fills each
 * holder field from the row view by resource id, and the holder's click setup and the adapter's
 * bind code depend on those fields being set first. unbind undoes this once.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class UserAttentionInfoAdapterNew$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private UserAttentionInfoAdapterNew.InnerViewHolder target;

  public UserAttentionInfoAdapterNew$InnerViewHolder_ViewBinding(UserAttentionInfoAdapterNew.InnerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is missing
    // from source or the view is not of the requested class. Editing the layout to drop or retype
    // one of these views therefore fails when the row is created.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.imgHeadImage = Utils.findRequiredViewAsType(source, R.id.imageUserHeadImage, "field 'imgHeadImage'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.tvMainRroTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_pro_title, "field 'tvMainRroTitle'", TextView.class);
    target.tvMainPro = Utils.findRequiredViewAsType(source, R.id.tv_main_pro, "field 'tvMainPro'", TextView.class);
    target.tvAttentionTime = Utils.findRequiredViewAsType(source, R.id.tv_attention_time, "field 'tvAttentionTime'", TextView.class);
    target.publishAddress = Utils.findRequiredViewAsType(source, R.id.publishAddress, "field 'publishAddress'", TextView.class);
    target.tvGZ = Utils.findRequiredViewAsType(source, R.id.tvGZ, "field 'tvGZ'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAttentionInfoAdapterNew.InnerViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.imgHeadImage = null;
    target.txtUserName = null;
    target.iconUserType = null;
    target.iconAuth = null;
    target.tvMainRroTitle = null;
    target.tvMainPro = null;
    target.tvAttentionTime = null;
    target.publishAddress = null;
    target.tvGZ = null;
  }
}
