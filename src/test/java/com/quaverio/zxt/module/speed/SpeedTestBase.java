package com.quaverio.zxt.module.speed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;

import java.util.Collections;

import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/** The device side of the speed-test jobs: the network the phone is on, set through the shadows. */
abstract class SpeedTestBase extends AppTestBase {

    static final String SSID = "HomeNet";
    static final String BSSID = "02:00:00:00:00:11";

    /**
     * Wi-Fi connected to SSID at the given frequency (MHz) and signal (dBm); no mobile data;
     * location on (without it the platform hides the network's name).
     */
    static void onWifi(int frequency, int rssi) {
        LocationManager location = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        network(networkInfo(ConnectivityManager.TYPE_WIFI, true), networkInfo(ConnectivityManager.TYPE_MOBILE, false));
        WifiManager wifi = (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(SSID);
        shadowOf(info).setBSSID(BSSID);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setFrequency(frequency);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance(SSID, BSSID, "[WPA2-PSK-CCMP][ESS]", rssi, frequency)));
    }

    /** No network at all. */
    static void offline() {
        ConnectivityManager manager = connectivity();
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, networkInfo(ConnectivityManager.TYPE_WIFI, false));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, networkInfo(ConnectivityManager.TYPE_MOBILE, false));
    }

    /** Mobile data connected, Wi-Fi off. */
    static void onMobile() {
        network(networkInfo(ConnectivityManager.TYPE_MOBILE, true), networkInfo(ConnectivityManager.TYPE_WIFI, false));
    }

    /** Signs a new user up, runs the home screen's one-tap test and returns the home screen. */
    static HomeActivity testedAtHome(String phone) {
        HomeActivity home = launch(HomeActivity.class, signUp(phone, "abc123456"));
        View result = home.findViewById(R.id.test_lin);
        click(home.findViewById(R.id.detection_btn));
        whileTesting(30000, () -> result.getVisibility() == View.VISIBLE);
        return home;
    }

    private static void network(NetworkInfo active, NetworkInfo other) {
        ConnectivityManager manager = connectivity();
        shadowOf(manager).setNetworkInfo(active.getType(), active);
        shadowOf(manager).setNetworkInfo(other.getType(), other);
        shadowOf(manager).setActiveNetworkInfo(active);
    }
}
