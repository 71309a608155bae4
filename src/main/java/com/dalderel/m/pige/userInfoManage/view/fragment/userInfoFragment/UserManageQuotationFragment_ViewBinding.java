/*
 * Fills the three view fields of UserManageQuotationFragment from a view tree and nulls them on
 * unbind. No listeners are attached, so unbind only has to clear fields.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserManageQuotationFragment_ViewBinding implements Unbinder {
  private UserManageQuotationFragment target;

  public UserManageQuotationFragment_ViewBinding(UserManageQuotationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the field's type.
    // That is why these fields are never null after construction.
    target.flQuotation = Utils.findRequiredViewAsType(source, R.id.rl_quotation, "field 'flQuotation'", FrameLayout.class);
    target.flPurchase = Utils.findRequiredViewAsType(source, R.id.rl_purchase, "field 'flPurchase'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_quotation_manage, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    UserManageQuotationFragment target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flQuotation = null;
    target.flPurchase = null;
    target.radioGroup = null;
  }
}
