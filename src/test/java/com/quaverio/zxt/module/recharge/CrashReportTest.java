package com.quaverio.zxt.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.common.crash.CrashSpiderMan;
import com.quaverio.zxt.common.crash.CrashSpiderManFileProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A2: an uncaught exception of any thread leaves a report that the app offers to share. */
public class CrashReportTest extends AppTestBase {

    @Test
    public void aCrashIsKeptAndOfferedToShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The system creates the manifest's providers in the app's process; Robolectric leaves that out.
        Robolectric.buildContentProvider(CrashSpiderManFileProvider.class).create();
        // The handler as the app's start installs it in a fresh process, over the system's handler
        // (none here): the handlers earlier tests of this JVM left (Bugly's, older apps') stay out.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            CrashSpiderMan.init(app);
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("p13 crash");
            }, "p13-worker");
            worker.start();
            worker.join(10000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri report = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", report.getScheme());
        assertEquals("com.quaverio.zxt.crashspiderman", report.getAuthority());
        assertTrue(report.getPath().startsWith("/crash/crash_"));
        // What the receiving app reads through the provider: the report with the stack trace.
        try (InputStream in = app.getContentResolver().openInputStream(report)) {
            String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(text, text.contains("thread: p13-worker"));
            assertTrue(text, text.contains("java.lang.IllegalStateException: p13 crash"));
        }
    }
}
