/*
 * Holds the three Chinese status labels shown for a WiFi connection: connecting, connected and not
 * connected.
 */
package com.quaverio.zxt.module.wifitool.utils;

public class AppContants {
    public static final String WIFI_STATE_ON_CONNECTING = "正在连接";
    public static final String WIFI_STATE_CONNECT = "已连接";
    public static final String WIFI_STATE_UNCONNECT = "未连接";
}
