/*
 * Binds PPBaoJiaActivity's views for ButterKnife. The constructor finds each view by id under the
 * given root, assigns it to the activity's field, and attaches debounced click listeners that
 * forward to onClick, onConfirmBaojia, onClickWarnView and close. The four clickable views are
 * kept in fields so unbind can detach their listeners. unbind also nulls every bound field and may
 * run only once.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class PPBaoJiaActivity_ViewBinding implements Unbinder {
  private PPBaoJiaActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View viewCircleImgUpload;
  private View viewPpAbAction;
  private View viewLlUploadCountInfo;
  private View viewPpAbBack;

  public PPBaoJiaActivity_ViewBinding(PPBaoJiaActivity target) {
    // Uses the window's decor view as root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PPBaoJiaActivity_ViewBinding(final PPBaoJiaActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with a message naming the field when an id is missing or has the
    // wrong type, so a layout mismatch shows up at bind time.
    target.rvProductImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_image, "field 'rvProductImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.circle_img_upload, "field 'circleImageView' and method 'onClick'");
    target.circleImageView = Utils.castView(view, R.id.circle_img_upload, "field 'circleImageView'", CircleRadiusImageView.class);
    viewCircleImgUpload = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles its next
    // message, so a fast double tap triggers only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", EditText.class);
    target.txtPriceUnit = Utils.findRequiredViewAsType(source, R.id.txtPriceUnit, "field 'txtPriceUnit'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'upload' and method 'onConfirmBaojia'");
    target.upload = Utils.castView(view, R.id.pp_ab_action, "field 'upload'", TextView.class);
    viewPpAbAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBaojia(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.picture_layout = Utils.findRequiredView(source, R.id.picture_layout, "field 'picture_layout'");
    target.sp_pic = Utils.findRequiredView(source, R.id.sp_pic, "field 'sp_pic'");
    target.fill_layout = Utils.findRequiredView(source, R.id.fill_layout, "field 'fill_layout'");
    view = Utils.findRequiredView(source, R.id.ll_layout_upload_count_info, "field 'llUploadCountInfo' and method 'onClickWarnView'");
    target.llUploadCountInfo = view;
    viewLlUploadCountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarnView();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The back button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'close'");
    viewPpAbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PPBaoJiaActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductImage = null;
    target.circleImageView = null;
    target.txtPrice = null;
    target.txtPriceUnit = null;
    target.etDescription = null;
    target.upload = null;
    target.title = null;
    target.picture_layout = null;
    target.sp_pic = null;
    target.fill_layout = null;
    target.llUploadCountInfo = null;
    target.tvInfo = null;
    target.aVLoadingIndicatorView = null;

    // Removing the listeners stops the views from holding the activity through their callbacks.
    viewCircleImgUpload.setOnClickListener(null);
    viewCircleImgUpload = null;
    viewPpAbAction.setOnClickListener(null);
    viewPpAbAction = null;
    viewLlUploadCountInfo.setOnClickListener(null);
    viewLlUploadCountInfo = null;
    viewPpAbBack.setOnClickListener(null);
    viewPpAbBack = null;
  }
}
