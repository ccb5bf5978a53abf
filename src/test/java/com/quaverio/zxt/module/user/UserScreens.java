package com.quaverio.zxt.module.user;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.http.MKClient;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.user.ui.SettingActivity;
import com.quaverio.zxt.module.user.ui.UserSettingAct;


import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/**
 * The way a user reaches the screens of the "my" centre: sign up, home, the "my" tab, then the
 * settings icon or the avatar.
 */
abstract class UserScreens extends AppTestBase {

    /** Signs the user up and opens the "my" tab of home once its /userInfo reply is in. */
    static HomeActivity myTab(String phone) {
        HomeActivity home = launch(HomeActivity.class, signUp(phone, "abc12345"));
        click(home.findViewById(R.id.tab_my));
        waitFor("the my tab's /userInfo", () -> phone.equals(PrefsUtil.getData("loginName")));
        return home;
    }

    static SettingActivity settings(String phone) {
        HomeActivity home = myTab(phone);
        click(home.findViewById(R.id.common_tv_tool_bar_rightbtn));
        return open(home, SettingActivity.class);
    }

    static UserSettingAct profile(String phone) {
        HomeActivity home = myTab(phone);
        click(home.findViewById(R.id.im_head));
        return open(home, UserSettingAct.class);
    }

    /** What the server holds for the signed-in user (its /userInfo data), asked outside the app. */
    static JsonObject serverProfile() throws IOException {
        return new JsonParser().parse(new String(fetch("/userInfo"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
    }

    static byte[] fetch(String path) throws IOException {
        URL url = path.startsWith("http") ? new URL(path) : new URL(MKClient.BASE_URL_PAY + path.substring(1));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(path.startsWith("http") ? "GET" : "POST");
        conn.setRequestProperty("TOKEN", PrefsUtil.getData("token"));
        try (InputStream in = conn.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
