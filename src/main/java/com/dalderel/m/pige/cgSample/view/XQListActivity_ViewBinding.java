/*
 * Connects XQListActivity's tab buttons, radio group, progress bar, empty layout and total-count
 * text to its fields, and routes back-button taps to onViewClicked; unbind clears all of it. Each
 * view is found by id under a root view and assigned directly, so a missing id or wrong type fails
 * when the activity binds. The back view is kept in a field so unbind can detach its listener.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

@SuppressWarnings("ALL")
public class XQListActivity_ViewBinding implements Unbinder {
  private XQListActivity target;

  private View view7f0804c5;

  @UiThread
  public XQListActivity_ViewBinding(XQListActivity target) {
    // Binding against the decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XQListActivity_ViewBinding(final XQListActivity target, View source) {
    this.target = target;

    View view;
    target.rbWfDCL = Utils.findRequiredViewAsType(source, R.id.rb_dcl, "field 'rbWfDCL'", RadioButton.class);
    target.rbYCL = Utils.findRequiredViewAsType(source, R.id.rb_ycl, "field 'rbYCL'", RadioButton.class);
    target.rbClosed = Utils.findRequiredViewAsType(source, R.id.rb_closed, "field 'rbClosed'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view7f0804c5 = view;
    // Taps go through DebouncingOnClickListener, which filters rapid repeats, before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XQListActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbWfDCL = null;
    target.rbYCL = null;
    target.rbClosed = null;
    target.radioGroup = null;
    target.progressBar = null;
    target.listEmptyLayout = null;
    target.txtTotalCount = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
