/*
 * Binds and releases the single TextView of a UserReleasePaperOnlyTextAdapter row holder. The
 * constructor finds the required view by id under the given root and stores it on the holder, and
 * unbind nulls it again.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserReleasePaperOnlyTextAdapter$InnerHolder_ViewBinding implements Unbinder {
  private UserReleasePaperOnlyTextAdapter.InnerHolder target;

  public UserReleasePaperOnlyTextAdapter$InnerHolder_ViewBinding(
      UserReleasePaperOnlyTextAdapter.InnerHolder target, View source) {
    this.target = target;

    target.leatherProperty = Utils.findRequiredViewAsType(source, R.id.leatherProperty, "field 'leatherProperty'", TextView.class);
  }

  @Override
  public void unbind() {
    UserReleasePaperOnlyTextAdapter.InnerHolder target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leatherProperty = null;
  }
}
