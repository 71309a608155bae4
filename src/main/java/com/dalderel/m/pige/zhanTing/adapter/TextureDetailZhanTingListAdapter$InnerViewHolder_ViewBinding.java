/*
 * Binds the container and name text of the texture-hall row holder from an inflated item view and
 * clears both on unbind. The lookups use ButterKnife's required-view helper, so a missing id or a
 * wrong view type fails when the holder is built.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class TextureDetailZhanTingListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private TextureDetailZhanTingListAdapter.InnerViewHolder target;

  public TextureDetailZhanTingListAdapter$InnerViewHolder_ViewBinding(
      TextureDetailZhanTingListAdapter.InnerViewHolder target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvZhantingName = Utils.findRequiredViewAsType(source, R.id.tv_zhanting_name, "field 'tvZhantingName'", TextView.class);
  }

  @Override
  public void unbind() {
    TextureDetailZhanTingListAdapter.InnerViewHolder target = this.target;
    // Calling unbind twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tvZhantingName = null;
  }
}
