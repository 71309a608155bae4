/*
 * Wires SelectAddressActivity to its layout: the title view goes into target.title and the back
 * button calls onBackButtonClick with the clicked view. unbind clears both and may run only once.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View view2131231941;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, to match the handler's View parameter.
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // The button reference was kept so its listener can be detached here, releasing the anonymous
    // listener that holds target.
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
