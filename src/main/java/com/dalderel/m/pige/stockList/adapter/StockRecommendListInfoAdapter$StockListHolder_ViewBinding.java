/*
 * Connects each view field of a StockListHolder to the matching child of the row view and later
 * clears those references. The constructor looks each view up by resource id under the given
 * source view and assigns it straight into the holder, so the holder's fields are usable only
 * after it runs. A required view that is not in the layout makes the lookup throw, and the quoted
 * field name goes into that error. unbind works only once, because it clears the stored target
 * first.
 */
package com.dalderel.m.pige.stockList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class StockRecommendListInfoAdapter$StockListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the bindings as
   * released.
   */
  private StockRecommendListInfoAdapter.StockListHolder target;

  public StockRecommendListInfoAdapter$StockListHolder_ViewBinding(StockRecommendListInfoAdapter.StockListHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'oldPrice'", TextView.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'material'", TextView.class);
    target.buyCountUnit = Utils.findRequiredViewAsType(source, R.id.buyCountUnit, "field 'buyCountUnit'", TextView.class);
    target.tvAmountStock = Utils.findRequiredViewAsType(source, R.id.tv_amount_stock, "field 'tvAmountStock'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    // Bound as a plain View without a cast, because the holder only uses it as a click target.
    target.container = Utils.findRequiredView(source, R.id.rl_txttitleandimg, "field 'container'");
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", PPNetImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind fails fast with the exception below.
    StockRecommendListInfoAdapter.StockListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views once the binding is
    // released.
    target.txtTitle = null;
    target.oldPrice = null;
    target.buyPrice = null;
    target.material = null;
    target.buyCountUnit = null;
    target.tvAmountStock = null;
    target.tvUse = null;
    target.tvBottom = null;
    target.tvHeight = null;
    target.container = null;
    target.pImage = null;
  }
}
