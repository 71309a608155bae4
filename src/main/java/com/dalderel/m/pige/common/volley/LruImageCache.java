package com.dalderel.m.pige.common.volley;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.dalderel.m.pige.PPApplication;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class LruImageCache implements ImageLoader.ImageCache{

    private static LruImageCache lruImageCache;
    private static LruCache<String,Bitmap> mMemoryCache;
    private static DiskLruCache mDiskLruCache;
    /**
     * 100 MiB (1024 × 1024 × 100 bytes) cap passed to DiskLruCache.open.
     */
    private static final int MAX_DISK_CACHE_SIZE = 1024 * 1024 * 100;
    private boolean diskCacheSwitch = false;

    private LruImageCache(){
        // The budget is one eighth of the maximum heap: with a 256 MB heap the cache holds up to
        // 32 MB of pixels.
        final int maxMemory = (int)Runtime.getRuntime().maxMemory();
        final int maxSize = maxMemory / 8;
        mMemoryCache = new LruCache<String,Bitmap>(maxSize){
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Charges each entry its pixel bytes so the budget is counted in bytes, not
                // entries; a 100×100 ARGB_8888 bitmap has 400 row bytes and costs 40,000.
                return value.getRowBytes() * value.getHeight();
            }
        };
        if(diskCacheSwitch) {
            try {
                File cacheDir = getDiskCacheDir(PPApplication.app());
                // An IOException is printed and leaves mDiskLruCache null.
                mDiskLruCache = DiskLruCache.open(cacheDir, getAppVersion(PPApplication.app()), 1, MAX_DISK_CACHE_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static LruImageCache instance(){
        if(lruImageCache == null){
            lruImageCache = new LruImageCache();
        }
        return lruImageCache;
    }

    @Override
    public Bitmap getBitmap(String url) {
        // 本地图片直接返回
        if(url.contains("file://")){
            String localUrl = url.substring(url.indexOf("file://") + 7);
            return TextUtils.isEmpty(localUrl) ? null : BitmapFactory.decodeFile(localUrl);
        }
        Bitmap bitmap = mMemoryCache.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        if(diskCacheSwitch) {
            try {
                if (mDiskLruCache.get(url) != null) {
                    DiskLruCache.Snapshot snapShot = mDiskLruCache.get(url);
                    if (snapShot != null) {
                        bitmap = BitmapFactory.decodeStream(snapShot.getInputStream(0));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        // 本地图片不缓存
        if(url.contains("file://")){
            return;
        }
        // An existing memory entry for the URL is kept rather than replaced.
        if(mMemoryCache.get(url) == null){
            mMemoryCache.put(url,bitmap);
        }
        if(diskCacheSwitch) {
            try {
                if (mDiskLruCache.get(url) == null) {
                    DiskLruCache.Editor editor = mDiskLruCache.edit(url);
                    if (editor != null) {

                        OutputStream os = editor.newOutputStream(0);
                        // Stored as JPEG at quality 100; the edit is committed only when compress
                        // succeeds and aborted otherwise.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                            editor.commit();
                        } else {
                            editor.abort();
                        }
                    }
                    mDiskLruCache.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static File getDiskCacheDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        String cachePath;
        // The external cache dir is used when external storage is mounted or not removable and the
        // dir exists; otherwise the internal cache dir is used, with a "pigeImageCache" subfolder
        // in both cases.
        if((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && cacheDir != null) {
            cachePath = cacheDir.getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + "pigeImageCache");
    }

    private int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Falls back to 1 when the package lookup fails.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }
}
