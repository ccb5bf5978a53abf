package com.quaverio.zxt.module.wifitool;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

/**
 * The device side of the Wi-Fi tests, set through Robolectric's shadows: the Wi-Fi switch, the
 * connection (network state, SSID, BSSID, RSSI) and the latest scan; the system's sticky Wi-Fi
 * broadcasts follow the state as on a device.
 */
final class WifiDevice {
    private WifiDevice() {
    }

    static WifiManager wifi() {
        return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    }

    /** Wi-Fi on and connected to ssid at bssid with the given RSSI. */
    static void connect(String ssid, String bssid, int rssi) {
        wifi().setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi()).setConnectionInfo(info);
        network(NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED, WifiManager.WIFI_STATE_ENABLED);
    }

    /** Wi-Fi switched off: no connection, no active network. */
    static void switchOff() {
        wifi().setWifiEnabled(false);
        // No active network (this clears every network), then the Wi-Fi one, disconnected.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        network(NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED, WifiManager.WIFI_STATE_DISABLED);
    }

    static ScanResult scan(String ssid, String bssid, int level, int frequency) {
        return ShadowScanResult.newInstance(ssid, bssid, "[WPA2-PSK-CCMP][ESS]", level, frequency);
    }

    static void scans(ScanResult... results) {
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
    }

    private static void network(NetworkInfo.State state, NetworkInfo.DetailedState detail, int wifiState) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        if (state == NetworkInfo.State.CONNECTED) {
            shadowOf(connectivity()).setActiveNetworkInfo(info);
        }
        app().sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, wifiState));
        app().sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
