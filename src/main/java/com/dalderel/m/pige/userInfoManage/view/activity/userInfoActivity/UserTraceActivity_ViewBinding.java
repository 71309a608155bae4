/*
 * Connects a UserTraceActivity to its layout. The constructor stores the radio group, the four
 * filter buttons, the empty-list view and the title in the activity's fields, and makes the back
 * view call backBtnClick through a debounced listener. The back view is kept in a field so unbind
 * can remove that listener; unbind clears everything and throws if it is called a second time.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserTraceActivity_ViewBinding implements Unbinder {
  private UserTraceActivity target;

  private View view7f0804c5;

  public UserTraceActivity_ViewBinding(UserTraceActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs, as
    // UserTraceActivity does in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UserTraceActivity_ViewBinding(final UserTraceActivity target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbtnAll = Utils.findRequiredViewAsType(source, R.id.rbtn_all, "field 'rbtnAll'", RadioButton.class);
    target.rbVendor = Utils.findRequiredViewAsType(source, R.id.rbtn_vendor, "field 'rbVendor'", RadioButton.class);
    target.rbStock = Utils.findRequiredViewAsType(source, R.id.rbtn_stock, "field 'rbStock'", RadioButton.class);
    target.rbTexture = Utils.findRequiredViewAsType(source, R.id.rbtn_texture, "field 'rbTexture'", RadioButton.class);
    // Bound as a plain View because the activity field is typed View, so no cast is needed.
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'backBtnClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserTraceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.radioGroup = null;
    target.rbtnAll = null;
    target.rbVendor = null;
    target.rbStock = null;
    target.rbTexture = null;
    target.listEmptyLayout = null;
    target.pp_ab_title = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
