/*
 * Deletes cached and saved files for the settings screen and tells the media scanner about removed
 * paths. Every clean goes through one recursive helper that empties a directory but keeps the
 * directory itself.
 */
package com.dalderel.m.pige.common.utils;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.List;

/**
 * 设置画面的清除缓存：内部缓存、外部缓存和 pipge 图片目录。
 */
public class DataCleanManager {

    public static void cleanInternalCache(Activity activity) {
        deleteFilesByDirectory(activity.getCacheDir());
    }

    public static void cleanExternalCache(Activity activity) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(activity.getExternalCacheDir());
        }
    }

    /**
     * 清除 App 保存在 /pipge 下的图片
     */
    public static void cleaPipgeCache() {
        // The path is built from the external storage root; a missing folder is skipped.
        deleteFilesByDirectory(new File(Environment.getExternalStorageDirectory() + "/pipge"));
    }

    /**
     * 通知媒体库这些文件已删除，图库里不再显示
     */
    public static void notifyDeleteFilesByDirectory(List<Uri> files, Activity activity) {
        String[] paths = new String[files.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files.get(i).getPath();
        }
        // Scanning paths that no longer exist lets the media store drop their entries; no callback
        // is passed.
        MediaScannerConnection.scanFile(activity, paths, null, null);
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File item : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory;
            // failed deletes are ignored.
            if (item.isDirectory()) {
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
