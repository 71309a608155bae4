/*
 * Runs a full-screen camera preview and hands back a saved photo. The camera is opened in onResume
 * and released in onPause, while the preview surface arrives through the SurfaceHolder callbacks.
 * startPreview is called from both paths and only starts once both the camera and the holder
 * exist. A tap on the preview autofocuses, and the shutter writes the JPEG bytes to a file in the
 * external cache directory. The loading indicator's visibility serves as a busy flag that blocks
 * further shots and focusing while a picture is pending.
 */
package com.dalderel.m.pige.common.customCamera;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍纹路照片的相机, 拍好后把照片路径放在 clippedPicPath 里返回 RESULT_OK
 */
public class CameraActivity extends PPBaseActivity implements SurfaceHolder.Callback {
    public final static String CLIPPED_PIC_PATH = "clippedPicPath";

    @BindView(R.id.masking)
    ImageView cameraGrid;//取景框
    @BindView(R.id.focus_index)
    View focusIndex;//对焦框
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.panel_take_photo)
    View takePhotoPanel;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.rl_first_in)
    RelativeLayout rlFirstIn;//首次使用提示

    /**
     * Null while paused or when opening failed.
     */
    private Camera camera;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed, so it is non-null only while the
     * preview surface exists.
     */
    private SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        unbinder = ButterKnife.bind(this);
        surfaceView.getHolder().addCallback(this);
        // The preference defaults to true, so the hint shows on every visit until clickEvent
        // writes false.
        rlFirstIn.setVisibility(PrefUtil.readBoolean("isFirstInCamera", true) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() returns the first back-facing camera, or null if there is none, and
            // throws when it cannot connect. Both outcomes end up closing the screen below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            MsgUtil.toast("打开相机失败");
            finish();
            return;
        }
        // On the first resume the surface may not exist yet; startPreview then returns early and
        // surfaceCreated starts the preview instead.
        startPreview();
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // Released on every pause so the camera is free while this screen is hidden; onResume
            // opens it again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        // Covers the case where the camera was opened before the surface was ready.
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The camera is not stopped here; onPause does that.
        holder = null;
    }

    // 相机和预览面都准备好后才开始预览
    private void startPreview() {
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // Rotates the preview 90 degrees for a portrait screen, and setRotation below makes
            // the saved JPEG match it.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(90);
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (IOException e) {
            MsgUtil.toast("打开相机失败");
        }
    }

    @OnClick({R.id.surfaceView, R.id.panel_take_photo, R.id.rl_first_in, R.id.takepicture, R.id.back,
            R.id.tv_take_photo_tips, R.id.icon_i_know})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.takepicture:
                // A visible indicator means a picture is in progress, so further shutter taps are
                // ignored until savePicture finishes or fails.
                if (camera != null && aVLoadingIndicatorView.getVisibility() != View.VISIBLE) {
                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    // Only the JPEG callback is given. Its bytes arrive on the thread that opened
                    // the camera, here the main thread.
                    camera.takePicture(null, null, (data, c) -> savePicture(data));
                }
                break;
            case R.id.surfaceView:
                if (camera != null && aVLoadingIndicatorView.getVisibility() != View.VISIBLE) {
                    // The focus frame placed by touchEvent is hidden once focusing ends, whether
                    // or not it succeeded.
                    camera.autoFocus((success, c) -> focusIndex.setVisibility(View.GONE));
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_take_photo_tips:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.URL, NetConst.TAKE_PHOTO_TIPS_URL);
                intent.putExtra(WebViewActivity.IS_SHOW_BACK, true);
                startActivity(intent);
                break;
            // Tapping anywhere on the hint or on its button dismisses it for good.
            case R.id.rl_first_in:
            case R.id.icon_i_know:
                rlFirstIn.setVisibility(View.GONE);
                PrefUtil.write("isFirstInCamera", false);
                break;
        }
    }

    // 按下处显示对焦框, 返回 false 让点击照常触发对焦
    @OnTouch(R.id.surfaceView)
    public boolean touchEvent(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Centres the frame on the touch point; for example, a touch at x=300 with a
            // 100px-wide frame puts its left edge at 250.
            focusIndex.setX(event.getX() - focusIndex.getWidth() / 2f);
            focusIndex.setY(event.getY() - focusIndex.getHeight() / 2f);
            focusIndex.setVisibility(View.VISIBLE);
        }
        return false;
    }

    private void savePicture(byte[] data) {
        // The timestamp in the name gives each shot its own file.
        File file = new File(getExternalCacheDir(), "pige" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            MsgUtil.toast("保存照片失败");
            // The preview stops after takePicture, so it is restarted here to let the user try
            // again.
            camera.startPreview();
            return;
        }
        Intent result = new Intent();
        result.putExtra(CLIPPED_PIC_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, result);
        // The file stays in the cache directory; the caller reads it through the returned path.
        finish();
    }
}
