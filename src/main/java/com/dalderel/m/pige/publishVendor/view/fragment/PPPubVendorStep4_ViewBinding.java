/*
 * Looks up the fragment's loading indicator by id when built and clears that field on unbind.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPPubVendorStep4_ViewBinding implements Unbinder {
  private PPPubVendorStep4 target;

  public PPPubVendorStep4_ViewBinding(PPPubVendorStep4 target, View source) {
    this.target = target;

    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PPPubVendorStep4 target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aVLoadingIndicatorView = null;
  }
}
