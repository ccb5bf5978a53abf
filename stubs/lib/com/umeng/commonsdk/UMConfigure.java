// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): an analytics service, so it
// takes the settings the app gives it and does nothing with them; it sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean processEvent) {
    }
}
