/*
 * Connects a CheckApplyDetailActivity to the views of its window and routes three button clicks
 * back to it. The constructor looks up six views by id, stores them in the activity's fields, and
 * attaches click listeners to the back, refuse-refund and confirm-refund views. All three
 * listeners call the same onViewClicked method, so the activity must tell them apart by the view
 * it receives. unbind undoes all of this and may be called only once per binding.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CheckApplyDetailActivity_ViewBinding implements Unbinder {
  private CheckApplyDetailActivity target;

  private View viewBack;

  private View viewRefuseRefund;

  private View viewConfirmRefund;

  public CheckApplyDetailActivity_ViewBinding(CheckApplyDetailActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this runs, or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public CheckApplyDetailActivity_ViewBinding(final CheckApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvRequestMoney = Utils.findRequiredViewAsType(source, R.id.tv_request_money, "field 'tvRequestMoney'", TextView.class);
    target.tvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money, "field 'tvOrderTotalMoney'", TextView.class);
    target.layoutBottomButton = Utils.findRequiredViewAsType(source, R.id.layout_bottom_button, "field 'layoutBottomButton'", LinearLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The three clickable views get no activity field; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged so the activity can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse_refund, "method 'onViewClicked'");
    viewRefuseRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_refund, "method 'onViewClicked'");
    viewConfirmRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckApplyDetailActivity target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind fails fast instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequestMoney = null;
    target.tvOrderTotalMoney = null;
    target.layoutBottomButton = null;
    target.tvRefundReason = null;
    target.recyclerView = null;
    target.aVLoadingIndicatorView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, letting it be
    // released.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefuseRefund.setOnClickListener(null);
    viewRefuseRefund = null;
    viewConfirmRefund.setOnClickListener(null);
    viewConfirmRefund = null;
  }
}
