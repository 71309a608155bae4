/*
 * ButterKnife binding for the quotation list activity. It fills the loading indicator and
 * action-button fields, gives both the action and back buttons a debounced listener that calls
 * onEachClick, and undoes all of this in unbind.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPHisQuotationActivity_ViewBinding implements Unbinder {
  private PPHisQuotationActivity target;

  /**
   * Both views are kept so that unbind can detach their click listeners.
   */
  private View view2131231940;

  private View view2131231941;

  public PPHisQuotationActivity_ViewBinding(PPHisQuotationActivity target) {
    // Uses the decor view, so the layout has to be set already when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public PPHisQuotationActivity_ViewBinding(final PPHisQuotationActivity target, View source) {
    this.target = target;

    View view;
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The action view is both stored in pp_ab_action and given a click listener, because the
    // activity hides it and also handles its taps.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'pp_ab_action' and method 'onEachClick'");
    target.pp_ab_action = view;
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onEachClick'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEachClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPHisQuotationActivity target = this.target;
    // Stops a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aVLoadingIndicatorView = null;
    target.pp_ab_action = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
