package com.quaverio.zxt.common.crash;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a report (time, device, app version, stack trace) of every uncaught exception in
 * files/crash/ (shared through CrashSpiderManFileProvider), then hands the exception on to the
 * handler that was installed before.
 */
public class CrashSpiderMan implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashSpiderMan";
    private static final String CRASH_DIR = "crash";

    private final Application mApplication;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashSpiderMan(Application application, Thread.UncaughtExceptionHandler defaultHandler) {
        mApplication = application;
        mDefaultHandler = defaultHandler;
    }

    public static void init(Application application) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof CrashSpiderMan) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashSpiderMan(application, current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            saveReport(thread, throwable);
        } catch (Throwable e) {
            Log.e(TAG, "crash report not saved", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveReport(Thread thread, Throwable throwable) throws Exception {
        File dir = new File(mApplication.getFilesDir(), CRASH_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(now) + ".txt";
        Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, name)), "UTF-8");
        PrintWriter out = new PrintWriter(writer);
        try {
            out.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
            out.println("device: " + Build.MANUFACTURER + " " + Build.MODEL);
            out.println("android: " + Build.VERSION.RELEASE + " (sdk " + Build.VERSION.SDK_INT + ")");
            try {
                PackageInfo info = mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);
                out.println("app: " + info.packageName + " " + info.versionName + " (" + info.versionCode + ")");
            } catch (Exception e) {
                out.println("app: " + mApplication.getPackageName());
            }
            out.println("thread: " + thread.getName());
            out.println();
            throwable.printStackTrace(out);
        } finally {
            out.close();
        }
    }
}
