/*
 * Binds UserBeAttentionActivity's radio group, title, and buyer and manufacturer radio buttons,
 * and hooks the back button to onBackButtonClick. The activity binds in onCreate before
 * initChildViews, which reads these fields to hide a button and attach the group listener. unbind
 * later nulls them and detaches the back listener, and works only once.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserBeAttentionActivity_ViewBinding implements Unbinder {
  private UserBeAttentionActivity target;

  /**
   * Holds the back button so unbind can clear its listener.
   */
  private View view7f0804c5;

  public UserBeAttentionActivity_ViewBinding(UserBeAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBeAttentionActivity_ViewBinding(final UserBeAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.rgAttention = Utils.findRequiredViewAsType(source, R.id.rgAttention, "field 'rgAttention'", RadioGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    // rbVendor is not bound here; the activity only refers to its id when mapping the checked
    // button.
    target.rbBuyer = Utils.findRequiredViewAsType(source, R.id.rbBuyer, "field 'rbBuyer'", RadioButton.class);
    target.rbManufacturer = Utils.findRequiredViewAsType(source, R.id.rbManufacturer, "field 'rbManufacturer'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserBeAttentionActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a target already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAttention = null;
    target.title = null;
    target.rbBuyer = null;
    target.rbManufacturer = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
