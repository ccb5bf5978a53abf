package com.quaverio.zxt.module.wifitool;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.quaverio.zxt.AppTestBase;

import org.robolectric.RuntimeEnvironment;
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
        network(true, WifiManager.WIFI_STATE_ENABLED);
    }

    /** Wi-Fi switched off: no connection, no active network. */
    static void switchOff() {
        wifi().setWifiEnabled(false);
        // No active network (this clears every network), then the Wi-Fi one, disconnected.
        shadowOf(AppTestBase.connectivity()).setActiveNetworkInfo(null);
        network(false, WifiManager.WIFI_STATE_DISABLED);
    }

    static ScanResult scan(String ssid, String bssid, int level, int frequency) {
        return ShadowScanResult.newInstance(ssid, bssid, "[WPA2-PSK-CCMP][ESS]", level, frequency);
    }

    static void scans(ScanResult... results) {
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
    }

    private static void network(boolean connected, int wifiState) {
        NetworkInfo info = AppTestBase.wifiNetwork(connected);
        app().sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, wifiState));
        app().sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
