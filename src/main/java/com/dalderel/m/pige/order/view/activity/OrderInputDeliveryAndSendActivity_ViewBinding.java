/*
 * Connects the layout's views to the fields of OrderInputDeliveryAndSendActivity and sends clicks
 * on the upload image, the confirm button and the back button to that activity's handlers. unbind
 * reverses this by clearing the fields and removing the listeners, and it can be called only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class OrderInputDeliveryAndSendActivity_ViewBinding implements Unbinder {
  private OrderInputDeliveryAndSendActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f080341;

  private View view7f0800cc;

  private View view7f0804c5;

  public OrderInputDeliveryAndSendActivity_ViewBinding(
      OrderInputDeliveryAndSendActivity target) {
    // With only the activity given, the window's decor view is used as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInputDeliveryAndSendActivity_ViewBinding(
      final OrderInputDeliveryAndSendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout or has the wrong type, and the
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edLogisticNumber = Utils.findRequiredViewAsType(source, R.id.ed_logistic_number, "field 'edLogisticNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_upload_bill, "field 'imgUploadBill' and method 'onClickUpload'");
    target.imgUploadBill = Utils.castView(view, R.id.img_upload_bill, "field 'imgUploadBill'", CircleRadiusImageView.class);
    view7f080341 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpload(p0);
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tv_tips = Utils.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    // The confirm button has no field. It is looked up only so it can get its listener and be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.btn_confirm_send, "method 'onConfirmSendClick'");
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInputDeliveryAndSendActivity target = this.target;
    // target is set to null below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edCompany = null;
    target.edLogisticNumber = null;
    target.imgUploadBill = null;
    target.aVLoadingIndicatorView = null;
    target.tv_tips = null;

    // Removing the listeners stops them from keeping a reference to the finished activity.
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
