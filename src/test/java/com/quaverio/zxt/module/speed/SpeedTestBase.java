package com.quaverio.zxt.module.speed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowNetworkInfo;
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

    /**
     * Runs the screen's one-second loops (ping, signal, progress) while the speed test runs on its
     * thread, until the result is shown.
     */
    static void whileTesting(BooleanSupplier resultShown) {
        waitFor("the speed test's result", 30000, () -> {
            advance(1000);
            return resultShown.getAsBoolean();
        });
    }

    /** Signs a new user up, runs the home screen's one-tap test and returns the home screen. */
    static HomeActivity testedAtHome(String phone) {
        HomeActivity home = launch(HomeActivity.class, signUp(phone, "abc123456"));
        View result = home.findViewById(R.id.test_lin);
        click(home.findViewById(R.id.detection_btn));
        whileTesting(() -> result.getVisibility() == View.VISIBLE);
        return home;
    }

    /** Clicks the view and opens the screen it starts, with the intent the app built. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        click(view);
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void network(NetworkInfo active, NetworkInfo other) {
        ConnectivityManager manager = connectivity();
        shadowOf(manager).setNetworkInfo(active.getType(), active);
        shadowOf(manager).setNetworkInfo(other.getType(), other);
        shadowOf(manager).setActiveNetworkInfo(active);
    }

    private static NetworkInfo networkInfo(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
