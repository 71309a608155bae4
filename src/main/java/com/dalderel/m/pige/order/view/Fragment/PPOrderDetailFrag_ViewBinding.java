/*
 * Finds the order list and the loading indicator by id and assigns them to PPOrderDetailFrag's
 * fields, failing when either view is missing or of the wrong type; unbind clears both fields and
 * throws if it is called a second time.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPOrderDetailFrag_ViewBinding implements Unbinder {
  private PPOrderDetailFrag target;

  public PPOrderDetailFrag_ViewBinding(PPOrderDetailFrag target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'listView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PPOrderDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBar = null;
  }
}
