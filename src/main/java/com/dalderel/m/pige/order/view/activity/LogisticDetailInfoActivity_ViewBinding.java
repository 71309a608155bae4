/*
 * Connects a LogisticDetailInfoActivity to the views of its window and wires the bill-image and
 * back clicks. The constructor fills seven activity fields, attaches debouncing listeners to
 * img_bill and pp_ab_back, and keeps those two views so that unbind can detach them. unbind clears
 * the fields and listeners and throws if called a second time.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class LogisticDetailInfoActivity_ViewBinding implements Unbinder {
  private LogisticDetailInfoActivity target;

  private View viewImgBill;

  private View viewBack;

  public LogisticDetailInfoActivity_ViewBinding(LogisticDetailInfoActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticDetailInfoActivity_ViewBinding(final LogisticDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.logisticId = Utils.findRequiredViewAsType(source, R.id.logistic_id_value, "field 'logisticId'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.logisticCompany = Utils.findRequiredViewAsType(source, R.id.logistic_company_name_value, "field 'logisticCompany'", TextView.class);
    // rlImg is kept as a plain View, so no type check is made.
    target.rlImg = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg'");
    // img_bill is both a field and a click target. It is found once, then castView checks that it
    // is a CircleRadiusImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.img_bill, "field 'imgBill' and method 'onImgBillClick'");
    target.imgBill = Utils.castView(view, R.id.img_bill, "field 'imgBill'", CircleRadiusImageView.class);
    viewImgBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImgBillClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The back view has no field and is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticDetailInfoActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticId = null;
    target.recyclerView = null;
    target.logisticCompany = null;
    target.rlImg = null;
    target.imgBill = null;
    target.title = null;
    target.aVLoadingIndicatorView = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewImgBill.setOnClickListener(null);
    viewImgBill = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
