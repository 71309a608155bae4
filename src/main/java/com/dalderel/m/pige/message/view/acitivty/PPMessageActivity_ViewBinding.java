/*
 * Fills PPMessageActivity's back button and title fields from the layout; there are no click
 * bindings, so unbind only clears the two fields. Calling unbind a second time throws
 * IllegalStateException, because the target reference is cleared on the first call.
 */
package com.dalderel.m.pige.message.view.acitivty;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPMessageActivity_ViewBinding implements Unbinder {
  private PPMessageActivity target;

  public PPMessageActivity_ViewBinding(PPMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPMessageActivity_ViewBinding(PPMessageActivity target, View source) {
    this.target = target;

    target.ppAbBack = Utils.findRequiredViewAsType(source, R.id.pp_ab_back, "field 'ppAbBack'", ImageButton.class);
    target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PPMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbBack = null;
    target.ppAbTitle = null;
  }
}
