/*
 * Connects a fragment to the views of its inflated layout and later releases them. The constructor
 * looks up each required view in source by resource id, casts it where a typed field needs it, and
 * stores it in a field of target. It also attaches click listeners that forward to the fragment's
 * methods: eleven image views all route to showRemainData, and the reset, done, save and close
 * views each route to their own method. The clickable views are also kept in fields of this class
 * so that unbind can detach their listeners. Call unbind once, after the constructor; a second
 * call throws.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Holds the fragment whose fields it fills, plus one reference for each clicked view, so that
 * binding and releasing stay paired.
 */
public class PPLeatherselectFragNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here means the
   * bindings were already released.
   */
  private PPLeatherselectFragNew target;

  /**
   * Only views that got a click listener are kept here, fifteen in all, because unbind must call
   * setOnClickListener(null) on each of them. Views bound only to fields need no such cleanup.
   */
  private View leatherMaterialImgView;
  private View leatherUselImgView;
  private View leatherTextureImgView;
  private View leatherTextureImg2View;
  private View leatherBottomImgView;
  private View leatherThicknessImgView;
  private View leatherSpecialImgView;
  private View leatherColorImgView;
  private View leatherColorPropertyImgView;
  private View leatherTechnicsImgView;
  private View leatherTextureAreaImgView;
  private View btnResetView;
  private View btnDoneView;
  private View btnSaveView;
  private View ppAbBackView;

  /**
   * Precondition: source must contain every id used below. Utils.findRequiredView throws
   * IllegalStateException when an id is missing, and Utils.castView or findRequiredViewAsType
   * throw when the view has the wrong class. The quoted description names the field or method in
   * that error message, so a missing id points straight at the affected member.
   */
  public PPLeatherselectFragNew_ViewBinding(final PPLeatherselectFragNew target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View long enough to cast it into the target
    // field, keep it for unbind, and attach the listener.
    View view;
    // tittle_layout is looked up without a type, so the fragment's field can hold it as a plain
    // View.
    target.tittle_layout = Utils.findRequiredView(source, R.id.tittle_layout, "field 'tittle_layout'");
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.material_tittle = Utils.findRequiredViewAsType(source, R.id.material_tittle, "field 'material_tittle'", TextView.class);
    target.recycler_view_material = Utils.findRequiredViewAsType(source, R.id.recycler_view_material, "field 'recycler_view_material'", RecyclerView.class);
    // The description mentions both the field and showRemainData because this view serves both
    // roles, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.leatherMaterialImg, "field 'leatherMaterialImg' and method 'showRemainData'");
    target.leatherMaterialImg = Utils.castView(view, R.id.leatherMaterialImg, "field 'leatherMaterialImg'", ImageView.class);
    // Kept here because unbind has no other way back to this view once target's fields are nulled.
    leatherMaterialImgView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the main thread
    // re-enables clicks after an earlier one. The enabled flag is shared by all such listeners, so
    // a fast double tap across two of these views fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so showRemainData can tell which of the eleven arrow
        // images was tapped, for example by its id.
        target.showRemainData(p0);
      }
    });
    // Each section follows one pattern: a main list, an arrow image that calls showRemainData, a
    // container layout, and a "remain" list for the remaining items.
    target.material_layout = Utils.findRequiredViewAsType(source, R.id.material_layout, "field 'material_layout'", RelativeLayout.class);
    target.recycler_view_material_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_material_remain, "field 'recycler_view_material_remain'", RecyclerView.class);
    target.recycler_view_use = Utils.findRequiredViewAsType(source, R.id.recycler_view_use, "field 'recycler_view_use'", RecyclerView.class);
    target.recycler_view_use_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_use_remain, "field 'recycler_view_use_remain'", RecyclerView.class);
    // Same wiring as the material arrow: cast to ImageView, kept in leatherUselImgView, and
    // forwarded to showRemainData with the clicked view.
    view = Utils.findRequiredView(source, R.id.leatherUselImg, "field 'leatherUselImg' and method 'showRemainData'");
    target.leatherUselImg = Utils.castView(view, R.id.leatherUselImg, "field 'leatherUselImg'", ImageView.class);
    leatherUselImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    // user_layout is bound as a plain View, so the fragment may only use View methods on it, such
    // as visibility, unless it casts.
    target.user_layout = Utils.findRequiredView(source, R.id.user_layout, "field 'user_layout'");
    target.recycler_view_texture = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture, "field 'recycler_view_texture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherTextureImg, "field 'leatherTextureImg' and method 'showRemainData'");
    target.leatherTextureImg = Utils.castView(view, R.id.leatherTextureImg, "field 'leatherTextureImg'", ImageView.class);
    leatherTextureImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    target.texture_layout = Utils.findRequiredView(source, R.id.texture_layout, "field 'texture_layout'");
    target.recycler_view_texture_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture_remain, "field 'recycler_view_texture_remain'", RecyclerView.class);
    // The second texture section has its own list, arrow, layout and remain list, separate from
    // the first, so handlers can treat the two independently.
    target.recycler_view_texture2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture2, "field 'recycler_view_texture2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherTextureImg2, "field 'leatherTextureImg2' and method 'showRemainData'");
    target.leatherTextureImg2 = Utils.castView(view, R.id.leatherTextureImg2, "field 'leatherTextureImg2'", ImageView.class);
    leatherTextureImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    target.texture_layout2 = Utils.findRequiredView(source, R.id.texture_layout2, "field 'texture_layout2'");
    target.recycler_view_texture_remain2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture_remain2, "field 'recycler_view_texture_remain2'", RecyclerView.class);
    target.recycler_view_bottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'recycler_view_bottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherBottomImg, "field 'leatherBottomImg' and method 'showRemainData'");
    target.leatherBottomImg = Utils.castView(view, R.id.leatherBottomImg, "field 'leatherBottomImg'", ImageView.class);
    leatherBottomImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    target.bottom_layout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    target.recycler_view_bottom_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom_remain, "field 'recycler_view_bottom_remain'", RecyclerView.class);
    target.recycler_view_thickness = Utils.findRequiredViewAsType(source, R.id.recycler_view_thickness, "field 'recycler_view_thickness'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherThicknessImg, "field 'leatherThicknessImg' and method 'showRemainData'");
    target.leatherThicknessImg = Utils.castView(view, R.id.leatherThicknessImg, "field 'leatherThicknessImg'", ImageView.class);
    leatherThicknessImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    target.thickness_layout = Utils.findRequiredView(source, R.id.thickness_layout, "field 'thickness_layout'");
    target.recycler_view_thickness_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_thickness_remain, "field 'recycler_view_thickness_remain'", RecyclerView.class);
    target.recycler_view_special = Utils.findRequiredViewAsType(source, R.id.recycler_view_special, "field 'recycler_view_special'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherSpecialImg, "field 'leatherSpecialImg' and method 'showRemainData'");
    target.leatherSpecialImg = Utils.castView(view, R.id.leatherSpecialImg, "field 'leatherSpecialImg'", ImageView.class);
    leatherSpecialImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    // specialLayout, technicsLayout, textureAreaLayout, colorLayout and colorPropertyLayout are
    // untyped View lookups like the other container layouts.
    target.specialLayout = Utils.findRequiredView(source, R.id.specialLayout, "field 'specialLayout'");
    target.recycler_view_special_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_special_remain, "field 'recycler_view_special_remain'", RecyclerView.class);
    target.recycler_view_color = Utils.findRequiredViewAsType(source, R.id.recycler_view_color, "field 'recycler_view_color'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherColorImg, "field 'leatherColorImg' and method 'showRemainData'");
    target.leatherColorImg = Utils.castView(view, R.id.leatherColorImg, "field 'leatherColorImg'", ImageView.class);
    leatherColorImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    // The color section's container, colorLayout, is bound further down, after the texture-area
    // views. The order of lookups does not matter, because each one is independent.
    target.recycler_view_color_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_color_remain, "field 'recycler_view_color_remain'", RecyclerView.class);
    target.recycler_view_color_property = Utils.findRequiredViewAsType(source, R.id.recycler_view_color_property, "field 'recycler_view_color_property'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherColorPropertyImg, "field 'leatherColorPropertyImg' and method 'showRemainData'");
    target.leatherColorPropertyImg = Utils.castView(view, R.id.leatherColorPropertyImg, "field 'leatherColorPropertyImg'", ImageView.class);
    leatherColorPropertyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    // technicsLayout is bound here, among the color-property views, but is cleared in unbind at
    // the matching position. Every field assigned here has a matching null assignment there.
    target.technicsLayout = Utils.findRequiredView(source, R.id.technicsLayout, "field 'technicsLayout'");
    target.recycler_view_color_property_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_color_property_remain, "field 'recycler_view_color_property_remain'", RecyclerView.class);
    target.recycler_view_technics = Utils.findRequiredViewAsType(source, R.id.recycler_view_technics, "field 'recycler_view_technics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherTechnicsImg, "field 'leatherTechnicsImg' and method 'showRemainData'");
    target.leatherTechnicsImg = Utils.castView(view, R.id.leatherTechnicsImg, "field 'leatherTechnicsImg'", ImageView.class);
    leatherTechnicsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    target.recycler_view_technics_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_technics_remain, "field 'recycler_view_technics_remain'", RecyclerView.class);
    // The id tv_detail_hint differs from the field name tvHint, so the error message names the
    // field, not the id.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_detail_hint, "field 'tvHint'", TextView.class);
    target.recycler_view_texture_area = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture_area, "field 'recycler_view_texture_area'", RecyclerView.class);
    // The lookup uses R.id.leathertextureAreaImg as written, while the error description uses the
    // field name leatherTextureAreaImg.
    view = Utils.findRequiredView(source, R.id.leathertextureAreaImg, "field 'leatherTextureAreaImg' and method 'showRemainData'");
    target.leatherTextureAreaImg = Utils.castView(view, R.id.leathertextureAreaImg, "field 'leatherTextureAreaImg'", ImageView.class);
    leatherTextureAreaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemainData(p0);
      }
    });
    target.textureAreaLayout = Utils.findRequiredView(source, R.id.textureAreaLayout, "field 'textureAreaLayout'");
    target.recycler_view_texture_area_remain = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture_area_remain, "field 'recycler_view_texture_area_remain'", RecyclerView.class);
    target.colorLayout = Utils.findRequiredView(source, R.id.colorLayout, "field 'colorLayout'");
    target.colorPropertyLayout = Utils.findRequiredView(source, R.id.colorPropertyLayout, "field 'colorPropertyLayout'");
    // llLeather and llShop are the two top-level content areas; recyclerViewShop belongs to the
    // shop area.
    target.llLeather = Utils.findRequiredView(source, R.id.ll_leather, "field 'llLeather'");
    target.llShop = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop'");
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'recyclerViewShop'", RecyclerView.class);
    // resetFragment takes no argument, so the clicked view p0 is dropped here, unlike done and
    // save, which receive it.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'resetFragment'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFragment();
      }
    });
    // done receives the clicked view, as save does below; both are reached only through the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btn_done' and method 'done'");
    target.btn_done = Utils.castView(view, R.id.btn_done, "field 'btn_done'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    // These six tip text views are bound by type only and have no listeners, so they need no
    // reference kept for unbind.
    target.useTittleTips = Utils.findRequiredViewAsType(source, R.id.use_tittle_tips, "field 'useTittleTips'", TextView.class);
    target.materialTittleTips = Utils.findRequiredViewAsType(source, R.id.material_tittle_tips, "field 'materialTittleTips'", TextView.class);
    target.textureTittleTips = Utils.findRequiredViewAsType(source, R.id.texture_tittle_tips, "field 'textureTittleTips'", TextView.class);
    target.bottomTittleTips = Utils.findRequiredViewAsType(source, R.id.bottom_tittle_tips, "field 'bottomTittleTips'", TextView.class);
    target.thicknessTittleTips = Utils.findRequiredViewAsType(source, R.id.thickness_tittle_tips, "field 'thicknessTittleTips'", TextView.class);
    target.specialTittleTips = Utils.findRequiredViewAsType(source, R.id.special_tittle_tips, "field 'specialTittleTips'", TextView.class);
    // close_pressed has no matching field in the fragment; it is bound only for its click
    // listener. The view is still kept, as ppAbBackView, so unbind can detach onClose.
    view = Utils.findRequiredView(source, R.id.close_pressed, "method 'onClose'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  /**
   * Releases everything the constructor set: first the fragment's view fields, then the listeners
   * on the kept views. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once, while the body still has the fragment
    // to clear.
    PPLeatherselectFragNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that any later unbind call fails fast at the check above
    // instead of nulling listeners a second time.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view without holding the
    // old hierarchy; any use of these fields after unbind sees null.
    target.tittle_layout = null;
    target.pp_ab_title = null;
    target.scrollView = null;
    target.material_tittle = null;
    target.recycler_view_material = null;
    target.leatherMaterialImg = null;
    target.material_layout = null;
    target.recycler_view_material_remain = null;
    target.recycler_view_use = null;
    target.recycler_view_use_remain = null;
    target.leatherUselImg = null;
    target.user_layout = null;
    target.recycler_view_texture = null;
    target.leatherTextureImg = null;
    target.texture_layout = null;
    target.recycler_view_texture_remain = null;
    target.recycler_view_texture2 = null;
    target.leatherTextureImg2 = null;
    target.texture_layout2 = null;
    target.recycler_view_texture_remain2 = null;
    target.recycler_view_bottom = null;
    target.leatherBottomImg = null;
    target.bottom_layout = null;
    target.recycler_view_bottom_remain = null;
    target.recycler_view_thickness = null;
    target.leatherThicknessImg = null;
    target.thickness_layout = null;
    target.recycler_view_thickness_remain = null;
    target.recycler_view_special = null;
    target.leatherSpecialImg = null;
    target.specialLayout = null;
    target.recycler_view_special_remain = null;
    target.recycler_view_color = null;
    target.leatherColorImg = null;
    target.recycler_view_color_remain = null;
    target.recycler_view_color_property = null;
    target.leatherColorPropertyImg = null;
    target.technicsLayout = null;
    target.recycler_view_color_property_remain = null;
    target.recycler_view_technics = null;
    target.leatherTechnicsImg = null;
    target.recycler_view_technics_remain = null;
    target.tvHint = null;
    target.recycler_view_texture_area = null;
    target.leatherTextureAreaImg = null;
    target.textureAreaLayout = null;
    target.recycler_view_texture_area_remain = null;
    target.colorLayout = null;
    target.colorPropertyLayout = null;
    target.llLeather = null;
    target.llShop = null;
    target.recyclerViewShop = null;
    target.btn_reset = null;
    target.btn_done = null;
    target.btn_save = null;
    target.useTittleTips = null;
    target.materialTittleTips = null;
    target.textureTittleTips = null;
    target.bottomTittleTips = null;
    target.thicknessTittleTips = null;
    target.specialTittleTips = null;

    // Each anonymous listener captured the final target parameter, so a view that kept its
    // listener would keep the fragment reachable. Setting the listener to null breaks that link,
    // and nulling the kept field drops this binding's own reference.
    leatherMaterialImgView.setOnClickListener(null);
    leatherMaterialImgView = null;
    leatherUselImgView.setOnClickListener(null);
    leatherUselImgView = null;
    leatherTextureImgView.setOnClickListener(null);
    leatherTextureImgView = null;
    leatherTextureImg2View.setOnClickListener(null);
    leatherTextureImg2View = null;
    leatherBottomImgView.setOnClickListener(null);
    leatherBottomImgView = null;
    leatherThicknessImgView.setOnClickListener(null);
    leatherThicknessImgView = null;
    leatherSpecialImgView.setOnClickListener(null);
    leatherSpecialImgView = null;
    leatherColorImgView.setOnClickListener(null);
    leatherColorImgView = null;
    leatherColorPropertyImgView.setOnClickListener(null);
    leatherColorPropertyImgView = null;
    leatherTechnicsImgView.setOnClickListener(null);
    leatherTechnicsImgView = null;
    leatherTextureAreaImgView.setOnClickListener(null);
    leatherTextureAreaImgView = null;
    // The button listeners are removed the same way; their fields, btn_reset, btn_done and
    // btn_save, were already nulled in the fragment above.
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // Last one kept: the close view's onClose listener, which has no fragment field to clear.
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
