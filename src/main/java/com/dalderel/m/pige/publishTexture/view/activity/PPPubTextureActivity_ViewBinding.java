/*
 * Looks up the title and action text views of PPPubTextureActivity and routes clicks on the action
 * and back buttons to onClickEachView. unbind undoes all of it.
 */
package com.dalderel.m.pige.publishTexture.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPPubTextureActivity_ViewBinding implements Unbinder {
  private PPPubTextureActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131231940;

  private View view2131231941;

  public PPPubTextureActivity_ViewBinding(PPPubTextureActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PPPubTextureActivity_ViewBinding(final PPPubTextureActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvAction' and method 'onClickEachView'");
    target.tvAction = Utils.castView(view, R.id.pp_ab_action, "field 'tvAction'", TextView.class);
    view2131231940 = view;
    // Repeated clicks in quick succession are debounced before onClickEachView runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    // The back button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPPubTextureActivity target = this.target;
    // Calling unbind twice fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAction = null;

    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
