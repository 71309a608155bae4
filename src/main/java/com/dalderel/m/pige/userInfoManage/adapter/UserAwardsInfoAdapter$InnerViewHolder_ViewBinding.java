/*
 * Connects the awards row layout to UserAwardsInfoAdapter.InnerViewHolder. The constructor is
 * reached through ButterKnife.bind in the holder's constructor and stores the row's four views in
 * the holder by id. unbind clears them once.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class UserAwardsInfoAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private UserAwardsInfoAdapter.InnerViewHolder target;

  public UserAwardsInfoAdapter$InnerViewHolder_ViewBinding(UserAwardsInfoAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another class, throws with the quoted field name in the message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.imgTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'imgTips'", PPNetImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAwardsInfoAdapter.InnerViewHolder target = this.target;
    // A repeated unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.imgTips = null;
    target.tvStatus = null;
    target.tvTitle = null;
  }
}
