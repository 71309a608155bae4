/*
 * Connects the fragment's view fields to views in the inflated layout and sends their clicks to
 * onClickEachView or onClickWarnView. The constructor looks up each id in source, casts it to the
 * field's type and keeps every clickable view in its own field. unbind later uses those fields to
 * remove the listeners. unbind clears the fragment's fields and those listeners, and it works only
 * once.
 */
package com.dalderel.m.pige.publishTexture.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class PPPubTextureFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as released.
   */
  private PPPubTextureFragment target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can remove it.
   */
  private View view2131230824;

  private View view2131230825;

  private View view2131230826;

  private View view2131231545;

  private View view2131231946;

  private View view2131231938;

  private View view2131231933;

  private View view2131231729;

  public PPPubTextureFragment_ViewBinding(final PPPubTextureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names the field and method
    // described here.
    view = Utils.findRequiredView(source, R.id.img_texture, "field 'imgTexture' and method 'onClickEachView'");
    target.imgTexture = Utils.castView(view, R.id.img_texture, "field 'imgTexture'", CircleRadiusImageView.class);
    view2131231545 = view;
    // DebouncingOnClickListener drops a click that comes right after another. The tapped view is
    // passed on so onClickEachView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    target.edtTextureCode = Utils.findRequiredViewAsType(source, R.id.edt_texture_code, "field 'edtTextureCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_texture_category, "field 'tvTextureCategory' and method 'onClickEachView'");
    target.tvTextureCategory = Utils.castView(view, R.id.tv_texture_category, "field 'tvTextureCategory'", TextView.class);
    view2131231946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_texture_craft, "field 'tvTextureTechnics' and method 'onClickEachView'");
    target.tvTextureTechnics = Utils.castView(view, R.id.tv_texture_craft, "field 'tvTextureTechnics'", TextView.class);
    view2131231938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    target.rlTextureArea = Utils.findRequiredViewAsType(source, R.id.sixth_content, "field 'rlTextureArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_texture_area, "field 'tvTextureArea' and method 'onClickEachView'");
    target.tvTextureArea = Utils.castView(view, R.id.tv_texture_area, "field 'tvTextureArea'", TextView.class);
    view2131231933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // Kept as a plain View with no cast; its clicks reach onClickWarnView without the view.
    view = Utils.findRequiredView(source, R.id.ll_layout_upload_count_info, "field 'llUploadCountInfo' and method 'onClickWarnView'");
    target.llUploadCountInfo = view;
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarnView();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The arrows get only a click listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.arrow_1, "method 'onClickEachView'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_2, "method 'onClickEachView'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_3, "method 'onClickEachView'");
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPPubTextureFragment target = this.target;
    // A second call throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTexture = null;
    target.edtTextureCode = null;
    target.tvTextureCategory = null;
    target.tvTextureTechnics = null;
    target.rlTextureArea = null;
    target.tvTextureArea = null;
    target.aVLoadingIndicatorView = null;
    target.llUploadCountInfo = null;
    target.tvInfo = null;

    // Removing the listeners stops these views from referring to the fragment.
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131231946.setOnClickListener(null);
    view2131231946 = null;
    view2131231938.setOnClickListener(null);
    view2131231938 = null;
    view2131231933.setOnClickListener(null);
    view2131231933 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
  }
}
