// Server stand-in for the ZXT app (test code, never in the app's classes): the backend
// (<host>:8808, every endpoint of IDlhrService, the speed-test endpoints, the update APK), the
// customer-service chat page (<host>:18080), the websocket (<host>:18081) and the public hosts
// the app calls (127.0.0.1:80 and, for api.weixin.qq.com, 127.0.0.1:443 over TLS). It listens on
// loopback addresses only and keeps its state in memory. Its data (package catalogue,
// questionnaire, tasks, version, phone segments, IP regions) is stubs/server/data.json.
// Run: see README "Server stand-in"; the tests call start(host) / stop().
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    public static final int BACKEND_PORT = 8808;
    public static final int CHAT_PORT = 18080;
    public static final int SOCKET_PORT = 18081;
    /** The largest body /speedtest/download sends. */
    private static final long MAX_DOWNLOAD = 256L << 20;

    private final String host;
    private final JsonObject data;
    private final Backend backend;
    private final PublicHosts publicHosts;
    private final byte[] apk;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private HttpServer api;
    private HttpServer chat;
    private HttpServer web;
    private HttpsServer tls;
    private PushSocket socket;
    private volatile boolean speedTestRefused;

    private StubServer(String host) throws IOException {
        this.host = host;
        this.data = new JsonParser().parse(new String(Files.readAllBytes(stubFile("server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        this.backend = new Backend(this, data);
        this.publicHosts = new PublicHosts(data);
        this.apk = makeApk();
    }

    /** Starts every part on host (a loopback address) and the public hosts on 127.0.0.1. */
    public static StubServer start(String host) throws IOException {
        if (!InetAddress.getByName(host).isLoopbackAddress()) {
            throw new IllegalArgumentException("the server stand-in listens on loopback addresses only: " + host);
        }
        StubServer s = new StubServer(host);
        try {
            s.api = s.http(host, BACKEND_PORT, s::backend);
            s.chat = s.http(host, CHAT_PORT, r -> s.backend.handleChat(r));
            s.socket = new PushSocket(s, s.backend, new InetSocketAddress(host, SOCKET_PORT));
            s.socket.startAndWait();
            try {
                s.web = s.http("127.0.0.1", 80, r -> s.publicHosts.handle(r));
            } catch (IOException e) {
                s.console("public hosts not served on 127.0.0.1:80 (" + e.getMessage() + "), carrying on without them");
            }
            try {
                s.tls = s.https("127.0.0.1", 443, r -> s.publicHosts.handle(r));
            } catch (IOException | java.security.GeneralSecurityException e) {
                s.console("api.weixin.qq.com not served on 127.0.0.1:443 (" + e.getMessage() + "), carrying on without it");
            }
        } catch (IOException | RuntimeException e) {
            s.stop();
            throw e;
        }
        s.console("listening on " + host + ":" + BACKEND_PORT + " (backend), :" + CHAT_PORT + " (chat page), :"
                + SOCKET_PORT + " (websocket)");
        return s;
    }

    public void stop() {
        for (HttpServer h : new HttpServer[]{api, chat, web, tls}) {
            if (h != null) {
                h.stop(0);
            }
        }
        if (socket != null) {
            try {
                socket.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        pool.shutdownNow();
    }

    /** The code /sendMessage last made for phone (the SMS the user would read), or null. */
    public String lastSmsCode(String phone) {
        synchronized (backend) {
            return backend.lastSmsCode(phone);
        }
    }

    /** The questionnaire answers phone saved, {"<question id>":["<flag>",…]}, or null. */
    public String answersOf(String phone) {
        synchronized (backend) {
            Backend.User u = backend.users.get(phone);
            return u == null || u.answers == null ? null : u.answers.toString();
        }
    }

    /** A system message for every user; connected clients get their new message list at once. */
    public void pushSystemMessage(String title, String content) {
        synchronized (backend) {
            backend.addSystemMessage(title, content);
        }
        console("system message: " + title);
        socketChanged();
    }

    /** A push news item, sent to every connected client (and kept for clients that connect later). */
    public void pushNews(String title, String content) {
        socket.pushNews(title, content);
        console("push news: " + title);
    }

    /** An answer of the customer-service agent in every user's chat; connected clients get a chat notice. */
    public void pushChat(String content) {
        socket.pushChat(content);
        console("agent: " + content);
    }

    /** While on, the speed-test endpoints answer 503, as a speed-test server out of service. */
    public void refuseSpeedTest(boolean refuse) {
        speedTestRefused = refuse;
    }

    /** The backend's base URL, e.g. http://127.0.0.1:8808. */
    String backendUrl() {
        return "http://" + host + ":" + BACKEND_PORT;
    }

    void console(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** Sends every connected client its current messages and counts. */
    void socketChanged() {
        if (socket != null) {
            socket.sendStateToAll();
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    interface Handler {
        void handle(Http r) throws IOException;
    }

    private HttpHandler wrap(Handler h) {
        return (HttpExchange ex) -> {
            try {
                h.handle(new Http(ex));
            } catch (IOException | RuntimeException e) {
                console("error on " + ex.getRequestURI() + ": " + e);
                try {
                    ex.sendResponseHeaders(500, -1);
                } catch (IOException ignored) {
                    // the reply had already begun
                }
            } finally {
                ex.close();
            }
        };
    }

    private HttpServer http(String bindHost, int port, Handler h) throws IOException {
        return serve(HttpServer.create(new InetSocketAddress(bindHost, port), 50), h);
    }

    private <S extends HttpServer> S serve(S s, Handler h) {
        s.createContext("/", wrap(h));
        s.setExecutor(pool);
        s.start();
        return s;
    }

    private HttpsServer https(String bindHost, int port, Handler h) throws IOException, java.security.GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(stubFile("server/api-weixin.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl;
        try {
            // Conscrypt (on the tests' class path through Robolectric, which also puts it first
            // among the security providers) does TLS on its own; the JDK's TLS breaks once
            // Conscrypt is put before the JDK's providers.
            ssl = SSLContext.getInstance("TLS", (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null));
        } catch (ReflectiveOperationException | LinkageError e) {
            ssl = SSLContext.getInstance("TLS", "SunJSSE");
        }
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(bindHost, port), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return serve(s, h);
    }

    /** The backend port: speed test, the update APK, then the app's endpoints. */
    private void backend(Http r) throws IOException {
        if (speedTestRefused && r.path.startsWith("/speedtest/")) {
            r.sendText(503, "text/plain", "speed test out of service", StandardCharsets.UTF_8);
            return;
        }
        switch (r.path) {
            case "/speedtest/latency":
                r.sendText(200, "text/plain", "pong", StandardCharsets.UTF_8);
                return;
            case "/speedtest/download": {
                long n;
                try {
                    n = Long.parseLong(r.query.getOrDefault("bytes", "0"));
                } catch (NumberFormatException e) {
                    n = -1;
                }
                if (n < 0 || n > MAX_DOWNLOAD) {
                    r.sendText(400, "text/plain", "bytes must be 0.." + MAX_DOWNLOAD, StandardCharsets.UTF_8);
                    return;
                }
                r.ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                r.ex.sendResponseHeaders(200, n == 0 ? -1 : n);
                byte[] chunk = new byte[65536];
                try (OutputStream os = r.ex.getResponseBody()) {
                    for (long left = n; left > 0; left -= chunk.length) {
                        os.write(chunk, 0, (int) Math.min(chunk.length, left));
                    }
                }
                return;
            }
            case "/speedtest/upload": {
                long n = 0;
                byte[] buf = new byte[65536];
                InputStream in = r.ex.getRequestBody();
                for (int k; (k = in.read(buf)) > 0; ) {
                    n += k;
                }
                JsonObject o = new JsonObject();
                o.addProperty("bytes", n);
                r.sendJson(o);
                return;
            }
            default:
                if (r.path.equals(data.getAsJsonObject("version").get("apk").getAsString()) && r.method.equals("GET")) {
                    r.send(200, "application/vnd.android.package-archive", apk);
                } else {
                    backend.handle(r);
                }
        }
    }

    /** The update package /version/app points at: a small APK-like zip naming the new version. */
    private byte[] makeApk() throws IOException {
        JsonObject v = data.getAsJsonObject("version");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.quaverio.zxt\""
                    + " android:versionCode=\"" + v.get("versionCode").getAsString() + "\" android:versionName=\""
                    + v.get("version").getAsString() + "\"/>\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\nCreated-By: zxt server stand-in\n\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A file under stubs/: from -Dzxt.stubs, the working directory, or above this class's location. */
    static File stubFile(String rel) throws IOException {
        String dir = System.getProperty("zxt.stubs");
        if (dir != null && new File(dir, rel).isFile()) {
            return new File(dir, rel);
        }
        if (new File("stubs", rel).isFile()) {
            return new File("stubs", rel);
        }
        try {
            File f = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int i = 0; i < 5 && f != null; i++, f = f.getParentFile()) {
                if (new File(f, "stubs/" + rel).isFile()) {
                    return new File(f, "stubs/" + rel);
                }
            }
        } catch (java.net.URISyntaxException | RuntimeException ignored) {
            // not found below
        }
        throw new IOException("stubs/" + rel + " not found (set -Dzxt.stubs=<the stubs folder>)");
    }

    /**
     * Runs the stand-in until killed. Host: args[0], else -Dzxt.host, else 127.0.0.1. Lines on
     * standard input play the outside channels: "sms PHONE" shows the last code sent to PHONE,
     * "sys TITLE|TEXT" sends a system message, "news TITLE|TEXT" a push news item, "chat TEXT"
     * an answer of the customer-service agent.
     */
    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : System.getProperty("zxt.host", "127.0.0.1");
        StubServer s = start(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            String[] parts = arg.split("\\|", 2);
            switch (cmd[0]) {
                case "sms":
                    s.console("last code for " + arg + ": " + s.lastSmsCode(arg));
                    break;
                case "sys":
                    s.pushSystemMessage(parts[0], parts.length > 1 ? parts[1] : "");
                    break;
                case "news":
                    s.pushNews(parts[0], parts.length > 1 ? parts[1] : "");
                    break;
                case "chat":
                    s.pushChat(arg);
                    break;
                case "":
                    break;
                default:
                    s.console("commands: sms PHONE | sys TITLE|TEXT | news TITLE|TEXT | chat TEXT");
            }
        }
        Thread.currentThread().join();
    }
}
