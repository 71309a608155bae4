/*
 * Connects Ask4A4OrColorCardActivity to its layout: it finds each view by resource id, stores it
 * in the matching activity field, and attaches click listeners that forward taps on two views to
 * addInputColorNo and backBtnClick. The single-argument constructor uses the activity window's
 * decor view as the search root and delegates to the two-argument one, which does all the work.
 * unbind reverses every assignment and detaches both listeners, and may run only once per binding.
 */
package com.dalderel.m.pige.vendorInfo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class Ask4A4OrColorCardActivity_ViewBinding implements Unbinder {
  private Ask4A4OrColorCardActivity target;

  /**
   * Views that carry a listener are kept here so unbind can detach it later.
   */
  private View view7f080099;

  private View view7f0804c5;

  public Ask4A4OrColorCardActivity_ViewBinding(Ask4A4OrColorCardActivity target) {
    // Because the search starts at the decor view, the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public Ask4A4OrColorCardActivity_ViewBinding(final Ask4A4OrColorCardActivity target,
                                               View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or, for the typed form, if the
    // view is not of the given class. The quoted text names the field or method in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.llGetA4ColorcColorcContainer = Utils.findRequiredView(source, R.id.ll_get_a4_colorc_colorc_container, "field 'llGetA4ColorcColorcContainer'");
    target.colorColorDetail = Utils.findRequiredViewAsType(source, R.id.colorColorDetail, "field 'colorColorDetail'", RelativeLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.colorCardDetailPager, "field 'pager'", ViewPager.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.ib_get_a4_colorc_sub, "field 'sub'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.ib_get_a4_colorc_add, "field 'add'", TextView.class);
    target.colorCardNum = Utils.findRequiredViewAsType(source, R.id.edt_get_a4_colorc_num, "field 'colorCardNum'", EditText.class);
    target.rListView = Utils.findRequiredViewAsType(source, R.id.rlv_get_a4_colorc_a4, "field 'rListView'", RecyclerView.class);
    target.rInputListView = Utils.findRequiredViewAsType(source, R.id.rlv_input_a4_colorc_a4, "field 'rInputListView'", RecyclerView.class);
    target.layoutNoReceiverInfo = Utils.findRequiredView(source, R.id.rl_order_confirm_default, "field 'layoutNoReceiverInfo'");
    target.layoutReceiverInfo = Utils.findRequiredView(source, R.id.rl_order_confirm, "field 'layoutReceiverInfo'");
    target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone_number, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_detail_address, "field 'tvReceiverAddress'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.btn_get_a4_colorc_confirm, "field 'confirm'", Button.class);
    target.mTv_Cctitle = Utils.findRequiredViewAsType(source, R.id.tv_get_a4_colorc_a4_cctitle, "field 'mTv_Cctitle'", TextView.class);
    target.llGetA4ColorcA4Container = Utils.findRequiredView(source, R.id.ll_get_a4_colorc_a4_container, "field 'llGetA4ColorcA4Container'");
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
    target.edInputCount = Utils.findRequiredViewAsType(source, R.id.ed_input_count, "field 'edInputCount'", EditText.class);
    target.radioSelectColor = Utils.findRequiredViewAsType(source, R.id.radio_select_color, "field 'radioSelectColor'", RadioGroup.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.rbInput = Utils.findRequiredViewAsType(source, R.id.rb_input, "field 'rbInput'", RadioButton.class);
    target.tvNoSelectColor = Utils.findRequiredViewAsType(source, R.id.tv_no_select_color, "field 'tvNoSelectColor'", TextView.class);
    // The local view variable is reused for each click target, so it is copied into a field before
    // moving on.
    view = Utils.findRequiredView(source, R.id.ib_get_a4_colorc_add_input, "method 'addInputColorNo'");
    view7f080099 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not call addInputColorNo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addInputColorNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_page_back, "method 'backBtnClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike addInputColorNo, backBtnClick receives the clicked view.
        target.backBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Ask4A4OrColorCardActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws; call
    // it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so activity code that runs
    // after unbind and uses them fails with a NullPointerException.
    target.title = null;
    target.llGetA4ColorcColorcContainer = null;
    target.colorColorDetail = null;
    target.pager = null;
    target.sub = null;
    target.add = null;
    target.colorCardNum = null;
    target.rListView = null;
    target.rInputListView = null;
    target.layoutNoReceiverInfo = null;
    target.layoutReceiverInfo = null;
    target.tvReceiverCompany = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.confirm = null;
    target.mTv_Cctitle = null;
    target.llGetA4ColorcA4Container = null;
    target.inputLayout = null;
    target.edInputCount = null;
    target.radioSelectColor = null;
    target.rbSelect = null;
    target.rbInput = null;
    target.tvNoSelectColor = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
