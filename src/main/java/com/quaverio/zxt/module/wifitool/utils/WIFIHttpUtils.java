package com.quaverio.zxt.module.wifitool.utils;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP helpers for the public-IP and IP-region look-ups. Call them off the main thread.
 */
public class WIFIHttpUtils {
    private static final String TAG = "WIFIHttpUtils";
    private static final int TIMEOUT_MS = 15000;

    /**
     * GETs url and returns the body decoded with charset (the region look-up answers in GBK), or
     * null when the request fails or the server answers with an error status.
     */
    public static String httpGetRequest(String url, String charset) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Log.w(TAG, url + " answered " + code);
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), charset);
        } catch (IOException e) {
            Log.w(TAG, url + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The public IP from the reply of the public-IP look-up,
     * var returnCitySN = {"cip": "198.51.100.7", "cid": "110000", "cname": "北京市"};
     * or "" when the reply holds none.
     */
    public static String parseIP(String reply) {
        if (reply == null) {
            return "";
        }
        int start = reply.indexOf('{');
        int end = reply.lastIndexOf('}');
        if (start < 0 || end < start) {
            return "";
        }
        try {
            JsonElement json = new JsonParser().parse(reply.substring(start, end + 1));
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("cip") && object.get("cip").isJsonPrimitive()) {
                    return object.get("cip").getAsString();
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "unreadable reply: " + reply);
        }
        return "";
    }
}
