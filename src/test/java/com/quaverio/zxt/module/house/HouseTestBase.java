package com.quaverio.zxt.module.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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
        Intent next = started(home, WifiHouseDetectionActivity.class);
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
        whileTesting(40000, () -> start.getVisibility() == View.VISIBLE);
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

    private static WifiManager wifi() {
        return (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
    }
}
