/*
 * Connects AboutPPGActivity to its layout: the constructor looks up the title view and wires the
 * back button to onBackClick, and unbind undoes both, after which this binding cannot be reused.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class AboutPPGActivity_ViewBinding implements Unbinder {
  private AboutPPGActivity target;

  private View view2131231941;

  public AboutPPGActivity_ViewBinding(AboutPPGActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutPPGActivity_ViewBinding(final AboutPPGActivity target, View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutPPGActivity target = this.target;
    // A second unbind fails here instead of dereferencing the button field that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;

    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
