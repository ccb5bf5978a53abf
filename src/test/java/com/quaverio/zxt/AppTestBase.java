package com.quaverio.zxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.MKClient;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.home.activity.HomeActivity;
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

    /** Lets a frame pass so that new list rows are laid out. */
    protected static void frame() {
        advance(50);
    }

    /**
     * Runs the screen's one-second loops (ping, signal, progress) while a test runs on its thread,
     * until it is over; fails after millis.
     */
    protected static void whileTesting(long millis, BooleanSupplier over) {
        waitFor("the test's result", millis, () -> {
            advance(1000);
            return over.getAsBoolean();
        });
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

    /** The intent the activity started last, checked to open a screen of the given type. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent next = nextStarted(from);
        assertNotNull("no screen opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Launches the screen the activity started last, checked to be of the given type. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        return launch(type, started(from, type));
    }

    /** Waits for the screen to open another one and returns its intent. */
    protected static Intent waitForNext(Activity screen, String what) {
        return waitForNext(screen, what, 60000);
    }

    protected static Intent waitForNext(Activity screen, String what, long millis) {
        Intent[] next = new Intent[1];
        waitFor(what, millis, () -> (next[0] = nextStarted(screen)) != null);
        return next[0];
    }

    /**
     * Signs a new user up through RegisterActivity as a person would (phone, SMS code from the
     * server's gateway, password twice); the app then holds the user's token and opens home.
     * Returns the intent of the screen registration opened.
     */
    protected static Intent signUp(String phone, String password) {
        RegisterActivity screen = launch(RegisterActivity.class);
        fillAccountForm(screen, phone, password);
        return waitForNext(screen, "registration to open home");
    }

    /** A new user registered through the register screen, at the home screen registration opened. */
    protected static HomeActivity home(String phone) {
        return launch(HomeActivity.class, signUp(phone, "abc123456"));
    }

    /**
     * Fills the account form (register, change password) with the phone, the SMS code the server
     * sent and the password twice, then confirms it.
     */
    protected static void fillAccountForm(Activity screen, String phone, String password) {
        type(screen, R.id.et_account, phone);
        click(screen.findViewById(R.id.tv_getauthcode));
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(screen, R.id.et_authcode, server.lastSmsCode(phone));
        type(screen, R.id.et_pass, password);
        type(screen, R.id.et_affirmpass, password);
        click(screen.findViewById(R.id.btn_ok));
    }

    /** Runs one of the app's requests (ZXTService) and returns the server's reply. */
    protected static <T extends BasePOJO> T reply(String what, Consumer<MKCallback<T>> request) {
        List<T> out = new ArrayList<>();
        boolean[] done = new boolean[1];
        request.accept(new MKCallback<T>() {
            @Override
            public void onSuccess(T entity) {
                out.add(entity);
                done[0] = true;
            }

            @Override
            public void onFail(String error, T entity) {
                out.add(entity);
                done[0] = true;
            }

            @Override
            public void onFailLogin() {
                done[0] = true;
            }

            @Override
            public void onFailnull(String error) {
                done[0] = true;
            }
        });
        waitFor(what, () -> done[0]);
        return out.isEmpty() ? null : out.get(0);
    }

    /** WeChat installed, with the certificate the WeChat SDK checks. */
    protected static void installWeChat() throws ReflectiveOperationException {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(context().getPackageManager()).installPackage(info);
    }

    public static ConnectivityManager connectivity() {
        return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    protected static NetworkInfo networkInfo(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** Sets the Wi-Fi network's state, connected ones as the active network, and returns it. */
    public static NetworkInfo wifiNetwork(boolean connected) {
        NetworkInfo info = networkInfo(ConnectivityManager.TYPE_WIFI, connected);
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        if (connected) {
            shadowOf(connectivity()).setActiveNetworkInfo(info);
        }
        return info;
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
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
