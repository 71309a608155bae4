/*
 * Binds the add action, title and search field of UserDeliveryManageActivityNew. It sends clicks
 * on the add action to onAddClick and clicks on the back view to onBackButtonClick. Both clickable
 * views are kept so that unbind can clear their listeners after nulling the three fields.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserDeliveryManageActivityNew_ViewBinding implements Unbinder {
  private UserDeliveryManageActivityNew target;

  private View view7f090362;

  private View view7f09022b;

  public UserDeliveryManageActivityNew_ViewBinding(UserDeliveryManageActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDeliveryManageActivityNew_ViewBinding(final UserDeliveryManageActivityNew target,
      View source) {
    this.target = target;

    View view;
    // The add action is both field next and a click target, so a single lookup serves the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'next' and method 'onAddClick'");
    target.next = Utils.castView(view, R.id.pp_ab_action, "field 'next'", TextView.class);
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onAddClick takes no argument, so the clicked view is not passed on.
        target.onAddClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The back view has no field on the activity, so view7f09022b is the only reference kept to
    // it.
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
    UserDeliveryManageActivityNew target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.title = null;
    target.edtSearch = null;

    // Each listener captured the activity, so clearing it drops that reference.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
