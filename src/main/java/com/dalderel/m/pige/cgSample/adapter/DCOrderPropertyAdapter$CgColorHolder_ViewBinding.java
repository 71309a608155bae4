/*
 * Binds the single text view of a color line holder to its id and releases it on unbind; target is
 * cleared first, so a second unbind throws.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCOrderPropertyAdapter$CgColorHolder_ViewBinding implements Unbinder {
  private DCOrderPropertyAdapter.CgColorHolder target;

  public DCOrderPropertyAdapter$CgColorHolder_ViewBinding(DCOrderPropertyAdapter.CgColorHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the row layout lacks this id or the view is not a TextView.
    target.tvColorInfo = Utils.findRequiredViewAsType(source, R.id.tv_color_info, "field 'tvColorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DCOrderPropertyAdapter.CgColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColorInfo = null;
  }
}
