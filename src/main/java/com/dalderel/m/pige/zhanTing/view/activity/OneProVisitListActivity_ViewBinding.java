/*
 * Connects OneProVisitListActivity to its layout: it looks up the title, texture image and two
 * count views, and routes clicks on the texture image and the back button to the activity's
 * handlers. unbind reverses all of this.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class OneProVisitListActivity_ViewBinding implements Unbinder {
  private OneProVisitListActivity target;

  private View imgTextureView;

  private View backView;

  public OneProVisitListActivity_ViewBinding(OneProVisitListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OneProVisitListActivity_ViewBinding(final OneProVisitListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the given description if the id is
    // missing or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_texture, "field 'imgTexture' and method 'textureBtnClick'");
    target.imgTexture = Utils.castView(view, R.id.img_texture, "field 'imgTexture'", CircleRadiusImageView.class);
    imgTextureView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textureBtnClick(p0);
      }
    });
    target.tvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'tvVisitCount'", TextView.class);
    target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'backBtnClick'");
    // The clicked views are kept in fields so that unbind can detach their listeners.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneProVisitListActivity target = this.target;
    // A second call fails instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgTexture = null;
    target.tvVisitCount = null;
    target.tvTexture = null;

    // Removing the listeners stops them from holding a reference to the activity after unbind.
    imgTextureView.setOnClickListener(null);
    imgTextureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
