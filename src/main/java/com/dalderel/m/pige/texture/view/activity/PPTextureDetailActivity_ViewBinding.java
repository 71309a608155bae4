/*
 * Connects PPTextureDetailActivity's annotated view fields to views found by id, and clears those
 * fields again on unbind.
 */
package com.dalderel.m.pige.texture.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.NoPreloadViewPager;
import com.wang.avi.AVLoadingIndicatorView;

public class PPTextureDetailActivity_ViewBinding implements Unbinder {
  private PPTextureDetailActivity target;

  public PPTextureDetailActivity_ViewBinding(PPTextureDetailActivity target) {
    // Searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PPTextureDetailActivity_ViewBinding(PPTextureDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id and casts it to the field's type; the quoted field name labels the
    // error raised when the view is missing or of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_texture_detail, "field 'viewPager'", NoPreloadViewPager.class);
    target.tvMoveToLeft = Utils.findRequiredViewAsType(source, R.id.tv_move_to_left, "field 'tvMoveToLeft'", TextView.class);
    target.tvMoveToRight = Utils.findRequiredViewAsType(source, R.id.tv_move_to_right, "field 'tvMoveToRight'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PPTextureDetailActivity target = this.target;
    // A second unbind throws; target is nulled first, so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvMoveToLeft = null;
    target.tvMoveToRight = null;
    target.aVLoadingIndicatorView = null;
  }
}
