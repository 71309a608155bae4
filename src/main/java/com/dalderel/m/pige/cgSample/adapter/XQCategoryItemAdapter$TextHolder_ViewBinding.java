/*
 * Binds the category row holder's single text view by id and clears it on unbind, which throws if
 * run a second time.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class XQCategoryItemAdapter$TextHolder_ViewBinding implements Unbinder {
  private XQCategoryItemAdapter.TextHolder target;

  public XQCategoryItemAdapter$TextHolder_ViewBinding(XQCategoryItemAdapter.TextHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    XQCategoryItemAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
