/*
 * Extends the base content binding. The super constructor binds the base holder's views first, and
 * then three more views of OrderConfirmContentVH are looked up. unbind clears this class's fields
 * before handing off to the parent's unbind.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderBaseContentVH_ViewBinding;

public class OrderConfirmContentVH_ViewBinding extends OrderBaseContentVH_ViewBinding {
  private OrderConfirmContentVH target;

  public OrderConfirmContentVH_ViewBinding(OrderConfirmContentVH target, View source) {
    super(target, source);

    // This class keeps its own reference to the target, separate from the parent's, so each unbind
    // checks and clears its own state.
    this.target = target;

    target.txtShowColor = Utils.findRequiredViewAsType(source, R.id.txtShowColor, "field 'txtShowColor'", TextView.class);
    target.selectColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectColorRecyclerView, "field 'selectColorRecyclerView'", RecyclerView.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txtTotalMoney, "field 'txtTotalMoney'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException here, before the parent's unbind is reached.
   */
  @Override
  public void unbind() {
    OrderConfirmContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShowColor = null;
    target.selectColorRecyclerView = null;
    target.txtTotalMoney = null;

    // The parent's unbind runs last, so the base holder's fields are cleared after this class's
    // fields.
    super.unbind();
  }
}
