/*
 * Connects the activity's annotated view fields to views found in the given source. It also routes
 * taps on five controls to the activity's click methods, each through a debouncing listener that
 * drops rapid repeat taps. The one-argument constructor searches the window's decor view, so it
 * only finds the views once the activity has set its content. unbind undoes the wiring: it nulls
 * every field it set, detaches each listener and forgets the target, so a second call throws.
 */
package com.dalderel.m.pige.vendorAndStockList.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VendorAndStockListActivity_ViewBinding implements Unbinder {
  private VendorAndStockListActivity target;

  /**
   * Each held view is kept only so unbind can detach its listener later.
   */
  private View view2131233061;

  private View view2131232711;

  private View view2131231293;

  private View view2131231291;

  private View view2131231941;

  public VendorAndStockListActivity_ViewBinding(VendorAndStockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VendorAndStockListActivity_ViewBinding(final VendorAndStockListActivity target,
      View source) {
    this.target = target;

    View view;
    // These are required lookups, so a layout that lacks one of these ids, or holds a view of
    // another type there, fails at bind time rather than on first use.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.filter_leather_property, "field 'tvFilter'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.total, "field 'tvAll'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.filter_priveOrcount, "field 'tvPrice'", TextView.class);
    target.iconFilter = Utils.findRequiredViewAsType(source, R.id.icon_inverted_triangle_down, "field 'iconFilter'", ImageView.class);
    target.iconAll = Utils.findRequiredViewAsType(source, R.id.filter_icon_total, "field 'iconAll'", ImageView.class);
    target.iconPrice = Utils.findRequiredViewAsType(source, R.id.priceOrcount_icon, "field 'iconPrice'", ImageView.class);
    target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
    // The first four controls all go to onClickCareDataLoading, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickCareDataLoading'");
    view2131233061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCareDataLoading(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_layout, "method 'onClickCareDataLoading'");
    view2131232711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCareDataLoading(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_priveOrcount_layout, "method 'onClickCareDataLoading'");
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCareDataLoading(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_leather_property_layout, "method 'onClickCareDataLoading'");
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCareDataLoading(p0);
      }
    });
    // The back control goes to the method that has no loading check.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickCarelessDataLoading'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarelessDataLoading(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VendorAndStockListActivity target = this.target;
    // A repeat unbind is an error because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.aVLoadingIndicatorView = null;
    target.tvFilter = null;
    target.tvAll = null;
    target.tvPrice = null;
    target.iconFilter = null;
    target.iconAll = null;
    target.iconPrice = null;
    target.imageNotFindLeather = null;

    // Listeners are removed so that the views stop holding a reference to the activity through
    // them.
    view2131233061.setOnClickListener(null);
    view2131233061 = null;
    view2131232711.setOnClickListener(null);
    view2131232711 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
