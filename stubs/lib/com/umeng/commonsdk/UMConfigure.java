// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): an analytics service, so it
// only records the settings the app gives it and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static Context sContext;
    private static String sAppKey;
    private static String sChannel;
    private static int sDeviceType;
    private static String sPushSecret;
    private static boolean sProcessEvent;

    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
        sChannel = channel;
        sDeviceType = deviceType;
        sPushSecret = pushSecret;
    }

    public static synchronized void setProcessEvent(boolean processEvent) {
        sProcessEvent = processEvent;
    }
}
