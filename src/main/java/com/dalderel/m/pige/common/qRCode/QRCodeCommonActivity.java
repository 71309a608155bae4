/*
 * Shows a QR code for a URL passed in the starting Intent and lets the user save it as an image.
 * onCreate binds the views, renders the 400×400 code into qrImage and installs a
 * permission-callback proxy. The share button runs a tourist-login check, then a storage
 * permission check through CommonUtil. When that check reports success, the proxy calls
 * saveBitmap, which writes the image on a background thread and posts its toast or dialog back to
 * the UI thread.
 */
package com.dalderel.m.pige.common.qRCode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;

public class QRCodeCommonActivity extends PPAndroid6BaseActivity {


    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.img_qr)
    ImageView imgQr;
    Bitmap qrImage;
    /**
     * The URL read from the Intent extra keyed by TARGET_URL; it is the text encoded into the QR
     * image.
     */
    String shareTargetUrl;


    /**
     * Intent extra key that callers must use when starting this activity with the URL to encode.
     */
    public static String TARGET_URL ="targetUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_common);
        // Binding fills title and imgQr, so it has to happen before setUpView uses them.
        unbinder = ButterKnife.bind(this);
        setUpView();
        // The proxy must exist before the share button can be clicked, because
        // checkStoragePermission passes it along.
        initAndroid6Check();
    }

    private void initAndroid6Check(){
        // The action code is ignored: any success reported through the proxy leads to saving the
        // QR image.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int action) {
                saveBitmap();
            }
        };

    }

    private void setUpView(){
        title.setText("二维码");
        shareTargetUrl = getIntent().getStringExtra(TARGET_URL);
        // Rendered synchronously at 400×400 pixels during onCreate; saveBitmap treats a null
        // result as still generating.
        qrImage = ImageUtils.createQRImage(shareTargetUrl, 400, 400);
        imgQr.setImageBitmap(qrImage);
    }

    @OnClick({R.id.btn_share_fzlj})
    public void onClickEachView(View view){
        // Tourist sessions are stopped here, before any permission prompt appears.
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_share_fzlj:
                checkStoragePermission();
                break;
            default:
                break;
        }
    }

    private void checkStoragePermission() {
        CommonUtil.checkStoragePermission(this, android6CheckProxy);
    }

    private void saveBitmap() {
        // No bitmap means there is nothing to save, so the user is asked to wait instead.
        if(qrImage != null){

            // The file write runs off the main thread; every toast and dialog is posted back
            // through runOnUiThread, since views may only be touched on the UI thread.
            new Thread(new Runnable() {
                public void run() {
                    //判断sdcard是否可用
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MsgUtil.toastL("您的SD卡不可用,请检查~~~");//因特殊情况无法保存
                            }
                        });
                        return;
                    }

                    ImageUtils.saveBitmap(QRCodeCommonActivity.this, qrImage, true);
                    // The success dialog is posted once ImageUtils.saveBitmap returns; it offers a
                    // single acknowledge button that dismisses it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final CustomAlertDialog jumpAuthDialog = new CustomAlertDialog(QRCodeCommonActivity.this,
                                    "保存图片成功,您可以去图库看看哦~~", "", true, false, "");
                            jumpAuthDialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
                            jumpAuthDialog.setMesTextSize(14);
                            jumpAuthDialog.setOnClickIKnowListener(new CustomAlertDialog.OnClickIKnowListener() {
                                @Override
                                public void doIKnow() {
                                    jumpAuthDialog.dismiss();
                                }
                            });
                            jumpAuthDialog.show();
                        }
                    });

                }
            }).start();

        }else{
            MsgUtil.toast("二维码正在生成中，请稍后");
        }



    }

    @OnClick({R.id.pp_ab_back})
     public void onClickBack(){
        // The back button in the action bar simply closes this screen.
        finish();
    }

}
