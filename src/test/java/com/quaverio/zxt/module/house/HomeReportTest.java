/*
 * Follows the home branch of the whole-house detection from one tested room to its report, the
 * networking questionnaire and the router quote. It then checks that backing out of the report
 * clears the saved rooms. A second test starts the quote directly for several room counts and
 * checks the router count and price for each.
 */
package com.quaverio.zxt.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lib.utillib.Utils;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.wifitool.activity.IntellectDetectionReportActivity;
import com.quaverio.zxt.module.wifitool.activity.WIFINetCompareActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiPsqActivity;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;

import org.junit.Test;
import org.litepal.crud.DataSupport;

/** WT13 the home report, WT15 the networking questionnaire, WT16 the networking quote. */
public class HomeReportTest extends HouseTestBase {

    @Test
    public void homeReportQuestionnaireAndQuote() {
        onWifi("HomeNet", -60);
        WifiHouseDetectionActivity house = openHouse("13800000021").get();
        View home = tab(house, "intellect");
        testRoom(home, R.id.intellect1);
        // Read before the report opens, because the report's back action empties this table.
        WifiIntellectdbBean room = DataSupport.findAll(WifiIntellectdbBean.class).get(0);

        click(home.findViewById(R.id.report_complete_btn));
        IntellectDetectionReportActivity report = open(house, IntellectDetectionReportActivity.class);
        assertEquals("检测报告", text(report, R.id.common_tv_tool_bar_title));
        assertEquals("您本次共检测1个房间，各个房间的Wi-Fi宽带如下：", text(report, R.id.detection_fj));
        assertEquals(Utils.formattoDouble(room.getCalculatemean()), text(report, R.id.detection_calculate_mean));
        assertEquals("网络运营商:" + PrefsUtil.getData("ipoperator"), text(report, R.id.china_operator));
        // -60 dBm: the green band.
        assertEquals(View.VISIBLE, report.findViewById(R.id.detection_rel_green_11).getVisibility());
        assertEquals("客厅", text(report, R.id.tv_green_detection_11));
        assertEquals(View.GONE, report.findViewById(R.id.attenuation_rel).getVisibility());

        // The questionnaire: one answer a question, then the quote.
        click(report.findViewById(R.id.report_complete_btn));
        WifiPsqActivity psq = open(report, WifiPsqActivity.class);
        assertEquals("问卷调查", text(psq, R.id.common_tv_tool_bar_title));
        assertEquals("4", text(psq, R.id.sum));
        assertEquals("您家的住房面积大约是多少？", text(psq, R.id.tv_title));
        RecyclerView options = psq.findViewById(R.id.recyclerview);
        // Each pass checks the question number, expects three options and taps the first. After
        // the fourth tap, an intent to the quote has been started.
        for (int question = 1; question <= 4; question++) {
            assertEquals(String.valueOf(question), text(psq, R.id.singular));
            assertEquals(3, laidOut(options).getChildCount());
            click(options.getChildAt(0).findViewById(R.id.radio1));
        }
        assertEquals("您平时上网主要用来做什么？", text(psq, R.id.tv_title));
        Intent next = nextStarted(psq);
        // One room gives one router at 329, and the coin figure of 3290 is ten times the price.
        assertEquals(1, next.getIntExtra("size", 0));
        assertEquals("客厅", next.getStringExtra("room"));
        WIFINetCompareActivity quote = launch(WIFINetCompareActivity.class, next);
        assertEquals("组网优化服务", text(quote, R.id.common_tv_tool_bar_title));
        assertEquals("x1", text(quote, R.id.number1));
        assertEquals("优化费用约为：329元", text(quote, R.id.total));
        assertEquals("可获得3290金币", text(quote, R.id.integral));
        assertTrue(text(quote, R.id.wifi_room_count).contains("在您测试1个的房间中，客厅的网络情况较差"));
        assertEquals(21, laidOut(quote.findViewById(R.id.recycle)).getAdapter().getItemCount());
        click(quote.findViewById(R.id.report_btn));
        assertEquals(View.GONE, quote.findViewById(R.id.include1).getVisibility());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.include2).getVisibility());

        // Back from the report clears the records.
        click(report.findViewById(R.id.common_iv_tool_bar_back));
        assertTrue(report.isFinishing());
        assertTrue(DataSupport.findAll(WifiIntellectdbBean.class).isEmpty());
    }

    @Test
    public void quoteCountsRoutersByRooms() {
        // The expected values fit one router per five rooms rounded up (6 gives 2, 11 gives 3, 16
        // gives 4). Each extra router adds 259 to the 329 for one: 329 + 259 = 588, 847, 1106.
        int[] rooms = {6, 11, 16};
        String[] routers = {"x2", "x3", "x4"};
        String[] totals = {"588", "847", "1106"};
        WifiPsqActivity psq = launch(WifiPsqActivity.class);
        for (int i = 0; i < rooms.length; i++) {
            // runActivity starts the quote from the questionnaire screen. Each pass therefore
            // takes the intent it has just started and launches it.
            WIFINetCompareActivity.runActivity(psq, rooms[i], "阳台");
            WIFINetCompareActivity quote = launch(WIFINetCompareActivity.class, nextStarted(psq));
            assertEquals(routers[i], text(quote, R.id.number1));
            assertEquals("优化费用约为：" + totals[i] + "元", text(quote, R.id.total));
        }
    }
}
