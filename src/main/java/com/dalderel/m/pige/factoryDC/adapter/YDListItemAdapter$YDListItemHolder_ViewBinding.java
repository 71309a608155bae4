/*
 * Binds each view field of a YDListItemAdapter.YDListItemHolder to its view in the row layout by
 * resource id, and clears those fields again in unbind. The constructor does every lookup at once,
 * so unbind pairs with it exactly once, and a second call throws.
 */
package com.dalderel.m.pige.factoryDC.adapter;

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

    // Each findRequiredViewAsType looks the id up under source and casts it to the given class;
    // the quoted text names the field in the error raised when the view is missing.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
    target.rvColorCard = Utils.findRequiredViewAsType(source, R.id.rv_color_card, "field 'rvColorCard'", RecyclerView.class);
    // These fields are plain View, so only the lookup is done and no type is checked.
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
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every field is null, so the holder no longer holds the row views and any later
    // use of them fails.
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
