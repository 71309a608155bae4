/*
 * Binds the five view fields of the visited-texture row holder from an inflated item view and
 * clears them on unbind. Every lookup uses ButterKnife's required-view helper, so a missing id or
 * a view of the wrong type fails while the holder is being built. The image field is typed as the
 * app's CircleRadiusImageView, so the layout must use that class for img_texture.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class ProVistListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private ProVistListAdapter.InnerViewHolder target;

  public ProVistListAdapter$InnerViewHolder_ViewBinding(
      ProVistListAdapter.InnerViewHolder target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    // The lookup casts to CircleRadiusImageView, so a plain ImageView at this id would fail here.
    target.imgTexture = Utils.findRequiredViewAsType(source, R.id.img_texture, "field 'imgTexture'", CircleRadiusImageView.class);
    target.tvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'tvVisitCount'", TextView.class);
    target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
    target.btnVisitRecord = Utils.findRequiredViewAsType(source, R.id.btn_visit_record, "field 'btnVisitRecord'", Button.class);
  }

  @Override
  public void unbind() {
    ProVistListAdapter.InnerViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.imgTexture = null;
    target.tvVisitCount = null;
    target.tvTexture = null;
    target.btnVisitRecord = null;
  }
}
