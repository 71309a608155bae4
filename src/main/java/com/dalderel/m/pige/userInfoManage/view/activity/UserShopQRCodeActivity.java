/*
 * Shows the logged-in user's shop as a QR code and lets them share it to WeChat or QQ, or save it
 * to the gallery. setUpView fills the header, picks the shop URL from the user type and starts
 * GetNetImgAsyncTask, whose onPostExecute is the only place qrImage is set. Every share and save
 * path checks qrImage and shows a wait toast while it is still null. QQ sharing and saving first
 * pass the storage permission check, and actionType tells android6CheckProxy which one to run on
 * success; WeChat sharing skips that check.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserShopQRCodeActivity extends PPAndroid6BaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.img_logo)
    NetworkImageView logo;
    @BindView(R.id.tv_company)
    TextView company;
    @BindView(R.id.img_qr)
    ImageView imgQr;

    WXImageObject imageObject;
    WXMediaMessage msg;
    Bundle bundle;

    /**
     * Action to run after the storage permission is granted: ACTION_TYPE_QQ_SHARE, or 1 for saving
     * to the gallery.
     */
    int actionType;
    private static int ACTION_TYPE_QQ_SHARE = 2;

    /**
     * Button that started a WeChat share; btn_share_pyq sends to the timeline, any other id to a
     * chat.
     */
    int viewId;
    String shareContent;
    String shareTitle;
    String shareTargetUrl;
    /**
     * The generated QR bitmap, null until GetNetImgAsyncTask finishes.
     */
    Bitmap qrImage;

    int shareType;
    int SHARE_TYPE_QQ = 1;
    int SHARE_TYPE_WX = 2;

    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError uiError) {
        }

    };
    /**
     * Local file of the QR image used for QQ sharing; empty until the first QQ share writes it,
     * then reused so later shares do not write it again.
     */
    String filePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_qr_code);
        unbinder = ButterKnife.bind(this);
        setUpView();
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        // Runs once the storage permission check passes and branches on actionType, so the click
        // handler must set actionType before calling checkStoragePermission.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int vendortype) {
                if (actionType == ACTION_TYPE_QQ_SHARE) {
                    shareToQQ();
                } else {
                    saveBitmap();
                }
            }
        };
    }

    private void setUpView() {
        title.setText("二维码");
        VolleyHelper.setUserHeadNetworkImage(logo, PPApplication.app().getLoginUser().getLogoUrl());
        company.setText(StringUtils.getDisplayUserName(PPApplication.app().getLoginUser().getCompany(), PPApplication.app().getLoginUser().getUserName()));
        // Vendor and Manufacturer get different shop page types and both get the ?from=ppg suffix;
        // for any other user type shareTargetUrl keeps its default null.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
            shareTargetUrl = NetUtil.getMShopUrl(NetConst.M_SHOP_SHOP, PPApplication.app().getLoginUser().getKeys(), NetConst.M_SHOP_VENDOR) + "?from=ppg";
        } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
            shareTargetUrl = NetUtil.getMShopUrl(NetConst.M_SHOP_SHOP, PPApplication.app().getLoginUser().getKeys(), NetConst.M_SHOP_TEXTURE) + "?from=ppg";
        }
        shareContent = "";
        shareTitle = "";
        // QR generation is asynchronous, so qrImage can still be null when the buttons are first
        // tapped.
        new GetNetImgAsyncTask().execute("");
    }


    @OnClick({R.id.btn_share_pyq, R.id.btn_share_wxhy, R.id.btn_share_qq, R.id.btn_share_fzlj})
    public void onClickEachView(View view) {
        if (CommonUtil.checkTouristLogin(this)) {
            switch (view.getId()) {
                case R.id.btn_share_pyq:
                case R.id.btn_share_wxhy:
                    // Both WeChat buttons take the same path and differ only in the scene chosen
                    // from the view id.
                    shareToWX(view.getId());
                    break;
                case R.id.btn_share_qq:
                    actionType = ACTION_TYPE_QQ_SHARE;
                    checkStoragePermission();
                    break;
                case R.id.btn_share_fzlj:
                    // Any value other than ACTION_TYPE_QQ_SHARE makes the permission callback call
                    // saveBitmap.
                    actionType = 1;
                    checkStoragePermission();
                    break;
            }
        }
    }

    private void checkStoragePermission() {
        CommonUtil.checkStoragePermission(this, android6CheckProxy);
    }

    private void shareToWX(int viewId) {
        this.viewId = viewId;
        shareType = SHARE_TYPE_WX;
        if (qrImage != null) {
            shareToWxAfterGetNetImg();
        } else {
            MsgUtil.toast("二维码正在生成中，请稍后");
        }
    }

    private void shareToQQ() {
        shareType = SHARE_TYPE_QQ;
        bundle = new Bundle();
        bundle.putString("title", shareTitle);
        if (qrImage != null) {
            shareToQQAfterGetNetImg();
        } else {
            MsgUtil.toast("二维码正在生成中，请稍后");
        }
    }

    private void shareToQQAfterGetNetImg() {
        // The bitmap is written only while filePath is empty; if saving throws, the exception is
        // only printed and the empty path still goes into the bundle.
        if (TextUtils.isEmpty(filePath)) {
            try {
                filePath = ImageUtils.saveBitmap(this, qrImage, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bundle.putString("imageLocalUrl", filePath);//图片地址
        bundle.putString("summary", shareContent);
        bundle.putString("appName", "皮皮哥YOUR_QQ_APP_ID");
        // 5: image share type
        bundle.putInt("req_type", 5);
        bundle.putInt("cflag", 0);
        PPApplication.mTencent.shareToQQ(this, bundle, qqShareListener);
    }

    private void shareToWxAfterGetNetImg() {
        // The message is first built from the previous imageObject; its mediaObject is replaced
        // below with a new WXImageObject of the current qrImage, so the sent request carries the
        // current QR code.
        msg = new WXMediaMessage(imageObject);
        if (qrImage != null) {
            // The thumbnail comes from the QR bitmap with 32000 passed to ImageUtils as the size
            // limit; the bundled drawable is used only when qrImage is null.
            msg.thumbData = ImageUtils.getBitmapByteWithMaxSize(qrImage, 32000);
        } else {
            msg.thumbData = ImageUtils.getBitmapByteWithMaxSize(BitmapFactory.decodeResource(getResources(), R.drawable.image_pipge_share), 32000);
        }
        imageObject = new WXImageObject(qrImage);
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        if (viewId == R.id.btn_share_pyq) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        PPApplication.api.sendReq(req);
    }

    private void saveBitmap() {
        if (qrImage == null) {
            MsgUtil.toast("二维码正在生成中，请稍后");
            return;
        }
        // Saving runs on a background thread, and the dialog and toast are posted back with
        // runOnUiThread because views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The image is saved only when external storage is mounted; otherwise a long toast
                // asks the user to check the SD card.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    ImageUtils.saveBitmap(UserShopQRCodeActivity.this, qrImage, true);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final CustomAlertDialog dialog = new CustomAlertDialog(UserShopQRCodeActivity.this, "保存图片成功,您可以去图库看看哦~~", "", true, false, "");
                            dialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
                            dialog.setMesTextSize(14);
                            dialog.setOnClickIKnowListener(new CustomAlertDialog.OnClickIKnowListener() {
                                @Override
                                public void doIKnow() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MsgUtil.toastL("您的SD卡不可用,请检查~~~");
                        }
                    });
                }
            }
        }).start();
    }

    @OnClick(R.id.pp_ab_back)
    public void onClickBack() {
        finish();
    }

    public class GetNetImgAsyncTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // Without a logo URL no request is made and null is returned, which leads to a plain
            // QR code.
            if (!TextUtils.isEmpty(PPApplication.app().getLoginUser().getLogoUrl())) {
                return ImageUtils.getNetPitcureBitMap(QNImageUtils.getQNSmallImg(PPApplication.app().getLoginUser().getLogoUrl()));
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (result != null) {
                try {
                    // If embedding the logo throws WriterException, the plain 400 by 400 code is
                    // built instead, so qrImage is assigned on every path.
                    qrImage = ImageUtils.createCodeWithImg(shareTargetUrl, result, BarcodeFormat.QR_CODE, 35);
                } catch (WriterException e) {
                    e.printStackTrace();
                    qrImage = ImageUtils.createQRImage(shareTargetUrl, 400, 400);
                }
            } else {
                qrImage = ImageUtils.createQRImage(shareTargetUrl, 400, 400);
            }
            imgQr.setImageBitmap(qrImage);
        }
    }
}
