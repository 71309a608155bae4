/*
 * Wires the vendor list screen's views to its fields and click handlers, and removes that wiring
 * again. The constructor finds each view by id in the given root, failing if one is absent or of
 * the wrong type. It attaches debounced click listeners that call onTotalClick, publish,
 * backBtnClick, onPriceClick and onFilterLeatherroperty. The views that carry listeners are kept
 * in fields so unbind can detach them after it nulls the activity's fields. Binding must happen
 * before the activity uses any bound field, and unbind may run only once.
 */
package com.dalderel.m.pige.vendorList.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.wang.avi.AVLoadingIndicatorView;

public class VendorListActivity_ViewBinding implements Unbinder {
  private VendorListActivity target;

  /**
   * Views that hold click listeners, kept so unbind can remove those listeners.
   */
  private View view2131232707;

  private View view2131231729;

  private View view2131231491;

  private View view2131231941;

  private View view2131231293;

  private View view2131231291;

  public VendorListActivity_ViewBinding(VendorListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public VendorListActivity_ViewBinding(final VendorListActivity target, View source) {
    this.target = target;

    View view;
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.priceOrcount_icon = Utils.findRequiredViewAsType(source, R.id.priceOrcount_icon, "field 'priceOrcount_icon'", ImageView.class);
    target.filter_icon = Utils.findRequiredViewAsType(source, R.id.icon_inverted_triangle_down, "field 'filter_icon'", ImageView.class);
    // The total header is both a bound field and a click target, so it is found once, cast, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.total, "field 'total' and method 'onTotalClick'");
    target.total = Utils.castView(view, R.id.total, "field 'total'", TextView.class);
    view2131232707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalClick();
      }
    });
    target.filter_priveOrcount = Utils.findRequiredViewAsType(source, R.id.filter_priveOrcount, "field 'filter_priveOrcount'", TextView.class);
    target.filter_leather_property = Utils.findRequiredViewAsType(source, R.id.filter_leather_property, "field 'filter_leather_property'", TextView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", SearchEditText.class);
    target.rightArea = Utils.findRequiredView(source, R.id.right_area, "field 'rightArea'");
    target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
    // The upload prompt and the publish button both route to publish.
    view = Utils.findRequiredView(source, R.id.ll_layout_upload_count_info, "field 'llUploadCountInfo' and method 'publish'");
    target.llUploadCountInfo = view;
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_publish, "field 'imgBtnPublish' and method 'publish'");
    target.imgBtnPublish = Utils.castView(view, R.id.img_btn_publish, "field 'imgBtnPublish'", ImageButton.class);
    view2131231491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'backBtnClick'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_priveOrcount_layout, "method 'onPriceClick'");
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_leather_property_layout, "method 'onFilterLeatherroperty'");
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterLeatherroperty();
      }
    });
  }

  @Override
  public void unbind() {
    VendorListActivity target = this.target;
    // A second unbind fails fast because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets late callbacks in the activity see that the views are unbound.
    target.aVLoadingIndicatorView = null;
    target.priceOrcount_icon = null;
    target.filter_icon = null;
    target.total = null;
    target.filter_priveOrcount = null;
    target.filter_leather_property = null;
    target.editTextSearch = null;
    target.rightArea = null;
    target.imageNotFindLeather = null;
    target.llUploadCountInfo = null;
    target.tvInfo = null;
    target.imgBtnPublish = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131232707.setOnClickListener(null);
    view2131232707 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131231491.setOnClickListener(null);
    view2131231491 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
  }
}
