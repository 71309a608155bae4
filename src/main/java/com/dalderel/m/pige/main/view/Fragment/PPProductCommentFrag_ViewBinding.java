/*
 * Looks up the comment fragment's radio group, no-data image and loading indicator by id and
 * stores them in its fields. Unbind sets those three fields back to null. The first unbind also
 * clears target, so a second call throws IllegalStateException instead of silently running again.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPProductCommentFrag_ViewBinding implements Unbinder {
  private PPProductCommentFrag target;

  public PPProductCommentFrag_ViewBinding(PPProductCommentFrag target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.choice_group, "field 'radioGroup'", RadioGroup.class);
    target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PPProductCommentFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.imgNoData = null;
    target.progressBar = null;
  }
}
