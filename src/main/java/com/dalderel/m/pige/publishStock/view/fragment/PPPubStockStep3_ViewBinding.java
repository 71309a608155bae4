/*
 * Binds PPPubStockStep3's list, delete button and four text views from the inflated layout, and
 * sends clicks on the add button to target.onClick(). unbind clears those fields and removes the
 * button's listener. Only the button's view is kept, because it is the only bound view that gets a
 * listener. A second unbind throws because target is already null.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubStockStep3_ViewBinding implements Unbinder {
  private PPPubStockStep3 target;

  /**
   * The add button has no field on the fragment, so this reference is the only way unbind can
   * reach it.
   */
  private View btnAddLeatherInfoView;

  public PPPubStockStep3_ViewBinding(final PPPubStockStep3 target, View source) {
    this.target = target;

    View view;
    target.recyclerViewColorCardInfo = Utils.findRequiredViewAsType(source, R.id.colorCardInfoRecyclerView, "field 'recyclerViewColorCardInfo'", RecyclerView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
    target.txtColorCardNo = Utils.findRequiredViewAsType(source, R.id.txtColorCardNo, "field 'txtColorCardNo'", TextView.class);
    target.txtLeatherColor = Utils.findRequiredViewAsType(source, R.id.txtLeatherColor, "field 'txtLeatherColor'", TextView.class);
    target.txtBottomColor = Utils.findRequiredViewAsType(source, R.id.txtBottomColor, "field 'txtBottomColor'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    // Bound for its click only; the view is found but never stored on the target.
    view = Utils.findRequiredView(source, R.id.btnAddLeatherInfo, "method 'onClick'");
    btnAddLeatherInfoView = view;
    // The debounced listener ignores repeat taps until the main thread has handled the current
    // one, so a double tap starts the selection activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PPPubStockStep3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewColorCardInfo = null;
    target.delete = null;
    target.txtColorCardNo = null;
    target.txtLeatherColor = null;
    target.txtBottomColor = null;
    target.txtAmount = null;

    // Detaching the listener stops the button's view from keeping the fragment reachable.
    btnAddLeatherInfoView.setOnClickListener(null);
    btnAddLeatherInfoView = null;
  }
}
