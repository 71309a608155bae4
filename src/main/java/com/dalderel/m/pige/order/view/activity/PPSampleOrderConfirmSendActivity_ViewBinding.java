/*
 * Wires the activity's views and click handlers, and later undoes that wiring. The constructor
 * finds each required view under the source view and assigns the activity's fields. It gives the
 * logistics row, the confirm button and the back button debouncing listeners that all forward to
 * target.onClick, and keeps those three views so unbind can detach their listeners. unbind clears
 * everything and may be called only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPSampleOrderConfirmSendActivity_ViewBinding implements Unbinder {
  private PPSampleOrderConfirmSendActivity target;

  private View rlLogisticsView;
  private View btnConfirmView;
  private View backView;

  public PPSampleOrderConfirmSendActivity_ViewBinding(PPSampleOrderConfirmSendActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PPSampleOrderConfirmSendActivity_ViewBinding(final PPSampleOrderConfirmSendActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method bound to this view; ButterKnife puts it in the
    // exception raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onClick'");
    target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    rlLogisticsView = view;
    // Debouncing collapses rapid repeated taps, so one burst produces a single onClick, for
    // example one logistics request instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.edtSampleOrderNumber = Utils.findRequiredViewAsType(source, R.id.edt_sample_order_number, "field 'edtSampleOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field in the activity; only its view is kept, so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPSampleOrderConfirmSendActivity target = this.target;
    // A second call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLogistics = null;
    target.tvLogistics = null;
    target.edtSampleOrderNumber = null;
    target.btnConfirm = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive after unbinding.
    rlLogisticsView.setOnClickListener(null);
    rlLogisticsView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
