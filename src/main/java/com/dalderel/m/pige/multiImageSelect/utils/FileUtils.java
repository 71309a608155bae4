package com.dalderel.m.pige.multiImageSelect.utils;

import java.util.UUID;

public class FileUtils {

    /**
     * Key under which one file is stored by the upload SDK. Uploads run in parallel, so the key
     * carries a random UUID besides the date, e.g. "android_20240102_3f2a...e1.jpg".
     */
    public static String getUploadFileName() {
        return "android_" + TimeUtils.timeFormat(System.currentTimeMillis(), "yyyyMMdd") + "_"
                + UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }
}
