package com.quaverio.zxt.module.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.home.activity.HomeActivity;

import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;


/** The home jobs' start (a new user at HomeActivity) and the device side, set through the shadows. */
abstract class HomeTestBase extends AppTestBase {

    /** A new user registered through the register screen, at the home screen registration opened. */
    static HomeActivity home(String phone) {
        return launch(HomeActivity.class, signUp(phone, "pw" + phone.substring(5)));
    }

    /** Wi-Fi connected, no mobile data. */
    static void onWifi() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(manager).setActiveNetworkInfo(wifi);
    }

    /** WeChat installed, with the certificate the WeChat SDK checks. */
    static void installWeChat() throws ReflectiveOperationException {
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(context().getPackageManager()).installPackage(info);
    }

    /** The screen the activity opened last; fails when it opened none. */
    static Intent opened(Activity activity) {
        Intent next = nextStarted(activity);
        assertNotNull("no screen opened", next);
        return next;
    }

    /** Runs one of the app's requests (ZXTService) and returns the server's reply. */
    static <T extends BasePOJO> T reply(String what, Consumer<MKCallback<T>> request) {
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
}
