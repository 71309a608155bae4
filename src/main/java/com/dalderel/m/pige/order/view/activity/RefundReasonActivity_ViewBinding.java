/*
 * Fills RefundReasonActivity's view fields from a root view and routes three clickable views to
 * its onViewClicked. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each view by id and sets a click listener on the commit
 * button, the back button and the camera layout. unbind undoes all of this and can run only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RefundReasonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private RefundReasonActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View btnCommitView;

  private View backView;

  private View layoutCameraView;

  public RefundReasonActivity_ViewBinding(RefundReasonActivity target) {
    // The content view must already be set, because lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RefundReasonActivity_ViewBinding(final RefundReasonActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, naming the field in the given description.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.edtRefundMoney = Utils.findRequiredViewAsType(source, R.id.edt_refund_money, "field 'edtRefundMoney'", EditText.class);
    target.tvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvOrderTotalMoney'", TextView.class);
    target.edtRefundReason = Utils.findRequiredViewAsType(source, R.id.edt_refund_reason, "field 'edtRefundReason'", EditText.class);
    target.iconCamera = Utils.findRequiredViewAsType(source, R.id.icon_camera, "field 'iconCamera'", ImageView.class);
    // The commit button is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The back button gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera, "method 'onViewClicked'");
    layoutCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundReasonActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtRefundMoney = null;
    target.tvOrderTotalMoney = null;
    target.edtRefundReason = null;
    target.iconCamera = null;
    target.btnCommit = null;
    target.recyclerView = null;
    target.aVLoadingIndicatorView = null;

    // Removing the listeners stops these views from calling into the released activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutCameraView.setOnClickListener(null);
    layoutCameraView = null;
  }
}
