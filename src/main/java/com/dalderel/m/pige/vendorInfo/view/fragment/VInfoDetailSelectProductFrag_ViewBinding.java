/*
 * Binds VInfoDetailSelectProductFrag's view fields and click handlers to a source view tree, and
 * unbind undoes both. The constructor looks up twenty views by id and assigns them straight into
 * the fragment's fields. It also attaches debounced listeners to nine views that forward to
 * fragment methods; two of those views, showColor and showBuy, are fields as well. Several ids
 * share one method: buyNow and changeBuyCount receive the clicked view, while onClose takes none.
 * unbind nulls every field and listener, so fragment code that runs after it sees null views.
 */
package com.dalderel.m.pige.vendorInfo.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class VInfoDetailSelectProductFrag_ViewBinding implements Unbinder {
  private VInfoDetailSelectProductFrag target;

  private View view2131230789;
  private View view2131230797;
  private View view2131230800;
  private View view2131230835;
  private View view2131230839;
  private View view2131230840;
  private View view2131230849;
  private View view2131230901;
  private View view2131230903;

  /**
   * The source tree must contain every id below with a view of the stated class. A missing id or a
   * wrong type makes the lookup throw partway through, and any fields assigned before that point
   * keep their values.
   */
  public VInfoDetailSelectProductFrag_ViewBinding(final VInfoDetailSelectProductFrag target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together; the quoted string only names
    // the member in the error message.
    target.colorRecyclerView = Utils.findRequiredViewAsType(source, R.id.colorRecyclerView, "field 'colorRecyclerView'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.colorCardDetailPager, "field 'pager'", ViewPager.class);
    target.selectedRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedRecyclerView, "field 'selectedRecyclerView'", RecyclerView.class);
    target.txtBuyTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtBuyTotalAmount, "field 'txtBuyTotalAmount'", TextView.class);
    target.txtBuyTotalMoney = Utils.findRequiredViewAsType(source, R.id.txtBuyTotalMoney, "field 'txtBuyTotalMoney'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_vinfo_colorcard, "field 'mImageView'", CircleRadiusImageView.class);
    // The view is fetched once with the untyped lookup, then cast for the field and reused as the
    // click target, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.showColor, "field 'showColor' and method 'showOrUnshowColorView'");
    target.showColor = Utils.castView(view, R.id.showColor, "field 'showColor'", ImageView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrUnshowColorView();
      }
    });
    view = Utils.findRequiredView(source, R.id.showBuy, "field 'showBuy' and method 'showOrUnshowBuyView'");
    target.showBuy = Utils.castView(view, R.id.showBuy, "field 'showBuy'", ImageView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrUnshowBuyView();
      }
    });
    target.displayContainer = Utils.findRequiredViewAsType(source, R.id.displayContainer, "field 'displayContainer'", RelativeLayout.class);
    target.radioSelectColor = Utils.findRequiredViewAsType(source, R.id.radio_select_color, "field 'radioSelectColor'", RadioGroup.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.rbInput = Utils.findRequiredViewAsType(source, R.id.rb_input, "field 'rbInput'", RadioButton.class);
    target.colorNo = Utils.findRequiredViewAsType(source, R.id.tv_colorNo, "field 'colorNo'", TextView.class);
    target.basePrice = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'basePrice'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unit'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edBuyCount = Utils.findRequiredViewAsType(source, R.id.etBuyAmount, "field 'edBuyCount'", TextView.class);
    target.edColorNo = Utils.findRequiredViewAsType(source, R.id.ed_colorNo, "field 'edColorNo'", TextView.class);
    // These two fields are typed as plain View, so no cast is done and any view class with these
    // ids is accepted.
    target.colorColorDetail = Utils.findRequiredView(source, R.id.colorColorDetail, "field 'colorColorDetail'");
    target.layoutVinfoSelectcolorTitle = Utils.findRequiredView(source, R.id.layout_vinfo_selectcolor_title, "field 'layoutVinfoSelectcolorTitle'");
    // buyNow receives the clicked view p0; since the add-to-cart button below calls the same
    // method, that view is its only way to tell the two buttons apart.
    view = Utils.findRequiredView(source, R.id.buyNow, "method 'buyNow'");
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addToShopCart, "method 'buyNow'");
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addColor, "method 'addColor'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addColor();
      }
    });
    // Minus and plus share changeBuyCount, which likewise gets the clicked view as its only way to
    // know which button fired.
    view = Utils.findRequiredView(source, R.id.e_minus, "method 'changeBuyCount'");
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBuyCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e_add, "method 'changeBuyCount'");
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBuyCount(p0);
      }
    });
    // The close button and the page background both call onClose with no argument, so they
    // behave identically.
    view = Utils.findRequiredView(source, R.id.closePage, "method 'onClose'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.rootview, "method 'onClose'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled right away, so a repeated unbind hits the check
    // below and throws, while the fields are still cleared through the local.
    VInfoDetailSelectProductFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null; fragment code that touches them after
    // unbind would throw NullPointerException.
    target.colorRecyclerView = null;
    target.pager = null;
    target.selectedRecyclerView = null;
    target.txtBuyTotalAmount = null;
    target.txtBuyTotalMoney = null;
    target.mImageView = null;
    target.showColor = null;
    target.showBuy = null;
    target.displayContainer = null;
    target.radioSelectColor = null;
    target.rbSelect = null;
    target.rbInput = null;
    target.colorNo = null;
    target.basePrice = null;
    target.unit = null;
    target.title = null;
    target.edBuyCount = null;
    target.edColorNo = null;
    target.colorColorDetail = null;
    target.layoutVinfoSelectcolorTitle = null;

    // Each of the nine stored views is detached exactly once, in a different order from binding.
    // Their anonymous listeners capture target, so removing them releases the fragment from the
    // view tree.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
  }
}
