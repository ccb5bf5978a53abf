/*
 * Follows the home test into its detailed result screen, its re-test and the local history list.
 * Each test runs the home test through testedAtHome and opens WifiDetectionActivity from the
 * result panel. Its labels, its line chart of signal samples and the WifidbHistoryBean rows are
 * then compared with the figures the home screen showed. shownMbps keeps a speed as the exact text
 * shown, and chart reads the points of the chart's first line.
 */
package com.quaverio.zxt.module.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lib.utillib.Utils;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHistoryActivity;
import com.quaverio.zxt.module.wifitool.bean.WifidbHistoryBean;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

/** H3/WT1 the detailed result of the home test, its re-test; WT2 the local history. */
public class WifiDetectionTest extends SpeedTestBase {

    @Test
    public void detailedResultShowsTheHomeTestAndSavesIt() {
        onWifi(5180, -55);
        HomeActivity home = testedAtHome("13700000011");
        String download = shownMbps(text(home, R.id.download));
        String upload = shownMbps(text(home, R.id.uploading));
        // The delay comes from the home test's saved row, the only row at this point.
        int delay = Integer.parseInt(DataSupport.findAll(WifidbHistoryBean.class).get(0).getDelay());

        click(home.findViewById(R.id.test_lin));
        WifiDetectionActivity detail = open(home, WifiDetectionActivity.class);
        assertEquals("全屋检测", text(detail, R.id.common_tv_tool_bar_title));
        assertEquals("0%", text(detail, R.id.detection_packet));
        assertEquals(delay + "ms", text(detail, R.id.detection_delay));
        // Jitter is shown as twice the delay plus 10; for example, a 30 ms delay gives "70ms".
        assertEquals(delay * 2 + 10 + "ms", text(detail, R.id.detection_shake));
        // The download shown at home reappears here with an "MB/s" suffix.
        assertEquals(download + "MB/s", text(detail, R.id.detection_tc));
        assertTrue(text(detail, R.id.exceed).startsWith("网速超过"));
        // The signal of the home test's ten samples.
        List<PointValue> points = chart(detail);
        assertEquals(10, points.size());
        // The last sample is the -55 dBm signal that onWifi set.
        assertEquals(-55f, points.get(9).getY(), 0);

        // Showing it saves the same test again: its download rate, upload and delay.
        List<WifidbHistoryBean> rows = DataSupport.findAll(WifidbHistoryBean.class);
        // Opening the screen adds a second row after the home test's.
        assertEquals(2, rows.size());
        assertEquals("HomeNet", rows.get(1).getName());
        // (The screen reads the rates as float.)
        assertEquals(Float.parseFloat(download), Double.parseDouble(rows.get(1).getDownload()), 0);
        assertEquals(Float.parseFloat(upload), Double.parseDouble(rows.get(1).getUploading()), 0);
        assertEquals("" + delay, rows.get(1).getDelay());

        // WT2: the local history lists both, the first with the home test's figures.
        click(detail.findViewById(R.id.history_btn));
        WifiHistoryActivity history = open(detail, WifiHistoryActivity.class);
        assertEquals("历史", text(history, R.id.common_tv_tool_bar_title));
        RecyclerView list = history.findViewById(R.id.histortrecyc);
        // Measuring and laying out give the RecyclerView a size, so it binds rows and
        // getChildAt(0) has a child.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("HomeNet", text(row, R.id.wifi_history_1));
        assertTrue(text(row, R.id.wifi_history_2).contains(":"));
        // The first row is the home test's: its saved delay and the download as shown at home.
        assertEquals(DataSupport.findAll(WifidbHistoryBean.class).get(0).getDelay(), text(row, R.id.wifi_history_3));
        assertEquals(download, text(row, R.id.wifi_history_4));
    }

    @Test
    public void retestNeedsWifiThenRedrawsAndSaves() {
        onWifi(5180, -55);
        HomeActivity home = testedAtHome("13700000012");
        click(home.findViewById(R.id.test_lin));
        WifiDetectionActivity detail = open(home, WifiDetectionActivity.class);
        TextView retest = detail.findViewById(R.id.tcjsq);

        // With no network, the re-test only toasts, and its button keeps "开始检测".
        offline();
        click(retest);
        assertEquals("请连接WIFI网络...", ShadowToast.getTextOfLatestToast());
        assertEquals("开始检测", retest.getText().toString());

        // The new signal, -45 dBm, differs from the home test's -55, so the redrawn samples can be
        // told apart.
        onWifi(2437, -45);
        click(retest);
        assertEquals("正在检测...", retest.getText().toString());
        // The button stays disabled while measuring; its re-enabling is what whileTesting waits
        // for.
        assertFalse(retest.isEnabled());
        whileTesting(30000, retest::isEnabled);
        assertEquals("开始检测", retest.getText().toString());
        String tc = text(detail, R.id.detection_tc);
        assertTrue(tc, tc.matches("\\d+\\.\\d+Mbps"));
        // The chart now holds this test's samples only.
        List<PointValue> points = chart(detail);
        assertFalse(points.isEmpty());
        for (PointValue p : points) {
            assertEquals(-45f, p.getY(), 0);
        }
        List<WifidbHistoryBean> rows = DataSupport.findAll(WifidbHistoryBean.class);
        // Three rows: the home test, the detail screen's save and this re-test.
        assertEquals(3, rows.size());
        assertEquals(tc, rows.get(2).getDownload() + "Mbps");
        // The share it beats follows the new rate, not the one the screen opened with.
        double rate = Double.parseDouble(rows.get(2).getDownload());
        // The share is (rate - 20) / rate × 100; a rate of 40 gives (40 - 20) / 40 × 100 = 50,
        // formatted by formathomeDouble.
        assertEquals("网速超过" + Utils.formathomeDouble((rate - 20) / rate * 100) + "%", text(detail, R.id.exceed));
        assertTrue(rows.get(2).getDelay().matches("\\d+"));
        // The delay label follows the re-test's saved delay.
        assertEquals(rows.get(2).getDelay() + "ms", text(detail, R.id.detection_delay));
    }

    private static List<PointValue> chart(WifiDetectionActivity detail) {
        LineChartView chart = detail.findViewById(R.id.detection_studybenline);
        // The first line's y values are the signal samples in dBm.
        return chart.getLineChartData().getLines().get(0).getValues();
    }

    /** The number of a speed shown as "12.34Mbps". */
    private static String shownMbps(String shown) {
        // Fails with the shown text if the suffix is missing; the number stays text, so
        // comparisons match the screen, for example "12.34".
        assertTrue(shown, shown.endsWith("Mbps"));
        return shown.substring(0, shown.length() - 4);
    }
}
