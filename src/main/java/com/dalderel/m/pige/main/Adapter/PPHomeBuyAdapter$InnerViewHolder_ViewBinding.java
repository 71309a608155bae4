/*
 * Binds the four views of a PPHomeBuyAdapter.InnerViewHolder to its fields by looking each one up
 * by id in the item view, and clears them again in unbind. The constructor must run first. A
 * second unbind throws IllegalStateException because the first one sets target to null.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class PPHomeBuyAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private PPHomeBuyAdapter.InnerViewHolder target;

  public PPHomeBuyAdapter$InnerViewHolder_ViewBinding(PPHomeBuyAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another class; the quoted field name is used in that error message.
    target.rlProductImage = Utils.findRequiredViewAsType(source, R.id.img_itme_layout, "field 'rlProductImage'", RelativeLayout.class);
    target.networkImageView = Utils.findRequiredViewAsType(source, R.id.image_home_buy, "field 'networkImageView'", PPNetImageView.class);
    target.iconLabelWeihuo = Utils.findRequiredViewAsType(source, R.id.label_weihuo_home_buy, "field 'iconLabelWeihuo'", ImageView.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'material'", TextView.class);
  }

  @Override
  public void unbind() {
    PPHomeBuyAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProductImage = null;
    target.networkImageView = null;
    target.iconLabelWeihuo = null;
    target.material = null;
  }
}
