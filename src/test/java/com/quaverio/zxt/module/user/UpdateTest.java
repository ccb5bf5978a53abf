/*
 * Drives the update check from settings and follows the app's handling of a newer server version.
 * The app shows the upgrade dialog, downloads the package to external storage and hands it to the
 * installer through a content URI. checkForUpdate taps the version row and waits for the fragment
 * tagged "dialog". The other tests cover an installed version equal to the server's, external
 * storage that is not mounted, a package already on disk from earlier, and no app that takes the
 * install intent.
 */
package com.quaverio.zxt.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.updatemanager.NumberProgressBar;
import com.quaverio.zxt.module.updatemanager.UpdateDialogFragment;
import com.quaverio.zxt.module.user.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

public class UpdateTest extends UserScreens {

    private static UpdateDialogFragment checkForUpdate(SettingActivity settings) {
        click(settings.findViewById(R.id.rl_versions));
        // A one-element array lets the lambda store the fragment it finds, since a lambda can
        // capture only effectively final locals.
        UpdateDialogFragment[] dialog = new UpdateDialogFragment[1];
        waitFor("the update dialog", () -> (dialog[0] = (UpdateDialogFragment)
                settings.getSupportFragmentManager().findFragmentByTag("dialog")) != null);
        return dialog[0];
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Storage is mounted so that the download can go ahead; the test that expects the no-SD
        // toast does not set it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity settings = settings("13400000011");
        UpdateDialogFragment dialog = checkForUpdate(settings);
        View content = dialog.getView();
        assertTrue(texts(content).contains("是否升级到1.1.0版本？"));
        assertTrue(texts(content).contains("智享通APP"));

        click(content.findViewById(R.id.btn_ok));
        Intent install = waitForNext(settings, "the installer");
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        // The read grant lets the installer open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the installer reads the downloaded package through the app's FileProvider
        File apk = new File(Environment.getExternalStorageDirectory(), "zxt/updateapk/zxt.apk");
        try (InputStream in = settings.getContentResolver().openInputStream(install.getData())) {
            // Equal lengths show that the URI resolves to the downloaded file.
            assertEquals(apk.length(), in.readAllBytes().length);
        }
        assertTrue(apk.length() > 0);
        assertEquals(View.VISIBLE, content.findViewById(R.id.npb).getVisibility());
        // The bar's progress field is read by reflection; 100 means the download reached the end.
        Field shown = NumberProgressBar.class.getDeclaredField("mProgress");
        shown.setAccessible(true);
        assertEquals(100, shown.getInt(content.findViewById(R.id.npb)));
        // The dialog is removed once the package has been handed over.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void currentVersionIsReportedAndNoSdCardStopsTheDownload() {
        SettingActivity settings = settings("13400000012");
        // installed: the server's version
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 2;
        click(settings.findViewById(R.id.rl_versions));
        waitFor("the up-to-date toast", () -> "您是最新版本，无需更新!".equals(ShadowToast.getTextOfLatestToast()));
        // An up-to-date result adds no dialog fragment.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("dialog"));

        // an older one installed, but no external storage to download into
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 1;
        UpdateDialogFragment dialog = checkForUpdate(settings);
        click(dialog.getView().findViewById(R.id.btn_ok));
        waitFor("the no-SD toast", () -> "无法下载安装文件，请检查SD卡是否挂载".equals(ShadowToast.getTextOfLatestToast()));
        // Without storage nothing is started.
        assertNull(nextStarted(settings));
    }

    @Test
    public void anOldPackageIsDownloadedAgainAndAMissingInstallerIsReported() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File apk = new File(Environment.getExternalStorageDirectory(), "zxt/updateapk/zxt.apk");
        apk.getParentFile().mkdirs();
        // A 3-byte file stands in for a package left by an earlier update.
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        SettingActivity settings = settings("13400000013");
        // no app on this device takes the package
        shadowOf(settings.getApplication()).checkActivities(true);
        UpdateDialogFragment dialog = checkForUpdate(settings);
        click(dialog.getView().findViewById(R.id.btn_ok));
        waitFor("the failure toast", () -> "更新安装失败".equals(ShadowToast.getTextOfLatestToast()));
        // the package left by an earlier update gave way to the server's
        assertTrue(apk.length() > 3);
        // The dialog is removed even though the install failed.
        assertFalse(dialog.isAdded());
    }
}
