/*
 * Connects UserAddReleasePaperSubListActivity to its layout: the constructor looks up its five
 * fields and routes clicks on back, reset and confirm to onClickEachView. unbind undoes this,
 * clearing the fields and listeners, and may be called once.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserAddReleasePaperSubListActivity_ViewBinding implements Unbinder {
  private UserAddReleasePaperSubListActivity target;

  private View backView;

  private View resetView;

  private View confirmView;

  /**
   * Uses the window's decor view as the root to search for the bound views.
   */
  public UserAddReleasePaperSubListActivity_ViewBinding(
      UserAddReleasePaperSubListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAddReleasePaperSubListActivity_ViewBinding(
      final UserAddReleasePaperSubListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks that id or
    // the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    target.edtTextureSearch = Utils.findRequiredViewAsType(source, R.id.edt_texture_search, "field 'edtTextureSearch'", EditText.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.imgHintTexture = Utils.findRequiredViewAsType(source, R.id.img_hint_search_wen_lu, "field 'imgHintTexture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
    // The clicked views are kept so unbind can detach their listeners.
    backView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap on
    // confirm does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClickEachView'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickEachView'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddReleasePaperSubListActivity target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtTextureSearch = null;
    target.aVLoadingIndicatorView = null;
    target.listEmptyLayout = null;
    target.imgHintTexture = null;

    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
