/*
 * Binds the three view fields of a LogisticDetailInfoAdapter.InnerHolder to views in its row
 * layout and clears them again on unbind.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class LogisticDetailInfoAdapter$InnerHolder_ViewBinding implements Unbinder {
  private LogisticDetailInfoAdapter.InnerHolder target;

  @UiThread
  public LogisticDetailInfoAdapter$InnerHolder_ViewBinding(LogisticDetailInfoAdapter.InnerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.img_circle, "field 'imgCircle'", ImageView.class);
    target.traceValue = Utils.findRequiredViewAsType(source, R.id.trace_value, "field 'traceValue'", TextView.class);
    target.traceDate = Utils.findRequiredViewAsType(source, R.id.trace_date, "field 'traceDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticDetailInfoAdapter.InnerHolder target = this.target;
    // Binding can be undone only once; target is set to null the first time, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCircle = null;
    target.traceValue = null;
    target.traceDate = null;
  }
}
