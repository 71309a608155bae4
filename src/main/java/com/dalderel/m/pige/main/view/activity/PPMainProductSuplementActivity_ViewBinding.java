/*
 * Connects the views of the product supplement screen to fields on PPMainProductSuplementActivity
 * and routes their clicks to its methods. The constructor looks up each view by resource id under
 * the given root and stores it on the activity. For each clickable view it also keeps a private
 * reference here and installs a debouncing listener that forwards to the activity. The property
 * area has four groups (material, use, texture, special), each with four text options, a list and
 * an image, and the options of all four groups share one handler. unbind reverses all of this and
 * may run once per binding, after the constructor has finished.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPMainProductSuplementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private PPMainProductSuplementActivity target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can detach its listener;
   * which view a field holds is fixed only by the assignments in the constructor.
   */
  private View view7f0803a6;

  private View view7f0803a7;

  private View view7f0803a8;

  private View view7f0803a9;

  private View view7f0803aa;

  private View view7f0803bc;

  private View view7f0803bd;

  private View view7f0803be;

  private View view7f0803bf;

  private View view7f0803c0;

  private View view7f0803b5;

  private View view7f0803b6;

  private View view7f0803b7;

  private View view7f0803b8;

  private View view7f0803b9;

  private View view7f0803af;

  private View view7f0803b0;

  private View view7f0803b1;

  private View view7f0803b2;

  private View view7f0803b3;

  private View view7f0800da;

  private View view7f0804c5;

  private View view7f08010a;

  /**
   * Binds against the activity's whole window, so ids are searched in the decor view; the layout
   * must already be set on the activity, or the first required lookup fails.
   */
  public PPMainProductSuplementActivity_ViewBinding(PPMainProductSuplementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws at once with a message built from the
   * description string, so a layout that lacks a view fails at bind time. Lookups run top to
   * bottom, so a failure part way leaves earlier fields assigned and later ones null.
   */
  public PPMainProductSuplementActivity_ViewBinding(final PPMainProductSuplementActivity target,
      View source) {
    this.target = target;

    View view;
    // The top bar's title and action text are bound as fields only; no click is wired for either
    // of them here.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.pp_ab_action, "field 'done'", TextView.class);
    target.recycler_view_head = Utils.findRequiredViewAsType(source, R.id.recycler_view_head, "field 'recycler_view_head'", RecyclerView.class);
    // Bound as a plain View with no type cast, so any view class with this id is accepted.
    target.recyclerview_spe = Utils.findRequiredView(source, R.id.recyclerview_spe, "field 'recyclerview_spe'");
    // For views that are both a field and a click source, the view is found once, cast to the
    // field type, kept for unbind, then given a listener. For example, if leatherMaterial1 were an
    // ImageView in the layout, the cast would throw and the message would name field
    // 'leatherMaterial1'.
    view = Utils.findRequiredView(source, R.id.leatherMaterial1, "field 'leatherMaterial1' and method 'titlePropertyClick'");
    target.leatherMaterial1 = Utils.castView(view, R.id.leatherMaterial1, "field 'leatherMaterial1'", TextView.class);
    view7f0803a6 = view;
    // The debouncing listener drops a click that arrives while an earlier click from such a
    // listener is still being handled, so a fast double tap reaches the handler once. The clicked
    // view is passed through, and it is the only thing that tells the sixteen option views apart
    // inside titlePropertyClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherMaterial2, "field 'leatherMaterial2' and method 'titlePropertyClick'");
    target.leatherMaterial2 = Utils.castView(view, R.id.leatherMaterial2, "field 'leatherMaterial2'", TextView.class);
    view7f0803a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherMaterial3, "field 'leatherMaterial3' and method 'titlePropertyClick'");
    target.leatherMaterial3 = Utils.castView(view, R.id.leatherMaterial3, "field 'leatherMaterial3'", TextView.class);
    view7f0803a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherMaterial4, "field 'leatherMaterial4' and method 'titlePropertyClick'");
    target.leatherMaterial4 = Utils.castView(view, R.id.leatherMaterial4, "field 'leatherMaterial4'", TextView.class);
    view7f0803a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    // The material group's list is bound as a field only; its contents are set up by the activity,
    // not here.
    target.recycler_view_material = Utils.findRequiredViewAsType(source, R.id.recycler_view_material, "field 'recycler_view_material'", RecyclerView.class);
    // The four image views, one per group, all call showMorePropert with the clicked view, so that
    // view is the only thing that tells the four groups apart there.
    view = Utils.findRequiredView(source, R.id.leatherMaterialImg, "field 'leatherMaterialImg' and method 'showMorePropert'");
    target.leatherMaterialImg = Utils.castView(view, R.id.leatherMaterialImg, "field 'leatherMaterialImg'", ImageView.class);
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMorePropert(p0);
      }
    });
    // Use group: same pattern as the material group, with its four options also routed to
    // titlePropertyClick.
    view = Utils.findRequiredView(source, R.id.leatherUse1, "field 'leatherUse1' and method 'titlePropertyClick'");
    target.leatherUse1 = Utils.castView(view, R.id.leatherUse1, "field 'leatherUse1'", TextView.class);
    view7f0803bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherUse2, "field 'leatherUse2' and method 'titlePropertyClick'");
    target.leatherUse2 = Utils.castView(view, R.id.leatherUse2, "field 'leatherUse2'", TextView.class);
    view7f0803bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherUse3, "field 'leatherUse3' and method 'titlePropertyClick'");
    target.leatherUse3 = Utils.castView(view, R.id.leatherUse3, "field 'leatherUse3'", TextView.class);
    view7f0803be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherUse4, "field 'leatherUse4' and method 'titlePropertyClick'");
    target.leatherUse4 = Utils.castView(view, R.id.leatherUse4, "field 'leatherUse4'", TextView.class);
    view7f0803bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    target.recycler_view_use = Utils.findRequiredViewAsType(source, R.id.recycler_view_use, "field 'recycler_view_use'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherUselImg, "field 'leatherUselImg' and method 'showMorePropert'");
    target.leatherUselImg = Utils.castView(view, R.id.leatherUselImg, "field 'leatherUselImg'", ImageView.class);
    view7f0803c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMorePropert(p0);
      }
    });
    // Texture group: four options to titlePropertyClick, then its list and its image view.
    view = Utils.findRequiredView(source, R.id.leatherTexture1, "field 'leatherTexture1' and method 'titlePropertyClick'");
    target.leatherTexture1 = Utils.castView(view, R.id.leatherTexture1, "field 'leatherTexture1'", TextView.class);
    view7f0803b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherTexture2, "field 'leatherTexture2' and method 'titlePropertyClick'");
    target.leatherTexture2 = Utils.castView(view, R.id.leatherTexture2, "field 'leatherTexture2'", TextView.class);
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherTexture3, "field 'leatherTexture3' and method 'titlePropertyClick'");
    target.leatherTexture3 = Utils.castView(view, R.id.leatherTexture3, "field 'leatherTexture3'", TextView.class);
    view7f0803b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherTexture4, "field 'leatherTexture4' and method 'titlePropertyClick'");
    target.leatherTexture4 = Utils.castView(view, R.id.leatherTexture4, "field 'leatherTexture4'", TextView.class);
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    target.recycler_view_texture = Utils.findRequiredViewAsType(source, R.id.recycler_view_texture, "field 'recycler_view_texture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherTextureImg, "field 'leatherTextureImg' and method 'showMorePropert'");
    target.leatherTextureImg = Utils.castView(view, R.id.leatherTextureImg, "field 'leatherTextureImg'", ImageView.class);
    view7f0803b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMorePropert(p0);
      }
    });
    // Special group: the last of the four, bound the same way as the other three.
    view = Utils.findRequiredView(source, R.id.leatherSpecial1, "field 'leatherSpecial1' and method 'titlePropertyClick'");
    target.leatherSpecial1 = Utils.castView(view, R.id.leatherSpecial1, "field 'leatherSpecial1'", TextView.class);
    view7f0803af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherSpecial2, "field 'leatherSpecial2' and method 'titlePropertyClick'");
    target.leatherSpecial2 = Utils.castView(view, R.id.leatherSpecial2, "field 'leatherSpecial2'", TextView.class);
    view7f0803b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherSpecial3, "field 'leatherSpecial3' and method 'titlePropertyClick'");
    target.leatherSpecial3 = Utils.castView(view, R.id.leatherSpecial3, "field 'leatherSpecial3'", TextView.class);
    view7f0803b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leatherSpecial4, "field 'leatherSpecial4' and method 'titlePropertyClick'");
    target.leatherSpecial4 = Utils.castView(view, R.id.leatherSpecial4, "field 'leatherSpecial4'", TextView.class);
    view7f0803b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titlePropertyClick(p0);
      }
    });
    target.recycler_view_special = Utils.findRequiredViewAsType(source, R.id.recycler_view_special, "field 'recycler_view_special'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leatherSpecialImg, "field 'leatherSpecialImg' and method 'showMorePropert'");
    target.leatherSpecialImg = Utils.castView(view, R.id.leatherSpecialImg, "field 'leatherSpecialImg'", ImageView.class);
    view7f0803b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMorePropert(p0);
      }
    });
    // btnDone, pp_ab_back and btn_reset are bound only for clicks: no activity field receives
    // them, and their handlers take no view argument. btnDone is a different view from the done
    // field bound from pp_ab_action.
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'updateMainProductToNet'");
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateMainProductToNet();
      }
    });
    // The back button calls onBackClick without passing the view.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The reset button calls resetFragment without passing the view.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetFragment'");
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFragment();
      }
    });
  }

  /**
   * Releases the binding; afterwards every bound field on the activity is null, so code that runs
   * later must not touch those views.
   */
  @Override
  public void unbind() {
    PPMainProductSuplementActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other steps, so a repeat call is rejected at the check above.
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree even if the activity object
    // itself stays reachable.
    target.title = null;
    target.done = null;
    target.recycler_view_head = null;
    target.recyclerview_spe = null;
    target.leatherMaterial1 = null;
    target.leatherMaterial2 = null;
    target.leatherMaterial3 = null;
    target.leatherMaterial4 = null;
    target.recycler_view_material = null;
    target.leatherMaterialImg = null;
    target.leatherUse1 = null;
    target.leatherUse2 = null;
    target.leatherUse3 = null;
    target.leatherUse4 = null;
    target.recycler_view_use = null;
    target.leatherUselImg = null;
    target.leatherTexture1 = null;
    target.leatherTexture2 = null;
    target.leatherTexture3 = null;
    target.leatherTexture4 = null;
    target.recycler_view_texture = null;
    target.leatherTextureImg = null;
    target.leatherSpecial1 = null;
    target.leatherSpecial2 = null;
    target.leatherSpecial3 = null;
    target.leatherSpecial4 = null;
    target.recycler_view_special = null;
    target.leatherSpecialImg = null;

    // Each stored view first loses its listener, because that listener holds target, and only then
    // is the reference dropped. These are the same twenty-three clickable views kept by the
    // constructor.
    view7f0803a6.setOnClickListener(null);
    view7f0803a6 = null;
    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
    view7f0803a8.setOnClickListener(null);
    view7f0803a8 = null;
    view7f0803a9.setOnClickListener(null);
    view7f0803a9 = null;
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f0803bc.setOnClickListener(null);
    view7f0803bc = null;
    view7f0803bd.setOnClickListener(null);
    view7f0803bd = null;
    view7f0803be.setOnClickListener(null);
    view7f0803be = null;
    view7f0803bf.setOnClickListener(null);
    view7f0803bf = null;
    view7f0803c0.setOnClickListener(null);
    view7f0803c0 = null;
    view7f0803b5.setOnClickListener(null);
    view7f0803b5 = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f0803b7.setOnClickListener(null);
    view7f0803b7 = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f0803b9.setOnClickListener(null);
    view7f0803b9 = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f0803b0.setOnClickListener(null);
    view7f0803b0 = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
    view7f0803b2.setOnClickListener(null);
    view7f0803b2 = null;
    view7f0803b3.setOnClickListener(null);
    view7f0803b3 = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
  }
}
