/*
 * Wires the views of UserAttentionActivityNew to its fields and its back button to
 * onBackButtonClick, and undoes both in unbind. The constructor must run after the activity's
 * layout is set, because each required lookup in ButterKnife throws when its id is absent from
 * source. unbind may then be called once, after which the target's view fields are null again.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserAttentionActivityNew_ViewBinding implements Unbinder {
  private UserAttentionActivityNew target;

  /**
   * Holds the back button so unbind can detach the click listener set on it.
   */
  private View view7f0804c5;

  public UserAttentionActivityNew_ViewBinding(UserAttentionActivityNew target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public UserAttentionActivityNew_ViewBinding(final UserAttentionActivityNew target, View source) {
    this.target = target;

    View view;
    target.rgAttention = Utils.findRequiredViewAsType(source, R.id.rgAttention, "field 'rgAttention'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbVendor = Utils.findRequiredViewAsType(source, R.id.rbVendor, "field 'rbVendor'", RadioButton.class);
    target.rbBuyer = Utils.findRequiredViewAsType(source, R.id.rbBuyer, "field 'rbBuyer'", RadioButton.class);
    target.rbManufacturer = Utils.findRequiredViewAsType(source, R.id.rbManufacturer, "field 'rbManufacturer'", RadioButton.class);
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.viewNoDataPic = Utils.findRequiredView(source, R.id.view_no_data_pic, "field 'viewNoDataPic'");
    target.viewNoSearchPic = Utils.findRequiredView(source, R.id.view_no_search_pic, "field 'viewNoSearchPic'");
    target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The description string names the target method, and ButterKnife puts it in the error it
    // raises if the back button id is missing.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserAttentionActivityNew target = this.target;
    // A second call fails here instead of nulling fields of an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAttention = null;
    target.rbAll = null;
    target.rbVendor = null;
    target.rbBuyer = null;
    target.rbManufacturer = null;
    target.listEmptyLayout = null;
    target.viewNoDataPic = null;
    target.viewNoSearchPic = null;
    target.rlSearch = null;
    target.title = null;
    target.edtSearch = null;

    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
