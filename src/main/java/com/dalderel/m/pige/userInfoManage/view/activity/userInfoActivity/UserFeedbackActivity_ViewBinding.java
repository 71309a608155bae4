/*
 * Connects UserFeedbackActivity to its layout: the constructor looks up the edit box and the
 * title, then wires the upload and back buttons to the activity's handlers. Each clicked view is
 * kept in a field so that unbind can detach its listener and drop every reference to the activity.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  private UserFeedbackActivity target;

  private View viewUpload;

  private View viewBack;

  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity
    // must already have set its content.
    this(target, target.getWindow().getDecorView());
  }

  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is absent from the layout, the lookup throws, and the message names the
    // field or method.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_upload, "method 'onUpload'");
    viewUpload = view;
    // The debouncing listener drops a rapid repeat tap, so one burst of taps does not post the
    // feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedbackActivity target = this.target;
    // A second call to unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tittle = null;

    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
