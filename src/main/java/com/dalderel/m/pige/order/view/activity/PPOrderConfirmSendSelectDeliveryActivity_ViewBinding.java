/*
 * Binds the delivery-selection screen to its layout. It looks up the title text and the search box
 * and assigns them into the activity, then hooks the input row and the back button to the
 * activity's click handlers through debounced listeners. The one-argument constructor binds
 * against the window's decor view, so setContentView must already have run. unbind reverses all of
 * this and may be called only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPOrderConfirmSendSelectDeliveryActivity_ViewBinding implements Unbinder {
  private PPOrderConfirmSendSelectDeliveryActivity target;

  private View rlInputView;

  private View ppAbBackView;

  public PPOrderConfirmSendSelectDeliveryActivity_ViewBinding(
      PPOrderConfirmSendSelectDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPOrderConfirmSendSelectDeliveryActivity_ViewBinding(
      final PPOrderConfirmSendSelectDeliveryActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    View view;
    // The view is kept in a field only so that unbind can detach its listener later; the activity
    // never receives it.
    view = Utils.findRequiredView(source, R.id.rl_input, "method 'onInputViewClick'");
    rlInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPOrderConfirmSendSelectDeliveryActivity target = this.target;
    // A second unbind fails here, before any already-cleared field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtSearch = null;

    rlInputView.setOnClickListener(null);
    rlInputView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
