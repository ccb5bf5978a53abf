// Part of the server stand-in (stubserver.StubServer): one HTTP request as the handlers read it, and the reply writers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps one HttpExchange for the handlers: the constructor captures the method, path and decoded
 * query, and the body is read on first use and cached (at most 64 MiB are kept), so form(), json()
 * and multipartFile() all share the same bytes. form() lays the url-encoded body fields over the
 * query unless the body is multipart or starts with '{', and json() gives an empty object when the
 * body is not a JSON object. Every reply goes through send(), which copies replyHeaders first, so
 * handlers must fill that map before sending.
 */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final HttpExchange ex;
    final String method;
    final String path;
    final Map<String, String> query;
    private byte[] body;
    /** Extra response headers (the token header). */
    final Map<String, String> replyHeaders = new HashMap<>();

    Http(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getPath();
        this.query = parseForm(ex.getRequestURI().getRawQuery());
    }

    /** The request body, read on first use. */
    byte[] body() throws IOException {
        if (body == null) {
            body = readAll(ex.getRequestBody(), 64L << 20);
        }
        return body;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The url-encoded form fields of the body, over the query parameters. */
    Map<String, String> form() throws IOException {
        Map<String, String> m = new HashMap<>(query);
        byte[] body = body();
        String ct = header("Content-Type");
        if (body.length > 0 && (ct == null || !ct.startsWith("multipart/")) && body[0] != '{') {
            m.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        return m;
    }

    /** The JSON object of the body (an empty one if it is not). */
    JsonObject json() throws IOException {
        byte[] body = body();
        try {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The file part named "file" of a multipart/form-data body: {file name, content}, or null. */
    Object[] multipartFile() throws IOException {
        byte[] body = body();
        String ct = header("Content-Type");
        String boundary = null;
        if (ct != null && ct.contains("boundary=")) {
            boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (boundary == null && text.startsWith("--")) {
            boundary = text.substring(2, text.indexOf("\r\n"));
        }
        if (boundary == null) {
            return null;
        }
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", pos);
            int next = text.indexOf("\r\n" + delimiter, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                return null;
            }
            String head = text.substring(pos, headEnd);
            int fn = head.indexOf("filename=\"");
            if (fn >= 0 && head.contains(" name=\"file\"")) {
                String name = head.substring(fn + 10, head.indexOf('"', fn + 10));
                name = new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] content = new byte[next - (headEnd + 4)];
                System.arraycopy(body, headEnd + 4, content, 0, content.length);
                return new Object[]{name, content};
            }
            pos = text.indexOf(delimiter, next + 2);
        }
        return null;
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        for (Map.Entry<String, String> h : replyHeaders.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    void sendText(int status, String contentType, String text, Charset charset) throws IOException {
        send(status, contentType + ";charset=" + charset.name(), text.getBytes(charset));
    }

    void sendJson(JsonElement json) throws IOException {
        sendText(200, "application/json", GSON.toJson(json), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                m.put(k, v);
            }
        }
        return m;
    }

    static byte[] readAll(InputStream in, long limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        long total = 0;
        int n;
        while ((n = in.read(buf)) > 0) {
            total += n;
            if (total <= limit) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
