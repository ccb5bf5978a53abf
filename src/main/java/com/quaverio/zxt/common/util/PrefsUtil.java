/*
 * Wraps three separate SharedPreferences stores. The first is the app's default preferences, used
 * by getInstance, getInt, saveObject and readObject. The second is a private file named cityinfo,
 * used by getData, saveData and remove, and the third is the PERMANENT_PREFS file used by the
 * Context-taking typed getters and setters. A key written through one group is invisible to the
 * others, so a value must be read back through the group that stored it. Missing keys yield fixed
 * defaults: an empty string, 0, -1, false or null, depending on the method.
 */
package com.quaverio.zxt.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.quaverio.zxt.DlhrApp;
import com.google.gson.Gson;

/**
 * SharedPreferences
 */

public class PrefsUtil {
    public static final String FIRST_SAVE_PROTOCOL = "first_save_protocol";

    public static final String WIFINAME = "wifiName";
    public static final String REGIONNUMBER = "RegionNumber";
    public static final String TOKEN = "token";
    public static final String TimeTag = "TimeTag";
    public static final String LOGINNAME = "loginName";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String REALNAME = "realName";
    public static final String IMAGE = "imagePath";
    public static final String OPERATOR = "operator";
    public static final String OPERATORPHONE = "operatorphone";
    public static final String IPOPERATOR = "ipoperator";
    public static final String PERMANENT_PREFS = "permanent_prefs";
    public static final String currentTime="currentTime";

    /**
     * Uses the application context from DlhrApp, so no caller context is needed, but the app
     * instance must already exist.
     */
    public static SharedPreferences getInstance() {
        return PreferenceManager.getDefaultSharedPreferences(DlhrApp.getInstance()
                .getApplicationContext());
    }

    public static String getData(String key) {
        SharedPreferences prefs = DlhrApp.getInstance().getApplicationContext().getSharedPreferences("cityinfo", Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    public static void saveData(String key, String str) {
        SharedPreferences prefs = DlhrApp.getInstance().getApplicationContext().getSharedPreferences("cityinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, str);
        // commit writes synchronously on the calling thread, whereas the PERMANENT_PREFS setters
        // use apply, which writes to disk in the background.
        editor.commit();
    }

    public static SharedPreferences getPermanent(Context context) {
        return context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE);
    }

    public static void remove(String key) {
        SharedPreferences prefs = DlhrApp.getInstance().getApplicationContext().getSharedPreferences("cityinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public static int getInt(String key) {
        // Reads the default store, not cityinfo or PERMANENT_PREFS, and returns 0 when the key is
        // missing.
        return getInstance().getInt(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE)
                .edit()
                .putLong(key, value)
                .apply();
    }

    public static long getLong(Context context, String key) {
        // -1 marks an absent key, so a stored -1 cannot be told apart from a missing one.
        return context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE)
                .getLong(key, -1L);
    }

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }


    public static void saveObject(String key, Object object) {
        final SharedPreferences.Editor edit = getInstance().edit();
        //Gson 解析
        Gson gson = new Gson();
        //序列化目标对象
        String s = gson.toJson(object);
        edit.putString(key, s);
        edit.apply();
    }

    public static <T> T readObject(String key, Class<T> classOfT) {
        String json = getInstance().getString(key, "");
        // An absent key reads as an empty string and returns null without calling Gson; malformed
        // JSON makes fromJson throw JsonSyntaxException.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            //反序列化目标对象
            return gson.fromJson(json, classOfT);
        }
        return null;
    }
}
