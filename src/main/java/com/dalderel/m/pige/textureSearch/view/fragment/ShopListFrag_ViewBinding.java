/*
 * Binds a ShopListFrag to views found under a given root view. It fills seventeen fields, some
 * cast to their widget types and two kept as plain View. It attaches debounced click listeners for
 * the sort rule, back and filter views. Only the click-only views are held here, so that unbind
 * can detach their listeners after clearing the fragment's fields.
 */
package com.dalderel.m.pige.textureSearch.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ShopListFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value means the bindings were already released.
   */
  private ShopListFrag target;

  private View view2131296802;

  private View view2131296614;

  private View view2131297094;

  /**
   * The fragment supplies the inflated root as source, because the lookup has no decor view to
   * fall back on.
   */
  public ShopListFrag_ViewBinding(final ShopListFrag target, View source) {
    this.target = target;

    View view;
    // The field name differs from the layout id (editTextSearch), so a layout rename must update
    // the id here, not the field.
    target.edtShopSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'edtShopSearch'", SearchEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_sample_order, "field 'radioGroup'", RadioGroup.class);
    target.rbtnManufacture = Utils.findRequiredViewAsType(source, R.id.indicator_manufacture, "field 'rbtnManufacture'", RadioButton.class);
    target.rbtnVendor = Utils.findRequiredViewAsType(source, R.id.indicator_vendor, "field 'rbtnVendor'", RadioButton.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SmartRefreshLayout.class);
    target.imageNotFindShop = Utils.findRequiredViewAsType(source, R.id.image_not_find_shop, "field 'imageNotFindShop'", ImageView.class);
    target.rlUserSelfSort = Utils.findRequiredViewAsType(source, R.id.rl_user_self_sort, "field 'rlUserSelfSort'", RelativeLayout.class);
    // This view is only clickable here and gets no field, so its reference lives in view2131296802
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop_sort_rule, "method 'onCheckSortRule'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckSortRule();
      }
    });
    // The sort image and text are bound as fields but not as click targets, so tapping them does
    // nothing through this binding.
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.iv_shopsearch, "field 'shopImg'", CircleImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_name, "field 'shopName'", TextView.class);
    target.shopMainProduct = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_mainproduct, "field 'shopMainProduct'", TextView.class);
    target.tvShopSearchMainProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopsearch_mainproduct_title, "field 'tvShopSearchMainProductTitle'", TextView.class);
    // These two are looked up without a cast and stay typed as View, so any widget type in the
    // layout is accepted.
    target.id_content = Utils.findRequiredView(source, R.id.id_content, "field 'id_content'");
    target.filter_head = Utils.findRequiredView(source, R.id.filter_head, "field 'filter_head'");
    target.recycler_view_head = Utils.findRequiredViewAsType(source, R.id.recycler_view_head, "field 'recycler_view_head'", RecyclerView.class);
    // The back button's handler takes no view argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.btn_common_fragment_back, "method 'onClickBack'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The id and method spell "leatherroperty" and must match the layout and fragment exactly as
    // written.
    view = Utils.findRequiredView(source, R.id.filter_leatherroperty, "method 'onFilterLeatherroperty'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterLeatherroperty();
      }
    });
  }

  @Override
  public void unbind() {
    ShopListFrag target = this.target;
    // Throws on a second unbind, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after its view is destroyed.
    target.edtShopSearch = null;
    target.radioGroup = null;
    target.rbtnManufacture = null;
    target.rbtnVendor = null;
    target.aVLoadingIndicatorView = null;
    target.swipeContainer = null;
    target.imageNotFindShop = null;
    target.rlUserSelfSort = null;
    target.imgSort = null;
    target.tvSort = null;
    target.shopImg = null;
    target.shopName = null;
    target.shopMainProduct = null;
    target.tvShopSearchMainProductTitle = null;
    target.id_content = null;
    target.filter_head = null;
    target.recycler_view_head = null;

    // Listeners are detached before the references are dropped, otherwise the views would still
    // call into the fragment.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
  }
}
