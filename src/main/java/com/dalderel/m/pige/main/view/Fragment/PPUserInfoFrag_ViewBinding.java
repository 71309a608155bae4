/*
 * Connects a PPUserInfoFrag to the views under a layout root. It fills the fragment's view fields
 * by id and sends clicks from twenty-two views to one of two handlers: nine go to
 * onClickEachBaseInfoView and thirteen to onClickEachCustomizationView. The constructor looks up
 * every id under source, fails on the first one that is missing or of the wrong class, and
 * attaches a debouncing listener to each clickable view. It also keeps each clickable view in a
 * private field of this class, because most have no fragment field, so unbind can detach every
 * listener. unbind clears the fragment's fields and these references, and it can run only once.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class PPUserInfoFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the binding as cleared and makes a second
   * unbind throw.
   */
  private PPUserInfoFrag target;

  /**
   * viewImgLogo through viewContacter are the nine views whose clicks go to
   * onClickEachBaseInfoView.
   */
  private View viewImgLogo;

  private View viewBelongsToStore;

  private View viewSuperiorProduct;

  private View viewPurchaseScope;

  private View viewIdentification;

  private View viewCompanyIntro;

  private View viewCompanyName;

  private View viewCompanyAddress;

  private View viewContacter;

  /**
   * viewQidingCount through viewMemo are the thirteen row views whose clicks go to
   * onClickEachCustomizationView.
   */
  private View viewQidingCount;

  private View viewMaxBreadth;

  private View viewMaxBoliStrenth;

  private View viewMaxQuzheCount;

  private View viewSelaodu;

  private View viewNaihuangbian;

  private View viewNaishuijie;

  private View viewZuran;

  private View viewHuanbaoYaoqiu;

  private View viewSpecial;

  private View viewMaterial;

  private View viewUse;

  private View viewMemo;

  /**
   * source must contain every id used below. A missing id makes Utils.findRequiredView throw
   * IllegalStateException with the quoted description, and a view of the wrong class makes the
   * cast helpers throw. Because assignments happen in order, a failure leaves all earlier fields
   * of target already set.
   */
  public PPUserInfoFrag_ViewBinding(final PPUserInfoFrag target, View source) {
    this.target = target;

    View view;
    // The radio group and its two buttons are bound without any listener. This binding does
    // nothing when the checked button changes.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbBaseInfo = Utils.findRequiredViewAsType(source, R.id.rb_base_info, "field 'rbBaseInfo'", RadioButton.class);
    target.rbDingzuoParam = Utils.findRequiredViewAsType(source, R.id.rb_dingzuo_param, "field 'rbDingzuoParam'", RadioButton.class);
    // Both are stored as plain Views with no type check.
    target.svBaseInfo = Utils.findRequiredView(source, R.id.sv_base_info, "field 'svBaseInfo'");
    target.svDingzuo = Utils.findRequiredView(source, R.id.sv_dingzuo, "field 'svDingzuo'");
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification_vendor, "field 'tvIdentification'", TextView.class);
    // Looked up untyped first so one instance can be cast into imgLogo and also receive the
    // listener. The description names both uses, so an error message points at the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.img_logo_vendor, "field 'imgLogo' and method 'onClickEachBaseInfoView'");
    target.imgLogo = Utils.castView(view, R.id.img_logo_vendor, "field 'imgLogo'", CircleRadiusImageView.class);
    viewImgLogo = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, and that state is shared by all such listeners. A fast double
    // tap, or tapping two rows at once, therefore reaches a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the tapped view itself. Since nine views share it, it has to branch
        // on that view, for example by id.
        target.onClickEachBaseInfoView(clicked);
      }
    });
    // The value and title TextViews from here through tvCompanyIntroTitle get no listener here.
    // Clicks for company name, address, contacter and intro are wired on their rl_ ids further
    // down.
    target.imgLogoTitle = Utils.findRequiredViewAsType(source, R.id.img_logo_vendor_title, "field 'imgLogoTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_vendor, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_name_vendor_title, "field 'tvCompanyNameTitle'", TextView.class);
    // tvUserIdVendor and tvPhoneNumber are display-only in this binding: no clickable view with a
    // matching id is wired below.
    target.tvUserIdVendor = Utils.findRequiredViewAsType(source, R.id.tv_user_id_vendor, "field 'tvUserIdVendor'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address_vendor, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanyAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_address_vendor_title, "field 'tvCompanyAddressTitle'", TextView.class);
    target.tvContacter = Utils.findRequiredViewAsType(source, R.id.tv_contacter_vendor, "field 'tvContacter'", TextView.class);
    target.tvContacterTitle = Utils.findRequiredViewAsType(source, R.id.tv_contacter_vendor_title, "field 'tvContacterTitle'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_vendor, "field 'tvPhoneNumber'", TextView.class);
    target.tvCompanyMarket = Utils.findRequiredViewAsType(source, R.id.tv_belongs_to_the_store_vendor, "field 'tvCompanyMarket'", TextView.class);
    target.tvCompanyMarketTitle = Utils.findRequiredViewAsType(source, R.id.tv_belongs_to_the_store_vendor_title, "field 'tvCompanyMarketTitle'", TextView.class);
    target.tvPurchaseScope = Utils.findRequiredViewAsType(source, R.id.tv_purchase_scope_buyer, "field 'tvPurchaseScope'", TextView.class);
    target.tvPurchaseScopeTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchase_scope_buyer_title, "field 'tvPurchaseScopeTitle'", TextView.class);
    target.tvCompanyProduct = Utils.findRequiredViewAsType(source, R.id.tv_superior_product_vendor, "field 'tvCompanyProduct'", TextView.class);
    target.tvCompanyProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_superior_product_vendor_title, "field 'tvCompanyProductTitle'", TextView.class);
    target.tvCompanyIntro = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_vendor, "field 'tvCompanyIntro'", TextView.class);
    target.tvCompanyIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_vendor_title, "field 'tvCompanyIntroTitle'", TextView.class);
    target.iconArrowCompanyName = Utils.findRequiredViewAsType(source, R.id.icon_arrow_identification_vendor, "field 'iconArrowCompanyName'", ImageView.class);
    // These three rows (store, superior product, purchase scope) are needed both as fragment
    // fields and as click sources. Each is followed by its sp_ companion, which is stored as a
    // plain View with no listener.
    view = Utils.findRequiredView(source, R.id.rl_belongs_to_the_store_vendor, "field 'rlBelongsToTheStoreVendor' and method 'onClickEachBaseInfoView'");
    target.rlBelongsToTheStoreVendor = view;
    viewBelongsToStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    target.spBelongsToStore = Utils.findRequiredView(source, R.id.sp_belongs_to_store, "field 'spBelongsToStore'");
    view = Utils.findRequiredView(source, R.id.rl_superior_product_vendor, "field 'rlSuperiorProductVendor' and method 'onClickEachBaseInfoView'");
    target.rlSuperiorProductVendor = view;
    viewSuperiorProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    target.spSuperiorProduct = Utils.findRequiredView(source, R.id.sp_superior_product, "field 'spSuperiorProduct'");
    view = Utils.findRequiredView(source, R.id.rl_purchase_scope_buyer, "field 'rlPurchaseScopeBuyer' and method 'onClickEachBaseInfoView'");
    target.rlPurchaseScopeBuyer = view;
    viewPurchaseScope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    target.spScopeBuyer = Utils.findRequiredView(source, R.id.sp_scope_buyer, "field 'spScopeBuyer'");
    // These thirteen value TextViews take no clicks themselves. Each has a clickable rl_ view with
    // the same id stem bound below, except tv_max_selaodu, whose clickable view is rl_selaodu.
    target.tvQidingCount = Utils.findRequiredViewAsType(source, R.id.tv_qiding_count, "field 'tvQidingCount'", TextView.class);
    target.tvMaxBreadth = Utils.findRequiredViewAsType(source, R.id.tv_max_breadth, "field 'tvMaxBreadth'", TextView.class);
    target.tvMaxBoliStrenth = Utils.findRequiredViewAsType(source, R.id.tv_max_boli_strenth, "field 'tvMaxBoliStrenth'", TextView.class);
    target.tvMaxQuzheCount = Utils.findRequiredViewAsType(source, R.id.tv_max_quzhe_count, "field 'tvMaxQuzheCount'", TextView.class);
    target.tvMaxSelaodu = Utils.findRequiredViewAsType(source, R.id.tv_max_selaodu, "field 'tvMaxSelaodu'", TextView.class);
    target.tvNaihuangbian = Utils.findRequiredViewAsType(source, R.id.tv_naihuangbian, "field 'tvNaihuangbian'", TextView.class);
    target.tvNaishuijie = Utils.findRequiredViewAsType(source, R.id.tv_naishuijie, "field 'tvNaishuijie'", TextView.class);
    target.tvZuran = Utils.findRequiredViewAsType(source, R.id.tv_zuran, "field 'tvZuran'", TextView.class);
    target.tvHuanbaoYaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_huanbao_yaoqiu, "field 'tvHuanbaoYaoqiu'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    // Bound as the library's AVLoadingIndicatorView type. This is the last lookup that fills a
    // fragment field.
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // From here on, the views have only a listener and no fragment field. This class's private
    // fields are their only reference, and unbind uses those fields.
    view = Utils.findRequiredView(source, R.id.rl_identification_vendor, "method 'onClickEachBaseInfoView'");
    viewIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_intro_vendor, "method 'onClickEachBaseInfoView'");
    viewCompanyIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_name_vendor, "method 'onClickEachBaseInfoView'");
    viewCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_address_vendor, "method 'onClickEachBaseInfoView'");
    viewCompanyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contacter_vendor, "method 'onClickEachBaseInfoView'");
    viewContacter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachBaseInfoView(clicked);
      }
    });
    // The thirteen customization rows share onClickEachCustomizationView. The handler receives the
    // row view, not the tv_ value inside it, so any branching must use the rl_ ids.
    view = Utils.findRequiredView(source, R.id.rl_qiding_count, "method 'onClickEachCustomizationView'");
    viewQidingCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_max_breadth, "method 'onClickEachCustomizationView'");
    viewMaxBreadth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_max_boli_strenth, "method 'onClickEachCustomizationView'");
    viewMaxBoliStrenth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_max_quzhe_count, "method 'onClickEachCustomizationView'");
    viewMaxQuzheCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    // The id here is rl_selaodu, while the matching value field above uses tv_max_selaodu.
    view = Utils.findRequiredView(source, R.id.rl_selaodu, "method 'onClickEachCustomizationView'");
    viewSelaodu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_naihuangbian, "method 'onClickEachCustomizationView'");
    viewNaihuangbian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_naishuijie, "method 'onClickEachCustomizationView'");
    viewNaishuijie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zuran, "method 'onClickEachCustomizationView'");
    viewZuran = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huanbao_yaoqiu, "method 'onClickEachCustomizationView'");
    viewHuanbaoYaoqiu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_special, "method 'onClickEachCustomizationView'");
    viewSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_material, "method 'onClickEachCustomizationView'");
    viewMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use, "method 'onClickEachCustomizationView'");
    viewUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
    // rl_memo is the final lookup, so a missing memo row fails only after every other field and
    // listener is already in place.
    view = Utils.findRequiredView(source, R.id.rl_memo, "method 'onClickEachCustomizationView'");
    viewMemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEachCustomizationView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled first and the fragment's fields are then
    // cleared through the local.
    PPUserInfoFrag target = this.target;
    // A second unbind finds null here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty-five fragment fields set by the constructor are nulled. After unbind, reading any
    // of them on the fragment gives null.
    target.radioGroup = null;
    target.rbBaseInfo = null;
    target.rbDingzuoParam = null;
    target.svBaseInfo = null;
    target.svDingzuo = null;
    target.tvIdentification = null;
    target.imgLogo = null;
    target.imgLogoTitle = null;
    target.tvCompanyName = null;
    target.tvCompanyNameTitle = null;
    target.tvUserIdVendor = null;
    target.tvCompanyAddress = null;
    target.tvCompanyAddressTitle = null;
    target.tvContacter = null;
    target.tvContacterTitle = null;
    target.tvPhoneNumber = null;
    target.tvCompanyMarket = null;
    target.tvCompanyMarketTitle = null;
    target.tvPurchaseScope = null;
    target.tvPurchaseScopeTitle = null;
    target.tvCompanyProduct = null;
    target.tvCompanyProductTitle = null;
    target.tvCompanyIntro = null;
    target.tvCompanyIntroTitle = null;
    target.iconArrowCompanyName = null;
    target.rlBelongsToTheStoreVendor = null;
    target.spBelongsToStore = null;
    target.rlSuperiorProductVendor = null;
    target.spSuperiorProduct = null;
    target.rlPurchaseScopeBuyer = null;
    target.spScopeBuyer = null;
    target.tvQidingCount = null;
    target.tvMaxBreadth = null;
    target.tvMaxBoliStrenth = null;
    target.tvMaxQuzheCount = null;
    target.tvMaxSelaodu = null;
    target.tvNaihuangbian = null;
    target.tvNaishuijie = null;
    target.tvZuran = null;
    target.tvHuanbaoYaoqiu = null;
    target.tvSpecial = null;
    target.tvMaterial = null;
    target.tvUse = null;
    target.tvMemo = null;
    target.aVLoadingIndicatorView = null;

    // Each anonymous listener captures the fragment, so removing the listener breaks the link from
    // a view that outlives the binding. The private reference is then dropped, and this is
    // repeated for all twenty-two views.
    viewImgLogo.setOnClickListener(null);
    viewImgLogo = null;
    viewBelongsToStore.setOnClickListener(null);
    viewBelongsToStore = null;
    viewSuperiorProduct.setOnClickListener(null);
    viewSuperiorProduct = null;
    viewPurchaseScope.setOnClickListener(null);
    viewPurchaseScope = null;
    viewIdentification.setOnClickListener(null);
    viewIdentification = null;
    viewCompanyIntro.setOnClickListener(null);
    viewCompanyIntro = null;
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewCompanyAddress.setOnClickListener(null);
    viewCompanyAddress = null;
    viewContacter.setOnClickListener(null);
    viewContacter = null;
    viewQidingCount.setOnClickListener(null);
    viewQidingCount = null;
    viewMaxBreadth.setOnClickListener(null);
    viewMaxBreadth = null;
    viewMaxBoliStrenth.setOnClickListener(null);
    viewMaxBoliStrenth = null;
    viewMaxQuzheCount.setOnClickListener(null);
    viewMaxQuzheCount = null;
    viewSelaodu.setOnClickListener(null);
    viewSelaodu = null;
    viewNaihuangbian.setOnClickListener(null);
    viewNaihuangbian = null;
    viewNaishuijie.setOnClickListener(null);
    viewNaishuijie = null;
    viewZuran.setOnClickListener(null);
    viewZuran = null;
    viewHuanbaoYaoqiu.setOnClickListener(null);
    viewHuanbaoYaoqiu = null;
    viewSpecial.setOnClickListener(null);
    viewSpecial = null;
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewUse.setOnClickListener(null);
    viewUse = null;
    // After this step the binding holds neither the fragment nor any view.
    viewMemo.setOnClickListener(null);
    viewMemo = null;
  }
}
