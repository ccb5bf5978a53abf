package com.quaverio.zxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.quaverio.zxt.common.http.MKClient;
import com.quaverio.zxt.module.login.ui.RegisterActivity;
import com.quaverio.zxt.module.socket.JWebSocketClientService;

import stubserver.StubServer;

/**
 * Shared set-up of the job tests: the server stand-in on this machine (MKClient reads the
 * zxt.host setting), the main looper driven by hand, and a few ways to look at the screen.
 */
@RunWith(ZxtTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();
    protected ServiceController<JWebSocketClientService> socketService;

    static {
        // Initialise OkHttp's platform first, then let Retrofit see the Android platform, so that
        // its callbacks come back on the main thread as they do on a device.
        okhttp3.internal.platform.Platform.get();
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * A new app process starts with FileProvider's paths unread; in this one JVM its cache would
     * keep the storage roots of an earlier test's app.
     */
    @Before
    public void forgetFileProviderPaths() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void startServer() throws IOException {
        // One server for the whole run: its state (accounts, codes) carries over between tests.
        if (server == null) {
            server = StubServer.start(System.getProperty("zxt.host", "127.0.0.1"));
        }
        // The system's part, which Robolectric leaves out: a bound service is created and its
        // binder handed to the activity that binds it (LoginActivity binds the websocket service).
        socketService = Robolectric.buildService(JWebSocketClientService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), JWebSocketClientService.class),
                socketService.get().onBind(new Intent()));
    }

    /**
     * Closes the test's screens and lets its requests finish: their timers (the SMS-code countdown
     * runs for 60 s) and late replies would otherwise reach into the next test's app.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : LAUNCHED) {
            try {
                controller.destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen the test finished or destroyed itself
            }
        }
        LAUNCHED.clear();
        waitForRequests();
        socketService.destroy();
    }

    /** Waits until the app has no request running or queued (a late reply stores its token). */
    protected static void waitForRequests() {
        okhttp3.Dispatcher requests = MKClient.getHttpClient().dispatcher();
        waitFor("the app's requests to end", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after a bounded wait. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, 60000, condition);
    }

    protected static void waitFor(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Moves the main looper's clock on, running what was posted for that time. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the click's work run (ButterKnife drops a second click in one turn). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        LAUNCHED.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Signs a new user up through RegisterActivity as a person would (phone, SMS code from the
     * server's gateway, password twice); the app then holds the user's token and opens home.
     * Returns the intent of the screen registration opened.
     */
    protected static Intent signUp(String phone, String password) {
        RegisterActivity screen = launch(RegisterActivity.class);
        type(screen, R.id.et_account, phone);
        click(screen.findViewById(R.id.tv_getauthcode));
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(screen, R.id.et_authcode, server.lastSmsCode(phone));
        type(screen, R.id.et_pass, password);
        type(screen, R.id.et_affirmpass, password);
        click(screen.findViewById(R.id.btn_ok));
        Intent[] next = new Intent[1];
        waitFor("registration to open home", () -> (next[0] = nextStarted(screen)) != null);
        return next[0];
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
