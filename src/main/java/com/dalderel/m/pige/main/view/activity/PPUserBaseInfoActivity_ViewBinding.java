/*
 * Connects the user base-info activity's fields to its layout views. The constructor looks up each
 * required view by id inside a source view and assigns it to a field of the target activity.
 * unbind() later sets all those fields back to null. No click listeners are installed here, so
 * this binding only holds field references.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPUserBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Setting it to null marks the binding as cleared.
   */
  private PPUserBaseInfoActivity target;

  /**
   * Uses the window's decor view as the search root. The activity must already have called
   * setContentView, otherwise the required lookups below find nothing and throw.
   */
  public PPUserBaseInfoActivity_ViewBinding(PPUserBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source. The quoted description only names the field in the
   * exception thrown when an id is missing or the view has the wrong type.
   */
  public PPUserBaseInfoActivity_ViewBinding(PPUserBaseInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    target.upload = Utils.findRequiredViewAsType(source, R.id.pp_ab_action, "field 'upload'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_vendor, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address_vendor, "field 'tvCompanyAddress'", TextView.class);
    target.tvContacter = Utils.findRequiredViewAsType(source, R.id.tv_contacter_vendor, "field 'tvContacter'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_vendor, "field 'tvPhoneNumber'", TextView.class);
    target.iconArrowCompanyName = Utils.findRequiredViewAsType(source, R.id.icon_arrow_company_name_vendor, "field 'iconArrowCompanyName'", ImageView.class);
    target.iconArrowCompanyAddressVendor = Utils.findRequiredViewAsType(source, R.id.icon_arrow_company_address_vendor, "field 'iconArrowCompanyAddressVendor'", ImageView.class);
    target.iconArrowContacterVendor = Utils.findRequiredViewAsType(source, R.id.icon_arrow_contacter_vendor, "field 'iconArrowContacterVendor'", ImageView.class);
    target.rlCheckStatus = Utils.findRequiredViewAsType(source, R.id.rl_check_status, "field 'rlCheckStatus'", RelativeLayout.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.tvApplyCheck = Utils.findRequiredViewAsType(source, R.id.tv_apply_check, "field 'tvApplyCheck'", TextView.class);
    target.tvApplyFailReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_fail_reason, "field 'tvApplyFailReason'", TextView.class);
    target.imUserInfoCheckTips = Utils.findRequiredViewAsType(source, R.id.im_user_info_check_tips, "field 'imUserInfoCheckTips'", ImageView.class);
    target.rlCompanyNameVendor = Utils.findRequiredViewAsType(source, R.id.rl_company_name_vendor, "field 'rlCompanyNameVendor'", RelativeLayout.class);
    target.rlCompanyAddressVendor = Utils.findRequiredViewAsType(source, R.id.rl_company_address_vendor, "field 'rlCompanyAddressVendor'", RelativeLayout.class);
    target.rlContacterVendor = Utils.findRequiredViewAsType(source, R.id.rl_contacter_vendor, "field 'rlContacterVendor'", RelativeLayout.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing views. A second
    // unbind() therefore finds null and throws instead of silently running again.
    PPUserBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references any bound view, so any code touching these
    // fields after unbind() sees null.
    target.tvTitle = null;
    target.upload = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvContacter = null;
    target.tvPhoneNumber = null;
    target.iconArrowCompanyName = null;
    target.iconArrowCompanyAddressVendor = null;
    target.iconArrowContacterVendor = null;
    target.rlCheckStatus = null;
    target.tvCheckStatus = null;
    target.tvApplyCheck = null;
    target.tvApplyFailReason = null;
    target.imUserInfoCheckTips = null;
    target.rlCompanyNameVendor = null;
    target.rlCompanyAddressVendor = null;
    target.rlContacterVendor = null;
    target.aVLoadingIndicatorView = null;
  }
}
