/*
 * Connects the activity's annotated fields and click handlers to views in a view tree. The
 * one-argument constructor searches the window's decor view; every view is looked up by id and
 * cast to its field type, and the three buttons get debouncing click listeners that call the
 * matching handlers. unbind clears the fields and listeners and may run only once.
 */
package com.dalderel.m.pige.webview.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class BBSWebViewActivity_ViewBinding implements Unbinder {
  private BBSWebViewActivity target;

  /**
   * Close button kept so unbind can detach its listener.
   */
  private View view7f0802af;

  /**
   * Back button kept for the same purpose.
   */
  private View view7f0802a5;

  /**
   * Share button kept for the same purpose.
   */
  private View view7f0802bf;

  @UiThread
  public BBSWebViewActivity_ViewBinding(BBSWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSWebViewActivity_ViewBinding(final BBSWebViewActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing throws, and the message names the field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'close' and method 'onCloseButtonClick'");
    target.close = Utils.castView(view, R.id.icon_close, "field 'close'", ImageButton.class);
    view7f0802af = view;
    // A debouncing listener drops clicks that arrive in quick succession before the handler is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'back' and method 'onBackButtonClick'");
    target.back = Utils.castView(view, R.id.icon_back, "field 'back'", ImageButton.class);
    view7f0802a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'share' and method 'onShareButtonClick'");
    target.share = Utils.castView(view, R.id.icon_share, "field 'share'", ImageButton.class);
    view7f0802bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick();
      }
    });
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mainTitle'", TextView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BBSWebViewActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.close = null;
    target.back = null;
    target.share = null;
    target.mainTitle = null;
    target.aVLoadingIndicatorView = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
  }
}
