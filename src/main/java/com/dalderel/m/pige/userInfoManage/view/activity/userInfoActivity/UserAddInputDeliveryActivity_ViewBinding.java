/*
 * Binds the title and company field of UserAddInputDeliveryActivity and routes the add and back
 * buttons to onAddClick and onBackClick through debouncing listeners. unbind clears the fields and
 * both listeners, and a second call throws IllegalStateException.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserAddInputDeliveryActivity_ViewBinding implements Unbinder {
  private UserAddInputDeliveryActivity target;

  private View view2131230873;

  private View view2131231941;

  public UserAddInputDeliveryActivity_ViewBinding(UserAddInputDeliveryActivity target) {
    // Takes views from the window's decor view, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddInputDeliveryActivity_ViewBinding(final UserAddInputDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    // This is a required lookup: a missing or non-EditText view fails here with the quoted field
    // name, not later in onAddClick.
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddClick'");
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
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
    UserAddInputDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edCompany = null;

    // Detaching each listener drops its reference to the activity, which it captured through the
    // final target parameter.
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
