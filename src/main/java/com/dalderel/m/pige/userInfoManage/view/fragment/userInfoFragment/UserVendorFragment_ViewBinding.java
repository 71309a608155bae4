/*
 * Binds UserVendorFragment's views and click handlers from an inflated layout, and later detaches
 * them. The constructor looks up each view by resource id in `source`, casts it where a type is
 * given, and stores it in the fragment's field. It also attaches debouncing click listeners that
 * forward to the fragment's `backBtnClick` or `butPublishClick`. The three clicked views are kept
 * in this object's fields so that `unbind` can later remove their listeners and clear every
 * reference it set.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserVendorFragment_ViewBinding implements Unbinder {
  private UserVendorFragment target;

  /**
   * Held only so `unbind` can remove the listener on the back button, since the fragment keeps no
   * field for that view.
   */
  private View viewBack;

  private View viewTvPublishSell;

  private View viewLlPublish;

  /**
   * Each `findRequiredView` call fails at bind time if the id is missing from `source`, so the
   * fragment never receives a null field from a bad layout. The quoted string names the field or
   * method in that error.
   */
  public UserVendorFragment_ViewBinding(final UserVendorFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbShelfOn = Utils.findRequiredViewAsType(source, R.id.rb_shelf_on, "field 'rbShelfOn'", RadioButton.class);
    target.rbWaitVerify = Utils.findRequiredViewAsType(source, R.id.rb_wait_verify, "field 'rbWaitVerify'", RadioButton.class);
    target.rbVerifyNotPassed = Utils.findRequiredViewAsType(source, R.id.rb_verify_not_passed, "field 'rbVerifyNotPassed'", RadioButton.class);
    target.rbSave = Utils.findRequiredViewAsType(source, R.id.rb_save, "field 'rbSave'", RadioButton.class);
    target.rbShelfOff = Utils.findRequiredViewAsType(source, R.id.rb_shelf_off, "field 'rbShelfOff'", RadioButton.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_my_vendor, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Stored as a plain View with no cast, so the layout may use any view type for this id.
    target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvRedPoint4 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_4, "field 'tvRedPoint4'", TextView.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.viewNoDataPic = Utils.findRequiredView(source, R.id.view_no_data_pic, "field 'viewNoDataPic'");
    target.viewNoSearchPic = Utils.findRequiredView(source, R.id.view_no_search_pic, "field 'viewNoSearchPic'");
    target.viewNoSearchAndHavePubPic = Utils.findRequiredView(source, R.id.view_no_search_and_have_pub_pic, "field 'viewNoSearchAndHavePubPic'");
    target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    view = Utils.findRequiredView(source, R.id.iv_back_to_home, "method 'backBtnClick'");
    viewBack = view;
    // A debouncing listener drops a second click that arrives right after the first, so one quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The back handler receives the clicked view, while both publish bindings below call a
        // method that takes no argument.
        target.backBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_sell, "method 'butPublishClick'");
    viewTvPublishSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.butPublishClick();
      }
    });
    // A second view is bound to the same `butPublishClick`, so publishing can start from either
    // the text or the surrounding layout.
    view = Utils.findRequiredView(source, R.id.ll_publish, "method 'butPublishClick'");
    viewLlPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.butPublishClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserVendorFragment target = this.target;
    // A second call on the same instance throws here, because the first call already cleared
    // `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields are null, so fragment code that runs after
    // unbind must not touch them.
    target.radioGroup = null;
    target.rbShelfOn = null;
    target.rbWaitVerify = null;
    target.rbVerifyNotPassed = null;
    target.rbSave = null;
    target.rbShelfOff = null;
    target.edtSearch = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.aVLoadingIndicatorView = null;
    target.tvRedPoint4 = null;
    target.listEmptyLayout = null;
    target.viewNoDataPic = null;
    target.viewNoSearchPic = null;
    target.viewNoSearchAndHavePubPic = null;
    target.rlSearch = null;

    // Listeners are removed because each one captures `target`, and leaving them attached would
    // keep the fragment reachable from its views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvPublishSell.setOnClickListener(null);
    viewTvPublishSell = null;
    viewLlPublish.setOnClickListener(null);
    viewLlPublish = null;
  }
}
