/*
 * Binds a OneUserZTSubVistListAdapter.InnerViewHolder to its item layout. The constructor finds
 * the time, product-name and prefix text views by id, and it throws with the field name if one is
 * missing or of the wrong class. unbind clears all three.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class OneUserZTSubVistListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private OneUserZTSubVistListAdapter.InnerViewHolder target;

  public OneUserZTSubVistListAdapter$InnerViewHolder_ViewBinding(
      OneUserZTSubVistListAdapter.InnerViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
    target.tvTexturePre = Utils.findRequiredViewAsType(source, R.id.tv_texture_pre, "field 'tvTexturePre'", TextView.class);
  }

  @Override
  public void unbind() {
    OneUserZTSubVistListAdapter.InnerViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTexture = null;
    target.tvTexturePre = null;
  }
}
