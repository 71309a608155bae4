/*
 * Assigns the views of the buy adapter's InnerVH from an inflated row and clears them again on
 * unbind. The constructor looks up each required view by id and expected type and stores the
 * target. Unbind can succeed once only, because it drops the stored target and throws if it is
 * called again.
 */
package com.dalderel.m.pige.stockInfo.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SInfoDetailBuyAdapter$InnerVH_ViewBinding implements Unbinder {
  private SInfoDetailBuyAdapter.InnerVH target;

  public SInfoDetailBuyAdapter$InnerVH_ViewBinding(SInfoDetailBuyAdapter.InnerVH target,
      View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent from the row or the view is not
    // of the requested class.
    target.txtLeatherColor = Utils.findRequiredViewAsType(source, R.id.txtLeatherColor, "field 'txtLeatherColor'", TextView.class);
    target.etBuyAmount = Utils.findRequiredViewAsType(source, R.id.etBuyAmount, "field 'etBuyAmount'", EditText.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.imgBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'imgBtnDelete'", ImageButton.class);
    target.eMinus = Utils.findRequiredViewAsType(source, R.id.e_minus, "field 'eMinus'", TextView.class);
    target.eAdd = Utils.findRequiredViewAsType(source, R.id.e_add, "field 'eAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    SInfoDetailBuyAdapter.InnerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeated unbind hit the
    // exception above.
    this.target = null;

    target.txtLeatherColor = null;
    target.etBuyAmount = null;
    target.txtTotalPrice = null;
    target.imgBtnDelete = null;
    target.eMinus = null;
    target.eAdd = null;
  }
}
