/*
 * Fills the five annotated view fields of YDDetailPropertyAdapter.CgSampleColorCardHolder from its
 * row view when ButterKnife.bind runs in the holder's constructor, and nulls them on unbind.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class YDDetailPropertyAdapter$CgSampleColorCardHolder_ViewBinding implements Unbinder {
  private YDDetailPropertyAdapter.CgSampleColorCardHolder target;

  public YDDetailPropertyAdapter$CgSampleColorCardHolder_ViewBinding(
      YDDetailPropertyAdapter.CgSampleColorCardHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if its id is missing from
    // the row view, or, for the typed lookups, if the view is not a TextView.
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    YDDetailPropertyAdapter.CgSampleColorCardHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvProName = null;
    target.tvColor = null;
    target.tvNumber = null;
    target.tvPrice = null;
  }
}
