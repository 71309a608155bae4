/*
 * Binds the one text view of a YDListItemPropertyAdapter.CgColorHolder by id in the constructor
 * and nulls it in unbind, which may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.factoryDC.adapter;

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
