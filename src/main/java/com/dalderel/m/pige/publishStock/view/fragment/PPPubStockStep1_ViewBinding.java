/*
 * Connects PPPubStockStep1's view fields and its banner click handler to the inflated layout, and
 * clears them again. The constructor looks up each required view by id and type and stores it on
 * the target. The banner view is also kept here so its listener can be removed later. unbind nulls
 * every field and may run only once per binding.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubStockStep1_ViewBinding implements Unbinder {
  private PPPubStockStep1 target;

  private View llUploadCountInfoView;

  public PPPubStockStep1_ViewBinding(final PPPubStockStep1 target, View source) {
    this.target = target;

    View view;
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtProName = Utils.findRequiredViewAsType(source, R.id.edt_pro_name, "field 'edtProName'", EditText.class);
    target.edtDealPrice = Utils.findRequiredViewAsType(source, R.id.edt_reduced_price, "field 'edtDealPrice'", EditText.class);
    target.edtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.edt_original_price, "field 'edtOriginalPrice'", EditText.class);
    target.rbUnitMeter = Utils.findRequiredViewAsType(source, R.id.rbUnitMeter, "field 'rbUnitMeter'", RadioButton.class);
    target.rbUnitYard = Utils.findRequiredViewAsType(source, R.id.rbUnitYard, "field 'rbUnitYard'", RadioButton.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EditText.class);
    target.cbJianYang = Utils.findRequiredViewAsType(source, R.id.cb_JianYang, "field 'cbJianYang'", CheckBox.class);
    // One lookup serves both the llUploadCountInfo field and the onClickWarnView handler, so the
    // view is kept in llUploadCountInfoView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_layout_upload_count_info, "field 'llUploadCountInfo' and method 'onClickWarnView'");
    target.llUploadCountInfo = view;
    llUploadCountInfoView = view;
    // The debouncing listener forwards a click to onClickWarnView, so rapid repeat taps do not
    // open the identification page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarnView();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    PPPubStockStep1 target = this.target;
    // A second unbind throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.edtProName = null;
    target.edtDealPrice = null;
    target.edtOriginalPrice = null;
    target.rbUnitMeter = null;
    target.rbUnitYard = null;
    target.edtDescription = null;
    target.cbJianYang = null;
    target.llUploadCountInfo = null;
    target.tvInfo = null;

    // Removing the listener stops the view from keeping this binding, and through it the fragment,
    // reachable after unbind.
    llUploadCountInfoView.setOnClickListener(null);
    llUploadCountInfoView = null;
  }
}
