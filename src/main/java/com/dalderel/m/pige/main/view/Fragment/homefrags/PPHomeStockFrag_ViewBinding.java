/*
 * Connects a PPHomeStockFrag to its inflated layout. The constructor fills fifteen fragment fields
 * with views found by resource id. It then gives two of those views, btn_receive_order and
 * image_forum, debounced click listeners that call fragment methods. The two clickable views are
 * also kept here so that unbind, which may run only once, can remove the listeners after nulling
 * the fragment fields and the fragment reference.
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
import com.wang.avi.AVLoadingIndicatorView;

public class PPHomeStockFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already torn down.
   */
  private PPHomeStockFrag target;

  /**
   * Held only so unbind can detach the click listener; viewImageForum below serves the same
   * purpose.
   */
  private View viewBtnReceiveOrder;

  private View viewImageForum;

  public PPHomeStockFrag_ViewBinding(final PPHomeStockFrag target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong class, so binding fails fast on a layout that does not match.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home_vendor, "field 'viewPager'", ViewPager.class);
    target.radioGroupIndicator = Utils.findRequiredViewAsType(source, R.id.radio_group_indicator, "field 'radioGroupIndicator'", RadioGroup.class);
    target.radioBtnIndicator1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_indicator1, "field 'radioBtnIndicator1'", RadioButton.class);
    // btn_receive_order fills this field and is bound again below as the onEachClick source, so
    // both refer to one button.
    target.btnReceiveOrder = Utils.findRequiredViewAsType(source, R.id.btn_receive_order, "field 'btnReceiveOrder'", Button.class);
    target.btnFindCustom = Utils.findRequiredViewAsType(source, R.id.btn_find_custom, "field 'btnFindCustom'", Button.class);
    target.btnPublishTexture = Utils.findRequiredViewAsType(source, R.id.btn_publish_texture, "field 'btnPublishTexture'", Button.class);
    // Field names here differ from the ids they read: image_vendor_list fills imgGoodBuyer, and
    // img_stock_list fills imgBuyList.
    target.imgGoodBuyer = Utils.findRequiredViewAsType(source, R.id.image_vendor_list, "field 'imgGoodBuyer'", ImageView.class);
    target.imgBuyList = Utils.findRequiredViewAsType(source, R.id.img_stock_list, "field 'imgBuyList'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_vendor, "field 'recyclerView'", RecyclerView.class);
    target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPagerLayout, "field 'viewPagerLayout'", RelativeLayout.class);
    target.imageForum = Utils.findRequiredViewAsType(source, R.id.image_forum, "field 'imageForum'", ImageView.class);
    target.requestFocusEt = Utils.findRequiredViewAsType(source, R.id.requestFocusEt, "field 'requestFocusEt'", EditText.class);
    // No type check on this lookup, so tvAllLoad gets a plain View.
    target.tvAllLoad = Utils.findRequiredView(source, R.id.tv_all_load, "field 'tvAllLoad'");
    target.rvBbsList = Utils.findRequiredViewAsType(source, R.id.rv_bbs_list, "field 'rvBbsList'", RecyclerView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    View view;
    // Only this button is routed to onEachClick; btnFindCustom and btnPublishTexture get no
    // listener from this binding.
    view = Utils.findRequiredView(source, R.id.btn_receive_order, "method 'onEachClick'");
    viewBtnReceiveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded, so onEachClick receives the button itself.
        target.onEachClick(v);
      }
    });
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
    PPHomeStockFrag target = this.target;
    // Throws on a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.radioGroupIndicator = null;
    target.radioBtnIndicator1 = null;
    target.btnReceiveOrder = null;
    target.btnFindCustom = null;
    target.btnPublishTexture = null;
    target.imgGoodBuyer = null;
    target.imgBuyList = null;
    target.recyclerView = null;
    target.viewPagerLayout = null;
    target.imageForum = null;
    target.requestFocusEt = null;
    target.tvAllLoad = null;
    target.rvBbsList = null;
    target.aVLoadingIndicatorView = null;

    // Removing the listeners drops the captured fragment reference that each anonymous listener
    // holds.
    viewBtnReceiveOrder.setOnClickListener(null);
    viewBtnReceiveOrder = null;
    viewImageForum.setOnClickListener(null);
    viewImageForum = null;
  }
}
