// Part of the server stand-in (stubserver.StubServer): the public hosts the app calls, answered on
// this machine (stubs/hosts maps their names to 127.0.0.1): the phone-number segment look-up
// (tcc.taobao.com), the public-IP look-up (pv.sohu.com), the IP-region look-up
// (whois.pconline.com.cn), from the tables in data.json, and WeChat's two oauth answers
// (api.weixin.qq.com, a sign-in service: a plain stand-in that takes any authorization code).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class PublicHosts {
    private final JsonObject data;
    /** WeChat access tokens handed out: token -> openid. */
    private final Map<String, String> wxTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    PublicHosts(JsonObject data) {
        this.data = data;
    }

    synchronized void handle(Http r) throws IOException {
        String host = r.header("Host");
        host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
        if (host.equals("tcc.taobao.com") && r.path.endsWith("/json/mobile_tel_segment.htm")) {
            phoneSegment(r);
        } else if (host.equals("pv.sohu.com") && r.path.equals("/cityjson")) {
            String ip = r.ex.getRemoteAddress().getAddress().getHostAddress();
            JsonObject region = ipRegion(ip);
            String name = (region.get("pro").getAsString() + region.get("city").getAsString()).trim();
            r.sendText(200, "application/javascript", "var returnCitySN = {\"cip\": \"" + ip + "\", \"cid\": \""
                    + region.get("cid").getAsString() + "\", \"cname\": \"" + (name.isEmpty() ? region.get("addr").getAsString().trim() : name)
                    + "\"};", StandardCharsets.UTF_8);
        } else if (host.equals("whois.pconline.com.cn") && r.path.equals("/ipJson.jsp")) {
            String ip = r.query.getOrDefault("ip", "");
            JsonObject o = ipRegion(ip);
            o.addProperty("ip", ip);
            o.addProperty("err", ip.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") ? "" : "noip");
            r.sendText(200, "application/json", Http.GSON.toJson(o), Charset.forName("GBK"));
        } else if (host.equals("api.weixin.qq.com") && r.path.equals("/sns/oauth2/access_token")) {
            wxAccessToken(r);
        } else if (host.equals("api.weixin.qq.com") && r.path.equals("/sns/userinfo")) {
            wxUserInfo(r);
        } else {
            r.sendText(404, "text/plain", "not found", StandardCharsets.UTF_8);
        }
    }

    /**
     * The carrier and province of a number, from the longest matching prefix of data.json's
     * "segments". The reply is the JSON object followed by the "__GetZoneResult_" marker, which
     * is how the app's caller (HomeNewFragment.sendHttp) cuts the object out of the text.
     */
    private void phoneSegment(Http r) throws IOException {
        String tel = r.form().getOrDefault("tel", "").trim();
        JsonObject segments = data.getAsJsonObject("segments");
        JsonObject hit = null;
        String prefix = "";
        for (int n = Math.min(tel.length(), 7); n >= 3 && hit == null && tel.matches("\\d{11}"); n--) {
            JsonElement e = segments.get(tel.substring(0, n));
            if (e != null) {
                hit = e.getAsJsonObject();
                prefix = tel.substring(0, Math.min(7, tel.length()));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("mts", prefix);
        o.addProperty("province", hit == null ? "" : hit.get("province").getAsString());
        o.addProperty("catName", hit == null ? "" : hit.get("catName").getAsString());
        o.addProperty("telString", tel);
        o.addProperty("carrier", hit == null ? "" : hit.get("province").getAsString() + hit.get("catName").getAsString().substring(2));
        r.sendText(200, "application/javascript", Http.GSON.toJson(o) + "\n__GetZoneResult_ = \"" + tel + "\";\n", StandardCharsets.UTF_8);
    }

    private static long ipValue(String ip) {
        String[] p = ip.split("\\.");
        if (p.length != 4) {
            return -1;
        }
        long v = 0;
        for (String s : p) {
            int b = Integer.parseInt(s);
            if (b < 0 || b > 255) {
                return -1;
            }
            v = v * 256 + b;
        }
        return v;
    }

    /** {pro, city, cid, addr} of an IPv4 address from data.json's "ipRegions". */
    private JsonObject ipRegion(String ip) {
        long v;
        try {
            v = ipValue(ip);
        } catch (NumberFormatException e) {
            v = -1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("pro", "");
        o.addProperty("city", "");
        o.addProperty("cid", "");
        o.addProperty("addr", " 未知地址");
        for (JsonElement e : data.getAsJsonArray("ipRegions")) {
            JsonObject g = e.getAsJsonObject();
            if (v >= 0 && ipValue(g.get("from").getAsString()) <= v && v <= ipValue(g.get("to").getAsString())) {
                o.addProperty("pro", g.get("pro").getAsString());
                o.addProperty("city", g.get("city").getAsString());
                o.addProperty("cid", g.has("cid") ? g.get("cid").getAsString() : "");
                o.addProperty("addr", g.get("addr").getAsString());
                break;
            }
        }
        return o;
    }

    private static String hash(String s, int len) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.substring(0, len);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void wxError(Http r, int code, String msg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        r.sendJson(o);
    }

    /** The authorization code stands for the WeChat user who agreed: one openid per code. */
    private void wxAccessToken(Http r) throws IOException {
        String code = r.query.getOrDefault("code", "");
        // Only emptiness of appid and secret is checked here, whereas WeChat also rejects an appid
        // or secret that does not belong to a registered app.
        if (r.query.getOrDefault("appid", "").isEmpty() || r.query.getOrDefault("secret", "").isEmpty()) {
            wxError(r, 41002, "appid missing");
            return;
        }
        if (code.isEmpty() || !"authorization_code".equals(r.query.get("grant_type"))) {
            wxError(r, 40029, "invalid code");
            return;
        }
        // The same code always gives the same openid, and here it can be exchanged any number of
        // times, each time for a new token; WeChat accepts a code only once and lets it expire
        // after a few minutes.
        String openid = "o" + hash("openid:" + code, 27);
        String token = hash(openid + random.nextLong(), 40);
        // Tokens are never removed from wxTokens, so they stay valid regardless of the expires_in
        // of 7200 that WeChat enforces; the refresh_token below is made, but no path handled here
        // accepts it.
        wxTokens.put(token, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", hash("refresh:" + token, 40));
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", "u" + hash("unionid:" + openid, 27));
        r.sendJson(o);
    }

    private void wxUserInfo(Http r) throws IOException {
        String openid = wxTokens.get(r.query.getOrDefault("access_token", ""));
        if (openid == null || !openid.equals(r.query.get("openid"))) {
            wxError(r, 40001, "invalid credential, access_token is invalid or not latest");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", openid);
        // The profile here is only a nickname taken from the openid's last four characters, with
        // sex 0 and empty place and head-image fields, whereas WeChat returns the user's own
        // profile.
        o.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
        o.addProperty("sex", 0);
        o.addProperty("province", "");
        o.addProperty("city", "");
        o.addProperty("country", "");
        o.addProperty("headimgurl", "");
        o.add("privilege", new com.google.gson.JsonArray());
        o.addProperty("unionid", "u" + hash("unionid:" + openid, 27));
        r.sendJson(o);
    }
}
