/*
 * Connects the three role rows of RoleSelectActivity to its onClick through debounced click
 * listeners, keeping each row so its listener can be removed later. The binding fills no fields on
 * the activity, so unbind only clears the target and the three listeners; a second unbind call
 * throws.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class RoleSelectActivity_ViewBinding implements Unbinder {
  private RoleSelectActivity target;

  private View rlPurchaseView;
  private View rlVendorView;
  private View rlManufacturerView;

  public RoleSelectActivity_ViewBinding(RoleSelectActivity target) {
    // The decor view is the lookup root; each row must exist under it or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public RoleSelectActivity_ViewBinding(final RoleSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_purchase, "method 'onClick'");
    rlPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vendor, "method 'onClick'");
    rlVendorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manufacturer, "method 'onClick'");
    rlManufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops the references they captured to the activity.
    rlPurchaseView.setOnClickListener(null);
    rlPurchaseView = null;
    rlVendorView.setOnClickListener(null);
    rlVendorView = null;
    rlManufacturerView.setOnClickListener(null);
    rlManufacturerView = null;
  }
}
