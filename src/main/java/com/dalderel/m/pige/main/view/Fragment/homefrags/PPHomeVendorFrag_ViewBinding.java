/*
 * Connects a PPHomeVendorFrag to its inflated layout. The constructor writes sixteen views, found
 * by resource id, into the fragment's fields. It then attaches debounced click listeners to
 * btn_publish_purchase and image_forum, and these listeners forward to onEachClick and
 * onClickForum. Both clickable views are also stored here so that unbind can remove the listeners.
 * unbind nulls the fragment fields and the fragment reference, and it throws if called again.
 */
package com.dalderel.m.pige.main.view.Fragment.homefrags;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class PPHomeVendorFrag_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  private PPHomeVendorFrag target;

  /**
   * Held only so unbind can remove this view's click listener; viewImageForum below serves the
   * same purpose.
   */
  private View viewBtnPublishPurchase;

  private View viewImageForum;

  public PPHomeVendorFrag_ViewBinding(final PPHomeVendorFrag target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException
    // naming the quoted field, so a mismatched layout fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home_vendor, "field 'viewPager'", ViewPager.class);
    target.radioGroupIndicator = Utils.findRequiredViewAsType(source, R.id.radio_group_indicator, "field 'radioGroupIndicator'", RadioGroup.class);
    target.radioBtnIndicator1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_indicator1, "field 'radioBtnIndicator1'", RadioButton.class);
    // btnFindBusiness reads the btn_receive_order id rather than an id named after the field.
    target.btnFindBusiness = Utils.findRequiredViewAsType(source, R.id.btn_receive_order, "field 'btnFindBusiness'", Button.class);
    target.btnTextureStock = Utils.findRequiredViewAsType(source, R.id.btn_texture_stock, "field 'btnTextureStock'", Button.class);
    target.btnPublishPurchase = Utils.findRequiredViewAsType(source, R.id.btn_publish_purchase, "field 'btnPublishPurchase'", Button.class);
    // Three ImageViews are bound as CircleRadiusImageView, so the layout must declare that class
    // or the cast check fails.
    target.imageVendorList = Utils.findRequiredViewAsType(source, R.id.image_vendor_list, "field 'imageVendorList'", CircleRadiusImageView.class);
    target.imgStockList = Utils.findRequiredViewAsType(source, R.id.img_stock_list, "field 'imgStockList'", CircleRadiusImageView.class);
    target.imgFindShop = Utils.findRequiredViewAsType(source, R.id.img_find_shop, "field 'imgFindShop'", CircleRadiusImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_vendor, "field 'recyclerView'", RecyclerView.class);
    target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPagerLayout, "field 'viewPagerLayout'", RelativeLayout.class);
    target.imageForum = Utils.findRequiredViewAsType(source, R.id.image_forum, "field 'imageForum'", ImageView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.requestFocusEt = Utils.findRequiredViewAsType(source, R.id.requestFocusEt, "field 'requestFocusEt'", EditText.class);
    // Looked up without a type check, so tvAllLoad receives a plain View.
    target.tvAllLoad = Utils.findRequiredView(source, R.id.tv_all_load, "field 'tvAllLoad'");
    target.rvBbsList = Utils.findRequiredViewAsType(source, R.id.rv_bbs_list, "field 'rvBbsList'", RecyclerView.class);
    View view;
    // btnPublishPurchase is bound both as a field above and as the onEachClick source;
    // btnFindBusiness and btnTextureStock get no listener from this binding.
    view = Utils.findRequiredView(source, R.id.btn_publish_purchase, "method 'onEachClick'");
    viewBtnPublishPurchase = view;
    // The debouncing listener ignores further clicks on any debouncing listener until it
    // re-enables on the next main-thread pass, so a double tap yields one onEachClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the clicked view, so the handler receives the purchase button as v.
        target.onEachClick(v);
      }
    });
    // image_forum is the same view already stored in imageForum, and is reused here as the
    // onClickForum source.
    view = Utils.findRequiredView(source, R.id.image_forum, "method 'onClickForum'");
    viewImageForum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForum();
      }
    });
  }

  @Override
  public void unbind() {
    PPHomeVendorFrag target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.radioGroupIndicator = null;
    target.radioBtnIndicator1 = null;
    target.btnFindBusiness = null;
    target.btnTextureStock = null;
    target.btnPublishPurchase = null;
    target.imageVendorList = null;
    target.imgStockList = null;
    target.imgFindShop = null;
    target.recyclerView = null;
    target.viewPagerLayout = null;
    target.imageForum = null;
    target.aVLoadingIndicatorView = null;
    target.requestFocusEt = null;
    target.tvAllLoad = null;
    target.rvBbsList = null;

    // Each anonymous listener captures the fragment, so clearing the listeners lets these views
    // stop holding it.
    viewBtnPublishPurchase.setOnClickListener(null);
    viewBtnPublishPurchase = null;
    viewImageForum.setOnClickListener(null);
    viewImageForum = null;
  }
}
