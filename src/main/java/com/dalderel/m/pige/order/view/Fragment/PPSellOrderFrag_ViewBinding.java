/*
 * Connects PPSellOrderFrag's view fields and back-button click to the inflated layout. The
 * constructor resolves each id with Utils.findRequiredViewAsType or findRequiredView, which fail
 * when a view is missing or of the wrong type. It assigns each result to the matching field on the
 * target and sends pp_ab_back clicks to onViewClicked. unbind may run only once: it drops the
 * target reference, nulls every bound field and detaches the click listener.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPSellOrderFrag_ViewBinding implements Unbinder {
  private PPSellOrderFrag target;

  /**
   * Kept so unbind can detach the listener it installed on the back button.
   */
  private View ppAbBackView;

  public PPSellOrderFrag_ViewBinding(final PPSellOrderFrag target, View source) {
    this.target = target;

    View view;
    target.rbWfSend = Utils.findRequiredViewAsType(source, R.id.rb_wf_send, "field 'rbWfSend'", RadioButton.class);
    target.rbWfReceive = Utils.findRequiredViewAsType(source, R.id.rb_wf_receive, "field 'rbWfReceive'", RadioButton.class);
    target.rbReceived = Utils.findRequiredViewAsType(source, R.id.rb_received, "field 'rbReceived'", RadioButton.class);
    target.rbClosed = Utils.findRequiredViewAsType(source, R.id.rb_closed, "field 'rbClosed'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvRedPoint4 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_4, "field 'tvRedPoint4'", TextView.class);
    target.tvRedPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_2, "field 'tvRedPoint2'", TextView.class);
    target.tvRedPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_3, "field 'tvRedPoint3'", TextView.class);
    target.tvRedPoint5 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_5, "field 'tvRedPoint5'", TextView.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    ppAbBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PPSellOrderFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbWfSend = null;
    target.rbWfReceive = null;
    target.rbReceived = null;
    target.rbClosed = null;
    target.radioGroup = null;
    target.aVLoadingIndicatorView = null;
    target.tvRedPoint4 = null;
    target.tvRedPoint2 = null;
    target.tvRedPoint3 = null;
    target.tvRedPoint5 = null;
    target.listEmptyLayout = null;

    // Removing the listener stops the back view from keeping the fragment reachable through the
    // anonymous class.
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
