/*
 * Connects UserAwardsActivity's title and no-data views and routes back-button taps to
 * onBackButtonClick; unbind reverses this once.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserAwardsActivity_ViewBinding implements Unbinder {
  private UserAwardsActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view7f0804c5;

  public UserAwardsActivity_ViewBinding(UserAwardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAwardsActivity_ViewBinding(final UserAwardsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    // rl_no_data must exist in the activity's layout, as the lookup throws otherwise; the activity
    // toggles this view after successful loads.
    target.rlNoData = Utils.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f0804c5 = view;
    // Debounced by ButterKnife, so taps landing together call onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserAwardsActivity target = this.target;
    // unbind can be called once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlNoData = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
