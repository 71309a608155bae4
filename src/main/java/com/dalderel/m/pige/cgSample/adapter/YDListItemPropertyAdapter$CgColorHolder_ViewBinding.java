/*
 * Binds the one text field of YDListItemPropertyAdapter.CgColorHolder when ButterKnife.bind runs
 * in its constructor, and nulls it on unbind.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class YDListItemPropertyAdapter$CgColorHolder_ViewBinding implements Unbinder {
  private YDListItemPropertyAdapter.CgColorHolder target;

  public YDListItemPropertyAdapter$CgColorHolder_ViewBinding(
      YDListItemPropertyAdapter.CgColorHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row layout lacks this id or the view
    // there is not a TextView.
    target.tvItemCgColorCard = Utils.findRequiredViewAsType(source, R.id.tv_item_cg_color_card, "field 'tvItemCgColorCard'", TextView.class);
  }

  @Override
  public void unbind() {
    YDListItemPropertyAdapter.CgColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCgColorCard = null;
  }
}
