/*
 * Binds WebViewActivity's views and click handlers for ButterKnife, which finds this class by name
 * when the activity calls ButterKnife.bind(this). The constructor looks up each required view,
 * stores it in the activity's package-visible fields and wires the back, close and share buttons
 * to their handler methods. unbind reverses this and throws if called a second time.
 */
package com.dalderel.m.pige.webview.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private WebViewActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's own fields are cleared.
   */
  private View backView;
  private View closeView;
  private View shareView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the whole window, so setContentView must run first; a missing id makes the
    // findRequired lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'back' and method 'onBackButtonClick'");
    target.back = Utils.castView(view, R.id.icon_back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onBackButtonClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'close' and method 'onCloseButtonClick'");
    target.close = Utils.castView(view, R.id.icon_close, "field 'close'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'share' and method 'onShareButtonClick'");
    target.share = Utils.castView(view, R.id.icon_share, "field 'share'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick();
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind fails fast instead of clearing fields and listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.back = null;
    target.close = null;
    target.share = null;
    target.aVLoadingIndicatorView = null;

    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
