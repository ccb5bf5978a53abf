/*
 * Covers the host screen of the whole-house detection and the home tab's room test. It checks what
 * one test saves and shows, how earlier rows appear on both tabs, and the checks that stop a test
 * from starting. Each test fakes a Wi-Fi connection with onWifi, signs a new user up under its own
 * phone number, and opens the host from the home screen. Rooms are LitePal rows, so tests inspect
 * or create them with DataSupport directly and expect the screen to follow.
 */
package com.quaverio.zxt.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;

import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WT10 the whole-house host, WT11 the home room-by-room test. */
public class HomeRoomTest extends HouseTestBase {

    @Test
    public void testsARoomShowsItAndDeletesIt() {
        onWifi("HomeNet", -60);
        WifiHouseDetectionActivity house = openHouse("13800000001").get();
        assertEquals("全屋WiFi检测", text(house, R.id.common_tv_tool_bar_title));
        // The host keeps the Wi-Fi the room tests compare with.
        assertEquals("HomeNet", PrefsUtil.getData("wifiName"));
        View home = tab(house, "intellect");

        // testRoom returns only once the start button shows again, so the row is saved by now.
        testRoom(home, R.id.intellect1);
        List<WifiIntellectdbBean> rows = DataSupport.findAll(WifiIntellectdbBean.class);
        assertEquals(1, rows.size());
        WifiIntellectdbBean row = rows.get(0);
        assertEquals("客厅", row.getName());
        assertEquals("1", row.getIntellecttype());
        // A home row leaves the office type empty; the office test checks the mirror case.
        assertEquals("", row.getOfficetype());
        assertEquals("HomeNet", row.getWifiname());
        // The strength is the rssi given to onWifi. Delay and loss come out as 0 in this setup,
        // and the speeds are only checked to be positive.
        assertEquals(-60, row.getStrength());
        assertEquals("0", row.getDelay());
        assertEquals("0%", row.getPacketloss());
        assertTrue(Double.parseDouble(row.getDownload()) > 0);
        assertTrue(Double.parseDouble(row.getUploading()) > 0);
        assertEquals("1", text(home, R.id.intellect_room_amount));
        assertEquals("请移至下一个房间进行检测", text(home, R.id.tv_explain));
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_intellect1).getVisibility());

        // The grid of tested rooms: a tap shows the room's figures.
        RecyclerView grid = laidOut(home.findViewById(R.id.recycle));
        assertEquals(1, grid.getAdapter().getItemCount());
        click(grid.getChildAt(0).findViewById(R.id.rel));
        Dialog detail = dialog();
        assertEquals("客厅", text(detail, R.id.type));
        assertEquals("0ms", text(detail, R.id.ms));
        assertEquals("0%", text(detail, R.id.packetloss));
        assertEquals(row.getDownload() + "Mbps", text(detail, R.id.dmbps));
        assertEquals(row.getUploading() + "Mbps", text(detail, R.id.umbps));
        click(detail.findViewById(R.id.dismiss));

        // The history: delete the room after confirming.
        click(home.findViewById(R.id.intellect_room_amount));
        Dialog history = dialog();
        RecyclerView list = laidOut(history.findViewById(R.id.intellect_list));
        assertEquals("客厅", ((TextView) list.getChildAt(0).findViewById(R.id.wifi_history_1)).getText().toString());
        click(list.getChildAt(0).findViewById(R.id.wifi_history_5));
        Dialog confirm = dialog();
        assertEquals("您确定要删除当前记录吗?", text(confirm, R.id.zf_tv_message));
        // Confirming deletes the row from the table, closes the history dialog and hides the room
        // count.
        click(confirm.findViewById(R.id.zf_tv_ok));
        assertTrue(DataSupport.findAll(WifiIntellectdbBean.class).isEmpty());
        assertFalse(history.isShowing());
        assertEquals(View.GONE, home.findViewById(R.id.intellect_room_amount).getVisibility());
        // The grid and the room's mark follow (the history-delete event).
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.img_intellect1).getVisibility());
    }

    @Test
    public void roomsTestedOnAnEarlierVisitAreShownOnBothTabs() {
        onWifi("HomeNet", -60);
        HomeActivity home = home("13800000003");
        // These rows are saved before the host opens, standing for an earlier visit. Type 2 and
        // type 3 light the marks of the second home tile and the third office tile, as the last
        // checks show.
        WifiIntellectdbBean bedroom = new WifiIntellectdbBean();
        bedroom.setName("卧室");
        bedroom.setIntellecttype("2");
        bedroom.save();
        OfficedbBean meetingRoom = new OfficedbBean();
        meetingRoom.setName("会议室");
        meetingRoom.setOfficetype("3");
        meetingRoom.save();
        click(home.findViewById(R.id.network_detection));
        WifiHouseDetectionActivity house = open(home, WifiHouseDetectionActivity.class);
        click(house.findViewById(R.id.house_tab_office));
        for (String tag : new String[]{"intellect", "office"}) {
            View tab = tab(house, tag);
            assertEquals("1", text(tab, R.id.intellect_room_amount));
            assertEquals(1, laidOut(tab.findViewById(R.id.recycle)).getAdapter().getItemCount());
        }
        assertEquals(View.VISIBLE, tab(house, "intellect").findViewById(R.id.img_intellect2).getVisibility());
        assertEquals(View.VISIBLE, tab(house, "office").findViewById(R.id.img_intellect3).getVisibility());
    }

    @Test
    public void roomTestChecksBeforeItStarts() {
        onWifi("HomeNet", -60);
        ActivityController<WifiHouseDetectionActivity> controller = openHouse("13800000002");
        WifiHouseDetectionActivity house = controller.get();
        View home = tab(house, "intellect");
        View start = home.findViewById(R.id.tv_velocity);

        // A report with no rooms is refused.
        click(home.findViewById(R.id.report_complete_btn));
        assertEquals("请选择房间检测", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(house));

        click(start);
        assertEquals("请选择检测的房间", ShadowToast.getTextOfLatestToast());

        // A room of one's own: an empty name is refused, a name picks the room.
        click(home.findViewById(R.id.intellect10));
        assertEquals("请输入要检测的房间", ShadowToast.getTextOfLatestToast());
        // The custom tile shows a toast and a naming dialog. An empty name keeps the dialog open;
        // a real name closes it, labels and activates the tile, and reveals the next custom tile.
        Dialog name = dialog();
        click(name.findViewById(R.id.ok_btn));
        assertEquals("请输入房间的名字", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());
        ((TextView) name.findViewById(R.id.et_account)).setText("储藏室");
        click(name.findViewById(R.id.ok_btn));
        assertFalse(name.isShowing());
        assertEquals("储藏室", text(home, R.id.tv_intellect10));
        assertTrue(home.findViewById(R.id.intellect10).isActivated());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ral_intellect11).getVisibility());

        offWifi();
        click(start);
        assertEquals("请连接WIFI网络...", ShadowToast.getTextOfLatestToast());

        // Back on the screen on another Wi-Fi.
        onWifi("Neighbour", -50);
        // Pausing and resuming lets the screen read the connection again. The host stored HomeNet
        // on opening and the phone is now on Neighbour, so the start is refused with the
        // same-network message.
        controller.pause().resume();
        idle();
        click(start);
        assertEquals("请连接同一个wifi进行检测", ShadowToast.getTextOfLatestToast());

        // Twenty saved rows reach the limit. Its message appears while the phone is still on the
        // other network, so the room count is checked before the network, and the start button
        // stays shown.
        for (int i = 0; i < 20; i++) {
            WifiIntellectdbBean room = new WifiIntellectdbBean();
            room.setName("房间" + i);
            room.setIntellecttype("10");
            room.save();
        }
        click(start);
        assertEquals("目前支持检测20个房间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, start.getVisibility());
    }
}
