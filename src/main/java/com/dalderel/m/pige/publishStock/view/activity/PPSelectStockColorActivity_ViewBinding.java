/*
 * Assigns PPSelectStockColorActivity's eight bound fields from views in its layout. It attaches
 * debouncing click listeners to the back, action, color and bottom-color views, and each forwards
 * to the single onClickEvent handler, which switches on the view id. The one-argument constructor
 * searches the window's decor view, so binding must follow setContentView. unbind nulls the
 * fields, detaches the four listeners and clears the stored views; a second call throws.
 */
package com.dalderel.m.pige.publishStock.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPSelectStockColorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PPSelectStockColorActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131232841;

  private View view2131232843;

  /**
   * Holds the tv_bottom_color view.
   */
  private View view2131231940;

  /**
   * Holds the tv_color view.
   */
  private View view2131231941;

  public PPSelectStockColorActivity_ViewBinding(PPSelectStockColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPSelectStockColorActivity_ViewBinding(final PPSelectStockColorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method from this
    // description; castView fails in the same way on a wrong view type.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'ppAbBack' and method 'onClickEvent'");
    target.ppAbBack = Utils.castView(view, R.id.pp_ab_back, "field 'ppAbBack'", ImageButton.class);
    view2131232841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvAction' and method 'onClickEvent'");
    target.tvAction = Utils.castView(view, R.id.pp_ab_action, "field 'tvAction'", TextView.class);
    view2131232843 = view;
    // Rapid repeated taps are filtered by the debouncing listener, so one burst of taps on the
    // action view does not call addColor several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.edtColorNo = Utils.findRequiredViewAsType(source, R.id.edt_colorNo, "field 'edtColorNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onClickEvent'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_color, "field 'tvBottomColor' and method 'onClickEvent'");
    target.tvBottomColor = Utils.castView(view, R.id.tv_bottom_color, "field 'tvBottomColor'", TextView.class);
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The text fields and the unit label get no listener, so unbind only nulls them.
    target.edtAmountCount = Utils.findRequiredViewAsType(source, R.id.edt_amount_count, "field 'edtAmountCount'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    PPSelectStockColorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.edtColorNo = null;
    target.tvColor = null;
    target.tvBottomColor = null;
    target.edtAmountCount = null;
    target.tvUnit = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    view2131232841.setOnClickListener(null);
    view2131232841 = null;
    view2131232843.setOnClickListener(null);
    view2131232843 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
  }
}
