package com.quaverio.zxt.common.crash;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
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
 * files/crash/, offers it to share through CrashSpiderManFileProvider, then hands the exception on
 * to the handler that was installed before.
 */
public class CrashSpiderMan implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashSpiderMan";
    private static final String CRASH_DIR = "crash";
    /** The authority of CrashSpiderManFileProvider in the manifest. */
    private static final String AUTHORITY = "com.quaverio.zxt.crashspiderman";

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
            File report = saveReport(thread, throwable);
            if (report != null) {
                share(report);
            }
        } catch (Throwable e) {
            Log.e(TAG, "crash report not saved", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    /** Offers the report file to the apps that take one (mail, chat…), as a content:// uri. */
    private void share(File report) {
        Uri uri = FileProvider.getUriForFile(mApplication, AUTHORITY, report);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, "分享崩溃日志");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(chooser);
    }

    private File saveReport(Thread thread, Throwable throwable) throws Exception {
        File dir = new File(mApplication.getFilesDir(), CRASH_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        Date now = new Date();
        String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(now) + ".txt";
        File report = new File(dir, name);
        Writer writer = new OutputStreamWriter(new FileOutputStream(report), "UTF-8");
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
        return report;
    }
}
