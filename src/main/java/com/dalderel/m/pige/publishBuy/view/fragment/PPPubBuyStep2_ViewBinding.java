/*
 * Connects the seven input views of PPPubBuyStep2 by id and nulls them again in unbind. This step
 * wires no click listeners. The binding can be unbound once only.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubBuyStep2_ViewBinding implements Unbinder {
  private PPPubBuyStep2 target;

  public PPPubBuyStep2_ViewBinding(PPPubBuyStep2 target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw right away, so the layout
    // must hold all seven ids.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.rbgUnit = Utils.findRequiredViewAsType(source, R.id.rbg_unit, "field 'rbgUnit'", RadioGroup.class);
    target.lengthUnitMeter = Utils.findRequiredViewAsType(source, R.id.rbUnitMeter, "field 'lengthUnitMeter'", RadioButton.class);
    target.lengthUnitYard = Utils.findRequiredViewAsType(source, R.id.rbUnitYard, "field 'lengthUnitYard'", RadioButton.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.etExpectPrice, "field 'etExpectPrice'", EditText.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.etDays, "field 'etDays'", EditText.class);
  }

  @Override
  public void unbind() {
    PPPubBuyStep2 target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.rbgUnit = null;
    target.lengthUnitMeter = null;
    target.lengthUnitYard = null;
    target.etAmount = null;
    target.etExpectPrice = null;
    target.etDays = null;
  }
}
