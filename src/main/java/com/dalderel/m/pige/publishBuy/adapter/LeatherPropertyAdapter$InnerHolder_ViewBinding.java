/*
 * Looks up the row's TextView by the leatherProperty id, assigns it to the holder's field, and
 * unbind later clears that field.
 */
package com.dalderel.m.pige.publishBuy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class LeatherPropertyAdapter$InnerHolder_ViewBinding implements Unbinder {
  private LeatherPropertyAdapter.InnerHolder target;

  public LeatherPropertyAdapter$InnerHolder_ViewBinding(LeatherPropertyAdapter.InnerHolder target,
      View source) {
    this.target = target;

    target.leatherProperty = Utils.findRequiredViewAsType(source, R.id.leatherProperty, "field 'leatherProperty'", TextView.class);
  }

  @Override
  public void unbind() {
    LeatherPropertyAdapter.InnerHolder target = this.target;
    // A second unbind call throws, because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leatherProperty = null;
  }
}
