/*
 * Turns millisecond timestamps into date strings, with a fixed yyyy-MM-dd form for photo dates
 * taken directly or from a file's last-modified time.
 */
package com.dalderel.m.pige.multiImageSelect.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String timeFormat(long milliseconds, String format) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // the device's default time zone decides the calendar day.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(new Date(milliseconds));
    }

    public static String formatPhotoDate(long milliseconds) {
        return timeFormat(milliseconds, "yyyy-MM-dd");
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            long time = file.lastModified();
            return formatPhotoDate(time);
        }
        // A path that does not exist yields this fixed epoch date string instead of throwing.
        return "1970-01-01";
    }
}
