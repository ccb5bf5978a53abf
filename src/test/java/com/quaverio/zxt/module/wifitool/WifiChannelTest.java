/*
 * Robolectric tests of the nearby-networks screen and the channel chart it opens. Each test first
 * sets the device through WifiDevice (connection, scan results, Wi-Fi switch), then launches the
 * screen from the intent the previous screen started. The list only fills once location permission
 * is held, so the grant comes either through onRequestPermissionsResult or before launch. rows()
 * lays the RecyclerView out at a fixed size so that its row views exist and can be read as text.
 */
package com.quaverio.zxt.module.wifitool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiChannelActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiChannelTestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * WT6 nearby networks and WT7 the channel chart: the location checks, the scan through WifiSupport
 * into the list, the connected network first, the receivers.
 */
public class WifiChannelTest extends AppTestBase {

    @Test
    public void listsNearbyNetworksWithTheConnectedOneFirst() {
        HomeActivity home = launch(HomeActivity.class, signUp("13500000011", "abc123456"));
        // The connection is set before the screen opens; its RSSI (-48) differs from the scan's
        // level for the same network (-70), which lets the later assertion tell which source a
        // row's signal came from.
        WifiDevice.connect("Office", "aa:aa:aa:aa:aa:02", -48);
        nearby();
        click(home.findViewById(R.id.channel_analysis));
        WifiChannelActivity screen = launch(WifiChannelActivity.class, nextStarted(home));

        // Scan results need location: both permissions are asked for, the list comes with the grant.
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);
        RecyclerView list = screen.findViewById(R.id.recy_list_wifi);
        // No adapter yet: the list is built only after the permission result arrives.
        assertNull(list.getAdapter());
        // Robolectric records the request but never answers it, so the test grants in the shadow
        // application first and then calls the callback itself with both results granted.
        shadowOf(screen.getApplication()).grantPermissions(WifiChannelActivity.NEEDED_PERMISSIONS);
        screen.onRequestPermissionsResult(WifiChannelActivity.PERMISSION_REQUEST_CODE,
                WifiChannelActivity.NEEDED_PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // One row a name (the strongest), hidden networks left out, strongest first.
        assertEquals(List.of(
                "Home|WPA2   aa:aa:aa:aa:aa:01\n6|-40 dBm|2.4G",
                "Cafe|WPA2   aa:aa:aa:aa:aa:04\n11|-60 dBm|2.4G",
                "Office|WPA2   aa:aa:aa:aa:aa:02\n36|-70 dBm|5G"), rows(list));

        // A new scan puts the connected network first with the connection's signal.
        context().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Runs the main looper so the scan-results receiver handles the broadcast before the rows
        // are read.
        idle();
        assertEquals("Office|WPA2   aa:aa:aa:aa:aa:02\n36|-48 dBm|5G", rows(list).get(0));
        // The connected network moves to the top rather than being added again, so the count stays
        // at three.
        assertEquals(3, rows(list).size());
    }

    @Test
    public void aRowOpensTheChannelChart() {
        WifiDevice.connect("Office", "aa:aa:aa:aa:aa:02", -48);
        nearby();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(WifiChannelActivity.NEEDED_PERMISSIONS);
        WifiChannelActivity screen = launch(WifiChannelActivity.class);
        RecyclerView list = screen.findViewById(R.id.recy_list_wifi);
        // Lays the list out first; before that, getChildAt(1) would be null.
        rows(list);
        click(list.getChildAt(1));

        WifiChannelTestActivity chart = launch(WifiChannelTestActivity.class, nextStarted(screen));
        LineChartView lines = chart.findViewById(R.id.lineChart);
        assertEquals(12, lines.getLineChartData().getLines().get(0).getValues().size());
        assertEquals(15, lines.getLineChartData().getAxisXBottom().getValues().size());
        // The list as on WT6: with the permission held the connected network comes first at once.
        List<String> rows = rows(chart.findViewById(R.id.recy_list_wifi));
        assertEquals(3, rows.size());
        assertEquals("Office|WPA2   aa:aa:aa:aa:aa:02\n36|-48 dBm|5G", rows.get(0));
    }

    @Test
    public void gpsOffAsksForItAndWifiOffListsNothing() {
        // Wi-Fi off gives the toast, and the disabled GPS provider below gives the dialog.
        WifiDevice.switchOff();
        LocationManager location = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        WifiChannelActivity screen = launch(WifiChannelActivity.class);

        assertEquals("WIFI处于关闭状态", ShadowToast.getTextOfLatestToast());
        // While GPS is off, no permission request is made; the dialog asking for GPS is shown
        // instead.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请打开GPS连接", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog's positive button leads to the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(screen).getAction());
    }

    /**
     * Five scans cover the list's rules: a repeated name ("Home") at a weaker level, an empty name
     * with the strongest level, and networks on both bands.
     */
    private static void nearby() {
        WifiDevice.scans(
                WifiDevice.scan("Home", "aa:aa:aa:aa:aa:01", -40, 2437),
                WifiDevice.scan("Office", "aa:aa:aa:aa:aa:02", -70, 5180),
                WifiDevice.scan("Home", "aa:aa:aa:aa:aa:03", -80, 2412),
                WifiDevice.scan("", "aa:aa:aa:aa:aa:05", -30, 2412),
                WifiDevice.scan("Cafe", "aa:aa:aa:aa:aa:04", -60, 2462));
    }

    /** The list's rows as shown: name|security, address and channel|signal|band. */
    private static List<String> rows(RecyclerView list) {
        // Exact 1080x1920 specs give RecyclerView a size, so layout() creates row views; without
        // this getChildCount() is 0. Only rows that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's texts are joined with "|". A text that itself holds a line break keeps
            // it, as the expected "\n" in the rows shows.
            out.add(String.join("|", texts(list.getChildAt(i))));
        }
        return out;
    }
}
