/*
 * Connects DCFOrderRejectInfoActivity's fields to their views and its back button to
 * onViewClicked, and undoes this in unbind. The one-argument constructor searches the activity's
 * window decor view. The two-argument constructor looks up each id in the given root and assigns
 * the typed view to the matching field, and a required view that is absent makes Utils throw.
 * unbind may run only once: it clears the target, nulls every field and detaches the click
 * listener, so the views no longer reference the activity.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DCFOrderRejectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DCFOrderRejectInfoActivity target;

  /**
   * The back button view, kept so unbind can remove its click listener.
   */
  private View view2131231941;

  public DCFOrderRejectInfoActivity_ViewBinding(DCFOrderRejectInfoActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DCFOrderRejectInfoActivity_ViewBinding(final DCFOrderRejectInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.rvCgSampleColorCard = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_color_card, "field 'rvCgSampleColorCard'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.rvCgGoodsDetail = Utils.findRequiredViewAsType(source, R.id.rv_cg_goods_detail, "field 'rvCgGoodsDetail'", RecyclerView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSendCountPre = Utils.findRequiredViewAsType(source, R.id.tv_send_count_pre, "field 'tvSendCountPre'", TextView.class);
    target.tvSendDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_date_title, "field 'tvSendDateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
    view2131231941 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then forwards
    // the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DCFOrderRejectInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvCgSampleColorCard = null;
    target.tvTotalCount = null;
    target.tvTotalMoney = null;
    target.tvRemark = null;
    target.tvSendCount = null;
    target.rvCgGoodsDetail = null;
    target.tvSendDate = null;
    target.aVLoadingIndicatorView = null;
    target.tvCount = null;
    target.tvSendCountPre = null;
    target.tvSendDateTitle = null;

    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
