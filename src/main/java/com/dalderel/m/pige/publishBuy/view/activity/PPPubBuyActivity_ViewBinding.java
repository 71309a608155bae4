/*
 * Connects PPPubBuyActivity's toolbar and overlay views to its fields by resource id and routes
 * their clicks to its handler methods. The constructor looks up every view under a root view,
 * assigns the fields, and attaches four click listeners. unbind clears the fields and removes
 * those listeners. Each view that has a listener is also kept in a field of this class so that
 * unbind can detach it.
 */
package com.dalderel.m.pige.publishBuy.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubBuyActivity_ViewBinding implements Unbinder {
  private PPPubBuyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three fields serve the
   * same purpose for their own views.
   */
  private View view7f0804c5;

  private View view7f0804c4;

  private View view7f0805c9;

  private View view7f080388;

  /**
   * Uses the window's decor view as the root, so every id bound below must be inside the
   * activity's content.
   */
  public PPPubBuyActivity_ViewBinding(PPPubBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPPubBuyActivity_ViewBinding(final PPPubBuyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'ppAbBack' and method 'onAbBackButtonClick'");
    target.ppAbBack = Utils.castView(view, R.id.pp_ab_back, "field 'ppAbBack'", ImageButton.class);
    view7f0804c5 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before passing the click to the
    // activity's back handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbBackButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'pp_ab_action' and method 'publish'");
    target.pp_ab_action = Utils.castView(view, R.id.pp_ab_action, "field 'pp_ab_action'", TextView.class);
    view7f0804c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish(p0);
      }
    });
    // These three views get fields but no listeners; the activity manages their state itself.
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    target.rgBuyNeedType = Utils.findRequiredViewAsType(source, R.id.rg_buy_need_type, "field 'rgBuyNeedType'", RadioGroup.class);
    target.radioBtnWriteNeed = Utils.findRequiredViewAsType(source, R.id.radio_btn_write_need, "field 'radioBtnWriteNeed'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_aVLoadingIndicatorView, "field 'rlAVLoadingIndicatorView' and method 'doNothing'");
    target.rlAVLoadingIndicatorView = view;
    view7f0805c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNothing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_entrance_guidance, "field 'layoutEntranceGuidance' and method 'clickGuide'");
    target.layoutEntranceGuidance = view;
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGuide(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is cleared first. Clearing the fields and
   * listeners stops the views from calling back into the activity after unbinding.
   */
  @Override
  public void unbind() {
    PPPubBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbBack = null;
    target.pp_ab_action = null;
    target.pp_ab_title = null;
    target.rgBuyNeedType = null;
    target.radioBtnWriteNeed = null;
    target.rlAVLoadingIndicatorView = null;
    target.layoutEntranceGuidance = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f0804c4.setOnClickListener(null);
    view7f0804c4 = null;
    view7f0805c9.setOnClickListener(null);
    view7f0805c9 = null;
    view7f080388.setOnClickListener(null);
    view7f080388 = null;
  }
}
