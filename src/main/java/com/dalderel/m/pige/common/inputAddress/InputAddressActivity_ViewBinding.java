/*
 * Connects InputAddressActivity's annotated fields and its click handler to views. The constructor
 * finds each required view by id, stores it in the activity, and sends clicks on the done, back
 * and address-row views to onClickEachView through debouncing listeners. Those three views are
 * kept here so that unbind can clear the activity's fields and remove the listeners.
 */
package com.dalderel.m.pige.common.inputAddress;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class InputAddressActivity_ViewBinding implements Unbinder {
  private InputAddressActivity target;

  private View backView;

  private View doneView;

  private View rlAddressView;

  public InputAddressActivity_ViewBinding(InputAddressActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InputAddressActivity_ViewBinding(final InputAddressActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    // The done view is both a field and a click target, so it is looked up once, cast, and kept
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'done' and method 'onClickEachView'");
    target.done = Utils.castView(view, R.id.pp_ab_action, "field 'done'", TextView.class);
    doneView = view;
    // The debouncing listener filters rapid repeat clicks before onClickEachView runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClickEachView'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputAddressActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.done = null;
    target.tvAddress = null;
    target.edtDetailAddress = null;

    // Listeners are removed so the kept views no longer reference the activity.
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
