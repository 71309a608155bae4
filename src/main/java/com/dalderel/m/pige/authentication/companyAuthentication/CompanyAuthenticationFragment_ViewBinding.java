/*
 * Wires a fragment's views to its fields and click handlers in the ButterKnife binding style. The
 * constructor looks up each view by id inside the source view and casts it into the matching field
 * of the target fragment. For clickable views it also installs a debouncing listener that forwards
 * to a target method, and keeps the view in this object's own fields. unbind undoes that work
 * once: it nulls the target's fields and removes the listeners it installed, and a second call
 * throws.
 */
package com.dalderel.m.pige.authentication.companyAuthentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Keeps the target and the clickable views between construction and unbind, so the listeners can
 * later be removed from the same view instances.
 */
public class CompanyAuthenticationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private CompanyAuthenticationFragment target;

  /**
   * Kept only so unbind can detach the listener installed on this view; each of the other view
   * fields follows the same pattern.
   */
  private View view2131755790;

  private View view2131755792;

  private View view2131755794;

  private View view2131755796;

  private View view2131755798;

  private View view2131755800;

  private View view2131755805;

  private View view2131755272;

  /**
   * Every id looked up here must exist in source: findRequiredView throws when an id is missing,
   * and castView throws when the view is not of the expected class, with the quoted description in
   * the error message. The local view variable is reused for each clickable lookup.
   */
  public CompanyAuthenticationFragment_ViewBinding(final CompanyAuthenticationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_businessIdCode, "field 'rlBusinessIdCode' and method 'onClickEditView'");
    target.rlBusinessIdCode = Utils.castView(view, R.id.rl_businessIdCode, "field 'rlBusinessIdCode'", RelativeLayout.class);
    view2131755790 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a fast double tap reaches the handler once; its enabled flag is static, so a
    // tap on one bound view also blocks a tap on another in that moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through because the same handler serves all five rows, so
        // onClickEditView has to tell them apart by the view it receives.
        target.onClickEditView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_name_vendor, "field 'rlCompanyNameVendor' and method 'onClickEditView'");
    target.rlCompanyNameVendor = Utils.castView(view, R.id.rl_company_name_vendor, "field 'rlCompanyNameVendor'", RelativeLayout.class);
    view2131755792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_address_vendor, "field 'rlCompanyAddressVendor' and method 'onClickEditView'");
    target.rlCompanyAddressVendor = Utils.castView(view, R.id.rl_company_address_vendor, "field 'rlCompanyAddressVendor'", RelativeLayout.class);
    view2131755794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name_vendor, "field 'rlNameVendor' and method 'onClickEditView'");
    target.rlNameVendor = Utils.castView(view, R.id.rl_name_vendor, "field 'rlNameVendor'", RelativeLayout.class);
    view2131755796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_superiority_vendor, "field 'rlSuperiorityVendor' and method 'onClickEditView'");
    target.rlSuperiorityVendor = Utils.castView(view, R.id.rl_superiority_vendor, "field 'rlSuperiorityVendor'", RelativeLayout.class);
    view2131755798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditView(v);
      }
    });
    // The image view is bound as CircleRadiusImageView and routes its clicks to onImgSelect rather
    // than onClickEditView.
    view = Utils.findRequiredView(source, R.id.idBusinesImage, "field 'idBusinesImage' and method 'onImgSelect'");
    target.idBusinesImage = Utils.castView(view, R.id.idBusinesImage, "field 'idBusinesImage'", CircleRadiusImageView.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgSelect(v);
      }
    });
    // These text views get no listener, so no view field is kept for them and unbind only nulls
    // the target fields.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_vendor, "field 'tvCompanyName'", TextView.class);
    target.tvNameVendor = Utils.findRequiredViewAsType(source, R.id.tv_name_vendor, "field 'tvNameVendor'", TextView.class);
    target.tvSuperiorityVendor = Utils.findRequiredViewAsType(source, R.id.tv_superiority_vendor, "field 'tvSuperiorityVendor'", TextView.class);
    target.tvBusinessIdCod = Utils.findRequiredViewAsType(source, R.id.tv_businessIdCod, "field 'tvBusinessIdCod'", TextView.class);
    target.tvCompanyAddressVendor = Utils.findRequiredViewAsType(source, R.id.tv_company_address_vendor, "field 'tvCompanyAddressVendor'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    // A single tap on the action view runs two target methods in order, onUpdateBtnClick first and
    // then onUpload; reordering or dropping a call changes what that tap does.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'next', method 'onUpdateBtnClick', and method 'onUpload'");
    target.next = Utils.castView(view, R.id.pp_ab_action, "field 'next'", TextView.class);
    view2131755805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateBtnClick();
        target.onUpload();
      }
    });
    // rlWarningHint and iconCloseWarningHint are assigned as plain View with no cast, so their
    // target fields must be declared with a type that accepts a View.
    target.rlWarningHint = Utils.findRequiredView(source, R.id.rl_warning_hint, "field 'rlWarningHint'");
    target.tvWarningHint = Utils.findRequiredViewAsType(source, R.id.tv_warning_hint, "field 'tvWarningHint'", TextView.class);
    target.iconCloseWarningHint = Utils.findRequiredView(source, R.id.icon_close_warning_hint, "field 'iconCloseWarningHint'");
    target.imUserInfoCheckTips = Utils.findRequiredViewAsType(source, R.id.im_user_info_check_tips, "field 'imUserInfoCheckTips'", ImageView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The back view gets a listener but no target field, so only this binding holds a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
    view2131755272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target before any other step makes a repeated unbind throw instead
    // of running the cleanup twice.
    CompanyAuthenticationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point code in the fragment that reads these fields sees null, so it must not use
    // them once unbind has run.
    target.rlBusinessIdCode = null;
    target.rlCompanyNameVendor = null;
    target.rlCompanyAddressVendor = null;
    target.rlNameVendor = null;
    target.rlSuperiorityVendor = null;
    target.idBusinesImage = null;
    target.tvCompanyName = null;
    target.tvNameVendor = null;
    target.tvSuperiorityVendor = null;
    target.tvBusinessIdCod = null;
    target.tvCompanyAddressVendor = null;
    target.title = null;
    target.next = null;
    target.rlWarningHint = null;
    target.tvWarningHint = null;
    target.iconCloseWarningHint = null;
    target.imUserInfoCheckTips = null;
    target.aVLoadingIndicatorView = null;

    // Each listener captures the target, so removing it before clearing the field stops the views
    // from keeping the fragment reachable.
    view2131755790.setOnClickListener(null);
    view2131755790 = null;
    view2131755792.setOnClickListener(null);
    view2131755792 = null;
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
    view2131755796.setOnClickListener(null);
    view2131755796 = null;
    view2131755798.setOnClickListener(null);
    view2131755798 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755272.setOnClickListener(null);
    view2131755272 = null;
  }
}
