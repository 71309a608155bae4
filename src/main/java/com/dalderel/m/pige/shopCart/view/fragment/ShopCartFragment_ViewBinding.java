/*
 * Binds ShopCartFragment to its layout. The constructor finds each required view by id, casts it
 * into the matching fragment field, and attaches listeners that call the fragment's onChange,
 * onBack, onGoToOrder and onSelectAll. The views that carry listeners are also kept here so that
 * unbind can detach them, and unbind clears every fragment field that the constructor set.
 */
package com.dalderel.m.pige.shopCart.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  private View ppAbActionView;

  private View ppAbBackView;

  private View btnPayView;

  private View selectAllView;

  /**
   * Each required lookup fails with the given description if the id is missing from the layout or
   * the view has the wrong type, so layout changes must keep these ids.
   */
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'ppAbNext' and method 'onChange'");
    target.ppAbNext = Utils.castView(view, R.id.pp_ab_action, "field 'ppAbNext'", TextView.class);
    ppAbActionView = view;
    // ButterKnife's debouncing listener drops quick repeat clicks, so a double tap does not toggle
    // edit mode or start checkout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChange(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'pp_ab_back' and method 'onBack'");
    target.pp_ab_back = Utils.castView(view, R.id.pp_ab_back, "field 'pp_ab_back'", ImageButton.class);
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onGoToOrder'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoToOrder();
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    target.totalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.totalMoneyTitle, "field 'totalMoneyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectAll, "field 'selectAll' and method 'onSelectAll'");
    target.selectAll = Utils.castView(view, R.id.selectAll, "field 'selectAll'", CheckBox.class);
    selectAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSelectAll(button, isChecked);
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    // A second unbind throws, because target is cleared at the start of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbTitle = null;
    target.ppAbNext = null;
    target.pp_ab_back = null;
    target.btnPay = null;
    target.totalMoney = null;
    target.totalMoneyTitle = null;
    target.selectAll = null;
    target.aVLoadingIndicatorView = null;
    target.imageNotFindLeather = null;

    // Listeners are detached as well as fields cleared, so the views no longer call into the
    // fragment.
    ppAbActionView.setOnClickListener(null);
    ppAbActionView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    ((CompoundButton) selectAllView).setOnCheckedChangeListener(null);
    selectAllView = null;
  }
}
