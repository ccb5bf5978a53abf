/*
 * Checks the settings screen reached from the "my" tab: the version name shown there and on the
 * about screen, the clear-cache confirmation on both its cancel and its confirm path, and logout.
 * Each test signs up a different phone number.
 */
package com.quaverio.zxt.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.user.ui.AboutActivity;
import com.quaverio.zxt.module.user.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SettingActivityTest extends UserScreens {

    @Test
    public void aboutShowsTheInstalledVersionName() {
        SettingActivity settings = settings("13400000001");
        // The installed version name with a "v" prefix; the about screen adds "版本号:" in front of
        // the same text.
        assertEquals("v1.0.0", ((TextView) settings.findViewById(R.id.tv_versions)).getText().toString());
        click(settings.findViewById(R.id.rl_usecar_limit));
        AboutActivity about = open(settings, AboutActivity.class);
        assertEquals("版本号:v1.0.0", ((TextView) about.findViewById(R.id.versions)).getText().toString());
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws IOException {
        // Written before the screen opens, so the size shown on opening already counts it: 3 ×
        // 1024 bytes reads as "3KB".
        File cacheFile = new File(context().getCacheDir(), "pictures/a.bin");
        cacheFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cacheFile)) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivity settings = settings("13400000002");
        TextView size = settings.findViewById(R.id.tv_cache);
        assertEquals("3KB", size.getText().toString());

        click(settings.findViewById(R.id.rl_cache));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel keeps both the file and the shown size.
        click(confirm.findViewById(R.id.zf_tv_cancel));
        assertTrue(cacheFile.exists());
        assertEquals("3KB", size.getText().toString());

        click(settings.findViewById(R.id.rl_cache));
        confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要清空缓存吗?", ((TextView) confirm.findViewById(R.id.zf_tv_message)).getText().toString());
        click(confirm.findViewById(R.id.zf_tv_ok));
        assertFalse(cacheFile.exists());
        // After the cache is emptied the label reads "0.0Byte".
        assertEquals("0.0Byte", size.getText().toString());
    }

    @Test
    public void logoutDropsTheTokenAndOpensLogin() {
        SettingActivity settings = settings("13400000003");
        click(settings.findViewById(R.id.rl_quit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出当前账号吗?", ((TextView) confirm.findViewById(R.id.zf_tv_message)).getText().toString());
        click(confirm.findViewById(R.id.zf_tv_ok));
        waitFor("the login screen", settings::isFinishing);
        // Logout finishes settings and starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // The stored token is left as an empty string.
        assertEquals("", PrefsUtil.getData("token"));
    }
}
