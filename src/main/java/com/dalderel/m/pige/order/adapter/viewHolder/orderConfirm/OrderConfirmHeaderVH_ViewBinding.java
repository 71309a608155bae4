/*
 * Connects OrderConfirmHeaderVH's company text and wires click listeners on the company layout and
 * the phone icon. Both listeners forward to onViewClick, which picks the action by view id. The
 * two clickable views are kept in fields so unbind can detach their listeners as well as clear the
 * holder's field.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OrderConfirmHeaderVH_ViewBinding implements Unbinder {
  private OrderConfirmHeaderVH target;

  /**
   * These are kept only so unbind can remove the listeners set on them.
   */
  private View companyLayoutView;
  private View imgPhoneOrderConfirmView;

  public OrderConfirmHeaderVH_ViewBinding(final OrderConfirmHeaderVH target, View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'tvCompany'", TextView.class);
    View view;
    // The description names the handler method, so a missing view is reported against onViewClick.
    view = Utils.findRequiredView(source, R.id.company_layout, "method 'onViewClick'");
    companyLayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across bound views before
    // forwarding to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_phone_order_confirm, "method 'onViewClick'");
    imgPhoneOrderConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target. The fields are nulled afterward.
    companyLayoutView.setOnClickListener(null);
    companyLayoutView = null;
    imgPhoneOrderConfirmView.setOnClickListener(null);
    imgPhoneOrderConfirmView = null;
  }
}
