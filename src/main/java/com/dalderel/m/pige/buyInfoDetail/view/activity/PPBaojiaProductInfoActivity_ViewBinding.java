/*
 * Wires PPBaojiaProductInfoActivity to its layout. It finds each required view under a root view
 * and stores it in the activity's fields, then attaches debounced click listeners that call
 * onPublish and onBackClick. unbind reverses this once: it nulls the fields and detaches both
 * listeners.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPBaojiaProductInfoActivity_ViewBinding implements Unbinder {
  private PPBaojiaProductInfoActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View view2131231331;

  private View view2131231941;

  public PPBaojiaProductInfoActivity_ViewBinding(PPBaojiaProductInfoActivity target) {
    // Uses the window's decor view as the root, so every view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PPBaojiaProductInfoActivity_ViewBinding(final PPBaojiaProductInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or of
    // the wrong type.
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.pp_title_radio_group = Utils.findRequiredViewAsType(source, R.id.pp_title_radio_group, "field 'pp_title_radio_group'", RadioGroup.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.img_hint_search_xian_huo, "field 'imgHint'", ImageView.class);
    target.rlNotFindLeather = Utils.findRequiredViewAsType(source, R.id.rl_not_find_leather, "field 'rlNotFindLeather'", RelativeLayout.class);
    target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goto_publish, "method 'onPublish'");
    view2131231331 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PPBaojiaProductInfoActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aVLoadingIndicatorView = null;
    target.pp_title_radio_group = null;
    target.edtSearch = null;
    target.imgHint = null;
    target.rlNotFindLeather = null;
    target.imageNotFindLeather = null;

    // Removing the listeners drops their reference to the activity.
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
