/*
 * Fills the activity's bound fields from its view tree and attaches click handlers, then undoes
 * both in unbind. Each required lookup throws if its view is missing or of the wrong type. The tab
 * rb_wf_dayang receives both a field and the no-argument onViewClicked. The back button gets
 * onViewClicked(View) with the clicked view, so that method's id switch matches it. References to
 * the two clickable views are kept so unbind can detach their listeners.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class YDListActivity_ViewBinding implements Unbinder {
  private YDListActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View rbWfDayangView;

  private View ppAbBackView;

  public YDListActivity_ViewBinding(YDListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public YDListActivity_ViewBinding(final YDListActivity target, View source) {
    this.target = target;

    View view;
    target.rbWfDQR = Utils.findRequiredViewAsType(source, R.id.rb_wf_dqr, "field 'rbWfDQR'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_wf_dayang, "field 'rbWfDayang' and method 'onViewClicked'");
    target.rbWfDayang = Utils.castView(view, R.id.rb_wf_dayang, "field 'rbWfDayang'", RadioButton.class);
    rbWfDayangView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rbWfDsy = Utils.findRequiredViewAsType(source, R.id.rb_wf_dsy, "field 'rbWfDsy'", RadioButton.class);
    target.rbCompleted = Utils.findRequiredViewAsType(source, R.id.rb_completed, "field 'rbCompleted'", RadioButton.class);
    target.rbCancel = Utils.findRequiredViewAsType(source, R.id.rb_cancel, "field 'rbCancel'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.txtYDSummary = Utils.findRequiredViewAsType(source, R.id.txtYDSummary, "field 'txtYDSummary'", TextView.class);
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
    YDListActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbWfDQR = null;
    target.rbWfDayang = null;
    target.rbWfDsy = null;
    target.rbCompleted = null;
    target.rbCancel = null;
    target.radioGroup = null;
    target.aVLoadingIndicatorView = null;
    target.listEmptyLayout = null;
    target.txtYDSummary = null;

    // Listeners are removed so the views no longer call back into the activity.
    rbWfDayangView.setOnClickListener(null);
    rbWfDayangView = null;

    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
