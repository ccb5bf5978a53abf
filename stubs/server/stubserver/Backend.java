// Part of the server stand-in (stubserver.StubServer): the app's backend (every endpoint of
// IDlhrService), kept in memory, plus the customer-service chat that the chat page and the
// websocket share. Written from the app's callers; the replies are {code, msg, success, data}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's backend from in-memory state and hosts the customer-service chat. handle
 * answers head-image downloads first. It then tries the endpoints that need no token through open,
 * and only when open returns null does it check the TOKEN header and pass to withUser; a null from
 * both becomes a 404. Accounts live in users keyed by phone, logins in tokens and SMS codes in
 * codes. A third-party login that is not yet bound parks its profile in pendingThirdParty until
 * bindPhone takes it. Task status is worked out again on each request from the user's sign-ins,
 * questionnaire and consumption rather than stored, and the chat maps are shared by handleChat and
 * the package-visible chat methods.
 */
final class Backend {
    /** The code the screens take for "token invalid": they drop the token and open the login screen. */
    static final int TOKEN_INVALID = 10000;
    /**
     * Format of every timestamp this class writes into replies, system messages, chat messages and
     * Wi-Fi reports.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Five minutes, counted by useCode from the moment sendMessage issued the code.
     */
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    /**
     * calculator returns page p as hits (p-1)*10 up to p*10-1, so page 2 holds hits 10 to 19.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * One account, kept in users under its phone. The text fields start as "" so that checks such
     * as isEmpty in bindPhone never meet null.
     */
    static final class User {
        String phone;
        String password = "";
        String realName = "";
        String email = "";
        String imagePath = "";
        final Map<String, String> openIds = new HashMap<>();    // "wechat"/"alipay" -> openId
        /**
         * A TreeMap, so lastKey gives the latest sign-in day for /count/dates.
         */
        final TreeMap<LocalDate, Integer> signIns = new TreeMap<>(); // day -> silver coins given
        /**
         * gold, silver and score change only through reward.
         */
        int gold;
        int silver;
        int score;
        JsonObject answers;                                       // questionnaire, null until saved
        final Map<String, String> estimate = new HashMap<>();    // money/flow/voice set by the user
        JsonObject consumption;                                   // last consumption info
        final Set<String> rebatePeriods = new HashSet<>();       // account periods already rebated
        final Set<String> readMessages = new HashSet<>();         // ids of the system messages read
    }

    /**
     * A saved Wi-Fi detection report. region() returns it only to the user whose phone is in
     * owner.
     */
    static final class Region {
        int id;
        String owner;
        JsonObject report;
    }

    private final StubServer server;
    private final JsonObject data;
    /**
     * Source of tokens, SMS codes and stored head-image names.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Insertion order is registration order, which is also the order userOfOpenId scans.
     */
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();           // token -> phone
    /**
     * One entry per phone: a new sendMessage overwrites the previous code, so only the latest one
     * can be used.
     */
    private final Map<String, String[]> codes = new HashMap<>();          // phone -> {code, issued ms}
    /**
     * Filled by doLogin for an openId bound to no user, and emptied per key by bindPhone.
     */
    private final Map<String, JsonObject> pendingThirdParty = new HashMap<>(); // "type:openId" -> profile
    /**
     * Stored file name to image bytes, served by handle under /head/.
     */
    private final Map<String, byte[]> heads = new HashMap<>();
    private final List<Region> regions = new ArrayList<>();
    /**
     * Starts at 1 and only grows, so the id of a deleted report is not handed out again.
     */
    private int nextRegion = 1;
    /** System messages for every user: {msg_id, title, content, time}. */
    private final List<JsonObject> systemMessages = new ArrayList<>();
    /** Customer-service chats by the name the chat page is opened with: {from, content, time}. */
    private final Map<String, List<JsonObject>> chats = new HashMap<>();
    /** How many messages of each chat the page has shown. */
    private final Map<String, Integer> chatSeen = new HashMap<>();

    Backend(StubServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    // ---------------------------------------------------------------- replies

    private static JsonObject ok(String msg, JsonElement data) {
        // Every success reply has code 200; failures from fail have 400, and a missing token gets
        // TOKEN_INVALID.
        return reply(200, msg, true, data);
    }

    private static JsonObject fail(String msg) {
        return reply(400, msg, false, JsonNull.INSTANCE);
    }

    private static JsonObject reply(int code, String msg, boolean success, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", success);
        // A null data becomes JSON null, so the data key is present in every reply.
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /**
     * Never returns null: a null object, a missing key or JSON null all give "". An object or
     * array gives its JSON text, so callers can test with isEmpty.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Anything that does not parse, null included (its NullPointerException is caught), gives 0.
     * For example " 12.5 " gives 12.5 and "" gives 0.
     */
    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Rounds half up to two places and drops trailing zeros: 2.50 gives "2.5", and 10.0 gives "10"
     * (toPlainString avoids "1E+1").
     */
    private static String fmt(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    String newToken() {
        // Two random longs in hex without zero padding, so a token is up to 32 characters and can
        // be shorter.
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    User userOfToken(String token) {
        // A null or unknown token gives null, which handle turns into TOKEN_INVALID for the
        // endpoints that need a login.
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    /**
     * All callers in this class pass banding true. doLogin builds its own unbound reply with
     * banding false.
     */
    private JsonObject loginData(User u, boolean banding) {
        JsonObject d = new JsonObject();
        d.addProperty("phone", u.phone);
        d.addProperty("loginName", u.phone);
        d.addProperty("realName", u.realName);
        d.addProperty("email", u.email);
        d.addProperty("imagePath", u.imagePath);
        d.addProperty("banding", banding);
        return d;
    }

    /** Logs u in: a new token, sent back in the response header the app stores. */
    private JsonObject login(Http r, User u, String msg) {
        String token = newToken();
        // Earlier tokens of the same user stay in tokens, so each login adds one more valid token.
        tokens.put(token, u.phone);
        r.replyHeaders.put("token", token);
        return ok(msg, loginData(u, true));
    }

    // ---------------------------------------------------------------- dispatch

    /** Handles one request on the backend port. */
    synchronized void handle(Http r) throws IOException {
        // Head images are served before any token check, so the imagePath URLs work without a
        // login.
        if (r.path.startsWith("/head/") && r.method.equals("GET")) {
            // Strips the six characters of "/head/" to get the stored file name.
            byte[] img = heads.get(r.path.substring(6));
            if (img == null) {
                r.sendText(404, "text/plain", "not found", java.nio.charset.StandardCharsets.UTF_8);
            } else {
                // The content type follows the ending saveHead gave the stored name: .png or else
                // .jpg.
                r.send(200, r.path.endsWith(".png") ? "image/png" : "image/jpeg", img);
            }
            return;
        }
        String token = r.header("TOKEN");
        User u = userOfToken(token);
        // A valid token is echoed in the reply headers, as login does for a new one.
        if (u != null) {
            r.replyHeaders.put("token", token);
        }
        // Open endpoints are tried first, so they answer whether or not a token is sent.
        JsonObject out = open(r);
        if (out == null) {
            // An unknown path sent without a valid token gets TOKEN_INVALID here, not the 404
            // below.
            if (u == null) {
                out = reply(TOKEN_INVALID, "登录已失效，请重新登录", false, JsonNull.INSTANCE);
            } else {
                Map<String, String> f = r.form();
                String mdn = f.get("mdn");
                // A request carrying an mdn that differs from the logged-in phone is refused
                // before any handler runs. A missing or empty mdn passes.
                if (mdn != null && !mdn.isEmpty() && !mdn.equals(u.phone)) {
                    out = fail("号码与登录账号不符");
                } else {
                    out = withUser(r, u, token, f);
                }
            }
        }
        // Here null means withUser did not know the path.
        if (out == null) {
            r.sendText(404, "application/json", "{\"code\":404,\"msg\":\"not found\",\"success\":false}", java.nio.charset.StandardCharsets.UTF_8);
        } else {
            r.sendJson(out);
        }
    }

    /** The endpoints that need no token; null for the others. */
    private JsonObject open(Http r) throws IOException {
        switch (r.path) {
            case "/sendMessage":
                return sendMessage(r.form());
            case "/dologin":
                return doLogin(r, r.form());
            case "/regin":
                return register(r, r.form());
            case "/restPwd":
                return resetPassword(r.form());
            case "/bandingPhone":
                return bindPhone(r.form());
            case "/version/app":
                return version();
            case "/pay/alipayInfo":
                // the request the Alipay SDK's sign-in takes (a plain stand-in: it names only the request)
                return ok("", new JsonPrimitive("scope=auth_user&target_id=" + newToken()));
            case "/pay/alipayUserInfo":
                return alipayUser(r.form().get("authCode"));
            default:
                return null;
        }
    }

    private JsonObject withUser(Http r, User u, String token, Map<String, String> f) throws IOException {
        switch (r.path) {
            case "/exchangeToken":
                return ok("token有效", JsonNull.INSTANCE);
            case "/logout":
                // Only this token is dropped, and other logins of the same user keep working.
                // Removing the header stops handle's echo from returning the token just revoked.
                tokens.remove(token);
                r.replyHeaders.remove("token");
                return ok("退出成功", JsonNull.INSTANCE);
            case "/userInfo": {
                JsonObject d = new JsonObject();
                d.addProperty("loginName", u.phone);
                d.addProperty("realName", u.realName);
                d.addProperty("name", u.phone);
                d.addProperty("imagePath", u.imagePath);
                return ok("", d);
            }
            case "/restName": {
                String name = f.getOrDefault("realName", "").trim();
                if (name.isEmpty()) {
                    return fail("请输入您要修改的名字");
                }
                u.realName = name;
                return ok("修改成功", loginData(u, true));
            }
            case "/head/saveHeadImage":
                return saveHead(r, u);
            case "/zxt/useraddinfo/info": {
                JsonObject d = new JsonObject();
                d.addProperty("goldCoin", String.valueOf(u.gold));
                d.addProperty("silverCoin", String.valueOf(u.silver));
                d.addProperty("mdn", u.phone);
                d.addProperty("score", String.valueOf(u.score));
                return ok("", d);
            }
            case "/zxt/taskinfo/tasks":
                return ok("", tasks(u, false));
            case "/zxt/taskinfo/not/finished":
                return ok("", tasks(u, true));
            case "/zxt/taskinfo/task/progress": {
                JsonArray all = tasks(u, false);
                // Counts the tasks whose recomputed status is "1".
                int done = 0;
                for (JsonElement t : all) {
                    done += str(t.getAsJsonObject(), "status").equals("1") ? 1 : 0;
                }
                JsonObject d = new JsonObject();
                // Rounded percentage, e.g. 1 task done of 3 gives 33.33, shown as "33%". No tasks
                // at all gives "0%" rather than a division by zero.
                d.addProperty("taskProgress", (all.size() == 0 ? 0 : Math.round(done * 100f / all.size())) + "%");
                return ok("", d);
            }
            case "/zxt/rebateflow/info":
                return rebateInfo(u);
            case "/zxt/rebateflow/save":
                return rebateSave(u);
            case "/zxt/usersigninfo/sign/in/months": {
                JsonArray list = new JsonArray();
                // Only sign-ins in the current calendar month are listed.
                YearMonth month = YearMonth.now();
                for (Map.Entry<LocalDate, Integer> e : u.signIns.entrySet()) {
                    if (YearMonth.from(e.getKey()).equals(month)) {
                        JsonObject d = new JsonObject();
                        d.addProperty("signInDate", e.getKey().toString());
                        d.addProperty("silverCoin", String.valueOf(e.getValue()));
                        list.add(d);
                    }
                }
                return ok("", list);
            }
            case "/zxt/usersigninfo/count/dates": {
                JsonObject d = new JsonObject();
                // The number of all sign-in days ever recorded, not a streak.
                d.addProperty("countDate", u.signIns.size());
                d.addProperty("mdn", u.phone);
                d.addProperty("optionDate", u.signIns.isEmpty() ? "" : u.signIns.lastKey().toString());
                d.addProperty("silverCoin", String.valueOf(u.silver));
                return ok("", d);
            }
            case "/zxt/usersigninfo/sign/in":
                return signIn(u);
            case "/ask/questions":
                return ok("", data.getAsJsonArray("questions"));
            case "/ask/check":
                return ok("", new JsonPrimitive(u.answers != null));
            case "/ask/save":
                return saveAnswers(u, f);
            case "/package/calculator":
                return calculator(r.json());
            case "/package/recommend":
                return recommend(u, f);
            case "/package/estimate": {
                JsonObject d = estimate(u);
                // With no estimate the reply still succeeds, with null data and a message asking
                // for monthly usage.
                return d == null ? ok("系统暂无您的用量数据，请填写您每月的用量", JsonNull.INSTANCE) : ok("", d);
            }
            case "/package/estimate/modify":
                return modifyEstimate(u, f);
            case "/package/detail": {
                for (JsonElement p : data.getAsJsonArray("packages")) {
                    // The form's key is compared with each package id as a string; a missing key
                    // matches only a package whose id is empty.
                    if (str(p.getAsJsonObject(), "id").equals(f.getOrDefault("key", ""))) {
                        return ok("", p);
                    }
                }
                return fail("套餐不存在");
            }
            case "/zxt/consumptioninfo/save":
                return saveConsumption(u, r.json());
            case "/zxt/consumptioninfo/one":
                return u.consumption == null ? ok("暂无数据，请刷新", JsonNull.INSTANCE) : ok("", u.consumption);
            case "/wifi/saveWifiManager":
                return saveRegion(u, r.json());
            case "/wifi/getWifiRegins": {
                JsonArray list = new JsonArray();
                // Walks backwards so the newest report comes first, and lists only the caller's
                // own reports.
                for (int i = regions.size() - 1; i >= 0; i--) {
                    Region g = regions.get(i);
                    if (g.owner.equals(u.phone)) {
                        JsonObject d = new JsonObject();
                        d.addProperty("id", String.valueOf(g.id));
                        d.addProperty("name", str(g.report, "name"));
                        d.addProperty("parserTime", str(g.report, "parserTime"));
                        list.add(d);
                    }
                }
                return ok("", list);
            }
            case "/wifi/getWifiManager": {
                Region g = region(u, f.get("id"));
                return g == null ? fail("记录不存在") : ok("", g.report);
            }
            case "/wifi/deleteRegion": {
                Region g = region(u, f.get("id"));
                if (g == null) {
                    return fail("记录不存在");
                }
                regions.remove(g);
                return ok("删除成功", new JsonPrimitive("删除成功"));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    private static boolean validPhone(String phone) {
        // Exactly 11 digits, the first of them 1.
        return phone != null && phone.matches("1\\d{10}");
    }

    private JsonObject sendMessage(Map<String, String> f) {
        String phone = f.get("phone");
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号");
        }
        // %06d keeps leading zeros, so 42 becomes "000042". The code is written to the server
        // console instead of being sent.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        server.console("SMS to " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
        return ok("验证码已发送", JsonNull.INSTANCE);
    }

    String lastSmsCode(String phone) {
        String[] c = codes.get(phone);
        // The latest code for the phone, even one past its lifetime. It is gone once useCode has
        // accepted it.
        return c == null ? null : c[0];
    }

    /** Checks and uses up the code sent to phone; null when right, else the message. */
    private String useCode(String phone, String code) {
        String[] c = codes.get(phone);
        // An expired or wrong code stays in codes. Only a correct code is removed, so retries are
        // possible within the five minutes.
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_LIFETIME_MS) {
            return "验证码已失效，请重新获取";
        }
        if (!c[0].equals(code)) {
            return "验证码错误";
        }
        codes.remove(phone);
        return null;
    }

    /** The user the third-party account (type, openId) is bound to, or null; bindPhone binds each to one user at most. */
    private User userOfOpenId(String type, String openId) {
        // A linear scan over all users, compared against the openId stored for that type.
        for (User u : users.values()) {
            if (openId.equals(u.openIds.get(type))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject doLogin(Http r, Map<String, String> f) {
        String type = f.getOrDefault("type", "phone");
        // A bound third-party account logs in directly. Otherwise the profile is parked and the
        // reply carries banding false and no token, so the app has to bind a phone through
        // /bandingPhone.
        if (type.equals("wechat") || type.equals("alipay")) {
            String openId = f.getOrDefault("openId", "");
            if (openId.isEmpty()) {
                return fail("授权信息无效");
            }
            User bound = userOfOpenId(type, openId);
            if (bound != null) {
                return login(r, bound, "登录成功");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("unionId", f.getOrDefault("unionId", ""));
            profile.addProperty("screenName", f.getOrDefault("screenName", ""));
            profile.addProperty("gender", f.getOrDefault("gender", ""));
            profile.addProperty("profileImageUrl", f.getOrDefault("profileImageUrl", ""));
            pendingThirdParty.put(type + ":" + openId, profile);
            JsonObject d = new JsonObject();
            d.addProperty("banding", false);
            return ok("请绑定手机号", d);
        }
        String phone = f.get("phone");
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号");
        }
        User u = users.get(phone);
        if (u == null) {
            return fail("该手机号未注册，请先注册");
        }
        String code = f.getOrDefault("code", "");
        String password = f.getOrDefault("password", "");
        // A code takes precedence over a password: when both are sent, a wrong code fails even if
        // the password is right.
        if (!code.isEmpty()) {
            String wrong = useCode(phone, code);
            return wrong != null ? fail(wrong) : login(r, u, "登录成功");
        }
        if (!password.isEmpty()) {
            // Accounts created by bindPhone have an empty password, so they can only log in with a
            // code.
            return !u.password.isEmpty() && u.password.equals(password) ? login(r, u, "登录成功") : fail("密码错误");
        }
        return fail("请输入验证码或密码");
    }

    /** Checks the new password, its repetition and the code sent to phone (used up when right); null when all are right, else the message. */
    private String newPasswordError(Map<String, String> f, String phone, String emptyMsg) {
        String password = f.getOrDefault("password", "");
        if (password.isEmpty()) {
            return emptyMsg;
        }
        if (!password.equals(f.getOrDefault("passwordTwo", ""))) {
            return "两次输入的密码不一致";
        }
        // The code is checked last, so an empty or mismatched password leaves the SMS code unused
        // for another try.
        return useCode(phone, f.getOrDefault("code", ""));
    }

    private JsonObject register(Http r, Map<String, String> f) {
        String phone = f.get("phone");
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号");
        }
        if (users.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        String wrong = newPasswordError(f, phone, "请输入密码");
        if (wrong != null) {
            return fail(wrong);
        }
        User u = new User();
        u.phone = phone;
        // Not null here: newPasswordError has already found it non-empty.
        u.password = f.get("password");
        users.put(phone, u);
        // A successful registration logs the new user in at once with a fresh token.
        return login(r, u, "注册成功");
    }

    private JsonObject resetPassword(Map<String, String> f) {
        String phone = f.get("phone");
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号");
        }
        User u = users.get(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        String wrong = newPasswordError(f, phone, "请输入新密码");
        if (wrong != null) {
            return fail(wrong);
        }
        u.password = f.get("password");
        return ok("密码修改成功", JsonNull.INSTANCE);
    }

    /** Binds a third-party account to a phone, in place of an earlier one of that kind (the phone's account is made if there is none). */
    private JsonObject bindPhone(Map<String, String> f) {
        String type = f.getOrDefault("type", "");
        String openId = f.getOrDefault("openId", "");
        String phone = f.get("phone");
        if (openId.isEmpty() || !(type.equals("wechat") || type.equals("alipay"))) {
            return fail("授权信息无效");
        }
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号");
        }
        User bound = userOfOpenId(type, openId);
        // An openId already bound to this same phone passes, so binding it again changes nothing.
        if (bound != null && !bound.phone.equals(phone)) {
            return fail("该账号已绑定其他手机号");
        }
        User u = users.get(phone);
        // Checked only after the third-party checks, so those failures do not use up the code.
        String wrong = useCode(phone, f.getOrDefault("code", ""));
        if (wrong != null) {
            return fail(wrong);
        }
        // An unknown phone gets a new account without a password.
        if (u == null) {
            u = new User();
            u.phone = phone;
            users.put(phone, u);
        }
        JsonObject profile = pendingThirdParty.remove(type + ":" + openId);
        if (profile != null) {
            // The parked profile fills the name and picture only where the account has none yet.
            if (u.realName.isEmpty()) {
                u.realName = str(profile, "screenName");
            }
            if (u.imagePath.isEmpty()) {
                u.imagePath = str(profile, "profileImageUrl");
            }
        }
        // Replaces any earlier openId of this type on the user. Unlike register, no token is
        // issued here.
        u.openIds.put(type, openId);
        return ok("绑定成功", loginData(u, true));
    }

    /** The Alipay user behind an auth code of the Alipay stand-in: one user id per code. */
    private JsonObject alipayUser(String authCode) {
        if (authCode == null || authCode.isEmpty()) {
            return fail("授权码无效");
        }
        // The id is "2088" followed by 12 digits. floorMod keeps the value between 0 and 10^12-1
        // even when the product is negative, so %012d always writes exactly 12 digits, and the
        // same authCode always gives the same id.
        String userId = String.format("2088%012d", Math.floorMod((long) authCode.hashCode() * 2654435761L, 1000000000000L));
        User bound = userOfOpenId("alipay", userId);
        // An empty phone tells the caller that this Alipay id is not bound yet.
        String phone = bound == null ? "" : bound.phone;
        JsonObject d = new JsonObject();
        d.addProperty("user_id", userId);
        d.addProperty("phone", phone);
        return ok("", d);
    }

    private JsonObject saveHead(Http r, User u) throws IOException {
        Object[] file = r.multipartFile();
        // file[0] is the uploaded file name and file[1] its bytes, as the casts below read them.
        if (file == null || ((byte[]) file[1]).length == 0) {
            return fail("请选择图片");
        }
        String name = (String) file[0];
        // Only a .png name (any case) is kept as PNG; every other upload is stored and served as
        // .jpg.
        String ext = name.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        // The phone plus up to 8 hex digits from the low 32 bits of a random long. Earlier images
        // of the user stay in heads.
        String stored = u.phone + "-" + Long.toHexString(random.nextLong() & 0xffffffffL) + ext;
        heads.put(stored, (byte[]) file[1]);
        u.imagePath = server.backendUrl() + "/head/" + stored;
        return ok("头像更换成功", new JsonPrimitive(u.imagePath));
    }

    private JsonObject version() {
        JsonObject v = data.getAsJsonObject("version");
        JsonObject d = new JsonObject();
        d.addProperty("versionCode", str(v, "versionCode"));
        d.addProperty("version", str(v, "version"));
        d.addProperty("name", str(v, "name"));
        d.addProperty("content", str(v, "content"));
        // The configured apk path is appended to the backend's own URL.
        d.addProperty("url", server.backendUrl() + str(v, "apk"));
        return ok("", d);
    }

    // ---------------------------------------------------------------- tasks, coins, sign-in

    private JsonObject taskOfType(String... types) {
        // The first task in data order whose type is any of the given ones, or null. reward and
        // str both accept the null.
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            for (String type : types) {
                if (str(t.getAsJsonObject(), "taskType").equals(type)) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private boolean taskDone(User u, JsonObject task) {
        // Type 3 is done by signing in today, types 0 and 1 by having saved the questionnaire, and
        // type 4 by having claimed the rebate for the period of the latest consumption info. Any
        // other type is never done. Saving consumption for a new period reopens task 4.
        switch (str(task, "taskType")) {
            case "3":
                return u.signIns.containsKey(LocalDate.now());
            case "0":
            case "1":
                return u.answers != null;
            case "4":
                return u.consumption != null && u.rebatePeriods.contains(str(u.consumption, "accountPeriod"));
            default:
                return false;
        }
    }

    private JsonArray tasks(User u, boolean openOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            // A copy, so adding status never writes into the shared task data.
            JsonObject task = t.getAsJsonObject().deepCopy();
            boolean done = taskDone(u, task);
            task.addProperty("status", done ? "1" : "0");
            if (!openOnly || !done) {
                list.add(task);
            }
        }
        return list;
    }

    /** Gives the task's reward: rewardType 0 silver coins, 1 gold coins, else points. */
    private int reward(User u, JsonObject task) {
        // The count is truncated, so "5.9" gives 5. A null task adds 0 to score and returns 0.
        int n = task == null ? 0 : (int) num(str(task, "rewardCount"));
        String type = task == null ? "" : str(task, "rewardType");
        if (type.equals("0")) {
            u.silver += n;
        } else if (type.equals("1")) {
            u.gold += n;
        } else {
            u.score += n;
        }
        return n;
    }

    private JsonObject signIn(User u) {
        LocalDate today = LocalDate.now();
        if (u.signIns.containsKey(today)) {
            return fail("今日已签到");
        }
        JsonObject task = taskOfType("3");
        // The day records the silver given only when the sign-in task pays silver. For example,
        // rewardType 0 with count 10 stores 10 and adds 10 silver; any other reward stores 0.
        u.signIns.put(today, "0".equals(str(task, "rewardType")) ? (int) num(str(task, "rewardCount")) : 0);
        reward(u, task);
        return ok("签到成功", JsonNull.INSTANCE);
    }

    private JsonObject rebateInfo(User u) {
        if (u.consumption == null) {
            return ok("请在余量查询界面刷新流量数据", JsonNull.INSTANCE);
        }
        double used = num(str(u.consumption, "usedFlow"));
        JsonObject task = taskOfType("4");
        JsonObject d = new JsonObject();
        // usedFlow times the configured percent, e.g. 12 GB at 10 gives "1.2 GB".
        d.addProperty("rebateFlow", fmt(used * data.get("rebateFlowPercent").getAsDouble() / 100) + " GB");
        d.addProperty("rebateCoin", str(task, "rewardCount"));
        return ok("", d);
    }

    private JsonObject rebateSave(User u) {
        if (u.consumption == null) {
            return fail("请在余量查询界面刷新流量数据");
        }
        String period = str(u.consumption, "accountPeriod");
        // One claim per account period, taken from the latest consumption info.
        if (u.rebatePeriods.contains(period)) {
            return fail("本期流量返利已领取");
        }
        if (num(str(u.consumption, "usedFlow")) <= 0) {
            return fail("本期暂无可领取的流量返利");
        }
        u.rebatePeriods.add(period);
        int n = reward(u, taskOfType("4"));
        return ok("领取成功，获得" + n + "银币", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- questionnaire

    private JsonObject saveAnswers(User u, Map<String, String> f) {
        if (u.answers != null) {
            return fail("您已填写过调查问卷，请勿重复填写");
        }
        JsonObject answers;
        try {
            // options must be a JSON object mapping question ids to arrays of option flags; any
            // parse failure or non-object is refused.
            answers = new JsonParser().parse(f.getOrDefault("options", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("问卷答案格式错误");
        }
        Map<String, JsonObject> questions = new HashMap<>();
        for (JsonElement q : data.getAsJsonArray("questions")) {
            questions.put(str(q.getAsJsonObject(), "id"), q.getAsJsonObject());
        }
        int answered = 0;
        for (Map.Entry<String, JsonElement> a : answers.entrySet()) {
            JsonObject q = questions.get(a.getKey());
            // One unknown question id or non-array answer refuses the whole submission, and
            // nothing is saved.
            if (q == null || !a.getValue().isJsonArray()) {
                return fail("问卷答案格式错误");
            }
            Set<String> flags = new HashSet<>();
            for (JsonElement o : q.getAsJsonArray("options")) {
                flags.add(str(o.getAsJsonObject(), "flag"));
            }
            JsonArray chosen = a.getValue().getAsJsonArray();
            // A question whose multiSelect is "0" takes at most one flag.
            if (chosen.size() > 1 && str(q, "multiSelect").equals("0")) {
                return fail("第" + a.getKey() + "题只能选一项");
            }
            for (JsonElement c : chosen) {
                if (c.isJsonNull() || !flags.contains(c.getAsString())) {
                    return fail("问卷答案格式错误");
                }
            }
            // An empty array is accepted but does not count as an answered question.
            answered += chosen.size() > 0 ? 1 : 0;
        }
        if (answered == 0) {
            return fail("请至少回答一道题");
        }
        u.answers = answers;
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject();
            String type = str(task, "taskType");
            // Rewards only the task whose id the form names and whose type is 0 or 1. Without a
            // matching id the answers are still saved, but no reward is given.
            if (str(task, "id").equals(f.getOrDefault("id", "")) && (type.equals("0") || type.equals("1"))) {
                reward(u, task);
            }
        }
        server.console("questionnaire of " + u.phone + ": " + answers);
        return ok("提交成功", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- packages

    private JsonObject calculator(JsonObject q) {
        String operators = str(q, "operators");
        String type = str(q, "universalType");
        String flow = str(q, "universalFlow");
        String card = q.has("secondaryCard;") ? str(q, "secondaryCard;") : str(q, "secondaryCard");
        // A missing, zero or negative page becomes page 1.
        int page = Math.max(1, (int) num(str(q, "page")));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            double gb = num(str(p, "universalFlow"));
            // In the filter below, each criterion is skipped when the request leaves it empty or
            // sends "all". The flow bands are under 9 GB, 9 to 30 GB inclusive, and over 30 GB,
            // and a plain number means at least that many GB. "contain" or "1" needs at least one
            // secondary card, and "notIncluded" needs none.
            int cards = (int) num(str(p, "secondaryCardCount"));
            // The old calculator sends its usage profile (MF/MV/LM) as the type, the flow slider's GB
            // as the flow and "1" for "with secondary cards" (empty otherwise).
            if ((operators.isEmpty() || str(p, "operators").equals(operators))
                    && (type.isEmpty() || type.equals("all") || type.matches("MF|MV|LM") || str(p, "packageType").equals(type))
                    && (flow.isEmpty() || flow.equals("all") || flow.equals("ltNine") && gb < 9
                        || flow.equals("nineToThirty") && gb >= 9 && gb <= 30 || flow.equals("gtThirty") && gb > 30
                        || flow.matches("\\d+") && gb >= num(flow))
                    && (card.isEmpty() || card.equals("all") || (card.equals("contain") || card.equals("1")) && cards > 0
                        || card.equals("notIncluded") && cards == 0)) {
                hits.add(p);
            }
        }
        JsonArray pageList = new JsonArray();
        // Page 2 copies hits 10 to 19; a page past the end copies nothing.
        for (int i = (page - 1) * PAGE_SIZE; i < hits.size() && i < page * PAGE_SIZE; i++) {
            pageList.add(hits.get(i));
        }
        // An empty page still succeeds, with null data and a no-match message.
        return pageList.size() == 0 ? ok("暂无匹配信息", JsonNull.INSTANCE) : ok("", pageList);
    }

    private static double price(JsonObject p) {
        String discount = str(p, "tariffDiscount");
        // The discounted price when it is set and not "0", else the list price: discount "0" and
        // gearValue "59" give 59.
        return num(discount.equals("0") || discount.isEmpty() ? str(p, "gearValue") : discount);
    }

    /** The packages of the operator (and province) that cover the user's estimated usage, cheapest first. */
    private JsonObject recommend(User u, Map<String, String> f) {
        String operators = f.getOrDefault("operators", "");
        String province = f.getOrDefault("province", "");
        JsonObject est = estimate(u);
        // With no estimate, both needs are 0, so every package of the operator and province covers
        // them.
        double flow = est == null ? 0 : num(str(est, "flowVal"));
        double voice = est == null ? 0 : num(str(est, "voiceVal"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            String pp = str(p, "province");
            // A package without a province matches any request, and otherwise either name must be
            // a prefix of the other. A request without a province matches only packages that have
            // none.
            boolean inProvince = pp.isEmpty() || !province.isEmpty() && (province.startsWith(pp) || pp.startsWith(province));
            if ((operators.isEmpty() || str(p, "operators").equals(operators)) && inProvince
                    && num(str(p, "universalFlow")) >= flow && num(str(p, "universalVoice")) >= voice) {
                hits.add(p);
            }
        }
        // List.sort is stable, so packages of equal price keep their data order.
        hits.sort(Comparator.comparingDouble(Backend::price));
        JsonArray list = new JsonArray();
        hits.forEach(list::add);
        return ok(list.size() == 0 ? "暂无推荐套餐" : "", list);
    }

    /** The usage estimate: what the user set, else what the last consumption info shows; null if neither. */
    private JsonObject estimate(User u) {
        Map<String, String> v = new HashMap<>();
        if (u.consumption != null) {
            putIfSet(v, "money", str(u.consumption, "accountAmount"));
            putIfSet(v, "flow", str(u.consumption, "usedFlow"));
            String total = str(u.consumption, "totalVoice");
            String left = str(u.consumption, "remainingVoice");
            if (!total.isEmpty() && !left.isEmpty()) {
                // Voice used is total minus remaining, e.g. 500 and 120 give "380".
                v.put("voice", fmt(num(total) - num(left)));
            }
        }
        // Values the user set override the ones read from consumption, key by key.
        v.putAll(u.estimate);
        if (v.isEmpty()) {
            return null;
        }
        JsonObject d = new JsonObject();
        d.addProperty("mdn", u.phone);
        // Any of the three values still missing is reported as "0".
        d.addProperty("moneyVal", v.getOrDefault("money", "0"));
        d.addProperty("flowVal", v.getOrDefault("flow", "0"));
        d.addProperty("voiceVal", v.getOrDefault("voice", "0"));
        return d;
    }

    private static void putIfSet(Map<String, String> m, String k, String v) {
        if (!v.isEmpty()) {
            m.put(k, v);
        }
    }

    private JsonObject modifyEstimate(User u, Map<String, String> f) {
        String type = f.getOrDefault("type", "");
        String value = f.getOrDefault("value", "").trim();
        if (!(type.equals("money") || type.equals("flow") || type.equals("voice"))) {
            return fail("类型错误");
        }
        // Only plain non-negative decimals such as "12" or "12.5"; "-1", ".5" and "1e3" are
        // refused.
        if (!value.matches("\\d+(\\.\\d+)?")) {
            return fail("请输入正确的数值");
        }
        // Stored rounded by fmt, so "12.345" is kept as "12.35".
        u.estimate.put(type, fmt(Double.parseDouble(value)));
        return ok("修改成功", estimate(u));
    }

    // ---------------------------------------------------------------- consumption

    private static final String NUM = "[^0-9\\n]{0,10}?(\\d+(?:\\.\\d+)?)\\s*(GB|G|MB|M|KB|K|分钟|分|元)?";

    /** The value after the first keyword found, flows in GB; "" if none. */
    private static String pick(String text, String keywords) {
        // NUM lets up to 10 characters other than digits and newlines sit between the keyword and
        // the number, taking the fewest it can, then reads an optional unit. The first match in
        // the text wins.
        Matcher m = Pattern.compile("(?:" + keywords + ")" + NUM).matcher(text);
        if (!m.find()) {
            return "";
        }
        // MB and M values are divided by 1024 and KB and K by 1024², so 512MB gives "0.5". G,
        // minutes and money units pass unchanged.
        double v = Double.parseDouble(m.group(1));
        String unit = m.group(2) == null ? "" : m.group(2);
        if (unit.startsWith("M")) {
            v /= 1024;
        } else if (unit.startsWith("K")) {
            v /= 1024 * 1024;
        }
        return fmt(v);
    }

    /** Reads the operator's balance/usage text (an SMS or a page) into the consumption fields. */
    private JsonObject saveConsumption(User u, JsonObject q) {
        String text = str(q, "sourceText");
        if (text.trim().isEmpty()) {
            return fail("内容为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("mdn", u.phone);
        c.addProperty("totalFlow", pick(text, "总流量|套餐内流量|套餐流量"));
        c.addProperty("usedFlow", pick(text, "已用流量|已使用流量|已用通用流量"));
        c.addProperty("residualFlow", pick(text, "剩余通用流量|剩余流量|可用流量"));
        // The lookbehind stops the remaining-exclusive figure from also being read as the total
        // exclusive flow.
        c.addProperty("exclusiveFlow", pick(text, "(?<!剩余)(?:定向流量|专属流量)"));
        c.addProperty("residualExclusiveFlow", pick(text, "剩余定向流量|剩余专属流量"));
        c.addProperty("carryForwardFlow", pick(text, "结转流量|上月结转"));
        c.addProperty("totalVoice", pick(text, "总语音|套餐语音|总通话|通话总时长"));
        c.addProperty("remainingVoice", pick(text, "剩余语音|剩余通话|剩余分钟"));
        c.addProperty("accountAmount", pick(text, "本月消费|本月话费|已消费|消费金额"));
        c.addProperty("balance", pick(text, "账户余额|可用余额|余额"));
        c.addProperty("coupon", pick(text, "优惠券|抵用券"));
        // Derives the missing used flow, e.g. total 30 and residual 12.5 give "17.5". The next
        // check does the same for a missing residual.
        if (str(c, "usedFlow").isEmpty() && !str(c, "totalFlow").isEmpty() && !str(c, "residualFlow").isEmpty()) {
            c.addProperty("usedFlow", fmt(num(str(c, "totalFlow")) - num(str(c, "residualFlow"))));
        }
        if (str(c, "residualFlow").isEmpty() && !str(c, "totalFlow").isEmpty() && !str(c, "usedFlow").isEmpty()) {
            c.addProperty("residualFlow", fmt(num(str(c, "totalFlow")) - num(str(c, "usedFlow"))));
        }
        // The first year-and-month in the text sets the period, with a one-digit month padded to
        // two; without one, the current month is used.
        Matcher period = Pattern.compile("(\\d{4})年(\\d{1,2})月").matcher(text);
        c.addProperty("accountPeriod", period.find()
                ? String.format("%s-%02d", period.group(1), Integer.parseInt(period.group(2))) : YearMonth.now().toString());
        c.addProperty("updateTime", LocalDateTime.now().format(TIME));
        boolean any = false;
        // Only these seven fields count, so a text with only a coupon, carried-forward or
        // exclusive flow is refused.
        for (String k : new String[]{"totalFlow", "usedFlow", "residualFlow", "totalVoice", "remainingVoice", "accountAmount", "balance"}) {
            any |= !str(c, k).isEmpty();
        }
        if (!any) {
            return fail("未能识别流量或话费信息");
        }
        c.addProperty("sourceType", str(q, "sourceType"));
        // Replaces the previous consumption info as a whole.
        u.consumption = c;
        return ok("保存成功", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- Wi-Fi detection reports

    private JsonObject saveRegion(User u, JsonObject q) {
        JsonElement list = q.get("detailedList");
        // A report needs a name and a non-empty detailedList array.
        if (str(q, "name").isEmpty() || list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return fail("检测数据为空");
        }
        JsonArray rooms = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject room = new JsonObject();
            // Only these seven keys are copied, each as a string, and a missing key becomes "".
            for (String k : new String[]{"name", "downSpeed", "uploadSpeed", "signalIntensity", "lossRate", "delay", "parserTime"}) {
                room.addProperty(k, str(in, k));
            }
            rooms.add(room);
        }
        Region g = new Region();
        g.id = nextRegion++;
        g.owner = u.phone;
        g.report = new JsonObject();
        g.report.addProperty("id", String.valueOf(g.id));
        g.report.addProperty("name", str(q, "name"));
        // A report sent without parserTime is stamped with the current time.
        g.report.addProperty("parserTime", str(q, "parserTime").isEmpty() ? LocalDateTime.now().format(TIME) : str(q, "parserTime"));
        g.report.add("detailedList", rooms);
        regions.add(g);
        return ok("保存成功", new JsonPrimitive(""));
    }

    private Region region(User u, String id) {
        for (Region g : regions) {
            // The id is compared as a string, so another user's report answers the same as a
            // missing one.
            if (String.valueOf(g.id).equals(id) && g.owner.equals(u.phone)) {
                return g;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- messages and chat

    /** The system messages as u sees them: {msgs:[{msg_id, read_flag, title, content, time}]}, newest first. */
    JsonObject systemMessagesOf(User u) {
        JsonArray msgs = new JsonArray();
        for (int i = systemMessages.size() - 1; i >= 0; i--) {
            JsonObject m = systemMessages.get(i).deepCopy();
            // Read state is kept per user in readMessages; the shared message itself is not
            // changed.
            m.addProperty("read_flag", u.readMessages.contains(m.get("msg_id").getAsString()) ? 1 : 0);
            msgs.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("msgs", msgs);
        return o;
    }

    JsonObject addSystemMessage(String title, String content) {
        JsonObject m = new JsonObject();
        // The list is only appended to here, so ids run 1, 2, 3 in the order the messages were
        // added.
        m.addProperty("msg_id", String.valueOf(systemMessages.size() + 1));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("time", LocalDateTime.now().format(TIME));
        systemMessages.add(m);
        return m;
    }

    /** Marks a system message read (or unread) for u; false if there is no such message. */
    boolean setRead(User u, String msgId, String flag) {
        for (JsonObject m : systemMessages) {
            if (m.get("msg_id").getAsString().equals(msgId)) {
                // "0" marks the message unread; any other flag, null included, marks it read.
                if ("0".equals(flag)) {
                    u.readMessages.remove(msgId);
                } else {
                    u.readMessages.add(msgId);
                }
                return true;
            }
        }
        return false;
    }

    static String chatKey(User u) {
        return u.realName;
    }

    /** The agent's messages in u's chat that the chat page has not shown yet. */
    int unreadChat(User u) {
        List<JsonObject> chat = chats.get(chatKey(u));
        if (chat == null) {
            return 0;
        }
        int n = 0;
        // Counts agent messages from the first one the page has not shown. For example, with 5
        // messages and 3 seen, agent messages at places 4 and 5 give 2.
        for (int i = chatSeen.getOrDefault(chatKey(u), 0); i < chat.size(); i++) {
            n += str(chat.get(i), "from").equals("agent") ? 1 : 0;
        }
        return n;
    }

    /** u has opened the chat: the agent's messages so far count as read. */
    void chatRead(User u) {
        List<JsonObject> chat = chats.get(chatKey(u));
        // A user without a chat gets 0 seen.
        chatSeen.put(chatKey(u), chat == null ? 0 : chat.size());
    }

    JsonObject addChat(String name, String from, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("from", from);
        m.addProperty("content", content);
        m.addProperty("time", LocalDateTime.now().format(TIME));
        // The first message under a name creates that chat.
        chats.computeIfAbsent(name, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** Handles the chat page's port: the page itself and its two calls. */
    synchronized void handleChat(Http r) throws IOException {
        Map<String, String> f = r.form();
        String name = f.getOrDefault("name", "");
        switch (r.path) {
            case "/imuser.html":
            case "/":
                r.sendText(200, "text/html", ChatPage.HTML, java.nio.charset.StandardCharsets.UTF_8);
                return;
            case "/chat/messages": {
                // The default list is not stored, so fetching an unknown name creates no chat.
                List<JsonObject> chat = chats.getOrDefault(name, new ArrayList<>());
                JsonArray list = new JsonArray();
                chat.forEach(list::add);
                // Fetching marks the whole chat seen, and the socket is told only when that count
                // actually changed.
                if (chatSeen.getOrDefault(name, 0) != chat.size()) {
                    chatSeen.put(name, chat.size());
                    server.socketChanged();
                }
                r.sendJson(list);
                return;
            }
            case "/chat/send": {
                String content = f.getOrDefault("content", "").trim();
                // Only a POST with non-blank content is added.
                if (!r.method.equals("POST") || content.isEmpty()) {
                    r.sendJson(fail("消息为空"));
                    return;
                }
                addChat(name, "user", content);
                // Sending marks the whole chat seen, including agent messages the page had not
                // fetched yet.
                chatSeen.put(name, chats.get(name).size());
                server.console("chat from \"" + name + "\": " + content);
                r.sendJson(ok("", JsonNull.INSTANCE));
                return;
            }
            default:
                r.sendText(404, "text/plain", "not found", java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
