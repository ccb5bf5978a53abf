package com.quaverio.zxt.module.house;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lib.utillib.Utils;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.wifitool.activity.GuideDetectionHistoryActivity;
import com.quaverio.zxt.module.wifitool.activity.OfficeDetectionReportActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiDetectionHistoryActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

/** WT17 the cloud detection history with delete, WT18 a cloud report's detail. */
public class CloudHistoryTest extends HouseTestBase {

    @Test
    public void uploadedReportIsListedShownAndDeleted() {
        onWifi("OfficeNet", -55);
        WifiHouseDetectionActivity house = openHouse("13800000031").get();
        click(house.findViewById(R.id.house_tab_office));
        View office = tab(house, "office");
        testRoom(office, R.id.intellect1);
        testRoom(office, R.id.intellect2);
        List<OfficedbBean> rooms = DataSupport.findAll(OfficedbBean.class);
        OfficeDetectionReportActivity report = open(house, office.findViewById(R.id.report_complete_btn),
                OfficeDetectionReportActivity.class);
        waitFor("the report's upload", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        click(report.findViewById(R.id.common_iv_tool_bar_back));

        GuideDetectionHistoryActivity history = open(house, house.findViewById(R.id.house_history),
                GuideDetectionHistoryActivity.class);
        assertEquals("检测历史", text(history, R.id.common_tv_tool_bar_title));
        RecyclerView list = history.findViewById(R.id.histortrecyc);
        waitFor("the cloud history", () -> list.getAdapter() != null);
        laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("企业", text(row, R.id.type));
        assertEquals(rooms.get(1).getTime(), text(row, R.id.time));

        // The report's detail: its rooms and their average score.
        WifiDetectionHistoryActivity detail = open(history, row.findViewById(R.id.view),
                WifiDetectionHistoryActivity.class);
        RecyclerView detailRows = detail.findViewById(R.id.detectionrecyc);
        waitFor("the report's rooms", () -> detailRows.getAdapter() != null);
        laidOut(detailRows);
        assertEquals(2, detailRows.getAdapter().getItemCount());
        assertEquals("路由位置", text(detailRows.getChildAt(0), R.id.item_tv_name));
        assertEquals("经理室", text(detailRows.getChildAt(1), R.id.item_tv_name));
        assertEquals(rooms.get(0).getDownload() + "\nMbps", text(detailRows.getChildAt(0), R.id.item_detectuin_2));
        assertEquals("0ms", text(detailRows.getChildAt(0), R.id.item_detectuin_6));
        double sum = 0;
        for (OfficedbBean room : rooms) {
            sum += WIFIUtil.WifirxbState(Utils.formathomeDouble(Double.parseDouble(room.getDownload())))
                    + WIFIUtil.checkWifiState(-55);
        }
        assertEquals(Utils.formattoDouble(sum / 2), text(detail, R.id.detection_calculate_mean));

        // Delete after confirming: the server drops it.
        click(row.findViewById(R.id.delete));
        Dialog confirm = dialog();
        assertEquals("您确定要删除当前记录吗?", text(confirm, R.id.zf_tv_message));
        click(confirm.findViewById(R.id.zf_tv_ok));
        waitFor("the delete's answer", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        GuideDetectionHistoryActivity again = open(house, house.findViewById(R.id.house_history),
                GuideDetectionHistoryActivity.class);
        RecyclerView emptied = again.findViewById(R.id.histortrecyc);
        waitFor("the cloud history", () -> emptied.getAdapter() != null);
        assertEquals(0, emptied.getAdapter().getItemCount());
    }
}
