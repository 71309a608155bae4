/*
 * Binds a ShopSearchFragNew to its not-found image and loading indicator under the given root.
 * unbind clears both fields and can run only once.
 */
package com.dalderel.m.pige.textureSearch.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ShopSearchFragNew_ViewBinding implements Unbinder {
  private ShopSearchFragNew target;

  /**
   * Both lookups throw if the layout lacks either id, so the fragment never sees these fields as
   * null after binding.
   */
  public ShopSearchFragNew_ViewBinding(ShopSearchFragNew target, View source) {
    this.target = target;

    target.imageNotFindShop = Utils.findRequiredViewAsType(source, R.id.image_not_find_shop, "field 'imageNotFindShop'", ImageView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ShopSearchFragNew target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageNotFindShop = null;
    target.aVLoadingIndicatorView = null;
  }
}
