/*
 * Checks that the raw speed test, reached from the detailed result's detectio_below_1, prints its
 * measured rates. System.out is captured into a buffer while WifiTestActivity's loading dialog is
 * up, the console is restored in finally, and the lines matching the rate pattern are then
 * counted.
 */
package com.quaverio.zxt.module.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiTestActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** WT19: the raw speed test, reached from the detailed result's "测速". */
public class RawSpeedTestTest extends SpeedTestBase {

    @Test
    public void rawSpeedTestPrintsTheMeasuredRates() {
        onWifi(5180, -55);
        // The home test runs first, since the detail screen opens from its result panel.
        HomeActivity home = testedAtHome("13700000021");
        click(home.findViewById(R.id.test_lin));
        WifiDetectionActivity detail = open(home, WifiDetectionActivity.class);

        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The autoflush stream pushes each println into the buffer, so nothing printed is left
        // unread.
        System.setOut(new PrintStream(printed, true));
        try {
            click(detail.findViewById(R.id.detectio_below_1));
            open(detail, WifiTestActivity.class);
            // The latest dialog is the loading one; its closing marks the raw test's end.
            ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            waitFor("the raw test's result", () -> !loading.isShowing());
        } finally {
            System.setOut(console);
        }
        // The download's and the upload's rate, one line each.
        Matcher lines = Pattern.compile("下载：\\d+\\.\\d+").matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8));
        int count = 0;
        while (lines.find()) {
            count++;
        }
        // Exactly two matches: a missing or an extra rate line fails the test.
        assertEquals(2, count);
    }
}
