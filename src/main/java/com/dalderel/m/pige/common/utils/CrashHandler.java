/*
 * Process-wide uncaught exception hook. init stores the application context and installs the
 * singleton as the default handler, keeping the previous one. On a crash it logs the stack trace,
 * writes it to a file, and passes the exception to the previous handler; init must run first,
 * since saving needs the context.
 */
package com.dalderel.m.pige.common.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常处理：记录未捕获的异常并写入 files/crash 目录，再交给原来的处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context outlives any activity passed in.
        mContext = context.getApplicationContext();
        // Skips installing when already the default, which would store itself as mDefaultHandler
        // and recurse forever on a crash.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        saveCrashInfo(ex);
        // Without a previous handler nothing runs after saving.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        File dir = new File(mContext.getFilesDir(), "crash");
        // The timestamp has one-second precision, so two crashes in the same second share a file
        // name and FileWriter overwrites the earlier file.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        // If the directory can't be created, the crash is only logged.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            ex.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(TAG, "saveCrashInfo", e);
        }
    }
}
