/*
 * Looks up the texture detail fragment's views by id in the given source view, assigns them to the
 * fragment's fields, and attaches debouncing click listeners. Clicks on the texture image, the
 * collect icon, the visit-info row, back, go-to-shop and the footer phone row all reach
 * onTextureEachClick with the clicked view, so that method has to tell them apart by id. Share and
 * look-more call onShare and onLookMore with no argument. unbind undoes both parts: it nulls every
 * fragment field set here and removes all eight listeners.
 */
package com.dalderel.m.pige.texture.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the views and clicks of TextureDetailFragment;
 * unbind() clears them and may run only once.
 */
public class TextureDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private TextureDetailFragment target;

    /**
     * Views with listeners are held here apart from the fragment's fields. This lets unbind also
     * detach views that have no fragment field: back, go-to-shop, phone, share and footer action.
     */
    private View networkImgTextureView;
    private View collectImgView;
    private View llZhantingVistInfoView;
    private View ppAbBackView;
    private View btnGotoShopView;
    private View rlFooterPhoneView;
    private View btnShareFixedView;
    private View footerActionView;

    /**
     * Only this two-argument form exists, so the caller passes the inflated root as source. Each
     * required lookup throws if its id is missing from that tree.
     */
    public TextureDetailFragment_ViewBinding(final TextureDetailFragment target, View source) {
        this.target = target;

        View view;
        // Fields bound with findRequiredView stay plain View. Those bound with
        // findRequiredViewAsType are also cast to the named class, which throws if the layout
        // holds a different type.
        target.shopDetailLayout = Utils.findRequiredView(source, R.id.shop_detail_layout, "field 'shopDetailLayout'");
        target.circleImgShopLogo = Utils.findRequiredViewAsType(source, R.id.circle_img_shop_logo, "field 'circleImgShopLogo'", CircleImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // Found once and used for both the typed field and the click binding, so the listener sits
        // on the same view the fragment reads.
        view = Utils.findRequiredView(source, R.id.network_img_texture, "field 'netWorkImgTexture' and method 'onTextureEachClick'");
        target.netWorkImgTexture = Utils.castView(view, R.id.network_img_texture, "field 'netWorkImgTexture'", NetworkImageView.class);
        networkImgTextureView = view;
        // The debouncing listener drops a rapid second click, so a quick double tap runs
        // onTextureEachClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextureEachClick(p0);
            }
        });
        target.tvTextureCategory = Utils.findRequiredViewAsType(source, R.id.texture_category_detail, "field 'tvTextureCategory'", TextView.class);
        target.llTextureCategory = Utils.findRequiredViewAsType(source, R.id.texture_category_layout, "field 'llTextureCategory'", LinearLayout.class);
        target.tvTextureCraft = Utils.findRequiredViewAsType(source, R.id.craft_and_material_detail, "field 'tvTextureCraft'", TextView.class);
        target.llTextureCraft = Utils.findRequiredViewAsType(source, R.id.craft_and_material_layout, "field 'llTextureCraft'", LinearLayout.class);
        target.tvTextureName = Utils.findRequiredViewAsType(source, R.id.texture_name_detail, "field 'tvTextureName'", TextView.class);
        // Same pattern as the texture image: a typed field plus a click routed to
        // onTextureEachClick.
        view = Utils.findRequiredView(source, R.id.collect_img, "field 'collect_img' and method 'onTextureEachClick'");
        target.collect_img = Utils.castView(view, R.id.collect_img, "field 'collect_img'", ImageView.class);
        collectImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextureEachClick(p0);
            }
        });
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        // Bound as a plain View with no click handler of its own here.
        target.baojiaView = Utils.findRequiredView(source, R.id.actionBaoJia, "field 'baojiaView'");
        target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
        target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        // From here the detail rows come in pairs, a container View and its TextView. unbind
        // clears them in the same order.
        target.llQidingCount = Utils.findRequiredView(source, R.id.ll_qiding_count, "field 'llQidingCount'");
        target.tvQidingCount = Utils.findRequiredViewAsType(source, R.id.tv_qiding_count, "field 'tvQidingCount'", TextView.class);
        target.llBreadth = Utils.findRequiredView(source, R.id.ll_breadth, "field 'llBreadth'");
        target.tvBreadth = Utils.findRequiredViewAsType(source, R.id.tv_breadth, "field 'tvBreadth'", TextView.class);
        target.llBoli = Utils.findRequiredView(source, R.id.ll_boli, "field 'llBoli'");
        target.tvBoli = Utils.findRequiredViewAsType(source, R.id.tv_boli, "field 'tvBoli'", TextView.class);
        target.llQuzhe = Utils.findRequiredView(source, R.id.ll_quzhe, "field 'llQuzhe'");
        target.tvQuzhe = Utils.findRequiredViewAsType(source, R.id.tv_quzhe, "field 'tvQuzhe'", TextView.class);
        target.llSelaodu = Utils.findRequiredView(source, R.id.ll_selaodu, "field 'llSelaodu'");
        target.tvSelaodu = Utils.findRequiredViewAsType(source, R.id.tv_selaodu, "field 'tvSelaodu'", TextView.class);
        target.llNaihuangbian = Utils.findRequiredView(source, R.id.ll_naihuangbian, "field 'llNaihuangbian'");
        target.tvNaihuangbian = Utils.findRequiredViewAsType(source, R.id.tv_naihuangbian, "field 'tvNaihuangbian'", TextView.class);
        target.llNaishuijie = Utils.findRequiredView(source, R.id.ll_naishuijie, "field 'llNaishuijie'");
        target.tvNaishuijie = Utils.findRequiredViewAsType(source, R.id.tv_naishuijie, "field 'tvNaishuijie'", TextView.class);
        target.llZuran = Utils.findRequiredView(source, R.id.ll_zuran, "field 'llZuran'");
        target.tvZuran = Utils.findRequiredViewAsType(source, R.id.tv_zuran, "field 'tvZuran'", TextView.class);
        target.llHuanbaoyaoqiu = Utils.findRequiredView(source, R.id.ll_huanbaoyaoqiu, "field 'llHuanbaoyaoqiu'");
        target.tvHuanbaoyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_huanbaoyaoqiu, "field 'tvHuanbaoyaoqiu'", TextView.class);
        target.llSpecial = Utils.findRequiredView(source, R.id.ll_special, "field 'llSpecial'");
        target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
        target.llMaterial = Utils.findRequiredView(source, R.id.ll_material, "field 'llMaterial'");
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        target.llUse = Utils.findRequiredView(source, R.id.ll_use, "field 'llUse'");
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.llMemo = Utils.findRequiredView(source, R.id.ll_memo, "field 'llMemo'");
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        target.llCustomizationInfo = Utils.findRequiredView(source, R.id.ll_customization_info, "field 'llCustomizationInfo'");
        // The two spe views are bound as plain Views with no type check.
        target.speTextureCustomizationInfo = Utils.findRequiredView(source, R.id.spe_texture_customization_info, "field 'speTextureCustomizationInfo'");
        target.speZhantingInfo = Utils.findRequiredView(source, R.id.spe_zhanting_info, "field 'speZhantingInfo'");
        target.llZhantingInfo = Utils.findRequiredView(source, R.id.ll_zhanting_info, "field 'llZhantingInfo'");
        target.rvZhantingInfo = Utils.findRequiredViewAsType(source, R.id.rv_zhanting_info, "field 'rvZhantingInfo'", RecyclerView.class);
        // Assigned without a cast because the fragment's field takes a plain View. The view still
        // gets a click listener.
        view = Utils.findRequiredView(source, R.id.ll_zhanting_vist_info, "field 'llZhantingVistInfo' and method 'onTextureEachClick'");
        target.llZhantingVistInfo = view;
        llZhantingVistInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextureEachClick(p0);
            }
        });
        target.rvZhantingVisitInfo = Utils.findRequiredViewAsType(source, R.id.rv_zhanting_visit_info, "field 'rvZhantingVisitInfo'", RecyclerView.class);
        target.footerActionContainer = Utils.findRequiredView(source, R.id.footerActionContainer, "field 'footerActionContainer'");
        // Back, go-to-shop and the footer phone row bind only a click, with no field, and share
        // the onTextureEachClick target.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onTextureEachClick'");
        ppAbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextureEachClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goto_shop, "method 'onTextureEachClick'");
        btnGotoShopView = view;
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
        // onShare and onLookMore take no argument, so these two listeners drop the clicked view.
        view = Utils.findRequiredView(source, R.id.btn_share_fixed, "method 'onShare'");
        btnShareFixedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.footerAction, "method 'onLookMore'");
        footerActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLookMore();
            }
        });
    }

    @Override
    public void unbind() {
        TextureDetailFragment target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view references. The fragment must not touch these fields after
        // unbind until it is bound again.
        target.shopDetailLayout = null;
        target.circleImgShopLogo = null;
        target.tvShopName = null;
        target.netWorkImgTexture = null;
        target.tvTextureCategory = null;
        target.llTextureCategory = null;
        target.tvTextureCraft = null;
        target.llTextureCraft = null;
        target.tvTextureName = null;
        target.collect_img = null;
        target.tvCollection = null;
        target.baojiaView = null;
        target.iconUserType = null;
        target.iconAuth = null;
        target.aVLoadingIndicatorView = null;
        target.llQidingCount = null;
        target.tvQidingCount = null;
        target.llBreadth = null;
        target.tvBreadth = null;
        target.llBoli = null;
        target.tvBoli = null;
        target.llQuzhe = null;
        target.tvQuzhe = null;
        target.llSelaodu = null;
        target.tvSelaodu = null;
        target.llNaihuangbian = null;
        target.tvNaihuangbian = null;
        target.llNaishuijie = null;
        target.tvNaishuijie = null;
        target.llZuran = null;
        target.tvZuran = null;
        target.llHuanbaoyaoqiu = null;
        target.tvHuanbaoyaoqiu = null;
        target.llSpecial = null;
        target.tvSpecial = null;
        target.llMaterial = null;
        target.tvMaterial = null;
        target.llUse = null;
        target.tvUse = null;
        target.llMemo = null;
        target.tvMemo = null;
        target.llCustomizationInfo = null;
        target.speTextureCustomizationInfo = null;
        target.speZhantingInfo = null;
        target.llZhantingInfo = null;
        target.rvZhantingInfo = null;
        target.llZhantingVistInfo = null;
        target.rvZhantingVisitInfo = null;
        target.footerActionContainer = null;

        // Each listener is removed before its reference is dropped. All eight held views are
        // non-null here, because the constructor either set each one or threw.
        networkImgTextureView.setOnClickListener(null);
        networkImgTextureView = null;
        collectImgView.setOnClickListener(null);
        collectImgView = null;
        llZhantingVistInfoView.setOnClickListener(null);
        llZhantingVistInfoView = null;
        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
        btnGotoShopView.setOnClickListener(null);
        btnGotoShopView = null;
        rlFooterPhoneView.setOnClickListener(null);
        rlFooterPhoneView = null;
        btnShareFixedView.setOnClickListener(null);
        btnShareFixedView = null;
        footerActionView.setOnClickListener(null);
        footerActionView = null;
    }
}
