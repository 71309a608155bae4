/*
 * Holds the view lookups for XQListItemAdapter.XQItemHolder. ButterKnife.bind in the holder's
 * constructor creates this object, its constructor fills each annotated field from the row view,
 * and unbind clears them again.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class XQListItemAdapter$XQItemHolder_ViewBinding implements Unbinder {
  private XQListItemAdapter.XQItemHolder target;

  public XQListItemAdapter$XQItemHolder_ViewBinding(XQListItemAdapter.XQItemHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or, for the typed calls, the found view has another class, so the row layout must
    // keep all seven ids.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    target.rvColorCard = Utils.findRequiredViewAsType(source, R.id.rv_color_card, "field 'rvColorCard'", RecyclerView.class);
    target.closeInfoView = Utils.findRequiredView(source, R.id.close_info_view, "field 'closeInfoView'");
    target.closeUserAndDate = Utils.findRequiredViewAsType(source, R.id.closeUserAndDate, "field 'closeUserAndDate'", TextView.class);
    target.closeReason = Utils.findRequiredViewAsType(source, R.id.closeReason, "field 'closeReason'", TextView.class);
    target.rlCgSampleContent = Utils.findRequiredView(source, R.id.rl_cg_sample_content, "field 'rlCgSampleContent'");
  }

  @Override
  public void unbind() {
    XQListItemAdapter.XQItemHolder target = this.target;
    // target doubles as the bound flag: the first unbind nulls it and every field, and a second
    // call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.imgImage = null;
    target.rvColorCard = null;
    target.closeInfoView = null;
    target.closeUserAndDate = null;
    target.closeReason = null;
    target.rlCgSampleContent = null;
  }
}
