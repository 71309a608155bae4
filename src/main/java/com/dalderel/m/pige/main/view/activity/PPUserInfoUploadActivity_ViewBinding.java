/*
 * Wires the activity's title, action, address row, address text, text input and loading-indicator
 * fields to views found under a root view. It also sends clicks on the action view, the address
 * row and the back view to the activity's onClickEachView. The constructor does all lookups and
 * listener setup, and unbind later undoes them; unbind may run only once per instance.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPUserInfoUploadActivity_ViewBinding implements Unbinder {
  private PPUserInfoUploadActivity target;

  /**
   * Each of these three fields keeps a clickable view so that unbind can detach its listener. The
   * back view has no activity field, so its field here is the only reference to it.
   */
  private View view7f0804c4;

  private View view7f0805d6;

  private View view7f0804c5;

  public PPUserInfoUploadActivity_ViewBinding(PPUserInfoUploadActivity target) {
    // Using the decor view as the lookup root lets the ids be found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PPUserInfoUploadActivity_ViewBinding(final PPUserInfoUploadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another class, and the message names the field or method.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'done' and method 'onClickEachView'");
    target.done = Utils.castView(view, R.id.pp_ab_action, "field 'done'", TextView.class);
    view7f0804c4 = view;
    // A debounced listener ignores clicks that arrive before a re-enable posted to the main thread
    // has run, so a quick double tap reaches onClickEachView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClickEachView'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view7f0805d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtUserInfo = Utils.findRequiredViewAsType(source, R.id.edt_user_info, "field 'edtUserInfo'", EditText.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPUserInfoUploadActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.done = null;
    target.rlAddress = null;
    target.tvAddress = null;
    target.edtUserInfo = null;
    target.aVLoadingIndicatorView = null;

    // Detaching each listener drops the anonymous classes' reference to the activity.
    view7f0804c4.setOnClickListener(null);
    view7f0804c4 = null;
    view7f0805d6.setOnClickListener(null);
    view7f0805d6 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
