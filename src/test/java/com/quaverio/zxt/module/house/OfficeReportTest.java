/*
 * Runs the office tab of the whole-house detection in one test, from the room test through the
 * uploaded report to the cloud history, its detail and a delete. The report uploads the office
 * rows and the history reads them back from the server. Several steps therefore poll with waitFor
 * instead of reading at once. Expected figures come from the rows read after the second room test,
 * because leaving the report later deletes them locally.
 */
package com.quaverio.zxt.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lib.utillib.Utils;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.wifitool.activity.GuideDetectionHistoryActivity;
import com.quaverio.zxt.module.wifitool.activity.OfficeDetectionReportActivity;
import com.quaverio.zxt.module.wifitool.activity.WIFINetCompareActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiDetectionHistoryActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

/**
 * WT12 the office room-by-room test, WT14 the office report and its upload, WT17 the cloud
 * detection history with delete, WT18 a cloud report's detail.
 */
public class OfficeReportTest extends HouseTestBase {

    @Test
    public void officeRoomsMakeAnUploadedReport() {
        // At -75 dBm, weaker than the home tests' -60, both rooms land in the report's red band.
        onWifi("OfficeNet", -75);
        WifiHouseDetectionActivity house = openHouse("13800000011").get();
        click(house.findViewById(R.id.house_tab_office));
        View office = tab(house, "office");
        assertTrue(office.isShown());
        View start = office.findViewById(R.id.tv_velocity);

        // No room: refused, and the start button stays.
        click(start);
        assertEquals("请选择检测的房间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, start.getVisibility());

        click(office.findViewById(R.id.report_complete_btn));
        assertEquals("请选择房间检测", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(house));

        testRoom(office, R.id.intellect3);
        // The same room again is numbered.
        testRoom(office, R.id.intellect3);
        List<OfficedbBean> rows = DataSupport.findAll(OfficedbBean.class);
        assertEquals(2, rows.size());
        assertEquals("会议室", rows.get(0).getName());
        assertEquals("会议室2", rows.get(1).getName());
        assertEquals("3", rows.get(1).getOfficetype());
        assertEquals("", rows.get(1).getIntellecttype());
        assertEquals("OfficeNet", rows.get(1).getWifiname());
        assertEquals(-75, rows.get(1).getStrength());
        assertEquals("2", text(office, R.id.intellect_room_amount));
        assertEquals("您可以选择生成报告或继续检测其他房间", text(office, R.id.tv_explain));

        click(office.findViewById(R.id.report_complete_btn));
        OfficeDetectionReportActivity report = open(house, OfficeDetectionReportActivity.class);
        // The report uploads when it opens, and its success toast is awaited before anything
        // relies on the server.
        waitFor("the report's upload", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("检测报告", text(report, R.id.common_tv_tool_bar_title));
        assertEquals("您本次共检测2个房间，各个房间的Wi-Fi宽带如下：", text(report, R.id.detection_fj));
        assertEquals("网络运营商:" + PrefsUtil.getData("ipoperator"), text(report, R.id.china_operator));
        // -75 dBm puts both rooms in the red band.
        assertEquals(View.VISIBLE, report.findViewById(R.id.detection_rel_red_10).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.detection_rel_red_9).getVisibility());
        assertEquals(2, laidOut(report.findViewById(R.id.detectionrecyc)).getAdapter().getItemCount());

        // The optimisation quote, then back: the records are cleared.
        click(report.findViewById(R.id.lin_detection));
        // Only the intent's target is checked; the quote is not launched, so the report stays
        // current for its back button.
        assertEquals(WIFINetCompareActivity.class.getName(), nextStarted(report).getComponent().getClassName());
        click(report.findViewById(R.id.common_iv_tool_bar_back));
        assertTrue(report.isFinishing());
        assertTrue(DataSupport.findAll(OfficedbBean.class).isEmpty());

        // The uploaded report in the cloud history.
        click(house.findViewById(R.id.house_history));
        GuideDetectionHistoryActivity history = open(house, GuideDetectionHistoryActivity.class);
        assertEquals("检测历史", text(history, R.id.common_tv_tool_bar_title));
        RecyclerView list = history.findViewById(R.id.histortrecyc);
        // The adapter is set only when the server answers, so it is awaited first and then laid
        // out to create row views.
        waitFor("the cloud history", () -> list.getAdapter() != null);
        laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("企业", text(row, R.id.type));
        // The history row shows the time of the second saved row.
        assertEquals(rows.get(1).getTime(), text(row, R.id.time));

        // The report's detail: its rooms and their average score.
        click(row.findViewById(R.id.view));
        WifiDetectionHistoryActivity detail = open(history, WifiDetectionHistoryActivity.class);
        RecyclerView detailRows = detail.findViewById(R.id.detectionrecyc);
        waitFor("the report's rooms", () -> detailRows.getAdapter() != null);
        laidOut(detailRows);
        assertEquals(2, detailRows.getAdapter().getItemCount());
        assertEquals("会议室", text(detailRows.getChildAt(0), R.id.item_tv_name));
        assertEquals("会议室2", text(detailRows.getChildAt(1), R.id.item_tv_name));
        assertEquals(rows.get(0).getDownload() + "\nMbps", text(detailRows.getChildAt(0), R.id.item_detectuin_2));
        assertEquals("0ms", text(detailRows.getChildAt(0), R.id.item_detectuin_6));
        assertEquals("0%", text(detailRows.getChildAt(0), R.id.item_detectuin_5));
        // The expected mean is recomputed with the same helpers. For each room, it adds the score
        // of its rounded download and the score of -75 dBm; the sum of both rooms is divided by 2
        // and formatted.
        double sum = 0;
        for (OfficedbBean room : rows) {
            sum += WIFIUtil.WifirxbState(Utils.formathomeDouble(Double.parseDouble(room.getDownload())))
                    + WIFIUtil.checkWifiState(-75);
        }
        assertEquals(Utils.formattoDouble(sum / 2), text(detail, R.id.detection_calculate_mean));

        // Delete after confirming: the row goes at once, and the server drops it.
        click(row.findViewById(R.id.delete));
        Dialog confirm = dialog();
        assertEquals("您确定要删除当前记录吗?", text(confirm, R.id.zf_tv_message));
        click(confirm.findViewById(R.id.zf_tv_ok));
        // The row leaves the list before the delete's answer arrives. Reopening the history
        // afterwards shows the server no longer returns it.
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor("the delete's answer", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        click(house.findViewById(R.id.house_history));
        GuideDetectionHistoryActivity again = open(house, GuideDetectionHistoryActivity.class);
        RecyclerView emptied = again.findViewById(R.id.histortrecyc);
        waitFor("the cloud history", () -> emptied.getAdapter() != null);
        assertEquals(0, emptied.getAdapter().getItemCount());
    }
}
