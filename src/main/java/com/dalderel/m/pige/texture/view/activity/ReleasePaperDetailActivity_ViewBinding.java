/*
 * Connects ReleasePaperDetailActivity's view fields and click handlers to views found under a root
 * view, and clears them again on unbind. The constructor looks up each id as a required view and
 * casts it where the field type is narrower than View. Each clickable view is kept in a field of
 * its own so that unbind can detach its listener. Five clickable views forward to
 * onTextureEachClick and one forwards to onShare, each through a DebouncingOnClickListener. unbind
 * may run once; a second call throws.
 */
package com.dalderel.m.pige.texture.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ReleasePaperDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReleasePaperDetailActivity target;

  /**
   * These views are kept only so their listeners can be removed later. The back, phone and share
   * views have no matching field in the activity.
   */
  private View networkImgTextureView;

  private View rlAlreadySellShopView;

  private View showAllShopView;

  private View backView;

  private View rlFooterPhoneView;

  private View layoutShareView;

  public ReleasePaperDetailActivity_ViewBinding(ReleasePaperDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReleasePaperDetailActivity_ViewBinding(final ReleasePaperDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is absent or the view
    // has the wrong type.
    target.tvTextureName = Utils.findRequiredViewAsType(source, R.id.texture_name_detail, "field 'tvTextureName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.network_img_texture, "field 'netWorkImgTexture' and method 'onTextureEachClick'");
    target.netWorkImgTexture = Utils.castView(view, R.id.network_img_texture, "field 'netWorkImgTexture'", NetworkImageView.class);
    networkImgTextureView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextureEachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_already_sell_shop, "field 'rlAlreadySellShop' and method 'onTextureEachClick'");
    target.rlAlreadySellShop = view;
    rlAlreadySellShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextureEachClick(p0);
      }
    });
    target.rlNoSellShop = Utils.findRequiredView(source, R.id.rl_no_sell_shop, "field 'rlNoSellShop'");
    target.baojiaView = Utils.findRequiredView(source, R.id.actionBaoJia, "field 'baojiaView'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.footerActionContainer = Utils.findRequiredView(source, R.id.footerActionContainer, "field 'footerActionContainer'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lxz_shop_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.show_all_shop, "field 'showAllShopBtn' and method 'onTextureEachClick'");
    target.showAllShopBtn = Utils.castView(view, R.id.show_all_shop, "field 'showAllShopBtn'", Button.class);
    showAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextureEachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onTextureEachClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextureEachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_footer_phone, "method 'onTextureEachClick'");
    rlFooterPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextureEachClick(p0);
      }
    });
    // The share view calls onShare without passing the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onShare'");
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
    ReleasePaperDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.tvTextureName = null;
    target.tvCompany = null;
    target.netWorkImgTexture = null;
    target.rlAlreadySellShop = null;
    target.rlNoSellShop = null;
    target.baojiaView = null;
    target.aVLoadingIndicatorView = null;
    target.footerActionContainer = null;
    target.recyclerView = null;
    target.showAllShopBtn = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    networkImgTextureView.setOnClickListener(null);
    networkImgTextureView = null;
    rlAlreadySellShopView.setOnClickListener(null);
    rlAlreadySellShopView = null;
    showAllShopView.setOnClickListener(null);
    showAllShopView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlFooterPhoneView.setOnClickListener(null);
    rlFooterPhoneView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
  }
}
