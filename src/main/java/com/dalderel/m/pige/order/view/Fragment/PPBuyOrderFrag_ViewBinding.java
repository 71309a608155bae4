/*
 * Connects PPBuyOrderFrag's annotated fields to the views in its inflated layout, sends
 * back-button clicks to onViewClicked, and undoes both in unbind. The constructor fills each field
 * from source and fails if a required view is missing. It also keeps the back view so its listener
 * can be removed later. unbind nulls target first, so a second call throws instead of clearing
 * twice.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPBuyOrderFrag_ViewBinding implements Unbinder {
  private PPBuyOrderFrag target;

  /**
   * The back view, held only so unbind can detach its click listener.
   */
  private View view7f0804c5;

  @UiThread
  public PPBuyOrderFrag_ViewBinding(final PPBuyOrderFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.rbWfSend = Utils.findRequiredViewAsType(source, R.id.rb_wf_send, "field 'rbWfSend'", RadioButton.class);
    target.rbWfReceive = Utils.findRequiredViewAsType(source, R.id.rb_wf_receive, "field 'rbWfReceive'", RadioButton.class);
    target.rbReceived = Utils.findRequiredViewAsType(source, R.id.rb_received, "field 'rbReceived'", RadioButton.class);
    target.rbClosed = Utils.findRequiredViewAsType(source, R.id.rb_closed, "field 'rbClosed'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvRedPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_2, "field 'tvRedPoint2'", TextView.class);
    target.tvRedPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_3, "field 'tvRedPoint3'", TextView.class);
    target.tvRedPoint4 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_4, "field 'tvRedPoint4'", TextView.class);
    target.tvRedPoint5 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_5, "field 'tvRedPoint5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view7f0804c5 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap finishes the
    // activity only once.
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
    PPBuyOrderFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbWfSend = null;
    target.rbWfReceive = null;
    target.rbReceived = null;
    target.rbClosed = null;
    target.radioGroup = null;
    target.aVLoadingIndicatorView = null;
    target.tvRedPoint2 = null;
    target.tvRedPoint3 = null;
    target.tvRedPoint4 = null;
    target.tvRedPoint5 = null;

    // The listener holds target, so it is detached here to release the fragment.
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
