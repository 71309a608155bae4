/*
 * Binds the views of a user stock screen to fields of UserStockFragment and wires three click
 * targets to its methods, using ButterKnife's Unbinder contract. The constructor looks up every
 * view under the given source view by resource id, assigns each to the fragment, and keeps the
 * three clickable views locally. unbind() must be called at most once: it clears the fragment's
 * view fields, detaches the listeners and drops its own references.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserStockFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which nulls it and uses that null to detect a
   * second call.
   */
  private UserStockFragment target;

  /**
   * Kept only so unbind() can remove the click listener set on this view.
   */
  private View viewImgBtnBack;

  private View viewTvBtnPublish;

  private View viewPublishNow;

  /**
   * Each lookup is required: the quoted string names the field or method in the error raised when
   * the id is not found under source.
   */
  public UserStockFragment_ViewBinding(final UserStockFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbShelfOn = Utils.findRequiredViewAsType(source, R.id.rb_shelf_on, "field 'rbShelfOn'", RadioButton.class);
    target.rbWaitVerify = Utils.findRequiredViewAsType(source, R.id.rb_wait_verify, "field 'rbWaitVerify'", RadioButton.class);
    target.rbVerifyNotPassed = Utils.findRequiredViewAsType(source, R.id.rb_verify_not_passed, "field 'rbVerifyNotPassed'", RadioButton.class);
    target.rbSave = Utils.findRequiredViewAsType(source, R.id.rb_save, "field 'rbSave'", RadioButton.class);
    target.rbShelfOff = Utils.findRequiredViewAsType(source, R.id.rb_shelf_off, "field 'rbShelfOff'", RadioButton.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_my_stock, "field 'edtSearch'", EditText.class);
    // Bound as a plain View with no type check, unlike the cast lookups above.
    target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvRedPoint4 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_4, "field 'tvRedPoint4'", TextView.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.viewNoDataPic = Utils.findRequiredView(source, R.id.view_no_data_pic, "field 'viewNoDataPic'");
    target.viewNoSearchPic = Utils.findRequiredView(source, R.id.view_no_search_pic, "field 'viewNoSearchPic'");
    target.viewNoSearchAndHavePubPic = Utils.findRequiredView(source, R.id.view_no_search_and_have_pub_pic, "field 'viewNoSearchAndHavePubPic'");
    target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    view = Utils.findRequiredView(source, R.id.imgBtnBack, "method 'backBtnClick'");
    viewImgBtnBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only this handler receives the clicked view; the two publish handlers take no argument.
        target.backBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_publish, "method 'butPublishClick'");
    viewTvBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.butPublishClick();
      }
    });
    // A second publish button routed to the same butPublishClick, so both publish buttons behave
    // identically.
    view = Utils.findRequiredView(source, R.id.view_no_search_and_have_pub_btn_publish_now, "method 'butPublishClick'");
    viewPublishNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.butPublishClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserStockFragment target = this.target;
    // Reading and nulling target first makes a second unbind() fail here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbShelfOn = null;
    target.rbWaitVerify = null;
    target.rbVerifyNotPassed = null;
    target.rbSave = null;
    target.rbShelfOff = null;
    target.edtSearch = null;
    target.emptyLayout = null;
    target.aVLoadingIndicatorView = null;
    target.tvRedPoint4 = null;
    target.listEmptyLayout = null;
    target.viewNoDataPic = null;
    target.viewNoSearchPic = null;
    target.viewNoSearchAndHavePubPic = null;
    target.rlSearch = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners that capture target.
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewTvBtnPublish.setOnClickListener(null);
    viewTvBtnPublish = null;
    viewPublishNow.setOnClickListener(null);
    viewPublishNow = null;
  }
}
