/*
 * Assigns the four TextViews of the stock colour-card row holder by id from an inflated row and
 * clears them on unbind. Unbind works once: it drops the stored target and throws on any later
 * call.
 */
package com.dalderel.m.pige.stockInfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class StockColorCardInfoAdapter$InnerVH_ViewBinding implements Unbinder {
  private StockColorCardInfoAdapter.InnerVH target;

  public StockColorCardInfoAdapter$InnerVH_ViewBinding(StockColorCardInfoAdapter.InnerVH target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the row or the view is not a TextView.
    target.txtLeatherColor = Utils.findRequiredViewAsType(source, R.id.txtLeatherColor, "field 'txtLeatherColor'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtColorCardNo = Utils.findRequiredViewAsType(source, R.id.txtColorCardNo, "field 'txtColorCardNo'", TextView.class);
    target.txtBottomColor = Utils.findRequiredViewAsType(source, R.id.txtBottomColor, "field 'txtBottomColor'", TextView.class);
  }

  @Override
  public void unbind() {
    StockColorCardInfoAdapter.InnerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeatherColor = null;
    target.txtAmount = null;
    target.txtColorCardNo = null;
    target.txtBottomColor = null;
  }
}
