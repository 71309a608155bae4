/*
 * Connects YDDetailActivity's view fields and its click handler to the views under a given root,
 * implementing ButterKnife's Unbinder. The constructor looks up each required view by id and casts
 * it to the field's type. For the five clickable ids it also installs a DebouncingOnClickListener
 * that forwards the click to target.onClick, keeping those views in fields so their listeners can
 * be removed later. unbind can succeed only once: it drops the target reference, nulls every field
 * the constructor set and detaches all five listeners, and a second call throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class YDDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private YDDetailActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them.
   */
  private View view7f08031a;

  private View view7f0800a8;

  private View view7f0800b7;

  private View view7f080399;

  private View view7f0804c5;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content
   * hierarchy can be found.
   */
  public YDDetailActivity_ViewBinding(YDDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YDDetailActivity_ViewBinding(final YDDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.img_image, "field 'imgImage' and method 'onClick'");
    target.imgImage = Utils.castView(view, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    view7f08031a = view;
    // Debouncing ignores rapid repeated clicks, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
    target.rvCgSampleColorCard = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_color_card, "field 'rvCgSampleColorCard'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvClerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_clerk, "field 'btnCallClerk' and method 'onClick'");
    target.btnCallClerk = Utils.castView(view, R.id.btn_call_clerk, "field 'btnCallClerk'", Button.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_order, "field 'btnCheckOrder' and method 'onClick'");
    target.btnCheckOrder = Utils.castView(view, R.id.btn_check_order, "field 'btnCheckOrder'", Button.class);
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows are bound as plain View, because the activity only toggles their visibility.
    target.llButton = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.rlUse = Utils.findRequiredView(source, R.id.rl_use, "field 'rlUse'");
    target.rlMaterial = Utils.findRequiredView(source, R.id.rl_material, "field 'rlMaterial'");
    target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlHeight = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight'");
    target.rlTexture = Utils.findRequiredView(source, R.id.rl_texture, "field 'rlTexture'");
    target.rlRemark = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'");
    target.rlCompany = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany'");
    target.rlClerk = Utils.findRequiredView(source, R.id.rl_clerk, "field 'rlClerk'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // layout_trace and pp_ab_back have no field in the activity; they are looked up only to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.layout_trace, "method 'onClick'");
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  public void unbind() {
    YDDetailActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.title = null;
    target.tvTrace = null;
    target.tvTraceDate = null;
    target.imgImage = null;
    target.tvUse = null;
    target.tvMaterial = null;
    target.tvBottom = null;
    target.tvHeight = null;
    target.tvTexture = null;
    target.rvCgSampleColorCard = null;
    target.tvRemark = null;
    target.tvCompany = null;
    target.tvClerk = null;
    target.btnCallClerk = null;
    target.btnCheckOrder = null;
    target.llButton = null;
    target.rlUse = null;
    target.rlMaterial = null;
    target.rlBottom = null;
    target.rlHeight = null;
    target.rlTexture = null;
    target.rlRemark = null;
    target.rlCompany = null;
    target.rlClerk = null;
    target.aVLoadingIndicatorView = null;

    // Each listener holds target, so removing it releases the activity from these views.
    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
