/*
 * Connects the texture fragment to its layout: it looks up each required view by id, stores it in
 * the matching fragment field, and attaches debounced click listeners to the action, back and
 * publish views. The action and back listeners both go to onClickEachView, and the publish
 * listener goes to onPublish. unbind reverses all of this and works only once.
 */
package com.dalderel.m.pige.buyInfoDetail.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPbaojiaTextureFragment_ViewBinding implements Unbinder {
  private PPbaojiaTextureFragment target;

  /**
   * Kept so unbind can detach the action button's click listener.
   */
  private View view2131231940;

  /**
   * Kept so unbind can detach the back button's listener; the back button has no fragment field of
   * its own.
   */
  private View view2131231941;

  /**
   * Kept so unbind can detach the publish button's listener.
   */
  private View view2131231331;

  @UiThread
  public PPbaojiaTextureFragment_ViewBinding(final PPbaojiaTextureFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws here, naming the field, so the layout must contain
    // every one of these ids.
    target.edtTextureSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtTextureSearch'", EditText.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // pp_ab_action is both stored as a field and wired to onClickEachView, which is why the view
    // is first looked up untyped and then cast.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'pp_ab_action' and method 'onClickEachView'");
    target.pp_ab_action = Utils.castView(view, R.id.pp_ab_action, "field 'pp_ab_action'", TextView.class);
    view2131231940 = view;
    // Debouncing drops rapid repeat clicks, so a double tap cannot run onClickEachView twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.img_hint_search_wen_lu, "field 'imgHint'", ImageView.class);
    target.rlNotFindLeather = Utils.findRequiredViewAsType(source, R.id.rl_not_find_leather, "field 'rlNotFindLeather'", RelativeLayout.class);
    target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_publish, "method 'onPublish'");
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PPbaojiaTextureFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are set to null, so the fragment must not touch these views after
    // unbind.
    target.edtTextureSearch = null;
    target.aVLoadingIndicatorView = null;
    target.pp_ab_action = null;
    target.pp_ab_title = null;
    target.imgHint = null;
    target.rlNotFindLeather = null;
    target.imageNotFindLeather = null;

    // The listeners are removed so the views no longer point back at the fragment.
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
  }
}
