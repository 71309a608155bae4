/*
 * Fills the five view fields of YDDetailPropertyAdapter.CgSampleColorCardHolder (llItem and four
 * TextViews) and nulls them on unbind. Each required lookup throws if its id is absent or the type
 * does not match. unbind clears the stored target first, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class YDDetailPropertyAdapter$CgSampleColorCardHolder_ViewBinding implements Unbinder {
  private YDDetailPropertyAdapter.CgSampleColorCardHolder target;

  public YDDetailPropertyAdapter$CgSampleColorCardHolder_ViewBinding(YDDetailPropertyAdapter.CgSampleColorCardHolder target,
      View source) {
    this.target = target;

    // llItem is typed as plain View because the adapter only changes its background.
    target.llItem = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    YDDetailPropertyAdapter.CgSampleColorCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvProName = null;
    target.tvColor = null;
    target.tvNumber = null;
    target.tvPrice = null;
  }
}
