/*
 * Wires the registration screen's views into the fields of a RegisterActivity2 and routes clicks
 * on six views to its single onClick method. The constructor looks up each required view under a
 * given root and casts the views that back a field. It also keeps its own reference to every view
 * that got a click listener. unbind reverses this: it clears the activity's view fields, then
 * detaches and drops each listener, and it may run only once per binding.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RegisterActivity2_ViewBinding implements Unbinder {
  private RegisterActivity2 target;

  private View imgButEyePsdView;
  private View imgButEyeConfirmView;
  private View tvAddressView;
  private View registerBtnView;
  private View ppAbBackView;
  private View rlAddressView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public RegisterActivity2_ViewBinding(RegisterActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity2_ViewBinding(final RegisterActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.edit_psd = Utils.findRequiredViewAsType(source, R.id.edit_psd, "field 'edit_psd'", EditText.class);
    target.edit_confirm_psd = Utils.findRequiredViewAsType(source, R.id.edit_confirm_psd, "field 'edit_confirm_psd'", EditText.class);
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    target.edit_company_name = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'edit_company_name'", EditText.class);
    // A view that both fills a field and takes a click is found once, cast separately, and kept in
    // a field of this binding so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_but_eye_psd, "field 'img_but_eye_psd' and method 'onClick'");
    target.img_but_eye_psd = Utils.castView(view, R.id.img_but_eye_psd, "field 'img_but_eye_psd'", ImageButton.class);
    imgButEyePsdView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The anonymous listener captures the
    // final target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_but_eye_confirm, "field 'img_but_eye_confirm' and method 'onClick'");
    target.img_but_eye_confirm = Utils.castView(view, R.id.img_but_eye_confirm, "field 'img_but_eye_confirm'", ImageButton.class);
    imgButEyeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg_user_type = Utils.findRequiredViewAsType(source, R.id.rg_user_type, "field 'rg_user_type'", RadioGroup.class);
    target.rbBuye = Utils.findRequiredViewAsType(source, R.id.rbBuyer, "field 'rbBuye'", RadioButton.class);
    target.rbVendor = Utils.findRequiredViewAsType(source, R.id.rbVendor, "field 'rbVendor'", RadioButton.class);
    target.rbManufacturer = Utils.findRequiredViewAsType(source, R.id.rbManufacturer, "field 'rbManufacturer'", RadioButton.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register button, back button and address row only take clicks; they fill no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClick'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling this.target, so a second unbind call hits the
    // null check and throws instead of running twice.
    RegisterActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_psd = null;
    target.edit_confirm_psd = null;
    target.edit_user_name = null;
    target.edit_company_name = null;
    target.img_but_eye_psd = null;
    target.img_but_eye_confirm = null;
    target.rg_user_type = null;
    target.rbBuye = null;
    target.rbVendor = null;
    target.rbManufacturer = null;
    target.aVLoadingIndicatorView = null;
    target.pp_ab_title = null;
    target.tvAddress = null;

    // Removing each listener breaks the path from the views back to the activity that the
    // anonymous listeners hold; the view references are then nulled as well.
    imgButEyePsdView.setOnClickListener(null);
    imgButEyePsdView = null;
    imgButEyeConfirmView.setOnClickListener(null);
    imgButEyeConfirmView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
