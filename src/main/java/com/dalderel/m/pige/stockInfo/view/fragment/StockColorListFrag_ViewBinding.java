/*
 * Connects a StockColorListFrag to its inflated layout by looking up six views by id and storing
 * them into the fragment's public fields. unbind nulls those fields again. No click listeners are
 * attached here; the fragment sets up its own close handler.
 */
package com.dalderel.m.pige.stockInfo.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class StockColorListFrag_ViewBinding implements Unbinder {
  private StockColorListFrag target;

  /**
   * Each lookup throws if the id is missing from source or if the found view is not of the given
   * class.
   */
  public StockColorListFrag_ViewBinding(StockColorListFrag target, View source) {
    this.target = target;

    target.imgTexture = Utils.findRequiredViewAsType(source, R.id.img_texture, "field 'imgTexture'", CircleRadiusImageView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.buyCountUnit = Utils.findRequiredViewAsType(source, R.id.buyCountUnit, "field 'buyCountUnit'", TextView.class);
    target.recyclerViewColor = Utils.findRequiredViewAsType(source, R.id.recycler_view_color, "field 'recyclerViewColor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StockColorListFrag target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTexture = null;
    target.tvPm = null;
    target.btnClose = null;
    target.buyPrice = null;
    target.buyCountUnit = null;
    target.recyclerViewColor = null;
  }
}
