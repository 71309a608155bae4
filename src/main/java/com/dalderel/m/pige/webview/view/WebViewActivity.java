/*
 * Shows one web page in a WebView, with optional back and close buttons chosen by intent extras
 * and a share button whose visibility the page decides. After each page load, injected script
 * reads a 'ppgShare' element and calls the AndroidWebView bridge, which stores a title,
 * description, image and link in fields that the share button later hands to a share fragment. A
 * page's file input passes through a permission check and an in-app image picker. The picker's
 * result reaches onActivityResult and is either delivered to the pending WebView callback or
 * cancelled with null, and the callback field is then cleared. Back presses pop fragments first,
 * then web history, and only then leave the activity.
 */
package com.dalderel.m.pige.webview.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

/**
 * Uses the unbinder, android6CheckProxy and fm fields it inherits from its base class rather than
 * declaring its own.
 */
public class WebViewActivity extends PPAndroid6BaseActivity {

    /**
     * Intent extra holding the start address: onCreate finishes the activity when it is not a
     * valid URL, and openViewFromURLRequest reads it again to compare hosts.
     */
    public static final String URL = "WebViewActivity_URL";
    /**
     * Boolean extras that default to false, so each button stays GONE unless the caller asks for
     * it.
     */
    public static final String IS_SHOW_BACK = "isShowBack";
    public static final String IS_SHOW_CLOSE = "isShowClose";
    /**
     * Request code for the image picker; onActivityResult acts only on this code.
     */
    private static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID = 1;
    private static int ACTION_TYPE_CHOOSE_PIC = 1;
    private static int ACTION_TYPE_UPGRADE_ACCOUNT = 2;
    /**
     * Set to ACTION_TYPE_CHOOSE_PIC by onShowFileChooser before the permission check, so the
     * permission callback knows it should open the picker.
     */
    int actionType;

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.icon_back)
    ImageButton back;
    @BindView(R.id.icon_close)
    ImageButton close;
    @BindView(R.id.icon_share)
    ImageButton share;

    /**
     * Share values written by the JS bridge and read by onShareButtonClick; they stay null until a
     * page reports them, and are empty strings when the page has no ppgShare element.
     */
    String title;
    String desc;
    String imageURL;
    String url;
    String payAccountId;

    ValueCallback<Uri> uploadMsgForAndroid4;
    /**
     * Pending callback from onShowFileChooser; it gets one onReceiveValue call, with a result or
     * null, and is nulled right after so it is never answered twice.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid4Above;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        unbinder = ButterKnife.bind(this);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Appends an app marker and the Android release to the default user agent, e.g. on release
        // 10 the string ends with " pipge 3.8/android 10".
        String ua = webSettings.getUserAgentString() + " pipge 3.8/android " + android.os.Build.VERSION.RELEASE;
        webSettings.setUserAgentString(ua);

        mWebView.getSettings().setDomStorageEnabled(true);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        if (getIntent().getBooleanExtra(IS_SHOW_BACK, false)) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
        if (getIntent().getBooleanExtra(IS_SHOW_CLOSE, false)) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

        //for debug client
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes go to another app through ACTION_VIEW; if no app handles them,
                // the link is dropped and the page stays where it is.
                if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                        || url.startsWith("smsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no app on the device handles this link
                    }
                } else {
                    // All other links load in this same WebView; returning true tells WebView the
                    // navigation has been handled here.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                // Reads the share settings from the page's 'ppgShare' element and passes them to the app
                mWebView.evaluateJavascript("var cfgA=document.getElementsByName('ppgShare');" +
                        "if(cfgA==undefined||cfgA==null||cfgA.length==0){" +
                        "AndroidWebView.getShareParam(\"\",\"\",\"\",\"\");" +
                        "} else{" +
                        "var cfg = document.getElementsByName('ppgShare')[0].attributes;" +
                        "var should = cfg.share.value;" +
                        "if(should){" +
                        "var title = cfg.title.value;" +
                        "var desc = cfg.desc.value;" +
                        "var imageURL = cfg.img.value;" +
                        "var url = cfg.url.value;" +
                        "if(AndroidWebView.getShareParam){" +
                        "AndroidWebView.getShareParam(title,desc,imageURL,url);" +
                        "} else {" +
                        "}" +
                        "}" +
                        "}", new ValueCallback<String>() {
                    // The script's return value is ignored; data comes back only through the
                    // AndroidWebView bridge.
                    @Override
                    public void onReceiveValue(String s) {

                    }
                })  ;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Track the custom view (such as a fullscreen player) currently shown in place of the
            // WebView, and the callback that ends it.
            private View myView = null;

            private CustomViewCallback myCallback = null;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view at a time: a second request is refused by reporting it as
                // hidden at once.
                if (myCallback != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // Swaps the WebView out of its parent for the supplied view; onHideCustomView
                // reverses this through myView's parent.
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                parent.removeView(mWebView);
                parent.addView(view);
                myView = view;
                myCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                if (myView != null) {
                    if (myCallback != null) {
                        myCallback.onCustomViewHidden();
                        myCallback = null;
                    }
                    ViewGroup parent = (ViewGroup) myView.getParent();
                    parent.removeView(myView);
                    parent.addView(mWebView);
                    myView = null;
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits this activity to answering the callback later, with a
                // result or null.
                mUploadMessageForAndroid4Above = filePathCallback;
                actionType = ACTION_TYPE_CHOOSE_PIC;
                // The picker opens only after permission is granted, through the proxy that
                // initAndroid6Check sets up.
                checkStoragePermission();
                return true;
            }
        });
        String url = getIntent().getStringExtra(URL);

        // URLUtil.isValidUrl is false for a null or empty extra, so a missing address closes the
        // screen.
        if (URLUtil.isValidUrl(url)) {
            mWebView.loadUrl(url);
        } else {
            finish();
        }

        // Registers the bridge under the name the injected script calls; its methods run on a
        // WebView background thread, which is why they post their work to the main looper.
        mWebView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");

        // Assigns android6CheckProxy, which checkStoragePermission passes on when a page asks for
        // a file.
        initAndroid6Check();

    }

    private void checkStoragePermission() {
        CommonUtil.checkCamerAndStoragePermission(this, android6CheckProxy);
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                // A granted phone-state request moves straight on to the camera and storage check;
                // any other granted request opens the picker only when a page asked for a file.
                if (requestCode == CodeBook.Permission.READ_PHONE_STATUS) {
                    CommonUtil.checkCamerAndStoragePermission(WebViewActivity.this, android6CheckProxy);
                } else if (actionType == ACTION_TYPE_CHOOSE_PIC) {
                    Intent intent = new Intent(WebViewActivity.this, MultiImageSelectorActivity.class);
                    // 是否显示调用相机拍照
                    intent.putExtra("show_camera", true);
                    // One image at a time, matching onActivityResult, which uses only the first
                    // returned path.
                    int maxSelectCount = 1;
                    // 最大图片选择数量
                    intent.putExtra("max_select_count", maxSelectCount);
                    // 图片选择模式
                    intent.putExtra("select_count_mode", 1);
                    startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID);
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Fragments such as the share sheet close first, then web history is walked back, and only
        // an empty history leaves the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // Unloads the current page before the activity is left.
            mWebView.loadUrl("about:blank");
            super.onBackPressed();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The first branch serves the array callback and the second the single-Uri one; anything
        // else with this request code cancels.
        if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID && mUploadMessageForAndroid4Above != null && intent != null) {
            // A one-element array, so the delayed Runnable can fill it while the captured local
            // stays effectively final; the same array is handed to the WebView callback.
            final Uri[] results = {null};
            final List<String> pathList = intent.getStringArrayListExtra("select_result");
            // An empty selection cancels, so the page's file input is not left waiting.
            if (CommonUtil.isEmptyList(pathList)) { cancelFilePathCallback(); return; }
            if (TextUtils.isEmpty(pathList.get(0))) {
                cancelFilePathCallback();
                MsgUtil.toast("选择图片出错code3");
                return;
            }

            // For paths containing "pipge", the URI is built 2.5 seconds later on the main thread;
            // other paths are converted at once.
            if (pathList.get(0).contains("pipge")) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        results[0] = ImageUtils.filePathToUri(WebViewActivity.this, pathList.get(0));
                        if (results[0] != null) {
                            // Answer, then clear, so a later cancelFilePathCallback cannot answer
                            // the same callback again.
                            mUploadMessageForAndroid4Above.onReceiveValue(results);
                            mUploadMessageForAndroid4Above = null;
                        } else {
                            cancelFilePathCallback();
                            MsgUtil.toast("选择图片出错code1");
                        }
                    }
                }, 2500);
            } else {
                results[0] = ImageUtils.filePathToUri(WebViewActivity.this, pathList.get(0));
                if (results[0] != null) {
                    mUploadMessageForAndroid4Above.onReceiveValue(results);
                    mUploadMessageForAndroid4Above = null;
                } else {
                    cancelFilePathCallback();
                    MsgUtil.toast("选择图片出错code2");
                }
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID && uploadMsgForAndroid4 != null && intent != null) {
            // The same steps as above, for the single-Uri callback.
            final Uri[] result = {null};
            final List<String> pathList = intent.getStringArrayListExtra("select_result");
            if (CommonUtil.isEmptyList(pathList)) { cancelFilePathCallback(); return;}
            if (TextUtils.isEmpty(pathList.get(0))) {
                cancelFilePathCallback();
                MsgUtil.toast("选择图片出错code6");
                return;
            }
            if (pathList.get(0).contains("pipge")) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        result[0] = ImageUtils.filePathToUri(WebViewActivity.this, pathList.get(0));
                        if (result[0] != null) {
                            uploadMsgForAndroid4.onReceiveValue(result[0]);
                            uploadMsgForAndroid4 = null;
                        } else {
                            cancelFilePathCallback();
                            MsgUtil.toast("选择图片出错code4");
                        }
                    }
                }, 2500);
            } else {
                result[0] = ImageUtils.filePathToUri(WebViewActivity.this, pathList.get(0));
                if (result[0] != null) {
                    uploadMsgForAndroid4.onReceiveValue(result[0]);
                    uploadMsgForAndroid4 = null;
                } else {
                    cancelFilePathCallback();
                    MsgUtil.toast("选择图片出错code5");
                }
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID){
            cancelFilePathCallback();
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Answers whichever callback is pending with null, trying the array form first, and clears it;
     * with neither set it does nothing, so repeated calls have no further effect.
     */
    private void cancelFilePathCallback() {
        if (mUploadMessageForAndroid4Above != null) {
            mUploadMessageForAndroid4Above.onReceiveValue(null);
            mUploadMessageForAndroid4Above = null;
        } else if (uploadMsgForAndroid4 != null) {
            uploadMsgForAndroid4.onReceiveValue(null);
            uploadMsgForAndroid4 = null;
        }
    }

    /**
     * Bridge object exposed to page script as AndroidWebView; its methods write to fields of the
     * outer activity.
     */
    private class JsInterface {
        public JsInterface(Context context) {
        }

        @JavascriptInterface
        public void getShareParam(String paramTitle,
                                  String paramDesc,
                                  String paramImageURL,
                                  String paramURL) {
            title = paramTitle;
            desc = paramDesc;
            imageURL = paramImageURL;
            url = paramURL;
            Handler handler = new Handler(Looper.getMainLooper());
            // The button's visibility must change on the main thread, so the change is posted
            // there after 100 ms. A null or empty link hides the button, e.g. the four empty
            // strings sent when no ppgShare element exists.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(paramURL)) {
                        share.setVisibility(View.VISIBLE);
                    } else {
                        share.setVisibility(View.GONE);
                    }
                }
            }, 100);
        }

        @JavascriptInterface
        public void openViewFromURLRequest(final String targetURL) {
            // Posts to the main thread because mWebView.getUrl() must be called there.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(()->{
                // Only a page on the host this screen was opened with may open an in-app screen.
                if (mWebView.getUrl() != null && TextUtils.equals(Uri.parse(mWebView.getUrl()).getHost(), Uri.parse(getIntent().getStringExtra(URL)).getHost())) {
                    // A page that has navigated to another host, or a WebView with no current
                    // address, gets no new screen.
                    CommonUtil.analysisUrlAndGotoActivity(WebViewActivity.this, targetURL);
                }
            }, 100);
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.icon_close)
    public void onCloseButtonClick() {
        // Close skips web history entirely, unlike back.
        mWebView.loadUrl("about:blank");
        finish();
    }

    @OnClick(R.id.icon_share)
    public void onShareButtonClick() {
        // Built from the fields set by the bridge, which are null if the current page never
        // reported share values.
        Bundle bundle = new Bundle();
        bundle.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_BUY);
        bundle.putString(ShareAlphaFragment.SHARE_TARGET_URL, url);
        bundle.putString(ShareAlphaFragment.SHARE_IMAGE_URL, imageURL);
        bundle.putString(ShareAlphaFragment.SHARE_CONTENT, desc);
        bundle.putString(ShareAlphaFragment.SHARE_TITLE, title);
        ShareAlphaFragment fragment = ShareAlphaFragment.newInstance(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        ft.add(R.id.container, fragment);
        // Placed on the back stack so onBackPressed removes it before touching web history.
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... params) {
        closeShowFragment();
    }

    private void closeShowFragment() {
        // fm is the inherited fragment manager; popBackStack is queued and runs asynchronously
        // rather than inside this call.
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        ft.commit();
    }
}
