/*
 * Shows the message-settings page in a WebView and identifies the logged-in user through a query
 * parameter built from the login user's keys value. initView sets the title, enables JavaScript
 * and keeps link navigation inside the same WebView. It then loads the page, or closes the screen
 * when the URL fails validation, and exposes a bridge object that lets the page raise a toast.
 * Only the back button is bound to a handler.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.MsgUtil;

public class UserMessageSettingActivity extends PPBaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.pp_ab_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message_setting);
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        title.setText("消息设置");

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setVerticalScrollbarOverlay(true);   // 垂直滚动条
        mWebView.setWebViewClient(new WebViewClient() {   // 链接在当前WebView内加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only anchor and unknown hit-test types are loaded here. The method always
                // returns true, so navigation of any other type is dropped and nothing opens
                // outside this WebView.
                if (view.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    view.loadUrl(url);
                } else if (view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    view.loadUrl(url);
                }

                return true;
            }
        });

        String url = "https://user.example:443/app/userMessageSetting.html?userId=" + PPApplication.app().getLoginUser().getKeys();
        if(URLUtil.isValidUrl(url)) {
            mWebView.loadUrl(url);
        } else {
            finish();
        }

        // 与js交互
        mWebView.addJavascriptInterface(new JsInterface(this),"AndroidWebView");

    }

    @OnClick(R.id.pp_ab_back)
    public void onClose() {
        finish();
    }

    // js回调Java方法
    private static class JsInterface {

        public JsInterface(Context context) {}

        /**
         * Only methods annotated with JavascriptInterface can be called from the page, through the
         * global name AndroidWebView. For example, a script call such as
         * AndroidWebView.showInfoFromJs('saved') shows 'saved' as a toast.
         */
        @JavascriptInterface
        public void showInfoFromJs(String content) {
            MsgUtil.toast(content);
        }
    }
}
