/*
 * Shows short or long toasts, optionally centred, using the application instance as context so
 * callers pass no screen. All three public calls go through one private show method, which first
 * moves itself onto the main thread.
 */
package com.quaverio.zxt.common.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.quaverio.zxt.DlhrApp;

/**
 * Toasts through the application context; a call from another thread is shown on the main one.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToastCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showLongToastCenter(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        // A thread without a looper gets null here, which also differs from the main looper, so
        // every non-main caller posts the same call to the main thread, where the re-entered show
        // passes this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(msg, duration, center);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(DlhrApp.getInstance(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
