/*
 * Connects PurchaseClosedActivity to its layout. The constructor looks up ten views into the
 * activity's fields and attaches debouncing click listeners to five views: four call
 * onClickRepublish and the back button calls gotoback. The clicked views are kept in fields so
 * unbind can remove their listeners. unbind also sets every bound activity field to null, and the
 * activity's closeReasonTv check sees that after destroy. A missing id makes binding throw, and a
 * second unbind throws IllegalStateException.
 */
package com.dalderel.m.pige.publishBuy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PurchaseClosedActivity_ViewBinding implements Unbinder {
  private PurchaseClosedActivity target;
  
  /**
   * These five fields hold the clicked views only so unbind can detach their listeners and drop
   * the references.
   */
  private View view7f090081;
  
  private View view7f090082;
  
  private View view7f090083;
  
  private View view7f090084;
  
  private View view7f0900b1;
  
  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public PurchaseClosedActivity_ViewBinding(PurchaseClosedActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public PurchaseClosedActivity_ViewBinding(final PurchaseClosedActivity target, View source) {
    this.target = target;
    // Each field lookup checks the view's class as well as its presence, so a layout with the
    // wrong widget type fails here during binding rather than later.
    target.rlAdminClosed = Utils.findRequiredViewAsType(source, R.id.rl_administrator_closed, "field 'rlAdminClosed'", RelativeLayout.class);
    target.rlUserClosed = Utils.findRequiredViewAsType(source, R.id.rl_user_closed, "field 'rlUserClosed'", RelativeLayout.class);
    target.rlNoQuoterClosed = Utils.findRequiredViewAsType(source, R.id.rl_no_quoter_closed, "field 'rlNoQuoterClosed'", RelativeLayout.class);
    target.rlNoAcceptClosed = Utils.findRequiredViewAsType(source, R.id.rl_no_accept_closed, "field 'rlNoAcceptClosed'", RelativeLayout.class);
    target.tvTimeAdminClosed = Utils.findRequiredViewAsType(source, R.id.tv_closed_time_rl_administrator_closed, "field 'tvTimeAdminClosed'", TextView.class);
    target.tvTimeUserClosed = Utils.findRequiredViewAsType(source, R.id.tv_closed_time_rl_user_closed, "field 'tvTimeUserClosed'", TextView.class);
    target.tvTimeNoQuoterClosed = Utils.findRequiredViewAsType(source, R.id.tv_closed_time_rl_no_quoter_closed, "field 'tvTimeNoQuoterClosed'", TextView.class);
    target.tvTimeNoAcceptClosed = Utils.findRequiredViewAsType(source, R.id.tv_closed_time_rl_no_accept_closed, "field 'tvTimeNoAcceptClosed'", TextView.class);
    target.tvValidDays = Utils.findRequiredViewAsType(source, R.id.tv_valid_days, "field 'tvValidDays'", TextView.class);
    target.closeReasonTv = Utils.findRequiredViewAsType(source, R.id.closeReason, "field 'closeReasonTv'", TextView.class);
    // Each republish listener passes the clicked view through, but onClickRepublish ignores it, so
    // all four buttons behave the same.
    View view = Utils.findRequiredView(source, R.id.btn_republish_administrator_closed, "method 'onClickRepublish'");
    this.view7f090081 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not send
    // two detail requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClickRepublish(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_republish_user_closed, "method 'onClickRepublish'");
    this.view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClickRepublish(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_republish_no_quoter_closed, "method 'onClickRepublish'");
    this.view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClickRepublish(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_republish_no_accept_closed, "method 'onClickRepublish'");
    this.view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClickRepublish(clicked);
          }
        });
    // The back handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'gotoback'");
    this.view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.gotoback();
          }
        });
  }
  
  @Override
  public void unbind() {
    // target is set to null before anything else, so a later call finds it null and reaches the
    // exception.
    PurchaseClosedActivity purchaseClosedActivity = this.target;
    if (purchaseClosedActivity != null) {
      this.target = null;
      purchaseClosedActivity.rlAdminClosed = null;
      purchaseClosedActivity.rlUserClosed = null;
      purchaseClosedActivity.rlNoQuoterClosed = null;
      purchaseClosedActivity.rlNoAcceptClosed = null;
      purchaseClosedActivity.tvTimeAdminClosed = null;
      purchaseClosedActivity.tvTimeUserClosed = null;
      purchaseClosedActivity.tvTimeNoQuoterClosed = null;
      purchaseClosedActivity.tvTimeNoAcceptClosed = null;
      purchaseClosedActivity.tvValidDays = null;
      // closeReasonTv is cleared here, so a close-reason reply that arrives after destroy skips
      // its view update.
      purchaseClosedActivity.closeReasonTv = null;
      // Each listener is removed before its reference is dropped, so a bound view no longer calls
      // back into the activity.
      this.view7f090081.setOnClickListener(null);
      this.view7f090081 = null;
      this.view7f090083.setOnClickListener(null);
      this.view7f090083 = null;
      this.view7f090084.setOnClickListener(null);
      this.view7f090084 = null;
      this.view7f090082.setOnClickListener(null);
      this.view7f090082 = null;
      this.view7f0900b1.setOnClickListener(null);
      this.view7f0900b1 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
