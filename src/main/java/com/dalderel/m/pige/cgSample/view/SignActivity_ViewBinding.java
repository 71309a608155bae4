/*
 * Wires SignActivity's annotated fields and click handlers to views under a root view. The
 * constructor looks up each required id, casts it to the field's type and assigns it. It then
 * attaches debouncing click listeners to three buttons, which call onClearClick, onConfirmClick
 * and onViewClicked. unbind undoes this: it clears the fields, detaches the listeners and refuses
 * to run a second time. target and the three button views are kept only so that unbind can reach
 * them.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SignActivity target;

  /**
   * Kept only so unbind can remove the listener from the clear button; the next two fields do the
   * same for the confirm and back buttons.
   */
  private View view7f0800b9;

  private View view7f0800c6;

  private View view7f0804c5;

  /**
   * Uses the activity window's decor view as the root, so setContentView must already have run or
   * the lookups below fail.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // description string names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    target.supplyMan = Utils.findRequiredViewAsType(source, R.id.supply_man, "field 'supplyMan'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
    target.customerContact = Utils.findRequiredViewAsType(source, R.id.customer_contact, "field 'customerContact'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.rlUse = Utils.findRequiredViewAsType(source, R.id.rl_use, "field 'rlUse'", RelativeLayout.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.rlHeight = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    target.tvRollLength = Utils.findRequiredViewAsType(source, R.id.tv_roll_length, "field 'tvRollLength'", TextView.class);
    target.rlRollLength = Utils.findRequiredViewAsType(source, R.id.rl_roll_length, "field 'rlRollLength'", RelativeLayout.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.rlDeliveryDate = Utils.findRequiredViewAsType(source, R.id.rl_delivery_date, "field 'rlDeliveryDate'", RelativeLayout.class);
    target.dcOrderDetailPropertyRv = Utils.findRequiredViewAsType(source, R.id.dc_order_detail_property_rv, "field 'dcOrderDetailPropertyRv'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // One local variable is reused for each button; the description names the handler method for
    // the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClearClick'");
    view7f0800b9 = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous click's reset
    // has run on the main thread, so a quick double tap on a button calls its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Throws on a second call; target is cleared before the fields so that any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.signaturePad = null;
    target.supplyMan = null;
    target.customer = null;
    target.customerContact = null;
    target.imgImage = null;
    target.tvUse = null;
    target.rlUse = null;
    target.tvMaterial = null;
    target.rlMaterial = null;
    target.tvBottom = null;
    target.rlBottom = null;
    target.tvHeight = null;
    target.rlHeight = null;
    target.tvRollLength = null;
    target.rlRollLength = null;
    target.tvDeliveryDate = null;
    target.rlDeliveryDate = null;
    target.dcOrderDetailPropertyRv = null;
    target.tvTotalCount = null;
    target.tvTotalMoney = null;
    target.tvRemark = null;
    target.tvAddress = null;
    target.aVLoadingIndicatorView = null;

    // Removing the listeners means the buttons no longer hold a path back to the activity through
    // this binding.
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
