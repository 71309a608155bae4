/*
 * Connects the views of a PPShopCustomizationFilterFrag layout to that fragment's fields and click
 * handlers through ButterKnife, and undoes this again in unbind. The constructor looks up each id
 * under the source view and casts it where the field is typed. It stores the result on the target
 * and, for clickable views, attaches a DebouncingOnClickListener that forwards to a target method.
 * All ten leather image views route to showRemainData with the clicked view, while the reset, done
 * and close controls call resetFragment, done and onClose. The binding keeps its own reference to
 * every clicked view so unbind can detach their listeners, and unbind may run only once.
 */
package com.dalderel.m.pige.shopManage.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Each viewXxx field below exists only so unbind can remove the listener set on that view; none of
 * them is read for anything else.
 */
public class PPShopCustomizationFilterFrag_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private PPShopCustomizationFilterFrag target;

    private View viewLeatherMaterialImg;

    private View viewLeatherUselImg;

    private View viewLeatherTextureImg;

    private View viewLeatherSpecialImg;

    private View viewLeatherGancaImg;

    private View viewLeatherShicaImg;

    private View viewLeatherNaihuangbianImg;

    private View viewLeatherNaishuijieImg;

    private View viewLeatherZuranImg;

    private View viewLeatherHuanbaoImg;

    /**
     * viewBtnReset, viewBtnDone and viewBack have no matching field on the target, so these are
     * the only references kept to the reset, done and close controls.
     */
    private View viewBtnReset;

    private View viewBtnDone;

    private View viewBack;

    /**
     * Binds in the order written and throws IllegalStateException from ButterKnife's Utils when an
     * id is missing under source or a view has the wrong type. The description string passed with
     * each lookup names the field and method that needed the view and becomes that exception's
     * message. On such a failure the earlier fields are already set and the earlier listeners are
     * already attached.
     */
    public PPShopCustomizationFilterFrag_ViewBinding(final PPShopCustomizationFilterFrag target, View source) {
        this.target = target;

        // Reused slot: each clickable view sits here only long enough to be cast, stored and given
        // its listener.
        View view;
        // Looked up without a type argument, so no cast check is made for tittle_layout, unlike
        // the typed lookups that follow.
        target.tittle_layout = Utils.findRequiredView(source, R.id.tittle_layout, "field 'tittle_layout'");
        target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
        target.recycler_view_material = Utils.findRequiredViewAsType(source, R.id.recycler_view_material, "field 'recycler_view_material'", RecyclerView.class);
        // Clickable views take two steps: an untyped lookup whose message names both the field and
        // showRemainData, then castView, which fails with the field-only message if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.leatherMaterialImg, "field 'leatherMaterialImg' and method 'showRemainData'");
        target.leatherMaterialImg = Utils.castView(view, R.id.leatherMaterialImg, "field 'leatherMaterialImg'", ImageView.class);
        viewLeatherMaterialImg = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending. That guard is shared by every listener of this kind, so a fast second tap
        // on any of the filter images is ignored until the re-enable posted to the main thread has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so this view keeps the fragment
                // reachable until unbind sets its listener to null.
                target.showRemainData(v);
            }
        });
        // Each leather section binds a primary RecyclerView and a matching _remain RecyclerView;
        // neither gets a listener here.
        target.recycler_view_material_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_material_remain, "field 'recycler_view_material_remain'", RecyclerView.class);
        target.recycler_view_use = Utils.findRequiredViewAsType(source, R.id.recycler_view_use, "field 'recycler_view_use'", RecyclerView.class);
        target.recycler_view_use_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_use_remain, "field 'recycler_view_use_remain'", RecyclerView.class);
        target.user_layout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'user_layout'", RelativeLayout.class);
        // Same two-step pattern as the material image; all ten leather images share
        // showRemainData, which can tell them apart only by the view it receives.
        view = Utils.findRequiredView(source, R.id.leatherUselImg, "field 'leatherUselImg' and method 'showRemainData'");
        target.leatherUselImg = Utils.castView(view, R.id.leatherUselImg, "field 'leatherUselImg'", ImageView.class);
        viewLeatherUselImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.recycler_view_texture = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture, "field 'recycler_view_texture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherTextureImg, "field 'leatherTextureImg' and method 'showRemainData'");
        target.leatherTextureImg = Utils.castView(view, R.id.leatherTextureImg, "field 'leatherTextureImg'", ImageView.class);
        viewLeatherTextureImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        // texture_layout and the other section layouts below are untyped lookups, whereas
        // user_layout above is checked as a RelativeLayout.
        target.texture_layout = Utils.findRequiredView(source, R.id.texture_layout, "field 'texture_layout'");
        target.recycler_view_texture_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture_remain, "field 'recycler_view_texture_remain'", RecyclerView.class);
        target.recycler_view_special = Utils.findRequiredViewAsType(source, R.id.recycler_view_special, "field 'recycler_view_special'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherSpecialImg, "field 'leatherSpecialImg' and method 'showRemainData'");
        target.leatherSpecialImg = Utils.castView(view, R.id.leatherSpecialImg, "field 'leatherSpecialImg'", ImageView.class);
        viewLeatherSpecialImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.recycler_view_special_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_special_remain, "field 'recycler_view_special_remain'", RecyclerView.class);
        target.recycler_view_ganca = Utils.findRequiredViewAsType(source, R.id.recycler_view_ganca, "field 'recycler_view_ganca'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherGancaImg, "field 'leatherGancaImg' and method 'showRemainData'");
        target.leatherGancaImg = Utils.castView(view, R.id.leatherGancaImg, "field 'leatherGancaImg'", ImageView.class);
        viewLeatherGancaImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.ganca_layout = Utils.findRequiredView(source, R.id.ganca_layout, "field 'ganca_layout'");
        target.recycler_view_ganca_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_ganca_remain, "field 'recycler_view_ganca_remain'", RecyclerView.class);
        target.recycler_view_shica = Utils.findRequiredViewAsType(source, R.id.recycler_view_shica, "field 'recycler_view_shica'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherShicaImg, "field 'leatherShicaImg' and method 'showRemainData'");
        target.leatherShicaImg = Utils.castView(view, R.id.leatherShicaImg, "field 'leatherShicaImg'", ImageView.class);
        viewLeatherShicaImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.shica_layout = Utils.findRequiredView(source, R.id.shica_layout, "field 'shica_layout'");
        target.recycler_view_shica_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_shica_remain, "field 'recycler_view_shica_remain'", RecyclerView.class);
        target.recycler_view_naihuangbian = Utils.findRequiredViewAsType(source, R.id.recycler_view_naihuangbian, "field 'recycler_view_naihuangbian'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherNaihuangbianImg, "field 'leatherNaihuangbianImg' and method 'showRemainData'");
        target.leatherNaihuangbianImg = Utils.castView(view, R.id.leatherNaihuangbianImg, "field 'leatherNaihuangbianImg'", ImageView.class);
        viewLeatherNaihuangbianImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.naihuangbian_layout = Utils.findRequiredView(source, R.id.naihuangbian_layout, "field 'naihuangbian_layout'");
        target.recycler_view_naihuangbian_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_naihuangbian_remain, "field 'recycler_view_naihuangbian_remain'", RecyclerView.class);
        target.recycler_view_naishuijie = Utils.findRequiredViewAsType(source, R.id.recycler_view_naishuijie, "field 'recycler_view_naishuijie'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherNaishuijieImg, "field 'leatherNaishuijieImg' and method 'showRemainData'");
        target.leatherNaishuijieImg = Utils.castView(view, R.id.leatherNaishuijieImg, "field 'leatherNaishuijieImg'", ImageView.class);
        viewLeatherNaishuijieImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.naishuijieLayout = Utils.findRequiredView(source, R.id.naishuijieLayout, "field 'naishuijieLayout'");
        target.recycler_view_naishuijie_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_naishuijie_remain, "field 'recycler_view_naishuijie_remain'", RecyclerView.class);
        target.recycler_view_zuran = Utils.findRequiredViewAsType(source, R.id.recycler_view_zuran, "field 'recycler_view_zuran'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherZuranImg, "field 'leatherZuranImg' and method 'showRemainData'");
        target.leatherZuranImg = Utils.castView(view, R.id.leatherZuranImg, "field 'leatherZuranImg'", ImageView.class);
        viewLeatherZuranImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.zuranLayout = Utils.findRequiredView(source, R.id.zuranLayout, "field 'zuranLayout'");
        target.recycler_view_zuran_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_zuran_remain, "field 'recycler_view_zuran_remain'", RecyclerView.class);
        target.recycler_view_huanbao = Utils.findRequiredViewAsType(source, R.id.recycler_view_huanbao, "field 'recycler_view_huanbao'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherHuanbaoImg, "field 'leatherHuanbaoImg' and method 'showRemainData'");
        target.leatherHuanbaoImg = Utils.castView(view, R.id.leatherHuanbaoImg, "field 'leatherHuanbaoImg'", ImageView.class);
        viewLeatherHuanbaoImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRemainData(v);
            }
        });
        target.huanbaoLayout = Utils.findRequiredView(source, R.id.huanbaoLayout, "field 'huanbaoLayout'");
        target.recycler_view_huanbao_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_huanbao_remain, "field 'recycler_view_huanbao_remain'", RecyclerView.class);
        // Reset, done and close are bound to methods only, so their descriptions name no field and
        // no target field is assigned.
        view = Utils.findRequiredView(source, R.id.pp_layout_reset, "method 'resetFragment'");
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetFragment();
            }
        });
        // Unlike resetFragment and onClose, done receives the clicked view.
        view = Utils.findRequiredView(source, R.id.pp_sf_class_done, "method 'done'");
        viewBtnDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.done(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ab_close, "method 'onClose'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
    }

    /**
     * Copies target to a local before clearing the field, so the rest of the method can still null
     * the fragment's view fields through it.
     */
    @Override
    public void unbind() {
        PPShopCustomizationFilterFrag target = this.target;
        // A second call finds null and throws here, before it could reach the view fields below,
        // which are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the fragment stops holding these views;
        // reading any of them after unbind gives null.
        target.tittle_layout = null;
        target.pp_ab_title = null;
        target.recycler_view_material = null;
        target.leatherMaterialImg = null;
        target.recycler_view_material_remain = null;
        target.recycler_view_use = null;
        target.recycler_view_use_remain = null;
        target.user_layout = null;
        target.leatherUselImg = null;
        target.recycler_view_texture = null;
        target.leatherTextureImg = null;
        target.texture_layout = null;
        target.recycler_view_texture_remain = null;
        target.recycler_view_special = null;
        target.leatherSpecialImg = null;
        target.recycler_view_special_remain = null;
        target.recycler_view_ganca = null;
        target.leatherGancaImg = null;
        target.ganca_layout = null;
        target.recycler_view_ganca_remain = null;
        target.recycler_view_shica = null;
        target.leatherShicaImg = null;
        target.shica_layout = null;
        target.recycler_view_shica_remain = null;
        target.recycler_view_naihuangbian = null;
        target.leatherNaihuangbianImg = null;
        target.naihuangbian_layout = null;
        target.recycler_view_naihuangbian_remain = null;
        target.recycler_view_naishuijie = null;
        target.leatherNaishuijieImg = null;
        target.naishuijieLayout = null;
        target.recycler_view_naishuijie_remain = null;
        target.recycler_view_zuran = null;
        target.leatherZuranImg = null;
        target.zuranLayout = null;
        target.recycler_view_zuran_remain = null;
        target.recycler_view_huanbao = null;
        target.leatherHuanbaoImg = null;
        target.huanbaoLayout = null;
        target.recycler_view_huanbao_remain = null;

        // Removing each listener drops the view's hold on the captured fragment, and nulling the
        // field drops this binding's hold on the view.
        viewLeatherMaterialImg.setOnClickListener(null);
        viewLeatherMaterialImg = null;
        viewLeatherUselImg.setOnClickListener(null);
        viewLeatherUselImg = null;
        viewLeatherTextureImg.setOnClickListener(null);
        viewLeatherTextureImg = null;
        viewLeatherSpecialImg.setOnClickListener(null);
        viewLeatherSpecialImg = null;
        viewLeatherGancaImg.setOnClickListener(null);
        viewLeatherGancaImg = null;
        viewLeatherShicaImg.setOnClickListener(null);
        viewLeatherShicaImg = null;
        viewLeatherNaihuangbianImg.setOnClickListener(null);
        viewLeatherNaihuangbianImg = null;
        viewLeatherNaishuijieImg.setOnClickListener(null);
        viewLeatherNaishuijieImg = null;
        viewLeatherZuranImg.setOnClickListener(null);
        viewLeatherZuranImg = null;
        viewLeatherHuanbaoImg.setOnClickListener(null);
        viewLeatherHuanbaoImg = null;
        // After these lines nothing here still refers to the reset, done or close views, since the
        // fragment never had fields for them.
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
