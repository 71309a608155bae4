/*
 * Wires the filter fragment's three option views to its click methods and later detaches them. The
 * constructor looks up each view by id in the inflated layout, keeps it in a field, and installs a
 * debouncing click listener that calls filterAll, filterVendor or filterStock on the fragment.
 * unbind is meant to follow construction once: it clears the target and every listener so the
 * views stop calling into the fragment.
 */
package com.dalderel.m.pige.vendorAndStockList.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class VendorAndStockListAllFilterFragment_ViewBinding implements Unbinder {
  private VendorAndStockListAllFilterFragment target;

  private View viewSearchAll;
  private View viewSearchVendor;
  private View viewSearchStock;

  public VendorAndStockListAllFilterFragment_ViewBinding(final VendorAndStockListAllFilterFragment target,
                                                          View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted method when the id is absent from the
    // layout, so binding fails outright if any of the three views is missing.
    view = Utils.findRequiredView(source, R.id.tv_search_all, "method 'filterAll'");
    viewSearchAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterAll(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_search_vendor, "method 'filterVendor'");
    viewSearchVendor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterVendor(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_search_stock, "method 'filterStock'");
    viewSearchStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterStock(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here, before any listener or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSearchAll.setOnClickListener(null);
    viewSearchAll = null;
    viewSearchVendor.setOnClickListener(null);
    viewSearchVendor = null;
    viewSearchStock.setOnClickListener(null);
    viewSearchStock = null;
  }
}
