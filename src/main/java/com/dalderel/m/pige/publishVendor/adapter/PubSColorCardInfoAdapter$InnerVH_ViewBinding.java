/*
 * Generated ButterKnife binding that fills the six view fields of PubSColorCardInfoAdapter.InnerVH
 * from one row view and clears them again. The constructor looks up each field by id in the source
 * view, and findRequiredViewAsType throws if a view is missing or has another type, so the row
 * layout must contain all six ids. unbind() nulls the same fields and may run only once.
 */
package com.dalderel.m.pige.publishVendor.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PubSColorCardInfoAdapter$InnerVH_ViewBinding implements Unbinder {
  private PubSColorCardInfoAdapter.InnerVH target;

  public PubSColorCardInfoAdapter$InnerVH_ViewBinding(PubSColorCardInfoAdapter.InnerVH target,
      View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.txtLeatherColor = Utils.findRequiredViewAsType(source, R.id.txtLeatherColor, "field 'txtLeatherColor'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtColorCardNo = Utils.findRequiredViewAsType(source, R.id.txtColorCardNo, "field 'txtColorCardNo'", TextView.class);
    target.txtBottomColor = Utils.findRequiredViewAsType(source, R.id.txtBottomColor, "field 'txtBottomColor'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PubSColorCardInfoAdapter.InnerVH target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.txtLeatherColor = null;
    target.txtAmount = null;
    target.txtColorCardNo = null;
    target.txtBottomColor = null;
    target.delete = null;
  }
}
