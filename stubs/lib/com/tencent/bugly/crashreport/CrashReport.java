// Stand-in for Tencent Bugly's crash reporting (a crash-report service, not rebuilt). The real
// AAR starts under Robolectric but calls System.exit from its crash handler and tries to reach its
// servers, so the app's host gets this plain stand-in, which does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
