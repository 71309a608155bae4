/*
 * Connects ZhanTingVisitListActivity's eleven view fields and two click handlers to its layout,
 * and clears them again in unbind. The time-select view is both a field and a click target, while
 * the back view only has a click handler. Both listeners are DebouncingOnClickListener instances,
 * which pass on only the first of several clicks that arrive close together.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class ZhanTingVisitListActivity_ViewBinding implements Unbinder {
  private ZhanTingVisitListActivity target;

  /**
   * Clicked views are kept only so that unbind can detach their listeners.
   */
  private View view7f08092b;

  private View view7f0804c5;

  public ZhanTingVisitListActivity_ViewBinding(ZhanTingVisitListActivity target) {
    // Looks views up from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZhanTingVisitListActivity_ViewBinding(final ZhanTingVisitListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onTimeSelect'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view7f08092b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSelect(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvVisitTextureCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_texture_count, "field 'tvVisitTextureCount'", TextView.class);
    target.tvVisitGuestCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_guest_count, "field 'tvVisitGuestCount'", TextView.class);
    target.flList = Utils.findRequiredView(source, R.id.fl_list, "field 'flList'");
    target.imgNotData = Utils.findRequiredView(source, R.id.img_not_data, "field 'imgNotData'");
    // Every lookup is required: a missing id or a wrong view type throws during binding, and the
    // message names the field.
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbBeforYesterday = Utils.findRequiredViewAsType(source, R.id.rb_befor_yesterday, "field 'rbBeforYesterday'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'backBtnClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhanTingVisitListActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven fields, so activity code that touches them after unbind gets a
    // NullPointerException.
    target.tvTitle = null;
    target.tvSelectTime = null;
    target.tvTime = null;
    target.tvVisitTextureCount = null;
    target.tvVisitGuestCount = null;
    target.flList = null;
    target.imgNotData = null;
    target.rgTime = null;
    target.rbToday = null;
    target.rbYesterday = null;
    target.rbBeforYesterday = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    view7f08092b.setOnClickListener(null);
    view7f08092b = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
