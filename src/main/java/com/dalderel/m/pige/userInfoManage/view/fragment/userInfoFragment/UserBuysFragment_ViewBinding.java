/*
 * Connects a UserBuysFragment to its view tree: the constructor finds each required view in
 * source, casts it to the type of the fragment's field and stores it there. It also attaches
 * debounced click listeners that call the fragment's handlers. Each clickable view is also kept in
 * a private field, so unbind can detach its listener. unbind then nulls every field it filled and
 * clears those four listeners. It may run only once per instance, because a second call throws.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserBuysFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private UserBuysFragment target;

  /**
   * Each of these four fields holds one clickable view, so unbind can remove its listener. The
   * listeners capture target, so leaving them attached would keep the fragment reachable from the
   * views.
   */
  private View view2131296306;

  private View view2131296448;

  private View view2131296450;

  private View view2131296512;

  public UserBuysFragment_ViewBinding(final UserBuysFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    // pp_ab_show is both a field and a click source. It is looked up once as a plain View, then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.pp_ab_show, "field 'pp_ab_show' and method 'showBuyMarket'");
    target.pp_ab_show = Utils.castView(view, R.id.pp_ab_show, "field 'pp_ab_show'", TextView.class);
    view2131296512 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs, so one tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showBuyMarket takes no argument, so the clicked view is dropped here. backBtnClick and
        // butPublishClick are given the view.
        target.showBuyMarket();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'pp_ab_back' and method 'backBtnClick'");
    target.pp_ab_back = Utils.castView(view, R.id.pp_ab_back, "field 'pp_ab_back'", ImageButton.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Both pp_ab_publish and but_publish route to butPublishClick, so either view starts the same
    // handler.
    view = Utils.findRequiredView(source, R.id.pp_ab_publish, "field 'pp_ab_publish' and method 'butPublishClick'");
    target.pp_ab_publish = Utils.castView(view, R.id.pp_ab_publish, "field 'pp_ab_publish'", ImageView.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butPublishClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_sample_order, "field 'radioGroup'", RadioGroup.class);
    target.rbtnAccept = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'rbtnAccept'", RadioButton.class);
    target.rbtnWait = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'rbtnWait'", RadioButton.class);
    target.rbtnComplete = Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'rbtnComplete'", RadioButton.class);
    target.rbtnClosed = Utils.findRequiredViewAsType(source, R.id.indicator4, "field 'rbtnClosed'", RadioButton.class);
    // These three are bound as plain View with no cast, so any view type in the layout fits.
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.viewNoDataPic = Utils.findRequiredView(source, R.id.view_no_data_pic, "field 'viewNoDataPic'");
    target.viewNoSearchAndHavePubPic = Utils.findRequiredView(source, R.id.view_no_search_and_have_pub_pic, "field 'viewNoSearchAndHavePubPic'");
    // but_publish has no fragment field. It is kept only in view2131296306 so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.but_publish, "method 'butPublishClick'");
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butPublishClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBuysFragment target = this.target;
    // Butter Knife's Unbinder contract allows a single unbind. This guard turns a second call into
    // an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even a call that fails partway cannot be repeated.
    this.target = null;

    target.title = null;
    target.pp_ab_show = null;
    target.pp_ab_back = null;
    target.aVLoadingIndicatorView = null;
    target.recyclerView = null;
    target.pp_ab_publish = null;
    target.radioGroup = null;
    target.rbtnAccept = null;
    target.rbtnWait = null;
    target.rbtnComplete = null;
    target.rbtnClosed = null;
    target.listEmptyLayout = null;
    target.viewNoDataPic = null;
    target.viewNoSearchAndHavePubPic = null;

    // Listeners are removed through the saved views, not the fragment's fields, which are already
    // null at this point. but_publish has no field at all.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
