/*
 * Robolectric tests of the Wi-Fi tools menu, the live signal-strength screen and the network
 * diagnosis. Device state comes from WifiDevice. Screens are reached through the intents their
 * predecessors start, and each is checked by its text, visibility, background colour or background
 * resource. Because a screen reads the Wi-Fi state when it starts or on its one-second tick, each
 * state change is made before the launch or before the clock is advanced.
 */
package com.quaverio.zxt.module.wifitool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.WifiSettingActivity;
import com.quaverio.zxt.module.wifitool.activity.SignalIntensityActivity;
import com.quaverio.zxt.module.wifitool.activity.WIFIDiagnoseActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiChannelActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiPingActivity;

import org.junit.Test;

/**
 * H19 the Wi-Fi tools menu, WT8 live signal strength, WT9 network diagnosis.
 */
public class WifiToolsTest extends AppTestBase {

    @Test
    public void theToolsMenuOpensEachTool() {
        WifiPingActivity ping = launch(WifiPingActivity.class);
        // The ping screen's "gj" view opens the tools menu.
        click(ping.findViewById(R.id.gj));
        WifiSettingActivity menu = launch(WifiSettingActivity.class, nextStarted(ping));

        // Buttons and screens pair by index: button2 opens the channel screen, button5 opens
        // signal strength.
        int[] buttons = {R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        Class<?>[] screens = {WifiChannelActivity.class, WifiHouseDetectionActivity.class,
                WifiPingActivity.class, SignalIntensityActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(menu.findViewById(buttons[i]));
            // Only the started component's class name is compared; the screens themselves are not
            // launched.
            assertEquals(screens[i].getName(), nextStarted(menu).getComponent().getClassName());
        }
    }

    @Test
    public void showsTheSignalStrengthEverySecond() {
        WifiSettingActivity menu = launch(WifiSettingActivity.class);
        click(menu.findViewById(R.id.button5));
        WifiDevice.connect("Office", "aa:aa:aa:aa:aa:02", -65);
        SignalIntensityActivity screen = launch(SignalIntensityActivity.class, nextStarted(menu));
        TextView label = screen.findViewById(R.id.image);
        TextView dbm = screen.findViewById(R.id.wifi);

        // Before the first tick, the label shows the checking text.
        assertEquals("检测中", label.getText().toString());
        // Each RSSI is paired with the label expected for it, covering four strength bands. The
        // raw value is shown as well.
        int[] rssi = {-65, -45, -75, -90};
        String[] labels = {"较强", "最强", "较弱", "微弱"};
        for (int i = 0; i < rssi.length; i++) {
            WifiDevice.connect("Office", "aa:aa:aa:aa:aa:02", rssi[i]);
            // One simulated second triggers one new reading of the connection.
            advance(1000);
            assertEquals(labels[i], label.getText().toString());
            assertEquals(String.valueOf(rssi[i]), dbm.getText().toString());
        }
        WifiDevice.switchOff();
        // After the switch-off, the next tick shows the no-network label.
        advance(1000);
        assertEquals("无网络", label.getText().toString());
    }

    @Test
    public void diagnosesTheConnectionFromTheHomeShortcut() {
        HomeActivity home = launch(HomeActivity.class, signUp("13500000021", "abc123456"));
        WifiDevice.connect("Office", "aa:aa:aa:aa:aa:02", -50);
        click(home.findViewById(R.id.network_diagnosis));
        WIFIDiagnoseActivity ok = launch(WIFIDiagnoseActivity.class, nextStarted(home));
        // Pass and fail colours are read from resources, so the test follows any change to their
        // values.
        int pass = ok.getColor(R.color.view1);
        int fail = ok.getColor(R.color.view2);

        assertEquals("Office", ((TextView) ok.findViewById(R.id.tv_diagnose)).getText().toString());
        assertEquals(pass, colour(ok, R.id.view_color_1));
        assertEquals(pass, colour(ok, R.id.view_color_2));
        assertEquals(R.mipmap.diagnose_yes, drawable(ok, R.id.img3));
        assertEquals(View.GONE, ok.findViewById(R.id.failure_img2).getVisibility());

        // A fresh diagnosis screen is launched, because the result is taken when the screen
        // starts.
        WifiDevice.switchOff();
        click(home.findViewById(R.id.network_diagnosis));
        WIFIDiagnoseActivity off = launch(WIFIDiagnoseActivity.class, nextStarted(home));
        assertEquals(fail, colour(off, R.id.view_color_1));
        assertEquals(fail, colour(off, R.id.view_color_2));
        assertEquals(R.mipmap.diagnose_t, drawable(off, R.id.img2));
        assertEquals(View.VISIBLE, off.findViewById(R.id.failure_img1).getVisibility());
        assertEquals(View.VISIBLE, off.findViewById(R.id.failure_img2).getVisibility());
        assertEquals("未连接WIFI", ((TextView) off.findViewById(R.id.tv_diagnose)).getText().toString());
    }

    /**
     * Assumes the view's background is a ColorDrawable; any other background fails the cast.
     */
    private static int colour(android.app.Activity screen, int id) {
        return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
    }

    private static int drawable(android.app.Activity screen, int id) {
        // Identifies the background by the resource id it was created from, through the
        // Robolectric drawable shadow.
        return shadowOf(((ImageView) screen.findViewById(id)).getBackground()).getCreatedFromResId();
    }
}
