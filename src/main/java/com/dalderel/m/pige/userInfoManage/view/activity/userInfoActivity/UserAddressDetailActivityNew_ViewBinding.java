/*
 * Binds the address detail screen's views to the activity's public fields and connects the save
 * and back views to onSaveAddress and onBackButtonClick. The activity keeps the returned Unbinder,
 * and unbind later clears the fields and removes both click listeners.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserAddressDetailActivityNew_ViewBinding implements Unbinder {
  private UserAddressDetailActivityNew target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view7f0c0146;

  private View view7f0c01a8;

  public UserAddressDetailActivityNew_ViewBinding(UserAddressDetailActivityNew target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressDetailActivityNew_ViewBinding(final UserAddressDetailActivityNew target,
      View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'name'", EditText.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'telephone'", EditText.class);
    target.fixTelephone = Utils.findRequiredViewAsType(source, R.id.et_fix_telephone, "field 'fixTelephone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'addressDetail'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // A single lookup serves both as the next field and as the save click target.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'next' and method 'onSaveAddress'");
    target.next = Utils.castView(view, R.id.pp_ab_action, "field 'next'", TextView.class);
    view7f0c01a8 = view;
    // ButterKnife's DebouncingOnClickListener does not deliver a second click that arrives in
    // quick succession, so a fast double tap does not call onSaveAddress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAddress(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f0c0146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddressDetailActivityNew target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.name = null;
    target.telephone = null;
    target.fixTelephone = null;
    target.address = null;
    target.addressDetail = null;
    target.checkBox = null;
    target.next = null;
    target.title = null;

    // Removing the listeners breaks their links to the activity, since each one captured target.
    view7f0c01a8.setOnClickListener(null);
    view7f0c01a8 = null;
    view7f0c0146.setOnClickListener(null);
    view7f0c0146 = null;
  }
}
