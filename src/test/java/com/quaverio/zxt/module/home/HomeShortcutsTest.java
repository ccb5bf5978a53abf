/*
 * Drives the home screen of a signed-in user and checks where each tap leads. Each shortcut in a
 * table of view id and screen class is tapped, and the started intent is matched to its class. The
 * top-right popup menu is opened through the phone-number view, and its items are checked the same
 * way. The share test installs WeChat, picks the friend or the moments target in the share dialog,
 * and reads back the request the SDK sent, rebuilt from the intent's extras.
 */
package com.quaverio.zxt.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.http.MKClient;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.PsqActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;
import com.quaverio.zxt.module.home.activity.SignNewActivity;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;
import com.quaverio.zxt.module.web.GameSelectActivity;
import com.quaverio.zxt.module.wifitool.activity.WIFIDiagnoseActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiChannelActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiPingActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** H4 (share the app through WeChat) and H5 (every shortcut of the home screen). */
public class HomeShortcutsTest extends AppTestBase {

    @Test
    public void everyShortcutOpensItsScreen() {
        HomeActivity home = home("13100000011");
        // Pairs of view id and expected screen. Each Wi-Fi shortcut appears twice, as its row (the
        // _rel id) and as its inner view, so both tap targets are tested; entries 0, 2, 4 and 6
        // are the four _rel rows.
        Object[][] shortcuts = {
                {R.id.channel_analysis_rel, WifiChannelActivity.class}, {R.id.channel_analysis, WifiChannelActivity.class},
                {R.id.pingzhi_rel, WifiPingActivity.class}, {R.id.pingzhi, WifiPingActivity.class},
                {R.id.network_detection_rel, WifiHouseDetectionActivity.class}, {R.id.network_detection, WifiHouseDetectionActivity.class},
                {R.id.network_diagnosis_rel, WIFIDiagnoseActivity.class}, {R.id.network_diagnosis, WIFIDiagnoseActivity.class},
                {R.id.rel_home_bot_tool1, GameSelectActivity.class}, {R.id.rel_home_bot_tool2, RecommendMealActivity.class},
                {R.id.rel_home_bot_tool3, PsqActivity.class}, {R.id.rel_home_bot_tool4, SignNewActivity.class},
        };
        // The four Wi-Fi shortcuts of the scroll row are laid out wide enough to see and tap.
        frame();
        // Steps by two over the first eight entries, so only the _rel views at indices 0, 2, 4 and
        // 6 are measured. The frame before it lets layout run, so a zero width here would mean a
        // shortcut that cannot be seen or tapped.
        for (int i = 0; i < 8; i += 2) {
            assertTrue(home.findViewById((Integer) shortcuts[i][0]).getWidth() > 0);
        }
        // Each tap must start its paired screen. started() is called once per tap, so each started
        // intent is checked against its own row and not against a later one.
        for (Object[] s : shortcuts) {
            click(home.findViewById((Integer) s[0]));
            started(home, (Class<?>) s[1]);
        }

        // The top-right menu: messages and the customer-service chat.
        View menu = menu(home);
        click(menu.findViewById(R.id.pup_messgae));
        started(home, MessageActivityListActivity.class);
        // The menu is fetched again before the next item, so the second click goes to the popup
        // now showing and not to the content of the earlier one.
        menu = menu(home);
        click(menu.findViewById(R.id.pup_kf));
        Intent chat = started(home, KFIMActivity.class);
        // The chat screen gets its page address as an extra, built from KF_URL_PAY plus
        // imuser.html with the stored realName as the name parameter.
        assertEquals(MKClient.KF_URL_PAY + "imuser.html?name=" + PrefsUtil.getData("realName"),
                chat.getStringExtra(KFIMActivity.EXTRA_URL));
    }

    @Test
    public void shareTheAppToWeChatAndMoments() throws ReflectiveOperationException {
        // WeChat is installed first, ahead of the home screen and the share, so the share dialog
        // has a client to hand the request to.
        installWeChat();
        HomeActivity home = home("13100000012");
        click(menu(home).findViewById(R.id.pup_share));
        // The share dialog is the latest dialog shown, and tapping the friend target must close it
        // before the request is read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.wechat));
        assertFalse(dialog.isShowing());
        // The friend target sends a request in the session scene, titled with the app's name.
        SendMessageToWX.Req toFriend = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneSession, toFriend.scene);
        assertEquals("智享通", toFriend.message.title);

        // A second share from a newly opened menu and dialog; this time the moments icon must give
        // the timeline scene.
        click(menu(home).findViewById(R.id.pup_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_circle_img));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentToWeChat().scene);
    }

    /** Opens the top-right menu and returns its content. */
    private static View menu(HomeActivity home) {
        // The phone-number view at the top right opens the menu as a popup window, and the latest
        // one the application shadow saw must be showing.
        click(home.findViewById(R.id.tv_phone));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The share request the WeChat SDK handed to WeChat. */
    private static SendMessageToWX.Req sentToWeChat() {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call reads a new
        // request. The package must be WeChat's, and the Req is rebuilt from the intent's extras.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        return new SendMessageToWX.Req(sent.getExtras());
    }
}
