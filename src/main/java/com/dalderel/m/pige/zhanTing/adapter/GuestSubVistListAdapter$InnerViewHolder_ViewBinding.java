/*
 * Binds a GuestSubVistListAdapter.InnerViewHolder to its item layout. The constructor looks up six
 * views by id in the given root and stores each one in the matching holder field; unbind nulls
 * them all again. Every lookup is required, so a layout that lacks one of these ids, or that holds
 * a view of another class there, throws when binding. The error message names the field quoted in
 * the call.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class GuestSubVistListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private GuestSubVistListAdapter.InnerViewHolder target;

  public GuestSubVistListAdapter$InnerViewHolder_ViewBinding(GuestSubVistListAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.imgVisitLogo = Utils.findRequiredViewAsType(source, R.id.img_visit_logo, "field 'imgVisitLogo'", CircleImageView.class);
    target.tvVisitCompany = Utils.findRequiredViewAsType(source, R.id.tv_visit_company, "field 'tvVisitCompany'", TextView.class);
    target.iconUserId = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserId'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.tvTextureVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_texture_visit_count, "field 'tvTextureVisitCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GuestSubVistListAdapter.InnerViewHolder target = this.target;
    // Unbinding works once: the first call clears target, so a second call throws instead of
    // silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.imgVisitLogo = null;
    target.tvVisitCompany = null;
    target.iconUserId = null;
    target.iconAuth = null;
    target.tvTextureVisitCount = null;
  }
}
