/*
 * Runs the home screen's one-tap network test under several network states: Wi-Fi, none, then
 * Wi-Fi, mobile data, and a server that refuses the speed test. SpeedTestBase's helpers set the
 * shadowed network before each launch. A tap on detection_btn starts the test, and whileTesting
 * waits for the result panel to become visible. Results are checked on screen and in the LitePal
 * WifidbHistoryBean table, where these tests expect one row per finished test. speedTestRunning
 * tells a live measurement by a speedtest.Speedtest frame on some thread's stack.
 */
package com.quaverio.zxt.module.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.lib.utillib.Utils;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.bean.WifidbHistoryBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;

/** H2: the home screen's one-tap network test. */
public class HomeSpeedTestTest extends SpeedTestBase {

    @Test
    public void oneTapTestOnWifiShowsTheResultAndSavesIt() {
        // 5180 MHz lies in the 5 GHz band, shown as "(5G)" after the SSID; -55 dBm is the signal
        // the score below rates.
        onWifi(5180, -55);
        HomeActivity home = launch(HomeActivity.class, signUp("13700000001", "abc123456"));
        // The result panel stays GONE while testing; its turning VISIBLE marks the end of the
        // test.
        View result = home.findViewById(R.id.test_lin);
        click(home.findViewById(R.id.detection_btn));
        // Right after the tap, the score label reads "检测中..." and the network label already
        // carries the band.
        assertEquals("检测中...", text(home, R.id.text_score));
        assertEquals("HomeNet(5G)", text(home, R.id.wifitype));
        assertEquals(View.GONE, result.getVisibility());

        whileTesting(30000, () -> result.getVisibility() == View.VISIBLE);
        assertEquals("当前检测", text(home, R.id.text_score));
        // mbps strips the "Mbps" suffix, so these hold the figures as shown; the saved row must
        // match them as Double.toString text.
        double download = mbps(text(home, R.id.download));
        double upload = mbps(text(home, R.id.uploading));
        assertTrue(download > 0 && upload > 0);
        assertEquals("较强(-55)", text(home, R.id.speed));
        // The score adds the download's rating to the signal's (-55 dBm: 27).
        assertEquals(Utils.formattoDouble(WIFIUtil.WifirxbState(download) + 27), text(home, R.id.tv_score));
        // The estimate rounds the download to whole Mbps, passes it through DownloadMean and cuts
        // it to int; the regex accepts the result with or without a trailing ".0" before "M".
        String band = "约" + (int) WIFIUtil.DownloadMean((int) Math.round(download));
        assertTrue(text(home, R.id.broadband).matches(band + "(\\.0)?M"));

        // Exactly one row, named after the SSID, with the same download and upload text.
        List<WifidbHistoryBean> rows = DataSupport.findAll(WifidbHistoryBean.class);
        assertEquals(1, rows.size());
        assertEquals("HomeNet", rows.get(0).getName());
        assertEquals("" + download, rows.get(0).getDownload());
        assertEquals("" + upload, rows.get(0).getUploading());
        // The ping's average in whole milliseconds.
        assertTrue(rows.get(0).getDelay().matches("\\d+"));
    }

    @Test
    public void leavingDuringTheTestDropsItsResult() {
        onWifi(5180, -55);
        // The controller is kept so the lifecycle can be driven to destroy while the test is
        // measuring.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, signUp("13700000005", "abc123456")).setup();
        click(home.get().findViewById(R.id.detection_btn));
        // Waits until the measuring thread is seen, so that destroy happens during the measurement
        // rather than before it.
        waitFor("the speed test", HomeSpeedTestTest::speedTestRunning);
        home.pause().stop().destroy();
        // The measurement is let finish after destroy, and idle runs whatever it posted back; the
        // empty table then shows that its result was dropped.
        waitFor("the speed test's end", () -> !speedTestRunning());
        idle();
        assertTrue(DataSupport.findAll(WifidbHistoryBean.class).isEmpty());
    }

    @Test
    public void withNoNetworkItAsksForWifiThenTestsOnceConnected() {
        // offline clears the active network, so the tap below must not start a test.
        offline();
        HomeActivity home = launch(HomeActivity.class, signUp("13700000002", "abc123456"));
        String before = text(home, R.id.text_score);
        click(home.findViewById(R.id.detection_btn));
        // The tap only toasts, and the score label keeps its earlier text.
        assertEquals("请连接WIFI网络...", ShadowToast.getTextOfLatestToast());
        assertEquals(before, text(home, R.id.text_score));
        // Time moves on, so any late work from the refused tap would show up as a row.
        advance(2000);
        assertTrue(DataSupport.findAll(WifidbHistoryBean.class).isEmpty());

        // Wi-Fi connected while the screen is open.
        onWifi(5180, -55);
        // The same screen, without a relaunch, now starts the test, so the network is read at tap
        // time.
        click(home.findViewById(R.id.detection_btn));
        assertEquals("检测中...", text(home, R.id.text_score));
        View result = home.findViewById(R.id.test_lin);
        whileTesting(30000, () -> result.getVisibility() == View.VISIBLE);
        assertEquals(1, DataSupport.findAll(WifidbHistoryBean.class).size());
    }

    @Test
    public void onMobileDataItAsksFirstThenTestsWithTheCellSignal() {
        // onMobile makes mobile data the active network; the SIM state and operator are set so the
        // screen can name the carrier.
        onMobile();
        TelephonyManager phone = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setSimOperator("46000");
        HomeActivity home = launch(HomeActivity.class, signUp("13700000003", "abc123456"));
        String before = text(home, R.id.text_score);

        // On mobile data the first tap asks first; the dialog warns of mobile data use, and cancel
        // closes it with no test started.
        click(home.findViewById(R.id.detection_btn));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(text(ask, R.id.zf_tv_message).contains("会消耗移动流量"));
        click(ask.findViewById(R.id.zf_tv_cancel));
        assertFalse(ask.isShowing());
        assertEquals(before, text(home, R.id.text_score));

        // The second tap shows a new dialog; its OK starts the test, and the network label names
        // the carrier.
        click(home.findViewById(R.id.detection_btn));
        Dialog again = ShadowDialog.getLatestDialog();
        click(again.findViewById(R.id.zf_tv_ok));
        assertFalse(again.isShowing());
        assertEquals("检测中...", text(home, R.id.text_score));
        assertEquals("中国移动", text(home, R.id.wifitype));
        // An LTE signal has no GSM strength: it gives no reading.
        String unread = text(home, R.id.tv_score);
        shadowOf(phone).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                Collections.singletonList(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-90).build())).build());
        // Delivers the signal update to the screen before the score is read.
        idle();
        assertEquals(unread, text(home, R.id.tv_score));
        // The cell signal the test listens to: -73 dBm.
        shadowOf(phone).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-73).build())).build());
        idle();
        // While testing, the GSM reading alone sets the score, before any speed is added.
        assertEquals("100", text(home, R.id.tv_score));
        View result = home.findViewById(R.id.test_lin);
        whileTesting(30000, () -> result.getVisibility() == View.VISIBLE);
        // -73 dBm is the strongest class of a cell signal and rates 100.
        assertEquals("最强(-73)", text(home, R.id.speed));
        double download = mbps(text(home, R.id.download));
        // The final score is the download's rating plus the 100 from the signal, formatted by
        // formattoDouble.
        assertEquals(Utils.formattoDouble(WIFIUtil.WifirxbState(download) + 100), text(home, R.id.tv_score));
        assertEquals(1, DataSupport.findAll(WifidbHistoryBean.class).size());
        // The test is over: the cell signal no longer changes the score.
        shadowOf(phone).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-101).build())).build());
        idle();
        // A weaker -101 dBm reading after the end leaves the score where it was.
        assertEquals(Utils.formattoDouble(WIFIUtil.WifirxbState(download) + 100), text(home, R.id.tv_score));
    }

    @Test
    public void aReplyWithoutReadableSpeedsCountsAsNoSpeed() {
        // 2437 MHz is a 2.4 GHz channel, shown as "(2.4G)".
        onWifi(2437, -60);
        HomeActivity home = launch(HomeActivity.class, signUp("13700000004", "abc123456"));
        View result = home.findViewById(R.id.test_lin);
        // The finally restores normal replies, so later tests on the same server are unaffected.
        server.refuseSpeedTest(true);
        try {
            click(home.findViewById(R.id.detection_btn));
            assertEquals("HomeNet(2.4G)", text(home, R.id.wifitype));
            whileTesting(30000, () -> result.getVisibility() == View.VISIBLE);
        } finally {
            server.refuseSpeedTest(false);
        }
        // Unreadable speeds show as 0.0Mbps and are still saved, as "0.0" with a time, and the
        // estimate for zero reads about 50M.
        assertEquals("0.0Mbps", text(home, R.id.download));
        assertEquals("0.0Mbps", text(home, R.id.uploading));
        assertTrue(text(home, R.id.broadband).matches("约50(\\.0)?M"));
        List<WifidbHistoryBean> rows = DataSupport.findAll(WifidbHistoryBean.class);
        assertEquals(1, rows.size());
        assertEquals("0.0", rows.get(0).getDownload());
        assertNotNull(rows.get(0).getTime());
    }

    /**
     * Thread.getAllStackTraces is a snapshot, so the answer holds only for the moment it was
     * taken.
     */
    private static boolean speedTestRunning() {
        return Thread.getAllStackTraces().values().stream()
                .anyMatch(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getClassName().equals("speedtest.Speedtest")));
    }

    /**
     * Parses "12.34Mbps" to 12.34; fails with the shown text if the suffix is missing.
     */
    private static double mbps(String shown) {
        assertTrue(shown, shown.endsWith("Mbps"));
        return Double.parseDouble(shown.substring(0, shown.length() - 4));
    }
}
