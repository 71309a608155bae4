/*
 * Finds the fragment's views in an inflated layout, stores them in the fragment's fields, and
 * routes clicks on five views to the fragment's onClickEachView. The constructor does all lookups
 * and listener wiring in one pass. unbind undoes it: it clears the fragment's view fields and
 * detaches the five click listeners. The binding must be constructed before the fragment touches
 * any of these fields, and unbind may run only once per binding.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserTextureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private UserTextureFragment target;

  /**
   * This and the next four fields keep the clickable views so unbind can remove their listeners
   * later.
   */
  private View viewImgPublishTexture;

  private View viewPpAbBack;

  private View viewPpAbAction;

  private View viewIconCameraTexture;

  private View viewButPublishTexture;

  /**
   * Each lookup is required, so a layout missing any of these ids makes the constructor throw
   * rather than leave a field null; the quoted string names the field or method in that error.
   */
  public UserTextureFragment_ViewBinding(final UserTextureFragment target, View source) {
    this.target = target;

    View view;
    target.edtTextureSearch = Utils.findRequiredViewAsType(source, R.id.edt_texture_search, "field 'edtTextureSearch'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbYiShangJia = Utils.findRequiredViewAsType(source, R.id.rb_yi_shang_jia, "field 'rbYiShangJia'", RadioButton.class);
    target.rbWaitForVerify = Utils.findRequiredViewAsType(source, R.id.rb_wait_for_verify, "field 'rbWaitForVerify'", RadioButton.class);
    target.rbVerifyNotPassed = Utils.findRequiredViewAsType(source, R.id.rb_verify_not_passed, "field 'rbVerifyNotPassed'", RadioButton.class);
    // One view serves as both a field and a click source, so it is looked up once and then cast,
    // with the message naming both uses.
    view = Utils.findRequiredView(source, R.id.img_publish_texture, "field 'img_publish_texture' and method 'onClickEachView'");
    target.img_publish_texture = Utils.castView(view, R.id.img_publish_texture, "field 'img_publish_texture'", ImageView.class);
    viewImgPublishTexture = view;
    // The debouncing listener drops rapid repeat clicks, so onClickEachView runs once per burst;
    // every listener passes the clicked view so the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvRedPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_red_point_3, "field 'tvRedPoint3'", TextView.class);
    // These four empty-state views are stored as plain View with no cast, so any view type in the
    // layout is accepted.
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.viewNoDataPic = Utils.findRequiredView(source, R.id.view_no_data_pic, "field 'viewNoDataPic'");
    target.viewNoSearchPic = Utils.findRequiredView(source, R.id.view_no_search_pic, "field 'viewNoSearchPic'");
    target.viewNoSearchAndHavePubPic = Utils.findRequiredView(source, R.id.view_no_search_and_have_pub_pic, "field 'viewNoSearchAndHavePubPic'");
    // The back, action, camera and publish views exist only as click sources and get no field on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
    viewPpAbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "method 'onClickEachView'");
    viewPpAbAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_camera_texture, "method 'onClickEachView'");
    viewIconCameraTexture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_publish_texture, "method 'onClickEachView'");
    viewButPublishTexture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so the fields below can still
    // be nulled through it.
    UserTextureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails at the check above instead of running again.
    this.target = null;

    target.edtTextureSearch = null;
    target.radioGroup = null;
    target.rbYiShangJia = null;
    target.rbWaitForVerify = null;
    target.rbVerifyNotPassed = null;
    target.img_publish_texture = null;
    target.aVLoadingIndicatorView = null;
    target.tvRedPoint3 = null;
    target.listEmptyLayout = null;
    target.viewNoDataPic = null;
    target.viewNoSearchPic = null;
    target.viewNoSearchAndHavePubPic = null;

    // Each anonymous listener holds the fragment, so removing it stops a surviving view from
    // keeping the fragment reachable.
    viewImgPublishTexture.setOnClickListener(null);
    viewImgPublishTexture = null;
    viewPpAbBack.setOnClickListener(null);
    viewPpAbBack = null;
    viewPpAbAction.setOnClickListener(null);
    viewPpAbAction = null;
    viewIconCameraTexture.setOnClickListener(null);
    viewIconCameraTexture = null;
    viewButPublishTexture.setOnClickListener(null);
    viewButPublishTexture = null;
  }
}
