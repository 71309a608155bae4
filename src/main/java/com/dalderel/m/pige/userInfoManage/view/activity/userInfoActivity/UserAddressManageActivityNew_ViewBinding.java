/*
 * Binds the address list screen's action button, title, loading indicator and empty-list image to
 * the activity's fields, and connects the back view to onBackButtonClick through a debouncing
 * listener. The action button gets no click listener here, because initChildViews sets its own.
 * unbind clears the fields and removes the back listener.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserAddressManageActivityNew_ViewBinding implements Unbinder {
  private UserAddressManageActivityNew target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View view7f0c0146;

  public UserAddressManageActivityNew_ViewBinding(UserAddressManageActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressManageActivityNew_ViewBinding(final UserAddressManageActivityNew target,
      View source) {
    this.target = target;

    View view;
    target.next = Utils.findRequiredViewAsType(source, R.id.pp_ab_action, "field 'next'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.imageNoAddress = Utils.findRequiredViewAsType(source, R.id.img_no_address, "field 'imageNoAddress'", ImageView.class);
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
    UserAddressManageActivityNew target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.title = null;
    target.aVLoadingIndicatorView = null;
    target.imageNoAddress = null;

    view7f0c0146.setOnClickListener(null);
    view7f0c0146 = null;
  }
}
