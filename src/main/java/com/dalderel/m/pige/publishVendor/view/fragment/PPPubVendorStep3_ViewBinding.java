/*
 * ButterKnife binder for PPPubVendorStep3. It finds the recycler view into the fragment's field
 * and routes btnAddLeatherInfo clicks, through a debouncing listener that drops rapid repeats, to
 * the fragment's onClick. unbind releases both bindings.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubVendorStep3_ViewBinding implements Unbinder {
  private PPPubVendorStep3 target;

  private View btnAddLeatherInfoView;

  public PPPubVendorStep3_ViewBinding(final PPPubVendorStep3 target, View source) {
    this.target = target;

    target.recyclerViewColorCardInfo = Utils.findRequiredViewAsType(source, R.id.colorCardInfoRecyclerView, "field 'recyclerViewColorCardInfo'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAddLeatherInfo, "method 'onClick'");
    btnAddLeatherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPPubVendorStep3 target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing
    // references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewColorCardInfo = null;

    btnAddLeatherInfoView.setOnClickListener(null);
    btnAddLeatherInfoView = null;
  }
}
