/*
 * Wires the step-one fragment's views: the constructor looks up each required view by id, assigns
 * it to the fragment's field, and gives each of the five rows a debouncing click listener that
 * forwards to onClickEditView. unbind reverses this once, clearing the fragment's fields and
 * detaching those listeners, and throws if it is called again.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PersonalAuthenticationFragmentStep1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the guard against a second unbind.
   */
  private PersonalAuthenticationFragmentStep1 target;

  /**
   * Clickable rows are kept here so unbind can detach their listeners after the fragment's own
   * fields are cleared.
   */
  private View rlNameView;
  private View rlIdCodeView;
  private View rlCompanyNameView;
  private View rlCompanyAddressView;
  private View rlSuperiorityView;

  public PersonalAuthenticationFragmentStep1_ViewBinding(PersonalAuthenticationFragmentStep1 target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method, and it appears in the exception thrown when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClickEditView'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    // The debouncing listener forwards the tapped view, so onClickEditView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idCode, "field 'rlIdCode' and method 'onClickEditView'");
    target.rlIdCode = Utils.castView(view, R.id.rl_idCode, "field 'rlIdCode'", RelativeLayout.class);
    rlIdCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_name_vendor, "field 'rlCompanyNameVendor' and method 'onClickEditView'");
    target.rlCompanyNameVendor = Utils.castView(view, R.id.rl_company_name_vendor, "field 'rlCompanyNameVendor'", RelativeLayout.class);
    rlCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_address_vendor, "field 'rlCompanyAddressVendor' and method 'onClickEditView'");
    target.rlCompanyAddressVendor = Utils.castView(view, R.id.rl_company_address_vendor, "field 'rlCompanyAddressVendor'", RelativeLayout.class);
    rlCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditView(p0);
      }
    });
    // The text views only display values and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_idCode, "field 'tvIdCode'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_vendor, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddressVendor = Utils.findRequiredViewAsType(source, R.id.tv_company_address_vendor, "field 'tvCompanyAddressVendor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_superiority_vendor, "field 'rlSuperiorityVendor' and method 'onClickEditView'");
    target.rlSuperiorityVendor = Utils.castView(view, R.id.rl_superiority_vendor, "field 'rlSuperiorityVendor'", RelativeLayout.class);
    rlSuperiorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditView(p0);
      }
    });
    target.tvSuperiorityVendor = Utils.findRequiredViewAsType(source, R.id.tv_superiority_vendor, "field 'tvSuperiorityVendor'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalAuthenticationFragmentStep1 target = this.target;
    // A second call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views from a destroyed layout.
    target.rlName = null;
    target.rlIdCode = null;
    target.rlCompanyNameVendor = null;
    target.rlCompanyAddressVendor = null;
    target.tvName = null;
    target.tvIdCode = null;
    target.tvCompanyName = null;
    target.tvCompanyAddressVendor = null;
    target.rlSuperiorityVendor = null;
    target.tvSuperiorityVendor = null;

    // Detaching each listener removes the anonymous listener's hold on the fragment before the
    // stored view reference is dropped.
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlIdCodeView.setOnClickListener(null);
    rlIdCodeView = null;
    rlCompanyNameView.setOnClickListener(null);
    rlCompanyNameView = null;
    rlCompanyAddressView.setOnClickListener(null);
    rlCompanyAddressView = null;
    rlSuperiorityView.setOnClickListener(null);
    rlSuperiorityView = null;
  }
}
