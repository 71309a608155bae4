/*
 * Connects the activity's @BindView fields and @OnClick methods to the views in a layout. The
 * constructor finds each required view in the source view and assigns it to the activity. It wires
 * debounced click listeners on the rb_wf_dayang button and the back button. unbind reverses all of
 * this by clearing the fields and removing both listeners, and it may run only once.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DCFYDListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DCFYDListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View rbWfDayangView;

  private View ppAbBackView;

  @UiThread
  public DCFYDListActivity_ViewBinding(DCFYDListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCFYDListActivity_ViewBinding(final DCFYDListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has the wrong type.
    target.rbWfDQR = Utils.findRequiredViewAsType(source, R.id.rb_wf_dqr, "field 'rbWfDQR'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_wf_dayang, "field 'rbWfDayang' and method 'onViewClicked'");
    target.rbWfDayang = Utils.castView(view, R.id.rb_wf_dayang, "field 'rbWfDayang'", RadioButton.class);
    rbWfDayangView = view;
    // This click goes to the no-argument onViewClicked, apart from the radio group's check-change
    // listener, which does the actual tab switch.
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
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    ppAbBackView = view;
    // The back button calls onViewClicked(View), which checks the id and finishes the activity.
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
    DCFYDListActivity target = this.target;
    // A second unbind call, or one after target was cleared, throws instead of running again.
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

    // Removes the listeners so the views no longer hold the anonymous listeners that reference the
    // activity.
    rbWfDayangView.setOnClickListener(null);
    rbWfDayangView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
