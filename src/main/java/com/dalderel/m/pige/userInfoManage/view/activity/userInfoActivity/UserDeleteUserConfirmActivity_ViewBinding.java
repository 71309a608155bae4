/*
 * Binds the password field, eye button, title and loading indicator of
 * UserDeleteUserConfirmActivity. It sends clicks on the eye, confirm and back views to
 * onOldEyeClick, confirm and onBackButtonClick. Each clickable view is kept in a private field so
 * that unbind can detach its listener after nulling the four fields.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserDeleteUserConfirmActivity_ViewBinding implements Unbinder {
  private UserDeleteUserConfirmActivity target;

  private View view7f090189;

  private View view7f0902d7;

  private View view7f09022b;

  public UserDeleteUserConfirmActivity_ViewBinding(UserDeleteUserConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDeleteUserConfirmActivity_ViewBinding(final UserDeleteUserConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", EditText.class);
    // The eye button is both field oldEye and a click target, so a single lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.img_but_old_eye, "field 'oldEye' and method 'onOldEyeClick'");
    target.oldEye = Utils.castView(view, R.id.img_but_old_eye, "field 'oldEye'", ImageButton.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldEyeClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The confirm and back views have no field on the activity, so view7f090189 and view7f09022b
    // are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDeleteUserConfirmActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.oldEye = null;
    target.title = null;
    target.aVLoadingIndicatorView = null;

    // Each listener captured the activity, so clearing it drops that reference.
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
