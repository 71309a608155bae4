/*
 * Connects the twelve annotated fields of YDListItemAdapter.YDListItemHolder to views in the row
 * layout. ButterKnife.bind in the holder's constructor creates this object, the constructor looks
 * each id up in the source view, and unbind releases them.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class YDListItemAdapter$YDListItemHolder_ViewBinding implements Unbinder {
  private YDListItemAdapter.YDListItemHolder target;

  public YDListItemAdapter$YDListItemHolder_ViewBinding(YDListItemAdapter.YDListItemHolder target,
      View source) {
    this.target = target;

    // Typed lookups throw IllegalStateException naming the quoted field when the id is absent or
    // the found view has a different class, such as a non-Button at btn_call_clerk. The plain
    // findRequiredView calls only check that the view is present, but the layout still has to
    // carry all twelve ids.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    target.rvColorCard = Utils.findRequiredViewAsType(source, R.id.rv_color_card, "field 'rvColorCard'", RecyclerView.class);
    target.rlColorCard = Utils.findRequiredView(source, R.id.rl_color_card, "field 'rlColorCard'");
    target.layoutTrace = Utils.findRequiredView(source, R.id.layout_trace, "field 'layoutTrace'");
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
    target.btnCallClerk = Utils.findRequiredViewAsType(source, R.id.btn_call_clerk, "field 'btnCallClerk'", Button.class);
    target.btnCheckOrder = Utils.findRequiredViewAsType(source, R.id.btn_check_order, "field 'btnCheckOrder'", Button.class);
    target.llButton = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.rlCgSampleContent = Utils.findRequiredView(source, R.id.rl_cg_sample_content, "field 'rlCgSampleContent'");
    target.imgAlreadyOrder = Utils.findRequiredViewAsType(source, R.id.img_already_order, "field 'imgAlreadyOrder'", ImageView.class);
  }

  @Override
  public void unbind() {
    YDListItemAdapter.YDListItemHolder target = this.target;
    // The first unbind nulls target and every field, and any later call throws because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.imgImage = null;
    target.rvColorCard = null;
    target.rlColorCard = null;
    target.layoutTrace = null;
    target.tvTrace = null;
    target.tvTraceDate = null;
    target.btnCallClerk = null;
    target.btnCheckOrder = null;
    target.llButton = null;
    target.rlCgSampleContent = null;
    target.imgAlreadyOrder = null;
  }
}
