/*
 * Wires the stock list screen's views into StockListActivity with Butterknife. The constructor
 * looks up each view by id in a source view and writes it to the activity's fields. It also
 * attaches debounced click listeners that call the activity's handler methods. The views that
 * carry listeners are kept in this object's own fields so that unbind() can detach them later.
 * unbind() runs once: it clears the activity's view fields, then removes every listener and drops
 * these references, and a second call throws.
 */
package com.dalderel.m.pige.stockList.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.wang.avi.AVLoadingIndicatorView;

public class StockListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null here is how unbind() detects a
   * repeated call.
   */
  private StockListActivity target;

  private View moreStockView;

  private View ibSpecialStockView;

  private View totalView;

  private View imgBtnPublishView;

  private View backView;

  private View priceView;

  private View leatherPropertyView;

  /**
   * Searches the window's decor view, which holds the whole content tree, so it finds the views
   * only once the activity's layout has been set.
   */
  public StockListActivity_ViewBinding(StockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent from source, using the quoted description in
   * its message, so a layout missing any of these ids fails here rather than leaving a null field
   * to break later.
   */
  public StockListActivity_ViewBinding(final StockListActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener; its value is copied into that view's own field
    // before the next lookup overwrites it.
    View view;
    target.flListData = Utils.findRequiredViewAsType(source, R.id.fl_list_data, "field 'flListData'", FrameLayout.class);
    target.rlListTailStock = Utils.findRequiredViewAsType(source, R.id.rl_list_tail_stock, "field 'rlListTailStock'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.more_stock, "method 'onMoreStockClick'");
    moreStockView = view;
    // The debouncing listener ignores further clicks, on any such listener, until the main thread
    // re-enables it, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreStockClick();
      }
    });
    target.imgAllBottom = Utils.findRequiredView(source, R.id.img_all_bottom, "field 'imgAllBottom'");
    target.imgStockRecomendBottom = Utils.findRequiredView(source, R.id.img_stock_recomend_bottom, "field 'imgStockRecomendBottom'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.priceOrcount_icon = Utils.findRequiredViewAsType(source, R.id.priceOrcount_icon, "field 'priceOrcount_icon'", ImageView.class);
    // The field name differs from the id it is bound to, so search by the id when changing the
    // layout.
    target.filter_icon = Utils.findRequiredViewAsType(source, R.id.icon_inverted_triangle_down, "field 'filter_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_special_stock, "field 'ibSpecialStock' and method 'onSpecialStockClick'");
    // castView checks the type after the untyped lookup, so this one view serves both as the
    // ImageButton field and as the click target.
    target.ibSpecialStock = Utils.castView(view, R.id.ib_special_stock, "field 'ibSpecialStock'", ImageButton.class);
    ibSpecialStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialStockClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.total, "field 'total' and method 'onTotalClick'");
    target.total = Utils.castView(view, R.id.total, "field 'total'", TextView.class);
    totalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_priveOrcount, "field 'filter_priveOrcount' and method 'onPriceClick'");
    target.filter_priveOrcount = Utils.castView(view, R.id.filter_priveOrcount, "field 'filter_priveOrcount'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_leather_property, "field 'filter_leather_property' and method 'onFilterLeatherroperty'");
    target.filter_leather_property = Utils.castView(view, R.id.filter_leather_property, "field 'filter_leather_property'", TextView.class);
    leatherPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterLeatherroperty();
      }
    });
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", SearchEditText.class);
    target.rightArea = Utils.findRequiredView(source, R.id.right_area, "field 'rightArea'");
    target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_publish, "field 'imgBtnPublish' and method 'publish'");
    target.imgBtnPublish = Utils.castView(view, R.id.img_btn_publish, "field 'imgBtnPublish'", ImageButton.class);
    imgBtnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // publish and backBtnClick receive the clicked view; the other handlers take no argument.
        target.publish(p0);
      }
    });
    // This view has no field on the activity and is bound only for its click method. The field
    // here is its only reference for unbind().
    view = Utils.findRequiredView(source, R.id.back_image, "method 'backBtnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockListActivity target = this.target;
    // Nulling target before clearing anything makes a second call fail here instead of repeating
    // the work on the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flListData = null;
    target.rlListTailStock = null;
    target.imgAllBottom = null;
    target.imgStockRecomendBottom = null;
    target.aVLoadingIndicatorView = null;
    target.priceOrcount_icon = null;
    target.filter_icon = null;
    target.ibSpecialStock = null;
    target.total = null;
    target.filter_priveOrcount = null;
    target.filter_leather_property = null;
    target.editTextSearch = null;
    target.rightArea = null;
    target.imageNotFindLeather = null;
    target.imgBtnPublish = null;

    // The anonymous listeners hold the activity, so they are removed through the references kept
    // here; left set, they would keep the activity reachable for as long as the views are.
    moreStockView.setOnClickListener(null);
    moreStockView = null;
    ibSpecialStockView.setOnClickListener(null);
    ibSpecialStockView = null;
    totalView.setOnClickListener(null);
    totalView = null;
    imgBtnPublishView.setOnClickListener(null);
    imgBtnPublishView = null;
    backView.setOnClickListener(null);
    backView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    leatherPropertyView.setOnClickListener(null);
    leatherPropertyView = null;
  }
}
