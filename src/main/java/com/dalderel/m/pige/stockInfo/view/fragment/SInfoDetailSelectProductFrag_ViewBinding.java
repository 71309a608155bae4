/*
 * Wires a SInfoDetailSelectProductFrag to its inflated layout. The constructor looks up eleven
 * views by id and stores them into the fragment's fields. It then attaches debounced click
 * listeners that forward taps on three views to the fragment's buyNow and doNothing methods. Those
 * three clickable views are also kept in this object's own fields, because unbind needs them to
 * detach the listeners. unbind reverses the wiring and works only once; afterwards the fragment's
 * view fields are null.
 */
package com.dalderel.m.pige.stockInfo.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class SInfoDetailSelectProductFrag_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SInfoDetailSelectProductFrag target;

  /**
   * The clickable views are held here only so unbind can clear their listeners later.
   */
  private View view7f08012b;

  private View view7f08005d;

  private View view7f080188;

  public SInfoDetailSelectProductFrag_ViewBinding(final SInfoDetailSelectProductFrag target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source. The typed lookups also throw if the
    // found view is of another class. The quoted text names the field in that error message.
    target.colorRecyclerView = Utils.findRequiredViewAsType(source, R.id.colorRecyclerView, "field 'colorRecyclerView'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.colorCardDetailPager, "field 'pager'", ViewPager.class);
    target.selectedRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedRecyclerView, "field 'selectedRecyclerView'", RecyclerView.class);
    target.txtBuyTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtBuyTotalAmount, "field 'txtBuyTotalAmount'", TextView.class);
    target.txtBuyTotalMoney = Utils.findRequiredViewAsType(source, R.id.txtBuyTotalMoney, "field 'txtBuyTotalMoney'", TextView.class);
    target.imgTexture = Utils.findRequiredViewAsType(source, R.id.img_texture, "field 'imgTexture'", CircleRadiusImageView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.buyCountUnit = Utils.findRequiredViewAsType(source, R.id.buyCountUnit, "field 'buyCountUnit'", TextView.class);
    target.colorColorDetail = Utils.findRequiredView(source, R.id.colorColorDetail, "field 'colorColorDetail'");
    // Both buyNow and addToShopCart route to the same buyNow method, which receives the tapped
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.buyNow, "method 'buyNow'");
    view7f08012b = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyNow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addToShopCart, "method 'buyNow'");
    view7f08005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyNow(v);
      }
    });
    // Clicks on pagerShadow go to doNothing, so taps there do not fall through to views behind it.
    view = Utils.findRequiredView(source, R.id.pagerShadow, "method 'doNothing'");
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNothing();
      }
    });
  }

  @Override
  public void unbind() {
    SInfoDetailSelectProductFrag target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorRecyclerView = null;
    target.pager = null;
    target.selectedRecyclerView = null;
    target.txtBuyTotalAmount = null;
    target.txtBuyTotalMoney = null;
    target.imgTexture = null;
    target.tvPm = null;
    target.btnClose = null;
    target.buyPrice = null;
    target.buyCountUnit = null;
    target.colorColorDetail = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listener classes.
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f08005d.setOnClickListener(null);
    view7f08005d = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
  }
}
