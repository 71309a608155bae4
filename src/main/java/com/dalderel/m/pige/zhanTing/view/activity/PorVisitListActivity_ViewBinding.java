/*
 * Connects PorVisitListActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id under the given root, casting where the field has a widget type,
 * and attaches debounced listeners that call onTimeSelect and backBtnClick. The two clickable
 * views are kept in fields so unbind can detach them. unbind nulls every bound field and listener
 * and may run only once.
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

public class PorVisitListActivity_ViewBinding implements Unbinder {
  private PorVisitListActivity target;

  private View view7f08092b;

  private View view7f0804c5;

  public PorVisitListActivity_ViewBinding(PorVisitListActivity target) {
    // Uses the decor view as root, so the activity's content must already be set;
    // PorVisitListActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PorVisitListActivity_ViewBinding(final PorVisitListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvSelectTime field and the onTimeSelect click handler on the same
    // view.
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
    // flList and imgNotData are declared as plain View, so no cast is needed.
    target.flList = Utils.findRequiredView(source, R.id.fl_list, "field 'flList'");
    target.imgNotData = Utils.findRequiredView(source, R.id.img_not_data, "field 'imgNotData'");
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbBeforYesterday = Utils.findRequiredViewAsType(source, R.id.rb_befor_yesterday, "field 'rbBeforYesterday'", RadioButton.class);
    // The back button has no field, only a listener, so it is found under the method's description
    // alone.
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
    PorVisitListActivity target = this.target;
    // A second call throws, because the first one clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners drops their reference to the activity through the anonymous classes.
    view7f08092b.setOnClickListener(null);
    view7f08092b = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
