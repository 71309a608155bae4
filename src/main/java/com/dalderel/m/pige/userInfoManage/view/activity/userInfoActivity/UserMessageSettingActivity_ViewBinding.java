/*
 * Connects UserMessageSettingActivity to its layout: it fills the title and WebView fields and
 * sends back-button clicks to onClose. unbind clears those fields, detaches the saved back-button
 * listener and forgets the activity, so a second unbind throws.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserMessageSettingActivity_ViewBinding implements Unbinder {
  private UserMessageSettingActivity target;

  private View viewBack;

  public UserMessageSettingActivity_ViewBinding(UserMessageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserMessageSettingActivity_ViewBinding(final UserMessageSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or if the view has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClose'");
    viewBack = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps does not request
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    UserMessageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mWebView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
