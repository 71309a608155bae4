package com.dalderel.m.pige.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customCamera.CameraActivity;
import com.dalderel.m.pige.common.customView.GestureNetImage;
import com.dalderel.m.pige.common.customView.TappedNetImage;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片工具：拍照、相册选图、裁剪、压缩、保存和二维码。
 * The screens' onActivityResult read these request codes:
 * 199 a photo was taken: by takePhoto (system camera, written to a file kept here; hand the
 *     result to onImageCompleted) or by takePhotoWithCoin (CameraActivity, which returns the
 *     photo's path in "clippedPicPath", or "picPath" of a photo to delete when cancelled);
 * 200 a photo was picked from the album (its Uri in the data; hand it to onImageCompleted);
 * 201 the cropped photo, its path in "clippedPicPath".
 * Every file is written to the pipge folder on external storage.
 */
public class ImageUtils {

    private static final String TAG = "ImageUtils";
    private static final int REQUEST_TAKE_PHOTO = 199;
    private static final int REQUEST_PICK_PHOTO = 200;
    private static final int REQUEST_CROP = 201;
    private static final String FILE_PROVIDER = "com.dalderel.m.pige.fileProvider";
    /**
     * 裁剪后的正方形边长上限，不裁剪时的压缩上限
     */
    private static final int CROP_SIZE = 1080;
    private static final int MAX_HEIGHT = 1920;
    private static final int JPEG_QUALITY = 90;
    private static final int QR_SIZE = 400;

    /**
     * 系统相机拍照的输出文件
     */
    private static String sTakePhotoPath;

    public static void pickPhoto(Activity activity, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startForResult(intent, REQUEST_PICK_PHOTO, activity, fragment);
    }

    public static void takePhoto(Activity activity, Fragment fragment) {
        File file = newPipgeFile();
        if (file == null) {
            MsgUtil.toast("无法创建图片文件，请检查存储空间");
            return;
        }
        sTakePhotoPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(activity, fragment), FILE_PROVIDER, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(intent, REQUEST_TAKE_PHOTO, activity, fragment);
    }

    /**
     * 纹路拍照：带参照框的自定义相机
     */
    public static void takePhotoWithCoin(Activity activity, Fragment fragment) {
        startForResult(new Intent(getContext(activity, fragment), CameraActivity.class), REQUEST_TAKE_PHOTO, activity, fragment);
    }

    /**
     * The photo of a 199 (takePhoto) or 200 (pickPhoto) result. With needCrop the crop starts and
     * the photo's path is returned; otherwise the photo is scaled into 1080x1920, saved as JPEG
     * and that file's path is returned. Null when the photo cannot be read.
     */
    public static String onImageCompleted(int requestCode, Intent data, boolean needCrop, Activity activity, Fragment fragment) {
        Context context = getContext(activity, fragment);
        String path = requestCode == REQUEST_PICK_PHOTO ? copyToPipge(context, data.getData()) : sTakePhotoPath;
        if (path == null) {
            MsgUtil.toastL("选择的图片无法解析，请重新选择");
            return null;
        }
        if (needCrop) {
            cropImage(requestCode, path, activity, fragment);
            return path;
        }
        Bitmap bitmap = getSmallBitMap(path, CROP_SIZE, MAX_HEIGHT);
        return bitmap == null ? null : saveBitmap(context, bitmap, false);
    }

    public static void onImageCompletedForStringUrl(int requestCode, String path, boolean needCrop, Activity activity, Fragment fragment) {
        if (needCrop) {
            cropImage(requestCode, path, activity, fragment);
        }
    }

    /**
     * Cuts the middle square (at most 1080 px) out of the photo, saves it, and hands the screen a
     * 201 RESULT_OK with the new path in "clippedPicPath", on the main thread after the current
     * callback returns. The result goes to the fragment when one is given, else to the activity.
     */
    public static void cropImage(int requestCode, String path, Activity activity, Fragment fragment) {
        Bitmap bitmap = getSmallBitMap(path, CROP_SIZE, CROP_SIZE);
        if (bitmap == null) {
            MsgUtil.toastL("选择的图片无法解析，请重新选择");
            return;
        }
        int side = Math.min(CROP_SIZE, Math.min(bitmap.getWidth(), bitmap.getHeight()));
        String clippedPath = saveBitmap(getContext(activity, fragment), resizeImageAndGetMid(bitmap, side, side), false);
        if (clippedPath == null) {
            MsgUtil.toastL("图片保存失败，请检查存储空间");
            return;
        }
        Intent data = new Intent();
        data.putExtra("clippedPicPath", clippedPath);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment != null) {
                fragment.onActivityResult(REQUEST_CROP, Activity.RESULT_OK, data);
            } else {
                // onActivityResult is protected in Activity; the screen's own override runs
                try {
                    Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    method.setAccessible(true);
                    method.invoke(activity, REQUEST_CROP, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * Decodes the file no larger than maxWidth x maxHeight, keeping its proportions. Null when the
     * file is not an image.
     */
    public static Bitmap getSmallBitMap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Decodes the file through its descriptor, sampled down by powers of two while it stays at
     * least reqWidth x reqHeight (no sampling when a size is 0, e.g. a view not laid out yet).
     */
    public static Bitmap decodeSampledBitmapFromFd(String path, int reqWidth, int reqHeight) {
        try (FileInputStream in = new FileInputStream(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
        } catch (IOException e) {
            Log.e(TAG, "decodeSampledBitmapFromFd " + path, e);
            return null;
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Scales the bitmap down (never up) until it just covers width x height, then cuts out the
     * middle width x height, or less where the bitmap is smaller.
     */
    public static Bitmap resizeImageAndGetMid(Bitmap bitmap, int width, int height) {
        float scale = Math.min(1f, Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        int cutWidth = Math.min(width, scaled.getWidth());
        int cutHeight = Math.min(height, scaled.getHeight());
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - cutWidth) / 2, (scaled.getHeight() - cutHeight) / 2, cutWidth, cutHeight);
    }

    /**
     * Saves the bitmap as a JPEG in the pipge folder and returns its path, null when it cannot be
     * written. toGallery also tells the media scanner, so the picture shows in the gallery.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, boolean toGallery) {
        File file = newPipgeFile();
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap", e);
            return null;
        }
        if (toGallery) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        }
        return file.getPath();
    }

    /**
     * Deletes the file and tells the media scanner it is gone.
     */
    public static void deleteFile(String path, Context context) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (new File(path).delete()) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
    }

    /**
     * A content Uri of the file through the app's FileProvider; null when the file is missing or
     * outside the provider's folders.
     */
    public static Uri filePathToUri(Activity activity, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try {
            return FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "filePathToUri " + path, e);
            return null;
        }
    }

    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * JPEG bytes of at most maxSize: the quality drops by 10 down to 10, then the bitmap is
     * halved until it fits (e.g. 32000 for a share thumbnail).
     */
    public static byte[] getBitmapByteWithMaxSize(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSize) {
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
            }
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * Downloads and decodes an image; null on any failure. Call it off the main thread.
     */
    public static Bitmap getNetPitcureBitMap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            Log.e(TAG, "getNetPitcureBitMap " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A black-on-white QR code of the content; null when it cannot be encoded.
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        try {
            return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, qrHints()));
        } catch (WriterException e) {
            Log.e(TAG, "createQRImage", e);
            return null;
        }
    }

    /**
     * A 400 x 400 code with the logo, 2 x halfWidth px square, in its middle. The code uses the
     * highest error correction, so it still reads with the middle covered.
     */
    public static Bitmap createCodeWithImg(String content, Bitmap logo, BarcodeFormat format, int halfWidth) throws WriterException {
        Bitmap code = toBitmap(new MultiFormatWriter().encode(content, format, QR_SIZE, QR_SIZE, qrHints()));
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, 2 * halfWidth, 2 * halfWidth, true);
        new Canvas(code).drawBitmap(scaledLogo, code.getWidth() / 2f - halfWidth, code.getHeight() / 2f - halfWidth, null);
        return code;
    }

    private static Map<EncodeHintType, Object> qrHints() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        return hints;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Full-size image for the picture pager; tapping it twice is reported by TappedNetImage.
     */
    public static TappedNetImage getTappedNetImage(Activity activity, String url) {
        TappedNetImage image = new TappedNetImage(activity);
        VolleyHelper.setNetworkImage(image, url);
        return image;
    }

    /**
     * Zoomable gallery page, the picture centred in the page.
     */
    public static View getPagerItemView(Context context, String url) {
        GestureNetImage image = new GestureNetImage(context);
        VolleyHelper.setNetworkImageWithDefaultId(image, url, R.drawable.loading_big, R.drawable.load_error_big);
        return image;
    }

    /**
     * Zoomable gallery page, the picture stretched over the page.
     */
    public static View getPagerItemViewFitxy(Context context, String url) {
        GestureNetImage image = (GestureNetImage) getPagerItemView(context, url);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return image;
    }

    private static void startForResult(Intent intent, int requestCode, Activity activity, Fragment fragment) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static Context getContext(Activity activity, Fragment fragment) {
        return activity != null ? activity : fragment.requireContext();
    }

    /**
     * Copies a picked picture into the pipge folder; null when it cannot be read.
     */
    private static String copyToPipge(Context context, Uri uri) {
        File file = uri == null ? null : newPipgeFile();
        if (file == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return file.getPath();
        } catch (IOException e) {
            Log.e(TAG, "copyToPipge " + uri, e);
            return null;
        }
    }

    /**
     * A new, uniquely named JPEG file in the pipge folder; null when it cannot be created.
     */
    private static File newPipgeFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "pipge");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            return File.createTempFile("IMG_", ".jpg", dir);
        } catch (IOException e) {
            Log.e(TAG, "newPipgeFile", e);
            return null;
        }
    }
}
