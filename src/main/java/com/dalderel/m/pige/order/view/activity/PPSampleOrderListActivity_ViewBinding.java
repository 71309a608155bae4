/*
 * Finds each view the activity uses by its id under a root view, fails fast if one is missing or
 * has the wrong type, and stores it in the activity's package-visible fields. The back button gets
 * a debouncing listener that calls close. unbind clears those fields and the listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPSampleOrderListActivity_ViewBinding implements Unbinder {
  private PPSampleOrderListActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View backButton;

  public PPSampleOrderListActivity_ViewBinding(PPSampleOrderListActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PPSampleOrderListActivity_ViewBinding(final PPSampleOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_sample_order, "field 'radioGroup'", RadioGroup.class);
    target.rbWaitForSend = Utils.findRequiredViewAsType(source, R.id.rb_orderWFSend, "field 'rbWaitForSend'", RadioButton.class);
    target.rbWaitForReceive = Utils.findRequiredViewAsType(source, R.id.rb_orderWFReceive, "field 'rbWaitForReceive'", RadioButton.class);
    target.rbCompleted = Utils.findRequiredViewAsType(source, R.id.rb_orderCompleted, "field 'rbCompleted'", RadioButton.class);
    target.rbClosed = Utils.findRequiredViewAsType(source, R.id.rb_orderClosed, "field 'rbClosed'", RadioButton.class);
    target.imgRedLine1 = Utils.findRequiredViewAsType(source, R.id.red_line1, "field 'imgRedLine1'", ImageView.class);
    target.imgRedLine2 = Utils.findRequiredViewAsType(source, R.id.red_line2, "field 'imgRedLine2'", ImageView.class);
    target.imgRedLine3 = Utils.findRequiredViewAsType(source, R.id.red_line3, "field 'imgRedLine3'", ImageView.class);
    target.imgRedLine4 = Utils.findRequiredViewAsType(source, R.id.red_line4, "field 'imgRedLine4'", ImageView.class);
    target.tvRedPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_1, "field 'tvRedPoint1'", TextView.class);
    target.tvRedPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_2, "field 'tvRedPoint2'", TextView.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'close'");
    backButton = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PPSampleOrderListActivity target = this.target;
    // Nulling target right after this check makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlProgress = null;
    target.radioGroup = null;
    target.rbWaitForSend = null;
    target.rbWaitForReceive = null;
    target.rbCompleted = null;
    target.rbClosed = null;
    target.imgRedLine1 = null;
    target.imgRedLine2 = null;
    target.imgRedLine3 = null;
    target.imgRedLine4 = null;
    target.tvRedPoint1 = null;
    target.tvRedPoint2 = null;
    target.listEmptyLayout = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
