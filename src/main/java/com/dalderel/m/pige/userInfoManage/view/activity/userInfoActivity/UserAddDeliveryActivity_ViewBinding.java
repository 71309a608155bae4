/*
 * Binds three view fields and three click targets of UserAddDeliveryActivity. The action text both
 * fills next and calls onAddClick, the input row calls onInputClick, and the back button calls
 * onBackButtonClick. Each clickable view is kept in a field so unbind can clear its listener;
 * unbind then nulls the activity's fields and refuses a second call.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserAddDeliveryActivity_ViewBinding implements Unbinder {
  private UserAddDeliveryActivity target;

  private View view2131231940;

  private View view2131232270;

  private View view2131231941;

  public UserAddDeliveryActivity_ViewBinding(UserAddDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAddDeliveryActivity_ViewBinding(final UserAddDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'next' and method 'onAddClick'");
    // castView checks that the found view is a TextView before it is assigned to next.
    target.next = Utils.castView(view, R.id.pp_ab_action, "field 'next'", TextView.class);
    view2131231940 = view;
    // The debouncing listener drops extra taps that arrive before the next main-thread cycle,
    // which stops a quick double tap from calling onAddClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_input, "method 'onInputClick'");
    view2131232270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.title = null;
    target.edtSearch = null;

    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131232270.setOnClickListener(null);
    view2131232270 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
