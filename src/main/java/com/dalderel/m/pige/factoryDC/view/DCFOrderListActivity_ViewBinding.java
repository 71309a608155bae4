/*
 * Binds the order list screen's tab buttons, radio group, loading indicator and empty-list layout
 * into DCFOrderListActivity fields, and routes taps on the back view to onViewClicked; unbind
 * clears those fields and that listener and can succeed only once.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DCFOrderListActivity_ViewBinding implements Unbinder {
  private DCFOrderListActivity target;

  private View ppAbBackView;

  public DCFOrderListActivity_ViewBinding(DCFOrderListActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public DCFOrderListActivity_ViewBinding(final DCFOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.rbWfConfirm = Utils.findRequiredViewAsType(source, R.id.rb_wf_confirm, "field 'rbWfConfirm'", RadioButton.class);
    target.rbWfSend = Utils.findRequiredViewAsType(source, R.id.rb_wf_send, "field 'rbWfSend'", RadioButton.class);
    target.rbWfReceive = Utils.findRequiredViewAsType(source, R.id.rb_wf_receive, "field 'rbWfReceive'", RadioButton.class);
    target.rbAlreadyReceived = Utils.findRequiredViewAsType(source, R.id.rb_already_received, "field 'rbAlreadyReceived'", RadioButton.class);
    target.rbAlreadyBack = Utils.findRequiredViewAsType(source, R.id.rb_already_back, "field 'rbAlreadyBack'", RadioButton.class);
    target.rbAlreadyCancel = Utils.findRequiredViewAsType(source, R.id.rb_already_cancel, "field 'rbAlreadyCancel'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    // The back view is not a field on the activity, so it is kept here for unbind to detach; the
    // debouncing listener drops repeat taps before forwarding.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DCFOrderListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rbWfConfirm = null;
    target.rbWfSend = null;
    target.rbWfReceive = null;
    target.rbAlreadyReceived = null;
    target.rbAlreadyBack = null;
    target.rbAlreadyCancel = null;
    target.radioGroup = null;
    target.aVLoadingIndicatorView = null;
    target.listEmptyLayout = null;

    // Removing the listener releases its captured reference to the activity.
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
