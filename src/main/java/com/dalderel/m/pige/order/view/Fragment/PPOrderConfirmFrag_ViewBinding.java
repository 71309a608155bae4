/*
 * Binds the confirmation fragment's layout. Each required view is looked up by id and assigned to
 * the fragment's field. The two address layouts, the pay button and the back button get debouncing
 * click listeners that forward to the fragment's methods. unbind reverses all of this and can
 * succeed only once.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.dalderel.m.pige.R;

public class PPOrderConfirmFrag_ViewBinding implements Unbinder {
  private PPOrderConfirmFrag target;

  /**
   * These views are kept so unbind can detach their listeners; backView has no matching field on
   * the fragment.
   */
  private View layoutNoReceiverInfoView;
  private View layoutReceiverInfoView;
  private View btnPayView;
  private View backView;

  public PPOrderConfirmFrag_ViewBinding(final PPOrderConfirmFrag target, View source) {
    this.target = target;

    // The description string names the field or method in the error raised when the id is absent
    // from the layout.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTilte'", TextView.class);
    View view;
    // Both address layouts forward clicks to the same onChangeReceiverAddress.
    view = Utils.findRequiredView(source, R.id.rl_order_confirm_default, "field 'layoutNoReceiverInfo' and method 'onChangeReceiverAddress'");
    target.layoutNoReceiverInfo = view;
    layoutNoReceiverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeReceiverAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_confirm, "field 'layoutReceiverInfo' and method 'onChangeReceiverAddress'");
    target.layoutReceiverInfo = view;
    layoutReceiverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeReceiverAddress();
      }
    });
    target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone_number, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_detail_address, "field 'tvReceiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onPay'");
    // The pay view is cast to Button so the fragment can enable and disable it.
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    target.preOrderCV = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'preOrderCV'", SuperRecyclerView.class);
    // The back view is bound only to a method, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    PPOrderConfirmFrag target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.layoutNoReceiverInfo = null;
    target.layoutReceiverInfo = null;
    target.tvReceiverCompany = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.btnPay = null;
    target.totalMoney = null;
    target.preOrderCV = null;

    // Detaching the listeners removes the views' references to the fragment, held through the
    // click closures.
    layoutNoReceiverInfoView.setOnClickListener(null);
    layoutNoReceiverInfoView = null;
    layoutReceiverInfoView.setOnClickListener(null);
    layoutReceiverInfoView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
