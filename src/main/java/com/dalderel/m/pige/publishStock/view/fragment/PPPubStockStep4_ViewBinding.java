/*
 * Binds the loading indicator view of a PPPubStockStep4 from its root view, and clears that
 * reference again on unbind.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPPubStockStep4_ViewBinding implements Unbinder {
  private PPPubStockStep4 target;

  public PPPubStockStep4_ViewBinding(PPPubStockStep4 target, View source) {
    this.target = target;

    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PPPubStockStep4 target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aVLoadingIndicatorView = null;
  }
}
