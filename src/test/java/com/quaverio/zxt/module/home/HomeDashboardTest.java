package com.quaverio.zxt.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.splash.GuideActivity;
import com.quaverio.zxt.module.splash.SplashActivity;

import org.junit.Test;

/** H1: the home screen's load as the app's start reaches it (launcher, guide, home). */
public class HomeDashboardTest extends AppTestBase {

    @Test
    public void dashboardLoadsFromTheAppsStart() {
        wifiNetwork(true); // Wi-Fi connected, no mobile data
        signUp("13100000001", "pw000001");
        // The next start of the app: the stored token is accepted and the guide leads on to home.
        Intent next = waitForNext(launch(SplashActivity.class), "the launcher to open the guide");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = launch(GuideActivity.class, next);
        Intent toHome = started(guide, HomeActivity.class);
        assertTrue(guide.isFinishing());
        HomeActivity home = launch(HomeActivity.class, toHome);

        // Carrier of the user's number (phone-segment look-up) and region of the public IP.
        waitFor("the carrier look-up", () -> !PrefsUtil.getData("operatorphone").isEmpty());
        waitFor("the region look-up", () -> !PrefsUtil.getData("ipoperator").isEmpty());
        assertEquals("中国联通", PrefsUtil.getData("operatorphone"));
        assertEquals("联通", PrefsUtil.getData("operator"));
        assertEquals("", PrefsUtil.getData("RegionNumber"));
        assertEquals(" 本机地址", PrefsUtil.getData("ipoperator"));

        // The first guide over the one-tap button, then the second over the whole-house test.
        View decor = home.getWindow().getDecorView();
        assertTrue(texts(decor).contains("请点击,一键检测，查询网络情况"));
        click(decor.findViewById(R.id.click));
        assertTrue(texts(decor).contains("深度检测全屋各房间网络情况，\n体验只能网络报告"));
        click(decor.findViewById(R.id.click));
        assertNull(decor.findViewById(R.id.click));
        assertFalse(texts(decor).contains("请点击,一键检测，查询网络情况"));
    }

    @Test
    public void withoutWifiOnlyTheCarrierIsLookedUp() {
        home("13100000002");
        waitFor("the carrier look-up", () -> !PrefsUtil.getData("operator").isEmpty());
        assertEquals("联通", PrefsUtil.getData("operator"));
        assertEquals("", PrefsUtil.getData("ipoperator"));
    }
}
