package com.quaverio.zxt.module.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The whole-house detection as a user reaches it: signed up, on a Wi-Fi network (set through the
 * shadows), from the home screen's shortcut.
 */
abstract class HouseTestBase extends AppTestBase {

    /** The phone connected to the Wi-Fi network ssid with the given signal (dBm). */
    static void onWifi(String ssid, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("02:00:00:00:00:12");
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi()).setConnectionInfo(info);
        wifiNetwork(true);
    }

    /** Wi-Fi not connected. */
    static void offWifi() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        wifiNetwork(false);
    }

    /** Signs a new user up and opens the whole-house detection from the home screen's shortcut. */
    static ActivityController<WifiHouseDetectionActivity> openHouse(String phone) {
        HomeActivity home = launch(HomeActivity.class, signUp(phone, "abc123456"));
        click(home.findViewById(R.id.network_detection));
        Intent next = nextStarted(home);
        assertEquals(WifiHouseDetectionActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WifiHouseDetectionActivity> house =
                Robolectric.buildActivity(WifiHouseDetectionActivity.class, next).setup();
        idle();
        return house;
    }

    /** The view of the home (intellect) or office tab's fragment. */
    static View tab(WifiHouseDetectionActivity house, String tag) {
        return house.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Picks the room (its tile) and runs the room test until the start button is back. */
    static void testRoom(View tab, int room) {
        View start = tab.findViewById(R.id.tv_velocity);
        click(tab.findViewById(room));
        click(start);
        assertEquals(View.GONE, start.getVisibility());
        whileTesting(() -> start.getVisibility() == View.VISIBLE);
    }

    /** Lays the list out so that its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the room test's one-second loops while the speed test runs, until it is over. */
    static void whileTesting(BooleanSupplier over) {
        waitFor("the room test's result", 40000, () -> {
            advance(1000);
            return over.getAsBoolean();
        });
    }

    /** Clicks the view and opens the screen it starts, with the intent the app built. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        click(view);
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void wifiNetwork(boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        if (connected) {
            shadowOf(connectivity()).setActiveNetworkInfo(info);
        }
    }

    private static WifiManager wifi() {
        return (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
