/*
 * Connects PPBaoJiaDetailInfoActivity's annotated fields and click methods to the views of its
 * layout, and later detaches them. The constructor looks up each view by id and casts it to its
 * field's type. For click targets it installs a DebouncingOnClickListener that forwards to the
 * matching activity method, and keeps the view in a private field so the listener can be removed.
 * unbind may run only once: it clears the stored target, nulls every bound activity field and then
 * detaches every listener.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class PPBaoJiaDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PPBaoJiaDetailInfoActivity target;

  /**
   * Views with click listeners are held here so unbind can detach them. The call, shop and back
   * views have no matching activity field.
   */
  private View btnProductDetailView;
  private View actionBaoJiaView;
  private View callBaojiaView;
  private View shopDetailView;
  private View backView;


  public PPBaoJiaDetailInfoActivity_ViewBinding(PPBaoJiaDetailInfoActivity target) {
    // The activity form binds against the window's decor view, so any id in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PPBaoJiaDetailInfoActivity_ViewBinding(final PPBaoJiaDetailInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    target.img_baojia_buyer = Utils.findRequiredViewAsType(source, R.id.img_baojia_buyer, "field 'img_baojia_buyer'", CircleImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tvSystemRecommend = Utils.findRequiredViewAsType(source, R.id.tv_sys_recommend, "field 'tvSystemRecommend'", TextView.class);
    // Looked up as a plain View first so that the same instance can both fill the field and
    // receive the listener.
    View btnView = Utils.findRequiredView(source, R.id.btn_product_detail, "field 'btnProductDetail' and method 'onClickProductDetail'");
    target.btnProductDetail = Utils.castView(btnView, R.id.btn_product_detail, "field 'btnProductDetail'", Button.class);
    btnProductDetailView = btnView;
    // DebouncingOnClickListener drops a further click that arrives before its re-enable step runs
    // on the main thread, so a rapid double tap calls onClickProductDetail once.
    btnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProductDetail(p0);
      }
    });
    target.iconUserId = Utils.findRequiredViewAsType(source, R.id.img_user_id, "field 'iconUserId'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.img_auth, "field 'iconAuth'", ImageView.class);
    target.publishDate = Utils.findRequiredViewAsType(source, R.id.publishDate, "field 'publishDate'", TextView.class);
    target.publishAddress = Utils.findRequiredViewAsType(source, R.id.publishAddress, "field 'publishAddress'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.priceUnit, "field 'priceUnit'", TextView.class);
    target.rvProductImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_image, "field 'rvProductImage'", RecyclerView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
    // The local variable view is reused for each remaining click target.
    View view = Utils.findRequiredView(source, R.id.actionBaoJia, "field 'actionBaoJia' and method 'acceptBaojia'");
    target.actionBaoJia = Utils.castView(view, R.id.actionBaoJia, "field 'actionBaoJia'", RelativeLayout.class);
    actionBaoJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptBaojia(p0);
      }
    });
    // call_baojia, rl_shop_detail and pp_ab_back are required only for their click methods; no
    // activity field receives them.
    view = Utils.findRequiredView(source, R.id.call_baojia, "method 'makeCall'");
    callBaojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_detail, "method 'onClickShopDetail'");
    shopDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPBaoJiaDetailInfoActivity target = this.target;
    // A second unbind fails here instead of repeating the cleanup on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    target.pp_ab_title = null;
    target.img_baojia_buyer = null;
    target.tv_company_name = null;
    target.tvSystemRecommend = null;
    target.btnProductDetail = null;
    target.iconUserId = null;
    target.iconAuth = null;
    target.publishDate = null;
    target.publishAddress = null;
    target.description = null;
    target.price = null;
    target.priceUnit = null;
    target.rvProductImage = null;
    target.bottom_layout = null;
    target.accept = null;
    target.actionBaoJia = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    btnProductDetailView.setOnClickListener(null);
    btnProductDetailView = null;
    actionBaoJiaView.setOnClickListener(null);
    actionBaoJiaView = null;
    callBaojiaView.setOnClickListener(null);
    callBaojiaView = null;
    shopDetailView.setOnClickListener(null);
    shopDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
