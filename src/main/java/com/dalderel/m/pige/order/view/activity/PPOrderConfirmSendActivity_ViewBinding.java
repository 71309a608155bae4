/*
 * Connects PPOrderConfirmSendActivity to its views with ButterKnife. It looks up the title and
 * search views, and it attaches debounced click listeners that call onAddClick for the input row
 * and onBackButtonClick for the back button. unbind clears those fields and listeners and may run
 * only once.
 */
package com.dalderel.m.pige.order.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPOrderConfirmSendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the binding as already cleared.
   */
  private PPOrderConfirmSendActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View rlInputView;

  private View ppAbBackView;

  @UiThread
  public PPOrderConfirmSendActivity_ViewBinding(PPOrderConfirmSendActivity target) {
    // Searches from the window's decor view, so the views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPOrderConfirmSendActivity_ViewBinding(final PPOrderConfirmSendActivity target,
                                                View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or has the wrong type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_input, "method 'onAddClick'");
    rlInputView = view;
    // Debouncing drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    ppAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PPOrderConfirmSendActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtSearch = null;

    rlInputView.setOnClickListener(null);
    rlInputView = null;
    ppAbBackView.setOnClickListener(null);
    ppAbBackView = null;
  }
}
