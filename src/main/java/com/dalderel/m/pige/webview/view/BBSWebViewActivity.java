/*
 * Hosts a web page in a WebView under a native title bar with close, optional back and share
 * buttons. onCreate configures the settings and both clients, loads the URL from the intent (or
 * finishes when it is not valid) and registers JsInterface as "AndroidWebView", so page script can
 * report share data and ask for in-app navigation. A page's file upload request is parked in one
 * of two callback fields, goes through the permission proxy to MultiImageSelectorActivity, and
 * onActivityResult turns the picked path into a Uri that answers the parked callback. The fields
 * title, desc, imageURL and url are written by the script bridge and read by the share button.
 */
package com.dalderel.m.pige.webview.view;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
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

public class BBSWebViewActivity extends PPAndroid6BaseActivity {

    /**
     * Intent extra holding the page address; onCreate loads it only when URLUtil.isValidUrl
     * accepts it.
     */
    public static final String URL = "WebViewActivity_URL";
    /**
     * Boolean extras read in onCreate; each defaults to false when the intent lacks it.
     */
    public static String IS_SHOW_BACK_BUTTON = "isShowBackButton";
    public static String IS_SUB_URL = "isSubUrl";
    /**
     * Request code passed to startActivityForResult for the image picker and matched in
     * onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID = 1;
    private static int ACTION_TYPE_CHOOSE_PIC = 1;
    /**
     * Set to ACTION_TYPE_CHOOSE_PIC by both file chooser hooks; the permission success callback
     * opens the picker only when it holds that value.
     */
    int actionType;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.icon_close)
    ImageButton close;
    @BindView(R.id.icon_back)
    ImageButton back;
    @BindView(R.id.icon_share)
    ImageButton share;
    @BindView(R.id.tv_title)
    TextView mainTitle;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    String mainUrl;
    /**
     * Callback from onShowFileChooser, held until onActivityResult or cancelFilePathCallback
     * answers it and sets it back to null.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid4Above;
    /**
     * Share data written by JsInterface.getShareParam and read by onShareButtonClick; all stay
     * null until a page reports.
     */
    String title, desc, imageURL, url;
    /**
     * When true, onPageFinished loads mainUrl once and then clears the flag.
     */
    private boolean isSubUrl = false;

    /**
     * Single-Uri callback from the openFileChooser hook; answered and cleared the same way as the
     * array callback.
     */
    ValueCallback<Uri> uploadMsgForAndroid4;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_web_view);
        unbinder = ButterKnife.bind(this);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Caps the app cache at 8 * 1024 * 1024 = 8 MiB, stored in the application's cache
        // directory.
        mWebView.getSettings().setAppCacheMaxSize(8*1024*1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);

        String userAgent = settings.getUserAgentString();
        // Pages see the default agent followed by the app marker and OS release, e.g. "... pipge
        // 3.8/android 10".
        settings.setUserAgentString(userAgent + " pipge 3.8/android " + Build.VERSION.RELEASE );
        // setWebContentsDebuggingEnabled exists from API 19, and it is switched on here only for
        // debuggable builds.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
           WebView.setWebContentsDebuggingEnabled(true);
        }
        if (getIntent().getBooleanExtra(IS_SHOW_BACK_BUTTON, false)) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // These schemes go to an external app through ACTION_VIEW; every other URL loads
                // in this same WebView, and returning true tells WebView the app has handled it.
                if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                        || url.startsWith("smsto:")) {

                    // Let the system handle these schemes
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        // If no app accepts the intent, the exception is swallowed and the link
                        // does nothing.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can handle this scheme
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown on each page start and hidden again in onPageFinished.
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);

                // Read the page's ppgShare element and hand its share settings to the native side
                mWebView.evaluateJavascript("var cfgA=document.getElementsByName('ppgShare');" +
                        "if(cfgA==undefined||cfgA==null||cfgA.length==0)" +
                        "{AndroidWebView.getShareParam(\"\",\"\",\"\",\"\");}" +
                        " else{var cfg = document.getElementsByName('ppgShare')[0].attributes;" +
                        "var should = cfg.share.value;if(should){var title = cfg.title.value;" +
                        "var desc = cfg.desc.value;var imageURL = cfg.img.value;" +
                        "var url = cfg.url.value;" +
                        "if(AndroidWebView.getShareParam)" +
                        "{AndroidWebView.getShareParam(title,desc,imageURL,url);} else {}}}", new ValueCallback<String>() {
                    // The script's return value is ignored; share data arrives through the bridge
                    // call instead, and a page without a ppgShare element sends four empty
                    // strings, which hides the share button.
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // Trace: opened with isSubUrl true, the first page finishes, mainUrl loads and the
                // flag flips to false, so mainUrl's own onPageFinished does not load it again.
                if (isSubUrl) {
                    mWebView.loadUrl(mainUrl);
                    isSubUrl = !isSubUrl;
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            // Custom view (such as full-screen content) and its callback; a non-null myCallback
            // means one is on screen.
            private View myView = null;
            private CustomViewCallback myCallback = null;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                // A second request while one is showing is refused by reporting the new view as
                // hidden at once.
                if (myCallback != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                // Swaps the WebView out of its parent and puts the custom view in the same
                // container.
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                parent.removeView(mWebView);
                parent.addView(view);
                myView = view;
                myCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                // Reverses the swap; clearing myCallback lets a later onShowCustomView be
                // accepted.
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

            // Hook for single-file uploads, declared without @Override; it stores the Uri callback
            // and starts the same permission path as onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMsgForAndroid4 = uploadMsg;
                actionType = ACTION_TYPE_CHOOSE_PIC;
                checkStoragePermission();
            }

            // For Android 5.0 and above
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                // Returning true claims the request, so the stored callback must later be answered
                // by onActivityResult or cancelFilePathCallback.
                mUploadMessageForAndroid4Above = uploadMsg;
                actionType = ACTION_TYPE_CHOOSE_PIC;
                checkStoragePermission();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar mirrors the page's document title.
                mainTitle.setText(title);
            }
        });

        isSubUrl = getIntent().getBooleanExtra(IS_SUB_URL, false);

        // mainUrl is assigned inside the condition; a missing or invalid URL finishes the
        // activity. With isSubUrl set, the fixed page with the logged-in user's keys loads first
        // and mainUrl follows from onPageFinished.
        if (URLUtil.isValidUrl(mainUrl = getIntent().getStringExtra(URL))) {
            if (!isSubUrl) {
                mWebView.loadUrl(mainUrl);
            } else {
                mWebView.loadUrl("https://pay.shop.example:4430/?fromAppId=" + PPApplication.app().getLoginUser().getKeys());
            }
        } else {
            finish();
        }

        // The name must match the "AndroidWebView" object used by the script injected in
        // onPageFinished.
        mWebView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");

        // Sets android6CheckProxy, which checkStoragePermission passes on when a file chooser
        // request arrives.
        initAndroid6Check();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Releases the WebView before the base class tears the activity down.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void checkStoragePermission() {
        CommonUtil.checkCamerAndStoragePermission(BBSWebViewActivity.this, android6CheckProxy);
    }

    private void initAndroid6Check() {

        android6CheckProxy = new Android6CheckProxy() {

            @Override
            public void onSuccess(int requestCode) {
                // A phone-state grant chains into the camera and storage check instead of opening
                // the picker.
                if (requestCode == CodeBook.Permission.READ_PHONE_STATUS) {
                    CommonUtil.checkCamerAndStoragePermission(BBSWebViewActivity.this, android6CheckProxy);
                    return;
                }
                if (actionType == ACTION_TYPE_CHOOSE_PIC) {
                    // Picker with a camera button and a one-image limit; its chosen paths come
                    // back under "select_result".
                    Intent intent = new Intent(BBSWebViewActivity.this, MultiImageSelectorActivity.class);
                    // 是否显示照相机按钮
                    intent.putExtra("show_camera", true);
                    // 最大选择图片数量
                    intent.putExtra("max_select_count", 1);
                    // 选择模式
                    intent.putExtra("select_count_mode", 1);
                    startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID);
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back closes a shown fragment first, then steps back through page history, and only then
        // leaves the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // Branch order: the array callback is served first, then the single-Uri one; a result with
        // no data falls to the last branch, which cancels.
        if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID && mUploadMessageForAndroid4Above != null && data != null) {
            // One-element array so the posted Runnable can fill it; the same array is handed to
            // the callback.
            final Uri[] result = {null};
            final List<String> pathList = data.getStringArrayListExtra("select_result");
            // A null or empty list cancels the pending callback so the page's chooser is not left
            // waiting.
            if (CommonUtil.isEmptyList(pathList)) {
                cancelFilePathCallback();
                return;
            }

            if (!TextUtils.isEmpty(pathList.get(0))) {
                // Paths containing "pipge" are resolved after a 2500 ms delay on the main thread;
                // any other path is resolved at once.
                if (pathList.get(0).contains("pipge")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            result[0] = ImageUtils.filePathToUri(BBSWebViewActivity.this, pathList.get(0));
                            if (result[0] != null) {
                                // Answering and then nulling the field keeps the callback from
                                // being answered twice.
                                mUploadMessageForAndroid4Above.onReceiveValue(result);
                                mUploadMessageForAndroid4Above = null;
                            } else {
                                cancelFilePathCallback();
                                MsgUtil.toast("选择图片出错code1");
                            }
                        }
                    }, 2500);
                } else {
                    result[0] = ImageUtils.filePathToUri(this, pathList.get(0));
                    if (result[0] != null) {
                        mUploadMessageForAndroid4Above.onReceiveValue(result);
                        mUploadMessageForAndroid4Above = null;
                    } else {
                        cancelFilePathCallback();
                        MsgUtil.toast("选择图片出错code2");
                    }
                }
            } else {
                cancelFilePathCallback();
                MsgUtil.toast("选择图片出错code3");
            }

        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID && uploadMsgForAndroid4 != null && data != null) {
            // Same flow as above, but the callback takes a single Uri.
            final Uri result[] = {null};
            final List<String> pathList = data.getStringArrayListExtra("select_result");
            if (CommonUtil.isEmptyList(pathList)) {
                cancelFilePathCallback();
                return;
            }
            if (!TextUtils.isEmpty(pathList.get(0))) {
                if (pathList.get(0).contains("pipge")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            result[0] = ImageUtils.filePathToUri(BBSWebViewActivity.this, pathList.get(0));
                            if (result[0] != null) {
                                // Only the one Uri is delivered, not the array.
                                uploadMsgForAndroid4.onReceiveValue(result[0]);
                                uploadMsgForAndroid4 = null;
                            } else {
                                cancelFilePathCallback();
                                MsgUtil.toast("选择图片出错code4");
                            }
                        }
                    }, 2500);
                } else {
                    result[0] = ImageUtils.filePathToUri(this, pathList.get(0));
                    if (result[0] != null) {
                        uploadMsgForAndroid4.onReceiveValue(result[0]);
                        uploadMsgForAndroid4 = null;
                    } else {
                        cancelFilePathCallback();
                        MsgUtil.toast("选择图片出错code5");
                    }
                }
            } else {
                cancelFilePathCallback();
                MsgUtil.toast("选择图片出错code6");
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID) {
            cancelFilePathCallback();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Answering with null tells WebView that no file was chosen, so the page can open its chooser
     * again; at most one callback is answered per call, the array one first.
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

    @OnClick(R.id.icon_close)
    public void onCloseButtonClick() {
        finish();
    }

    /**
     * Builds the share fragment from the last values the bridge reported; adding it to the back
     * stack lets the back key remove it.
     */
    @OnClick(R.id.icon_share)
    public void onShareButtonClick() {
        Bundle bundle = new Bundle();
        bundle.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_BUY);
        bundle.putString(ShareAlphaFragment.SHARE_TARGET_URL, url);
        bundle.putString(ShareAlphaFragment.SHARE_IMAGE_URL, imageURL);
        bundle.putString(ShareAlphaFragment.SHARE_CONTENT, desc);
        bundle.putString(ShareAlphaFragment.SHARE_TITLE, title);
        ShareAlphaFragment mShareFragment = ShareAlphaFragment.newInstance(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        ft.add(R.id.container, mShareFragment);
        ft.addToBackStack(mShareFragment.getClass().getName());
        ft.commit();
    }

    /**
     * Any interaction reported by a child fragment closes the top fragment.
     */
    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... data) {
        closeShowFragment();
    }

    private void closeShowFragment() {
        // fm is the fragment manager inherited from the base activity; popBackStack removes the
        // top entry, the share fragment when it is shown.
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        ft.commit();
    }

    @OnClick(R.id.icon_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    private class JsInterface {

        public JsInterface(Context context) {

        }

        @JavascriptInterface
        public void getShareParam(String maintitle, String mainDesc, String mainImageURL, String mainUrl) {
            title = maintitle;
            desc = mainDesc;
            imageURL = mainImageURL;
            url = mainUrl;
            // After 100 ms a non-empty url shows the share button and an empty one hides it, e.g.
            // a page without ppgShare sends "" and the button goes GONE.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(mainUrl)) {
                        share.setVisibility(View.VISIBLE);
                    } else {
                        share.setVisibility(View.GONE);
                    }
                }
            }, 100);
        }

        @JavascriptInterface
        public void openViewFromURLRequest(String url) {
            // The host check reads mWebView.getUrl, so it runs inside the posted Runnable on the
            // main thread; an accepted URL is handed to CommonUtil.analysisUrlAndGotoActivity.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Only a page on the host this screen was opened with may open an in-app screen.
                if (mWebView.getUrl() != null && TextUtils.equals(Uri.parse(mWebView.getUrl()).getHost(), Uri.parse(mainUrl).getHost())) {
                    CommonUtil.analysisUrlAndGotoActivity(BBSWebViewActivity.this, url);
                }
            }, 100);
        }
    }
}
