/*
 * Binds DCFOrderSendInfoActivity's title, send list and loading indicator to their views, and
 * routes back-button clicks to onViewClicked. unbind reverses this once and throws if it is called
 * again.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DCFOrderSendInfoActivity_ViewBinding implements Unbinder {
  private DCFOrderSendInfoActivity target;

  /**
   * The back button, kept so unbind can detach its listener.
   */
  private View view2131231941;

  public DCFOrderSendInfoActivity_ViewBinding(DCFOrderSendInfoActivity target) {
    // Looks up views in the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DCFOrderSendInfoActivity_ViewBinding(final DCFOrderSendInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.rvSendList = Utils.findRequiredViewAsType(source, R.id.rv_dc_order_send_list, "field 'rvSendList'", RecyclerView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view2131231941 = view;
    // The debounced listener forwards each accepted click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DCFOrderSendInfoActivity target = this.target;
    // A second unbind call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvSendList = null;
    target.aVLoadingIndicatorView = null;

    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
