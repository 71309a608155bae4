/*
 * Connects the loading indicator of PPPubBuyStep3 and nulls it again in unbind, which can run once
 * only.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPPubBuyStep3_ViewBinding implements Unbinder {
  private PPPubBuyStep3 target;

  public PPPubBuyStep3_ViewBinding(PPPubBuyStep3 target, View source) {
    this.target = target;

    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PPPubBuyStep3 target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aVLoadingIndicatorView = null;
  }
}
