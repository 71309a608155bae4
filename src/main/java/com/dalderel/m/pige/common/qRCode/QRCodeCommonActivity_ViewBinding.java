/*
 * Connects QRCodeCommonActivity to its layout. It finds the title and QR image views by id and
 * assigns them to the activity's fields. It attaches debounced click listeners that forward to
 * onClickEachView and onClickBack. unbind reverses all of this exactly once: it nulls the fields
 * and detaches the listeners.
 */
package com.dalderel.m.pige.common.qRCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class QRCodeCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private QRCodeCommonActivity target;

  /**
   * Kept so unbind can detach the click listener installed on the share button.
   */
  private View view2131230992;

  /**
   * Kept so unbind can detach the click listener installed on the back button.
   */
  private View view2131231941;

  public QRCodeCommonActivity_ViewBinding(QRCodeCommonActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeCommonActivity_ViewBinding(final QRCodeCommonActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id; the quoted text names the field in that
    // error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_fzlj, "method 'onClickEachView'");
    view2131230992 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so quick double taps do not trigger the permission flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeCommonActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgQr = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // these anonymous classes.
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
  }
}
