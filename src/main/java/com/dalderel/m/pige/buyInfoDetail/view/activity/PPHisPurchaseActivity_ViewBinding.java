/*
 * ButterKnife binding for the purchase list activity: the constructor looks up the loading
 * indicator and the follow button into the activity's fields and wires the back arrow to
 * onEachClick, and unbind clears all of them.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPHisPurchaseActivity_ViewBinding implements Unbinder {
  private PPHisPurchaseActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener.
   */
  private View view2131231941;

  public PPHisPurchaseActivity_ViewBinding(PPHisPurchaseActivity target) {
    // Binds against the window's decor view, so setContentView has to run first.
    this(target, target.getWindow().getDecorView());
  }

  public PPHisPurchaseActivity_ViewBinding(final PPHisPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.btnGuanZhu = Utils.findRequiredViewAsType(source, R.id.btn_guan_zhu, "field 'btnGuanZhu'", Button.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onEachClick'");
    view2131231941 = view;
    // The debouncing listener drops rapid repeat taps before calling onEachClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEachClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPHisPurchaseActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aVLoadingIndicatorView = null;
    target.btnGuanZhu = null;

    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
