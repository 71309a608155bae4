/*
 * Looks up every control of the first form step in the inflated view and assigns it to the
 * fragment's fields. It also wires the upload count layout to onClickWarnView. The fragment calls
 * unbind from onDestroyView to release the views.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubVendorStep1_ViewBinding implements Unbinder {
  private PPPubVendorStep1 target;

  private View view7f0803f1;

  /**
   * Each lookup is required, so the step layout must contain all ten ids or binding throws.
   */
  public PPPubVendorStep1_ViewBinding(final PPPubVendorStep1 target, View source) {
    this.target = target;

    View view;
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtProName = Utils.findRequiredViewAsType(source, R.id.edt_pro_name, "field 'edtProName'", EditText.class);
    target.edtReferPrice = Utils.findRequiredViewAsType(source, R.id.edt_refer_price, "field 'edtReferPrice'", EditText.class);
    target.rbUnitMeter = Utils.findRequiredViewAsType(source, R.id.rbUnitMeter, "field 'rbUnitMeter'", RadioButton.class);
    target.rbUnitYard = Utils.findRequiredViewAsType(source, R.id.rbUnitYard, "field 'rbUnitYard'", RadioButton.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EditText.class);
    target.cbSeKa = Utils.findRequiredViewAsType(source, R.id.cb_SeKa, "field 'cbSeKa'", CheckBox.class);
    target.cbJianYang = Utils.findRequiredViewAsType(source, R.id.cb_JianYang, "field 'cbJianYang'", CheckBox.class);
    // The count info layout is kept as a plain View, because it is used only for visibility and
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_layout_upload_count_info, "field 'llUploadCountInfo' and method 'onClickWarnView'");
    target.llUploadCountInfo = view;
    view7f0803f1 = view;
    // Taps arriving in quick succession are dropped, so one tap opens identification once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarnView();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  /**
   * Clears all ten fields and detaches the click listener; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    PPPubVendorStep1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.edtProName = null;
    target.edtReferPrice = null;
    target.rbUnitMeter = null;
    target.rbUnitYard = null;
    target.edtDescription = null;
    target.cbSeKa = null;
    target.cbJianYang = null;
    target.llUploadCountInfo = null;
    target.tvInfo = null;

    view7f0803f1.setOnClickListener(null);
    view7f0803f1 = null;
  }
}
