/*
 * Connects a UserBaojiaFragment to the views inside its root view. The constructor finds each
 * required view by resource id, checks it against the field's type and stores it on the fragment.
 * It also attaches debounced click listeners that forward to the fragment's backBtnClick and
 * gotoBaojia. unbind reverses this once by clearing the fragment's view fields and detaching both
 * listeners.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserBaojiaFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private UserBaojiaFragment target;

  /**
   * Back button, kept so unbind can remove its click listener.
   */
  private View view7f0804c5;

  /**
   * Send-order view, kept only so unbind can remove its click listener.
   */
  private View view7f080122;

  public UserBaojiaFragment_ViewBinding(final UserBaojiaFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    // Found as a plain View because it is both a field and a click target; castView then checks
    // that it is an ImageButton. A missing id throws, with the quoted text naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'pp_ab_back' and method 'backBtnClick'");
    target.pp_ab_back = Utils.castView(view, R.id.pp_ab_back, "field 'pp_ab_back'", ImageButton.class);
    view7f0804c5 = view;
    // Repeated rapid taps are suppressed, so backBtnClick is not run several times for one burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_sample_order, "field 'radioGroup'", RadioGroup.class);
    target.rbtnDaiCaina = Utils.findRequiredViewAsType(source, R.id.dai_cai_na, "field 'rbtnDaiCaina'", RadioButton.class);
    target.rbtnBeiCaina = Utils.findRequiredViewAsType(source, R.id.bei_cai_na, "field 'rbtnBeiCaina'", RadioButton.class);
    target.rbtnWeiBeiCaina = Utils.findRequiredViewAsType(source, R.id.wei_bei_cai_na, "field 'rbtnWeiBeiCaina'", RadioButton.class);
    // These three layouts are stored as plain View, since no narrower type is requested.
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.viewNoDataPic = Utils.findRequiredView(source, R.id.view_no_data_pic, "field 'viewNoDataPic'");
    target.viewNoSearchAndHavePubPic = Utils.findRequiredView(source, R.id.view_no_search_and_have_pub_pic, "field 'viewNoSearchAndHavePubPic'");
    // send_order is only a click target, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.send_order, "method 'gotoBaojia'");
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBaojia(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBaojiaFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pp_ab_back = null;
    target.aVLoadingIndicatorView = null;
    target.recyclerView = null;
    target.radioGroup = null;
    target.rbtnDaiCaina = null;
    target.rbtnBeiCaina = null;
    target.rbtnWeiBeiCaina = null;
    target.listEmptyLayout = null;
    target.viewNoDataPic = null;
    target.viewNoSearchAndHavePubPic = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
