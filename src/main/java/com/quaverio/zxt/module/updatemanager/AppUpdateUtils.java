package com.quaverio.zxt.module.updatemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer; from Android 7 on through the app's
 * FileProvider with a read grant. A failure (no installer, a file outside the provider's paths)
 * goes to ExceptionHandlerHelper's handler when one has been set.
 */
public class AppUpdateUtils {

    private static final String AUTHORITY = "com.quaverio.zxt.fileprovider";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    public static void installApp(Activity activity, File apk) {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, apk);
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setDataAndType(uri, APK_TYPE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apk), APK_TYPE);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            ExceptionHandler handler = ExceptionHandlerHelper.getInstance();
            if (handler != null) {
                handler.onException(e);
            }
        }
    }
}
