package com.quaverio.zxt.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.wifitool.activity.OfficeDetectionReportActivity;
import com.quaverio.zxt.module.wifitool.activity.WIFINetCompareActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;

import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

/** WT12 the office room-by-room test, WT14 the office report and its upload. */
public class OfficeReportTest extends HouseTestBase {

    @Test
    public void officeRoomsMakeAnUploadedReport() {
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

        OfficeDetectionReportActivity report = open(house, office.findViewById(R.id.report_complete_btn),
                OfficeDetectionReportActivity.class);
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
        assertEquals(WIFINetCompareActivity.class.getName(), nextStarted(report).getComponent().getClassName());
        click(report.findViewById(R.id.common_iv_tool_bar_back));
        assertTrue(report.isFinishing());
        assertTrue(DataSupport.findAll(OfficedbBean.class).isEmpty());
    }
}
