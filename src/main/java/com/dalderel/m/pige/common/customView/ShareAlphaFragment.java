/*
 * A fragment panel that shares one link to WeChat, QQ, the clipboard or a QR code screen, using a
 * title, description, image URL and target URL passed in its arguments Bundle. newInstance stores
 * the Bundle, onCreateView binds the views, and initData copies the arguments into fields that
 * every share path reads. For WeChat, shareToWX builds the message on the main thread, and
 * MyAsyncTask fetches the thumbnail in the background before sending. Tapping the body view, or
 * any QQ callback, calls onClose, which hides the keyboard and hands the fragment to the host's
 * interaction listener.
 */
package com.dalderel.m.pige.common.customView;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.qRCode.QRCodeCommonActivity;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareAlphaFragment extends PPBaseFragment {

    /**
     * Keys for the arguments Bundle; a caller fills these in and passes the Bundle to newInstance,
     * and initData reads the same keys back.
     */
    public static String SHARE_TARGET_URL = "shareTargetUrl";
    public static String SHARE_CONTENT = "shareContent";
    public static String SHARE_TITLE = "shareTitle";
    public static String SHARE_IMAGE_URL = "shareImageUrl";
    public static String SHARE_TYPE = "shareType";
    String shareTargetUrl;
    String shareContent;
    String shareTitle;
    String shareImageUrl;
    String shareType;


    @BindView(R.id.btn_share_erweima)
    Button btnShareErweima;
    @BindView(R.id.btn_share_fzlj)
    Button btnShareFzlj;

    /**
     * Scratch state written by shareToWX and copied by the next MyAsyncTask constructor; no other
     * code reads these fields.
     */
    WXWebpageObject webpageObject;

    WXMediaMessage msg;

    int viewId;

    /**
     * Read only in initData, so it must be set before onCreateView runs; changing it later leaves
     * the button visibility as it was.
     */
    private boolean isShowErweima = false;

    public boolean isShowErweima() {
        return isShowErweima;
    }

    public void setShowErweima(boolean showErweima) {
        isShowErweima = showErweima;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_share_detail, container, false);
        // Binding has to come before initData, which sets visibility on the bound buttons.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    public static ShareAlphaFragment newInstance(Bundle args) {
        ShareAlphaFragment fragment = new ShareAlphaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        Bundle args = getArguments();
        // Bundle.get returns null for an absent key, so a missing value becomes a null field; a
        // value that is not a String fails the cast.
        shareTargetUrl = (String) args.get(SHARE_TARGET_URL);
        shareContent = (String) args.get(SHARE_CONTENT);
        shareTitle = (String) args.get(SHARE_TITLE);
        shareImageUrl = (String) args.get(SHARE_IMAGE_URL);
        shareType = (String) args.get(SHARE_TYPE);

        // Exactly one of the two buttons is shown: the QR code button when isShowErweima is true,
        // the copy-link button otherwise.
        if (isShowErweima) {
            btnShareFzlj.setVisibility(View.GONE);
            btnShareErweima.setVisibility(View.VISIBLE);
        } else {
            btnShareFzlj.setVisibility(View.VISIBLE);
            btnShareErweima.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.btn_share_erweima, R.id.btn_share_fzlj, R.id.btn_share_pyq, R.id.btn_share_wxhy, R.id.btn_share_qq})
    public void onShareClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share_erweima:
                go2QrCode();
                break;
            case R.id.btn_share_fzlj:
                copyToClip();
                break;
            // Both WeChat buttons take the same path; MyAsyncTask later picks the scene from the
            // button id.
            case R.id.btn_share_pyq:
            case R.id.btn_share_wxhy:
                shareToWX(view.getId());
                break;
            case R.id.btn_share_qq:
                shareToQQ();
                break;
        }
    }

    private void go2QrCode() {
        Intent intent = new Intent(getContext(), QRCodeCommonActivity.class);
        // The QR code encodes NetConst.RECOMMEND_REG_ULR followed by the logged-in user's keys,
        // not the shared target URL.
        intent.putExtra(QRCodeCommonActivity.TARGET_URL, NetConst.RECOMMEND_REG_ULR + PPApplication.app().getLoginUser().getKeys());
        startActivity(intent);
    }


    private void shareToWX(int viewId) {
        // Each task copies viewId and msg when it is created, so a second tap before the
        // thumbnail load finishes does not change an earlier share.
        this.viewId = viewId;
        webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareTargetUrl;
        msg = new WXMediaMessage(webpageObject);
        msg.title = shareTitle;
        msg.description = shareContent;
        new MyAsyncTask().execute("");
    }

    private void shareToQQ() {
        Bundle bundle = new Bundle();
        bundle.putString("targetUrl", shareTargetUrl);
        bundle.putString("title", shareTitle);
        bundle.putString("imageUrl", shareImageUrl);
        bundle.putString("summary", shareContent);
        bundle.putString("appName", "皮皮哥QQ_APP_ID");
        bundle.putInt("req_type", 1);
        bundle.putInt("cflag", 0);
        // Whatever the outcome of the share, it reaches qqShareListener.
        PPApplication.mTencent.shareToQQ(getActivity(), bundle, qqShareListener);
    }

    private void copyToClip() {
        // Puts the raw target URL on the clipboard as plain text, then confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(shareTargetUrl);
        MsgUtil.toast("复制链接成功");
    }


    @OnClick(R.id.body)
    public void onClose() {
        // mInteracteActivityListener comes from PPBaseFragment; the host receives this fragment
        // and decides what to do with it.
        ViewUtil.closeInputMethodForView(getView());
        mInteracteActivityListener.onFragmentInteraction(this);
    }


    /**
     * An inner class, so it reads shareImageUrl when it runs; the message, the button id and the
     * application context are fixed when the task is created.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, Bitmap> {

        private final WXMediaMessage taskMsg = msg;
        private final int taskViewId = viewId;
        /**
         * Taken at construction, so onPostExecute never calls getActivity(), which returns null
         * once the fragment is detached.
         */
        private final Context appContext = getActivity().getApplicationContext();

        @Override
        protected Bitmap doInBackground(String... params) {
            // With no image URL, no network call is made, and the null result drives the fallback
            // in onPostExecute.
            if (!TextUtils.isEmpty(shareImageUrl)) {
                return ImageUtils.getNetPitcureBitMap(shareImageUrl);
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                // onPostExecute runs on the main thread; the thumbnail is encoded by
                // ImageUtils.getBitmapByteWithMaxSize with Const.WX_SHARE_MAX_SIZE as its limit
                // before the request is built.
                taskMsg.thumbData = ImageUtils.getBitmapByteWithMaxSize(bitmap, Const.WX_SHARE_MAX_SIZE);
            } else {
                // The fallback drawable is encoded with the same limit as a downloaded bitmap.
                taskMsg.thumbData = ImageUtils.getBitmapByteWithMaxSize(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.image_pipge_share), Const.WX_SHARE_MAX_SIZE);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = taskMsg;
            // Only btn_share_pyq selects WXSceneTimeline; btn_share_wxhy, the other id that
            // reaches here, selects WXSceneSession.
            if (taskViewId == R.id.btn_share_pyq) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            PPApplication.api.sendReq(req);
        }
    }


    /**
     * Cancel, success and error all close the panel the same way, so the host is not told which
     * one happened.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            onClose();
        }

        @Override
        public void onComplete(Object response) {
            onClose();
        }

        @Override
        public void onError(UiError e) {
            onClose();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to PPApplication.mTencent when it exists; the null
        // check covers the case where it was never set.
        if (PPApplication.mTencent != null) {
            PPApplication.mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }
}
