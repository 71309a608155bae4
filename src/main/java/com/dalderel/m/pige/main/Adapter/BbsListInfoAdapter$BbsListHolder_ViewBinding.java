/*
 * Binds the two text views of a forum list row holder by resource id when the holder is built, and
 * nulls them on unbind.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Keeps the holder it filled so unbind can clear the same fields later.
 */
public class BbsListInfoAdapter$BbsListHolder_ViewBinding implements Unbinder {
  private BbsListInfoAdapter.BbsListHolder target;

  public BbsListInfoAdapter$BbsListHolder_ViewBinding(BbsListInfoAdapter.BbsListHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BbsListInfoAdapter.BbsListHolder target = this.target;
    // A second unbind fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
