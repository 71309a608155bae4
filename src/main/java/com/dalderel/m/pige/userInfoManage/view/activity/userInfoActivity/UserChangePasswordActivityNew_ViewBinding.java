/*
 * Connects UserChangePasswordActivityNew to its layout. The constructor finds each required view
 * by id, writes it into the activity's package-visible fields and attaches click listeners that
 * call the matching handler methods. The clickable views are also kept here so that unbind can
 * detach their listeners and clear every reference. Construction must happen before any use of the
 * activity's view fields, and unbind can succeed only once.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserChangePasswordActivityNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UserChangePasswordActivityNew target;

  private View viewOldEye;

  private View viewNewEye;

  private View viewConfirmNewEye;

  private View viewSavePassword;

  private View viewBack;

  /**
   * The window's decor view is the search root, so the activity's content must already be set when
   * this runs.
   */
  public UserChangePasswordActivityNew_ViewBinding(UserChangePasswordActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserChangePasswordActivityNew_ViewBinding(final UserChangePasswordActivityNew target,
      View source) {
    this.target = target;

    View view;
    // The findRequired variants throw when an id is missing or has the wrong type, naming the
    // field or method in the message, so no field is left null.
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", EditText.class);
    target.resetPwd = Utils.findRequiredViewAsType(source, R.id.reset_pwd, "field 'resetPwd'", EditText.class);
    target.confirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_but_old_eye, "field 'oldEye' and method 'onOldEyeClick'");
    target.oldEye = Utils.castView(view, R.id.img_but_old_eye, "field 'oldEye'", ImageButton.class);
    viewOldEye = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldEyeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_but_new_eye, "field 'newEye' and method 'onNewEyeClick'");
    target.newEye = Utils.castView(view, R.id.img_but_new_eye, "field 'newEye'", ImageButton.class);
    viewNewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewEyeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_but_confirm_new_eye, "field 'confirmNewEye' and method 'onConfirmNewEyeClick'");
    // Cast to ImageView to match the field's declared type.
    target.confirmNewEye = Utils.castView(view, R.id.img_but_confirm_new_eye, "field 'confirmNewEye'", ImageView.class);
    viewConfirmNewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmNewEyeClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    // The submit and back buttons are bound only for clicks, so they are tracked here but never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.find_passwrod_btn, "method 'savePassword'");
    viewSavePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserChangePasswordActivityNew target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.resetPwd = null;
    target.confirmPwd = null;
    target.oldEye = null;
    target.newEye = null;
    target.confirmNewEye = null;
    target.title = null;

    // Removing the listeners detaches the anonymous classes that capture the activity, so the
    // views no longer keep it reachable.
    viewOldEye.setOnClickListener(null);
    viewOldEye = null;
    viewNewEye.setOnClickListener(null);
    viewNewEye = null;
    viewConfirmNewEye.setOnClickListener(null);
    viewConfirmNewEye = null;
    viewSavePassword.setOnClickListener(null);
    viewSavePassword = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
