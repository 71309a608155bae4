/*
 * Finds the name_tv view under the item's root view, casts it to TextView and stores it in the
 * holder's name field. unbind clears that field and can succeed only once.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class AreaInfoAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private AreaInfoAdapter.InnerViewHolder target;

  public AreaInfoAdapter$InnerViewHolder_ViewBinding(AreaInfoAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaInfoAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the view means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.name = null;
  }
}
