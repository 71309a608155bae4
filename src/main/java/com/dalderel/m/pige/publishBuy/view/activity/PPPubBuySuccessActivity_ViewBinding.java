/*
 * Connects PPPubBuySuccessActivity to its layout. The constructor looks up the title view into the
 * activity's tvTitle field and attaches a debouncing click listener to each of four views, each
 * passing the clicked view to onEachViewClick. Each clicked view is kept in a field so unbind can
 * detach its listener and drop the reference. Utils.findRequiredView throws if an id is missing
 * under the given root, and unbind works once only; a second call throws IllegalStateException.
 */
package com.dalderel.m.pige.publishBuy.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubBuySuccessActivity_ViewBinding implements Unbinder {
  private PPPubBuySuccessActivity target;

  /**
   * Held only so unbind can remove the listener from the back button; the next three fields do the
   * same for the other clickable views.
   */
  private View view7f0900b1;

  private View view7f090085;

  private View view7f09008d;

  private View view7f090215;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public PPPubBuySuccessActivity_ViewBinding(PPPubBuySuccessActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PPPubBuySuccessActivity_ViewBinding(final PPPubBuySuccessActivity target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onEachViewClick'");
    this.view7f0900b1 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
    // onEachViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onEachViewClick(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_goto_my_purchase, "method 'onEachViewClick'");
    this.view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onEachViewClick(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_publish_go_on, "method 'onEachViewClick'");
    this.view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onEachViewClick(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.rl_look_more_product, "method 'onEachViewClick'");
    this.view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onEachViewClick(clicked);
          }
        });
  }

  @Override
  public void unbind() {
    // target is cleared first, so on a second call the null check fails and the method reaches the
    // exception.
    PPPubBuySuccessActivity boundTarget = this.target;
    if (boundTarget != null) {
      this.target = null;
      boundTarget.tvTitle = null;
      this.view7f0900b1.setOnClickListener(null);
      this.view7f0900b1 = null;
      this.view7f090085.setOnClickListener(null);
      this.view7f090085 = null;
      this.view7f09008d.setOnClickListener(null);
      this.view7f09008d = null;
      this.view7f090215.setOnClickListener(null);
      this.view7f090215 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
