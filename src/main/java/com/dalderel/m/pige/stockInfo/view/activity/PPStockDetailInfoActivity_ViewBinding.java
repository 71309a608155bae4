/*
 * Connects PPStockDetailInfoActivity's annotated fields to the views of its layout and routes
 * their clicks to its handler methods, in the ButterKnife manner. The constructor looks up each
 * view by id, checks its type, stores it on the activity and, for clickable ones, attaches a
 * DebouncingOnClickListener that calls the named method. Three views (showColorCard,
 * color_count_layout, shareBtn) get a click and no field. Every view given a listener is also kept
 * in a field of its own so that unbind can later detach the listeners and null out every field it
 * set.
 */
package com.dalderel.m.pige.stockInfo.view.activity;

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

public class PPStockDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private PPStockDetailInfoActivity target;

    /**
     * One field per view that received a click listener, thirteen in all, held only so unbind can
     * remove each listener again.
     */
    private View view7f08016f;
    private View view7f08075b;
    private View view7f0804c5;
    private View view7f0804c7;
    private View view7f0802c2;
    private View view7f0804b7;
    private View view7f08005d;
    private View view7f08012b;
    private View view7f0802a4;
    private View view7f080385;
    private View view7f080177;
    private View view7f0806ff;
    private View view7f080395;

    /**
     * Searches the whole window's decor view, so it must run after the activity's content view is
     * set; otherwise the first required lookup fails and throws.
     */
    public PPStockDetailInfoActivity_ViewBinding(PPStockDetailInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; any id not found under it makes a findRequired
     * call throw, with the quoted field or method text in the message.
     */
    public PPStockDetailInfoActivity_ViewBinding(final PPStockDetailInfoActivity target, View source) {
        this.target = target;

        View view;
        // collect_img and tv_collection both lead to onCollectClick and pass the tapped view, so
        // tapping either the image or the text runs the same handler.
        view = Utils.findRequiredView(source, R.id.collect_img, "field 'collectImg' and method 'onCollectClick'");
        target.collectImg = Utils.castView(view, R.id.collect_img, "field 'collectImg'", ImageView.class);
        view7f08016f = view;
        // DebouncingOnClickListener ignores clicks that come right after a handled one, so a fast
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick(p0);
            }
        });
        // The same local view variable is reused for each clickable lookup; its value is copied
        // into a dedicated field before being overwritten.
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onCollectClick'");
        target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        view7f080385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick(p0);
            }
        });
        // Plain lookups with a type check: findRequiredViewAsType throws if the id is missing or
        // the view is not of the given class.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RadioGroup.class);
        target.indicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'indicator1'", RadioButton.class);
        // The field is named pager but the layout id is colorCardDetailPager; the quoted string
        // names the field for error messages.
        target.pager = Utils.findRequiredViewAsType(source, R.id.colorCardDetailPager, "field 'pager'", ViewPager.class);
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
        target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
        target.price_unit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'price_unit'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.userIconDefault = Utils.findRequiredViewAsType(source, R.id.userIconDefault, "field 'userIconDefault'", CircleImageView.class);
        // showShop takes no arguments, so the clicked view is dropped here.
        view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'showShop'");
        target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", TextView.class);
        view7f0806ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showShop();
            }
        });
        // Kept as a plain View, with no cast, so any widget type under this id is accepted.
        target.suoyang = Utils.findRequiredView(source, R.id.suoyang, "field 'suoyang'");
        // Only a method is named in the description, so the view is kept solely in view7f08075b
        // for later listener removal.
        view = Utils.findRequiredView(source, R.id.showColorCard, "method 'getExtra'");
        view7f08075b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getExtra();
            }
        });
        // leatherContainer and the rl and txt lookups below are only assigned; nothing here fills
        // or hides them.
        target.leatherContainer = Utils.findRequiredViewAsType(source, R.id.leatherContainer, "field 'leatherContainer'", LinearLayout.class);
        target.rlPinMing = Utils.findRequiredViewAsType(source, R.id.rl_pin_ming, "field 'rlPinMing'", RelativeLayout.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_leather_material, "field 'rlMaterial'", RelativeLayout.class);
        target.rlTexture = Utils.findRequiredViewAsType(source, R.id.rl_leather_texture, "field 'rlTexture'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom_back, "field 'rlBottom'", RelativeLayout.class);
        target.rlThickness = Utils.findRequiredViewAsType(source, R.id.rl_leather_thickness, "field 'rlThickness'", RelativeLayout.class);
        target.rlSpecialEffect = Utils.findRequiredViewAsType(source, R.id.rl_leather_special_effect, "field 'rlSpecialEffect'", RelativeLayout.class);
        target.rlUsage = Utils.findRequiredViewAsType(source, R.id.rl_leather_usage, "field 'rlUsage'", RelativeLayout.class);
        target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_leather_description, "field 'rlDescription'", RelativeLayout.class);
        target.txtPinMIng = Utils.findRequiredViewAsType(source, R.id.txtPinMIng, "field 'txtPinMIng'", TextView.class);
        target.txtLeatherMaterial = Utils.findRequiredViewAsType(source, R.id.txtLeatherMaterial, "field 'txtLeatherMaterial'", TextView.class);
        target.txtLeatherTexture = Utils.findRequiredViewAsType(source, R.id.txtLeatherTexture, "field 'txtLeatherTexture'", TextView.class);
        target.txtLeatherBottom = Utils.findRequiredViewAsType(source, R.id.txtLeatherBottom, "field 'txtLeatherBottom'", TextView.class);
        target.txtLeatherThickness = Utils.findRequiredViewAsType(source, R.id.txtLeatherThickness, "field 'txtLeatherThickness'", TextView.class);
        target.txtLeatherUsage = Utils.findRequiredViewAsType(source, R.id.txtLeatherUsage, "field 'txtLeatherUsage'", TextView.class);
        target.txtLeatherSpecial = Utils.findRequiredViewAsType(source, R.id.txtLeatherSpecial, "field 'txtLeatherSpecial'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'pp_ab_back' and method 'onBack'");
        target.pp_ab_back = Utils.castView(view, R.id.pp_ab_back, "field 'pp_ab_back'", ImageButton.class);
        view7f0804c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // openShopCart receives the tapped view, unlike onBack above which takes none.
        view = Utils.findRequiredView(source, R.id.pp_ab_car, "field 'pp_ab_car' and method 'openShopCart'");
        target.pp_ab_car = Utils.castView(view, R.id.pp_ab_car, "field 'pp_ab_car'", ImageButton.class);
        view7f0804c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openShopCart(p0);
            }
        });
        // phoneCall, addToShopCart, buyNow and color_count_layout all call onFooterAction with the
        // tapped view, so that handler has to tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.phoneCall, "field 'phoneCall' and method 'onFooterAction'");
        // No castView step: the field takes the found View as it is.
        target.phoneCall = view;
        view7f0804b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFooterAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addToShopCart, "field 'addToShopCart' and method 'onFooterAction'");
        target.addToShopCart = Utils.castView(view, R.id.addToShopCart, "field 'addToShopCart'", Button.class);
        view7f08005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFooterAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyNow, "field 'buyNow' and method 'onFooterAction'");
        target.buyNow = Utils.castView(view, R.id.buyNow, "field 'buyNow'", Button.class);
        view7f08012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFooterAction(p0);
            }
        });
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        // icon_user_id and icon_auth both lead to onClickUserType, which gets no view and so
        // cannot tell which of the two was tapped.
        view = Utils.findRequiredView(source, R.id.icon_user_id, "field 'iconUserType' and method 'onClickUserType'");
        target.iconUserType = Utils.castView(view, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
        view7f0802c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserType();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_auth, "field 'iconAuth' and method 'onClickUserType'");
        target.iconAuth = Utils.castView(view, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
        view7f0802a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserType();
            }
        });
        // Read by the controller when each detail reply arrives, to hide the loading indicator.
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        // This view is bound only for its click and is never assigned to an activity field.
        view = Utils.findRequiredView(source, R.id.color_count_layout, "method 'onFooterAction'");
        view7f080177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFooterAction(p0);
            }
        });
        // Bound for its click only; onShare takes no argument.
        view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onShare'");
        view7f080395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });
    }

    /**
     * Clears everything the constructor set, so the activity's views and the listeners, which
     * capture the activity, no longer hold each other. After this the activity's bound fields are
     * null, including aVLoadingIndicatorView that the controller reads in its callbacks.
     */
    @Override
    public void unbind() {
        PPStockDetailInfoActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first; the local copy is what the lines below write through.
        this.target = null;

        // Covers every field the constructor assigned on the activity; a new binding added above
        // needs a matching null here.
        target.collectImg = null;
        target.tvCollection = null;
        target.indicator = null;
        target.indicator1 = null;
        target.pager = null;
        target.productTitle = null;
        target.salePrice = null;
        target.price_unit = null;
        target.oldPrice = null;
        target.tvCount = null;
        target.tvColor = null;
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
        target.txtPinMIng = null;
        target.txtLeatherMaterial = null;
        target.txtLeatherTexture = null;
        target.txtLeatherBottom = null;
        target.txtLeatherThickness = null;
        target.txtLeatherUsage = null;
        target.txtLeatherSpecial = null;
        target.txtDescription = null;
        target.pp_ab_back = null;
        target.pp_ab_car = null;
        target.phoneCall = null;
        target.addToShopCart = null;
        target.buyNow = null;
        target.phoneTv = null;
        target.iconUserType = null;
        target.iconAuth = null;
        target.aVLoadingIndicatorView = null;

        // Each listener is set to null before its field is dropped; only fields that got a
        // listener are listed, so plain lookups such as indicator need no step here.
        view7f08016f.setOnClickListener(null);
        view7f08016f = null;
        view7f08075b.setOnClickListener(null);
        view7f08075b = null;
        view7f0804c5.setOnClickListener(null);
        view7f0804c5 = null;
        view7f0804c7.setOnClickListener(null);
        view7f0804c7 = null;
        view7f0804b7.setOnClickListener(null);
        view7f0804b7 = null;
        view7f08005d.setOnClickListener(null);
        view7f08005d = null;
        view7f08012b.setOnClickListener(null);
        view7f08012b = null;
        view7f0802c2.setOnClickListener(null);
        view7f0802c2 = null;
        view7f0802a4.setOnClickListener(null);
        view7f0802a4 = null;
        view7f080385.setOnClickListener(null);
        view7f080385 = null;
        view7f080177.setOnClickListener(null);
        view7f080177 = null;
        view7f0806ff.setOnClickListener(null);
        view7f0806ff = null;
        // shareBtn is the last listener attached and the last removed; the order does not matter
        // as each step is independent.
        view7f080395.setOnClickListener(null);
        view7f080395 = null;
    }
}
