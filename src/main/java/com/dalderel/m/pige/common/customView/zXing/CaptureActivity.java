/*
 * Scans a QR code from live camera preview frames or from one picture picked from the album, and
 * returns the decoded text through setResult. The camera is opened in onResume and released in
 * onPause, while the surface holder arrives through the SurfaceHolder callbacks. startPreview
 * needs both, so whichever comes second starts the preview. Both paths turn their pixels into a
 * ZXing luminance source and share one decode helper, and answer closes the screen with the result
 * type and text.
 */
package com.dalderel.m.pige.common.customView.zXing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * 扫一扫: 从相机预览帧或相册图片识别二维码,
 * extras 中 result_type 为 1 (识别成功, 内容在 result_string) 或 2 (识别失败)
 */
public class CaptureActivity extends PPBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Keys under which answer stores the result; callers read the extras by these names.
     */
    public final static String RESULT_TYPE = "result_type";
    public final static String RESULT_STRING = "result_string";
    private final static int REQUEST_ALBUM = 1;

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;

    private Camera camera;
    private SurfaceHolder holder;
    /**
     * One reader is reused for every frame; decode resets it after each attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        unbinder = ButterKnife.bind(this);
        title.setText("扫一扫");
        // Registers for surface callbacks, which set and clear holder for startPreview.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() with no id opens the first back-facing camera; a thrown
            // RuntimeException, e.g. for a busy camera, is handled like a null result.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            MsgUtil.toast("打开相机失败");
            finish();
            return;
        }
        camera.setPreviewCallback(this);
        startPreview();
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The preview callback is removed before release so no frame reaches onPreviewFrame
            // for a released camera; camera is nulled so a later surfaceCreated does nothing until
            // onResume.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }

    private void startPreview() {
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // Rotates only the on-screen preview by 90 degrees; frames passed to onPreviewFrame
            // keep the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            MsgUtil.toast("打开相机失败");
        }
    }

    // 预览帧为 YUV, 亮度平面在前; 识别不出的帧跳过, 等下一帧
    @Override
    public void onPreviewFrame(byte[] data, Camera c) {
        // The preview size is read for each frame so the luminance source covers the whole frame,
        // e.g. 1280x720 uses the first 921600 bytes.
        Camera.Size size = c.getParameters().getPreviewSize();
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false));
        // A null result means this frame held no readable code, and the next frame tries again.
        if (text != null) {
            answer(1, text);
        }
    }

    @OnClick({R.id.pp_ab_back, R.id.pp_ab_action})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        } else {
            //从相册选一张二维码图片
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            // Options are passed to the picker by key; its answer returns to onActivityResult
            // under REQUEST_ALBUM.
            intent.putExtra("show_camera", false);
            intent.putExtra("select_count_mode", 0);
            startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the scanner open.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK) {
            // Only the first selected path is decoded; decodeFile returns null for an unreadable
            // file, which falls through to the failure answer.
            Bitmap bitmap = BitmapFactory.decodeFile(data.getStringArrayListExtra("select_result").get(0));
            String text = null;
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // One ARGB int per pixel, e.g. 1000x1000 needs 1,000,000 ints; RGBLuminanceSource
                // converts them to luminance.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                text = decode(new RGBLuminanceSource(width, height, pixels));
            }
            if (text != null) {
                answer(1, text);
            } else {
                answer(2, "");
            }
        }
    }

    private String decode(LuminanceSource source) {
        try {
            // HybridBinarizer turns luminance into black and white before the QR reader searches
            // it.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs on success and on failure, so the shared reader starts clean for the next
            // decode.
            reader.reset();
        }
    }

    private void answer(int type, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, type);
        bundle.putString(RESULT_STRING, text);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // RESULT_OK is sent for both success and failure; the caller tells them apart by
        // RESULT_TYPE.
        setResult(RESULT_OK, intent);
        finish();
    }
}
