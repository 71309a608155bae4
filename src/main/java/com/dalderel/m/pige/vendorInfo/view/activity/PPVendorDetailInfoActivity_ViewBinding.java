/*
 * Binds the views of a PPVendorDetailInfoActivity's layout into that activity's fields, wires
 * their clicks to its handler methods, and undoes both on unbind. The constructor looks up each id
 * under one source view. Where a typed field exists, it casts the view to that type. It keeps its
 * own reference to every view that gets a click listener, which lets unbind remove the listeners
 * even for ids that have no field on the activity. The layout must already be inflated when the
 * binding is built, and unbind may be called only once per binding.
 */
package com.dalderel.m.pige.vendorInfo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements Unbinder so the activity can hold this object and call unbind when its views go away.
 */
public class PPVendorDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind nulls it, so it also shows whether the bindings are still
   * live.
   */
  private PPVendorDetailInfoActivity target;

  /**
   * Each of these nineteen fields holds a view that got a click listener in the constructor, one
   * per listener set there, and unbind clears the listener through each of them. Several point at
   * the same views as activity fields, but ids such as requestA4Layout or ab_share are reachable
   * only here.
   */
  private View collectView;
  private View secondCollectionView;
  private View tvCollectionView;
  private View shopNameView;
  private View requestA4LayoutView;
  private View phoneCallView;
  private View addToShopCartView;
  private View buyNowView;
  private View ppAbBackView;
  private View ppAbCarView;
  private View iconUserTypeView;
  private View iconAuthView;
  private View ppAbBack2View;
  private View colorCountLayoutView;
  private View ppAbCar2View;
  private View wordTxtView;
  private View productsTxtView;
  private View poingjiaLayView;
  private View abShareView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; building this before the activity's content view is set makes the first required
   * lookup fail.
   */
  public PPVendorDetailInfoActivity_ViewBinding(PPVendorDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or of the wrong type, makes Utils throw with the quoted
   * description naming the field and method, so an incomplete layout fails here instead of later
   * through a null field.
   */
  public PPVendorDetailInfoActivity_ViewBinding(final PPVendorDetailInfoActivity target,
      View source) {
    this.target = target;

    // Reused holder for each lookup that must both set a field and receive a listener.
    View view;
    // Three ids all route to onCollectClick with the clicked view passed in, so that handler can
    // tell collect_img, tv_collection and secend_collection_img apart only by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.collect_img, "field 'collectImg' and method 'onCollectClick'");
    target.collectImg = Utils.castView(view, R.id.collect_img, "field 'collectImg'", ImageView.class);
    collectView = view;
    // The listener captures target directly, which is why unbind must remove it.
    // DebouncingOnClickListener also drops a click that arrives before its re-enable step has run,
    // and the library shares that gate across all its instances, so a tap here briefly blocks taps
    // on the other bound views too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick(v);
      }
    });
    // The tv_collection lookup comes before secend_collection_img, while the field order above
    // lists them the other way round; the order of the fields has no effect on binding.
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onCollectClick'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.secend_collection_img, "field 'secend_collection_img' and method 'onCollectClick'");
    target.secend_collection_img = Utils.castView(view, R.id.secend_collection_img, "field 'secend_collection_img'", ImageView.class);
    secondCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick(v);
      }
    });
    // Views that need no click handling are fetched and cast in one call, so this binding stores
    // nothing for them.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RadioGroup.class);
    target.indicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'indicator1'", RadioButton.class);
    target.colorNo = Utils.findRequiredViewAsType(source, R.id.tv_colorNo, "field 'colorNo'", TextView.class);
    target.basePrice = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'basePrice'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unit'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.colorCardDetailPager, "field 'pager'", ViewPager.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productAreaFrom = Utils.findRequiredViewAsType(source, R.id.product_area_from, "field 'productAreaFrom'", TextView.class);
    target.poingjia_count = Utils.findRequiredViewAsType(source, R.id.poingjia_count, "field 'poingjia_count'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.reviewCount, "field 'reviewCount'", TextView.class);
    target.rb_order_review = Utils.findRequiredViewAsType(source, R.id.rb_order_review, "field 'rb_order_review'", MaterialRatingBar.class);
    target.dealCount = Utils.findRequiredViewAsType(source, R.id.dealCount, "field 'dealCount'", TextView.class);
    target.userIconDefault = Utils.findRequiredViewAsType(source, R.id.userIconDefault, "field 'userIconDefault'", CircleImageView.class);
    // showShop takes no argument, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'showShop'");
    target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShop();
      }
    });
    // suoyang, the two separator lines and phoneCall are kept as plain View with no cast, so any
    // widget type at those ids is accepted.
    target.suoyang = Utils.findRequiredView(source, R.id.suoyang, "field 'suoyang'");
    // This id has a handler but no activity field, so requestA4LayoutView is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.requestA4Layout, "method 'getExtra'");
    requestA4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getExtra();
      }
    });
    target.leatherContainer = Utils.findRequiredViewAsType(source, R.id.leatherContainer, "field 'leatherContainer'", LinearLayout.class);
    target.rlPinMing = Utils.findRequiredViewAsType(source, R.id.rl_pin_ming, "field 'rlPinMing'", RelativeLayout.class);
    target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_leather_material, "field 'rlMaterial'", RelativeLayout.class);
    target.rlTexture = Utils.findRequiredViewAsType(source, R.id.rl_leather_texture, "field 'rlTexture'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom_back, "field 'rlBottom'", RelativeLayout.class);
    target.rlThickness = Utils.findRequiredViewAsType(source, R.id.rl_leather_thickness, "field 'rlThickness'", RelativeLayout.class);
    target.rlSpecialEffect = Utils.findRequiredViewAsType(source, R.id.rl_leather_special_effect, "field 'rlSpecialEffect'", RelativeLayout.class);
    target.rlUsage = Utils.findRequiredViewAsType(source, R.id.rl_leather_usage, "field 'rlUsage'", RelativeLayout.class);
    target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_leather_description, "field 'rlDescription'", RelativeLayout.class);
    target.separate_line_special_effect = Utils.findRequiredView(source, R.id.separate_line_special_effect, "field 'separate_line_special_effect'");
    target.separate_line_usage = Utils.findRequiredView(source, R.id.separate_line_usage, "field 'separate_line_usage'");
    target.txtPinMIng = Utils.findRequiredViewAsType(source, R.id.txtPinMIng, "field 'txtPinMIng'", TextView.class);
    target.txtLeatherMaterial = Utils.findRequiredViewAsType(source, R.id.txtLeatherMaterial, "field 'txtLeatherMaterial'", TextView.class);
    target.txtLeatherTexture = Utils.findRequiredViewAsType(source, R.id.txtLeatherTexture, "field 'txtLeatherTexture'", TextView.class);
    target.txtLeatherBottom = Utils.findRequiredViewAsType(source, R.id.txtLeatherBottom, "field 'txtLeatherBottom'", TextView.class);
    target.txtLeatherThickness = Utils.findRequiredViewAsType(source, R.id.txtLeatherThickness, "field 'txtLeatherThickness'", TextView.class);
    target.txtLeatherSpecial = Utils.findRequiredViewAsType(source, R.id.txtLeatherSpecial, "field 'txtLeatherSpecial'", TextView.class);
    target.txtLeatherUsage = Utils.findRequiredViewAsType(source, R.id.txtLeatherUsage, "field 'txtLeatherUsage'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.picture_word_layout = Utils.findRequiredViewAsType(source, R.id.picture_word_layout, "field 'picture_word_layout'", LinearLayout.class);
    // phoneCall, addToShopCart, buyNow and later color_count_layout share onFooterAction, which
    // receives the tapped view and must branch on it; for example, a tap on buyNow arrives as the
    // buyNow Button.
    view = Utils.findRequiredView(source, R.id.phoneCall, "field 'phoneCall' and method 'onFooterAction'");
    target.phoneCall = view;
    phoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFooterAction(v);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    // The cast to Button means a layout that puts another widget type at this id fails binding
    // here.
    view = Utils.findRequiredView(source, R.id.addToShopCart, "field 'addToShopCart' and method 'onFooterAction'");
    target.addToShopCart = Utils.castView(view, R.id.addToShopCart, "field 'addToShopCart'", Button.class);
    addToShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFooterAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNow, "field 'buyNow' and method 'onFooterAction'");
    target.buyNow = Utils.castView(view, R.id.buyNow, "field 'buyNow'", Button.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFooterAction(v);
      }
    });
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'scrollViewContainer'", ScrollViewContainer.class);
    // pp_ab_back and pp_ab_back2 both call onBack, but only the first is also stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'pp_ab_back' and method 'onBack'");
    target.pp_ab_back = Utils.castView(view, R.id.pp_ab_back, "field 'pp_ab_back'", ImageButton.class);
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // pp_ab_car and pp_ab_car2 both call openShopCart with the tapped view, mirroring the pair of
    // back buttons.
    view = Utils.findRequiredView(source, R.id.pp_ab_car, "field 'pp_ab_car' and method 'openShopCart'");
    target.pp_ab_car = Utils.castView(view, R.id.pp_ab_car, "field 'pp_ab_car'", ImageButton.class);
    ppAbCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShopCart(v);
      }
    });
    target.second_layout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'second_layout'", RelativeLayout.class);
    // icon_user_id fills the field iconUserType, so the id and field names differ. Both it and
    // icon_auth call onClickUserType with no argument, so the handler cannot tell which icon was
    // tapped.
    view = Utils.findRequiredView(source, R.id.icon_user_id, "field 'iconUserType' and method 'onClickUserType'");
    target.iconUserType = Utils.castView(view, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
    iconUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserType();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_auth, "field 'iconAuth' and method 'onClickUserType'");
    target.iconAuth = Utils.castView(view, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    iconAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserType();
      }
    });
    // The loading indicator gets a field but no listener, so no reference to it is stored in this
    // binding.
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // This id only gets a handler and no field, so it exists here only as ppAbBack2View.
    // Removing the id from the layout still fails binding.
    view = Utils.findRequiredView(source, R.id.pp_ab_back2, "method 'onBack'");
    ppAbBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // color_count_layout passes its own view to onFooterAction, so that handler sees a fourth
    // possible source besides the three footer views.
    view = Utils.findRequiredView(source, R.id.color_count_layout, "method 'onFooterAction'");
    colorCountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFooterAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_car2, "method 'openShopCart'");
    ppAbCar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShopCart(v);
      }
    });
    // The ids from here down have handlers only: word_txt, products_txt, poingjia_lay and ab_share
    // each call a method that takes no argument.
    view = Utils.findRequiredView(source, R.id.word_txt, "method 'showProductPicture'");
    wordTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showProductPicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.products_txt, "method 'showProductInfo'");
    productsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showProductInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.poingjia_lay, "method 'userComments'");
    poingjiaLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.ab_share, "method 'onShare'");
    abShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
  }

  /**
   * Clears in a fixed order. It first marks the binding as cleared, then nulls every view field
   * set on the activity, then strips each stored listener so that no view keeps the activity
   * reachable through the captured target.
   */
  @Override
  public void unbind() {
    PPVendorDetailInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing starts, so if a later step threw, a retry would hit the guard
    // instead of repeating the work.
    this.target = null;

    // Covers every activity field assigned in the constructor; a field added there needs a
    // matching null here, or the activity keeps holding that view after unbind.
    target.collectImg = null;
    target.tvCollection = null;
    target.secend_collection_img = null;
    target.indicator = null;
    target.indicator1 = null;
    target.colorNo = null;
    target.basePrice = null;
    target.unit = null;
    target.pager = null;
    target.productTitle = null;
    target.productAreaFrom = null;
    target.poingjia_count = null;
    target.reviewCount = null;
    target.rb_order_review = null;
    target.dealCount = null;
    target.userIconDefault = null;
    target.shopName = null;
    target.suoyang = null;
    target.leatherContainer = null;
    target.rlPinMing = null;
    target.rlMaterial = null;
    target.rlTexture = null;
    target.rlBottom = null;
    target.rlThickness = null;
    target.rlSpecialEffect = null;
    target.rlUsage = null;
    target.rlDescription = null;
    target.separate_line_special_effect = null;
    target.separate_line_usage = null;
    target.txtPinMIng = null;
    target.txtLeatherMaterial = null;
    target.txtLeatherTexture = null;
    target.txtLeatherBottom = null;
    target.txtLeatherThickness = null;
    target.txtLeatherSpecial = null;
    target.txtLeatherUsage = null;
    target.txtDescription = null;
    target.picture_word_layout = null;
    target.phoneCall = null;
    target.phoneTv = null;
    target.addToShopCart = null;
    target.buyNow = null;
    target.scrollViewContainer = null;
    target.pp_ab_back = null;
    target.pp_ab_car = null;
    target.second_layout = null;
    target.iconUserType = null;
    target.iconAuth = null;
    target.aVLoadingIndicatorView = null;

    // Each stored view has its listener set to null and then its reference dropped. The views stay
    // in the layout; only their link back to target is cut.
    collectView.setOnClickListener(null);
    collectView = null;
    secondCollectionView.setOnClickListener(null);
    secondCollectionView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    requestA4LayoutView.setOnClickListener(null);
    requestA4LayoutView = null;
    phoneCallView.setOnClickListener(null);
    phoneCallView = null;
    addToShopCartView.setOnClickListener(null);
    addToShopCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
    ppAbCarView.setOnClickListener(null);
    ppAbCarView = null;
    iconUserTypeView.setOnClickListener(null);
    iconUserTypeView = null;
    iconAuthView.setOnClickListener(null);
    iconAuthView = null;
    ppAbBack2View.setOnClickListener(null);
    ppAbBack2View = null;
    colorCountLayoutView.setOnClickListener(null);
    colorCountLayoutView = null;
    ppAbCar2View.setOnClickListener(null);
    ppAbCar2View = null;
    wordTxtView.setOnClickListener(null);
    wordTxtView = null;
    productsTxtView.setOnClickListener(null);
    productsTxtView = null;
    poingjiaLayView.setOnClickListener(null);
    poingjiaLayView = null;
    // ab_share is the last of the nineteen; a listener added in the constructor without a matching
    // pair here would stay attached, and would keep the activity reachable, after unbind.
    abShareView.setOnClickListener(null);
    abShareView = null;
  }
}
