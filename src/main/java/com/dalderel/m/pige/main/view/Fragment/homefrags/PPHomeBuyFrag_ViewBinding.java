/*
 * Connects a PPHomeBuyFrag to its inflated layout. The constructor looks up twelve views by
 * resource id and writes them into the fragment's fields. It also attaches debounced click
 * listeners to six views, and each listener calls back into one fragment method. Those six
 * clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners. unbind is a one-time teardown: it nulls every fragment field it set, removes the
 * listeners and drops the fragment reference, and a second call throws.
 */
package com.dalderel.m.pige.main.view.Fragment.homefrags;

import android.view.View;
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

public class PPHomeBuyFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private PPHomeBuyFrag target;

  /**
   * Kept only so unbind can remove the listener set on this view; the five view fields below serve
   * the same purpose for their own clickable views.
   */
  private View viewTvGyKey;

  private View viewTvWhKey;

  private View viewConstraintPubBuy;

  private View viewConstraintPubShop;

  private View viewConstraintTextureList;

  private View viewImageForum;

  public PPHomeBuyFrag_ViewBinding(final PPHomeBuyFrag target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source. The AsType form also fails when the view is not of the given class, so a layout
    // mismatch shows up at bind time rather than as a later null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home_buy, "field 'viewPager'", ViewPager.class);
    target.imgFindPige = Utils.findRequiredViewAsType(source, R.id.img_find_pige, "field 'imgFindPige'", CircleRadiusImageView.class);
    target.imgFindWeihuo = Utils.findRequiredViewAsType(source, R.id.img_tao_weihuo, "field 'imgFindWeihuo'", CircleRadiusImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_buy, "field 'recyclerView'", RecyclerView.class);
    target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPagerLayout, "field 'viewPagerLayout'", RelativeLayout.class);
    target.radioGroupIndicator = Utils.findRequiredViewAsType(source, R.id.radio_group_indicator, "field 'radioGroupIndicator'", RadioGroup.class);
    target.radioBtnIndicator1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_indicator1, "field 'radioBtnIndicator1'", RadioButton.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.imageForum = Utils.findRequiredViewAsType(source, R.id.image_forum, "field 'imageForum'", ImageView.class);
    // Looked up without a type check, so the fragment field receives a plain View.
    target.tvAllLoad = Utils.findRequiredView(source, R.id.tv_all_load, "field 'tvAllLoad'");
    target.requestFocusEt = Utils.findRequiredViewAsType(source, R.id.requestFocusEt, "field 'requestFocusEt'", EditText.class);
    target.rvBbsList = Utils.findRequiredViewAsType(source, R.id.rv_bbs_list, "field 'rvBbsList'", RecyclerView.class);
    View view;
    // The same local is reused for each clickable view, and the quoted string names the callback
    // for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_gy_key, "method 'onGyClick'");
    viewTvGyKey = view;
    // DebouncingOnClickListener drops further clicks, on this and every other debouncing listener,
    // until it re-enables itself on the next main-thread pass. A quick double tap therefore calls
    // onGyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wh_key, "method 'onWhClick'");
    viewTvWhKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_pub_buy, "method 'gotoBuyList'");
    viewConstraintPubBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoBuyList();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_pub_shop, "method 'gotoShopList'");
    viewConstraintPubShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoShopList();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_texture_list, "method 'gotoTextureList'");
    viewConstraintTextureList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTextureList();
      }
    });
    // image_forum is bound twice: once as the imageForum field above and again here as a click
    // source, so both refer to the same view.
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
    // Copied to a local before this.target is cleared, so the fragment fields can still be reset
    // after the binding is marked as cleared.
    PPHomeBuyFrag target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imgFindPige = null;
    target.imgFindWeihuo = null;
    target.recyclerView = null;
    target.viewPagerLayout = null;
    target.radioGroupIndicator = null;
    target.radioBtnIndicator1 = null;
    target.aVLoadingIndicatorView = null;
    target.imageForum = null;
    target.tvAllLoad = null;
    target.requestFocusEt = null;
    target.rvBbsList = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops these views
    // from keeping the fragment reachable.
    viewTvGyKey.setOnClickListener(null);
    viewTvGyKey = null;
    viewTvWhKey.setOnClickListener(null);
    viewTvWhKey = null;
    viewConstraintPubBuy.setOnClickListener(null);
    viewConstraintPubBuy = null;
    viewConstraintPubShop.setOnClickListener(null);
    viewConstraintPubShop = null;
    viewConstraintTextureList.setOnClickListener(null);
    viewConstraintTextureList = null;
    viewImageForum.setOnClickListener(null);
    viewImageForum = null;
  }
}
