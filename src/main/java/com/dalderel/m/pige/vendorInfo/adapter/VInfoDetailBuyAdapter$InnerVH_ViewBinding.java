/*
 * Fills the six view fields of VInfoDetailBuyAdapter.InnerVH from the row layout and empties them
 * on unbind; InnerVH's constructor reaches this class through ButterKnife.bind. Each lookup
 * requires the id to exist and the view to be of the stated type, and otherwise fails with an
 * exception quoting the field name.
 */
package com.dalderel.m.pige.vendorInfo.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class VInfoDetailBuyAdapter$InnerVH_ViewBinding implements Unbinder {
  private VInfoDetailBuyAdapter.InnerVH target;

  public VInfoDetailBuyAdapter$InnerVH_ViewBinding(VInfoDetailBuyAdapter.InnerVH target,
      View source) {
    this.target = target;

    target.txtLeatherColor = Utils.findRequiredViewAsType(source, R.id.txtLeatherColor, "field 'txtLeatherColor'", TextView.class);
    target.etBuyAmount = Utils.findRequiredViewAsType(source, R.id.etBuyAmount, "field 'etBuyAmount'", EditText.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    // The field imgBtnDelete is bound to the id delete, not to an id that matches its name.
    target.imgBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'imgBtnDelete'", ImageButton.class);
    target.eMinus = Utils.findRequiredViewAsType(source, R.id.e_minus, "field 'eMinus'", TextView.class);
    target.eAdd = Utils.findRequiredViewAsType(source, R.id.e_add, "field 'eAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    VInfoDetailBuyAdapter.InnerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind throws instead of nulling the
    // fields a second time.
    this.target = null;

    target.txtLeatherColor = null;
    target.etBuyAmount = null;
    target.txtTotalPrice = null;
    target.imgBtnDelete = null;
    target.eMinus = null;
    target.eAdd = null;
  }
}
