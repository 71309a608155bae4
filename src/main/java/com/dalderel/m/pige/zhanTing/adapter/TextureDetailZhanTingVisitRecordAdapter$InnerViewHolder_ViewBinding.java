/*
 * Binds the seven view fields of the visit-record row holder from an inflated item view and clears
 * them on unbind. Each lookup uses ButterKnife's required-view helper, so a missing id or a wrong
 * view type fails when the holder is built. The logo must be the app's CircleImageView, while the
 * two icons are plain ImageViews.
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

public class TextureDetailZhanTingVisitRecordAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private TextureDetailZhanTingVisitRecordAdapter.InnerViewHolder target;

  public TextureDetailZhanTingVisitRecordAdapter$InnerViewHolder_ViewBinding(
      TextureDetailZhanTingVisitRecordAdapter.InnerViewHolder target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    // The cast requires img_visit_logo to be a CircleImageView in the layout.
    target.imgVisitLogo = Utils.findRequiredViewAsType(source, R.id.img_visit_logo, "field 'imgVisitLogo'", CircleImageView.class);
    target.tvVisitCompany = Utils.findRequiredViewAsType(source, R.id.tv_visit_company, "field 'tvVisitCompany'", TextView.class);
    target.iconUserId = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserId'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLookPlace = Utils.findRequiredViewAsType(source, R.id.tv_look_place, "field 'tvLookPlace'", TextView.class);
  }

  @Override
  public void unbind() {
    TextureDetailZhanTingVisitRecordAdapter.InnerViewHolder target = this.target;
    // A second unbind throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer refers to the detached views.
    target.relativeLayout = null;
    target.imgVisitLogo = null;
    target.tvVisitCompany = null;
    target.iconUserId = null;
    target.iconAuth = null;
    target.tvTime = null;
    target.tvLookPlace = null;
  }
}
