/*
 * Robolectric tests of the ping screens. They drive the popular-host list, the typed-host input
 * and the ten-ping delay and loss series, with real ping runs whose results arrive off the main
 * thread. waitFor polls until a view's text matches, and errors() counts the failure log lines the
 * code writes when a ping gets no answer.
 */
package com.quaverio.zxt.module.wifitool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.wifitool.activity.DelayPacketLostActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiPingActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiPingInputActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * WT3 ping the popular hosts, WT4 ping a typed host, WT5 delay and packet loss: the system's ping
 * against the code's host names, which resolve to this machine.
 */
public class WifiPingTest extends AppTestBase {

    /**
     * Opaque ARGB colour the tests expect on a measured delay.
     */
    private static final int GREEN = 0xFFA7FC3F;

    @Test
    public void pingsThePopularHostsFromTheHomeShortcut() {
        HomeActivity home = launch(HomeActivity.class, signUp("13500000001", "abc123456"));
        click(home.findViewById(R.id.pingzhi));
        WifiPingActivity ping = launch(WifiPingActivity.class, nextStarted(home));

        // The nine host rows; each must reach "<digits> ms" in GREEN.
        int[] rows = {R.id.epicfames, R.id.playstation, R.id.steam, R.id.my_world, R.id.dy, R.id.yk,
                R.id.aqy, R.id.wx, R.id.qq};
        for (int id : rows) {
            TextView row = ping.findViewById(id);
            // Polls, because the ping result is set only after the system ping returns.
            waitFor("a delay in row " + id, () -> row.getText().toString().matches("\\d+ ms"));
            assertEquals(GREEN, row.getCurrentTextColor());
        }
    }

    @Test
    public void pingsATypedHost() {
        WifiPingInputActivity input = openInput();
        TextView ok = input.findViewById(R.id.ok_btn);
        TextView delay = input.findViewById(R.id.tv_delay);

        // With an empty field, the click only shows the prompt; the button keeps its start text,
        // so no ping began.
        click(ok);
        assertEquals("请输入域名", ShadowToast.getTextOfLatestToast());
        assertEquals("开始测试", ok.getText().toString());

        // The blanks around the name do not block the ping, unlike an all-blank field.
        type(input, R.id.et_account, " iqiyi.com ");
        click(ok);
        assertEquals("正在ping域名", ok.getText().toString());
        waitFor("the delay", () -> delay.getText().toString().matches("\\d+ ms"));
        assertEquals(GREEN, delay.getCurrentTextColor());
    }

    @Test
    public void aBlankOrSilentHostOrWifiOffShowsNoDelay() {
        WifiPingInputActivity input = launch(WifiPingInputActivity.class);
        TextView ok = input.findViewById(R.id.ok_btn);
        TextView delay = input.findViewById(R.id.tv_delay);

        // Blanks count as no name: the prompt, and no ping.
        type(input, R.id.et_account, "   ");
        click(ok);
        assertEquals("请输入域名", ShadowToast.getTextOfLatestToast());
        assertEquals("开始测试", ok.getText().toString());
        // The broadcast address: no host answers (ping sends nothing to it).
        type(input, R.id.et_account, "255.255.255.255");
        click(ok);
        assertEquals("正在ping域名", ok.getText().toString());
        // The unanswered ping writes one "无网络" line under tag "tag", and the delay falls back to
        // "-- ms".
        waitFor("the unanswered ping", () -> errors() == 1);
        assertEquals("-- ms", delay.getText().toString());

        // Without a network no ping is sent: the answering host reports the same error.
        WifiDevice.switchOff();
        type(input, R.id.et_account, "iqiyi.com");
        click(ok);
        // ShadowLog keeps the earlier line, so the count is cumulative: 2 means exactly one more
        // failure.
        waitFor("the refused ping", () -> errors() == 2);
        assertEquals("-- ms", delay.getText().toString());
    }

    @Test
    public void measuresDelayAndLossOfAHostRow() throws InterruptedException {
        WifiPingActivity ping = launch(WifiPingActivity.class);
        click(ping.findViewById(R.id.rl_aqy));
        Intent next = nextStarted(ping);
        // The row hands its host to the next screen in the "url" extra.
        assertEquals("iqiyi.com", next.getStringExtra("url"));
        DelayPacketLostActivity test = launch(DelayPacketLostActivity.class, next);
        TextView sent = test.findViewById(R.id.send_package);
        TextView average = test.findViewById(R.id.average);

        waitFor("the first ping", () -> sent.getText().toString().equals("1"));
        // The later pings run one second apart on a thread of their own.
        whileTesting(60000, () -> average.getText().toString().matches("平均值\\d+ms"));
        // Ten sent, ten received and "0%" lost: every ping of the series was answered.
        assertEquals("10", sent.getText().toString());
        assertEquals("10", ((TextView) test.findViewById(R.id.take_package)).getText().toString());
        assertEquals("0%", ((TextView) test.findViewById(R.id.lost)).getText().toString());
        assertTrue(((TextView) test.findViewById(R.id.maxnum)).getText().toString().matches("最大值\\d+ms"));
        assertTrue(((TextView) test.findViewById(R.id.minnum)).getText().toString().matches("最小值\\d+ms"));
        // The live-delay view is hidden once the series has finished.
        assertEquals(View.GONE, test.findViewById(R.id.realms).getVisibility());
        // The series stops at ten pings.
        for (int i = 0; i < 3; i++) {
            advance(1000);
            Thread.sleep(200);
        }
        idle();
        assertEquals("10", sent.getText().toString());
    }

    private WifiPingInputActivity openInput() {
        WifiPingActivity ping = launch(WifiPingActivity.class);
        click(ping.findViewById(R.id.rl_gj));
        return launch(WifiPingInputActivity.class, nextStarted(ping));
    }

    /**
     * Counts only the exact "无网络" messages under tag "tag", across the whole test.
     */
    private static long errors() {
        return ShadowLog.getLogsForTag("tag").stream().filter(log -> "无网络".equals(log.msg)).count();
    }
}
