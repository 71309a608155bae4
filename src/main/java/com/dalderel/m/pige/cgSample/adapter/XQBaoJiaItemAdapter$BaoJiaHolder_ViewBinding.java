/*
 * Binds the quote row holder's factory, price and remark text views by id, throwing if any is
 * missing or has another type. Unbind clears the three fields and throws if it is called a second
 * time.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class XQBaoJiaItemAdapter$BaoJiaHolder_ViewBinding implements Unbinder {
  private XQBaoJiaItemAdapter.BaoJiaHolder target;

  public XQBaoJiaItemAdapter$BaoJiaHolder_ViewBinding(XQBaoJiaItemAdapter.BaoJiaHolder target,
      View source) {
    this.target = target;

    target.factory = Utils.findRequiredViewAsType(source, R.id.factory, "field 'factory'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  public void unbind() {
    XQBaoJiaItemAdapter.BaoJiaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factory = null;
    target.price = null;
    target.remark = null;
  }
}
