/*
 * Wires XQDetailActivity's bound fields to the views in its layout and connects the image and the
 * back button to its onClick method; unbind reverses all of it. The constructor finds each
 * required view by id under a root view, casts it to the field's type and assigns it into the
 * activity's fields. A missing id or wrong type therefore fails as soon as the activity binds. The
 * two clickable views are kept in fields because unbind needs them to detach listeners after the
 * activity's fields are nulled.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

@SuppressWarnings("ALL")
public class XQDetailActivity_ViewBinding implements Unbinder {
  private XQDetailActivity target;

  /**
   * Holds the image view, the only view that is both a bound field and a click source.
   */
  private View view7f08031a;

  private View view7f0804c5;

  @UiThread
  public XQDetailActivity_ViewBinding(XQDetailActivity target) {
    // The decor view root lets the lookups reach every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XQDetailActivity_ViewBinding(final XQDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.xq_customer_name, "field 'txtCustomerName'", TextView.class);
    // Looked up once and then cast, because the same view serves as the imgImage field and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.img_image, "field 'imgImage' and method 'onClick'");
    target.imgImage = Utils.castView(view, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    view7f08031a = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onClick, where the
    // view id chooses between the image viewer and finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xqCategoryList = Utils.findRequiredViewAsType(source, R.id.rv_color_card, "field 'xqCategoryList'", RecyclerView.class);
    target.tvCOrUTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_or_update_title, "field 'tvCOrUTitle'", TextView.class);
    target.tvCOrU = Utils.findRequiredViewAsType(source, R.id.tv_create_or_update, "field 'tvCOrU'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.closeInfoView = Utils.findRequiredView(source, R.id.close_info_view, "field 'closeInfoView'");
    target.closeUserAndDate = Utils.findRequiredViewAsType(source, R.id.closeUserAndDate, "field 'closeUserAndDate'", TextView.class);
    target.closeReason = Utils.findRequiredViewAsType(source, R.id.closeReason, "field 'closeReason'", TextView.class);
    target.baojiaContainer = Utils.findRequiredView(source, R.id.baojiaContainer, "field 'baojiaContainer'");
    target.xqBaoJiaList = Utils.findRequiredViewAsType(source, R.id.rv_baojia_list, "field 'xqBaoJiaList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XQDetailActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtCustomerName = null;
    target.imgImage = null;
    target.xqCategoryList = null;
    target.tvCOrUTitle = null;
    target.tvCOrU = null;
    target.tvRemark = null;
    target.closeInfoView = null;
    target.closeUserAndDate = null;
    target.closeReason = null;
    target.baojiaContainer = null;
    target.xqBaoJiaList = null;
    target.progressBar = null;

    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
