/*
 * Binds an activity's view fields to views found by resource id in a layout, wires the back
 * button's click to the activity's onBackClick, and undoes all of it on unbind. The one-argument
 * constructor uses the window's decor view as the search root and hands off to the two-argument
 * constructor. That constructor looks up each id, writes the typed view into the matching field of
 * the target, and attaches the click listener. The binding keeps the target and the back button
 * view between construction and unbind. unbind may succeed only once; it clears the stored target,
 * nulls every field it set and detaches the listener.
 */
package com.dalderel.m.pige.shopManage.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class ShopDetailInfoActivityDocument_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind tests this for null to reject a second call.
   */
  private ShopDetailInfoActivityDocument target;

  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for this
   * button.
   */
  private View viewBack;

  /**
   * The decor view is the root of the whole window, so lookups search all of the activity's
   * content; the layout must already be set on the window, or the required lookups below throw.
   */
  public ShopDetailInfoActivityDocument_ViewBinding(ShopDetailInfoActivityDocument target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout missing any id fails with an exception during
   * construction, not later as a null field. The quoted text names the field or method in that
   * exception message. findRequiredViewAsType also casts the view and throws if it is of another
   * class.
   */
  public ShopDetailInfoActivityDocument_ViewBinding(final ShopDetailInfoActivityDocument target,
      View source) {
    this.target = target;

    View view;
    target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
    target.ppAbaction = Utils.findRequiredViewAsType(source, R.id.pp_ab_action, "field 'ppAbaction'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.shop_name_detail, "field 'tvShopName'", TextView.class);
    target.tvShopOpenTime = Utils.findRequiredViewAsType(source, R.id.shop_open_time_detail, "field 'tvShopOpenTime'", TextView.class);
    target.rlShopMarket = Utils.findRequiredViewAsType(source, R.id.rl_shop_market, "field 'rlShopMarket'", RelativeLayout.class);
    target.tvShopMarket = Utils.findRequiredViewAsType(source, R.id.shop_sell_place_detail, "field 'tvShopMarket'", TextView.class);
    target.tvShopContacter = Utils.findRequiredViewAsType(source, R.id.shop_contacter, "field 'tvShopContacter'", TextView.class);
    target.tvShopTelephone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'tvShopTelephone'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.shop_adress_detail, "field 'tvShopAddress'", TextView.class);
    target.tvShopMainProduct = Utils.findRequiredViewAsType(source, R.id.shop_business_detail, "field 'tvShopMainProduct'", TextView.class);
    target.tvShopIntro = Utils.findRequiredViewAsType(source, R.id.shop_intro_detail, "field 'tvShopIntro'", TextView.class);
    // These two are bound as plain View with no cast, so any view class under these ids is
    // accepted.
    target.svBaseInfo = Utils.findRequiredView(source, R.id.sv_base_info, "field 'svBaseInfo'");
    target.svDingzuo = Utils.findRequiredView(source, R.id.sv_dingzuo, "field 'svDingzuo'");
    // The radio group and its two buttons are only bound here; no listener is set on them in this
    // class.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbBaseInfo = Utils.findRequiredViewAsType(source, R.id.rb_base_info, "field 'rbBaseInfo'", RadioButton.class);
    target.rbDingzuoParam = Utils.findRequiredViewAsType(source, R.id.rb_dingzuo_param, "field 'rbDingzuoParam'", RadioButton.class);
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
    target.rlMainProduct = Utils.findRequiredViewAsType(source, R.id.rl_main_product, "field 'rlMainProduct'", RelativeLayout.class);
    // From here through rl_memo the views are bound as plain View without a type check; only
    // rl_qiding_count has no spe_ partner among them.
    target.rl_qiding_count = Utils.findRequiredView(source, R.id.rl_qiding_count, "field 'rl_qiding_count'");
    target.spe_max_breadth = Utils.findRequiredView(source, R.id.spe_max_breadth, "field 'spe_max_breadth'");
    target.rl_max_breadth = Utils.findRequiredView(source, R.id.rl_max_breadth, "field 'rl_max_breadth'");
    target.spe_max_boli_strenth = Utils.findRequiredView(source, R.id.spe_max_boli_strenth, "field 'spe_max_boli_strenth'");
    target.rl_max_boli_strenth = Utils.findRequiredView(source, R.id.rl_max_boli_strenth, "field 'rl_max_boli_strenth'");
    target.spe_max_quzhe_count = Utils.findRequiredView(source, R.id.spe_max_quzhe_count, "field 'spe_max_quzhe_count'");
    target.rl_max_quzhe_count = Utils.findRequiredView(source, R.id.rl_max_quzhe_count, "field 'rl_max_quzhe_count'");
    target.spe_selaodu = Utils.findRequiredView(source, R.id.spe_selaodu, "field 'spe_selaodu'");
    target.rl_selaodu = Utils.findRequiredView(source, R.id.rl_selaodu, "field 'rl_selaodu'");
    target.spe_naihuangbian = Utils.findRequiredView(source, R.id.spe_naihuangbian, "field 'spe_naihuangbian'");
    target.rl_naihuangbian = Utils.findRequiredView(source, R.id.rl_naihuangbian, "field 'rl_naihuangbian'");
    target.spe_naishuijie = Utils.findRequiredView(source, R.id.spe_naishuijie, "field 'spe_naishuijie'");
    target.rl_naishuijie = Utils.findRequiredView(source, R.id.rl_naishuijie, "field 'rl_naishuijie'");
    target.spe_zuran = Utils.findRequiredView(source, R.id.spe_zuran, "field 'spe_zuran'");
    target.rl_zuran = Utils.findRequiredView(source, R.id.rl_zuran, "field 'rl_zuran'");
    target.spe_huanbao_yaoqiu = Utils.findRequiredView(source, R.id.spe_huanbao_yaoqiu, "field 'spe_huanbao_yaoqiu'");
    target.rl_huanbao_yaoqiu = Utils.findRequiredView(source, R.id.rl_huanbao_yaoqiu, "field 'rl_huanbao_yaoqiu'");
    target.spe_special = Utils.findRequiredView(source, R.id.spe_special, "field 'spe_special'");
    target.rl_special = Utils.findRequiredView(source, R.id.rl_special, "field 'rl_special'");
    target.spe_material = Utils.findRequiredView(source, R.id.spe_material, "field 'spe_material'");
    target.rl_material = Utils.findRequiredView(source, R.id.rl_material, "field 'rl_material'");
    target.spe_use = Utils.findRequiredView(source, R.id.spe_use, "field 'spe_use'");
    target.rl_use = Utils.findRequiredView(source, R.id.rl_use, "field 'rl_use'");
    target.spe_memo = Utils.findRequiredView(source, R.id.spe_memo, "field 'spe_memo'");
    target.rl_memo = Utils.findRequiredView(source, R.id.rl_memo, "field 'rl_memo'");
    // Thirteen arrow views, numbered one through thirteen, are bound as plain views and stored on
    // the activity.
    target.iconArrow1 = Utils.findRequiredView(source, R.id.icon_arrow1, "field 'iconArrow1'");
    target.iconArrow2 = Utils.findRequiredView(source, R.id.icon_arrow2, "field 'iconArrow2'");
    target.iconArrow3 = Utils.findRequiredView(source, R.id.icon_arrow3, "field 'iconArrow3'");
    target.iconArrow4 = Utils.findRequiredView(source, R.id.icon_arrow4, "field 'iconArrow4'");
    target.iconArrow5 = Utils.findRequiredView(source, R.id.icon_arrow5, "field 'iconArrow5'");
    target.iconArrow6 = Utils.findRequiredView(source, R.id.icon_arrow6, "field 'iconArrow6'");
    target.iconArrow7 = Utils.findRequiredView(source, R.id.icon_arrow7, "field 'iconArrow7'");
    target.iconArrow8 = Utils.findRequiredView(source, R.id.icon_arrow8, "field 'iconArrow8'");
    target.iconArrow9 = Utils.findRequiredView(source, R.id.icon_arrow9, "field 'iconArrow9'");
    target.iconArrow10 = Utils.findRequiredView(source, R.id.icon_arrow10, "field 'iconArrow10'");
    target.iconArrow11 = Utils.findRequiredView(source, R.id.icon_arrow11, "field 'iconArrow11'");
    target.iconArrow12 = Utils.findRequiredView(source, R.id.icon_arrow12, "field 'iconArrow12'");
    target.iconArrow13 = Utils.findRequiredView(source, R.id.icon_arrow13, "field 'iconArrow13'");
    // The description starts with "method" because this view is not stored on the activity; it
    // only serves as the click source for onBackClick.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one, so a fast double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This captures the final constructor parameter, not this.target, so the listener would
        // keep calling the activity even after unbind nulls the field; this is why unbind removes
        // the listener.
        target.onBackClick();
      }
    });
  }

  /**
   * Nulls every view field it set on the activity and detaches the back listener. A second call
   * throws IllegalStateException, because the stored target is already null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first, so the fields below can still be cleared after
    // this.target is set to null.
    ShopDetailInfoActivityDocument target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field writes means a repeated or reentrant call hits
    // the null check and throws.
    this.target = null;

    // After this point, any activity code that reads these fields sees null, so callers must not
    // touch the views once unbound.
    target.ppAbTitle = null;
    target.ppAbaction = null;
    target.tvShopName = null;
    target.tvShopOpenTime = null;
    target.rlShopMarket = null;
    target.tvShopMarket = null;
    target.tvShopContacter = null;
    target.tvShopTelephone = null;
    target.tvShopAddress = null;
    target.tvShopMainProduct = null;
    target.tvShopIntro = null;
    // The two views bound without a cast are cleared just like the typed ones.
    target.svBaseInfo = null;
    target.svDingzuo = null;
    target.radioGroup = null;
    target.rbBaseInfo = null;
    target.rbDingzuoParam = null;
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
    target.rlMainProduct = null;
    // The paired rows and arrows are cleared in the same order they were bound, one assignment per
    // field set in the constructor.
    target.rl_qiding_count = null;
    target.spe_max_breadth = null;
    target.rl_max_breadth = null;
    target.spe_max_boli_strenth = null;
    target.rl_max_boli_strenth = null;
    target.spe_max_quzhe_count = null;
    target.rl_max_quzhe_count = null;
    target.spe_selaodu = null;
    target.rl_selaodu = null;
    target.spe_naihuangbian = null;
    target.rl_naihuangbian = null;
    target.spe_naishuijie = null;
    target.rl_naishuijie = null;
    target.spe_zuran = null;
    target.rl_zuran = null;
    target.spe_huanbao_yaoqiu = null;
    target.rl_huanbao_yaoqiu = null;
    target.spe_special = null;
    target.rl_special = null;
    target.spe_material = null;
    target.rl_material = null;
    target.spe_use = null;
    target.rl_use = null;
    target.spe_memo = null;
    target.rl_memo = null;
    target.iconArrow1 = null;
    target.iconArrow2 = null;
    target.iconArrow3 = null;
    target.iconArrow4 = null;
    target.iconArrow5 = null;
    target.iconArrow6 = null;
    target.iconArrow7 = null;
    target.iconArrow8 = null;
    target.iconArrow9 = null;
    target.iconArrow10 = null;
    target.iconArrow11 = null;
    target.iconArrow12 = null;
    target.iconArrow13 = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity, so
    // the button view no longer keeps the activity reachable.
    viewBack.setOnClickListener(null);
    // viewBack is not null-checked here; it was set in the constructor, and the earlier check
    // ensures this line runs only once.
    viewBack = null;
  }
}
