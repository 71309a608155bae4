/*
 * Connects PPClassifyMessageActivity's three header views to the layout and routes clicks on the
 * action view to readAllMessage. The one-argument constructor looks the views up from the window's
 * decor view. unbind clears the fields and the click listener. A second unbind throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.message.view.acitivty;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPClassifyMessageActivity_ViewBinding implements Unbinder {
  private PPClassifyMessageActivity target;

  private View view2131231940;

  public PPClassifyMessageActivity_ViewBinding(PPClassifyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPClassifyMessageActivity_ViewBinding(final PPClassifyMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.ppAbBack = Utils.findRequiredViewAsType(source, R.id.pp_ab_back, "field 'ppAbBack'", ImageButton.class);
    target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
    // The lookup fails with the quoted description if the layout has no pp_ab_action view; the
    // same view fills the field and receives the click handler.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'pp_ab_action' and method 'readAllMessage'");
    target.pp_ab_action = Utils.castView(view, R.id.pp_ab_action, "field 'pp_ab_action'", TextView.class);
    // Kept here so unbind can still remove the listener after the activity's field is cleared.
    view2131231940 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readAllMessage();
      }
    });
  }

  @Override
  public void unbind() {
    PPClassifyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppAbBack = null;
    target.ppAbTitle = null;
    target.pp_ab_action = null;

    // Detaching the listener stops a late click from calling readAllMessage on an unbound
    // activity.
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
  }
}
